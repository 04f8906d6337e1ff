/*
 * Declares the typed view fields and the viewModel and viewEvents variables for the
 * refactor_fragment_sales_week_v1 layout, along with the static entry points that produce a
 * binding for it. inflate creates the view tree, while bind attaches to a tree that already
 * exists. Both go through ViewDataBinding with the default DataBindingComponent unless the caller
 * supplies one. Concrete subclasses implement the two abstract setters, and the getters simply
 * return the protected @Bindable fields.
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
import com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1;
import com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekViewModelV1;

public abstract class RefactorFragmentSalesWeekV1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewOptionsWeekPaymentLinks;

  @NonNull
  public final CardView cardViewTotalWeekPaymentLinks;

  @NonNull
  public final CardView cardviewSearchWeekPaymentLinks;

  @NonNull
  public final AppCompatEditText edtSearchLinkWeekPaymentLinks;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imgvSearchLinkWeekPaymentLinks;

  @NonNull
  public final RecyclerView rvLinksWeekPaymentLinks;

  @NonNull
  public final TextView txvLinksGartersTitleWeekPaymentLinks;

  @NonNull
  public final TextView txvLinksGartersValueWeekPaymentLinks;

  @NonNull
  public final TextView txvLinksPaidValueWeekPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksWeekPaymentLinks;

  /**
   * Null until a subclass assigns it; getViewModel returns this field as is.
   */
  @Bindable
  protected RefactorSalesWeekViewModelV1 mViewModel;

  @Bindable
  protected RefactorSalesWeekEventsV1 mViewEvents;

  /**
   * Receives views that a subclass has already located. _localFieldCount is handed straight to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  protected RefactorFragmentSalesWeekV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewOptionsWeekPaymentLinks,
      CardView cardViewTotalWeekPaymentLinks, CardView cardviewSearchWeekPaymentLinks,
      AppCompatEditText edtSearchLinkWeekPaymentLinks, Guideline guideline4, Guideline guideline6,
      AppCompatImageView imgvSearchLinkWeekPaymentLinks, RecyclerView rvLinksWeekPaymentLinks,
      TextView txvLinksGartersTitleWeekPaymentLinks, TextView txvLinksGartersValueWeekPaymentLinks,
      TextView txvLinksPaidValueWeekPaymentLinks, TextView txvPaidLinksWeekPaymentLinks) {
    // The super call runs first so the base binding holds the root and component before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOptionsWeekPaymentLinks = cardViewOptionsWeekPaymentLinks;
    this.cardViewTotalWeekPaymentLinks = cardViewTotalWeekPaymentLinks;
    this.cardviewSearchWeekPaymentLinks = cardviewSearchWeekPaymentLinks;
    this.edtSearchLinkWeekPaymentLinks = edtSearchLinkWeekPaymentLinks;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.imgvSearchLinkWeekPaymentLinks = imgvSearchLinkWeekPaymentLinks;
    this.rvLinksWeekPaymentLinks = rvLinksWeekPaymentLinks;
    this.txvLinksGartersTitleWeekPaymentLinks = txvLinksGartersTitleWeekPaymentLinks;
    this.txvLinksGartersValueWeekPaymentLinks = txvLinksGartersValueWeekPaymentLinks;
    this.txvLinksPaidValueWeekPaymentLinks = txvLinksPaidValueWeekPaymentLinks;
    this.txvPaidLinksWeekPaymentLinks = txvPaidLinksWeekPaymentLinks;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that never assigns it leaves the getter
   * returning null.
   */
  public abstract void setViewModel(@Nullable RefactorSalesWeekViewModelV1 viewModel);

  @Nullable
  public RefactorSalesWeekViewModelV1 getViewModel() {
    return mViewModel;
  }

  /**
   * Same rule as setViewModel: getViewEvents returns only what the implementation stored in
   * mViewEvents.
   */
  public abstract void setViewEvents(@Nullable RefactorSalesWeekEventsV1 viewEvents);

  @Nullable
  public RefactorSalesWeekEventsV1 getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorFragmentSalesWeekV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is enabled and androidx.databinding classes can't be found.
   */
  @Deprecated
  @NonNull
  public static RefactorFragmentSalesWeekV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<RefactorFragmentSalesWeekV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_sales_week_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorFragmentSalesWeekV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is enabled and androidx.databinding classes can't be found.
   */
  @Deprecated
  @NonNull
  public static RefactorFragmentSalesWeekV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is not attached anywhere and gets no container layout
    // parameters.
    return ViewDataBinding.<RefactorFragmentSalesWeekV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_sales_week_v1, null, false, component);
  }

  public static RefactorFragmentSalesWeekV1Binding bind(@NonNull View view) {
    // Does not inflate anything; view must already be the root of a
    // refactor_fragment_sales_week_v1 tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is enabled and androidx.databinding classes can't be found.
   */
  @Deprecated
  public static RefactorFragmentSalesWeekV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and its result is then cast to
    // this type.
    return (RefactorFragmentSalesWeekV1Binding)bind(component, view, R.layout.refactor_fragment_sales_week_v1);
  }
}
