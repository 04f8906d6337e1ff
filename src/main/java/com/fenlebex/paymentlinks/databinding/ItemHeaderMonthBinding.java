/*
 * Gives typed references to the item_header_month layout's views: a title text, a total-amount
 * text and a guideline. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate
 * R.layout.item_header_month through ViewDataBinding. bind instead wraps a view that is already
 * inflated. No field is exposed for the root view and no variables are declared, so callers set
 * the text views directly.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

public abstract class ItemHeaderMonthBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final TextView txvTotalAmountValueByMonth;

  @NonNull
  public final TextView txvTotalByMonthTitle;

  /**
   * Assigns the fields only; which view goes into which field is settled by the subclass that
   * calls this.
   */
  protected ItemHeaderMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline35, TextView txvTotalAmountValueByMonth, TextView txvTotalByMonthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline35 = guideline35;
    this.txvTotalAmountValueByMonth = txvTotalAmountValueByMonth;
    this.txvTotalByMonthTitle = txvTotalByMonthTitle;
  }

  @NonNull
  public static ItemHeaderMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters without the header being added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderMonthBinding>inflateInternal(inflater, R.layout.item_header_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderMonthBinding>inflateInternal(inflater, R.layout.item_header_month, null, false, component);
  }

  public static ItemHeaderMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_header_month.
    return (ItemHeaderMonthBinding)bind(component, view, R.layout.item_header_month);
  }
}
