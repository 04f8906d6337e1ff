/*
 * Typed handle on item_month_indicator: month name, year and paid amount. The adapter fills them;
 * no variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Abstract holder for the three text views of the month row: name, year and paid amount. They are
 * filled directly by the caller because no variables exist.
 */
public abstract class ItemMonthIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvMonthNameMonthPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksValueMonthPaymentLinks;

  @NonNull
  public final TextView txvYearIntMonthPaymentLinks;

  /**
   * The views arrive in field order, which is name, paid amount, year. The subclass must keep to
   * this order when passing its slots.
   */
  protected ItemMonthIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvMonthNameMonthPaymentLinks, TextView txvPaidLinksValueMonthPaymentLinks,
      TextView txvYearIntMonthPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvMonthNameMonthPaymentLinks = txvMonthNameMonthPaymentLinks;
    this.txvPaidLinksValueMonthPaymentLinks = txvPaidLinksValueMonthPaymentLinks;
    this.txvYearIntMonthPaymentLinks = txvYearIntMonthPaymentLinks;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the row is added to root or
   * only gets root's layout params.
   */
  @NonNull
  public static ItemMonthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_month_indicator and returns the binding registered for that layout id.
    return ViewDataBinding.<ItemMonthIndicatorBinding>inflateInternal(inflater, R.layout.item_month_indicator, root, attachToRoot, component);
  }

  /**
   * Parentless inflation using the default component.
   */
  @NonNull
  public static ItemMonthIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root's layout params stay unresolved until it is
    // added to a parent.
    return ViewDataBinding.<ItemMonthIndicatorBinding>inflateInternal(inflater, R.layout.item_month_indicator, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemMonthIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of item_month_indicator.
    return (ItemMonthIndicatorBinding)bind(component, view, R.layout.item_month_indicator);
  }
}
