/*
 * Describes the merge_event_detail_issue_warning layout as a binding that exposes a container, a
 * title, a text view and two action text views, one for discard and one for refresh. It declares
 * no model or variables, so callers set text and click handlers on these fields themselves. The
 * static inflate and bind methods create the binding. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.merge_event_detail_issue_warning through ViewDataBinding.inflateInternal.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class MergeEventDetailIssueWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEventDetailErrorContainer;

  @NonNull
  public final TextView layoutEventDetailIssueResolveDiscard;

  @NonNull
  public final TextView layoutEventDetailIssueResolveRefresh;

  @NonNull
  public final TextView layoutEventDetailIssueText;

  @NonNull
  public final TextView layoutEventDetailIssueTitle;

  /**
   * Stores each view once in a final field. Callers reach the views only through these fields,
   * since no binding expressions update them.
   */
  protected MergeEventDetailIssueWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutEventDetailErrorContainer,
      TextView layoutEventDetailIssueResolveDiscard,
      TextView layoutEventDetailIssueResolveRefresh, TextView layoutEventDetailIssueText,
      TextView layoutEventDetailIssueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEventDetailErrorContainer = layoutEventDetailErrorContainer;
    this.layoutEventDetailIssueResolveDiscard = layoutEventDetailIssueResolveDiscard;
    this.layoutEventDetailIssueResolveRefresh = layoutEventDetailIssueResolveRefresh;
    this.layoutEventDetailIssueText = layoutEventDetailIssueText;
    this.layoutEventDetailIssueTitle = layoutEventDetailIssueTitle;
  }

  @NonNull
  public static MergeEventDetailIssueWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers with no custom component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeEventDetailIssueWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeEventDetailIssueWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each inflate call here produces this binding type.
    return ViewDataBinding.<MergeEventDetailIssueWarningBinding>inflateInternal(inflater, R.layout.merge_event_detail_issue_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MergeEventDetailIssueWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated views without a parent. The caller
    // must add them itself.
    return ViewDataBinding.<MergeEventDetailIssueWarningBinding>inflateInternal(inflater, R.layout.merge_event_detail_issue_warning, null, false, component);
  }

  public static MergeEventDetailIssueWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeEventDetailIssueWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view tree that already exists against this layout id, then
    // narrows the base result to this type.
    return (MergeEventDetailIssueWarningBinding)bind(component, view, R.layout.merge_event_detail_issue_warning);
  }
}
