/*
 * Binds the payment link state screen layout to typed references to its image views, cards,
 * constraint containers and text views, plus two bindable variables: a view model and an events
 * object. The static inflate and bind entry points build an instance from the
 * refactor_fragment_link_state_v1 layout, either by inflating it or by wrapping a view that
 * already exists. Every path ends in the base ViewDataBinding machinery, with a binding component
 * that defaults to the one DataBindingUtil holds. The constructor stores each resolved view once
 * in a final field, and concrete subclasses supply the setters for the two variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1;
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewModelV1;

/**
 * Abstract, so callers obtain instances only through the static factories below and never
 * construct one directly.
 */
public abstract class RefactorFragmentLinkStateV1Binding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so a reference read here stays the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView2LinkStatePaymentLinks;

  @NonNull
  public final AppCompatImageView appCompatImageViewLinkStatePaymentLinks;

  @NonNull
  public final CardView cardView4LinkStaePaymentLinks;

  @NonNull
  public final CardView cardViewCancelLinkStatePaymentLinks;

  @NonNull
  public final CardView cardViewDatosContactoLinkStatePaymentLinks;

  @NonNull
  public final CardView cardViewDeleteLinkStatePaymentLinks;

  @NonNull
  public final CardView cardviewVoucherBtnLinkStatePaymentLinks;

  @NonNull
  public final ConstraintLayout constraintContainerSendToLinkStatePaymentLinks;

  @NonNull
  public final ConstraintLayout constraintToolbarLinkStatePaymentLinks;

  @NonNull
  public final AppCompatImageView imgvCloseLinkStatePaymentLinks;

  @NonNull
  public final AppCompatImageView imgvShowInfoLinkStatePaymentLinks;

  @NonNull
  public final TextView txvButtonDeleteTitleLinkStatePaymentLinks;

  @NonNull
  public final TextView txvButtonTitleLinkStatePaymentLinks;

  @NonNull
  public final TextView txvDescriptionLinkStatePaymentLinks;

  @NonNull
  public final TextView txvEmailValueLinkStatePaymentLinks;

  @NonNull
  public final TextView txvLinkStateTitleLinkStatePaymentLinks;

  @NonNull
  public final TextView txvLinkStatusLinkStatePaymentLinks;

  @NonNull
  public final TextView txvPhoneValueLinkStatePaymentLinks;

  @NonNull
  public final TextView txvPurchaseSubtitle1235LinkStatePaymentLinks;

  @NonNull
  public final TextView txvPurchaseTitleLinkStaePaymentLinks;

  @NonNull
  public final TextView txvSentToLinkStatePaymentLinks;

  @NonNull
  public final TextView txvShippingInfoTitleLinkStatePaymentLinks;

  @NonNull
  public final TextView txvTipLinkStatePaymentLinks;

  @NonNull
  public final TextView txvTipValueLinkStatePaymentLinks;

  @NonNull
  public final TextView txvTotalAccountLinkStatePaymentLinks;

  @NonNull
  public final TextView txvTotalAccountValueLinkStatePaymentLinks;

  @NonNull
  public final TextView txvTotalLinkStatePaymentLinks;

  @NonNull
  public final TextView txvTotalValueLinkStatePaymentLinks;

  @NonNull
  public final TextView txvVoucherTitleLinkStatePaymentLinks;

  /**
   * Protected and null until a subclass assigns it, since only subclasses can write it; the getter
   * below just reads it back.
   */
  @Bindable
  protected RefactorLinkStateEventsV1 mViewEvents;

  /**
   * Follows the same rule as mViewEvents: it is written through the abstract setViewModel in a
   * subclass and stays null until then.
   */
  @Bindable
  protected RefactorLinkStateViewModelV1 mViewModel;

  /**
   * Receives every view already looked up by the caller in the base class; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected RefactorFragmentLinkStateV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2LinkStatePaymentLinks,
      AppCompatImageView appCompatImageViewLinkStatePaymentLinks,
      CardView cardView4LinkStaePaymentLinks, CardView cardViewCancelLinkStatePaymentLinks,
      CardView cardViewDatosContactoLinkStatePaymentLinks,
      CardView cardViewDeleteLinkStatePaymentLinks,
      CardView cardviewVoucherBtnLinkStatePaymentLinks,
      ConstraintLayout constraintContainerSendToLinkStatePaymentLinks,
      ConstraintLayout constraintToolbarLinkStatePaymentLinks,
      AppCompatImageView imgvCloseLinkStatePaymentLinks,
      AppCompatImageView imgvShowInfoLinkStatePaymentLinks,
      TextView txvButtonDeleteTitleLinkStatePaymentLinks,
      TextView txvButtonTitleLinkStatePaymentLinks,
      TextView txvDescriptionLinkStatePaymentLinks, TextView txvEmailValueLinkStatePaymentLinks,
      TextView txvLinkStateTitleLinkStatePaymentLinks, TextView txvLinkStatusLinkStatePaymentLinks,
      TextView txvPhoneValueLinkStatePaymentLinks,
      TextView txvPurchaseSubtitle1235LinkStatePaymentLinks,
      TextView txvPurchaseTitleLinkStaePaymentLinks, TextView txvSentToLinkStatePaymentLinks,
      TextView txvShippingInfoTitleLinkStatePaymentLinks, TextView txvTipLinkStatePaymentLinks,
      TextView txvTipValueLinkStatePaymentLinks, TextView txvTotalAccountLinkStatePaymentLinks,
      TextView txvTotalAccountValueLinkStatePaymentLinks, TextView txvTotalLinkStatePaymentLinks,
      TextView txvTotalValueLinkStatePaymentLinks,
      TextView txvVoucherTitleLinkStatePaymentLinks) {
    // The base constructor must run before any field assignment, and it also ties this binding to
    // the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2LinkStatePaymentLinks = appCompatImageView2LinkStatePaymentLinks;
    this.appCompatImageViewLinkStatePaymentLinks = appCompatImageViewLinkStatePaymentLinks;
    this.cardView4LinkStaePaymentLinks = cardView4LinkStaePaymentLinks;
    this.cardViewCancelLinkStatePaymentLinks = cardViewCancelLinkStatePaymentLinks;
    this.cardViewDatosContactoLinkStatePaymentLinks = cardViewDatosContactoLinkStatePaymentLinks;
    this.cardViewDeleteLinkStatePaymentLinks = cardViewDeleteLinkStatePaymentLinks;
    this.cardviewVoucherBtnLinkStatePaymentLinks = cardviewVoucherBtnLinkStatePaymentLinks;
    this.constraintContainerSendToLinkStatePaymentLinks = constraintContainerSendToLinkStatePaymentLinks;
    this.constraintToolbarLinkStatePaymentLinks = constraintToolbarLinkStatePaymentLinks;
    this.imgvCloseLinkStatePaymentLinks = imgvCloseLinkStatePaymentLinks;
    this.imgvShowInfoLinkStatePaymentLinks = imgvShowInfoLinkStatePaymentLinks;
    this.txvButtonDeleteTitleLinkStatePaymentLinks = txvButtonDeleteTitleLinkStatePaymentLinks;
    this.txvButtonTitleLinkStatePaymentLinks = txvButtonTitleLinkStatePaymentLinks;
    this.txvDescriptionLinkStatePaymentLinks = txvDescriptionLinkStatePaymentLinks;
    this.txvEmailValueLinkStatePaymentLinks = txvEmailValueLinkStatePaymentLinks;
    this.txvLinkStateTitleLinkStatePaymentLinks = txvLinkStateTitleLinkStatePaymentLinks;
    this.txvLinkStatusLinkStatePaymentLinks = txvLinkStatusLinkStatePaymentLinks;
    this.txvPhoneValueLinkStatePaymentLinks = txvPhoneValueLinkStatePaymentLinks;
    this.txvPurchaseSubtitle1235LinkStatePaymentLinks = txvPurchaseSubtitle1235LinkStatePaymentLinks;
    this.txvPurchaseTitleLinkStaePaymentLinks = txvPurchaseTitleLinkStaePaymentLinks;
    this.txvSentToLinkStatePaymentLinks = txvSentToLinkStatePaymentLinks;
    this.txvShippingInfoTitleLinkStatePaymentLinks = txvShippingInfoTitleLinkStatePaymentLinks;
    this.txvTipLinkStatePaymentLinks = txvTipLinkStatePaymentLinks;
    this.txvTipValueLinkStatePaymentLinks = txvTipValueLinkStatePaymentLinks;
    this.txvTotalAccountLinkStatePaymentLinks = txvTotalAccountLinkStatePaymentLinks;
    this.txvTotalAccountValueLinkStatePaymentLinks = txvTotalAccountValueLinkStatePaymentLinks;
    this.txvTotalLinkStatePaymentLinks = txvTotalLinkStatePaymentLinks;
    this.txvTotalValueLinkStatePaymentLinks = txvTotalValueLinkStatePaymentLinks;
    this.txvVoucherTitleLinkStatePaymentLinks = txvVoucherTitleLinkStatePaymentLinks;
  }

  /**
   * Left abstract so the concrete binding decides how storing the events object affects its bound
   * expressions.
   */
  public abstract void setViewEvents(@Nullable RefactorLinkStateEventsV1 viewEvents);

  /**
   * Can return null if no events object has been set yet.
   */
  @Nullable
  public RefactorLinkStateEventsV1 getViewEvents() {
    return mViewEvents;
  }

  /**
   * Abstract for the same reason as setViewEvents; a null argument is allowed.
   */
  public abstract void setViewModel(@Nullable RefactorLinkStateViewModelV1 viewModel);

  /**
   * Can return null if no view model has been set yet.
   */
  @Nullable
  public RefactorLinkStateViewModelV1 getViewModel() {
    return mViewModel;
  }

  /**
   * Builds the binding with the default component; root supplies layout parameters, and
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static RefactorFragmentLinkStateV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass an explicit binding component, which may be null, instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static RefactorFragmentLinkStateV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding typed to this class through the
    // explicit type argument.
    return ViewDataBinding.<RefactorFragmentLinkStateV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_link_state_v1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static RefactorFragmentLinkStateV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentLinkStateV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, matching the detached contract of the overload
    // above; without a parent, LayoutInflater does not apply layout parameters from a root.
    return ViewDataBinding.<RefactorFragmentLinkStateV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_link_state_v1, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default binding
   * component.
   */
  public static RefactorFragmentLinkStateV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component, which may be null.
   */
  @Deprecated
  public static RefactorFragmentLinkStateV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the base bind with this layout id and casts the result, because the base method
    // returns the general ViewDataBinding type.
    return (RefactorFragmentLinkStateV1Binding)bind(component, view, R.layout.refactor_fragment_link_state_v1);
  }
}
