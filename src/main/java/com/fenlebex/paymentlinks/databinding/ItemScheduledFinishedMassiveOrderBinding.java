/*
 * Typed handle on item_scheduled_finished_massive_order, a scheduled or finished send of a massive
 * order, with the ReferenceDataInView it shows.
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
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ReferenceDataInView;

/**
 * Abstract holder for the scheduled or finished send row. It exposes two views by id and one
 * bindable ReferenceDataInView, which the subclass turns into text and progress.
 */
public abstract class ItemScheduledFinishedMassiveOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewMassiveOrderItemt;

  @NonNull
  public final TextView txvMassiveOrderAmount;

  /**
   * Holds the last value given to setData and stays null until then. It is the only input to the
   * subclass's bind pass.
   */
  @Bindable
  protected ReferenceDataInView mData;

  /**
   * Only the card and the amount text are exposed, in that order. The other bound views stay
   * private to the subclass.
   */
  protected ItemScheduledFinishedMassiveOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewMassiveOrderItemt, TextView txvMassiveOrderAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMassiveOrderItemt = cardViewMassiveOrderItemt;
    this.txvMassiveOrderAmount = txvMassiveOrderAmount;
  }

  /**
   * Implementations must store data and mark the binding dirty so that the next bind pass reads
   * it.
   */
  public abstract void setData(@Nullable ReferenceDataInView data);

  /**
   * Returns the stored reference exactly as it was set, which may be null.
   */
  @Nullable
  public ReferenceDataInView getData() {
    return mData;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the row joins root or only
   * borrows its layout params.
   */
  @NonNull
  public static ItemScheduledFinishedMassiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduledFinishedMassiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_scheduled_finished_massive_order and returns the binding created for that
    // layout id.
    return ViewDataBinding.<ItemScheduledFinishedMassiveOrderBinding>inflateInternal(inflater, R.layout.item_scheduled_finished_massive_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemScheduledFinishedMassiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduledFinishedMassiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row's root layout params stay unresolved until it is
    // added somewhere.
    return ViewDataBinding.<ItemScheduledFinishedMassiveOrderBinding>inflateInternal(inflater, R.layout.item_scheduled_finished_massive_order, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ItemScheduledFinishedMassiveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduledFinishedMassiveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_scheduled_finished_massive_order.
    return (ItemScheduledFinishedMassiveOrderBinding)bind(component, view, R.layout.item_scheduled_finished_massive_order);
  }
}
