/*
 * Concrete binding for the calendar selection screen. Setting the adapter, settings or view model
 * stores it, sets a dirty bit (0x4, 0x2, 0x1, with 0x8 for a full invalidation) and requests a
 * rebind; executeBindings then asks the view model whether the adapter has calendars and shows
 * either the list or the empty-state icon and text. A tap on the done icon goes through a
 * generated listener to _internalCallbackOnClick, which calls cancelTapped on the view model with
 * the current settings. Only the view model is observed for changes.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.VMSelectCalendar;

public class WidgetFragmentSelectCalendarBindingImpl extends WidgetFragmentSelectCalendarBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The toolbar and its title have ids but no binding tags, so they are mapped by id to indices
    // 5 and 6, after the five tagged views at 0 to 4.
    sViewsWithIds.put(R.id.configure_activity_toolbar, 5);
    sViewsWithIds.put(R.id.configure_activity_toolbar_title, 6);
  }
  // views
  @NonNull
  private final ch.melvelia.uinavigation.animation.LinearLayoutSlideAnimateable rootLayout;
  /**
   * Listener for the done icon, created in the constructor with callback id 1; the click handler
   * ignores the id because this is the only such listener.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public WidgetFragmentSelectCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WidgetFragmentSelectCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, for the observed view model.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.calendarList.setTag(null);
    this.configureActivityToolbarDoneIcon.setTag(null);
    this.rootLayout = (ch.melvelia.uinavigation.animation.LinearLayoutSlideAnimateable) bindings[0];
    this.rootLayout.setTag(null);
    this.noCalendarInfoIcon.setTag(null);
    this.noCalendarInfoText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The dirty field starts with every bit set and is replaced here by 0x8, which lies inside
        // the 0xd mask, so the first pass computes visibility and attaches the click listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 41, 1 and 58 are the generated ids for settings, adapter and viewModel; any other id
    // returns false.
    if (41 == variableId) {
      setSettings((com.fenlaren.fenlaren.model.dbo.WidgetSettings) variable);
    }
    else if (1 == variableId) {
      setAdapter((com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.WidgetSelectCalendarAdapter) variable);
    }
    else if (58 == variableId) {
      setViewModel((com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.VMSelectCalendar) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettings(@Nullable com.fenlaren.fenlaren.model.dbo.WidgetSettings Settings) {
    // Settings are not observed and bit 0x2 falls outside every mask in executeBindings, so the
    // rebind after this changes no view; the value only matters at the next done tap.
    this.mSettings = Settings;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.WidgetSelectCalendarAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.VMSelectCalendar ViewModel) {
    // Only the view model is registered for change notifications, moving observation off any
    // earlier one.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.VMSelectCalendar) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.VMSelectCalendar ViewModel, int fieldId) {
    // Only a notification with field id 0 marks the view model dirty and triggers a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared under the lock so that changes during the pass schedule another
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.WidgetSelectCalendarAdapter adapter = mAdapter;
    com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.VMSelectCalendar viewModel = mViewModel;
    int viewModelHasCalendarsNoCalendarInfoIconGONEViewVISIBLE = 0;
    int viewModelHasCalendarsNoCalendarInfoTextGONEViewVISIBLE = 0;
    boolean viewModelHasCalendars = false;
    int viewModelHasCalendarsViewVISIBLEViewGONE = 0;

    // 0xd covers view model, adapter and full invalidation. For example setAdapter sets 0x4; 0x4 &
    // 0xd is nonzero, so hasCalendars(adapter) is called, and if it returns true the list becomes
    // VISIBLE and the icon and text GONE. With no view model the result stays false, so the list
    // is GONE and the empty-state views VISIBLE.
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.hasCalendars(adapter)
          viewModelHasCalendars = viewModel.hasCalendars(adapter);
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelHasCalendars) {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
              }
              else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
              }
        }

        // read viewModel.hasCalendars(adapter) ? View.VISIBLE : View.GONE
        viewModelHasCalendarsViewVISIBLEViewGONE = ((viewModelHasCalendars) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.hasCalendars(adapter) ? View.GONE : View.VISIBLE
        viewModelHasCalendarsNoCalendarInfoIconGONEViewVISIBLE = ((viewModelHasCalendars) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.hasCalendars(adapter) ? View.GONE : View.VISIBLE
        viewModelHasCalendarsNoCalendarInfoTextGONEViewVISIBLE = ((viewModelHasCalendars) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0xdL) != 0) {
      this.calendarList.setVisibility(viewModelHasCalendarsViewVISIBLEViewGONE);
      this.noCalendarInfoIcon.setVisibility(viewModelHasCalendarsNoCalendarInfoIconGONEViewVISIBLE);
      this.noCalendarInfoText.setVisibility(viewModelHasCalendarsNoCalendarInfoTextGONEViewVISIBLE);
    }
    // The listener is attached only when 0x8 is set, as after invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      this.configureActivityToolbarDoneIcon.setOnClickListener(mCallback4);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.fenlaren.fenlaren.model.dbo.WidgetSettings settings = mSettings;
    // Fields are read once into locals; settings may be null and is passed on as is, and a tap
    // without a view model does nothing.
    boolean viewModelJavaLangObjectNull = false;
    VMSelectCalendar viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.cancelTapped(settings);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
