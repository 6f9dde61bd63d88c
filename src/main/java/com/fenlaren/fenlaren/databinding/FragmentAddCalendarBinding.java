/*
 * Declares the bound views and the bindable state (a VMAddCalendar model and a hint string) of the
 * add-calendar layout. A concrete subclass fills the view fields from the inflated tree and
 * implements both setters. The static inflate and bind methods build an instance from
 * R.layout.fragment_add_calendar, using the default binding component when none is given, after
 * which callers assign the model and hint.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar;

public abstract class FragmentAddCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddCalendar;

  @NonNull
  public final TextView buttonInsertExampleKey;

  @NonNull
  public final TextView buttonLearnMore;

  @NonNull
  public final TextView buttonLogIn;

  /**
   * The included text-input layout is exposed as its own binding rather than as a view, so its
   * value, hint and error are set through that binding's setters.
   */
  @NonNull
  public final LayoutUserTextInputBinding fenlarenTextField;

  @NonNull
  public final ScrollViewSlideAnimatable topscrollView;

  @NonNull
  public final TextView warningLogedIn;

  /**
   * Returned by getModel; in this class only the subclass's setModel writes it.
   */
  @Bindable
  protected VMAddCalendar mModel;

  /**
   * Holds the hint text that is handed on to the included input field.
   */
  @Bindable
  protected String mHint;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use.
   */
  protected FragmentAddCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddCalendar, TextView buttonInsertExampleKey, TextView buttonLearnMore,
      TextView buttonLogIn, LayoutUserTextInputBinding fenlarenTextField,
      ScrollViewSlideAnimatable topscrollView, TextView warningLogedIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddCalendar = buttonAddCalendar;
    this.buttonInsertExampleKey = buttonInsertExampleKey;
    this.buttonLearnMore = buttonLearnMore;
    this.buttonLogIn = buttonLogIn;
    this.fenlarenTextField = fenlarenTextField;
    this.topscrollView = topscrollView;
    this.warningLogedIn = warningLogedIn;
  }

  public abstract void setModel(@Nullable VMAddCalendar model);

  @Nullable
  public VMAddCalendar getModel() {
    return mModel;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static FragmentAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated entry point passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCalendarBinding>inflateInternal(inflater, R.layout.fragment_add_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<FragmentAddCalendarBinding>inflateInternal(inflater, R.layout.fragment_add_calendar, null, false, component);
  }

  public static FragmentAddCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_add_calendar.
    return (FragmentAddCalendarBinding)bind(component, view, R.layout.fragment_add_calendar);
  }
}
