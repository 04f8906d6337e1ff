/*
 * Holds typed references to the card and three text views of the refactor_item_link_month_v1
 * layout, plus a RefactorMonthLink from the mvi.version1 report package. That RefactorMonthLink is
 * a distinct Java type from the z_refactor class of the same simple name, so only the mvi.version1
 * one can be passed to setLinkMonth here. Static factories hand
 * R.layout.refactor_item_link_month_v1 to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The subclass implements setLinkMonth to trigger the
 * rebind.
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
import com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthLink;

public abstract class RefactorItemLinkMonthV1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewLinkMonthPaymentLinks;

  @NonNull
  public final TextView txvMonthNameMonthPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksValueMonthPaymentLinks;

  @NonNull
  public final TextView txvYearIntMonthPaymentLinks;

  /**
   * Value last passed to setLinkMonth, or null before any call.
   */
  @Bindable
  protected RefactorMonthLink mLinkMonth;

  /**
   * The views arrive already resolved from the inflated tree, in this parameter order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected RefactorItemLinkMonthV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewLinkMonthPaymentLinks,
      TextView txvMonthNameMonthPaymentLinks, TextView txvPaidLinksValueMonthPaymentLinks,
      TextView txvYearIntMonthPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLinkMonthPaymentLinks = cardViewLinkMonthPaymentLinks;
    this.txvMonthNameMonthPaymentLinks = txvMonthNameMonthPaymentLinks;
    this.txvPaidLinksValueMonthPaymentLinks = txvPaidLinksValueMonthPaymentLinks;
    this.txvYearIntMonthPaymentLinks = txvYearIntMonthPaymentLinks;
  }

  /**
   * Left abstract so the class that implements it decides how the value reaches the three text
   * views.
   */
  public abstract void setLinkMonth(@Nullable RefactorMonthLink linkMonth);

  @Nullable
  public RefactorMonthLink getLinkMonth() {
    return mLinkMonth;
  }

  @NonNull
  public static RefactorItemLinkMonthV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RefactorItemLinkMonthV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so R.layout.refactor_item_link_month_v1 must map to this
    // binding.
    return ViewDataBinding.<RefactorItemLinkMonthV1Binding>inflateInternal(inflater, R.layout.refactor_item_link_month_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorItemLinkMonthV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RefactorItemLinkMonthV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorItemLinkMonthV1Binding>inflateInternal(inflater, R.layout.refactor_item_link_month_v1, null, false, component);
  }

  public static RefactorItemLinkMonthV1Binding bind(@NonNull View view) {
    // Binds a view already inflated from refactor_item_link_month_v1, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RefactorItemLinkMonthV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding type.
    return (RefactorItemLinkMonthV1Binding)bind(component, view, R.layout.refactor_item_link_month_v1);
  }
}
