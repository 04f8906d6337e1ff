/*
 * Abstract binding for the add-client-to-group screen. It holds fixed references to the layout's
 * views and to two bindable variables: a RefactorClientsDetailViewModel and a
 * RefactorClientsDetailEvents handler. The static inflate and bind factories create or attach the
 * view hierarchy for R.layout.refactor_add_client_to_group_fragment_paymentlinks and return the
 * concrete subclass produced through ViewDataBinding. Callers inflate or bind first, then supply
 * the view model and the events handler through the abstract setters. The subclass implements
 * those setters to mark what changed and schedule a rebind.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEvents;
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewModel;

/**
 * Every view field is public final and assigned once in the constructor, so a binding keeps the
 * same view references for its whole lifetime.
 */
public abstract class RefactorAddClientToGroupFragmentPaymentlinksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddNewLinkPaymentLinks;

  @NonNull
  public final CardView cardviewSearchLinksPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintToolbarLinksReportPaymentLinks;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final SearchView edtSearchLinkMainReportPaymentLinks;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imgvBackAddContatcsPaymentLinks;

  @NonNull
  public final AppCompatImageView imgvSearchLinkMainPaymentLinks;

  @NonNull
  public final RecyclerView rvClientsContacts;

  @NonNull
  public final TextView txvClientAddedTitle;

  /**
   * Backing fields for the two bindable variables, written by the subclass's setters. They are
   * null until set.
   */
  @Bindable
  protected RefactorClientsDetailViewModel mViewModel;

  @Bindable
  protected RefactorClientsDetailEvents mViewEvents;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable fields this binding tracks; the subclass passes 1, for the view model's
   * LiveData state.
   */
  protected RefactorAddClientToGroupFragmentPaymentlinksBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView btnAddNewLinkPaymentLinks,
      CardView cardviewSearchLinksPaymentLinks, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintToolbarLinksReportPaymentLinks, EditText edtSearch,
      SearchView edtSearchLinkMainReportPaymentLinks, Guideline guideline10,
      ImageView imgvBackAddContatcsPaymentLinks, AppCompatImageView imgvSearchLinkMainPaymentLinks,
      RecyclerView rvClientsContacts, TextView txvClientAddedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewLinkPaymentLinks = btnAddNewLinkPaymentLinks;
    this.cardviewSearchLinksPaymentLinks = cardviewSearchLinksPaymentLinks;
    this.constraintLayout5 = constraintLayout5;
    this.constraintToolbarLinksReportPaymentLinks = constraintToolbarLinksReportPaymentLinks;
    this.edtSearch = edtSearch;
    this.edtSearchLinkMainReportPaymentLinks = edtSearchLinkMainReportPaymentLinks;
    this.guideline10 = guideline10;
    this.imgvBackAddContatcsPaymentLinks = imgvBackAddContatcsPaymentLinks;
    this.imgvSearchLinkMainPaymentLinks = imgvSearchLinkMainPaymentLinks;
    this.rvClientsContacts = rvClientsContacts;
    this.txvClientAddedTitle = txvClientAddedTitle;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and request a rebind.
   * Passing null is allowed: on the next pass the contact count is bound as 0.
   */
  public abstract void setViewModel(@Nullable RefactorClientsDetailViewModel viewModel);

  /**
   * Returns whatever was last stored by setViewModel, or null before the first call.
   */
  @Nullable
  public RefactorClientsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing null here makes the next binding pass set the three click listeners to null, which
   * removes the handlers.
   */
  public abstract void setViewEvents(@Nullable RefactorClientsDetailEvents viewEvents);

  @Nullable
  public RefactorClientsDetailEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Uses the default binding component. The new view is added to root only when attachToRoot is
   * true; otherwise root, which may be null, is just passed through.
   */
  @NonNull
  public static RefactorAddClientToGroupFragmentPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   * Use this method if DataBindingComponent is used in data bindings of Fragment/Component that uses this Binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RefactorAddClientToGroupFragmentPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this specific layout id, and the result is returned as this binding
    // type through generic inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.refactor_add_client_to_group_fragment_paymentlinks, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorAddClientToGroupFragmentPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent view given, this delegates to the overload that passes a null root and never
    // attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   * Use this method if DataBindingComponent is used in data bindings of Fragment/Component that uses this Binding.
   * @deprecated Use {@link #inflate(LayoutInflater)} with default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RefactorAddClientToGroupFragmentPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the returned hierarchy is detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<RefactorAddClientToGroupFragmentPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_add_client_to_group_fragment_paymentlinks, null, false, component);
  }

  /**
   * For a view hierarchy that is already inflated. The view passed in must be the root of this
   * layout so the binding can be found for its layout id.
   */
  public static RefactorAddClientToGroupFragmentPaymentlinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   * Use this method if DataBindingComponent is used in data bindings of Fragment/Component that uses this Binding.
   * @deprecated Use {@link #bind(View)} with default DataBindingComponent.
   */
  @Deprecated
  public static RefactorAddClientToGroupFragmentPaymentlinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the layout id and casts the result to this type.
    return (RefactorAddClientToGroupFragmentPaymentlinksBinding)bind(component, view, R.layout.refactor_add_client_to_group_fragment_paymentlinks);
  }
}
