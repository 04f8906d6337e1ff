/*
 * Typed handle on item_client, an added client row: name, two contacts with their icons and the
 * edit icon. No variables.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Eight final view fields give callers direct access to one client row; the binding writes none of
 * them, so text, icons and listeners come from whoever holds it.
 */
public abstract class ItemClientBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutContact2PaymentLinks;

  /**
   * Item container of the row, taken from slot 1 of the Impl's mapping.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemAddedPaymentLinks;

  @NonNull
  public final ImageView imgvContact1Paymentlinks;

  @NonNull
  public final ImageView imgvContact2Paymentlinks;

  /**
   * No click handling is attached here, so a caller must set a listener on this icon.
   */
  @NonNull
  public final ImageView imgvIcEditClientPaymentlinks;

  @NonNull
  public final TextView txvEmailClientPaymentlinks;

  @NonNull
  public final TextView txvNameContactPaymentLinks;

  @NonNull
  public final TextView txvTelephoneClientPaymentlinks;

  /**
   * Parameters follow field-name order rather than layout position; ItemClientBindingImpl passes
   * slots 5, 1, 3, 6, 8, 7, 2, 4 in this order, and the two lists must stay aligned.
   */
  protected ItemClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutContact2PaymentLinks,
      ConstraintLayout constraintLayoutItemAddedPaymentLinks, ImageView imgvContact1Paymentlinks,
      ImageView imgvContact2Paymentlinks, ImageView imgvIcEditClientPaymentlinks,
      TextView txvEmailClientPaymentlinks, TextView txvNameContactPaymentLinks,
      TextView txvTelephoneClientPaymentlinks) {
    // Zero local fields are passed by the Impl, so nothing observable is tracked for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutContact2PaymentLinks = constraintLayoutContact2PaymentLinks;
    this.constraintLayoutItemAddedPaymentLinks = constraintLayoutItemAddedPaymentLinks;
    this.imgvContact1Paymentlinks = imgvContact1Paymentlinks;
    this.imgvContact2Paymentlinks = imgvContact2Paymentlinks;
    this.imgvIcEditClientPaymentlinks = imgvIcEditClientPaymentlinks;
    this.txvEmailClientPaymentlinks = txvEmailClientPaymentlinks;
    this.txvNameContactPaymentLinks = txvNameContactPaymentLinks;
    this.txvTelephoneClientPaymentlinks = txvTelephoneClientPaymentlinks;
  }

  /**
   * From an adapter, pass the parent as root with attachToRoot false so the row's XML layout
   * params are kept.
   */
  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated explicit-component overloads both resolve to inflateInternal with
    // item_client.
    return ViewDataBinding.<ItemClientBinding>inflateInternal(inflater, R.layout.item_client, root, attachToRoot, component);
  }

  /**
   * Since no parent is given, the root's XML layout params are dropped.
   */
  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the no-root overload, but with a caller-chosen component.
    return ViewDataBinding.<ItemClientBinding>inflateInternal(inflater, R.layout.item_client, null, false, component);
  }

  /**
   * The view must come from item_client, because the lookup is keyed by that layout id.
   */
  public static ItemClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClientBinding)bind(component, view, R.layout.item_client);
  }
}
