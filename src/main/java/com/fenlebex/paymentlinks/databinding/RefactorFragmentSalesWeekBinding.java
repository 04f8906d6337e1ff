/*
 * Declares the typed binding for refactor_fragment_sales_week. It exposes final references to
 * eighteen views of that layout and two bindable variables, a week view model and an events
 * object. The setters for those variables are abstract, so a concrete subclass provides them
 * together with the view updates. inflate builds the view tree from that layout and returns the
 * binding, and bind wraps a root already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekEvents;
import com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewModel;

public abstract class RefactorFragmentSalesWeekBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never replaced, so a reference taken
   * from this binding always points to the same view.
   */
  @NonNull
  public final CardView cardViewOptionsWeekPaymentLinks;

  @NonNull
  public final CardView cardViewTotalWeekPaymentLinks;

  @NonNull
  public final CardView cardviewSearchWeekPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintMainWeekContainerPaymentLinks;

  /**
   * Typed as AppCompatEditText, so callers can read or watch the search text without a cast.
   */
  @NonNull
  public final AppCompatEditText edtSearchLinkWeekPaymentLinks;

  /**
   * Guidelines are invisible ConstraintLayout anchors. They appear here because they carry ids in
   * the layout.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imgvSearchLinkWeekPaymentLinks;

  @NonNull
  public final ImageView imgvTooltipPaidLinksStaticWeek;

  @NonNull
  public final ImageView imgvTooltipPendingLinksStaticWeek;

  @NonNull
  public final LinearLayout layoutContainerPaidLinkWeek;

  @NonNull
  public final LinearLayout layoutContainerPendingLinkWeek;

  /**
   * This class sets no adapter or layout manager on the list; the caller attaches them.
   */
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
   * Typed as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View viewClickTooltipPendingLinksWeek;

  @Bindable
  protected RefactorSalesWeekViewModel mViewModel;

  /**
   * Holds the events object given to setViewEvents. getViewEvents returns it, and it stays null
   * until it is assigned.
   */
  @Bindable
  protected RefactorSalesWeekEvents mViewEvents;

  /**
   * Takes every view, already resolved, in this fixed parameter order. Swapping two arguments of
   * the same type, such as the guidelines, card views or text views, would still compile but would
   * wire fields to the wrong views.
   */
  protected RefactorFragmentSalesWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewOptionsWeekPaymentLinks,
      CardView cardViewTotalWeekPaymentLinks, CardView cardviewSearchWeekPaymentLinks,
      ConstraintLayout constraintMainWeekContainerPaymentLinks,
      AppCompatEditText edtSearchLinkWeekPaymentLinks, Guideline guideline4, Guideline guideline6,
      AppCompatImageView imgvSearchLinkWeekPaymentLinks, ImageView imgvTooltipPaidLinksStaticWeek,
      ImageView imgvTooltipPendingLinksStaticWeek, LinearLayout layoutContainerPaidLinkWeek,
      LinearLayout layoutContainerPendingLinkWeek, RecyclerView rvLinksWeekPaymentLinks,
      TextView txvLinksGartersTitleWeekPaymentLinks,
      TextView txvLinksGartersValueWeekPaymentLinks, TextView txvLinksPaidValueWeekPaymentLinks,
      TextView txvPaidLinksWeekPaymentLinks, View viewClickTooltipPendingLinksWeek) {
    // _localFieldCount sizes the base class's table of observable fields that it will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOptionsWeekPaymentLinks = cardViewOptionsWeekPaymentLinks;
    this.cardViewTotalWeekPaymentLinks = cardViewTotalWeekPaymentLinks;
    this.cardviewSearchWeekPaymentLinks = cardviewSearchWeekPaymentLinks;
    this.constraintMainWeekContainerPaymentLinks = constraintMainWeekContainerPaymentLinks;
    this.edtSearchLinkWeekPaymentLinks = edtSearchLinkWeekPaymentLinks;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.imgvSearchLinkWeekPaymentLinks = imgvSearchLinkWeekPaymentLinks;
    this.imgvTooltipPaidLinksStaticWeek = imgvTooltipPaidLinksStaticWeek;
    this.imgvTooltipPendingLinksStaticWeek = imgvTooltipPendingLinksStaticWeek;
    this.layoutContainerPaidLinkWeek = layoutContainerPaidLinkWeek;
    this.layoutContainerPendingLinkWeek = layoutContainerPendingLinkWeek;
    this.rvLinksWeekPaymentLinks = rvLinksWeekPaymentLinks;
    this.txvLinksGartersTitleWeekPaymentLinks = txvLinksGartersTitleWeekPaymentLinks;
    this.txvLinksGartersValueWeekPaymentLinks = txvLinksGartersValueWeekPaymentLinks;
    this.txvLinksPaidValueWeekPaymentLinks = txvLinksPaidValueWeekPaymentLinks;
    this.txvPaidLinksWeekPaymentLinks = txvPaidLinksWeekPaymentLinks;
    this.viewClickTooltipPendingLinksWeek = viewClickTooltipPendingLinksWeek;
  }

  /**
   * Abstract, so the concrete binding decides which dirty bits and rebinds an assignment triggers.
   */
  public abstract void setViewModel(@Nullable RefactorSalesWeekViewModel viewModel);

  @Nullable
  public RefactorSalesWeekViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewEvents(@Nullable RefactorSalesWeekEvents viewEvents);

  @Nullable
  public RefactorSalesWeekEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the tree is added to root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static RefactorFragmentSalesWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSalesWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefactorFragmentSalesWeekBinding>inflateInternal(inflater, R.layout.refactor_fragment_sales_week, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static RefactorFragmentSalesWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSalesWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorFragmentSalesWeekBinding>inflateInternal(inflater, R.layout.refactor_fragment_sales_week, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root inflated from refactor_fragment_sales_week.
   */
  public static RefactorFragmentSalesWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorFragmentSalesWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RefactorFragmentSalesWeekBinding)bind(component, view, R.layout.refactor_fragment_sales_week);
  }
}
