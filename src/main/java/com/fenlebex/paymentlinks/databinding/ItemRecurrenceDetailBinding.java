/*
 * Typed handle on item_recurrence_detail, a recurrence card: send date, amount, expiry, views and
 * status. The adapter fills them; no variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Abstract holder for the eleven views of the recurrence card. It has no variables, so the caller
 * writes each view itself.
 */
public abstract class ItemRecurrenceDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor.
   */
  @NonNull
  public final CardView cardViewRecurrenceDetailItem;

  @NonNull
  public final ConstraintLayout constraintStatusRecurrenceDetailContainer;

  @NonNull
  public final ImageView imgvCalendarRecurrenceDetail;

  @NonNull
  public final ImageView imgvExpiredRecurrenceClock;

  @NonNull
  public final ImageView imgvRecurrenceDetailDotImage;

  @NonNull
  public final ImageView imgvRecurrenceViewed;

  @NonNull
  public final TextView txvAmountDetailValue;

  @NonNull
  public final TextView txvExpiredDateRecurrence;

  @NonNull
  public final TextView txvRecurrenceDetailStatus;

  @NonNull
  public final TextView txvSendDate;

  @NonNull
  public final TextView txvViewValue;

  /**
   * Views come in field order, which starts with the card and its status container and ends with
   * the send date and the view count. The subclass's slot casts must follow this order.
   */
  protected ItemRecurrenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRecurrenceDetailItem,
      ConstraintLayout constraintStatusRecurrenceDetailContainer,
      ImageView imgvCalendarRecurrenceDetail, ImageView imgvExpiredRecurrenceClock,
      ImageView imgvRecurrenceDetailDotImage, ImageView imgvRecurrenceViewed,
      TextView txvAmountDetailValue, TextView txvExpiredDateRecurrence,
      TextView txvRecurrenceDetailStatus, TextView txvSendDate, TextView txvViewValue) {
    // The local field count goes to ViewDataBinding as the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRecurrenceDetailItem = cardViewRecurrenceDetailItem;
    this.constraintStatusRecurrenceDetailContainer = constraintStatusRecurrenceDetailContainer;
    this.imgvCalendarRecurrenceDetail = imgvCalendarRecurrenceDetail;
    this.imgvExpiredRecurrenceClock = imgvExpiredRecurrenceClock;
    this.imgvRecurrenceDetailDotImage = imgvRecurrenceDetailDotImage;
    this.imgvRecurrenceViewed = imgvRecurrenceViewed;
    this.txvAmountDetailValue = txvAmountDetailValue;
    this.txvExpiredDateRecurrence = txvExpiredDateRecurrence;
    this.txvRecurrenceDetailStatus = txvRecurrenceDetailStatus;
    this.txvSendDate = txvSendDate;
    this.txvViewValue = txvViewValue;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the card is added to root;
   * otherwise root supplies only layout params.
   */
  @NonNull
  public static ItemRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recurrence_detail and returns the binding that data binding creates for that
    // layout id.
    return ViewDataBinding.<ItemRecurrenceDetailBinding>inflateInternal(inflater, R.layout.item_recurrence_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the card's root layout params are not resolved until it is
    // placed in a container.
    return ViewDataBinding.<ItemRecurrenceDetailBinding>inflateInternal(inflater, R.layout.item_recurrence_detail, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static ItemRecurrenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecurrenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of item_recurrence_detail; any other view fails this cast.
    return (ItemRecurrenceDetailBinding)bind(component, view, R.layout.item_recurrence_detail);
  }
}
