/*
 * Declares the binding for one event-list row. It gives typed access to the title and two
 * description TextViews, five ImageViews, two surrounding layouts and an included day-label
 * binding, plus two bindable variables: the Event shown and its EventViewHolder. Static factories
 * inflate R.layout.layout_row_event_list or bind a view that already holds it, adding
 * DataBindingUtil's default component when none is given. The variable setters are abstract,
 * leaving a subclass to decide how a new event or holder reaches the views, while the getters
 * return what was last stored.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventlist.viewholders.EventViewHolder;

public abstract class LayoutRowEventListBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventListDescriptionLine1;

  @NonNull
  public final TextView eventListDescriptionLine2;

  /**
   * Unlike the other fields, this is a binding for an included layout, not a view, so its own
   * views are reached through it.
   */
  @NonNull
  public final IncludeRowEventListDayLabelBinding rowEventListDay;

  @NonNull
  public final RelativeLayout rowEventListEventLayout;

  @NonNull
  public final ImageView rowEventListLockIcon;

  @NonNull
  public final ImageView rowEventListOneToManyIcon;

  @NonNull
  public final ImageView rowEventListRepeatIcon;

  @NonNull
  public final ImageView rowEventListSignupIcon;

  @NonNull
  public final LinearLayout rowEventListStateLayout;

  @NonNull
  public final TextView rowEventListTitle;

  @NonNull
  public final ImageView rowEventListWarnIcon;

  /**
   * Protected so that the subclass's setEvent can store it; getEvent returns null until an event
   * is set.
   */
  @Bindable
  protected Event mEvent;

  /**
   * Protected for the subclass's setEventHolder; it stays null until a holder is set.
   */
  @Bindable
  protected EventViewHolder mEventHolder;

  /**
   * Arguments are stored in declaration order after the base constructor takes the component, root
   * and observed-field count. The five ImageView parameters share a type, so a swapped argument
   * would still compile.
   */
  protected LayoutRowEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventListDescriptionLine1, TextView eventListDescriptionLine2,
      IncludeRowEventListDayLabelBinding rowEventListDay, RelativeLayout rowEventListEventLayout,
      ImageView rowEventListLockIcon, ImageView rowEventListOneToManyIcon,
      ImageView rowEventListRepeatIcon, ImageView rowEventListSignupIcon,
      LinearLayout rowEventListStateLayout, TextView rowEventListTitle,
      ImageView rowEventListWarnIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventListDescriptionLine1 = eventListDescriptionLine1;
    this.eventListDescriptionLine2 = eventListDescriptionLine2;
    this.rowEventListDay = rowEventListDay;
    this.rowEventListEventLayout = rowEventListEventLayout;
    this.rowEventListLockIcon = rowEventListLockIcon;
    this.rowEventListOneToManyIcon = rowEventListOneToManyIcon;
    this.rowEventListRepeatIcon = rowEventListRepeatIcon;
    this.rowEventListSignupIcon = rowEventListSignupIcon;
    this.rowEventListStateLayout = rowEventListStateLayout;
    this.rowEventListTitle = rowEventListTitle;
    this.rowEventListWarnIcon = rowEventListWarnIcon;
  }

  /**
   * A non-null root with attachToRoot true adds the row to root, and a null root returns it
   * detached.
   */
  @NonNull
  public static LayoutRowEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowEventListBinding>inflateInternal(inflater, R.layout.layout_row_event_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRowEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowEventListBinding>inflateInternal(inflater, R.layout.layout_row_event_list, null, false, component);
  }

  /**
   * The view has to be the root of layout_row_event_list, the layout id handed to
   * ViewDataBinding.bind.
   */
  public static LayoutRowEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowEventListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRowEventListBinding)bind(component, view, R.layout.layout_row_event_list);
  }

  /**
   * Abstract, so how storing an event updates the row is left to the subclass.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  public abstract void setEventHolder(@Nullable EventViewHolder eventHolder);

  @Nullable
  public EventViewHolder getEventHolder() {
    return mEventHolder;
  }
}
