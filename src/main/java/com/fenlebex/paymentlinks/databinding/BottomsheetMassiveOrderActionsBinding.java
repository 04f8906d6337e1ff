/*
 * Typed handle on bottomsheet_massive_order_actions: one card per action on a massive order, with
 * its label, and the events variable that receives the card clicks.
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
import com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents;

/**
 * Abstract typed binding for the massive-order actions sheet. Unlike the other sheet bindings
 * here, it carries a data binding variable, so the concrete subclass supplies setEvents and
 * getEvents returns the held value.
 */
public abstract class BottomsheetMassiveOrderActionsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCancelMassiveOrder;

  @NonNull
  public final CardView cardViewCancelNextRecurrences;

  @NonNull
  public final CardView cardViewCancelOrderAction;

  @NonNull
  public final CardView cardViewEditMassiveOrder;

  @NonNull
  public final CardView cardViewMassiveDetailOrder;

  @NonNull
  public final CardView cardViewResendOrderActions;

  /**
   * Only four of the six cards have their label exposed as a field; the cancel-order and resend
   * cards have no label field here.
   */
  @NonNull
  public final TextView txvCancelMassiveOrder;

  @NonNull
  public final TextView txvCancelNextRecurrences;

  @NonNull
  public final TextView txvEditMassiveOrder;

  @NonNull
  public final TextView txvMassiveOrderDetail;

  @Bindable
  protected MassiveOrderActionsEvents mEvents;

  /**
   * The ten views arrive cards first, then labels, each group in name order. mEvents is not
   * touched here, so a new binding starts with null events.
   */
  protected BottomsheetMassiveOrderActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewCancelMassiveOrder,
      CardView cardViewCancelNextRecurrences, CardView cardViewCancelOrderAction,
      CardView cardViewEditMassiveOrder, CardView cardViewMassiveDetailOrder,
      CardView cardViewResendOrderActions, TextView txvCancelMassiveOrder,
      TextView txvCancelNextRecurrences, TextView txvEditMassiveOrder,
      TextView txvMassiveOrderDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCancelMassiveOrder = cardViewCancelMassiveOrder;
    this.cardViewCancelNextRecurrences = cardViewCancelNextRecurrences;
    this.cardViewCancelOrderAction = cardViewCancelOrderAction;
    this.cardViewEditMassiveOrder = cardViewEditMassiveOrder;
    this.cardViewMassiveDetailOrder = cardViewMassiveDetailOrder;
    this.cardViewResendOrderActions = cardViewResendOrderActions;
    this.txvCancelMassiveOrder = txvCancelMassiveOrder;
    this.txvCancelNextRecurrences = txvCancelNextRecurrences;
    this.txvEditMassiveOrder = txvEditMassiveOrder;
    this.txvMassiveOrderDetail = txvMassiveOrderDetail;
  }

  /**
   * Abstract here and supplied by the concrete subclass that the mapper creates for this layout.
   * The value can be read back through getEvents.
   */
  public abstract void setEvents(@Nullable MassiveOrderActionsEvents events);

  @Nullable
  public MassiveOrderActionsEvents getEvents() {
    return mEvents;
  }

  /**
   * Uses the default component from DataBindingUtil, or null if none was installed. If
   * attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static BottomsheetMassiveOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMassiveOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the returned binding, so this
    // layout id must map to a subclass of this type.
    return ViewDataBinding.<BottomsheetMassiveOrderActionsBinding>inflateInternal(inflater, R.layout.bottomsheet_massive_order_actions, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no layout params until the caller adds it to a container.
   */
  @NonNull
  public static BottomsheetMassiveOrderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMassiveOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMassiveOrderActionsBinding>inflateInternal(inflater, R.layout.bottomsheet_massive_order_actions, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottomsheet_massive_order_actions. The binding
   * resolved for it is cast to this type.
   */
  public static BottomsheetMassiveOrderActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMassiveOrderActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetMassiveOrderActionsBinding)bind(component, view, R.layout.bottomsheet_massive_order_actions);
  }
}
