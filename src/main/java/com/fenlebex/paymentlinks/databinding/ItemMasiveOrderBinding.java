/*
 * Typed handle on item_masive_order, a massive order card: id, concept, customer, date, amount and
 * its status dot and text. The adapters fill them; no variables.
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
 * Abstract holder of a massive order card's nine views, laid out like the individual order card
 * but with its own ids; callers fill every field themselves.
 */
public abstract class ItemMasiveOrderBinding extends ViewDataBinding {
  /**
   * Outer card of the item; the field name keeps the layout id exactly.
   */
  @NonNull
  public final CardView cardViewMassiveOrderItemt;

  /**
   * Container grouping the status dot and status text.
   */
  @NonNull
  public final ConstraintLayout constraintMassiveStatusContainer;

  /**
   * Status dot image; the binding sets no drawable or tint, so callers must.
   */
  @NonNull
  public final ImageView imgvMassiveDotImage;

  /**
   * Amount text; only a finished string goes here, as no number is held.
   */
  @NonNull
  public final TextView txvMassiveOrderAmount;

  /**
   * Concept text of the order.
   */
  @NonNull
  public final TextView txvMassiveOrderConcep;

  /**
   * Customer text of the order.
   */
  @NonNull
  public final TextView txvMassiveOrderCustomer;

  /**
   * Date text; callers format the date before setting it.
   */
  @NonNull
  public final TextView txvMassiveOrderDate;

  /**
   * Order id text.
   */
  @NonNull
  public final TextView txvMassiveOrderId;

  /**
   * Status text shown next to the dot inside constraintMassiveStatusContainer.
   */
  @NonNull
  public final TextView txvMassiveStatusLinkDayPaymentLinks;

  /**
   * Parameters follow alphabetical order of field name; the subclass reads each view from its own
   * slot and passes it in this order.
   */
  protected ItemMasiveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewMassiveOrderItemt, ConstraintLayout constraintMassiveStatusContainer,
      ImageView imgvMassiveDotImage, TextView txvMassiveOrderAmount, TextView txvMassiveOrderConcep,
      TextView txvMassiveOrderCustomer, TextView txvMassiveOrderDate, TextView txvMassiveOrderId,
      TextView txvMassiveStatusLinkDayPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMassiveOrderItemt = cardViewMassiveOrderItemt;
    this.constraintMassiveStatusContainer = constraintMassiveStatusContainer;
    this.imgvMassiveDotImage = imgvMassiveDotImage;
    this.txvMassiveOrderAmount = txvMassiveOrderAmount;
    this.txvMassiveOrderConcep = txvMassiveOrderConcep;
    this.txvMassiveOrderCustomer = txvMassiveOrderCustomer;
    this.txvMassiveOrderDate = txvMassiveOrderDate;
    this.txvMassiveOrderId = txvMassiveOrderId;
    this.txvMassiveStatusLinkDayPaymentLinks = txvMassiveStatusLinkDayPaymentLinks;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMasiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMasiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMasiveOrderBinding>inflateInternal(inflater, R.layout.item_masive_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller adds the returned root to a list or container.
   */
  @NonNull
  public static ItemMasiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with null parent and attachToRoot false, using the given component.
   */
  @Deprecated
  @NonNull
  public static ItemMasiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMasiveOrderBinding>inflateInternal(inflater, R.layout.item_masive_order, null, false, component);
  }

  /**
   * Returns a handle for a view already inflated from item_masive_order.
   */
  public static ItemMasiveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup with a caller-chosen component; the cast is to this type because the layout id is
   * fixed.
   */
  @Deprecated
  public static ItemMasiveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMasiveOrderBinding)bind(component, view, R.layout.item_masive_order);
  }
}
