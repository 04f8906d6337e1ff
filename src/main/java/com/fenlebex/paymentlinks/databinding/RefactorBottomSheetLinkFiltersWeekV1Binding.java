/*
 * Exposes the views of the refactor_bottom_sheet_link_filters_week_v1 layout: a continue button
 * and the status TextViews. It also holds five nullable Boolean flags and a
 * RefactorFiltersWeekBottomSheetEvents handler from the mvi.version1 package, which the layout
 * binds against. The static factories either inflate that layout or bind an existing view, always
 * through ViewDataBinding with the v1 resource id. After that, callers set flags and the handler
 * through abstract setters that a subclass implements and read them back through plain getters.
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
import com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents;

public abstract class RefactorBottomSheetLinkFiltersWeekV1Binding extends ViewDataBinding {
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
   * Boxed Boolean, like the other four flags, so its value is null until setPending is called.
   * Callers must check for null before unboxing.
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
   * Handler reference for the layout; null until setViewEvents stores one.
   */
  @Bindable
  protected RefactorFiltersWeekBottomSheetEvents mViewEvents;

  /**
   * Takes the root and child views already located by the caller. _localFieldCount is forwarded to
   * the base class, which uses it to size its observer storage for observable fields.
   */
  protected RefactorBottomSheetLinkFiltersWeekV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBottomSheetContinueBottomsheetWeek,
      TextView txvCancelStatusBottomsheetWeek, TextView txvCleanFiltersBottomsheetWeek,
      TextView txvExpiredStatusBottomsheetWeek, TextView txvPendingPaidStatusBottomsheetWeek,
      TextView txvPendingSendStatusBottomsheetWeek, TextView txvSentStatusBottomsheetWeek,
      TextView txvStatusTitleBottomsheetweek) {
    // The super call must come first in Java; each final view field is then assigned once and
    // never replaced.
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
   * Abstract: whatever the implementation does, it must store the value in mPaymentOut for
   * getPaymentOut to return it.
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
  public static RefactorBottomSheetLinkFiltersWeekV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result equals calling the component
    // overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetLinkFiltersWeekV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable Object component) {
    // Inflates the v1 layout by resource id. With attachToRoot false, root is used only to produce
    // layout params. The result is cast to this class, so the layout id must match this binding.
    return ViewDataBinding.<RefactorBottomSheetLinkFiltersWeekV1Binding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_link_filters_week_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomSheetLinkFiltersWeekV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetLinkFiltersWeekV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view has no layout params from a parent, and the caller
    // must attach getRoot() to a container.
    return ViewDataBinding.<RefactorBottomSheetLinkFiltersWeekV1Binding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_link_filters_week_v1, null, false, component);
  }

  public static RefactorBottomSheetLinkFiltersWeekV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomSheetLinkFiltersWeekV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view rather than inflating. The cast holds only if the view was inflated
    // from the v1 layout.
    return (RefactorBottomSheetLinkFiltersWeekV1Binding)bind(component, view, R.layout.refactor_bottom_sheet_link_filters_week_v1);
  }
}
