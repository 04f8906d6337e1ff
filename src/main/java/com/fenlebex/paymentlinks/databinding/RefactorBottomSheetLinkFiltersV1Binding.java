/*
 * Ties the layout refactor_bottom_sheet_link_filters_v1 to code. It holds a continue button, the
 * status text views, five nullable Boolean status flags and an events handler from the
 * mvi.version1 day report package. A caller inflates or binds an instance, then supplies flags and
 * the handler through abstract setters whose work is done in a subclass. The getters simply return
 * the stored fields.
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
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorFiltersBottomSheetEvents;

/**
 * Abstract with a protected constructor; obtain instances through inflate or bind, which both
 * resolve to the v1 layout id.
 */
public abstract class RefactorBottomSheetLinkFiltersV1Binding extends ViewDataBinding {
  /**
   * The continue control is typed AppCompatButton while the remaining views are TextViews.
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
   * The flags are Boolean objects, not primitives, so null is a valid state and is what they hold
   * until set.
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
   * Uses RefactorFiltersBottomSheetEvents from the mvi.version1 package, so a handler from any
   * other package with the same name will not fit this field.
   */
  @Bindable
  protected RefactorFiltersBottomSheetEvents mViewEvents;

  /**
   * Parameters are copied into fields by position; passing views out of order would silently
   * misassign them.
   */
  protected RefactorBottomSheetLinkFiltersV1Binding(Object _bindingComponent, View _root,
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
   * Only declared here; the subclass keeps mPaymentOut and refreshes the view, so the getter
   * returns null until this has been called.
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
   * A null handler is accepted and simply leaves no events attached.
   */
  public abstract void setViewEvents(@Nullable RefactorFiltersBottomSheetEvents viewEvents);

  @Nullable
  public RefactorFiltersBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() so callers need not pass a component; root and
   * attachToRoot are forwarded as given.
   */
  @NonNull
  public static RefactorBottomSheetLinkFiltersV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but root-taking inflation ends here; it inflates the v1 layout and attaches to
   * root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static RefactorBottomSheetLinkFiltersV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomSheetLinkFiltersV1Binding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_link_filters_v1, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null root and attachToRoot false, so the view comes back
   * detached for the caller to add.
   */
  @NonNull
  public static RefactorBottomSheetLinkFiltersV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomSheetLinkFiltersV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomSheetLinkFiltersV1Binding>inflateInternal(inflater, R.layout.refactor_bottom_sheet_link_filters_v1, null, false, component);
  }

  /**
   * Binds to an already inflated view with the default component instead of inflating one.
   */
  public static RefactorBottomSheetLinkFiltersV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomSheetLinkFiltersV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of refactor_bottom_sheet_link_filters_v1.
    return (RefactorBottomSheetLinkFiltersV1Binding)bind(component, view, R.layout.refactor_bottom_sheet_link_filters_v1);
  }
}
