/*
 * Holds typed references to the card, arrow, guidelines and five text views of the
 * refactor_item_link layout, together with the Link they display. Callers get an instance from a
 * static inflate or bind factory. Each factory without a component argument forwards to its
 * component-taking overload with DataBindingUtil.getDefaultComponent(). That overload hands
 * R.layout.refactor_item_link to ViewDataBinding, which builds the binding for that layout. A Link
 * is then passed through setLink, whose body lives in the subclass and schedules the text views to
 * be refilled. getLink only reads back the last stored value.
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

public abstract class RefactorItemLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acimgvArrowRightLinkDayPaymentLinks;

  @NonNull
  public final CardView cardViewLinkDayPaymentLinks;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView txvDateLinkDayPaymentLinks;

  @NonNull
  public final TextView txvIdLinkDayPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksTodayItemDayPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksValueDayPaymentLinks;

  @NonNull
  public final TextView txvStatusLinkDayPaymentLinks;

  /**
   * Last value passed to setLink, or null until one is set; with null, the subclass sends null to
   * every text view on the next rebind.
   */
  @Bindable
  protected Link mLink;

  /**
   * Only stores views that the subclass has already resolved from the inflated tree;
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected RefactorItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acimgvArrowRightLinkDayPaymentLinks, CardView cardViewLinkDayPaymentLinks,
      Guideline guideline5, Guideline guideline7, Guideline guideline8,
      TextView txvDateLinkDayPaymentLinks, TextView txvIdLinkDayPaymentLinks,
      TextView txvPaidLinksTodayItemDayPaymentLinks,
      TextView txvPaidLinksValueDayPaymentLinks, TextView txvStatusLinkDayPaymentLinks) {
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
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
   * rather than updating the views at once.
   */
  public abstract void setLink(@Nullable Link link);

  @Nullable
  public Link getLink() {
    return mLink;
  }

  @NonNull
  public static RefactorItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater gives the item layout params
    // from root without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RefactorItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library creates, and the result is cast to this
    // type, so the id must stay refactor_item_link.
    return ViewDataBinding.<RefactorItemLinkBinding>inflateInternal(inflater, R.layout.refactor_item_link, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RefactorItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorItemLinkBinding>inflateInternal(inflater, R.layout.refactor_item_link, null, false, component);
  }

  public static RefactorItemLinkBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from refactor_item_link, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RefactorItemLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding type.
    return (RefactorItemLinkBinding)bind(component, view, R.layout.refactor_item_link);
  }
}
