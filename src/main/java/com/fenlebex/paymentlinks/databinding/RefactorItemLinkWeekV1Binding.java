/*
 * Describes the views and the one data variable of the layout refactor_item_link_week_v1, a card
 * that shows one payment link, and gives callers typed access to them. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the data
 * binding runtime returns the concrete subclass that fills these fields. Callers hand over a Link
 * through setLink, which the subclass must implement, and read the current Link back through
 * getLink.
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

public abstract class RefactorItemLinkWeekV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acimgvArrowRightLinkWeekPaymentLinks;

  @NonNull
  public final CardView cardViewLinkWeekPaymentLinks;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView txvDateLinkWeekPaymentLinks;

  @NonNull
  public final TextView txvIdLinkWeekPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksTodayItemWeekPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksValueWeekPaymentLinks;

  @NonNull
  public final TextView txvStatusLinkWeekPaymentLinks;

  @Bindable
  protected Link mLink;

  /**
   * Takes each view as already found in the inflated hierarchy and keeps it in a final field. The
   * local field count tells the base class how many observable fields it must track.
   */
  protected RefactorItemLinkWeekV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acimgvArrowRightLinkWeekPaymentLinks, CardView cardViewLinkWeekPaymentLinks,
      Guideline guideline5, Guideline guideline7, Guideline guideline8, TextView txvDateLinkWeekPaymentLinks,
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
   * Implementations store the link, mark it dirty and schedule a rebind. The text of the views
   * changes only when the pending bindings run, not inside this call.
   */
  public abstract void setLink(@Nullable Link link);

  @Nullable
  public Link getLink() {
    return mLink;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated row is added to
   * root as well as returned.
   */
  @NonNull
  public static RefactorItemLinkWeekV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorItemLinkWeekV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding the runtime builds, so this cast holds only while the
    // layout resolves to this binding class.
    return ViewDataBinding.<RefactorItemLinkWeekV1Binding>inflateInternal(inflater, R.layout.refactor_item_link_week_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorItemLinkWeekV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied to the row's
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorItemLinkWeekV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorItemLinkWeekV1Binding>inflateInternal(inflater, R.layout.refactor_item_link_week_v1, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The view must come from
   * refactor_item_link_week_v1 or the cast to this type fails.
   */
  public static RefactorItemLinkWeekV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorItemLinkWeekV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (RefactorItemLinkWeekV1Binding)bind(component, view, R.layout.refactor_item_link_week_v1);
  }
}
