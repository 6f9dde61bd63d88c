/*
 * Holds typed references to the four views of the fragment_view_pager layout and two bindable
 * variables, a TodayFabModel and the view-pager view model, which a concrete subclass applies to
 * those views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_view_pager, and both bind overloads end in ViewDataBinding.bind with that
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The setters are abstract, so each write to mFabModel or mModel goes through the subclass, while
 * the getters only read the protected fields back.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMViewPagerEventOverViewBaseViewModel;
import com.fenlaren.fenlaren.ui.resolutioncenter.ResolutionWaringView;
import com.fenlaren.fenlaren.ui.todayfab.TodayFabModel;

public abstract class FragmentViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final View filterHeader;

  @NonNull
  public final ResolutionWaringView resolutionWarningsView;

  @NonNull
  public final FloatingActionButton todayFab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getFabModel and written only through the subclass's setFabModel, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected TodayFabModel mFabModel;

  @Bindable
  protected VMViewPagerEventOverViewBaseViewModel mModel;

  /**
   * Receives views already located in the inflated hierarchy by the subclass; _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  protected FragmentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View filterHeader, ResolutionWaringView resolutionWarningsView,
      FloatingActionButton todayFab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterHeader = filterHeader;
    this.resolutionWarningsView = resolutionWarningsView;
    this.todayFab = todayFab;
    this.viewPager = viewPager;
  }

  public abstract void setFabModel(@Nullable TodayFabModel fabModel);

  @Nullable
  public TodayFabModel getFabModel() {
    return mFabModel;
  }

  public abstract void setModel(@Nullable VMViewPagerEventOverViewBaseViewModel model);

  @Nullable
  public VMViewPagerEventOverViewBaseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, root, attachToRoot, component);
  }

  public static FragmentViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id back to this binding type.
    return (FragmentViewPagerBinding)bind(component, view, R.layout.fragment_view_pager);
  }
}
