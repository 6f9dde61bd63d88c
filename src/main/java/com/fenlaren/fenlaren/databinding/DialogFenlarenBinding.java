/*
 * Gives typed access to the views of the dialog_fenlaren layout: an ImageView, a title TextView,
 * three message TextViews and a LinearLayout named optionContainer. Callers of the protected
 * constructor supply all six views, and the static methods inflate or bind this one layout id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. The fields are
 * final and non-null, so callers can set text and add rows without null checks.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

/**
 * Binding for dialog_fenlaren. It has no bindable variables, so title, messages, image and option
 * rows are all set by callers through these fields.
 */
public abstract class DialogFenlarenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMessageLarge;

  @NonNull
  public final TextView dialogMessageLargeSub;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Nothing in this binding adds children to the container; it starts with whatever the layout
   * itself declares.
   */
  @NonNull
  public final LinearLayout optionContainer;

  /**
   * The views arrive in field order, which is alphabetical by name. The four TextView arguments
   * share one type and are matched only by position, so reordering them would still compile but
   * would wire the wrong view to each field.
   */
  protected DialogFenlarenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, TextView dialogMessage, TextView dialogMessageLarge,
      TextView dialogMessageLargeSub, TextView dialogTitle, LinearLayout optionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLarge = dialogMessageLarge;
    this.dialogMessageLargeSub = dialogMessageLargeSub;
    this.dialogTitle = dialogTitle;
    this.optionContainer = optionContainer;
  }

  @NonNull
  public static DialogFenlarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: root is null and attachToRoot false, so the caller must place the returned
   * root, for example as a dialog's content view.
   */
  @NonNull
  public static DialogFenlarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFenlarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFenlarenBinding>inflateInternal(inflater, R.layout.dialog_fenlaren, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFenlarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFenlarenBinding>inflateInternal(inflater, R.layout.dialog_fenlaren, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_fenlaren, using the default component.
   */
  public static DialogFenlarenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFenlarenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_fenlaren.
    return (DialogFenlarenBinding)bind(component, view, R.layout.dialog_fenlaren);
  }
}
