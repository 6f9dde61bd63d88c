/*
 * Exposes the views of the day overview layout as final fields: the event scroll view, event
 * container, grid, time highlighter, all-day header and overlay, and an included day-label
 * binding. It also holds four bindable inputs: the day config, the scale config, the event-block
 * click listener and the scroll config. The static inflate and bind methods build an instance for
 * R.layout.layout_day_overview through ViewDataBinding. The abstract setters are left to the
 * subclass, which stores each input and pushes it onto these views. The getters return the last
 * stored input, which is null until its setter has run.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.melvelia.uinavigation.animation.RelativeLayoutSlideAnimateable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayGridView;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayLayout;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayTimeHighlighterLayout;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollView;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig;
import com.fenlaren.fenlaren.ui.dayoverview.week.DayLineLayout;

/**
 * Base type for the day overview binding; callers use it for view access and input setters, and
 * the subclass keeps the change tracking.
 */
public abstract class LayoutDayOverviewBinding extends ViewDataBinding {
  @NonNull
  public final View dayBackground;

  @NonNull
  public final DayScrollView dayEventScrollview;

  @NonNull
  public final DayLayout dayEventsContainer;

  @NonNull
  public final DayGridView dayEventsGridview;

  @NonNull
  public final ScrollView dayOverviewAllDayFullScreen;

  @NonNull
  public final DayLineLayout dayOverviewAllDayHeader;

  @NonNull
  public final View dayOverviewAllDayHeaderSeparator;

  @NonNull
  public final DayTimeHighlighterLayout dayOverviewAllDayHighlighter;

  @NonNull
  public final DayLineLayout dayOverviewAllDayOverlay;

  /**
   * Root of the layout; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final RelativeLayoutSlideAnimateable dayOverviewRoot;

  @NonNull
  public final ImageView dayViewExpandAllDayIcon;

  /**
   * Binding of the included day-label row, held as a nested binding rather than a plain view; the
   * subclass hands it the day model.
   */
  @NonNull
  public final IncludeRowEventListDayLabelBinding rowEventListDay;

  /**
   * Written only by the subclass's setModel and returned unchanged by getModel.
   */
  @Bindable
  protected DayConfig mModel;

  /**
   * Written by setScaleConfig; in the subclass this object is also observed for change
   * notifications.
   */
  @Bindable
  protected ScaleConfig mScaleConfig;

  @Bindable
  protected EventBlockClickListener mEventBlockClickListener;

  @Bindable
  protected DayScrollViewConfig mScrollConfig;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots, and
   * the subclass passes 2. Each view argument is stored as given, with no null check, even though
   * the fields are marked NonNull.
   */
  protected LayoutDayOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dayBackground, DayScrollView dayEventScrollview, DayLayout dayEventsContainer,
      DayGridView dayEventsGridview, ScrollView dayOverviewAllDayFullScreen,
      DayLineLayout dayOverviewAllDayHeader, View dayOverviewAllDayHeaderSeparator,
      DayTimeHighlighterLayout dayOverviewAllDayHighlighter, DayLineLayout dayOverviewAllDayOverlay,
      RelativeLayoutSlideAnimateable dayOverviewRoot, ImageView dayViewExpandAllDayIcon,
      IncludeRowEventListDayLabelBinding rowEventListDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayBackground = dayBackground;
    this.dayEventScrollview = dayEventScrollview;
    this.dayEventsContainer = dayEventsContainer;
    this.dayEventsGridview = dayEventsGridview;
    this.dayOverviewAllDayFullScreen = dayOverviewAllDayFullScreen;
    this.dayOverviewAllDayHeader = dayOverviewAllDayHeader;
    this.dayOverviewAllDayHeaderSeparator = dayOverviewAllDayHeaderSeparator;
    this.dayOverviewAllDayHighlighter = dayOverviewAllDayHighlighter;
    this.dayOverviewAllDayOverlay = dayOverviewAllDayOverlay;
    this.dayOverviewRoot = dayOverviewRoot;
    this.dayViewExpandAllDayIcon = dayViewExpandAllDayIcon;
    this.rowEventListDay = rowEventListDay;
  }

  /**
   * Implementations must store the value in mModel, or getModel will return a stale value.
   */
  public abstract void setModel(@Nullable DayConfig model);

  public abstract void setScaleConfig(@Nullable ScaleConfig scaleConfig);

  /**
   * A null listener is accepted and is passed on to the views as null.
   */
  public abstract void setEventBlockClickListener(
      @Nullable EventBlockClickListener eventBlockClickListener);

  @Nullable
  public EventBlockClickListener getEventBlockClickListener() {
    return mEventBlockClickListener;
  }

  @Nullable
  public DayConfig getModel() {
    return mModel;
  }

  @Nullable
  public ScaleConfig getScaleConfig() {
    return mScaleConfig;
  }

  @Nullable
  public DayScrollViewConfig getScrollConfig() {
    return mScrollConfig;
  }

  /**
   * Unlike the other inputs, only the event scroll view consumes this value in the subclass.
   */
  public abstract void setScrollConfig(@Nullable DayScrollViewConfig scrollConfig);

  @NonNull
  public static LayoutDayOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.getDefaultComponent() to the four-argument overload. With
    // attachToRoot false, root only informs inflation and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument overload, so there is no parent and the view is never attached.
   */
  @NonNull
  public static LayoutDayOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_day_overview and returns its binding typed as this class.
    return ViewDataBinding.<LayoutDayOverviewBinding>inflateInternal(inflater, R.layout.layout_day_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDayOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the layout params are not resolved against any
    // parent.
    return ViewDataBinding.<LayoutDayOverviewBinding>inflateInternal(inflater, R.layout.layout_day_overview, null, false, component);
  }

  /**
   * For a view already inflated from layout_day_overview; uses the default binding component.
   */
  public static LayoutDayOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDayOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view must come from this layout for the
    // cast to match.
    return (LayoutDayOverviewBinding)bind(component, view, R.layout.layout_day_overview);
  }
}
