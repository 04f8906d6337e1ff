/*
 * Typed handle on refactor_bottomsheet_add_client_paymentlinks: the client form in its scroll view
 * and the viewEvents variable that gets the create click.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateClientListener;

/**
 * Abstract typed view of the add-client sheet layout. It holds one final reference for each view
 * that has an id, and the constructor assigns each one exactly once. The concrete subclass
 * supplies setViewEvents and wires the create button's click.
 */
public abstract class RefactorBottomsheetAddClientPaymentlinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateClientPaymentLinks;

  @NonNull
  public final EditText edtContact1Paymentlinks;

  @NonNull
  public final EditText edtContact2Paymentlinks;

  @NonNull
  public final EditText edtLastNamePaymentlinks;

  @NonNull
  public final EditText edtNamePaymentlinks;

  @NonNull
  public final EditText edtReferencePaymentlinks;

  @NonNull
  public final NestedScrollView nestedScrollViewAddClienPaymentLinks;

  @NonNull
  public final TextView txvEditClientPaymentLinks;

  /**
   * Listener that the create button forwards to. It stays null until setViewEvents runs, and
   * getViewEvents returns whatever was last stored, null included.
   */
  @Bindable
  protected OnClickCreateClientListener mViewEvents;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass watches, and it is passed straight to ViewDataBinding.
   */
  protected RefactorBottomsheetAddClientPaymentlinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreateClientPaymentLinks,
      EditText edtContact1Paymentlinks, EditText edtContact2Paymentlinks,
      EditText edtLastNamePaymentlinks, EditText edtNamePaymentlinks,
      EditText edtReferencePaymentlinks, NestedScrollView nestedScrollViewAddClienPaymentLinks,
      TextView txvEditClientPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateClientPaymentLinks = btnCreateClientPaymentLinks;
    this.edtContact1Paymentlinks = edtContact1Paymentlinks;
    this.edtContact2Paymentlinks = edtContact2Paymentlinks;
    this.edtLastNamePaymentlinks = edtLastNamePaymentlinks;
    this.edtNamePaymentlinks = edtNamePaymentlinks;
    this.edtReferencePaymentlinks = edtReferencePaymentlinks;
    this.nestedScrollViewAddClienPaymentLinks = nestedScrollViewAddClienPaymentLinks;
    this.txvEditClientPaymentLinks = txvEditClientPaymentLinks;
  }

  /**
   * Implementations store the listener and schedule a rebind. The button picks up the new listener
   * on the next binding pass, not at the moment of this call.
   */
  public abstract void setViewEvents(@Nullable OnClickCreateClientListener viewEvents);

  @Nullable
  public OnClickCreateClientListener getViewEvents() {
    return mViewEvents;
  }

  @NonNull
  public static RefactorBottomsheetAddClientPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added
    // to root; otherwise root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetAddClientPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it. The layout id is
    // fixed here, so the result is always this binding type.
    return ViewDataBinding.<RefactorBottomsheetAddClientPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_add_client_paymentlinks, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetAddClientPaymentlinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetAddClientPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root view is therefore detached
    // and has no parent layout parameters, and the caller must add it to a hierarchy.
    return ViewDataBinding.<RefactorBottomsheetAddClientPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_add_client_paymentlinks, null, false, component);
  }

  public static RefactorBottomsheetAddClientPaymentlinksBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetAddClientPaymentlinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper producing this class for this layout id. A view from
    // another layout would not yield this type.
    return (RefactorBottomsheetAddClientPaymentlinksBinding)bind(component, view, R.layout.refactor_bottomsheet_add_client_paymentlinks);
  }
}
