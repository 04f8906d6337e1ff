/*
 * Typed handle on refactor_item_link_week, the week list row of a link, with the same views as
 * refactor_item_link_week_v1 and the Link it shows.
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
 * Gives typed access to the views of the refactor_item_link_week row and holds the Link it shows.
 * The inflate overloads build the row from that layout, and bind wraps a view already inflated
 * from it; both return a concrete subclass, such as RefactorItemLinkWeekBindingImpl. Callers
 * inflate or bind the row, then call setLink, which stores the Link and schedules the text views
 * to be refilled on the next binding pass. getLink returns whatever was last set.
 */
public abstract class RefactorItemLinkWeekBinding extends ViewDataBinding {
  /**
   * Arrow image of the week row; it is found by id and shows no Link data.
   */
  @NonNull
  public final AppCompatImageView acimgvArrowRightLinkWeekPaymentLinks;

  /**
   * Card around the week row; it is found by id and is not bound to data.
   */
  @NonNull
  public final CardView cardViewLinkWeekPaymentLinks;

  /**
   * guideline5, guideline7 and guideline8 only position the other views.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * Gets a date chosen by the linkDateByStatus adapter, which is passed the whole Link and not a
   * single string.
   */
  @NonNull
  public final TextView txvDateLinkWeekPaymentLinks;

  /**
   * Gets the Link's order number through the orderNumber adapter.
   */
  @NonNull
  public final TextView txvIdLinkWeekPaymentLinks;

  /**
   * Gets the Link's concept as plain text.
   */
  @NonNull
  public final TextView txvPaidLinksTodayItemWeekPaymentLinks;

  /**
   * Gets the Link's amount through the linkAmount adapter.
   */
  @NonNull
  public final TextView txvPaidLinksValueWeekPaymentLinks;

  /**
   * Gets the Link's status through the linkStatus adapter.
   */
  @NonNull
  public final TextView txvStatusLinkWeekPaymentLinks;

  /**
   * Last Link given to setLink. It is null before the first call or after null is set, and every
   * text view is then bound from null.
   */
  @Bindable
  protected Link mLink;

  /**
   * Only keeps the views that the subclass has already looked up. _localFieldCount counts the
   * observable fields the subclass watches; the week row passes 0.
   */
  protected RefactorItemLinkWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acimgvArrowRightLinkWeekPaymentLinks,
      CardView cardViewLinkWeekPaymentLinks, Guideline guideline5, Guideline guideline7,
      Guideline guideline8, TextView txvDateLinkWeekPaymentLinks,
      TextView txvIdLinkWeekPaymentLinks, TextView txvPaidLinksTodayItemWeekPaymentLinks,
      TextView txvPaidLinksValueWeekPaymentLinks, TextView txvStatusLinkWeekPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acimgvArrowRightLinkWeekPaymentLinks = acimgvArrowRightLinkWeekPaymentLinks;
    this.cardViewLinkWeekPaymentLinks = cardViewLinkWeekPaymentLinks;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.txvDateLinkWeekPaymentLinks = txvDateLinkWeekPaymentLinks;
    this.txvIdLinkWeekPaymentLinks = txvIdLinkWeekPaymentLinks;
    this.txvPaidLinksTodayItemWeekPaymentLinks = txvPaidLinksTodayItemWeekPaymentLinks;
    this.txvPaidLinksValueWeekPaymentLinks = txvPaidLinksValueWeekPaymentLinks;
    this.txvStatusLinkWeekPaymentLinks = txvStatusLinkWeekPaymentLinks;
  }

  /**
   * Implementations mark the Link dirty and request a rebind, so the views update on the next
   * binding pass rather than within this call.
   */
  public abstract void setLink(@Nullable Link link);

  @Nullable
  public Link getLink() {
    return mLink;
  }

  @NonNull
  public static RefactorItemLinkWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload taking a component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorItemLinkWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the row to
    // its parent.
    return ViewDataBinding.<RefactorItemLinkWeekBinding>inflateInternal(inflater, R.layout.refactor_item_link_week, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorItemLinkWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the row's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorItemLinkWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorItemLinkWeekBinding>inflateInternal(inflater, R.layout.refactor_item_link_week, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from refactor_item_link_week, for instance a reused
   * list row.
   */
  public static RefactorItemLinkWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorItemLinkWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the result is cast to this type.
    return (RefactorItemLinkWeekBinding)bind(component, view, R.layout.refactor_item_link_week);
  }
}
