/*
 * Declares the typed binding for the layout refactor_fragment_sales_month_v1. It holds final
 * references to five views of that layout and two bindable variables, a month view model and an
 * events object. The concrete setters and the rebinding logic live in a subclass. Callers get an
 * instance through inflate, which builds the view tree, or through bind, which wraps a root that
 * is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those do the work through
 * ViewDataBinding.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthEventsV1;
import com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewModelV1;

public abstract class RefactorFragmentSalesMonthV1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTotalMonthPaymentLinks;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final RecyclerView rvSalesMonthTotalPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksValueMonthPaymentLinks;

  @NonNull
  public final TextView txvYearIntMonthPaymentLinks;

  /**
   * Holds the events object last passed to setViewEvents. getViewEvents returns it, and it stays
   * null until it is set.
   */
  @Bindable
  protected RefactorSalesMonthEventsV1 mViewEvents;

  /**
   * Holds the view model last passed to setViewModel, and the subclass reads it while binding.
   * Assigning the field directly skips the setter's dirty bit and rebind request, so the views
   * would not refresh.
   */
  @Bindable
  protected RefactorSalesMonthViewModelV1 mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells the base class how
   * many observable slots it will track.
   */
  protected RefactorFragmentSalesMonthV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewTotalMonthPaymentLinks, Guideline guideline16,
      RecyclerView rvSalesMonthTotalPaymentLinks, TextView txvPaidLinksValueMonthPaymentLinks,
      TextView txvYearIntMonthPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTotalMonthPaymentLinks = cardViewTotalMonthPaymentLinks;
    this.guideline16 = guideline16;
    this.rvSalesMonthTotalPaymentLinks = rvSalesMonthTotalPaymentLinks;
    this.txvPaidLinksValueMonthPaymentLinks = txvPaidLinksValueMonthPaymentLinks;
    this.txvYearIntMonthPaymentLinks = txvYearIntMonthPaymentLinks;
  }

  public abstract void setViewEvents(@Nullable RefactorSalesMonthEventsV1 viewEvents);

  @Nullable
  public RefactorSalesMonthEventsV1 getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable RefactorSalesMonthViewModelV1 viewModel);

  @Nullable
  public RefactorSalesMonthViewModelV1 getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RefactorFragmentSalesMonthV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSalesMonthV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefactorFragmentSalesMonthV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_sales_month_v1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no parent-derived layout
   * parameters. The caller must add it to a container.
   */
  @NonNull
  public static RefactorFragmentSalesMonthV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSalesMonthV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorFragmentSalesMonthV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_sales_month_v1, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root view inflated from
   * refactor_fragment_sales_month_v1.
   */
  public static RefactorFragmentSalesMonthV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorFragmentSalesMonthV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (RefactorFragmentSalesMonthV1Binding)bind(component, view, R.layout.refactor_fragment_sales_month_v1);
  }
}
