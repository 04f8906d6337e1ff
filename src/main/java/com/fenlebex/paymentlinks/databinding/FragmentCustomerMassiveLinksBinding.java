/*
 * Holds typed references to the views of the R.layout.fragment_customer_massive_links layout,
 * which include a search edit text, two cards and a single customer RecyclerView, plus two
 * bindable variables. The events variable reuses the RecurrencesListEvents type of the customer
 * list binding, while the view model variable is a CustomerMassiveLinksViewModel. Instances come
 * from the static inflate and bind methods, which call ViewDataBinding helpers with this layout
 * id. A concrete subclass passes the found views to the protected constructor and implements the
 * abstract setters, whose values the getters return.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive.CustomerMassiveLinksViewModel;
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents;

/**
 * Abstract because view lookup and setter behaviour live in a subclass; this type fixes the field
 * set and the factory methods.
 */
public abstract class FragmentCustomerMassiveLinksBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. Which view lands here depends only on argument position, so the
   * order of the constructor's arguments must match its parameters.
   */
  @NonNull
  public final CardView cardViewOptionsMainReportPaymentLinks;

  @NonNull
  public final CardView cardviewSearchLinksPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintLayoutBackButtonMainPl;

  @NonNull
  public final ConstraintLayout constraintToolbarLinksReportPaymentLinks;

  @NonNull
  public final ConstraintLayout containerLinksReportPaymentLinks;

  @NonNull
  public final AppCompatEditText edtSearchLinkMainReportPaymentLinks;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imgvFinishLinksReportPaymentLinks;

  @NonNull
  public final AppCompatImageView imgvOptionPaymentLinks;

  @NonNull
  public final RecyclerView rvCustomerPaymentLinks;

  @NonNull
  public final TextView txvIndividualLinksPaymentLinks;

  @NonNull
  public final TextView txvPaidLinksDayPaymentLinks;

  @NonNull
  public final TextView txvPaymentLinksMainTitlePaymentLinks;

  /**
   * Same type as the events variable of the customer list binding, so one RecurrencesListEvents
   * object can be handed to both bindings.
   */
  @Bindable
  protected RecurrencesListEvents mViewEvents;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected CustomerMassiveLinksViewModel mViewModel;

  /**
   * View parameters follow the fields' alphabetical order, with cardViewOptions before
   * cardviewSearch when case is ignored. Passing two views of the same type in swapped order would
   * compile but bind the wrong view.
   */
  protected FragmentCustomerMassiveLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewOptionsMainReportPaymentLinks,
      CardView cardviewSearchLinksPaymentLinks,
      ConstraintLayout constraintLayoutBackButtonMainPl,
      ConstraintLayout constraintToolbarLinksReportPaymentLinks,
      ConstraintLayout containerLinksReportPaymentLinks,
      AppCompatEditText edtSearchLinkMainReportPaymentLinks, Guideline guideline10,
      Guideline guideline12, ImageView imgvFinishLinksReportPaymentLinks,
      AppCompatImageView imgvOptionPaymentLinks, RecyclerView rvCustomerPaymentLinks,
      TextView txvIndividualLinksPaymentLinks, TextView txvPaidLinksDayPaymentLinks,
      TextView txvPaymentLinksMainTitlePaymentLinks) {
    // super must run first; the base keeps the root, the component and the observer slot count
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOptionsMainReportPaymentLinks = cardViewOptionsMainReportPaymentLinks;
    this.cardviewSearchLinksPaymentLinks = cardviewSearchLinksPaymentLinks;
    this.constraintLayoutBackButtonMainPl = constraintLayoutBackButtonMainPl;
    this.constraintToolbarLinksReportPaymentLinks = constraintToolbarLinksReportPaymentLinks;
    this.containerLinksReportPaymentLinks = containerLinksReportPaymentLinks;
    this.edtSearchLinkMainReportPaymentLinks = edtSearchLinkMainReportPaymentLinks;
    this.guideline10 = guideline10;
    this.guideline12 = guideline12;
    this.imgvFinishLinksReportPaymentLinks = imgvFinishLinksReportPaymentLinks;
    this.imgvOptionPaymentLinks = imgvOptionPaymentLinks;
    this.rvCustomerPaymentLinks = rvCustomerPaymentLinks;
    this.txvIndividualLinksPaymentLinks = txvIndividualLinksPaymentLinks;
    this.txvPaidLinksDayPaymentLinks = txvPaidLinksDayPaymentLinks;
    this.txvPaymentLinksMainTitlePaymentLinks = txvPaymentLinksMainTitlePaymentLinks;
  }

  /**
   * Abstract; the subclass decides what storing the events object does beyond keeping the
   * reference.
   */
  public abstract void setViewEvents(@Nullable RecurrencesListEvents viewEvents);

  @Nullable
  public RecurrencesListEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Abstract, like setViewEvents; only the subclass assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable CustomerMassiveLinksViewModel viewModel);

  @Nullable
  public CustomerMassiveLinksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerMassiveLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto bending.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerMassiveLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_customer_massive_links under the given root and returns
    // the binding created for that layout. With attachToRoot false, the view takes the root's
    // layout params but is not added to it.
    return ViewDataBinding.<FragmentCustomerMassiveLinksBinding>inflateInternal(inflater, R.layout.fragment_customer_massive_links, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerMassiveLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates to the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * for auto bending.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerMassiveLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload, with a null parent and no attach, so the
    // caller adds the root view itself.
    return ViewDataBinding.<FragmentCustomerMassiveLinksBinding>inflateInternal(inflater, R.layout.fragment_customer_massive_links, null, false, component);
  }

  public static FragmentCustomerMassiveLinksBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for auto
   * bending.
   */
  @Deprecated
  public static FragmentCustomerMassiveLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for the view and this layout id. The cast assumes the view was inflated
    // from fragment_customer_massive_links.
    return (FragmentCustomerMassiveLinksBinding)bind(component, view, R.layout.fragment_customer_massive_links);
  }
}
