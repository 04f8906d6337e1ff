/*
 * Holds typed references to the views of the refactor_bottom_sheet_link_filters_week layout, plus
 * five nullable Boolean flags and an events object that the layout's binding expressions can read.
 * Callers get an instance from one of the static inflate or bind factories, all of which pass this
 * layout's resource id to ViewDataBinding. State is then pushed in through the abstract setters,
 * which a concrete subclass must implement. The getters only return the stored protected fields,
 * so those fields are the one piece of state shared by setters, getters and the base class.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents;

public abstract class RefactorBottomSheetLinkFiltersWeekBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBottomSheetContinueBottomsheetWeek;

  @NonNull
  public final TextView txvCancelStatusBottomsheetWeek;

  @NonNull
  public final TextView txvCleanFiltersBottomsheetWeek;

  @NonNull
  public final TextView txvExpiredStatusBottomsheetWeek;

  @NonNull
  public final TextView txvPendingPaidStatusBottomsheetWeek;

  @NonNull
  public final TextView txvPendingSendStatusBottomsheetWeek;

  @NonNull
  public final TextView txvSentStatusBottomsheetWeek;

  @NonNull
  public final TextView txvStatusTitleBottomsheetweek;

  /**
   * Boxed Boolean rather than boolean, so this flag and the four below start as null and stay null
   * until their setter runs. Code reading a getter must handle null before unboxing.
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
   * Stays null until setViewEvents is called; getViewEvents returns whatever reference was stored
   * last.
   */
  @Bindable
  protected RefactorFiltersWeekBottomSheetEvents mViewEvents;

  /**
   * Receives the already-found root and child views and stores them. _localFieldCount goes to the
   * base class, which sizes its per-field observer storage from it.
   */
  protected RefactorBottomSheetLinkFiltersWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBottomSheetContinueBottomsheetWeek,
      TextView txvCancelStatusBottomsheetWeek, TextView txvCleanFiltersBottomsheetWeek,
      TextView txvExpiredStatusBottomsheetWeek, TextView txvPendingPaidStatusBottomsheetWeek,
      TextView txvPendingSendStatusBottomsheetWeek, TextView txvSentStatusBottomsheetWeek,
      TextView txvStatusTitleBottomsheetweek) {
    // Java requires the base constructor to run first; after that each view is assigned exactly
    // once, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomSheetContinueBottomsheetWeek = btnBottomSheetContinueBottomsheetWeek;
    this.txvCancelStatusBottomsheetWeek = txvCancelStatusBottomsheetWeek;
    this.txvCleanFiltersBottomsheetWeek = txvCleanFiltersBottomsheetWeek;
    this.txvExpiredStatusBottomsheetWeek = txvExpiredStatusBottomsheetWeek;
    this.txvPendingPaidStatusBottomsheetWeek = txvPendingPaidStatusBottomsheetWeek;
    this.txvPendingSendStatusBottomsheetWeek = txvPendingSendStatusBottomsheetWeek;
    this.txvSentStatusBottomsheetWeek = txvSentStatusBottomsheetWeek;
    this.txvStatusTitleBottomsheetweek = txvStatusTitleBottomsheetweek;
  }

  /**
   * Abstract: the implementation must write the value into mPaymentOut, because getPaymentOut
   * reads only that field.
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

  public abstract void setViewEvents(@Nullable RefactorFiltersWeekBottomSheetEvents viewEvents);

  @Nullable
  public RefactorFiltersWeekBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorBottomSheetLinkFiltersWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this call behaves like the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetLinkFiltersWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. When attachToRoot is false, root only supplies layout
    // params, as with LayoutInflater. The generic type argument casts the result, so a layout that
    // maps to another binding class fails with ClassCastException here.
    return ViewDataBinding.<RefactorBottomSheetLinkFiltersWeekBinding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_link_filters_week, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomSheetLinkFiltersWeekBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetLinkFiltersWeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view is built detached and without parent
    // layout params; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<RefactorBottomSheetLinkFiltersWeekBinding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_link_filters_week, null, false, component);
  }

  public static RefactorBottomSheetLinkFiltersWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomSheetLinkFiltersWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from this same layout.
    return (RefactorBottomSheetLinkFiltersWeekBinding)bind(component, view, R.layout.refactor_bottom_sheet_link_filters_week);
  }
}
