/*
 * Holds typed references to the views of the R.layout.fragment_customer_list layout, plus two
 * bindable variables: a RecurrencesListEvents and a RecurrencesListViewModel. Callers get an
 * instance through the static inflate or bind methods, which pass this layout id and a binding
 * component to ViewDataBinding helpers. A concrete subclass finds the views and hands them to the
 * protected constructor. The view fields are final and set once. The two variables change only
 * through the abstract setters, and the getters read them back unchanged.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents;
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewModel;

/**
 * Abstract because view lookup and setter behaviour belong to the subclass; this type fixes only
 * the field set and the factory methods.
 */
public abstract class FragmentCustomerListBinding extends ViewDataBinding {
  /**
   * Set exactly once by the constructor. The argument's position, not its name, decides which view
   * lands in which field.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBackButtonMainPl;

  @NonNull
  public final ConstraintLayout constraintToolbarLinksReportPaymentLinks;

  @NonNull
  public final ConstraintLayout containerLinksReportPaymentLinks;

  @NonNull
  public final ConstraintLayout containerLinksReportPaymentLinks1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imgvFinishLinksReportPaymentLinks;

  @NonNull
  public final RecyclerView rvCustomerMixPaymentLinks;

  @NonNull
  public final RecyclerView rvCustomerPaymentLinks;

  @NonNull
  public final NestedScrollView scrollviewLists;

  @NonNull
  public final TextView tvCountCustomers;

  @NonNull
  public final TextView tvNameCustomers;

  @NonNull
  public final TextView tvNameCustomersMix;

  @NonNull
  public final TextView txvIndividualLinksPaymentLinks;

  @NonNull
  public final TextView txvPaymentLinksMainTitlePaymentLinks;

  /**
   * Bindable events variable; it stays null until a caller sets it through the subclass's
   * setViewEvents.
   */
  @Bindable
  protected RecurrencesListEvents mViewEvents;

  /**
   * Bindable view model variable; it is written only by the subclass's setViewModel and read as is
   * by getViewModel.
   */
  @Bindable
  protected RecurrencesListViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order. Swapping two arguments of the same type
   * would still compile but would bind the wrong view.
   */
  protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutBackButtonMainPl,
      ConstraintLayout constraintToolbarLinksReportPaymentLinks,
      ConstraintLayout containerLinksReportPaymentLinks,
      ConstraintLayout containerLinksReportPaymentLinks1, Guideline guideline10,
      Guideline guideline12, ImageView imgvFinishLinksReportPaymentLinks,
      RecyclerView rvCustomerMixPaymentLinks, RecyclerView rvCustomerPaymentLinks,
      NestedScrollView scrollviewLists, TextView tvCountCustomers, TextView tvNameCustomers,
      TextView tvNameCustomersMix, TextView txvIndividualLinksPaymentLinks,
      TextView txvPaymentLinksMainTitlePaymentLinks) {
    // The base class uses _localFieldCount to size its observer slots, so it must run before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutBackButtonMainPl = constraintLayoutBackButtonMainPl;
    this.constraintToolbarLinksReportPaymentLinks = constraintToolbarLinksReportPaymentLinks;
    this.containerLinksReportPaymentLinks = containerLinksReportPaymentLinks;
    this.containerLinksReportPaymentLinks1 = containerLinksReportPaymentLinks1;
    this.guideline10 = guideline10;
    this.guideline12 = guideline12;
    this.imgvFinishLinksReportPaymentLinks = imgvFinishLinksReportPaymentLinks;
    this.rvCustomerMixPaymentLinks = rvCustomerMixPaymentLinks;
    this.rvCustomerPaymentLinks = rvCustomerPaymentLinks;
    this.scrollviewLists = scrollviewLists;
    this.tvCountCustomers = tvCountCustomers;
    this.tvNameCustomers = tvNameCustomers;
    this.tvNameCustomersMix = tvNameCustomersMix;
    this.txvIndividualLinksPaymentLinks = txvIndividualLinksPaymentLinks;
    this.txvPaymentLinksMainTitlePaymentLinks = txvPaymentLinksMainTitlePaymentLinks;
  }

  /**
   * Abstract, so the subclass decides what storing the events object does beyond keeping the
   * reference.
   */
  public abstract void setViewEvents(@Nullable RecurrencesListEvents viewEvents);

  @Nullable
  public RecurrencesListEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable RecurrencesListViewModel viewModel);

  @Nullable
  public RecurrencesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default component, which is null unless one was set, and forwards to
   * the four-argument overload.
   */
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto bending.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for it, cast to this type. Passing a root with attachToRoot false gives the
    // view the root's layout params without adding it.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The two-argument overload passes null and false, so the returned
    // root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * for auto bending.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for auto
   * bending.
   */
  @Deprecated
  public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id. The cast assumes the
    // view was inflated from fragment_customer_list.
    return (FragmentCustomerListBinding)bind(component, view, R.layout.fragment_customer_list);
  }
}
