/*
 * Gives typed access to the views of the refactor_bottom_sheet_order_filters layout: the apply and
 * clean TextViews, three ConstraintLayout guidelines, and the TextViews grouped under status, type
 * and others titles. Alongside them it holds an OrdersFilters object, five nullable Boolean flags
 * and an OrderFiltersBottomSheetEvents handler, all marked @Bindable so the layout can read them.
 * Every static factory funnels into ViewDataBinding with the order-filters resource id, either
 * inflating the layout or binding an existing view. Values reach the protected fields only through
 * abstract setters a subclass implements, and the getters simply return those fields.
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
import com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents;
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters;

public abstract class RefactorBottomSheetOrderFiltersBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not as a button class, so only TextView and View methods such as
   * setOnClickListener are reachable through this field.
   */
  @NonNull
  public final TextView btnApplyMassiveFilters;

  /**
   * Guidelines are invisible ConstraintLayout helpers used to position siblings. They are kept as
   * fields like the other views, but they carry no text or state to update.
   */
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView txvActiveMassivePaymentLinks;

  @NonNull
  public final TextView txvCancelMassivePaymentLinks;

  @NonNull
  public final TextView txvCleanFiltersBottomsheetWeek;

  @NonNull
  public final TextView txvInactiveMassivePaymentLinks;

  @NonNull
  public final TextView txvNoMsiMassivePaymentLinks;

  @NonNull
  public final TextView txvNoRecurrentMassivePaymentLinks;

  @NonNull
  public final TextView txvNoSendMassivePaymentLinks;

  @NonNull
  public final TextView txvNoTipMassivePaymentLinks;

  @NonNull
  public final TextView txvOthersTitleMassivePaymentLinks;

  @NonNull
  public final TextView txvProgrammedMassivePaymentLinks;

  @NonNull
  public final TextView txvRecurrentMassivePaymentLinks;

  @NonNull
  public final TextView txvStatusTitleBottomsheetweek;

  @NonNull
  public final TextView txvStatusTitleMassivePaymentLinks;

  @NonNull
  public final TextView txvTypeMassivePaymentLinks;

  @NonNull
  public final TextView txvWithMsiMassivePaymentLinks;

  @NonNull
  public final TextView txvWithSendMassivePaymentLinks;

  @NonNull
  public final TextView txvWithTipMassivePaymentLinks;

  /**
   * Filter object read by the layout; null until setFilters runs, so both getFilters and anything
   * bound to it must accept null.
   */
  @Bindable
  protected OrdersFilters mFilters;

  /**
   * Boxed Boolean: this and the next four flags are null, not false, until their setters are
   * called. Unboxing a null getter result throws NullPointerException.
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
   * Handler the layout can call; it holds whatever setViewEvents last stored, or null before that.
   */
  @Bindable
  protected OrderFiltersBottomSheetEvents mViewEvents;

  /**
   * Takes the root view and the twenty-one child views in a fixed order matching the fields.
   * _localFieldCount goes to the base class, which sizes its observer storage for observable
   * fields from it.
   */
  protected RefactorBottomSheetOrderFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApplyMassiveFilters, Guideline guideline23,
      Guideline guideline24, Guideline guideline25, TextView txvActiveMassivePaymentLinks,
      TextView txvCancelMassivePaymentLinks, TextView txvCleanFiltersBottomsheetWeek,
      TextView txvInactiveMassivePaymentLinks, TextView txvNoMsiMassivePaymentLinks,
      TextView txvNoRecurrentMassivePaymentLinks, TextView txvNoSendMassivePaymentLinks,
      TextView txvNoTipMassivePaymentLinks, TextView txvOthersTitleMassivePaymentLinks,
      TextView txvProgrammedMassivePaymentLinks, TextView txvRecurrentMassivePaymentLinks,
      TextView txvStatusTitleBottomsheetweek, TextView txvStatusTitleMassivePaymentLinks,
      TextView txvTypeMassivePaymentLinks, TextView txvWithMsiMassivePaymentLinks,
      TextView txvWithSendMassivePaymentLinks, TextView txvWithTipMassivePaymentLinks) {
    // The base constructor must run first, as Java requires; each final field below is then
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyMassiveFilters = btnApplyMassiveFilters;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.txvActiveMassivePaymentLinks = txvActiveMassivePaymentLinks;
    this.txvCancelMassivePaymentLinks = txvCancelMassivePaymentLinks;
    this.txvCleanFiltersBottomsheetWeek = txvCleanFiltersBottomsheetWeek;
    this.txvInactiveMassivePaymentLinks = txvInactiveMassivePaymentLinks;
    this.txvNoMsiMassivePaymentLinks = txvNoMsiMassivePaymentLinks;
    this.txvNoRecurrentMassivePaymentLinks = txvNoRecurrentMassivePaymentLinks;
    this.txvNoSendMassivePaymentLinks = txvNoSendMassivePaymentLinks;
    this.txvNoTipMassivePaymentLinks = txvNoTipMassivePaymentLinks;
    this.txvOthersTitleMassivePaymentLinks = txvOthersTitleMassivePaymentLinks;
    this.txvProgrammedMassivePaymentLinks = txvProgrammedMassivePaymentLinks;
    this.txvRecurrentMassivePaymentLinks = txvRecurrentMassivePaymentLinks;
    this.txvStatusTitleBottomsheetweek = txvStatusTitleBottomsheetweek;
    this.txvStatusTitleMassivePaymentLinks = txvStatusTitleMassivePaymentLinks;
    this.txvTypeMassivePaymentLinks = txvTypeMassivePaymentLinks;
    this.txvWithMsiMassivePaymentLinks = txvWithMsiMassivePaymentLinks;
    this.txvWithSendMassivePaymentLinks = txvWithSendMassivePaymentLinks;
    this.txvWithTipMassivePaymentLinks = txvWithTipMassivePaymentLinks;
  }

  /**
   * Abstract: the implementation must store the value in mFilters, because getFilters reads only
   * that field.
   */
  public abstract void setFilters(@Nullable OrdersFilters filters);

  @Nullable
  public OrdersFilters getFilters() {
    return mFilters;
  }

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

  public abstract void setViewEvents(@Nullable OrderFiltersBottomSheetEvents viewEvents);

  @Nullable
  public OrderFiltersBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorBottomSheetOrderFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, making this overload equivalent to the
    // four-argument one given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetOrderFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the order-filters layout by resource id. When attachToRoot is false, root only
    // contributes layout params, as with LayoutInflater. The cast to this class requires that the
    // layout id maps to this binding.
    return ViewDataBinding.<RefactorBottomSheetOrderFiltersBinding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_order_filters, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomSheetOrderFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetOrderFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout params; the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<RefactorBottomSheetOrderFiltersBinding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_order_filters, null, false, component);
  }

  public static RefactorBottomSheetOrderFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomSheetOrderFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view instead of inflating again. The cast succeeds only if the
    // view was inflated from the order-filters layout.
    return (RefactorBottomSheetOrderFiltersBinding)bind(component, view, R.layout.refactor_bottom_sheet_order_filters);
  }
}
