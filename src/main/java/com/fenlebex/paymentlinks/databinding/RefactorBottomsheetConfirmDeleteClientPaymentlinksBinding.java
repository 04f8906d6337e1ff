/*
 * Typed handle on refactor_bottomsheet_confirm_delete_client_paymentlinks: the warning text and the
 * delete button. No variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Typed view of the delete-confirmation layout, holding only the warning text and the delete
 * button. There is no bindable field and no setter, so this class wires no click listener; any
 * handling of the button is set up by whoever holds the binding.
 */
public abstract class RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeleteClientPaymentLinks;

  @NonNull
  public final TextView txvDeleteClientDescriptionPaymentLinks;

  /**
   * Receives both views already located in the inflated tree and passes _localFieldCount through
   * to ViewDataBinding.
   */
  protected RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnDeleteClientPaymentLinks,
      TextView txvDeleteClientDescriptionPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteClientPaymentLinks = btnDeleteClientPaymentLinks;
    this.txvDeleteClientDescriptionPaymentLinks = txvDeleteClientDescriptionPaymentLinks;
  }

  @NonNull
  public static RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means inflateInternal returns this binding type.
    return ViewDataBinding.<RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_confirm_delete_client_paymentlinks, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters, so the caller must place the returned
    // root view.
    return ViewDataBinding.<RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_confirm_delete_client_paymentlinks, null, false, component);
  }

  public static RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the delete-confirmation layout.
    return (RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding)bind(component, view, R.layout.refactor_bottomsheet_confirm_delete_client_paymentlinks);
  }
}
