/*
 * Concrete binding that keeps the sign-up limit views in step with VMSignUpSettings: setModel and
 * model notifications set dirty bits, requestRebind leads to executeBindings, and that pass reads
 * the model's limit text and the switch's checked state and pushes them into the views. Edits
 * travel the other way through two inverse listeners: text typed in the edit box is written to the
 * model, and a switch change sets bit 0x2. Clicks on the switch and on mboundView4 are routed by
 * callback id through _internalCallbackOnClick to the model. The bits are 0x1 for the model, 0x2
 * for the switch state and 0x4 for a full invalidation.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings;

public class MergeSignupSettingsLimitBindingImpl extends MergeSignupSettingsLimitBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.view.View mboundView5;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // listeners
  // Re-evaluates the bindings that depend on the switch state when it is toggled
  private InverseBindingListener signUpLimitSwitchCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      synchronized(MergeSignupSettingsLimitBindingImpl.this) {
        mDirtyFlags |= 0x2L;
      }
      requestRebind();
    }
  };
  private InverseBindingListener signUpSettingsLimitEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Pushes the edited text back into model.signupLimit
      java.lang.String signUpSettingsLimitEditText = TextViewBindingAdapter.getTextString(signUpSettingsLimitEdit);
      VMSignUpSettings viewModel = mModel;

      if (viewModel != null) {
        viewModel.setSignupLimit(signUpSettingsLimitEditText);
      }
    }
  };

  /**
   * The layout is a merge with several roots, so the six views are mapped across all root views
   * rather than under a single parent.
   */
  public MergeSignupSettingsLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private MergeSignupSettingsLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // One local field is declared because only the model is observed, under local id 0.
    super(bindingComponent, roots[0]
            , 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.signUpLimitSwitch.setTag(null);
    this.signUpSettingLimitIcon.setTag(null);
    this.signUpSettingsLimitEdit.setTag(null);
    this.signUpSettingsLimitLabel.setTag(null);
    setRootTag(roots);
    // listeners
    mCallback2 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
    // Ids 1 and 2 are what _internalCallbackOnClick switches on, so a listener's id decides which
    // model method a click reaches.
    mCallback1 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The dirty field starts with every bit set; this assigns rather than ors 0x4, which both
        // the 0x5 and 0x6 masks include, so the next pass reloads the text, recomputes visibility
        // and attaches the listeners.
        mDirtyFlags = 0x4L;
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
    // 35 is the generated id of the model variable; any other id is reported as not set.
    if (35 == variableId) {
      setModel((com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model) {
    // Moves change observation from any earlier model to this one before the field is replaced.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model, int fieldId) {
    // Only a change notified with field id 0 marks the model dirty; notifications for other ids
    // return false and cause no rebind.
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
    // Copies and clears the bits under the lock, so a change arriving during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String signupLimit = null;
    com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings model = mModel;
    int signUpLimitSwitchCheckedVisibilityVisibile = 0;
    int signUpLimitSwitchIsCheckedViewVISIBLEViewGONE = 0;
    boolean signUpLimitSwitchChecked = false;

    // With a null model the text stays null and is still written to the edit box below.
    if ((dirtyFlags & 0x5L) != 0) {
        if (model != null) {
          // read model.signupLimit
          signupLimit = model.getSignupLimit();
        }
    }
    // Bit 0x2 from a switch toggle or 0x4 recomputes visibility: for example after a toggle to
    // checked, dirtyFlags is 0x2, the text block is skipped because 0x2 & 0x5 is 0, and
    // mboundView4 and the edit box both become VISIBLE; unchecked makes both GONE.
    if ((dirtyFlags & 0x6L) != 0) {
            // read signUpLimitSwitch.isChecked()
            signUpLimitSwitchChecked = signUpLimitSwitch.isChecked();
        if((dirtyFlags & 0x6L) != 0) {
          if(signUpLimitSwitchChecked) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x10L;
              }
              else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x8L;
              }
        }

        // read signUpLimitSwitch.isChecked() ? android.view.View.VISIBLE : android.view.View.GONE
        signUpLimitSwitchCheckedVisibilityVisibile = (signUpLimitSwitchChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read signUpLimitSwitch.isChecked() ? View.VISIBLE : View.GONE
        signUpLimitSwitchIsCheckedViewVISIBLEViewGONE = ((signUpLimitSwitchChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView4.setVisibility(signUpLimitSwitchIsCheckedViewVISIBLEViewGONE);
      this.signUpSettingsLimitEdit.setVisibility(signUpLimitSwitchCheckedVisibilityVisibile);
    }
    // Listeners are attached only when 0x4 is set, as after the constructor's invalidateAll, not
    // on every model change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView4.setOnClickListener(mCallback2);
      this.signUpLimitSwitch.setOnClickListener(mCallback1);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signUpLimitSwitch, null, signUpLimitSwitchCheckedAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpSettingsLimitEdit, null, null, null, signUpSettingsLimitEditTextAttrChanged);
    }
    // Text is rewritten only for 0x1 or 0x4, so toggling the switch alone leaves what the user
    // typed untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpSettingsLimitEdit, signupLimit);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    // Reads the model once so both branches use the same reference; a click with no model set does
    // nothing.
    VMSignUpSettings viewModel = mModel;

    switch(sourceId) {
      case 1: {
        // viewModel.onSignUpLimitSwitchClicked(signUpLimitSwitch)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onSignUpLimitSwitchClicked(signUpLimitSwitch);
        }
        break;
      }
      case 2: {
        // viewModel.onSignUpLimitLabelClicked(signUpSettingsLimitEdit)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onSignUpLimitLabelClicked(signUpSettingsLimitEdit);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
