/*
 * Connects the payment link filter bottom sheet layout to code. It holds a continue button and the
 * status text views, five nullable Boolean status flags and a RefactorFiltersBottomSheetEvents
 * handler from the day report package. Callers create it through inflate or bind, then set flags
 * and the handler through abstract setters that a subclass implements; getters return whatever was
 * last stored. All factories use the layout refactor_bottom_sheet_link_filters.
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
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents;

/**
 * Abstract with a protected constructor, so instances come from the static factories and setter
 * behaviour comes from a subclass.
 */
public abstract class RefactorBottomSheetLinkFiltersBinding extends ViewDataBinding {
  /**
   * The continue action is an AppCompatButton, not a TextView like the other status views, so code
   * that treats all fields alike must allow for that type.
   */
  @NonNull
  public final AppCompatButton btnBottomSheetContinueBottomsheetPayment;

  @NonNull
  public final TextView txvCancelStatusBottomsheetPayment;

  @NonNull
  public final TextView txvCleanFiltersBottomsheetPayment;

  @NonNull
  public final TextView txvExpiredStatusBottomsheetPayment;

  @NonNull
  public final TextView txvPendingPaidStatusBottomsheetPayment;

  @NonNull
  public final TextView txvPendingSendStatusBottomsheetPayment;

  @NonNull
  public final TextView txvSentStatusBottomsheetPayment;

  @NonNull
  public final TextView txvStatusTitleBottomSheetPayment;

  /**
   * Boxed flags start null and stay null until their setters run, so callers reading them must
   * handle null as well as true and false.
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
   * Typed to the day package's RefactorFiltersBottomSheetEvents, so only a handler of that type
   * can be attached.
   */
  @Bindable
  protected RefactorFiltersBottomSheetEvents mViewEvents;

  /**
   * Views are stored in the order of the parameters, so a caller must match that order exactly.
   */
  protected RefactorBottomSheetLinkFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBottomSheetContinueBottomsheetPayment,
      TextView txvCancelStatusBottomsheetPayment, TextView txvCleanFiltersBottomsheetPayment,
      TextView txvExpiredStatusBottomsheetPayment,
      TextView txvPendingPaidStatusBottomsheetPayment,
      TextView txvPendingSendStatusBottomsheetPayment, TextView txvSentStatusBottomsheetPayment,
      TextView txvStatusTitleBottomSheetPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomSheetContinueBottomsheetPayment = btnBottomSheetContinueBottomsheetPayment;
    this.txvCancelStatusBottomsheetPayment = txvCancelStatusBottomsheetPayment;
    this.txvCleanFiltersBottomsheetPayment = txvCleanFiltersBottomsheetPayment;
    this.txvExpiredStatusBottomsheetPayment = txvExpiredStatusBottomsheetPayment;
    this.txvPendingPaidStatusBottomsheetPayment = txvPendingPaidStatusBottomsheetPayment;
    this.txvPendingSendStatusBottomsheetPayment = txvPendingSendStatusBottomsheetPayment;
    this.txvSentStatusBottomsheetPayment = txvSentStatusBottomsheetPayment;
    this.txvStatusTitleBottomSheetPayment = txvStatusTitleBottomSheetPayment;
  }

  /**
   * No body here: the subclass stores the value and updates the layout, which is why getPaymentOut
   * sees a value only after this call.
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
   * Accepts null, which leaves the sheet without a handler.
   */
  public abstract void setViewEvents(@Nullable RefactorFiltersBottomSheetEvents viewEvents);

  @Nullable
  public RefactorFiltersBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static RefactorBottomSheetLinkFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but every root-taking inflate ends here; inflateInternal inflates the fixed layout
   * and attaches it to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static RefactorBottomSheetLinkFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomSheetLinkFiltersBinding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_link_filters, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component to the overload that inflates with a null root and
   * attachToRoot false, so the caller must place the detached view itself.
   */
  @NonNull
  public static RefactorBottomSheetLinkFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetLinkFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomSheetLinkFiltersBinding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_link_filters, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating, using the default component.
   */
  public static RefactorBottomSheetLinkFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomSheetLinkFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of refactor_bottom_sheet_link_filters.
    return (RefactorBottomSheetLinkFiltersBinding)bind(component, view, R.layout.refactor_bottom_sheet_link_filters);
  }
}
