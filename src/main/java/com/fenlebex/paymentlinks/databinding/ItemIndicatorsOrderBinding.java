/*
 * Gives typed references to the item_indicators_order layout and exposes its root
 * ConstraintLayout. The layout holds a card with a paid-links block and a pending-links block,
 * each made of a view, a LinearLayout and title and value text views, plus a guideline. Unlike the
 * header bindings, it declares one bindable variable, a Link, read through getLink and written
 * through the abstract setLink that a subclass supplies. Instances come from the inflate
 * overloads, which default the component through DataBindingUtil.getDefaultComponent() and inflate
 * R.layout.item_indicators_order via ViewDataBinding. They can also come from bind on an existing
 * view.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.repository.io.paymentlinks.get_links.Link;

public abstract class ItemIndicatorsOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewIndicatorsPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintIndicatorsContainerItem;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout layoutItemPaidLinks;

  @NonNull
  public final LinearLayout layoutItemPendingLinks;

  @NonNull
  public final TextView txvLinksPaidValueDayPaymentLinks;

  @NonNull
  public final TextView txvLinksPendingTitleDayPaymentLinks;

  @NonNull
  public final TextView txvLinksPendingValueDayPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksIndicatorsPaymentLinks;

  @NonNull
  public final View viewItemPaidLinks;

  @NonNull
  public final View viewItemPendingLinks;

  /**
   * Holds the last Link passed to setLink; it stays null until one is set, and null is also an
   * accepted value.
   */
  @Bindable
  protected Link mLink;

  /**
   * Stores the eleven views as given; _localFieldCount goes to ViewDataBinding unchanged, and
   * mLink is left null.
   */
  protected ItemIndicatorsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewIndicatorsPaymentLinks, ConstraintLayout constraintIndicatorsContainerItem,
      Guideline guideline4, LinearLayout layoutItemPaidLinks, LinearLayout layoutItemPendingLinks,
      TextView txvLinksPaidValueDayPaymentLinks, TextView txvLinksPendingTitleDayPaymentLinks,
      TextView txvLinksPendingValueDayPaymentLinks, TextView txvPaidLinksIndicatorsPaymentLinks,
      View viewItemPaidLinks, View viewItemPendingLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewIndicatorsPaymentLinks = cardViewIndicatorsPaymentLinks;
    this.constraintIndicatorsContainerItem = constraintIndicatorsContainerItem;
    this.guideline4 = guideline4;
    this.layoutItemPaidLinks = layoutItemPaidLinks;
    this.layoutItemPendingLinks = layoutItemPendingLinks;
    this.txvLinksPaidValueDayPaymentLinks = txvLinksPaidValueDayPaymentLinks;
    this.txvLinksPendingTitleDayPaymentLinks = txvLinksPendingTitleDayPaymentLinks;
    this.txvLinksPendingValueDayPaymentLinks = txvLinksPendingValueDayPaymentLinks;
    this.txvPaidLinksIndicatorsPaymentLinks = txvPaidLinksIndicatorsPaymentLinks;
    this.viewItemPaidLinks = viewItemPaidLinks;
    this.viewItemPendingLinks = viewItemPendingLinks;
  }

  /**
   * Subclasses decide what setting the link does beyond storing it; setVariable with the BR.link
   * id also routes here.
   */
  public abstract void setLink(@Nullable Link link);

  @Nullable
  public Link getLink() {
    return mLink;
  }

  @NonNull
  public static ItemIndicatorsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndicatorsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndicatorsOrderBinding>inflateInternal(inflater, R.layout.item_indicators_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndicatorsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndicatorsOrderBinding>inflateInternal(inflater, R.layout.item_indicators_order, null, false, component);
  }

  public static ItemIndicatorsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndicatorsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_indicators_order.
    return (ItemIndicatorsOrderBinding)bind(component, view, R.layout.item_indicators_order);
  }
}
