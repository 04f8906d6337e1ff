/*
 * Typed handle on refactor_bottomsheet_cancel_link_v1, the sheet that confirms cancelling a link: its question,
 * the yes and no cards with their labels, and the viewEvents variable, as in the delete sheet.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorCancelBottomSheetEvents;

/**
 * Matches the other cancel-link binding but targets the cancel_link_v1 layout and is typed on the
 * RefactorCancelBottomSheetEvents from the mvi.version1.state package. Despite the shared simple
 * name the two are distinct Java types, so a listener for one binding cannot be passed to the
 * other.
 */
public abstract class RefactorBottomsheetCancelLinkV1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewNoBsCancelLinkPaymentLinks;

  @NonNull
  public final CardView cardViewYesBsCancelLinkPaymentLinks;

  @NonNull
  public final TextView txvButtonCancelTitleBsCancelLinkPaymentLinks;

  @NonNull
  public final TextView txvNoTitleBsCancelLinkPaymentLinks;

  @NonNull
  public final TextView txvStatusTitleBsCancelLinkPaymentLinks;

  /**
   * Listener for both cards. It is null until setViewEvents runs, and getViewEvents returns the
   * last stored value, null included.
   */
  @Bindable
  protected RefactorCancelBottomSheetEvents mViewEvents;

  /**
   * Receives views already located in the inflated tree and passes _localFieldCount through to
   * ViewDataBinding unchanged.
   */
  protected RefactorBottomsheetCancelLinkV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewNoBsCancelLinkPaymentLinks,
      CardView cardViewYesBsCancelLinkPaymentLinks,
      TextView txvButtonCancelTitleBsCancelLinkPaymentLinks,
      TextView txvNoTitleBsCancelLinkPaymentLinks,
      TextView txvStatusTitleBsCancelLinkPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewNoBsCancelLinkPaymentLinks = cardViewNoBsCancelLinkPaymentLinks;
    this.cardViewYesBsCancelLinkPaymentLinks = cardViewYesBsCancelLinkPaymentLinks;
    this.txvButtonCancelTitleBsCancelLinkPaymentLinks = txvButtonCancelTitleBsCancelLinkPaymentLinks;
    this.txvNoTitleBsCancelLinkPaymentLinks = txvNoTitleBsCancelLinkPaymentLinks;
    this.txvStatusTitleBsCancelLinkPaymentLinks = txvStatusTitleBsCancelLinkPaymentLinks;
  }

  /**
   * The implementation stores the listener and queues a rebind. The cards change listeners only
   * when that pass runs.
   */
  public abstract void setViewEvents(@Nullable RefactorCancelBottomSheetEvents viewEvents);

  @Nullable
  public RefactorCancelBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorBottomsheetCancelLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. If attachToRoot is false, root only provides layout
    // parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetCancelLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates cancel_link_v1, so the result is always this binding type.
    return ViewDataBinding.<RefactorBottomsheetCancelLinkV1Binding>inflateInternal(inflater, R.layout.refactor_bottomsheet_cancel_link_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetCancelLinkV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetCancelLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller receives a detached root view and must
    // add it to a hierarchy.
    return ViewDataBinding.<RefactorBottomsheetCancelLinkV1Binding>inflateInternal(inflater, R.layout.refactor_bottomsheet_cancel_link_v1, null, false, component);
  }

  public static RefactorBottomsheetCancelLinkV1Binding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetCancelLinkV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cancel_link_v1.
    return (RefactorBottomsheetCancelLinkV1Binding)bind(component, view, R.layout.refactor_bottomsheet_cancel_link_v1);
  }
}
