/*
 * Declares the binding type for layout refactor_bottomsheet_delete_link_v1, with the two cards and
 * three text views as final fields and a bindable viewEvents handler of the mvi.version1 events
 * type. Callers obtain an instance through the static factories. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those inflate or
 * bind against this layout id. A concrete subclass supplies setViewEvents, which stores the
 * handler and rewires the cards.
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
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorDeleteBottomSheetEvents;

public abstract class RefactorBottomsheetDeleteLinkV1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewNoBsDeleteLinkPaymentLinks;

  @NonNull
  public final CardView cardViewYesBsDeleteLinkPaymentLinks;

  @NonNull
  public final TextView txvButtonDeleteTitleBsDeleteLinkPaymentLinks;

  @NonNull
  public final TextView txvNoTitleBsDeleteLinkPaymentLinks;

  @NonNull
  public final TextView txvStatusTitleBsDeleteLinkPaymentLinks;

  /**
   * Written only by the subclass's setViewEvents; it stays null until a handler is set.
   */
  @Bindable
  protected RefactorDeleteBottomSheetEvents mViewEvents;

  /**
   * The views are passed in this fixed order; a subclass must pass them in the same positions or
   * the fields will point at the wrong views.
   */
  protected RefactorBottomsheetDeleteLinkV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewNoBsDeleteLinkPaymentLinks,
      CardView cardViewYesBsDeleteLinkPaymentLinks,
      TextView txvButtonDeleteTitleBsDeleteLinkPaymentLinks,
      TextView txvNoTitleBsDeleteLinkPaymentLinks,
      TextView txvStatusTitleBsDeleteLinkPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewNoBsDeleteLinkPaymentLinks = cardViewNoBsDeleteLinkPaymentLinks;
    this.cardViewYesBsDeleteLinkPaymentLinks = cardViewYesBsDeleteLinkPaymentLinks;
    this.txvButtonDeleteTitleBsDeleteLinkPaymentLinks = txvButtonDeleteTitleBsDeleteLinkPaymentLinks;
    this.txvNoTitleBsDeleteLinkPaymentLinks = txvNoTitleBsDeleteLinkPaymentLinks;
    this.txvStatusTitleBsDeleteLinkPaymentLinks = txvStatusTitleBsDeleteLinkPaymentLinks;
  }

  /**
   * Implementations are expected to store the handler and request a rebind, so clicks reach the
   * new handler.
   */
  public abstract void setViewEvents(@Nullable RefactorDeleteBottomSheetEvents viewEvents);

  @Nullable
  public RefactorDeleteBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorBottomsheetDeleteLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetDeleteLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root is
    // only used to size the layout.
    return ViewDataBinding.<RefactorBottomsheetDeleteLinkV1Binding>inflateInternal(inflater, R.layout.refactor_bottomsheet_delete_link_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetDeleteLinkV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetDeleteLinkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a parent.
    return ViewDataBinding.<RefactorBottomsheetDeleteLinkV1Binding>inflateInternal(inflater, R.layout.refactor_bottomsheet_delete_link_v1, null, false, component);
  }

  public static RefactorBottomsheetDeleteLinkV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetDeleteLinkV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that was already inflated from refactor_bottomsheet_delete_link_v1
    // and casts the result to this binding type.
    return (RefactorBottomsheetDeleteLinkV1Binding)bind(component, view, R.layout.refactor_bottomsheet_delete_link_v1);
  }
}
