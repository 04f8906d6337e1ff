/*
 * Typed handle on refactor_bottomsheet_group_created_status_paymentlinks: the result animation, the
 * title and the finish button, with the title and status variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Abstract base for a layout with one finish button exposed as a public field and two bindable
 * values, a String title and a Boolean status; the subclass implements the setters and writes the
 * values to views it keeps private. inflate builds the tree from
 * refactor_bottomsheet_group_created_status_paymentlinks and bind wraps an existing one, each
 * short overload passing DataBindingUtil.getDefaultComponent() on.
 */
public abstract class RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinishGroupCratedLinkPaymentLinks;

  /**
   * Null until setTitle is called; getTitle returns whatever was last set, including null.
   */
  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getStatus returns it unchanged.
   */
  @Bindable
  protected Boolean mStatus;

  /**
   * Only the button is a public field; the other views of the layout are not reachable through
   * this type.
   */
  protected RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnFinishGroupCratedLinkPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishGroupCratedLinkPaymentLinks = btnFinishGroupCratedLinkPaymentLinks;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStatus(@Nullable Boolean status);

  @Nullable
  public Boolean getStatus() {
    return mStatus;
  }

  @NonNull
  public static RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_group_created_status_paymentlinks, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_group_created_status_paymentlinks, null, false, component);
  }

  public static RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout; the layout id passed in decides which binding is
    // created, and the result is cast to this class.
    return (RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding)bind(component, view, R.layout.refactor_bottomsheet_group_created_status_paymentlinks);
  }
}
