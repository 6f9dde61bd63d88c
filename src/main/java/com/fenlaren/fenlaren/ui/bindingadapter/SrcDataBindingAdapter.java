package com.fenlaren.fenlaren.ui.bindingadapter;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for image sources and compound drawables given as resource ids or uris.
 */
public class SrcDataBindingAdapter {

    @BindingAdapter("srcCompat")
    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    @BindingAdapter("imageUri")
    public static void setImageUri(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }

    /**
     * Puts the drawable left of the text; 0 removes it.
     */
    @BindingAdapter("drawableLeftCompat")
    public static void setDrawableLeftCompat(TextView view, int resource) {
        view.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
    }
}
