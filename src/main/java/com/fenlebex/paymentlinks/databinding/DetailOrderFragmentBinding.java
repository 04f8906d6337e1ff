/*
 * Typed handle on the detail_order_fragment layout: it exposes each view that has an id as a final
 * public field and carries three layout variables, an OrderDetailEvents, an UpdateLinkEvent and an
 * UpdateLinkDirectViewModel. Control starts at one of the static inflate or bind factories, which
 * pass R.layout.detail_order_fragment to the data binding library and return the populated
 * instance. The caller then supplies the variables through the abstract setters, and the getters
 * read back the same protected fields, which stay null until set. The view fields never change
 * after construction, so a reference taken once stays valid for the life of the binding.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents;
import com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkDirectViewModel;
import com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent;

/**
 * Abstract because the three variable setters have no body here; any instance handed out by
 * inflate or bind is a subclass that implements them.
 */
public abstract class DetailOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendLinkDirectAccessPaymentLinks;

  @NonNull
  public final CardView cardViewAmountEdit;

  @NonNull
  public final CardView cardViewClientEdit;

  @NonNull
  public final CardView cardViewLinkDetailEdit;

  @NonNull
  public final CardView cardViewMsiDetail;

  @NonNull
  public final CheckBox cbxShippingAddress;

  @NonNull
  public final CheckBox checkBoxTipDirectAccessPaymentLinks;

  /**
   * Declared as LinearLayout despite the constraint prefix, as is constraintClientDataEdit; go by
   * the declared type when casting it or building layout params for its children.
   */
  @NonNull
  public final LinearLayout constraintAmountContainer;

  @NonNull
  public final LinearLayout constraintClientDataEdit;

  @NonNull
  public final ConstraintLayout constraintClientsMassiveOrderEditPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintContainerBackButtonOrderDetail;

  @NonNull
  public final ConstraintLayout constraintLinkDetailEdit;

  @NonNull
  public final ConstraintLayout constraintMsiEdit;

  @NonNull
  public final ConstraintLayout constraintToolbarOrderDetail;

  @NonNull
  public final TextInputEditText edtAmountUpdatePaymentLinks;

  @NonNull
  public final TextInputEditText edtConceptEdit;

  @NonNull
  public final TextInputEditText edtContact1Edit;

  @NonNull
  public final TextInputEditText edtContact2Edit;

  @NonNull
  public final TextInputEditText edtDescriptionEdit;

  @NonNull
  public final TextInputEditText edtLastNameEdit;

  @NonNull
  public final TextInputEditText edtNameEdit;

  @NonNull
  public final TextInputEditText edtReferenceEdit;

  @NonNull
  public final TextInputEditText etAmountMax;

  @NonNull
  public final TextInputEditText etAmountMin;

  /**
   * Guideline fields only position other views inside a ConstraintLayout; moving one at runtime
   * shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final ImageView imgvFinishPaymentLinksOrderDetail;

  @NonNull
  public final ImageView imgvScheduledClientsEdit;

  @NonNull
  public final LinearLayout layoutScheduledClientsEdit;

  @NonNull
  public final NestedScrollView nestedscrollviewOrderDetail;

  @NonNull
  public final TextInputLayout tilAmountMax;

  @NonNull
  public final TextInputLayout tilAmountMin;

  @NonNull
  public final TextInputLayout tilEdtConceptEdit;

  @NonNull
  public final TextInputLayout tilEdtContact1Edit;

  @NonNull
  public final TextInputLayout tilEdtContact2Edit;

  @NonNull
  public final TextInputLayout tilEdtDescriptionEdit;

  @NonNull
  public final TextInputLayout tilEdtLastNameEdit;

  @NonNull
  public final TextInputLayout tilEdtNameEdit;

  @NonNull
  public final TextInputLayout tilEdtReferenceEdit;

  /**
   * Five independent CheckedTextView fields, each holding its own checked state; nothing in this
   * class keeps them mutually exclusive, so any single-choice rule has to be enforced by whoever
   * toggles them.
   */
  @NonNull
  public final CheckedTextView tvMonth12;

  @NonNull
  public final CheckedTextView tvMonth18;

  @NonNull
  public final CheckedTextView tvMonth3;

  @NonNull
  public final CheckedTextView tvMonth6;

  @NonNull
  public final CheckedTextView tvMonth9;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView txtTvAmountMax;

  @NonNull
  public final TextView txtTvAmountMin;

  @NonNull
  public final TextView txvAmountDetailPlaceHolder;

  @NonNull
  public final TextView txvClientsScheduledValuePaymentLinksEdit;

  @NonNull
  public final TextView txvClientsTitleEditPaymentLinks;

  @NonNull
  public final TextView txvConcepPlaceHolderEdit;

  @NonNull
  public final TextView txvDescriptionPlaceHolderEdit;

  @NonNull
  public final TextView txvEditClientTitleEdit;

  @NonNull
  public final TextView txvEditClientsPaymentLinks;

  @NonNull
  public final TextView txvLinkDetailEdit;

  @NonNull
  public final TextView txvMsiEdit;

  @NonNull
  public final TextView txvPaymentLinksTitleOrderDetail;

  @Bindable
  protected OrderDetailEvents mEvents;

  /**
   * Bindable property viewEvents, a separate handler type from mEvents; the two fields are set
   * independently, and either may be null while the other is set.
   */
  @Bindable
  protected UpdateLinkEvent mViewEvents;

  /**
   * Bindable property viewModel; it stays null until setViewModel runs, so layout expressions that
   * read it see null before then.
   */
  @Bindable
  protected UpdateLinkDirectViewModel mViewModel;

  /**
   * Receives views that are already inflated, in the same order as the fields, and only stores
   * them; it inflates nothing itself, and because it is protected it runs only as part of a
   * subclass instance such as the one inflate or bind returns.
   */
  protected DetailOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendLinkDirectAccessPaymentLinks, CardView cardViewAmountEdit,
      CardView cardViewClientEdit, CardView cardViewLinkDetailEdit, CardView cardViewMsiDetail,
      CheckBox cbxShippingAddress, CheckBox checkBoxTipDirectAccessPaymentLinks,
      LinearLayout constraintAmountContainer, LinearLayout constraintClientDataEdit,
      ConstraintLayout constraintClientsMassiveOrderEditPaymentLinks,
      ConstraintLayout constraintContainerBackButtonOrderDetail,
      ConstraintLayout constraintLinkDetailEdit, ConstraintLayout constraintMsiEdit,
      ConstraintLayout constraintToolbarOrderDetail,
      TextInputEditText edtAmountUpdatePaymentLinks, TextInputEditText edtConceptEdit,
      TextInputEditText edtContact1Edit, TextInputEditText edtContact2Edit,
      TextInputEditText edtDescriptionEdit, TextInputEditText edtLastNameEdit,
      TextInputEditText edtNameEdit, TextInputEditText edtReferenceEdit,
      TextInputEditText etAmountMax, TextInputEditText etAmountMin, Guideline guideline17,
      Guideline guideline38, ImageView imgvFinishPaymentLinksOrderDetail,
      ImageView imgvScheduledClientsEdit, LinearLayout layoutScheduledClientsEdit,
      NestedScrollView nestedscrollviewOrderDetail, TextInputLayout tilAmountMax,
      TextInputLayout tilAmountMin, TextInputLayout tilEdtConceptEdit,
      TextInputLayout tilEdtContact1Edit, TextInputLayout tilEdtContact2Edit,
      TextInputLayout tilEdtDescriptionEdit, TextInputLayout tilEdtLastNameEdit,
      TextInputLayout tilEdtNameEdit, TextInputLayout tilEdtReferenceEdit, CheckedTextView tvMonth12,
      CheckedTextView tvMonth18, CheckedTextView tvMonth3, CheckedTextView tvMonth6,
      CheckedTextView tvMonth9, TextView tvSeparator, TextView txtTvAmountMax,
      TextView txtTvAmountMin, TextView txvAmountDetailPlaceHolder,
      TextView txvClientsScheduledValuePaymentLinksEdit, TextView txvClientsTitleEditPaymentLinks,
      TextView txvConcepPlaceHolderEdit, TextView txvDescriptionPlaceHolderEdit,
      TextView txvEditClientTitleEdit, TextView txvEditClientsPaymentLinks, TextView txvLinkDetailEdit,
      TextView txvMsiEdit, TextView txvPaymentLinksTitleOrderDetail) {
    // Java requires super to run first; the base class records the binding component and the root
    // view, and uses _localFieldCount to size the observers it keeps for observable values.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendLinkDirectAccessPaymentLinks = btnSendLinkDirectAccessPaymentLinks;
    this.cardViewAmountEdit = cardViewAmountEdit;
    this.cardViewClientEdit = cardViewClientEdit;
    this.cardViewLinkDetailEdit = cardViewLinkDetailEdit;
    this.cardViewMsiDetail = cardViewMsiDetail;
    this.cbxShippingAddress = cbxShippingAddress;
    this.checkBoxTipDirectAccessPaymentLinks = checkBoxTipDirectAccessPaymentLinks;
    this.constraintAmountContainer = constraintAmountContainer;
    this.constraintClientDataEdit = constraintClientDataEdit;
    this.constraintClientsMassiveOrderEditPaymentLinks = constraintClientsMassiveOrderEditPaymentLinks;
    this.constraintContainerBackButtonOrderDetail = constraintContainerBackButtonOrderDetail;
    this.constraintLinkDetailEdit = constraintLinkDetailEdit;
    this.constraintMsiEdit = constraintMsiEdit;
    this.constraintToolbarOrderDetail = constraintToolbarOrderDetail;
    this.edtAmountUpdatePaymentLinks = edtAmountUpdatePaymentLinks;
    this.edtConceptEdit = edtConceptEdit;
    this.edtContact1Edit = edtContact1Edit;
    this.edtContact2Edit = edtContact2Edit;
    this.edtDescriptionEdit = edtDescriptionEdit;
    this.edtLastNameEdit = edtLastNameEdit;
    this.edtNameEdit = edtNameEdit;
    this.edtReferenceEdit = edtReferenceEdit;
    this.etAmountMax = etAmountMax;
    this.etAmountMin = etAmountMin;
    this.guideline17 = guideline17;
    this.guideline38 = guideline38;
    this.imgvFinishPaymentLinksOrderDetail = imgvFinishPaymentLinksOrderDetail;
    this.imgvScheduledClientsEdit = imgvScheduledClientsEdit;
    this.layoutScheduledClientsEdit = layoutScheduledClientsEdit;
    this.nestedscrollviewOrderDetail = nestedscrollviewOrderDetail;
    this.tilAmountMax = tilAmountMax;
    this.tilAmountMin = tilAmountMin;
    this.tilEdtConceptEdit = tilEdtConceptEdit;
    this.tilEdtContact1Edit = tilEdtContact1Edit;
    this.tilEdtContact2Edit = tilEdtContact2Edit;
    this.tilEdtDescriptionEdit = tilEdtDescriptionEdit;
    this.tilEdtLastNameEdit = tilEdtLastNameEdit;
    this.tilEdtNameEdit = tilEdtNameEdit;
    this.tilEdtReferenceEdit = tilEdtReferenceEdit;
    this.tvMonth12 = tvMonth12;
    this.tvMonth18 = tvMonth18;
    this.tvMonth3 = tvMonth3;
    this.tvMonth6 = tvMonth6;
    this.tvMonth9 = tvMonth9;
    this.tvSeparator = tvSeparator;
    this.txtTvAmountMax = txtTvAmountMax;
    this.txtTvAmountMin = txtTvAmountMin;
    this.txvAmountDetailPlaceHolder = txvAmountDetailPlaceHolder;
    this.txvClientsScheduledValuePaymentLinksEdit = txvClientsScheduledValuePaymentLinksEdit;
    this.txvClientsTitleEditPaymentLinks = txvClientsTitleEditPaymentLinks;
    this.txvConcepPlaceHolderEdit = txvConcepPlaceHolderEdit;
    this.txvDescriptionPlaceHolderEdit = txvDescriptionPlaceHolderEdit;
    this.txvEditClientTitleEdit = txvEditClientTitleEdit;
    this.txvEditClientsPaymentLinks = txvEditClientsPaymentLinks;
    this.txvLinkDetailEdit = txvLinkDetailEdit;
    this.txvMsiEdit = txvMsiEdit;
    this.txvPaymentLinksTitleOrderDetail = txvPaymentLinksTitleOrderDetail;
  }

  /**
   * Accepts null, which clears the variable; the getter below returns whatever value was stored in
   * mEvents.
   */
  public abstract void setEvents(@Nullable OrderDetailEvents events);

  /**
   * Returns null before the first setEvents call, because mEvents starts out null.
   */
  @Nullable
  public OrderDetailEvents getEvents() {
    return mEvents;
  }

  /**
   * Null is allowed; the value is read back through getViewEvents from mViewEvents.
   */
  public abstract void setViewEvents(@Nullable UpdateLinkEvent viewEvents);

  @Nullable
  public UpdateLinkEvent getViewEvents() {
    return mViewEvents;
  }

  /**
   * Null is allowed; until a view model is supplied, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable UpdateLinkDirectViewModel viewModel);

  @Nullable
  public UpdateLinkDirectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Usual entry point from a fragment: with attachToRoot false, root only supplies layout params
   * and the caller attaches getRoot() itself; with true, the inflated view is added to root at
   * once. Passes the default component from DataBindingUtil, which is null unless one has been
   * registered.
   */
  @NonNull
  public static DetailOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the non-deprecated variant above delegates here.
   */
  @Deprecated
  @NonNull
  public static DetailOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in the binding; the type argument lets the
    // result be returned without a cast.
    return ViewDataBinding.<DetailOrderFragmentBinding>inflateInternal(inflater, R.layout.detail_order_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element have nothing to
   * apply to; supply params when adding getRoot() to a container.
   */
  @NonNull
  public static DetailOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the only combination that is valid when there is no
    // parent.
    return ViewDataBinding.<DetailOrderFragmentBinding>inflateInternal(inflater, R.layout.detail_order_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example by a fragment's own
   * inflation; pass the layout's root view, because the lookup is keyed by
   * R.layout.detail_order_fragment.
   */
  public static DetailOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; the layout id tells the library
    // which binding class to build for the view.
    return (DetailOrderFragmentBinding)bind(component, view, R.layout.detail_order_fragment);
  }
}
