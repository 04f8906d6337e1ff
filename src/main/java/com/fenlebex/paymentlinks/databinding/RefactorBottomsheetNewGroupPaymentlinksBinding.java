/*
 * Typed handle on refactor_bottomsheet_new_group_paymentlinks: the group name field and the
 * viewEvents variable that gets the create click.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateGroupListener;

/**
 * Abstract base that exposes the group name EditText as a public field and holds the bindable
 * OnClickCreateGroupListener; the subclass implements setViewEvents and wires the listener. The
 * inflate overloads build the tree from refactor_bottomsheet_new_group_paymentlinks and bind wraps
 * one that exists; the short overloads pass DataBindingUtil.getDefaultComponent().
 */
public abstract class RefactorBottomsheetNewGroupPaymentlinksBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtGroupNamePaymentlinks;

  /**
   * Null until setViewEvents is called; getViewEvents returns it as is.
   */
  @Bindable
  protected OnClickCreateGroupListener mViewEvents;

  /**
   * The EditText is the only view passed up, so it is the only view reachable through this type.
   */
  protected RefactorBottomsheetNewGroupPaymentlinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtGroupNamePaymentlinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtGroupNamePaymentlinks = edtGroupNamePaymentlinks;
  }

  public abstract void setViewEvents(@Nullable OnClickCreateGroupListener viewEvents);

  @Nullable
  public OnClickCreateGroupListener getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorBottomsheetNewGroupPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetNewGroupPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomsheetNewGroupPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_new_group_paymentlinks, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetNewGroupPaymentlinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetNewGroupPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree stays detached and the caller adds the root view.
    return ViewDataBinding.<RefactorBottomsheetNewGroupPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_new_group_paymentlinks, null, false, component);
  }

  public static RefactorBottomsheetNewGroupPaymentlinksBinding bind(@NonNull View view) {
    // Wraps a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetNewGroupPaymentlinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for view.
    return (RefactorBottomsheetNewGroupPaymentlinksBinding)bind(component, view, R.layout.refactor_bottomsheet_new_group_paymentlinks);
  }
}
