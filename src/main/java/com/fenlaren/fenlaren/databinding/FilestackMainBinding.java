/*
 * Gives typed access to the filestack_main screen: a Toolbar, a RecyclerView for the image list
 * and two floating action buttons, plus one bindable value, mFileStack, of type Filestack. The
 * value is written through the abstract setFileStack and read back unchanged through getFileStack.
 * Every inflate and bind overload targets the one layout id, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.media.Filestack;

public abstract class FilestackMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonAddExtendedGallery;

  @NonNull
  public final FloatingActionButton buttonAddPhoto;

  @NonNull
  public final RecyclerView fenlarenImageList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Filestack mFileStack;

  /**
   * Views arrive in alphabetical field order. The two FloatingActionButton arguments share a type,
   * so swapping them would still compile but would wire each field to the wrong button.
   */
  protected FilestackMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonAddExtendedGallery, FloatingActionButton buttonAddPhoto,
      RecyclerView fenlarenImageList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddExtendedGallery = buttonAddExtendedGallery;
    this.buttonAddPhoto = buttonAddPhoto;
    this.fenlarenImageList = fenlarenImageList;
    this.toolbar = toolbar;
  }

  /**
   * Nothing in this class writes mFileStack, so getFileStack returns only what an implementation
   * stored in response to this call.
   */
  public abstract void setFileStack(@Nullable Filestack fileStack);

  @Nullable
  public Filestack getFileStack() {
    return mFileStack;
  }

  @NonNull
  public static FilestackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root is not yet part of any
   * view hierarchy.
   */
  @NonNull
  public static FilestackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilestackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilestackMainBinding>inflateInternal(inflater, R.layout.filestack_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilestackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilestackMainBinding>inflateInternal(inflater, R.layout.filestack_main, null, false, component);
  }

  /**
   * Binds an already inflated filestack_main view using the default component; the result is cast
   * to this type.
   */
  public static FilestackMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilestackMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilestackMainBinding)bind(component, view, R.layout.filestack_main);
  }
}
