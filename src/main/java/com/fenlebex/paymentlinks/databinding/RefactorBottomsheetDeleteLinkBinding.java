/*
 * Typed handle on refactor_bottomsheet_delete_link, the sheet that confirms deleting a link: its
 * question, the yes and no cards with their labels, and the viewEvents variable.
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
import com.fenlebex.paymentlinks.z_refactor.state.RefactorDeleteBottomSheetEvents;

/**
 * Abstract base that holds the five views found in refactor_bottomsheet_delete_link and the
 * bindable viewEvents value; a generated subclass supplies setViewEvents and the binding work. The
 * static inflate overloads build the view tree from the layout and return the binding, while bind
 * wraps a tree that already exists; each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
public abstract class RefactorBottomsheetDeleteLinkBinding extends ViewDataBinding {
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
   * Stays null until setViewEvents is called; getViewEvents returns it as is.
   */
  @Bindable
  protected RefactorDeleteBottomSheetEvents mViewEvents;

  /**
   * Takes views already resolved by the subclass, so the fields are final and set once;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected RefactorBottomsheetDeleteLinkBinding(Object _bindingComponent, View _root,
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
   * The only way to change mViewEvents from outside, since the field is protected.
   */
  public abstract void setViewEvents(@Nullable RefactorDeleteBottomSheetEvents viewEvents);

  @Nullable
  public RefactorDeleteBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorBottomsheetDeleteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetDeleteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RefactorBottomsheetDeleteLinkBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_delete_link, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetDeleteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetDeleteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<RefactorBottomsheetDeleteLinkBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_delete_link, null, false, component);
  }

  public static RefactorBottomsheetDeleteLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetDeleteLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the right binding is created for view; the result is then cast to
    // this type.
    return (RefactorBottomsheetDeleteLinkBinding)bind(component, view, R.layout.refactor_bottomsheet_delete_link);
  }
}
