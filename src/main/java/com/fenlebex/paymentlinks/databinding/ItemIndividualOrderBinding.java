/*
 * Typed handle on item_individual_order, an individual order card: id, concept, customer, date,
 * amount and its status dot and text. The adapters fill them; no variables.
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
 * Abstract holder of an individual order card's nine views; callers fill every field themselves
 * because no variables are bound.
 */
public abstract class ItemIndividualOrderBinding extends ViewDataBinding {
  /**
   * Outer card of the item, held apart from the root LinearLayout.
   */
  @NonNull
  public final CardView cardViewIndividualOrderItem;

  /**
   * Container that groups the status dot and status text.
   */
  @NonNull
  public final ConstraintLayout constraintStatusContainer;

  /**
   * Status dot image; the binding sets no drawable or tint, so callers must.
   */
  @NonNull
  public final ImageView imgvIndividualDotImage;

  /**
   * Amount text; only a finished string goes here, as the binding holds no number.
   */
  @NonNull
  public final TextView txvIndividualOrderAmount;

  /**
   * Concept text of the order.
   */
  @NonNull
  public final TextView txvIndividualOrderConcep;

  /**
   * Customer text of the order.
   */
  @NonNull
  public final TextView txvIndividualOrderCustomer;

  /**
   * Date text; callers format the date before setting it.
   */
  @NonNull
  public final TextView txvIndividualOrderDate;

  /**
   * Order id text.
   */
  @NonNull
  public final TextView txvIndividualOrderId;

  /**
   * Status text shown next to the dot inside constraintStatusContainer.
   */
  @NonNull
  public final TextView txvIndividualStatusLinkDayPaymentLinks;

  /**
   * Parameters follow alphabetical order of field name, so they differ from the slot order in
   * which the subclass reads the views.
   */
  protected ItemIndividualOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewIndividualOrderItem, ConstraintLayout constraintStatusContainer,
      ImageView imgvIndividualDotImage, TextView txvIndividualOrderAmount,
      TextView txvIndividualOrderConcep, TextView txvIndividualOrderCustomer,
      TextView txvIndividualOrderDate, TextView txvIndividualOrderId,
      TextView txvIndividualStatusLinkDayPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewIndividualOrderItem = cardViewIndividualOrderItem;
    this.constraintStatusContainer = constraintStatusContainer;
    this.imgvIndividualDotImage = imgvIndividualDotImage;
    this.txvIndividualOrderAmount = txvIndividualOrderAmount;
    this.txvIndividualOrderConcep = txvIndividualOrderConcep;
    this.txvIndividualOrderCustomer = txvIndividualOrderCustomer;
    this.txvIndividualOrderDate = txvIndividualOrderDate;
    this.txvIndividualOrderId = txvIndividualOrderId;
    this.txvIndividualStatusLinkDayPaymentLinks = txvIndividualStatusLinkDayPaymentLinks;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemIndividualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndividualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndividualOrderBinding>inflateInternal(inflater, R.layout.item_individual_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller adds the returned root to a list or container.
   */
  @NonNull
  public static ItemIndividualOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndividualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndividualOrderBinding>inflateInternal(inflater, R.layout.item_individual_order, null, false, component);
  }

  /**
   * Returns a handle for a view already inflated from item_individual_order.
   */
  public static ItemIndividualOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup with a caller-chosen component in place of the default.
   */
  @Deprecated
  public static ItemIndividualOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndividualOrderBinding)bind(component, view, R.layout.item_individual_order);
  }
}
