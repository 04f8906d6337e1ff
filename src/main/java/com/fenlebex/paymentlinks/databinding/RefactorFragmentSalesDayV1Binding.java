/*
 * Defines the typed binding for the v1 sales-day layout: twelve final view references, a view
 * model field and an events field, and static factories. Every factory ends in ViewDataBinding
 * with R.layout.refactor_fragment_sales_day_v1. The two-argument overloads fall back to
 * DataBindingUtil.getDefaultComponent(). Writing the two @Bindable fields is left to a subclass
 * through the abstract setters, while the getters here just return them.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1;
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewModelV1;

/**
 * Every view field is assigned exactly once, in the constructor, from the views that a subclass
 * passes in.
 */
public abstract class RefactorFragmentSalesDayV1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDayPaymentLinks;

  @NonNull
  public final CardView cardViewOptionsDayPaymnetLinks;

  @NonNull
  public final CardView cardviewSearchDayPaymentLinks;

  @NonNull
  public final AppCompatEditText edtSearchLinkDayPaymentLinks;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imgvSearchLinkDayPaymentLinks;

  @NonNull
  public final RecyclerView rvLinksDayPaymentLinks;

  @NonNull
  public final TextView txvLinksGartersTitleDayPaymentLinks;

  @NonNull
  public final TextView txvLinksGartersValueDayPaymentLinks;

  @NonNull
  public final TextView txvLinksPaidValueDayPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksDayPaymentLinks;

  /**
   * This field is declared here but is only assigned by a subclass's setViewModel. Until then
   * getViewModel returns null.
   */
  @Bindable
  protected RefactorSalesDayViewModelV1 mViewModel;

  @Bindable
  protected RefactorSalesDayEventsV1 mViewEvents;

  protected RefactorFragmentSalesDayV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewDayPaymentLinks, CardView cardViewOptionsDayPaymnetLinks,
      CardView cardviewSearchDayPaymentLinks, AppCompatEditText edtSearchLinkDayPaymentLinks,
      Guideline guideline4, Guideline guideline6, AppCompatImageView imgvSearchLinkDayPaymentLinks,
      RecyclerView rvLinksDayPaymentLinks, TextView txvLinksGartersTitleDayPaymentLinks,
      TextView txvLinksGartersValueDayPaymentLinks, TextView txvLinksPaidValueDayPaymentLinks,
      TextView txvPaidLinksDayPaymentLinks) {
    // _localFieldCount sizes the base class's table of observed fields and is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDayPaymentLinks = cardViewDayPaymentLinks;
    this.cardViewOptionsDayPaymnetLinks = cardViewOptionsDayPaymnetLinks;
    this.cardviewSearchDayPaymentLinks = cardviewSearchDayPaymentLinks;
    this.edtSearchLinkDayPaymentLinks = edtSearchLinkDayPaymentLinks;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.imgvSearchLinkDayPaymentLinks = imgvSearchLinkDayPaymentLinks;
    this.rvLinksDayPaymentLinks = rvLinksDayPaymentLinks;
    this.txvLinksGartersTitleDayPaymentLinks = txvLinksGartersTitleDayPaymentLinks;
    this.txvLinksGartersValueDayPaymentLinks = txvLinksGartersValueDayPaymentLinks;
    this.txvLinksPaidValueDayPaymentLinks = txvLinksPaidValueDayPaymentLinks;
    this.txvPaidLinksDayPaymentLinks = txvPaidLinksDayPaymentLinks;
  }

  /**
   * Because this method is abstract, how the value is stored and when the views update depend
   * entirely on the subclass.
   */
  public abstract void setViewModel(@Nullable RefactorSalesDayViewModelV1 viewModel);

  @Nullable
  public RefactorSalesDayViewModelV1 getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable RefactorSalesDayEventsV1 viewEvents);

  @Nullable
  public RefactorSalesDayEventsV1 getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorFragmentSalesDayV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The optional component falls back to the process-wide default, so callers that use this
    // overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSalesDayV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate. When true, the inflated
    // layout is added to root, and the returned binding still wraps the layout's own root view.
    return ViewDataBinding.<RefactorFragmentSalesDayV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_sales_day_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorFragmentSalesDayV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSalesDayV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout params on the layout's top element are
    // not applied until the caller adds the returned root to a parent.
    return ViewDataBinding.<RefactorFragmentSalesDayV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_sales_day_v1, null, false, component);
  }

  public static RefactorFragmentSalesDayV1Binding bind(@NonNull View view) {
    // Attaches a binding to a view hierarchy that already exists instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorFragmentSalesDayV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind call returns a binding for this layout id.
    return (RefactorFragmentSalesDayV1Binding)bind(component, view, R.layout.refactor_fragment_sales_day_v1);
  }
}
