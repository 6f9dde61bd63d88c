/*
 * Declares the binding for one row of a choice-options list. It gives typed access to the check
 * image, color, emoji and name views, plus two bindable variables: the row's
 * ChoiceOptionViewHolder and its ChoiceOptionsListAdapter.ChoiceRow. Instances come from the
 * static inflate and bind factories for R.layout.layout_row_choice_option. The setters are
 * abstract, so a concrete subclass decides how a new holder or row reaches the views, while the
 * getters return the last values stored.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionViewHolder;
import com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionsListAdapter;

public abstract class LayoutRowChoiceOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkImageView;

  @NonNull
  public final TextView choiceColorView;

  @NonNull
  public final TextView choiceEmojiView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Protected so that the subclass's setHolder can store it; it is null until a holder is set.
   */
  @Bindable
  protected ChoiceOptionViewHolder mHolder;

  /**
   * Protected so that the subclass's setRow can store it; getRow returns it as stored, or null
   * before any row is set.
   */
  @Bindable
  protected ChoiceOptionsListAdapter.ChoiceRow mRow;

  protected LayoutRowChoiceOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkImageView, TextView choiceColorView, TextView choiceEmojiView,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.choiceColorView = choiceColorView;
    this.choiceEmojiView = choiceEmojiView;
    this.nameTextView = nameTextView;
  }

  /**
   * With attachToRoot false and a non-null root, the row is inflated against root but not added to
   * it.
   */
  @NonNull
  public static LayoutRowChoiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowChoiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowChoiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowChoiceOptionBinding>inflateInternal(inflater, R.layout.layout_row_choice_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRowChoiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowChoiceOptionBinding>inflateInternal(inflater, R.layout.layout_row_choice_option, null, false, component);
  }

  public static LayoutRowChoiceOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowChoiceOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRowChoiceOptionBinding)bind(component, view, R.layout.layout_row_choice_option);
  }

  /**
   * The subclass implements this so that storing the holder also marks it dirty and requests a
   * rebind.
   */
  public abstract void setHolder(@Nullable ChoiceOptionViewHolder holder);

  @Nullable
  public ChoiceOptionViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Same contract as setHolder, but for the row whose option and selection state the views show.
   */
  public abstract void setRow(@Nullable ChoiceOptionsListAdapter.ChoiceRow row);

  @Nullable
  public ChoiceOptionsListAdapter.ChoiceRow getRow() {
    return mRow;
  }
}
