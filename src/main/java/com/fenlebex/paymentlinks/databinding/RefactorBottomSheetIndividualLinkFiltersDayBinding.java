/*
 * Binds the individual-link day filter bottom sheet layout to Java code. It keeps final references
 * to the sheet's text views and three guidelines, five nullable Boolean filter flags and a
 * RefactorFiltersWeekBottomSheetEvents handler as bindable state, and static inflate and bind
 * factories. Callers get an instance from a factory, then push state through the abstract setters,
 * which a concrete subclass implements. The getters only read back the last stored values. Every
 * factory ends at the one layout resource refactor_bottom_sheet_individual_link_filters_day.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents;

/**
 * Abstract, so the view wiring lives here while setter behaviour comes from a subclass; the
 * constructor is protected, so callers obtain instances through the static factories.
 */
public abstract class RefactorBottomSheetIndividualLinkFiltersDayBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final: it is captured once in the constructor and points at
   * the same inflated view for the life of the binding.
   */
  @NonNull
  public final TextView btnApplyIndividualFilters;

  /**
   * guideline23 to guideline25 are layout guidelines held like the text views; they position other
   * views rather than display content.
   */
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView txvCancelIndiviualPaymentLinks;

  @NonNull
  public final TextView txvCleanIndividualFiltersBottomsheetPaymentLinks;

  @NonNull
  public final TextView txvExpiredIndividualPaymentLinks;

  @NonNull
  public final TextView txvNoMsiIndividualPaymentLinks;

  @NonNull
  public final TextView txvNoRecurrentMassivePaymentLinks;

  @NonNull
  public final TextView txvNoSendIndividualPaymentLinks;

  @NonNull
  public final TextView txvNoTipIndividualPaymentLinks;

  @NonNull
  public final TextView txvOthersTitleIndividualPaymentLinks;

  @NonNull
  public final TextView txvPaidIndividualPaymentLinks;

  @NonNull
  public final TextView txvPendingDeliveryIndividualPaymentLinks;

  @NonNull
  public final TextView txvPendingPaymentIndividualPaymentLinks;

  @NonNull
  public final TextView txvRecurrentIndividualPaymentLinks;

  @NonNull
  public final TextView txvSentIndividualPaymentLinks;

  @NonNull
  public final TextView txvStatusTitleIndividualPaymentLinks;

  /**
   * This is a separate field from txvStatusTitleIndividualPaymentLinks and differs only in the
   * case of one letter; each maps to its own view, so renaming either changes which view callers
   * reach.
   */
  @NonNull
  public final TextView txvStatusTitleIndividualPaymentlinks;

  @NonNull
  public final TextView txvTypeIndividualPaymentLinks;

  @NonNull
  public final TextView txvWithMsiIndividualPaymentLinks;

  @NonNull
  public final TextView txvWithSendIndividualPaymentLinks;

  @NonNull
  public final TextView txvWithTipIndividualPaymentLinks;

  /**
   * The five flags are boxed Booleans, so each can be null as well as true or false; nothing in
   * this class assigns them, so they stay null until the matching setter runs.
   */
  @Bindable
  protected Boolean mPaymentOut;

  @Bindable
  protected Boolean mPending;

  @Bindable
  protected Boolean mCancel;

  @Bindable
  protected Boolean mSent;

  @Bindable
  protected Boolean mExpired;

  /**
   * The handler type comes from the week report package although the layout is the day sheet;
   * setViewEvents accepts only that type.
   */
  @Bindable
  protected RefactorFiltersWeekBottomSheetEvents mViewEvents;

  /**
   * Views are assigned by position, so whoever constructs the binding must pass them in exactly
   * this order or one view lands in another's field.
   */
  protected RefactorBottomSheetIndividualLinkFiltersDayBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView btnApplyIndividualFilters, Guideline guideline23,
      Guideline guideline24, Guideline guideline25, TextView txvCancelIndiviualPaymentLinks,
      TextView txvCleanIndividualFiltersBottomsheetPaymentLinks,
      TextView txvExpiredIndividualPaymentLinks, TextView txvNoMsiIndividualPaymentLinks,
      TextView txvNoRecurrentMassivePaymentLinks, TextView txvNoSendIndividualPaymentLinks,
      TextView txvNoTipIndividualPaymentLinks, TextView txvOthersTitleIndividualPaymentLinks,
      TextView txvPaidIndividualPaymentLinks, TextView txvPendingDeliveryIndividualPaymentLinks,
      TextView txvPendingPaymentIndividualPaymentLinks, TextView txvRecurrentIndividualPaymentLinks,
      TextView txvSentIndividualPaymentLinks, TextView txvStatusTitleIndividualPaymentLinks,
      TextView txvStatusTitleIndividualPaymentlinks, TextView txvTypeIndividualPaymentLinks,
      TextView txvWithMsiIndividualPaymentLinks, TextView txvWithSendIndividualPaymentLinks,
      TextView txvWithTipIndividualPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyIndividualFilters = btnApplyIndividualFilters;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.txvCancelIndiviualPaymentLinks = txvCancelIndiviualPaymentLinks;
    this.txvCleanIndividualFiltersBottomsheetPaymentLinks = txvCleanIndividualFiltersBottomsheetPaymentLinks;
    this.txvExpiredIndividualPaymentLinks = txvExpiredIndividualPaymentLinks;
    this.txvNoMsiIndividualPaymentLinks = txvNoMsiIndividualPaymentLinks;
    this.txvNoRecurrentMassivePaymentLinks = txvNoRecurrentMassivePaymentLinks;
    this.txvNoSendIndividualPaymentLinks = txvNoSendIndividualPaymentLinks;
    this.txvNoTipIndividualPaymentLinks = txvNoTipIndividualPaymentLinks;
    this.txvOthersTitleIndividualPaymentLinks = txvOthersTitleIndividualPaymentLinks;
    this.txvPaidIndividualPaymentLinks = txvPaidIndividualPaymentLinks;
    this.txvPendingDeliveryIndividualPaymentLinks = txvPendingDeliveryIndividualPaymentLinks;
    this.txvPendingPaymentIndividualPaymentLinks = txvPendingPaymentIndividualPaymentLinks;
    this.txvRecurrentIndividualPaymentLinks = txvRecurrentIndividualPaymentLinks;
    this.txvSentIndividualPaymentLinks = txvSentIndividualPaymentLinks;
    this.txvStatusTitleIndividualPaymentLinks = txvStatusTitleIndividualPaymentLinks;
    this.txvStatusTitleIndividualPaymentlinks = txvStatusTitleIndividualPaymentlinks;
    this.txvTypeIndividualPaymentLinks = txvTypeIndividualPaymentLinks;
    this.txvWithMsiIndividualPaymentLinks = txvWithMsiIndividualPaymentLinks;
    this.txvWithSendIndividualPaymentLinks = txvWithSendIndividualPaymentLinks;
    this.txvWithTipIndividualPaymentLinks = txvWithTipIndividualPaymentLinks;
  }

  /**
   * Storing the value and refreshing the layout happen in the subclass, so getPaymentOut reflects
   * a value only after this setter has run; the other flag setters follow the same rule.
   */
  public abstract void setPaymentOut(@Nullable Boolean paymentOut);

  @Nullable
  public Boolean getPaymentOut() {
    return mPaymentOut;
  }

  public abstract void setPending(@Nullable Boolean pending);

  @Nullable
  public Boolean getPending() {
    return mPending;
  }

  public abstract void setCancel(@Nullable Boolean cancel);

  @Nullable
  public Boolean getCancel() {
    return mCancel;
  }

  public abstract void setSent(@Nullable Boolean sent);

  @Nullable
  public Boolean getSent() {
    return mSent;
  }

  public abstract void setExpired(@Nullable Boolean expired);

  @Nullable
  public Boolean getExpired() {
    return mExpired;
  }

  /**
   * Null is allowed and leaves the sheet with no events handler until one is set.
   */
  public abstract void setViewEvents(@Nullable RefactorFiltersWeekBottomSheetEvents viewEvents);

  @Nullable
  public RefactorFiltersWeekBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() so callers need no binding component; root and
   * attachToRoot pass through unchanged.
   */
  @NonNull
  public static RefactorBottomSheetIndividualLinkFiltersDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every root-taking inflate reaches it; inflateInternal inflates the fixed
   * layout id and attaches it to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static RefactorBottomSheetIndividualLinkFiltersDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomSheetIndividualLinkFiltersDayBinding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_individual_link_filters_day, root, attachToRoot, component);
  }

  /**
   * Uses the default component and ends in inflateInternal with a null root and attachToRoot
   * false, so the returned view is detached and the caller must add it to a parent.
   */
  @NonNull
  public static RefactorBottomSheetIndividualLinkFiltersDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetIndividualLinkFiltersDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomSheetIndividualLinkFiltersDayBinding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_individual_link_filters_day, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static RefactorBottomSheetIndividualLinkFiltersDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomSheetIndividualLinkFiltersDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // refactor_bottom_sheet_individual_link_filters_day.
    return (RefactorBottomSheetIndividualLinkFiltersDayBinding)bind(component, view, R.layout.refactor_bottom_sheet_individual_link_filters_day);
  }
}
