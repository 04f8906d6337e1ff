/*
 * Holds typed references to the views of the refactor_fragment_link_state layout and the two
 * bindable objects that layout reads: an events handler and a view model. A binding is obtained
 * from the static inflate or bind methods, which hand the layout resource to ViewDataBinding along
 * with a binding component. ViewDataBinding then builds an instance whose constructor receives
 * every view in a fixed positional order. Once built, callers read the public view fields directly
 * and supply the events and view model through the abstract setters. The getters later return
 * those same objects.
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
import com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents;
import com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewModel;

/**
 * Abstract because the setters for events and view model are left to a concrete subclass. This
 * class only declares the view fields, the bindable state and the static factories that select the
 * layout resource.
 */
public abstract class RefactorFragmentLinkStateBinding extends ViewDataBinding {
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
   * Stays null until a subclass's setViewEvents stores a value here; getViewEvents returns exactly
   * what is stored.
   */
  @Bindable
  protected RefactorLinkStateEvents mViewEvents;

  /**
   * Stays null until a subclass's setViewModel stores a value here; getViewModel reads it back
   * unchanged.
   */
  @Bindable
  protected RefactorLinkStateViewModel mViewModel;

  /**
   * Arguments are matched by position, not by name, so callers must pass the views in exactly this
   * parameter order. Two views of the same type in swapped positions would compile but bind the
   * wrong widgets to the wrong fields.
   */
  protected RefactorFragmentLinkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2LinkStatePaymentLinks,
      AppCompatImageView appCompatImageViewLinkStatePaymentLinks, CardView cardView4LinkStaePaymentLinks,
      CardView cardViewCancelLinkStatePaymentLinks, CardView cardViewDatosContactoLinkStatePaymentLinks,
      CardView cardViewDeleteLinkStatePaymentLinks, CardView cardviewVoucherBtnLinkStatePaymentLinks,
      ConstraintLayout constraintContainerSendToLinkStatePaymentLinks,
      ConstraintLayout constraintToolbarLinkStatePaymentLinks, AppCompatImageView imgvCloseLinkStatePaymentLinks,
      AppCompatImageView imgvShowInfoLinkStatePaymentLinks, TextView txvButtonDeleteTitleLinkStatePaymentLinks,
      TextView txvButtonTitleLinkStatePaymentLinks, TextView txvDescriptionLinkStatePaymentLinks,
      TextView txvEmailValueLinkStatePaymentLinks, TextView txvLinkStateTitleLinkStatePaymentLinks,
      TextView txvLinkStatusLinkStatePaymentLinks, TextView txvPhoneValueLinkStatePaymentLinks,
      TextView txvPurchaseSubtitle1235LinkStatePaymentLinks, TextView txvPurchaseTitleLinkStaePaymentLinks,
      TextView txvSentToLinkStatePaymentLinks, TextView txvShippingInfoTitleLinkStatePaymentLinks,
      TextView txvTipLinkStatePaymentLinks, TextView txvTipValueLinkStatePaymentLinks,
      TextView txvTotalAccountLinkStatePaymentLinks, TextView txvTotalAccountValueLinkStatePaymentLinks,
      TextView txvTotalLinkStatePaymentLinks, TextView txvTotalValueLinkStatePaymentLinks,
      TextView txvVoucherTitleLinkStatePaymentLinks) {
    // ViewDataBinding gets the root view, the binding component and the local field count before
    // any view field is assigned, as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its matching final field; none is
    // checked for null here.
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
   * The concrete subclass decides how the events object is stored in mViewEvents; null is an
   * accepted argument.
   */
  public abstract void setViewEvents(@Nullable RefactorLinkStateEvents viewEvents);

  @Nullable
  public RefactorLinkStateEvents getViewEvents() {
    // Returns null when no events object has been set yet, or when null was passed last.
    return mViewEvents;
  }

  /**
   * As with setViewEvents, the subclass stores the value in mViewModel, and null is accepted.
   */
  public abstract void setViewModel(@Nullable RefactorLinkStateViewModel viewModel);

  @Nullable
  public RefactorLinkStateViewModel getViewModel() {
    // Returns null until a view model has been set, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static RefactorFragmentLinkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil, so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentLinkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every binding this method returns has these exact view
    // fields. Per LayoutInflater, root supplies layout params for the inflated view, and
    // attachToRoot decides whether that view is also added to root.
    return ViewDataBinding.<RefactorFragmentLinkStateBinding>inflateInternal(inflater, R.layout.refactor_fragment_link_state, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorFragmentLinkStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this overload goes through the component-taking variant using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentLinkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attaching means the inflated root is neither
    // attached nor given parent-derived layout params. The caller must add it to a hierarchy.
    return ViewDataBinding.<RefactorFragmentLinkStateBinding>inflateInternal(inflater, R.layout.refactor_fragment_link_state, null, false, component);
  }

  public static RefactorFragmentLinkStateBinding bind(@NonNull View view) {
    // Binds an already-inflated view rather than inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorFragmentLinkStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of refactor_fragment_link_state. A view inflated from
    // another layout would not yield a binding with these fields.
    return (RefactorFragmentLinkStateBinding)bind(component, view, R.layout.refactor_fragment_link_state);
  }
}
