/*
 * Holds typed references to every view of the create-link direct-access layout, plus two bindable
 * slots for an events object and a view model. Static factories produce instances either by
 * inflating that layout or by binding a view already inflated from it. Both routes go through
 * ViewDataBinding with the same layout id, so the object returned is a concrete subclass that
 * fills these fields through the protected constructor. A caller first obtains the binding, then
 * hands it a view model and an events object through the abstract setters, whose behaviour the
 * subclass supplies.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1;
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewModelV1;

/**
 * Abstract because the two setters have no body here; only a subclass, reached through inflate or
 * bind, can be instantiated.
 */
public abstract class RefactorFragmentCreateLinkDirectAccessV1Binding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so it stays tied to
   * one inflated view tree for the binding's lifetime; the NonNull marks are not checked by any
   * code in this class.
   */
  @NonNull
  public final AppCompatButton btnSendLinkDirectAccessPaymentLinks;

  @NonNull
  public final CardView cardviewAccountDirectAccessPaymentLinks;

  @NonNull
  public final CardView cardviewLinkDetailDirectAccessPaymentLinks;

  @NonNull
  public final CardView cardviewMonthsDirectAccessPaymentLinks;

  @NonNull
  public final CardView cardviewShippingMethodDirectAccessPaymentLinks;

  @NonNull
  public final CheckBox checkBoxTipDirectAccessPaymentLinks;

  @NonNull
  public final CheckBox checkBoxTipRequestAddresDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintAccountDirectAccess;

  @NonNull
  public final ConstraintLayout constraintDetailDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintMsiDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintParentDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintScrollViewDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintShippingDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintToolbarDirectAccessPaymentLinks;

  @NonNull
  public final AppCompatEditText edtAmountDirectAccessPaymentLinks;

  @NonNull
  public final AppCompatEditText edtDescriptionDirectAccessPaymentLinks;

  @NonNull
  public final AppCompatEditText edtEmailLinkDirectAccessPaymentLinks;

  @NonNull
  public final AppCompatEditText edtSalesConceptDirectAccessPaymentLinks;

  @NonNull
  public final AppCompatEditText edtSmsLinkDirectAccessPaymentLinks;

  /**
   * The four Guideline fields are kept even though they are layout helpers, because the
   * constructor's parameter list includes them and callers must pass them in position.
   */
  @NonNull
  public final Guideline guideline2DirectAccessPaymentLinks;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline3DirectAccessPaymentLinks;

  @NonNull
  public final Guideline guidelineDirectAccessPaymentLinks;

  @NonNull
  public final ImageView imgvFinishPaymentLinksDirectAccessPaymentLinks;

  @NonNull
  public final ScrollView scrollViewDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvAccountTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvConcepTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvDescriptionTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvEmailOptionPaymentLinksDirectAccess;

  @NonNull
  public final TextView txvEmailTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvLinkDetailTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvMonth12LinkDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvMonth3LinkDirectAccessPaymnetLinks;

  @NonNull
  public final TextView txvMonth6LinkDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvMonth9LinkDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvMonthsTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvPaymentLinksMainTitleDirectAccess;

  @NonNull
  public final TextView txvSalesReportTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvShippingMethodTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvSmsOptionPaymentLinksDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvSmsTitleDirectAccessPaymentLinks;

  /**
   * Protected and written by nothing in this class, so it holds null until a subclass stores a
   * value; getViewEvents simply reads it back.
   */
  @Bindable
  protected RefactorCreateLinkDirectAccessEventsV1 mViewEvents;

  /**
   * Same rule as mViewEvents: a subclass writes it, and getViewModel returns whatever it currently
   * holds, including null.
   */
  @Bindable
  protected RefactorCreateLinkDirectAccessViewModelV1 mViewModel;

  /**
   * Many parameters share a type (five CardView/CheckBox, eight ConstraintLayout, over fifteen
   * TextView), so the caller must pass views in exactly this order; swapping two TextViews
   * compiles but wires each field to the wrong widget.
   */
  protected RefactorFragmentCreateLinkDirectAccessV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSendLinkDirectAccessPaymentLinks,
      CardView cardviewAccountDirectAccessPaymentLinks,
      CardView cardviewLinkDetailDirectAccessPaymentLinks,
      CardView cardviewMonthsDirectAccessPaymentLinks,
      CardView cardviewShippingMethodDirectAccessPaymentLinks,
      CheckBox checkBoxTipDirectAccessPaymentLinks,
      CheckBox checkBoxTipRequestAddresDirectAccessPaymentLinks,
      ConstraintLayout constraintAccountDirectAccess,
      ConstraintLayout constraintDetailDirectAccessPaymentLinks,
      ConstraintLayout constraintMsiDirectAccessPaymentLinks,
      ConstraintLayout constraintParentDirectAccessPaymentLinks,
      ConstraintLayout constraintScrollViewDirectAccessPaymentLinks,
      ConstraintLayout constraintShippingDirectAccessPaymentLinks,
      ConstraintLayout constraintToolbarDirectAccessPaymentLinks,
      AppCompatEditText edtAmountDirectAccessPaymentLinks,
      AppCompatEditText edtDescriptionDirectAccessPaymentLinks,
      AppCompatEditText edtEmailLinkDirectAccessPaymentLinks,
      AppCompatEditText edtSalesConceptDirectAccessPaymentLinks,
      AppCompatEditText edtSmsLinkDirectAccessPaymentLinks,
      Guideline guideline2DirectAccessPaymentLinks, Guideline guideline30,
      Guideline guideline3DirectAccessPaymentLinks, Guideline guidelineDirectAccessPaymentLinks,
      ImageView imgvFinishPaymentLinksDirectAccessPaymentLinks,
      ScrollView scrollViewDirectAccessPaymentLinks,
      TextView txvAccountTitleDirectAccessPaymentLinks,
      TextView txvConcepTitleDirectAccessPaymentLinks,
      TextView txvDescriptionTitleDirectAccessPaymentLinks,
      TextView txvEmailOptionPaymentLinksDirectAccess,
      TextView txvEmailTitleDirectAccessPaymentLinks,
      TextView txvLinkDetailTitleDirectAccessPaymentLinks,
      TextView txvMonth12LinkDirectAccessPaymentLinks, TextView txvMonth3LinkDirectAccessPaymnetLinks,
      TextView txvMonth6LinkDirectAccessPaymentLinks, TextView txvMonth9LinkDirectAccessPaymentLinks,
      TextView txvMonthsTitleDirectAccessPaymentLinks,
      TextView txvPaymentLinksMainTitleDirectAccess,
      TextView txvSalesReportTitleDirectAccessPaymentLinks,
      TextView txvShippingMethodTitleDirectAccessPaymentLinks,
      TextView txvSmsOptionPaymentLinksDirectAccessPaymentLinks,
      TextView txvSmsTitleDirectAccessPaymentLinks) {
    // Java requires the superclass call first; it hands the binding component, the root view and
    // the local field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a parameter into the same-named field with no checks or
    // transformation, so a null argument ends up in a field marked NonNull.
    this.btnSendLinkDirectAccessPaymentLinks = btnSendLinkDirectAccessPaymentLinks;
    this.cardviewAccountDirectAccessPaymentLinks = cardviewAccountDirectAccessPaymentLinks;
    this.cardviewLinkDetailDirectAccessPaymentLinks = cardviewLinkDetailDirectAccessPaymentLinks;
    this.cardviewMonthsDirectAccessPaymentLinks = cardviewMonthsDirectAccessPaymentLinks;
    this.cardviewShippingMethodDirectAccessPaymentLinks = cardviewShippingMethodDirectAccessPaymentLinks;
    this.checkBoxTipDirectAccessPaymentLinks = checkBoxTipDirectAccessPaymentLinks;
    this.checkBoxTipRequestAddresDirectAccessPaymentLinks = checkBoxTipRequestAddresDirectAccessPaymentLinks;
    this.constraintAccountDirectAccess = constraintAccountDirectAccess;
    this.constraintDetailDirectAccessPaymentLinks = constraintDetailDirectAccessPaymentLinks;
    this.constraintMsiDirectAccessPaymentLinks = constraintMsiDirectAccessPaymentLinks;
    this.constraintParentDirectAccessPaymentLinks = constraintParentDirectAccessPaymentLinks;
    this.constraintScrollViewDirectAccessPaymentLinks = constraintScrollViewDirectAccessPaymentLinks;
    this.constraintShippingDirectAccessPaymentLinks = constraintShippingDirectAccessPaymentLinks;
    this.constraintToolbarDirectAccessPaymentLinks = constraintToolbarDirectAccessPaymentLinks;
    this.edtAmountDirectAccessPaymentLinks = edtAmountDirectAccessPaymentLinks;
    this.edtDescriptionDirectAccessPaymentLinks = edtDescriptionDirectAccessPaymentLinks;
    this.edtEmailLinkDirectAccessPaymentLinks = edtEmailLinkDirectAccessPaymentLinks;
    this.edtSalesConceptDirectAccessPaymentLinks = edtSalesConceptDirectAccessPaymentLinks;
    this.edtSmsLinkDirectAccessPaymentLinks = edtSmsLinkDirectAccessPaymentLinks;
    this.guideline2DirectAccessPaymentLinks = guideline2DirectAccessPaymentLinks;
    this.guideline30 = guideline30;
    this.guideline3DirectAccessPaymentLinks = guideline3DirectAccessPaymentLinks;
    this.guidelineDirectAccessPaymentLinks = guidelineDirectAccessPaymentLinks;
    this.imgvFinishPaymentLinksDirectAccessPaymentLinks = imgvFinishPaymentLinksDirectAccessPaymentLinks;
    this.scrollViewDirectAccessPaymentLinks = scrollViewDirectAccessPaymentLinks;
    this.txvAccountTitleDirectAccessPaymentLinks = txvAccountTitleDirectAccessPaymentLinks;
    this.txvConcepTitleDirectAccessPaymentLinks = txvConcepTitleDirectAccessPaymentLinks;
    this.txvDescriptionTitleDirectAccessPaymentLinks = txvDescriptionTitleDirectAccessPaymentLinks;
    this.txvEmailOptionPaymentLinksDirectAccess = txvEmailOptionPaymentLinksDirectAccess;
    this.txvEmailTitleDirectAccessPaymentLinks = txvEmailTitleDirectAccessPaymentLinks;
    this.txvLinkDetailTitleDirectAccessPaymentLinks = txvLinkDetailTitleDirectAccessPaymentLinks;
    this.txvMonth12LinkDirectAccessPaymentLinks = txvMonth12LinkDirectAccessPaymentLinks;
    this.txvMonth3LinkDirectAccessPaymnetLinks = txvMonth3LinkDirectAccessPaymnetLinks;
    this.txvMonth6LinkDirectAccessPaymentLinks = txvMonth6LinkDirectAccessPaymentLinks;
    this.txvMonth9LinkDirectAccessPaymentLinks = txvMonth9LinkDirectAccessPaymentLinks;
    this.txvMonthsTitleDirectAccessPaymentLinks = txvMonthsTitleDirectAccessPaymentLinks;
    this.txvPaymentLinksMainTitleDirectAccess = txvPaymentLinksMainTitleDirectAccess;
    this.txvSalesReportTitleDirectAccessPaymentLinks = txvSalesReportTitleDirectAccessPaymentLinks;
    this.txvShippingMethodTitleDirectAccessPaymentLinks = txvShippingMethodTitleDirectAccessPaymentLinks;
    this.txvSmsOptionPaymentLinksDirectAccessPaymentLinks = txvSmsOptionPaymentLinksDirectAccessPaymentLinks;
    this.txvSmsTitleDirectAccessPaymentLinks = txvSmsTitleDirectAccessPaymentLinks;
  }

  /**
   * Declared abstract so the concrete subclass decides how storing the events object is recorded
   * and propagated to the views; a null argument is allowed by the annotation.
   */
  public abstract void setViewEvents(@Nullable RefactorCreateLinkDirectAccessEventsV1 viewEvents);

  @Nullable
  public RefactorCreateLinkDirectAccessEventsV1 getViewEvents() {
    // Returns the field directly, with no copy or default, so it reports null until a subclass has
    // stored something.
    return mViewEvents;
  }

  /**
   * Abstract for the same reason as setViewEvents; accepting null lets callers clear the view
   * model.
   */
  public abstract void setViewModel(@Nullable RefactorCreateLinkDirectAccessViewModelV1 viewModel);

  @Nullable
  public RefactorCreateLinkDirectAccessViewModelV1 getViewModel() {
    // Direct read of mViewModel, null until a subclass assigns it.
    return mViewModel;
  }

  /**
   * Preferred entry point for a parent container: it supplies the default component so callers
   * never handle the component argument themselves.
   */
  @NonNull
  public static RefactorFragmentCreateLinkDirectAccessV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() keeps this overload equivalent to the
    // deprecated one called with the process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it exposes the component argument; it remains the single place where the
   * parent-aware inflation actually happens.
   */
  @Deprecated
  @NonNull
  public static RefactorFragmentCreateLinkDirectAccessV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the matching binding; with
    // attachToRoot false the new view is only measured against root's layout params, not added to
    // it.
    return ViewDataBinding.<RefactorFragmentCreateLinkDirectAccessV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_create_link_direct_access_v1, root, attachToRoot, component);
  }

  /**
   * Variant for callers with no parent, such as code that attaches the returned root view itself.
   */
  @NonNull
  public static RefactorFragmentCreateLinkDirectAccessV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, mirroring the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart that accepts an explicit component.
   */
  @Deprecated
  @NonNull
  public static RefactorFragmentCreateLinkDirectAccessV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root and false for attachToRoot means the inflated root receives no parent
    // layout params, so any layout_width or layout_height on the layout's root is not applied
    // until the view is added to a parent.
    return ViewDataBinding.<RefactorFragmentCreateLinkDirectAccessV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_create_link_direct_access_v1, null, false, component);
  }

  /**
   * Builds a binding over an existing view instead of inflating; the view must come from this same
   * layout, because the lookup below uses its layout id.
   */
  public static RefactorFragmentCreateLinkDirectAccessV1Binding bind(@NonNull View view) {
    // Uses the default component, so this and the deprecated overload behave the same when the
    // default is wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component explicitly; both bind paths end here.
   */
  @Deprecated
  public static RefactorFragmentCreateLinkDirectAccessV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, and the cast narrows
    // it to this type; it succeeds only because that layout id maps to a subclass of this class.
    return (RefactorFragmentCreateLinkDirectAccessV1Binding)bind(component, view, R.layout.refactor_fragment_create_link_direct_access_v1);
  }
}
