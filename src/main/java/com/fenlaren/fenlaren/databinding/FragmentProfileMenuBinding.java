/*
 * Declares the typed view handles and bindable variables for the profile menu screen, along with
 * static factories that inflate or bind R.layout.fragment_profile_menu. Callers get an instance
 * from inflate or bind, which pass through ViewDataBinding.inflateInternal or bind, using either
 * the given component or DataBindingUtil's default one. A subclass implements the four abstract
 * setters and stores each value in its protected m-field. The getters here only read those fields
 * back. The view fields are final and assigned once in the constructor, and menu is the nested
 * binding for the included list layout.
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
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.ui.profilemenu.VMProfileMenu;

public abstract class FragmentProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView initials;

  @NonNull
  public final FragmentProfilMenuListBinding menu;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final AppCompatImageView onlineStatusColor;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TextView userName;

  @Bindable
  protected VMProfileMenu mModel;

  @Bindable
  protected User mUser;

  @Bindable
  protected Boolean mIsLogedIn;

  @Bindable
  protected Boolean mShowInitials;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The subclass has already looked up the view arguments in the inflated tree.
   */
  protected FragmentProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email, View headerBackground, TextView initials,
      FragmentProfilMenuListBinding menu, TextView onlineStatus,
      AppCompatImageView onlineStatusColor, AppCompatImageView profileImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.headerBackground = headerBackground;
    this.initials = initials;
    this.menu = menu;
    this.onlineStatus = onlineStatus;
    this.onlineStatusColor = onlineStatusColor;
    this.profileImage = profileImage;
    this.userName = userName;
  }

  public abstract void setModel(@Nullable VMProfileMenu model);

  @Nullable
  public VMProfileMenu getModel() {
    return mModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsLogedIn(@Nullable Boolean isLogedIn);

  @Nullable
  public Boolean getIsLogedIn() {
    return mIsLogedIn;
  }

  public abstract void setShowInitials(@Nullable Boolean showInitials);

  @Nullable
  public Boolean getShowInitials() {
    return mShowInitials;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * somewhere.
   */
  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_profile_menu, null, false, component);
  }

  /**
   * The view must be the root of a fragment_profile_menu tree, because the two-argument form casts
   * the result to this type.
   */
  public static FragmentProfileMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileMenuBinding)bind(component, view, R.layout.fragment_profile_menu);
  }
}
