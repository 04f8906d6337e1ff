/*
 * Ties the detail_reference layout to Java code. It holds a typed, final reference to each named
 * view in that layout, plus two bindable slots: one for a DetailEvents handler and one for a
 * DetailViewModel. Instances come only from the static inflate and bind methods, which hand the
 * layout id to the ViewDataBinding machinery and return the concrete binding it builds. The
 * protected constructor is how that concrete subclass fills every view field. Callers first obtain
 * a binding, then call setEvents and setViewModel, and read views straight from the public fields.
 * The getters here only read back what the abstract setters stored.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.detail.DetailEvents;
import com.fenlebex.paymentlinks.z_refactor.detail.DetailViewModel;

/**
 * The class is abstract because the two setters have no body here, so a concrete subclass must
 * supply them along with the constructor arguments. Every view field is public and final. Once a
 * binding exists, the set of views it points to never changes for its lifetime, though the
 * contents of those views can.
 */
public abstract class DetailReferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final CardView cardViewAddressDetail;

  @NonNull
  public final CardView cardViewClientDataDetail;

  @NonNull
  public final CardView cardViewProductReturn;

  @NonNull
  public final CardView cardViewRecurrenceSaleDetail;

  @NonNull
  public final CardView cardViewSendDataDetail;

  @NonNull
  public final CardView cardViewTicketDetail;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clPaymentType;

  @NonNull
  public final ConstraintLayout constraintAddressCP;

  @NonNull
  public final ConstraintLayout constraintAddressCPSendData;

  @NonNull
  public final ConstraintLayout constraintAddressCity;

  @NonNull
  public final ConstraintLayout constraintAddressCitySendData;

  @NonNull
  public final ConstraintLayout constraintAddressContainer;

  @NonNull
  public final ConstraintLayout constraintAddressName;

  @NonNull
  public final ConstraintLayout constraintAddressRFC;

  @NonNull
  public final ConstraintLayout constraintAddressRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constraintAddressRegimen;

  @NonNull
  public final ConstraintLayout constraintAddressState;

  @NonNull
  public final ConstraintLayout constraintAddressStateSendData;

  @NonNull
  public final ConstraintLayout constraintAddressStreet;

  @NonNull
  public final ConstraintLayout constraintAddressStreetSendData;

  @NonNull
  public final ConstraintLayout constraintAddressSuburb;

  @NonNull
  public final ConstraintLayout constraintAddressSuburbSendData;

  @NonNull
  public final ConstraintLayout constraintClientsIndividualOrder;

  @NonNull
  public final ConstraintLayout constraintClientsMassiveOrderPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintContainerBackButtonRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constraintContainerEditOrder;

  @NonNull
  public final ConstraintLayout constraintExpiredRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constraintMSIRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constraintRecurrenceStatus;

  @NonNull
  public final ConstraintLayout constraintStatusRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constraintTipRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constraintToolbarRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constraintTotalRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constraintViewedRecurrenceDetail;

  @NonNull
  public final ConstraintLayout constrintClientNameContainer;

  @NonNull
  public final ConstraintLayout constrintContact1NameContainer;

  @NonNull
  public final ConstraintLayout constrintContact2NameContainer;

  /**
   * The only EditText among the fields, and so the only view typed here for user text entry. Read
   * its current text through the view itself, since no field in this binding mirrors what the user
   * typed.
   */
  @NonNull
  public final EditText edtReferencePaymentlinks;

  /**
   * Guideline views are invisible positioning helpers for ConstraintLayout. Keeping references to
   * them lets code move them at runtime through their layout parameters instead of through the
   * XML.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final ImageView imgvAddressImage;

  @NonNull
  public final ImageView imgvArrowAddress;

  @NonNull
  public final ImageView imgvArrowDataClient;

  @NonNull
  public final ImageView imgvArrowSenData;

  @NonNull
  public final ImageView imgvArrowTicket;

  @NonNull
  public final ImageView imgvClientImgv;

  @NonNull
  public final ImageView imgvContact1Imgv;

  @NonNull
  public final ImageView imgvContact2Imgv;

  /**
   * The two divider fields are typed AppCompatImageView, unlike the other image fields, which are
   * plain ImageView. Each field type must match its constructor parameter type, so changing one
   * means changing both.
   */
  @NonNull
  public final AppCompatImageView imgvDivider1;

  @NonNull
  public final AppCompatImageView imgvDivider2;

  @NonNull
  public final ImageView imgvFinishPaymentLinksRecurrenceDetail;

  @NonNull
  public final ImageView imgvMap;

  @NonNull
  public final ImageView imgvMsiImage;

  @NonNull
  public final ImageView imgvOptions;

  @NonNull
  public final ImageView imgvRecurrenceDetailDotImgv;

  @NonNull
  public final ImageView imgvScheduledClients;

  @NonNull
  public final ImageView imgvTipImage;

  @NonNull
  public final ImageView imgvViewedImage;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutScheduledClients;

  /**
   * Reference to the scrolling container. Code that needs to scroll the detail screen, or reset
   * its position, works through this field.
   */
  @NonNull
  public final NestedScrollView nestedscrollviewDetail;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLblClCategory;

  @NonNull
  public final TextView tvLblPaymentType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView txvAddressCity;

  @NonNull
  public final TextView txvAddressCitySendData;

  @NonNull
  public final TextView txvAddressCp;

  @NonNull
  public final TextView txvAddressCpSendData;

  @NonNull
  public final TextView txvAddressName;

  @NonNull
  public final TextView txvAddressRFC;

  @NonNull
  public final TextView txvAddressRegimen;

  @NonNull
  public final TextView txvAddressState;

  @NonNull
  public final TextView txvAddressStateSendData;

  @NonNull
  public final TextView txvAddressStreet;

  @NonNull
  public final TextView txvAddressStreetSendData;

  @NonNull
  public final TextView txvAddressSuburb;

  @NonNull
  public final TextView txvAddressSuburbSendData;

  @NonNull
  public final TextView txvAddressTitleDetail;

  @NonNull
  public final TextView txvCitySendDataValue;

  @NonNull
  public final TextView txvCityValue;

  @NonNull
  public final TextView txvClientName;

  @NonNull
  public final TextView txvClientsScheduledValuePaymentLinks;

  @NonNull
  public final TextView txvClientsTitlePaymentLinks;

  @NonNull
  public final TextView txvComments;

  @NonNull
  public final TextView txvContact1Value;

  @NonNull
  public final TextView txvContact2Value;

  @NonNull
  public final TextView txvCpSendDataValue;

  @NonNull
  public final TextView txvCpValue;

  @NonNull
  public final TextView txvExpiredTitleDetail;

  @NonNull
  public final TextView txvExpiredValue;

  @NonNull
  public final TextView txvMSITitleDetail;

  @NonNull
  public final TextView txvMSIrecurrenceDetail;

  @NonNull
  public final TextView txvNameValue;

  @NonNull
  public final TextView txvPaymentLinksTitleRecurrenceDetail;

  @NonNull
  public final TextView txvProductReturTitle;

  @NonNull
  public final TextView txvPropinaTitleDetail;

  @NonNull
  public final TextView txvRFCValue;

  @NonNull
  public final TextView txvRecurrenceAddressTitle;

  @NonNull
  public final TextView txvRecurrenceConcept;

  @NonNull
  public final TextView txvRecurrenceDataClient;

  @NonNull
  public final TextView txvRecurrenceDescription;

  @NonNull
  public final TextView txvRecurrenceDetailStatusText;

  @NonNull
  public final TextView txvRecurrenceSendData;

  @NonNull
  public final TextView txvRecurrenceTicket;

  @NonNull
  public final TextView txvRegimenValue;

  @NonNull
  public final TextView txvShoeClientsPaymentLinks;

  @NonNull
  public final TextView txvStateSendDataValue;

  @NonNull
  public final TextView txvStateValue;

  @NonNull
  public final TextView txvStatusTitleDetail;

  @NonNull
  public final TextView txvStreetSendDataValue;

  @NonNull
  public final TextView txvStreetValue;

  @NonNull
  public final TextView txvSuburbSendDataValue;

  @NonNull
  public final TextView txvSuburbValue;

  @NonNull
  public final TextView txvTotalTitleDetail;

  @NonNull
  public final TextView txvTotalrecurrenceDetail;

  @NonNull
  public final TextView txvViewedTitleDetail;

  @Bindable
  protected DetailEvents mEvents;

  /**
   * Holds the view model that getViewModel returns. Like mEvents, it is null right after
   * construction and changes only through the subclass's setViewModel.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * Takes three arguments for the base class, then one argument per view field, in the same order
   * the fields are declared. The base-class arguments are the binding component, the layout's root
   * view, and a count of locally observed fields. The compiler cannot tell two parameters of the
   * same type apart. For example, swapping the txvCityValue and txvCpValue arguments at the call
   * site would compile, yet each field would then point at the other's view. The caller's order
   * must match this list field for field.
   */
  protected DetailReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatButton btnResend, CardView cardViewAddressDetail,
      CardView cardViewClientDataDetail, CardView cardViewProductReturn,
      CardView cardViewRecurrenceSaleDetail, CardView cardViewSendDataDetail,
      CardView cardViewTicketDetail, ConstraintLayout clCategory, ConstraintLayout clPaymentType,
      ConstraintLayout constraintAddressCP, ConstraintLayout constraintAddressCPSendData,
      ConstraintLayout constraintAddressCity, ConstraintLayout constraintAddressCitySendData,
      ConstraintLayout constraintAddressContainer, ConstraintLayout constraintAddressName,
      ConstraintLayout constraintAddressRFC, ConstraintLayout constraintAddressRecurrenceDetail,
      ConstraintLayout constraintAddressRegimen, ConstraintLayout constraintAddressState,
      ConstraintLayout constraintAddressStateSendData, ConstraintLayout constraintAddressStreet,
      ConstraintLayout constraintAddressStreetSendData, ConstraintLayout constraintAddressSuburb,
      ConstraintLayout constraintAddressSuburbSendData,
      ConstraintLayout constraintClientsIndividualOrder,
      ConstraintLayout constraintClientsMassiveOrderPaymentLinks,
      ConstraintLayout constraintContainerBackButtonRecurrenceDetail,
      ConstraintLayout constraintContainerEditOrder,
      ConstraintLayout constraintExpiredRecurrenceDetail,
      ConstraintLayout constraintMSIRecurrenceDetail, ConstraintLayout constraintRecurrenceStatus,
      ConstraintLayout constraintStatusRecurrenceDetail,
      ConstraintLayout constraintTipRecurrenceDetail,
      ConstraintLayout constraintToolbarRecurrenceDetail,
      ConstraintLayout constraintTotalRecurrenceDetail,
      ConstraintLayout constraintViewedRecurrenceDetail,
      ConstraintLayout constrintClientNameContainer,
      ConstraintLayout constrintContact1NameContainer,
      ConstraintLayout constrintContact2NameContainer, EditText edtReferencePaymentlinks,
      Guideline guideline17, Guideline guideline34, Guideline guideline35,
      ImageView imgvAddressImage, ImageView imgvArrowAddress, ImageView imgvArrowDataClient,
      ImageView imgvArrowSenData, ImageView imgvArrowTicket, ImageView imgvClientImgv,
      ImageView imgvContact1Imgv, ImageView imgvContact2Imgv, AppCompatImageView imgvDivider1,
      AppCompatImageView imgvDivider2, ImageView imgvFinishPaymentLinksRecurrenceDetail,
      ImageView imgvMap, ImageView imgvMsiImage, ImageView imgvOptions,
      ImageView imgvRecurrenceDetailDotImgv, ImageView imgvScheduledClients, ImageView imgvTipImage,
      ImageView imgvViewedImage, ImageView ivCheck, LinearLayout layoutCity,
      LinearLayout layoutScheduledClients, NestedScrollView nestedscrollviewDetail,
      TextView tvCategory, TextView tvLblClCategory, TextView tvLblPaymentType,
      TextView tvPaymentType, TextView txvAddressCity, TextView txvAddressCitySendData,
      TextView txvAddressCp, TextView txvAddressCpSendData, TextView txvAddressName,
      TextView txvAddressRFC, TextView txvAddressRegimen, TextView txvAddressState,
      TextView txvAddressStateSendData, TextView txvAddressStreet,
      TextView txvAddressStreetSendData, TextView txvAddressSuburb,
      TextView txvAddressSuburbSendData, TextView txvAddressTitleDetail,
      TextView txvCitySendDataValue, TextView txvCityValue, TextView txvClientName,
      TextView txvClientsScheduledValuePaymentLinks, TextView txvClientsTitlePaymentLinks,
      TextView txvComments, TextView txvContact1Value, TextView txvContact2Value,
      TextView txvCpSendDataValue, TextView txvCpValue, TextView txvExpiredTitleDetail,
      TextView txvExpiredValue, TextView txvMSITitleDetail, TextView txvMSIrecurrenceDetail,
      TextView txvNameValue, TextView txvPaymentLinksTitleRecurrenceDetail,
      TextView txvProductReturTitle, TextView txvPropinaTitleDetail, TextView txvRFCValue,
      TextView txvRecurrenceAddressTitle, TextView txvRecurrenceConcept,
      TextView txvRecurrenceDataClient, TextView txvRecurrenceDescription,
      TextView txvRecurrenceDetailStatusText, TextView txvRecurrenceSendData,
      TextView txvRecurrenceTicket, TextView txvRegimenValue, TextView txvShoeClientsPaymentLinks,
      TextView txvStateSendDataValue, TextView txvStateValue, TextView txvStatusTitleDetail,
      TextView txvStreetSendDataValue, TextView txvStreetValue, TextView txvSuburbSendDataValue,
      TextView txvSuburbValue, TextView txvTotalTitleDetail, TextView txvTotalrecurrenceDetail,
      TextView txvViewedTitleDetail) {
    // Java requires the base constructor to run first. It records the component, the root view and
    // the observed-field count that the inherited ViewDataBinding logic relies on before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once on every path through the constructor, or the
    // class will not compile. Adding a view to the class therefore means adding a field, a
    // parameter and an assignment together.
    this.btnConfirm = btnConfirm;
    this.btnResend = btnResend;
    this.cardViewAddressDetail = cardViewAddressDetail;
    this.cardViewClientDataDetail = cardViewClientDataDetail;
    this.cardViewProductReturn = cardViewProductReturn;
    this.cardViewRecurrenceSaleDetail = cardViewRecurrenceSaleDetail;
    this.cardViewSendDataDetail = cardViewSendDataDetail;
    this.cardViewTicketDetail = cardViewTicketDetail;
    this.clCategory = clCategory;
    this.clPaymentType = clPaymentType;
    this.constraintAddressCP = constraintAddressCP;
    this.constraintAddressCPSendData = constraintAddressCPSendData;
    this.constraintAddressCity = constraintAddressCity;
    this.constraintAddressCitySendData = constraintAddressCitySendData;
    this.constraintAddressContainer = constraintAddressContainer;
    this.constraintAddressName = constraintAddressName;
    this.constraintAddressRFC = constraintAddressRFC;
    this.constraintAddressRecurrenceDetail = constraintAddressRecurrenceDetail;
    this.constraintAddressRegimen = constraintAddressRegimen;
    this.constraintAddressState = constraintAddressState;
    this.constraintAddressStateSendData = constraintAddressStateSendData;
    this.constraintAddressStreet = constraintAddressStreet;
    this.constraintAddressStreetSendData = constraintAddressStreetSendData;
    this.constraintAddressSuburb = constraintAddressSuburb;
    this.constraintAddressSuburbSendData = constraintAddressSuburbSendData;
    this.constraintClientsIndividualOrder = constraintClientsIndividualOrder;
    this.constraintClientsMassiveOrderPaymentLinks = constraintClientsMassiveOrderPaymentLinks;
    this.constraintContainerBackButtonRecurrenceDetail = constraintContainerBackButtonRecurrenceDetail;
    this.constraintContainerEditOrder = constraintContainerEditOrder;
    this.constraintExpiredRecurrenceDetail = constraintExpiredRecurrenceDetail;
    this.constraintMSIRecurrenceDetail = constraintMSIRecurrenceDetail;
    this.constraintRecurrenceStatus = constraintRecurrenceStatus;
    this.constraintStatusRecurrenceDetail = constraintStatusRecurrenceDetail;
    this.constraintTipRecurrenceDetail = constraintTipRecurrenceDetail;
    this.constraintToolbarRecurrenceDetail = constraintToolbarRecurrenceDetail;
    this.constraintTotalRecurrenceDetail = constraintTotalRecurrenceDetail;
    this.constraintViewedRecurrenceDetail = constraintViewedRecurrenceDetail;
    this.constrintClientNameContainer = constrintClientNameContainer;
    this.constrintContact1NameContainer = constrintContact1NameContainer;
    this.constrintContact2NameContainer = constrintContact2NameContainer;
    this.edtReferencePaymentlinks = edtReferencePaymentlinks;
    this.guideline17 = guideline17;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.imgvAddressImage = imgvAddressImage;
    this.imgvArrowAddress = imgvArrowAddress;
    this.imgvArrowDataClient = imgvArrowDataClient;
    this.imgvArrowSenData = imgvArrowSenData;
    this.imgvArrowTicket = imgvArrowTicket;
    this.imgvClientImgv = imgvClientImgv;
    this.imgvContact1Imgv = imgvContact1Imgv;
    this.imgvContact2Imgv = imgvContact2Imgv;
    this.imgvDivider1 = imgvDivider1;
    this.imgvDivider2 = imgvDivider2;
    this.imgvFinishPaymentLinksRecurrenceDetail = imgvFinishPaymentLinksRecurrenceDetail;
    this.imgvMap = imgvMap;
    this.imgvMsiImage = imgvMsiImage;
    this.imgvOptions = imgvOptions;
    this.imgvRecurrenceDetailDotImgv = imgvRecurrenceDetailDotImgv;
    this.imgvScheduledClients = imgvScheduledClients;
    this.imgvTipImage = imgvTipImage;
    this.imgvViewedImage = imgvViewedImage;
    this.ivCheck = ivCheck;
    this.layoutCity = layoutCity;
    this.layoutScheduledClients = layoutScheduledClients;
    this.nestedscrollviewDetail = nestedscrollviewDetail;
    this.tvCategory = tvCategory;
    this.tvLblClCategory = tvLblClCategory;
    this.tvLblPaymentType = tvLblPaymentType;
    this.tvPaymentType = tvPaymentType;
    this.txvAddressCity = txvAddressCity;
    this.txvAddressCitySendData = txvAddressCitySendData;
    this.txvAddressCp = txvAddressCp;
    this.txvAddressCpSendData = txvAddressCpSendData;
    this.txvAddressName = txvAddressName;
    this.txvAddressRFC = txvAddressRFC;
    this.txvAddressRegimen = txvAddressRegimen;
    this.txvAddressState = txvAddressState;
    this.txvAddressStateSendData = txvAddressStateSendData;
    this.txvAddressStreet = txvAddressStreet;
    this.txvAddressStreetSendData = txvAddressStreetSendData;
    this.txvAddressSuburb = txvAddressSuburb;
    this.txvAddressSuburbSendData = txvAddressSuburbSendData;
    this.txvAddressTitleDetail = txvAddressTitleDetail;
    this.txvCitySendDataValue = txvCitySendDataValue;
    this.txvCityValue = txvCityValue;
    this.txvClientName = txvClientName;
    this.txvClientsScheduledValuePaymentLinks = txvClientsScheduledValuePaymentLinks;
    this.txvClientsTitlePaymentLinks = txvClientsTitlePaymentLinks;
    this.txvComments = txvComments;
    this.txvContact1Value = txvContact1Value;
    this.txvContact2Value = txvContact2Value;
    this.txvCpSendDataValue = txvCpSendDataValue;
    this.txvCpValue = txvCpValue;
    this.txvExpiredTitleDetail = txvExpiredTitleDetail;
    this.txvExpiredValue = txvExpiredValue;
    this.txvMSITitleDetail = txvMSITitleDetail;
    this.txvMSIrecurrenceDetail = txvMSIrecurrenceDetail;
    this.txvNameValue = txvNameValue;
    this.txvPaymentLinksTitleRecurrenceDetail = txvPaymentLinksTitleRecurrenceDetail;
    this.txvProductReturTitle = txvProductReturTitle;
    this.txvPropinaTitleDetail = txvPropinaTitleDetail;
    this.txvRFCValue = txvRFCValue;
    this.txvRecurrenceAddressTitle = txvRecurrenceAddressTitle;
    this.txvRecurrenceConcept = txvRecurrenceConcept;
    this.txvRecurrenceDataClient = txvRecurrenceDataClient;
    this.txvRecurrenceDescription = txvRecurrenceDescription;
    this.txvRecurrenceDetailStatusText = txvRecurrenceDetailStatusText;
    this.txvRecurrenceSendData = txvRecurrenceSendData;
    this.txvRecurrenceTicket = txvRecurrenceTicket;
    this.txvRegimenValue = txvRegimenValue;
    this.txvShoeClientsPaymentLinks = txvShoeClientsPaymentLinks;
    this.txvStateSendDataValue = txvStateSendDataValue;
    this.txvStateValue = txvStateValue;
    this.txvStatusTitleDetail = txvStatusTitleDetail;
    this.txvStreetSendDataValue = txvStreetSendDataValue;
    this.txvStreetValue = txvStreetValue;
    this.txvSuburbSendDataValue = txvSuburbSendDataValue;
    this.txvSuburbValue = txvSuburbValue;
    this.txvTotalTitleDetail = txvTotalTitleDetail;
    this.txvTotalrecurrenceDetail = txvTotalrecurrenceDetail;
    // After this last assignment every view field is set. mEvents and mViewModel are still null,
    // because nothing in the constructor touches them.
    this.txvViewedTitleDetail = txvViewedTitleDetail;
  }

  public abstract void setEvents(@Nullable DetailEvents events);

  /**
   * Returns mEvents directly, with no copy and no fallback value. Calling it before any setEvents
   * call yields null, so callers must handle that case.
   */
  @Nullable
  public DetailEvents getEvents() {
    return mEvents;
  }

  /**
   * Abstract counterpart of setEvents for the view model. The concrete subclass decides how a new
   * or null DetailViewModel is stored and reflected in the views.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  /**
   * Returns mViewModel as stored. It is null until setViewModel has stored a value, and it
   * reflects only what the subclass wrote.
   */
  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the detail_reference layout using the library's default binding component. The
   * attachToRoot flag chooses the case. Example: inflate(inflater, parent, false) uses parent only
   * to build the new view's layout parameters and leaves the view unattached. Passing true adds
   * the view to parent at once. With a null root, no parent-derived layout parameters are applied
   * either way.
   */
  @NonNull
  public static DetailReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both public paths reach the same inflateInternal
    // call with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the binding component explicitly. The non-deprecated overload
   * reaches it by supplying DataBindingUtil.getDefaultComponent(), so both produce the same kind
   * of binding when given the default.
   */
  @Deprecated
  @NonNull
  public static DetailReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.detail_reference. The explicit type argument tells
    // inflateInternal to return a DetailReferenceBinding, so the caller receives this type without
    // a cast of its own.
    return ViewDataBinding.<DetailReferenceBinding>inflateInternal(inflater, R.layout.detail_reference, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all. Nothing is attached, and no parent supplies layout parameters,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DetailReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, keeping the no-parent path
    // in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated no-parent variant with an explicit component. It differs from the four-argument
   * overload only in fixing root to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static DetailReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated hierarchy is returned detached and has
    // only the layout parameters it declares itself.
    return ViewDataBinding.<DetailReferenceBinding>inflateInternal(inflater, R.layout.detail_reference, null, false, component);
  }

  /**
   * Wraps a view that already exists, such as one inflated earlier from detail_reference, instead
   * of inflating a new hierarchy. It uses the default binding component.
   */
  public static DetailReferenceBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, so the default-component and explicit-component paths
    // share one lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up a binding for the given view and layout id and returns it
    // as a general ViewDataBinding. This cast narrows it to DetailReferenceBinding, so callers get
    // typed access to all of the view fields above.
    return (DetailReferenceBinding)bind(component, view, R.layout.detail_reference);
  }
}
