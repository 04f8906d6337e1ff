/*
 * Typed handle on bottomsheet_order_actions: one card per action on an order, with its label, and
 * the events variable that receives the card clicks.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents;

/**
 * Abstract because setEvents and the binding pass are left to a subclass; the static factories
 * here build instances through ViewDataBinding for R.layout.bottomsheet_order_actions and cast the
 * result to this type.
 */
public abstract class BottomsheetOrderActionsBinding extends ViewDataBinding {
  /**
   * The five action cards are final and set once in the constructor, so they are non-null for the
   * whole life of the binding.
   */
  @NonNull
  public final CardView cardViewCancelOrderAction;

  @NonNull
  public final CardView cardViewDetailOrderActions;

  @NonNull
  public final CardView cardViewEditOrderActions;

  @NonNull
  public final CardView cardViewResendOrderActions;

  @NonNull
  public final CardView cardViewShareLink;

  /**
   * The four labels of the cards; they are held here for direct access, and no bound value is
   * written to them.
   */
  @NonNull
  public final TextView txvCancelOrderPaymentLinks;

  @NonNull
  public final TextView txvEditOrder;

  @NonNull
  public final TextView txvOrderDetail;

  @NonNull
  public final TextView txvResend;

  @Bindable
  protected OrderActionsEvents mEvents;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected BottomsheetOrderActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewCancelOrderAction, CardView cardViewDetailOrderActions,
      CardView cardViewEditOrderActions, CardView cardViewResendOrderActions,
      CardView cardViewShareLink, TextView txvCancelOrderPaymentLinks, TextView txvEditOrder,
      TextView txvOrderDetail, TextView txvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCancelOrderAction = cardViewCancelOrderAction;
    this.cardViewDetailOrderActions = cardViewDetailOrderActions;
    this.cardViewEditOrderActions = cardViewEditOrderActions;
    this.cardViewResendOrderActions = cardViewResendOrderActions;
    this.cardViewShareLink = cardViewShareLink;
    this.txvCancelOrderPaymentLinks = txvCancelOrderPaymentLinks;
    this.txvEditOrder = txvEditOrder;
    this.txvOrderDetail = txvOrderDetail;
    this.txvResend = txvResend;
  }

  /**
   * Null is accepted; the subclass then removes the card listeners on its next pass.
   */
  public abstract void setEvents(@Nullable OrderActionsEvents events);

  @Nullable
  public OrderActionsEvents getEvents() {
    return mEvents;
  }

  @NonNull
  public static BottomsheetOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetOrderActionsBinding>inflateInternal(inflater, R.layout.bottomsheet_order_actions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetOrderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetOrderActionsBinding>inflateInternal(inflater, R.layout.bottomsheet_order_actions, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottomsheet_order_actions layout, since the result is
   * cast to this type.
   */
  public static BottomsheetOrderActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetOrderActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetOrderActionsBinding)bind(component, view, R.layout.bottomsheet_order_actions);
  }
}
