/*
 * Typed handle on item_massive_recurrence_detail, a recurrence row of a massive order: send date,
 * amount, expiry, views and status. The adapter fills them; no variables.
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
 * Abstract holder for the ten views of the massive recurrence row. A subclass supplies the views
 * at construction, and callers write into them directly because there is no variable to bind.
 */
public abstract class ItemMassiveRecurrenceDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once, in the constructor below.
   */
  @NonNull
  public final ConstraintLayout constraintStatusRecurrenceDetailContainerMassive;

  @NonNull
  public final ImageView imgvCalendarRecurrenceDetailMassive;

  @NonNull
  public final ImageView imgvExpiredRecurrenceClockMassive;

  @NonNull
  public final ImageView imgvRecurrenceDetailDotImageMassive;

  @NonNull
  public final ImageView imgvRecurrenceViewedMassive;

  @NonNull
  public final TextView txvAmountDetailValueMassive;

  @NonNull
  public final TextView txvExpiredDateRecurrenceMassive;

  @NonNull
  public final TextView txvRecurrenceDetailStatusMassive;

  @NonNull
  public final TextView txvSendDateMassive;

  @NonNull
  public final TextView txvViewValueMassive;

  /**
   * Takes the views in the same order as the fields are declared, which is not their order in the
   * layout. The subclass must match this parameter order or the casts put views in the wrong
   * fields.
   */
  protected ItemMassiveRecurrenceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintStatusRecurrenceDetailContainerMassive,
      ImageView imgvCalendarRecurrenceDetailMassive, ImageView imgvExpiredRecurrenceClockMassive,
      ImageView imgvRecurrenceDetailDotImageMassive, ImageView imgvRecurrenceViewedMassive,
      TextView txvAmountDetailValueMassive, TextView txvExpiredDateRecurrenceMassive,
      TextView txvRecurrenceDetailStatusMassive, TextView txvSendDateMassive,
      TextView txvViewValueMassive) {
    // ViewDataBinding receives the local field count, which is the number of observable fields it
    // will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintStatusRecurrenceDetailContainerMassive = constraintStatusRecurrenceDetailContainerMassive;
    this.imgvCalendarRecurrenceDetailMassive = imgvCalendarRecurrenceDetailMassive;
    this.imgvExpiredRecurrenceClockMassive = imgvExpiredRecurrenceClockMassive;
    this.imgvRecurrenceDetailDotImageMassive = imgvRecurrenceDetailDotImageMassive;
    this.imgvRecurrenceViewedMassive = imgvRecurrenceViewedMassive;
    this.txvAmountDetailValueMassive = txvAmountDetailValueMassive;
    this.txvExpiredDateRecurrenceMassive = txvExpiredDateRecurrenceMassive;
    this.txvRecurrenceDetailStatusMassive = txvRecurrenceDetailStatusMassive;
    this.txvSendDateMassive = txvSendDateMassive;
    this.txvViewValueMassive = txvViewValueMassive;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the row is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemMassiveRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMassiveRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_massive_recurrence_detail and returns the binding that data binding creates
    // for that layout id.
    return ViewDataBinding.<ItemMassiveRecurrenceDetailBinding>inflateInternal(inflater, R.layout.item_massive_recurrence_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ItemMassiveRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMassiveRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row's root layout attributes have no parent
    // to resolve against until it is added to a container.
    return ViewDataBinding.<ItemMassiveRecurrenceDetailBinding>inflateInternal(inflater, R.layout.item_massive_recurrence_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ItemMassiveRecurrenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMassiveRecurrenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_massive_recurrence_detail, because the
    // binding class is chosen from that layout id.
    return (ItemMassiveRecurrenceDetailBinding)bind(component, view, R.layout.item_massive_recurrence_detail);
  }
}
