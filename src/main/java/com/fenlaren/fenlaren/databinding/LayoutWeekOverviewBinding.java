/*
 * Gives typed access to layout_week_overview: thirteen view references and five bindable
 * variables, namely a scale config, a scroll config, a week config and day and event click
 * listeners. A concrete subclass fills the view fields through the constructor and implements the
 * abstract setters. Those setters store into the protected fields that the getters read back.
 * Callers get an instance from an inflate overload, which builds a new hierarchy, or from bind,
 * which wraps an existing one. Both paths reach the data binding base with this layout id.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.melvelia.uinavigation.animation.ConstraintLayoutSlideAnimatable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.dayoverview.DayClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayGridView;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayTimeHighlighterLayout;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollView;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig;
import com.fenlaren.fenlaren.ui.dayoverview.week.DayLineLayout;
import com.fenlaren.fenlaren.ui.dayoverview.week.VerticalGrid;
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekConfig;
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekHeader;
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekLayout;

public abstract class LayoutWeekOverviewBinding extends ViewDataBinding {
  /**
   * Receives both the scale config and the scroll config in each rebind.
   */
  @NonNull
  public final DayScrollView dayEventScrollview;

  /**
   * Receives the scale config, the event click listener and the whole WeekConfig.
   */
  @NonNull
  public final WeekLayout dayEventsContainer;

  /**
   * Receives only the scale config, through its setConfig.
   */
  @NonNull
  public final DayGridView dayEventsGridview;

  /**
   * Receives the scale config and the week config.
   */
  @NonNull
  public final DayTimeHighlighterLayout dayOverviewAllDayHighlighter;

  /**
   * Shows the week label taken from WeekConfig.
   */
  @NonNull
  public final TextView monthOverviewWeekNr;

  /**
   * Found by id only, and no rebind writes to it.
   */
  @NonNull
  public final ScrollView weekOverviewAllDayFullScreen;

  /**
   * Receives the event click listener and the week's list of DayConfig entries.
   */
  @NonNull
  public final DayLineLayout weekOverviewAllDayHeader;

  /**
   * Found by id only, and nothing in a rebind updates it.
   */
  @NonNull
  public final LinearLayout weekOverviewHeader;

  /**
   * Receives the week config and the day click listener.
   */
  @NonNull
  public final WeekHeader weekOverviewHeaderDays;

  /**
   * Root view of the layout, held in binding slot 0.
   */
  @NonNull
  public final ConstraintLayoutSlideAnimatable weekOverviewRoot;

  /**
   * Highlights the line at the week's today index.
   */
  @NonNull
  public final VerticalGrid weekOverviewVerticalGrid;

  /**
   * Gets the same inputs as weekOverviewAllDayHeader: the event listener and the day config list.
   */
  @NonNull
  public final DayLineLayout weekViewAllDayOverlay;

  /**
   * Found by id only, and no variable feeds it.
   */
  @NonNull
  public final ImageView weekViewExpandAllDayIcon;

  /**
   * The only variable observed for changes. The subclass registers it as local field 0, so a
   * change on it triggers a rebind.
   */
  @Bindable
  protected ScaleConfig mScaleConfig;

  /**
   * Reaches only weekOverviewHeaderDays in the subclass's rebind.
   */
  @Bindable
  protected DayClickListener mClickListenerDay;

  @Bindable
  protected DayScrollViewConfig mScrollConfig;

  @Bindable
  protected WeekConfig mWeekConfig;

  @Bindable
  protected EventBlockClickListener mClickListenerEvent;

  /**
   * _localFieldCount is the number of observed variables, and the subclass passes 1 for
   * ScaleConfig.
   */
  protected LayoutWeekOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DayScrollView dayEventScrollview, WeekLayout dayEventsContainer, DayGridView dayEventsGridview,
      DayTimeHighlighterLayout dayOverviewAllDayHighlighter, TextView monthOverviewWeekNr,
      ScrollView weekOverviewAllDayFullScreen, DayLineLayout weekOverviewAllDayHeader,
      LinearLayout weekOverviewHeader, WeekHeader weekOverviewHeaderDays,
      ConstraintLayoutSlideAnimatable weekOverviewRoot, VerticalGrid weekOverviewVerticalGrid,
      DayLineLayout weekViewAllDayOverlay, ImageView weekViewExpandAllDayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayEventScrollview = dayEventScrollview;
    this.dayEventsContainer = dayEventsContainer;
    this.dayEventsGridview = dayEventsGridview;
    this.dayOverviewAllDayHighlighter = dayOverviewAllDayHighlighter;
    this.monthOverviewWeekNr = monthOverviewWeekNr;
    this.weekOverviewAllDayFullScreen = weekOverviewAllDayFullScreen;
    this.weekOverviewAllDayHeader = weekOverviewAllDayHeader;
    this.weekOverviewHeader = weekOverviewHeader;
    this.weekOverviewHeaderDays = weekOverviewHeaderDays;
    this.weekOverviewRoot = weekOverviewRoot;
    this.weekOverviewVerticalGrid = weekOverviewVerticalGrid;
    this.weekViewAllDayOverlay = weekViewAllDayOverlay;
    this.weekViewExpandAllDayIcon = weekViewExpandAllDayIcon;
  }

  /**
   * Implementations also move change observation to the new object.
   */
  public abstract void setScaleConfig(@Nullable ScaleConfig scaleConfig);

  @Nullable
  public ScaleConfig getScaleConfig() {
    return mScaleConfig;
  }

  public abstract void setClickListenerDay(@Nullable DayClickListener ClickListenerDay);

  @Nullable
  public DayClickListener getClickListenerDay() {
    return mClickListenerDay;
  }

  public abstract void setScrollConfig(@Nullable DayScrollViewConfig scrollConfig);

  @Nullable
  public DayScrollViewConfig getScrollConfig() {
    return mScrollConfig;
  }

  public abstract void setWeekConfig(@Nullable WeekConfig WeekConfig);

  @Nullable
  public WeekConfig getWeekConfig() {
    return mWeekConfig;
  }

  public abstract void setClickListenerEvent(@Nullable EventBlockClickListener ClickListenerEvent);

  @Nullable
  public EventBlockClickListener getClickListenerEvent() {
    return mClickListenerEvent;
  }

  @NonNull
  public static LayoutWeekOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeekOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutWeekOverviewBinding)inflateInternal(inflater, R.layout.layout_week_overview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeekOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeekOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (LayoutWeekOverviewBinding)inflateInternal(inflater, R.layout.layout_week_overview, null, false, component);
  }

  public static LayoutWeekOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeekOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutWeekOverviewBinding)bind(component, view, R.layout.layout_week_overview);
  }
}
