/*
 * Holds typed references to every view in the refactor_fragment_payment_out_v1 layout, plus two
 * bindable variables that layout expressions can read: an events object and a view model. Callers
 * obtain an instance from a static inflate method, which inflates the layout and builds the
 * binding in one step, or from bind when the view hierarchy already exists. Both paths go through
 * ViewDataBinding, which finds the views and passes them to the protected constructor, where they
 * are stored in final fields. The class is abstract: a subclass implements the two setters, and
 * the getters here only read back the protected fields.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1;
import com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewModelV1;

/**
 * Abstract because setViewEvents and setViewModel have no body here, so only a concrete subclass
 * can be instantiated, and the static factories return it typed as this class. Extending
 * ViewDataBinding gives it the library's rebinding machinery and the inflateInternal and bind
 * helpers used at the bottom of the class.
 */
public abstract class RefactorFragmentPaymentOutV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2PaymentoutPaymentLinks;

  @NonNull
  public final AppCompatImageView appCompatImageViewPaymentoutPaymentLinks;

  @NonNull
  public final AppCompatButton btnSendLinkPaymentoutPaymentLinks;

  @NonNull
  public final CardView cardViewContactDataPaymentoutPaymentLinks;

  @NonNull
  public final CardView cardViewInvoiceAddresPaymentoutPaymentLinks;

  @NonNull
  public final CardView cardViewShippingAddresPaymentoutPaymentLinks;

  @NonNull
  public final CardView cardviewSalePaymentoutPaymentLinks;

  @NonNull
  public final CardView cardviewVoucherBtnPaymentoutPaymentLinks;

  /**
   * These ConstraintLayout containers group related rows of the screen, such as the invoice
   * address, the send-to section and the shipping address. Showing or hiding a whole group means
   * acting on the container rather than on each text view inside it.
   */
  @NonNull
  public final ConstraintLayout constraintContainerInvoiceAddressDataPaymentoutPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintContainerSendToPaymentoutPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintContainerShippingAddressDataPaymentoutPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintToolbarPaymentOutPaymentLinks;

  /**
   * This is the only editable view in the binding, so any text the user types on this screen is
   * read from here.
   */
  @NonNull
  public final AppCompatEditText edtCommentPaymentoutPaymentLinks;

  /**
   * The four Guideline fields are kept as they stand. Guidelines only act as invisible anchors for
   * ConstraintLayout constraints and draw nothing, but code can still move them at runtime through
   * their layout params.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView imgvFinishPaymentLinksPaymentoutPaymentLinks;

  @NonNull
  public final ImageView imgvShippingMapPaymentoutPaymentLinks;

  @NonNull
  public final AppCompatImageView imgvShowInfoPaymentoutPaymentLinks;

  @NonNull
  public final AppCompatImageView imgvShowInvoiceAddresPaymentoutPaymentLinks;

  @NonNull
  public final AppCompatImageView imgvShowShippingAddresPaymentoutPaymentLinks;

  /**
   * The text views mostly come in Title and Value pairs for the same field, for example
   * txvCityTitle and txvCityValue. Code that fills data normally writes only the Value view, and
   * the Title view keeps the label set in the layout.
   */
  @NonNull
  public final TextView txvAccountTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvCityTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvCityValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvEmailValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvInvoiceAddresTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvLinkStatusPaymentoutPaymentLinks;

  @NonNull
  public final TextView txvMsiPaymentoutPaymentLinks;

  @NonNull
  public final TextView txvNamePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvNameValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvOrderSentPaymentoutPaymentLinks;

  @NonNull
  public final TextView txvPaymentLinksMainTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvPhoneValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvRFCTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvRFCValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvRegimenTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvRegimenValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvSalesReportTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvSentToPaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingAddresTitlePaymentoutPaymentLinks;

  /**
   * The Shipping-prefixed fields repeat the city, state, street, suburb and zip code fields of the
   * invoice block. A change to one address section usually has to be mirrored in the other, or the
   * two blocks will show different sets of rows.
   */
  @NonNull
  public final TextView txvShippingCityTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingCityValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingCommentPaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingInfoTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingStateTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingStateValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingStreetTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingStreetValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingSuburbTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingSuburbValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingZipCodeTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvShippingZipCodeValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvStateTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvStateValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvStreetTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvStreetValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvSuburbTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvSuburbValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvTipPaymentoutPaymentLinks;

  @NonNull
  public final TextView txvTipValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvTotalAccountPaymentoutPaymentLinks;

  @NonNull
  public final TextView txvTotalAccountValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvTotalPaymentoutPaymentLinks;

  @NonNull
  public final TextView txvTotalValuePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvVoucherTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvZipCodeTitlePaymentoutPaymentLinks;

  @NonNull
  public final TextView txvZipCodeValuePaymentoutPaymentLinks;

  @Bindable
  protected RefactorPaymentOutEventsV1 mViewEvents;

  /**
   * This is the same mechanism as mViewEvents, exposed to the layout as viewModel. Nothing in this
   * class assigns it, so it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected RefactorPaymentOutViewModelV1 mViewModel;

  /**
   * The constructor is protected and is called with every view already resolved, in the same order
   * as the field declarations. Reordering a parameter without reordering the argument list on the
   * calling side would silently store one view in another field of the same type.
   */
  protected RefactorFragmentPaymentOutV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2PaymentoutPaymentLinks,
      AppCompatImageView appCompatImageViewPaymentoutPaymentLinks,
      AppCompatButton btnSendLinkPaymentoutPaymentLinks,
      CardView cardViewContactDataPaymentoutPaymentLinks,
      CardView cardViewInvoiceAddresPaymentoutPaymentLinks,
      CardView cardViewShippingAddresPaymentoutPaymentLinks,
      CardView cardviewSalePaymentoutPaymentLinks,
      CardView cardviewVoucherBtnPaymentoutPaymentLinks,
      ConstraintLayout constraintContainerInvoiceAddressDataPaymentoutPaymentLinks,
      ConstraintLayout constraintContainerSendToPaymentoutPaymentLinks,
      ConstraintLayout constraintContainerShippingAddressDataPaymentoutPaymentLinks,
      ConstraintLayout constraintToolbarPaymentOutPaymentLinks,
      AppCompatEditText edtCommentPaymentoutPaymentLinks, Guideline guideline11, Guideline guideline12,
      Guideline guideline13, Guideline guideline14, ImageView imgvFinishPaymentLinksPaymentoutPaymentLinks,
      ImageView imgvShippingMapPaymentoutPaymentLinks,
      AppCompatImageView imgvShowInfoPaymentoutPaymentLinks,
      AppCompatImageView imgvShowInvoiceAddresPaymentoutPaymentLinks,
      AppCompatImageView imgvShowShippingAddresPaymentoutPaymentLinks,
      TextView txvAccountTitlePaymentoutPaymentLinks, TextView txvCityTitlePaymentoutPaymentLinks,
      TextView txvCityValuePaymentoutPaymentLinks, TextView txvEmailValuePaymentoutPaymentLinks,
      TextView txvInvoiceAddresTitlePaymentoutPaymentLinks,
      TextView txvLinkStatusPaymentoutPaymentLinks, TextView txvMsiPaymentoutPaymentLinks,
      TextView txvNamePaymentoutPaymentLinks, TextView txvNameValuePaymentoutPaymentLinks,
      TextView txvOrderSentPaymentoutPaymentLinks, TextView txvPaymentLinksMainTitlePaymentoutPaymentLinks,
      TextView txvPhoneValuePaymentoutPaymentLinks, TextView txvRFCTitlePaymentoutPaymentLinks,
      TextView txvRFCValuePaymentoutPaymentLinks, TextView txvRegimenTitlePaymentoutPaymentLinks,
      TextView txvRegimenValuePaymentoutPaymentLinks,
      TextView txvSalesReportTitlePaymentoutPaymentLinks, TextView txvSentToPaymentoutPaymentLinks,
      TextView txvShippingAddresTitlePaymentoutPaymentLinks,
      TextView txvShippingCityTitlePaymentoutPaymentLinks,
      TextView txvShippingCityValuePaymentoutPaymentLinks,
      TextView txvShippingCommentPaymentoutPaymentLinks,
      TextView txvShippingInfoTitlePaymentoutPaymentLinks,
      TextView txvShippingStateTitlePaymentoutPaymentLinks,
      TextView txvShippingStateValuePaymentoutPaymentLinks,
      TextView txvShippingStreetTitlePaymentoutPaymentLinks,
      TextView txvShippingStreetValuePaymentoutPaymentLinks,
      TextView txvShippingSuburbTitlePaymentoutPaymentLinks,
      TextView txvShippingSuburbValuePaymentoutPaymentLinks,
      TextView txvShippingZipCodeTitlePaymentoutPaymentLinks,
      TextView txvShippingZipCodeValuePaymentoutPaymentLinks,
      TextView txvStateTitlePaymentoutPaymentLinks, TextView txvStateValuePaymentoutPaymentLinks,
      TextView txvStreetTitlePaymentoutPaymentLinks, TextView txvStreetValuePaymentoutPaymentLinks,
      TextView txvSuburbTitlePaymentoutPaymentLinks, TextView txvSuburbValuePaymentoutPaymentLinks,
      TextView txvTipPaymentoutPaymentLinks, TextView txvTipValuePaymentoutPaymentLinks,
      TextView txvTotalAccountPaymentoutPaymentLinks,
      TextView txvTotalAccountValuePaymentoutPaymentLinks,
      TextView txvTotalPaymentoutPaymentLinks, TextView txvTotalValuePaymentoutPaymentLinks,
      TextView txvVoucherTitlePaymentoutPaymentLinks,
      TextView txvZipCodeTitlePaymentoutPaymentLinks,
      TextView txvZipCodeValuePaymentoutPaymentLinks) {
    // The base class must be initialised first: it records the binding component, the root view
    // and _localFieldCount. The base class then uses that count to size its tracking of observable
    // fields used by layout expressions.
    super(_bindingComponent, _root, _localFieldCount);
    // Every assignment below is a plain copy of the reference, and because the fields are final,
    // each field receives its view exactly once here and never changes for the life of the
    // binding.
    this.appCompatImageView2PaymentoutPaymentLinks = appCompatImageView2PaymentoutPaymentLinks;
    this.appCompatImageViewPaymentoutPaymentLinks = appCompatImageViewPaymentoutPaymentLinks;
    this.btnSendLinkPaymentoutPaymentLinks = btnSendLinkPaymentoutPaymentLinks;
    this.cardViewContactDataPaymentoutPaymentLinks = cardViewContactDataPaymentoutPaymentLinks;
    this.cardViewInvoiceAddresPaymentoutPaymentLinks = cardViewInvoiceAddresPaymentoutPaymentLinks;
    this.cardViewShippingAddresPaymentoutPaymentLinks = cardViewShippingAddresPaymentoutPaymentLinks;
    this.cardviewSalePaymentoutPaymentLinks = cardviewSalePaymentoutPaymentLinks;
    this.cardviewVoucherBtnPaymentoutPaymentLinks = cardviewVoucherBtnPaymentoutPaymentLinks;
    this.constraintContainerInvoiceAddressDataPaymentoutPaymentLinks = constraintContainerInvoiceAddressDataPaymentoutPaymentLinks;
    this.constraintContainerSendToPaymentoutPaymentLinks = constraintContainerSendToPaymentoutPaymentLinks;
    this.constraintContainerShippingAddressDataPaymentoutPaymentLinks = constraintContainerShippingAddressDataPaymentoutPaymentLinks;
    this.constraintToolbarPaymentOutPaymentLinks = constraintToolbarPaymentOutPaymentLinks;
    this.edtCommentPaymentoutPaymentLinks = edtCommentPaymentoutPaymentLinks;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.imgvFinishPaymentLinksPaymentoutPaymentLinks = imgvFinishPaymentLinksPaymentoutPaymentLinks;
    this.imgvShippingMapPaymentoutPaymentLinks = imgvShippingMapPaymentoutPaymentLinks;
    this.imgvShowInfoPaymentoutPaymentLinks = imgvShowInfoPaymentoutPaymentLinks;
    this.imgvShowInvoiceAddresPaymentoutPaymentLinks = imgvShowInvoiceAddresPaymentoutPaymentLinks;
    this.imgvShowShippingAddresPaymentoutPaymentLinks = imgvShowShippingAddresPaymentoutPaymentLinks;
    this.txvAccountTitlePaymentoutPaymentLinks = txvAccountTitlePaymentoutPaymentLinks;
    this.txvCityTitlePaymentoutPaymentLinks = txvCityTitlePaymentoutPaymentLinks;
    this.txvCityValuePaymentoutPaymentLinks = txvCityValuePaymentoutPaymentLinks;
    this.txvEmailValuePaymentoutPaymentLinks = txvEmailValuePaymentoutPaymentLinks;
    this.txvInvoiceAddresTitlePaymentoutPaymentLinks = txvInvoiceAddresTitlePaymentoutPaymentLinks;
    this.txvLinkStatusPaymentoutPaymentLinks = txvLinkStatusPaymentoutPaymentLinks;
    this.txvMsiPaymentoutPaymentLinks = txvMsiPaymentoutPaymentLinks;
    this.txvNamePaymentoutPaymentLinks = txvNamePaymentoutPaymentLinks;
    this.txvNameValuePaymentoutPaymentLinks = txvNameValuePaymentoutPaymentLinks;
    this.txvOrderSentPaymentoutPaymentLinks = txvOrderSentPaymentoutPaymentLinks;
    this.txvPaymentLinksMainTitlePaymentoutPaymentLinks = txvPaymentLinksMainTitlePaymentoutPaymentLinks;
    this.txvPhoneValuePaymentoutPaymentLinks = txvPhoneValuePaymentoutPaymentLinks;
    this.txvRFCTitlePaymentoutPaymentLinks = txvRFCTitlePaymentoutPaymentLinks;
    this.txvRFCValuePaymentoutPaymentLinks = txvRFCValuePaymentoutPaymentLinks;
    this.txvRegimenTitlePaymentoutPaymentLinks = txvRegimenTitlePaymentoutPaymentLinks;
    this.txvRegimenValuePaymentoutPaymentLinks = txvRegimenValuePaymentoutPaymentLinks;
    this.txvSalesReportTitlePaymentoutPaymentLinks = txvSalesReportTitlePaymentoutPaymentLinks;
    this.txvSentToPaymentoutPaymentLinks = txvSentToPaymentoutPaymentLinks;
    this.txvShippingAddresTitlePaymentoutPaymentLinks = txvShippingAddresTitlePaymentoutPaymentLinks;
    this.txvShippingCityTitlePaymentoutPaymentLinks = txvShippingCityTitlePaymentoutPaymentLinks;
    this.txvShippingCityValuePaymentoutPaymentLinks = txvShippingCityValuePaymentoutPaymentLinks;
    this.txvShippingCommentPaymentoutPaymentLinks = txvShippingCommentPaymentoutPaymentLinks;
    this.txvShippingInfoTitlePaymentoutPaymentLinks = txvShippingInfoTitlePaymentoutPaymentLinks;
    this.txvShippingStateTitlePaymentoutPaymentLinks = txvShippingStateTitlePaymentoutPaymentLinks;
    this.txvShippingStateValuePaymentoutPaymentLinks = txvShippingStateValuePaymentoutPaymentLinks;
    this.txvShippingStreetTitlePaymentoutPaymentLinks = txvShippingStreetTitlePaymentoutPaymentLinks;
    this.txvShippingStreetValuePaymentoutPaymentLinks = txvShippingStreetValuePaymentoutPaymentLinks;
    this.txvShippingSuburbTitlePaymentoutPaymentLinks = txvShippingSuburbTitlePaymentoutPaymentLinks;
    this.txvShippingSuburbValuePaymentoutPaymentLinks = txvShippingSuburbValuePaymentoutPaymentLinks;
    this.txvShippingZipCodeTitlePaymentoutPaymentLinks = txvShippingZipCodeTitlePaymentoutPaymentLinks;
    this.txvShippingZipCodeValuePaymentoutPaymentLinks = txvShippingZipCodeValuePaymentoutPaymentLinks;
    this.txvStateTitlePaymentoutPaymentLinks = txvStateTitlePaymentoutPaymentLinks;
    this.txvStateValuePaymentoutPaymentLinks = txvStateValuePaymentoutPaymentLinks;
    this.txvStreetTitlePaymentoutPaymentLinks = txvStreetTitlePaymentoutPaymentLinks;
    this.txvStreetValuePaymentoutPaymentLinks = txvStreetValuePaymentoutPaymentLinks;
    this.txvSuburbTitlePaymentoutPaymentLinks = txvSuburbTitlePaymentoutPaymentLinks;
    this.txvSuburbValuePaymentoutPaymentLinks = txvSuburbValuePaymentoutPaymentLinks;
    this.txvTipPaymentoutPaymentLinks = txvTipPaymentoutPaymentLinks;
    this.txvTipValuePaymentoutPaymentLinks = txvTipValuePaymentoutPaymentLinks;
    this.txvTotalAccountPaymentoutPaymentLinks = txvTotalAccountPaymentoutPaymentLinks;
    this.txvTotalAccountValuePaymentoutPaymentLinks = txvTotalAccountValuePaymentoutPaymentLinks;
    this.txvTotalPaymentoutPaymentLinks = txvTotalPaymentoutPaymentLinks;
    this.txvTotalValuePaymentoutPaymentLinks = txvTotalValuePaymentoutPaymentLinks;
    this.txvVoucherTitlePaymentoutPaymentLinks = txvVoucherTitlePaymentoutPaymentLinks;
    this.txvZipCodeTitlePaymentoutPaymentLinks = txvZipCodeTitlePaymentoutPaymentLinks;
    this.txvZipCodeValuePaymentoutPaymentLinks = txvZipCodeValuePaymentoutPaymentLinks;
  }

  /**
   * The subclass decides what setting the events object does, such as storing it in mViewEvents
   * and requesting a rebind. Passing null is allowed by the annotation, which leaves layout
   * expressions that use the events object with nothing to call.
   */
  public abstract void setViewEvents(@Nullable RefactorPaymentOutEventsV1 ViewEvents);

  /**
   * This getter returns whatever the subclass last stored in mViewEvents, with no copy or check.
   * It returns null before any value is set.
   */
  @Nullable
  public RefactorPaymentOutEventsV1 getViewEvents() {
    return mViewEvents;
  }

  /**
   * This setter follows the same contract as setViewEvents, but for the view model the layout
   * reads its displayed data from. A null argument is permitted.
   */
  public abstract void setViewModel(@Nullable RefactorPaymentOutViewModelV1 ViewModel);

  /**
   * This getter is a direct read of mViewModel, so callers must handle null when the view model
   * was never set or was set to null.
   */
  @Nullable
  public RefactorPaymentOutViewModelV1 getViewModel() {
    return mViewModel;
  }

  /**
   * This is the usual entry point from a fragment's onCreateView. With a non-null root and
   * attachToRoot false, LayoutInflater uses root only to resolve the layout params of the inflated
   * top view. With attachToRoot true, the inflated hierarchy is also added to root.
   */
  @NonNull
  public static RefactorFragmentPaymentOutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is whatever the application registered as its
    // default, or null if none, and it is forwarded unchanged to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefactorFragmentPaymentOutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding built for
    // that hierarchy. The explicit type argument makes the result come back typed as this class
    // without a cast.
    return ViewDataBinding.<RefactorFragmentPaymentOutV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_payment_out_v1, root, attachToRoot, component);
  }

  /**
   * With no parent given, the inflated top view gets no parent-based layout params. The caller
   * must add the returned getRoot() view to a container before it appears on screen.
   */
  @NonNull
  public static RefactorFragmentPaymentOutV1Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component, the same way the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the parentless counterpart of the deprecated overload above.
   */
  @NonNull
  @Deprecated
  public static RefactorFragmentPaymentOutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false is the only combination that makes sense
    // without a container: attaching requires a parent, so false here cannot be changed to true.
    return ViewDataBinding.<RefactorFragmentPaymentOutV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_payment_out_v1, null, false, component);
  }

  /**
   * Use this when the view hierarchy was inflated elsewhere, for example by a plain LayoutInflater
   * call. The view passed in must be the top view of refactor_fragment_payment_out_v1, because
   * binding starts from that root.
   */
  public static RefactorFragmentPaymentOutV1Binding bind(@NonNull View view) {
    // Like the inflate overloads, bind resolves the default component once and passes it along, so
    // both entry paths attach the same component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The protected static bind on ViewDataBinding takes the component first and the view second,
   * which is the reverse of this method's parameters. Swapping them here would not compile, since
   * a View cannot stand where the layout id int is expected.
   */
  @Deprecated
  public static RefactorFragmentPaymentOutV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that binding a view of this layout id returns this type. Passing a view
    // inflated from a different layout breaks that assumption, so the result should only be
    // trusted for views built from refactor_fragment_payment_out_v1.
    return (RefactorFragmentPaymentOutV1Binding)bind(component, view, R.layout.refactor_fragment_payment_out_v1);
  }
}
