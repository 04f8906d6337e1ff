/*
 * Holds typed references to the card and three text views of the refactor_item_link_month layout,
 * plus the RefactorMonthLink from the z_refactor report package that they show. The static inflate
 * and bind factories hand that layout id to ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setLinkMonth is supplied by the subclass and triggers the
 * rebind, while getLinkMonth only returns the stored value.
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
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorMonthLink;

public abstract class RefactorItemLinkMonthBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewLinkMonthPaymentLinks;

  @NonNull
  public final TextView txvMonthNameMonthPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksValueMonthPaymentLinks;

  @NonNull
  public final TextView txvYearIntMonthPaymentLinks;

  /**
   * Last value passed to setLinkMonth, or null until one is set; with null, all three text views
   * get null text on the next rebind.
   */
  @Bindable
  protected RefactorMonthLink mLinkMonth;

  /**
   * The subclass supplies the views in this parameter order, which differs from their slot order
   * in the inflated tree.
   */
  protected RefactorItemLinkMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewLinkMonthPaymentLinks, TextView txvMonthNameMonthPaymentLinks,
      TextView txvPaidLinksValueMonthPaymentLinks, TextView txvYearIntMonthPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLinkMonthPaymentLinks = cardViewLinkMonthPaymentLinks;
    this.txvMonthNameMonthPaymentLinks = txvMonthNameMonthPaymentLinks;
    this.txvPaidLinksValueMonthPaymentLinks = txvPaidLinksValueMonthPaymentLinks;
    this.txvYearIntMonthPaymentLinks = txvYearIntMonthPaymentLinks;
  }

  /**
   * Implemented by the subclass, which marks the value dirty and requests a rebind instead of
   * writing the views directly.
   */
  public abstract void setLinkMonth(@Nullable RefactorMonthLink linkMonth);

  @Nullable
  public RefactorMonthLink getLinkMonth() {
    return mLinkMonth;
  }

  @NonNull
  public static RefactorItemLinkMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and does not receive
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RefactorItemLinkMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type depends on R.layout.refactor_item_link_month mapping to this binding.
    return ViewDataBinding.<RefactorItemLinkMonthBinding>inflateInternal(inflater, R.layout.refactor_item_link_month, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorItemLinkMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RefactorItemLinkMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorItemLinkMonthBinding>inflateInternal(inflater, R.layout.refactor_item_link_month, null, false, component);
  }

  public static RefactorItemLinkMonthBinding bind(@NonNull View view) {
    // Binds a view already inflated from refactor_item_link_month, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RefactorItemLinkMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout maps to this binding type.
    return (RefactorItemLinkMonthBinding)bind(component, view, R.layout.refactor_item_link_month);
  }
}
