/*
 * Binds the views of the refactor_add_contacts_fragment_paymentlinks layout to typed fields and
 * carries two bindable variables: an events object and a view model. A caller creates an instance
 * either by inflating the layout through one of the inflate overloads or by wrapping an already
 * inflated view with bind. Each of these goes through the ViewDataBinding base class, which
 * resolves the views. The constructor then stores every view reference exactly once. After
 * creation, the caller supplies the events and view model through the abstract setters, and the
 * getters read those values back.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents;
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewModel;

/**
 * Being abstract, this type needs a concrete subclass to implement the two setters; root view
 * access and binding execution come from ViewDataBinding.
 */
public abstract class RefactorAddContactsFragmentPaymentlinksBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding instance always
   * points at the same view objects for its whole life.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayoutClientsPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmClientsPaymentLinks;

  /**
   * This field differs from constraintLayoutConfirmClientsPaymentLinks only in the case of one
   * letter; the two are separate views, so take care to pick the right one when editing.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutConfirmClientsPaymentlinks;

  @NonNull
  public final ConstraintLayout constraintLayoutNewClientPaymentlinks;

  @NonNull
  public final ConstraintLayout constraintToolbarDirectAccessPaymentLinks;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgvFinishPaymentLinksDirectAccessPaymentLinks;

  @NonNull
  public final ImageView imgvNewClientPaymentLinks;

  @NonNull
  public final ImageView imgvSeeMoreGroupsPaymentLinks;

  @NonNull
  public final RecyclerView recyclerViewGroupsAndClients;

  @NonNull
  public final RecyclerView rvClientPaymentLinks;

  @NonNull
  public final RecyclerView rvGroupsPaymentLinks;

  @NonNull
  public final NestedScrollView scrollviewLists;

  @NonNull
  public final TextView txvClientsPaymentlinks;

  @NonNull
  public final TextView txvConfirmContactsPaymentLinks;

  @NonNull
  public final TextView txvCreateGroupPaymentLinks;

  @NonNull
  public final TextView txvGroupsPaymentLinks;

  @NonNull
  public final TextView txvNewClientPayentlinks;

  @NonNull
  public final TextView txvNoSelectEmptyGroup;

  @NonNull
  public final TextView txvPaymentLinksMainTitleDirectAccess;

  @NonNull
  public final TextView txvSeeMoreGroupsPaymentLinks;

  @Bindable
  protected RefactorGroupsClientsEvents mViewEvents;

  @Bindable
  protected RefactorGroupsClientsViewModel mViewModel;

  protected RefactorAddContactsFragmentPaymentlinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayoutClientsPaymentLinks,
      ConstraintLayout constraintLayoutConfirmClientsPaymentLinks,
      ConstraintLayout constraintLayoutConfirmClientsPaymentlinks,
      ConstraintLayout constraintLayoutNewClientPaymentlinks,
      ConstraintLayout constraintToolbarDirectAccessPaymentLinks, Guideline guideline100,
      Guideline guideline9, ImageView imgvFinishPaymentLinksDirectAccessPaymentLinks,
      ImageView imgvNewClientPaymentLinks, ImageView imgvSeeMoreGroupsPaymentLinks,
      RecyclerView recyclerViewGroupsAndClients, RecyclerView rvClientPaymentLinks,
      RecyclerView rvGroupsPaymentLinks, NestedScrollView scrollviewLists,
      TextView txvClientsPaymentlinks, TextView txvConfirmContactsPaymentLinks,
      TextView txvCreateGroupPaymentLinks, TextView txvGroupsPaymentLinks,
      TextView txvNewClientPayentlinks, TextView txvNoSelectEmptyGroup,
      TextView txvPaymentLinksMainTitleDirectAccess, TextView txvSeeMoreGroupsPaymentLinks) {
    // The base class receives _localFieldCount, which sets how many observable local fields it
    // tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayoutClientsPaymentLinks = constraintLayoutClientsPaymentLinks;
    this.constraintLayoutConfirmClientsPaymentLinks = constraintLayoutConfirmClientsPaymentLinks;
    this.constraintLayoutConfirmClientsPaymentlinks = constraintLayoutConfirmClientsPaymentlinks;
    this.constraintLayoutNewClientPaymentlinks = constraintLayoutNewClientPaymentlinks;
    this.constraintToolbarDirectAccessPaymentLinks = constraintToolbarDirectAccessPaymentLinks;
    this.guideline100 = guideline100;
    this.guideline9 = guideline9;
    this.imgvFinishPaymentLinksDirectAccessPaymentLinks = imgvFinishPaymentLinksDirectAccessPaymentLinks;
    this.imgvNewClientPaymentLinks = imgvNewClientPaymentLinks;
    this.imgvSeeMoreGroupsPaymentLinks = imgvSeeMoreGroupsPaymentLinks;
    this.recyclerViewGroupsAndClients = recyclerViewGroupsAndClients;
    this.rvClientPaymentLinks = rvClientPaymentLinks;
    this.rvGroupsPaymentLinks = rvGroupsPaymentLinks;
    this.scrollviewLists = scrollviewLists;
    this.txvClientsPaymentlinks = txvClientsPaymentlinks;
    this.txvConfirmContactsPaymentLinks = txvConfirmContactsPaymentLinks;
    this.txvCreateGroupPaymentLinks = txvCreateGroupPaymentLinks;
    this.txvGroupsPaymentLinks = txvGroupsPaymentLinks;
    this.txvNewClientPayentlinks = txvNewClientPayentlinks;
    this.txvNoSelectEmptyGroup = txvNoSelectEmptyGroup;
    this.txvPaymentLinksMainTitleDirectAccess = txvPaymentLinksMainTitleDirectAccess;
    this.txvSeeMoreGroupsPaymentLinks = txvSeeMoreGroupsPaymentLinks;
  }

  /**
   * Left abstract so that the subclass both stores the value in mViewEvents and triggers a rebind;
   * setting the field directly would skip that rebind.
   */
  public abstract void setViewEvents(@Nullable RefactorGroupsClientsEvents viewEvents);

  @Nullable
  public RefactorGroupsClientsEvents getViewEvents() {
    // Returns the stored reference as it is, so this gives null before any setter call.
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable RefactorGroupsClientsViewModel viewModel);

  @Nullable
  public RefactorGroupsClientsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RefactorAddContactsFragmentPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the library's default binding component so
    // that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefactorAddContactsFragmentPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id; when attachToRoot is true the new view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<RefactorAddContactsFragmentPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_add_contacts_fragment_paymentlinks, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorAddContactsFragmentPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, just as the three-argument overload does, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefactorAddContactsFragmentPaymentlinksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached anywhere and gets no
    // parent layout parameters until the caller adds it.
    return ViewDataBinding.<RefactorAddContactsFragmentPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_add_contacts_fragment_paymentlinks, null, false, component);
  }

  public static RefactorAddContactsFragmentPaymentlinksBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorAddContactsFragmentPaymentlinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since bind is given this
    // layout's id to resolve the binding.
    return (RefactorAddContactsFragmentPaymentlinksBinding)bind(component, view, R.layout.refactor_add_contacts_fragment_paymentlinks);
  }
}
