/*
 * Typed handle on bottom_sheet_detail_customer: the customer's name, contacts and reference text
 * views. The sheet fills them itself; the layout binds no variable.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Abstract typed binding for bottom_sheet_detail_customer. The static inflate and bind methods
 * return the concrete subclass that the data binding mapper picks for this layout id, and callers
 * reach the six text views through the public fields.
 */
public abstract class BottomSheetDetailCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvContactOneDetailCustomer;

  @NonNull
  public final TextView txvContactTwoDetailCustomer;

  @NonNull
  public final TextView txvContactTwoHintDetailCustomer;

  @NonNull
  public final TextView txvNameDetailCustomer;

  @NonNull
  public final TextView txvReferenceDetailCustomer;

  @NonNull
  public final TextView txvReferenceHintDetailCustomer;

  /**
   * Receives views that have already been found in the layout. _localFieldCount is the number of
   * observable fields the binding watches; the subclass passes 0.
   */
  protected BottomSheetDetailCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txvContactOneDetailCustomer,
      TextView txvContactTwoDetailCustomer, TextView txvContactTwoHintDetailCustomer,
      TextView txvNameDetailCustomer, TextView txvReferenceDetailCustomer,
      TextView txvReferenceHintDetailCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvContactOneDetailCustomer = txvContactOneDetailCustomer;
    this.txvContactTwoDetailCustomer = txvContactTwoDetailCustomer;
    this.txvContactTwoHintDetailCustomer = txvContactTwoHintDetailCustomer;
    this.txvNameDetailCustomer = txvNameDetailCustomer;
    this.txvReferenceDetailCustomer = txvReferenceDetailCustomer;
    this.txvReferenceHintDetailCustomer = txvReferenceHintDetailCustomer;
  }

  /**
   * Uses the component installed with DataBindingUtil.setDefaultComponent, or null if none was
   * installed. If attachToRoot is true, the view is added to root; if false, root only supplies
   * the layout params.
   */
  @NonNull
  public static BottomSheetDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the returned binding
    // to this type.
    return ViewDataBinding.<BottomSheetDetailCustomerBinding>inflateInternal(inflater, R.layout.bottom_sheet_detail_customer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params until the caller adds it to a container.
   */
  @NonNull
  public static BottomSheetDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDetailCustomerBinding>inflateInternal(inflater, R.layout.bottom_sheet_detail_customer, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_detail_customer. The binding found for
   * it is cast to this type.
   */
  public static BottomSheetDetailCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDetailCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDetailCustomerBinding)bind(component, view, R.layout.bottom_sheet_detail_customer);
  }
}
