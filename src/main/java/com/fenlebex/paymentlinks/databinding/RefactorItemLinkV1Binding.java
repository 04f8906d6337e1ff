/*
 * Typed handle on refactor_item_link_v1, the V1 day list row of a link, with the same views as
 * refactor_item_link and the Link it shows.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.repository.io.paymentlinks.get_links.Link;

/**
 * Gives typed access to the views of the refactor_item_link_v1 row and holds the Link it shows.
 * The static inflate overloads build the row from that layout, and bind wraps a view already
 * inflated from it; both return a concrete subclass, such as RefactorItemLinkV1BindingImpl, whose
 * setLink stores the Link and schedules the text views to be refilled. Callers inflate or bind
 * first, then set the Link, and can read it back with getLink.
 */
public abstract class RefactorItemLinkV1Binding extends ViewDataBinding {
  /**
   * Arrow image of the row; it is found by id and shows no Link data.
   */
  @NonNull
  public final AppCompatImageView acimgvArrowRightLinkDayPaymentLinks;

  /**
   * Card that frames the row; it is found by id and is not bound to any data.
   */
  @NonNull
  public final CardView cardViewLinkDayPaymentLinks;

  /**
   * guideline5, guideline7 and guideline8 only position other views and take no data.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * Gets the Link's creation date through the linkDate adapter.
   */
  @NonNull
  public final TextView txvDateLinkDayPaymentLinks;

  /**
   * Gets the Link's order number through the orderNumber adapter.
   */
  @NonNull
  public final TextView txvIdLinkDayPaymentLinks;

  /**
   * Gets the Link's concept as plain text, with no formatting.
   */
  @NonNull
  public final TextView txvPaidLinksTodayItemDayPaymentLinks;

  /**
   * Gets the Link's amount through the linkAmount adapter.
   */
  @NonNull
  public final TextView txvPaidLinksValueDayPaymentLinks;

  /**
   * Gets the Link's status through the linkStatus adapter.
   */
  @NonNull
  public final TextView txvStatusLinkDayPaymentLinks;

  /**
   * Last Link passed to setLink. It is null until one is set, and it is null again if null is
   * passed; the text views then get null values.
   */
  @Bindable
  protected Link mLink;

  /**
   * Only stores views the subclass has already found. _localFieldCount is the number of observable
   * fields the subclass watches, which is 0 here because the only variable is a plain Link.
   */
  protected RefactorItemLinkV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acimgvArrowRightLinkDayPaymentLinks, CardView cardViewLinkDayPaymentLinks,
      Guideline guideline5, Guideline guideline7, Guideline guideline8,
      TextView txvDateLinkDayPaymentLinks, TextView txvIdLinkDayPaymentLinks,
      TextView txvPaidLinksTodayItemDayPaymentLinks, TextView txvPaidLinksValueDayPaymentLinks,
      TextView txvStatusLinkDayPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acimgvArrowRightLinkDayPaymentLinks = acimgvArrowRightLinkDayPaymentLinks;
    this.cardViewLinkDayPaymentLinks = cardViewLinkDayPaymentLinks;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.txvDateLinkDayPaymentLinks = txvDateLinkDayPaymentLinks;
    this.txvIdLinkDayPaymentLinks = txvIdLinkDayPaymentLinks;
    this.txvPaidLinksTodayItemDayPaymentLinks = txvPaidLinksTodayItemDayPaymentLinks;
    this.txvPaidLinksValueDayPaymentLinks = txvPaidLinksValueDayPaymentLinks;
    this.txvStatusLinkDayPaymentLinks = txvStatusLinkDayPaymentLinks;
  }

  /**
   * Implementations store the Link, mark it changed and request a rebind, so the text views change
   * on the next binding pass and not during this call.
   */
  public abstract void setLink(@Nullable Link link);

  @Nullable
  public Link getLink() {
    return mLink;
  }

  @NonNull
  public static RefactorItemLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component; the overload that takes a component is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorItemLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies the layout params, but the row is left for the
    // caller, such as a list adapter, to attach.
    return ViewDataBinding.<RefactorItemLinkV1Binding>inflateInternal(inflater, R.layout.refactor_item_link_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorItemLinkV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the row's root in the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorItemLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorItemLinkV1Binding>inflateInternal(inflater, R.layout.refactor_item_link_v1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from refactor_item_link_v1, such as a recycled row.
   */
  public static RefactorItemLinkV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorItemLinkV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast narrows the result to
    // this type.
    return (RefactorItemLinkV1Binding)bind(component, view, R.layout.refactor_item_link_v1);
  }
}
