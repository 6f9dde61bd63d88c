/*
 * Declares the typed binding for the new-feature layout. It holds the next button, close image,
 * page indicator and pager from that layout, plus a VMNewFeature model whose setter a subclass
 * must supply. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_new_feature and casts the result to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.newfeature.genericfeature.PageIndicatorLayout;
import com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature;

public abstract class FragmentNewFeatureBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonNextFeature;
    @NonNull
    public final ImageView newFeatureClose;
    @NonNull
    public final PageIndicatorLayout newFeaturePageIndicator;
    @NonNull
    public final ViewPager newFeaturePager;

    /**
     * Backing field that getModel returns. It is written through the abstract setModel and read
     * when rebinding and handling clicks.
     */
    @Bindable
    protected VMNewFeature mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
     * subclass may register.
     */
    protected FragmentNewFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonNextFeature, ImageView newFeatureClose, PageIndicatorLayout newFeaturePageIndicator, ViewPager newFeaturePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNextFeature = buttonNextFeature;
        this.newFeatureClose = newFeatureClose;
        this.newFeaturePageIndicator = newFeaturePageIndicator;
        this.newFeaturePager = newFeaturePager;
    }

    public abstract void setModel(@Nullable VMNewFeature model);

    @Nullable
    public VMNewFeature getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_feature, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return (FragmentNewFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_feature, null, false, component);
    }

    @NonNull
    public static FragmentNewFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_new_feature instead of inflating a new one.
        return (FragmentNewFeatureBinding)bind(component, view, R.layout.fragment_new_feature);
    }
}
