/*
 * Gives typed access to the views of the refactor_fragment_sales_day layout: a card, containers,
 * guidelines, tooltip images, a recycler view, value texts and plain views. It also holds the
 * bindable view model and events object. Views are handed in once through the constructor and kept
 * in public final fields. The inflate overloads go through ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads wrap a view already inflated from it. Setters are
 * abstract, so a concrete subclass decides how a new variable value reaches the views. The getters
 * return the stored fields as they are.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayEvents;
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewModel;

public abstract class RefactorFragmentSalesDayBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardViewDayPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintIndicatorsContainer;

  @NonNull
  public final ConstraintLayout constraintMainDayContainer;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgvTooltipPaidLinksStatic;

  @NonNull
  public final ImageView imgvTooltipPendingLinksStatic;

  @NonNull
  public final LinearLayout layoutContainerPaidLinkDay;

  @NonNull
  public final LinearLayout layoutContainerPendingLinkDay;

  /**
   * Exposed so the caller can attach an adapter and layout manager.
   */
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
   * A plain View rather than the tooltip image, so click handling can cover a different area than
   * the icon.
   */
  @NonNull
  public final View viewClickTooltipPendingLinks;

  @NonNull
  public final View viewDividerIndicators;

  /**
   * Written by the subclass setter; may be null until one is set.
   */
  @Bindable
  protected RefactorSalesDayViewModel mViewModel;

  /**
   * Written by the subclass setter; null until one is set.
   */
  @Bindable
  protected RefactorSalesDayEvents mViewEvents;

  /**
   * Every view argument is already resolved from the inflated hierarchy, and the order here fixes
   * the order a subclass must pass them in. _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected RefactorFragmentSalesDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewDayPaymentLinks,
      ConstraintLayout constraintIndicatorsContainer, ConstraintLayout constraintMainDayContainer,
      Guideline guideline4, Guideline guideline6, ImageView imgvTooltipPaidLinksStatic,
      ImageView imgvTooltipPendingLinksStatic, LinearLayout layoutContainerPaidLinkDay,
      LinearLayout layoutContainerPendingLinkDay, RecyclerView rvLinksDayPaymentLinks,
      TextView txvLinksGartersTitleDayPaymentLinks, TextView txvLinksGartersValueDayPaymentLinks,
      TextView txvLinksPaidValueDayPaymentLinks, TextView txvPaidLinksDayPaymentLinks,
      View viewClickTooltipPendingLinks, View viewDividerIndicators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDayPaymentLinks = cardViewDayPaymentLinks;
    this.constraintIndicatorsContainer = constraintIndicatorsContainer;
    this.constraintMainDayContainer = constraintMainDayContainer;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.imgvTooltipPaidLinksStatic = imgvTooltipPaidLinksStatic;
    this.imgvTooltipPendingLinksStatic = imgvTooltipPendingLinksStatic;
    this.layoutContainerPaidLinkDay = layoutContainerPaidLinkDay;
    this.layoutContainerPendingLinkDay = layoutContainerPendingLinkDay;
    this.rvLinksDayPaymentLinks = rvLinksDayPaymentLinks;
    this.txvLinksGartersTitleDayPaymentLinks = txvLinksGartersTitleDayPaymentLinks;
    this.txvLinksGartersValueDayPaymentLinks = txvLinksGartersValueDayPaymentLinks;
    this.txvLinksPaidValueDayPaymentLinks = txvLinksPaidValueDayPaymentLinks;
    this.txvPaidLinksDayPaymentLinks = txvPaidLinksDayPaymentLinks;
    this.viewClickTooltipPendingLinks = viewClickTooltipPendingLinks;
    this.viewDividerIndicators = viewDividerIndicators;
  }

  /**
   * Abstract so the implementation can decide whether a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RefactorSalesDayViewModel viewModel);

  @Nullable
  public RefactorSalesDayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the implementation can decide whether a new events object schedules a rebind.
   */
  public abstract void setViewEvents(@Nullable RefactorSalesDayEvents viewEvents);

  @Nullable
  public RefactorSalesDayEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorFragmentSalesDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot follows LayoutInflater rules for
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSalesDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed straight to inflateInternal along with this layout id.
    return ViewDataBinding.<RefactorFragmentSalesDayBinding>inflateInternal(inflater, R.layout.refactor_fragment_sales_day, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorFragmentSalesDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSalesDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<RefactorFragmentSalesDayBinding>inflateInternal(inflater, R.layout.refactor_fragment_sales_day, null, false, component);
  }

  public static RefactorFragmentSalesDayBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorFragmentSalesDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind is typed as a general ViewDataBinding; the
    // layout id selects which binding it builds.
    return (RefactorFragmentSalesDayBinding)bind(component, view, R.layout.refactor_fragment_sales_day);
  }
}
