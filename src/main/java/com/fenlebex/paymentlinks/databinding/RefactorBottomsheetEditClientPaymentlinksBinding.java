/*
 * Declares the binding type for layout refactor_bottomsheet_edit_client_paymentlinks. It exposes
 * two constraint layouts, two guidelines, two image views and three text views as final fields,
 * plus a bindable OnClickEditDeleteClientListener. The static inflate and bind factories resolve a
 * default component through DataBindingUtil and then inflate or bind against this layout id. A
 * concrete subclass implements setViewEvents.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickEditDeleteClientListener;

public abstract class RefactorBottomsheetEditClientPaymentlinksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView imgvDeleteClientPaymentlinks;

  @NonNull
  public final ImageView imgvEditClientPaymentlinks;

  @NonNull
  public final TextView txvDeleteClientPaymentlinks;

  @NonNull
  public final TextView txvEditClientPaymentLinks;

  /**
   * This field and txvEditClientPaymentLinks differ only in the case of one letter and hold
   * separate views, so check which one is meant before using it.
   */
  @NonNull
  public final TextView txvEditClientPaymentlinks;

  /**
   * Written by the subclass's setViewEvents and null until then; getViewEvents returns it
   * unchanged.
   */
  @Bindable
  protected OnClickEditDeleteClientListener mViewEvents;

  /**
   * The views must be passed in exactly this parameter order, because each field is set from its
   * own positional argument.
   */
  protected RefactorBottomsheetEditClientPaymentlinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, Guideline guideline21, Guideline guideline22,
      ImageView imgvDeleteClientPaymentlinks, ImageView imgvEditClientPaymentlinks,
      TextView txvDeleteClientPaymentlinks, TextView txvEditClientPaymentLinks,
      TextView txvEditClientPaymentlinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imgvDeleteClientPaymentlinks = imgvDeleteClientPaymentlinks;
    this.imgvEditClientPaymentlinks = imgvEditClientPaymentlinks;
    this.txvDeleteClientPaymentlinks = txvDeleteClientPaymentlinks;
    this.txvEditClientPaymentLinks = txvEditClientPaymentLinks;
    this.txvEditClientPaymentlinks = txvEditClientPaymentlinks;
  }

  /**
   * Implementations store the listener and request a rebind so the layout's click bindings use it.
   */
  public abstract void setViewEvents(@Nullable OnClickEditDeleteClientListener viewEvents);

  @Nullable
  public OnClickEditDeleteClientListener getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorBottomsheetEditClientPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then inflates as the four-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetEditClientPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout parameters and the caller adds the
    // view to a parent.
    return ViewDataBinding.<RefactorBottomsheetEditClientPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_edit_client_paymentlinks, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetEditClientPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetEditClientPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<RefactorBottomsheetEditClientPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_edit_client_paymentlinks, null, false, component);
  }

  public static RefactorBottomsheetEditClientPaymentlinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetEditClientPaymentlinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from refactor_bottomsheet_edit_client_paymentlinks and
    // casts the binding returned for it to this type.
    return (RefactorBottomsheetEditClientPaymentlinksBinding)bind(component, view, R.layout.refactor_bottomsheet_edit_client_paymentlinks);
  }
}
