/*
 * Holds typed references to the views of the refactor_create_link_fragment layout, plus two
 * bindable variables: an events object and a view model. A caller gets an instance from one of the
 * static inflate overloads, which inflate that layout, or from bind, which attaches to a view that
 * already exists. Every path ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id and casts the result to this type. The constructor receives every view reference at
 * once and stores each in a final field, so the references never change afterwards. The view model
 * and events are written through abstract setters and read back through plain getters that return
 * the stored field.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents;
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkViewModel;

/**
 * Abstract because the two variable setters have no body here, so the object that inflate or bind
 * returns is a concrete subtype that supplies them; this is why every factory method casts its
 * result. It extends ViewDataBinding, which receives the binding component, root view and local
 * field count through the super call in the constructor.
 */
public abstract class RefactorCreateLinkFragmentBinding extends ViewDataBinding {
  /**
   * The three option containers are the only fields whose names start with an upper-case letter,
   * so code must spell them exactly as written here; they are plain ConstraintLayout references
   * with no selection state of their own.
   */
  @NonNull
  public final ConstraintLayout ConstraintRadioButtonFirstOpc;

  @NonNull
  public final ConstraintLayout ConstraintRadioButtonSecondOpc;

  @NonNull
  public final ConstraintLayout ConstraintRadioButtonThirdOpc;

  /**
   * The only button reference held. This class attaches no listeners to it or to any other view;
   * it only exposes the reference.
   */
  @NonNull
  public final AppCompatButton btnSendLinkCreateLinkPaymentLinks;

  /**
   * Five CardView references. Like every view field they are non-null and final, set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final CardView cardviewAccountCreateLinkPaymentLinks;

  @NonNull
  public final CardView cardviewLinkDetailCreateLinkPaymentLinks;

  @NonNull
  public final CardView cardviewMonthsCreateLinkPaymentLinks;

  @NonNull
  public final CardView cardviewRecurrenceDirectAccessPymentLinks;

  @NonNull
  public final CardView cardviewShippingMethodCreateLinkPaymentLinks;

  /**
   * These check boxes expose their state through isChecked and setChecked. This class neither
   * reads nor stores that state, so any logic that combines the boxes lives in code that holds the
   * binding.
   */
  @NonNull
  public final CheckBox checkBoxPersonalizarPaymentlinks;

  @NonNull
  public final CheckBox checkBoxRepeticionesPaymentlinks;

  @NonNull
  public final CheckBox checkBoxTipCreateLinkPaymentLinks;

  @NonNull
  public final CheckBox checkBoxTipRequestAddresCreateLinkPaymentLinks;

  /**
   * A container simply named constraint. As with the other layout fields, only the reference is
   * held; visibility or constraint changes must be made on the view itself.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintAccountCreateLinkPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintContainerBackBtn;

  /**
   * Several of these containers have near-identical names, such as
   * constraintDateToSendRecurrenceContainer and constraintLayoutDateToSendRecurrencePaymentlinks.
   * They are distinct views, so check which one is meant before changing visibility on either.
   */
  @NonNull
  public final ConstraintLayout constraintDateToSendRecurrenceContainer;

  @NonNull
  public final ConstraintLayout constraintEndDateContainerPaymentlinks;

  @NonNull
  public final ConstraintLayout constraintLayoutDateToSendRecurrencePaymentlinks;

  @NonNull
  public final ConstraintLayout constraintLayoutPersonalizarDateRecurrencePaymentlinks;

  @NonNull
  public final ConstraintLayout constraintLayoutRepeticionesRecurrencePaymentlinks;

  @NonNull
  public final ConstraintLayout constraintLayoutSingleShipmentDateContainer;

  @NonNull
  public final ConstraintLayout constraintLinkDetailCreateLinkPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintLinkDetailDates;

  @NonNull
  public final ConstraintLayout constraintMSICreateLinkPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintParentCreateLinkFragmentPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintPeriodToSendContainerPaymentlinks;

  @NonNull
  public final ConstraintLayout constraintPersonalizarContainerPaymentlinks;

  @NonNull
  public final ConstraintLayout constraintRadioButtonsContainerPaymenlinks;

  @NonNull
  public final ConstraintLayout constraintRecurrenceContainerPaymentlinks;

  @NonNull
  public final ConstraintLayout constraintRecurrenceDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintRepeticionesContainerPaymentlinks;

  @NonNull
  public final ConstraintLayout constraintScrollCreateLinkPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintShippingMethodCreateLinkPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintToolbarCreateLinkPaymentLinks;

  /**
   * The name is spelled constrintRecurrenceDayWekkMonthContainer, and code must use that spelling
   * to reach the view.
   */
  @NonNull
  public final ConstraintLayout constrintRecurrenceDayWekkMonthContainer;

  /**
   * Typed only as View, so just View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View dividerRepeticionesPayentlinks;

  /**
   * edtDescriptionCreateLinkPaymentLinks and edtSalesConceptCreateLinkPaymentLinks are
   * AppCompatEditText, while the every and repetitions inputs below are plain EditText. All of
   * them offer getText and setText, but code that needs the AppCompat subtype can rely on it only
   * for these two.
   */
  @NonNull
  public final AppCompatEditText edtDescriptionCreateLinkPaymentLinks;

  /**
   * Plain EditText fields. getText returns an Editable that may be empty, so any numeric parse of
   * its contents must handle an empty string and non-numeric input.
   */
  @NonNull
  public final EditText edtEveryValuePaymentLinks;

  @NonNull
  public final EditText edtAmountCreateLinkPaymentLinks;

  @NonNull
  public final EditText edtRepeticionesValuePaymentlinks;

  @NonNull
  public final AppCompatEditText edtSalesConceptCreateLinkPaymentLinks;

  /**
   * Guideline references only position other views inside a ConstraintLayout and draw nothing.
   * Their fields matter only to code that moves them at runtime, for example through
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline3CreateLinkPaymentLinks;

  /**
   * Image references for icons in the recurrence, calendar and tooltip areas; this class sets no
   * images or click handling on them.
   */
  @NonNull
  public final ImageView imgvArrowDownRecurrencePaymentlinks;

  @NonNull
  public final ImageView imgvFinishPaymentLinksDirectAccessPaymentLinks;

  @NonNull
  public final ImageView imgvIcCalendarRecurrencePaymentlinks;

  @NonNull
  public final ImageView imgvIcCalendarRecurrencePersonalizarPaymentlinks;

  @NonNull
  public final ImageView imgvIcCalendarSingleShipment;

  @NonNull
  public final ImageView imgvTooltipIterations;

  /**
   * The only LinearLayout reference, so unlike the ConstraintLayout containers its children follow
   * linear ordering rather than constraints.
   */
  @NonNull
  public final LinearLayout llContainerRecurrenceTypePaymentlinks;

  /**
   * A ProgressBar reference. Showing or hiding it is left to the code that holds the binding,
   * because nothing here toggles it.
   */
  @NonNull
  public final ProgressBar progressBarDatesCharging;

  /**
   * Although named as radio buttons, these three are typed as CheckBox, so each one toggles on its
   * own. Nothing in this class keeps only one of them checked at a time.
   */
  @NonNull
  public final CheckBox radioButtonFirstOption;

  @NonNull
  public final CheckBox radioButtonSecondOption;

  @NonNull
  public final CheckBox radioButtonThirdOption;

  /**
   * The scroll container. A ScrollView accepts a single direct child, which
   * constraintScrollCreateLinkPaymentLinks may well be, but only the layout decides that.
   */
  @NonNull
  public final ScrollView scrollViewCreateLinkPaymentLinks;

  /**
   * Typed as ConstraintLayout rather than as a radio or toggle group, so it provides no selection
   * behaviour by itself.
   */
  @NonNull
  public final ConstraintLayout toggleButtonGroup;

  /**
   * TextView references for titles, values and descriptions. Their text is whatever the layout or
   * later setText calls put there, and this class caches none of it.
   */
  @NonNull
  public final TextView txvAccountTitleCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvAddClientsDescriptionDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvAddClientsDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvConcepTitleCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvDateToSendRecurrencePaymentlinks;

  @NonNull
  public final TextView txvDescriptionTitleCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvEveriTitlePaymentLinks;

  @NonNull
  public final TextView txvEveryTextValuePayentlinks;

  @NonNull
  public final TextView txvFinalDateRecurrencePaymentlinks;

  @NonNull
  public final TextView txvFirstOptionDescription;

  @NonNull
  public final TextView txvLinkDetailTextPaymentLinks;

  @NonNull
  public final TextView txvLinkDetailTitleCreateLinkPaymentLinks;

  /**
   * Five separate text views, one per month count in the field names, rather than a collection.
   * Code that treats them as a group must list each field.
   */
  @NonNull
  public final TextView txvMonth12LinkCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvMonth18LinkCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvMonth3LinkCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvMonth6LinkCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvMonth9LinkCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvMonthsTitleCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvNoSingleShipment;

  @NonNull
  public final TextView txvPaymentLinksMainTitleDirectAccess;

  @NonNull
  public final TextView txvPeriodTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvPersonalizarTitlePaymentlinks;

  @NonNull
  public final TextView txvRecurrenceDatePersonalizar;

  @NonNull
  public final TextView txvRecurrenceDateSend;

  @NonNull
  public final TextView txvRecurrenceDescriptionPaymnetlinks;

  @NonNull
  public final TextView txvRecurrenceEndDateTitlePaymenlinks;

  @NonNull
  public final TextView txvRecurrenceEveryDescriptionPayentlionks;

  @NonNull
  public final TextView txvRecurrenceTitleDirectAccessPaymentLinks;

  /**
   * txvRepeticionesTitlePayentLinks and txvRepeticionesTitlePaymentlinks differ only in spelling
   * and case but are two separate views, so the wrong choice silently updates the other label.
   */
  @NonNull
  public final TextView txvRepeticionesTitlePayentLinks;

  @NonNull
  public final TextView txvRepeticionesTitlePaymentlinks;

  /**
   * A separate TextView, distinct from the repetitions input, that code can show or hide around
   * that input.
   */
  @NonNull
  public final TextView txvRepetitionsErrorPaymentlinks;

  @NonNull
  public final TextView txvSalesReportTitleCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvSalesReportValueCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvSecondOptionDescription;

  @NonNull
  public final TextView txvShippingMethodTitleCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvSingleShipentDate;

  @NonNull
  public final TextView txvSingleShipment;

  @NonNull
  public final TextView txvSingleShipmentTitle;

  @NonNull
  public final TextView txvThirdOptionDescription;

  @NonNull
  public final TextView txvTipTitleCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvTipValueCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvTotalTitleCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvTotalValueCreateLinkPaymentLinks;

  /**
   * The name begins with uimgv, unlike the other image fields that begin with imgv; it is an
   * ImageView like them.
   */
  @NonNull
  public final ImageView uimgvLinkDetailEye;

  /**
   * Plain View dividers, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewDividerEvery;

  @NonNull
  public final View viewDividerType;

  @Bindable
  protected RefactorCreateLinkEvents mViewEvents;

  /**
   * Backs getViewModel. Like mViewEvents it starts null and is written only through the abstract
   * setter's implementation.
   */
  @Bindable
  protected RefactorCreateLinkViewModel mViewModel;

  /**
   * Protected, so only subtypes can create a binding. The parameters follow the order of the
   * fields, and many of them share a type, such as dozens of TextView and ConstraintLayout
   * arguments. A swapped pair would compile without error and wire the wrong view to a field, so
   * callers passing views by position must keep this exact order.
   */
  protected RefactorCreateLinkFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ConstraintRadioButtonFirstOpc,
      ConstraintLayout ConstraintRadioButtonSecondOpc,
      ConstraintLayout ConstraintRadioButtonThirdOpc,
      AppCompatButton btnSendLinkCreateLinkPaymentLinks,
      CardView cardviewAccountCreateLinkPaymentLinks,
      CardView cardviewLinkDetailCreateLinkPaymentLinks,
      CardView cardviewMonthsCreateLinkPaymentLinks,
      CardView cardviewRecurrenceDirectAccessPymentLinks,
      CardView cardviewShippingMethodCreateLinkPaymentLinks,
      CheckBox checkBoxPersonalizarPaymentlinks, CheckBox checkBoxRepeticionesPaymentlinks,
      CheckBox checkBoxTipCreateLinkPaymentLinks,
      CheckBox checkBoxTipRequestAddresCreateLinkPaymentLinks, ConstraintLayout constraint,
      ConstraintLayout constraintAccountCreateLinkPaymentLinks,
      ConstraintLayout constraintContainerBackBtn,
      ConstraintLayout constraintDateToSendRecurrenceContainer,
      ConstraintLayout constraintEndDateContainerPaymentlinks,
      ConstraintLayout constraintLayoutDateToSendRecurrencePaymentlinks,
      ConstraintLayout constraintLayoutPersonalizarDateRecurrencePaymentlinks,
      ConstraintLayout constraintLayoutRepeticionesRecurrencePaymentlinks,
      ConstraintLayout constraintLayoutSingleShipmentDateContainer,
      ConstraintLayout constraintLinkDetailCreateLinkPaymentLinks,
      ConstraintLayout constraintLinkDetailDates,
      ConstraintLayout constraintMSICreateLinkPaymentLinks,
      ConstraintLayout constraintParentCreateLinkFragmentPaymentLinks,
      ConstraintLayout constraintPeriodToSendContainerPaymentlinks,
      ConstraintLayout constraintPersonalizarContainerPaymentlinks,
      ConstraintLayout constraintRadioButtonsContainerPaymenlinks,
      ConstraintLayout constraintRecurrenceContainerPaymentlinks,
      ConstraintLayout constraintRecurrenceDirectAccessPaymentLinks,
      ConstraintLayout constraintRepeticionesContainerPaymentlinks,
      ConstraintLayout constraintScrollCreateLinkPaymentLinks,
      ConstraintLayout constraintShippingMethodCreateLinkPaymentLinks,
      ConstraintLayout constraintToolbarCreateLinkPaymentLinks,
      ConstraintLayout constrintRecurrenceDayWekkMonthContainer, View dividerRepeticionesPayentlinks,
      AppCompatEditText edtDescriptionCreateLinkPaymentLinks, EditText edtEveryValuePaymentLinks,
      EditText edtRepeticionesValuePaymentlinks,
      AppCompatEditText edtSalesConceptCreateLinkPaymentLinks, Guideline guideline,
      Guideline guideline17, Guideline guideline2, Guideline guideline26, Guideline guideline27,
      Guideline guideline28, Guideline guideline29, Guideline guideline33,
      Guideline guideline3CreateLinkPaymentLinks, ImageView imgvArrowDownRecurrencePaymentlinks,
      ImageView imgvFinishPaymentLinksDirectAccessPaymentLinks,
      ImageView imgvIcCalendarRecurrencePaymentlinks,
      ImageView imgvIcCalendarRecurrencePersonalizarPaymentlinks,
      ImageView imgvIcCalendarSingleShipment, ImageView imgvTooltipIterations,
      LinearLayout llContainerRecurrenceTypePaymentlinks, ProgressBar progressBarDatesCharging,
      CheckBox radioButtonFirstOption, CheckBox radioButtonSecondOption,
      CheckBox radioButtonThirdOption, ScrollView scrollViewCreateLinkPaymentLinks,
      ConstraintLayout toggleButtonGroup, TextView txvAccountTitleCreateLinkPaymentLinks,
      TextView txvAddClientsDescriptionDirectAccessPaymentLinks,
      TextView txvAddClientsDirectAccessPaymentLinks,
      TextView txvConcepTitleCreateLinkPaymentLinks,
      TextView txvDateToSendRecurrencePaymentlinks,
      TextView txvDescriptionTitleCreateLinkPaymentLinks, TextView txvEveriTitlePaymentLinks,
      TextView txvEveryTextValuePayentlinks, TextView txvFinalDateRecurrencePaymentlinks,
      TextView txvFirstOptionDescription, TextView txvLinkDetailTextPaymentLinks,
      TextView txvLinkDetailTitleCreateLinkPaymentLinks,
      TextView txvMonth12LinkCreateLinkPaymentLinks, TextView txvMonth18LinkCreateLinkPaymentLinks,
      TextView txvMonth3LinkCreateLinkPaymentLinks, TextView txvMonth6LinkCreateLinkPaymentLinks,
      TextView txvMonth9LinkCreateLinkPaymentLinks, TextView txvMonthsTitleCreateLinkPaymentLinks,
      TextView txvNoSingleShipment, TextView txvPaymentLinksMainTitleDirectAccess,
      TextView txvPeriodTitleDirectAccessPaymentLinks,
      TextView txvPersonalizarTitlePaymentlinks, TextView txvRecurrenceDatePersonalizar,
      TextView txvRecurrenceDateSend, TextView txvRecurrenceDescriptionPaymnetlinks,
      TextView txvRecurrenceEndDateTitlePaymenlinks,
      TextView txvRecurrenceEveryDescriptionPayentlionks,
      TextView txvRecurrenceTitleDirectAccessPaymentLinks,
      TextView txvRepeticionesTitlePayentLinks, TextView txvRepeticionesTitlePaymentlinks,
      TextView txvRepetitionsErrorPaymentlinks,
      TextView txvSalesReportTitleCreateLinkPaymentLinks,
      TextView txvSalesReportValueCreateLinkPaymentLinks,
      TextView txvSecondOptionDescription, TextView txvShippingMethodTitleCreateLinkPaymentLinks,
      TextView txvSingleShipentDate, TextView txvSingleShipment, TextView txvSingleShipmentTitle,
      TextView txvThirdOptionDescription, TextView txvTipTitleCreateLinkPaymentLinks,
      TextView txvTipValueCreateLinkPaymentLinks,
      TextView txvTotalTitleCreateLinkPaymentLinks,
      TextView txvTotalValueCreateLinkPaymentLinks, ImageView uimgvLinkDetailEye,
      View viewDividerEvery, View viewDividerType, EditText edtAmountCreateLinkPaymentLinks) {
    // Java requires this call first. ViewDataBinding stores the binding component and root view
    // and uses _localFieldCount to size its tracking of observed local fields before any view
    // field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the field of the same name. Because every field is final,
    // leaving any of these assignments out would stop the class from compiling.
    this.ConstraintRadioButtonFirstOpc = ConstraintRadioButtonFirstOpc;
    this.ConstraintRadioButtonSecondOpc = ConstraintRadioButtonSecondOpc;
    this.ConstraintRadioButtonThirdOpc = ConstraintRadioButtonThirdOpc;
    this.btnSendLinkCreateLinkPaymentLinks = btnSendLinkCreateLinkPaymentLinks;
    this.cardviewAccountCreateLinkPaymentLinks = cardviewAccountCreateLinkPaymentLinks;
    this.cardviewLinkDetailCreateLinkPaymentLinks = cardviewLinkDetailCreateLinkPaymentLinks;
    this.cardviewMonthsCreateLinkPaymentLinks = cardviewMonthsCreateLinkPaymentLinks;
    this.cardviewRecurrenceDirectAccessPymentLinks = cardviewRecurrenceDirectAccessPymentLinks;
    this.cardviewShippingMethodCreateLinkPaymentLinks = cardviewShippingMethodCreateLinkPaymentLinks;
    this.checkBoxPersonalizarPaymentlinks = checkBoxPersonalizarPaymentlinks;
    this.checkBoxRepeticionesPaymentlinks = checkBoxRepeticionesPaymentlinks;
    this.checkBoxTipCreateLinkPaymentLinks = checkBoxTipCreateLinkPaymentLinks;
    this.checkBoxTipRequestAddresCreateLinkPaymentLinks = checkBoxTipRequestAddresCreateLinkPaymentLinks;
    this.constraint = constraint;
    this.constraintAccountCreateLinkPaymentLinks = constraintAccountCreateLinkPaymentLinks;
    this.constraintContainerBackBtn = constraintContainerBackBtn;
    this.constraintDateToSendRecurrenceContainer = constraintDateToSendRecurrenceContainer;
    this.constraintEndDateContainerPaymentlinks = constraintEndDateContainerPaymentlinks;
    this.constraintLayoutDateToSendRecurrencePaymentlinks = constraintLayoutDateToSendRecurrencePaymentlinks;
    this.constraintLayoutPersonalizarDateRecurrencePaymentlinks = constraintLayoutPersonalizarDateRecurrencePaymentlinks;
    this.constraintLayoutRepeticionesRecurrencePaymentlinks = constraintLayoutRepeticionesRecurrencePaymentlinks;
    this.constraintLayoutSingleShipmentDateContainer = constraintLayoutSingleShipmentDateContainer;
    this.constraintLinkDetailCreateLinkPaymentLinks = constraintLinkDetailCreateLinkPaymentLinks;
    this.constraintLinkDetailDates = constraintLinkDetailDates;
    this.constraintMSICreateLinkPaymentLinks = constraintMSICreateLinkPaymentLinks;
    this.constraintParentCreateLinkFragmentPaymentLinks = constraintParentCreateLinkFragmentPaymentLinks;
    this.constraintPeriodToSendContainerPaymentlinks = constraintPeriodToSendContainerPaymentlinks;
    this.constraintPersonalizarContainerPaymentlinks = constraintPersonalizarContainerPaymentlinks;
    this.constraintRadioButtonsContainerPaymenlinks = constraintRadioButtonsContainerPaymenlinks;
    this.constraintRecurrenceContainerPaymentlinks = constraintRecurrenceContainerPaymentlinks;
    this.constraintRecurrenceDirectAccessPaymentLinks = constraintRecurrenceDirectAccessPaymentLinks;
    this.constraintRepeticionesContainerPaymentlinks = constraintRepeticionesContainerPaymentlinks;
    this.constraintScrollCreateLinkPaymentLinks = constraintScrollCreateLinkPaymentLinks;
    this.constraintShippingMethodCreateLinkPaymentLinks = constraintShippingMethodCreateLinkPaymentLinks;
    this.constraintToolbarCreateLinkPaymentLinks = constraintToolbarCreateLinkPaymentLinks;
    this.constrintRecurrenceDayWekkMonthContainer = constrintRecurrenceDayWekkMonthContainer;
    this.dividerRepeticionesPayentlinks = dividerRepeticionesPayentlinks;
    this.edtDescriptionCreateLinkPaymentLinks = edtDescriptionCreateLinkPaymentLinks;
    this.edtEveryValuePaymentLinks = edtEveryValuePaymentLinks;
    this.edtRepeticionesValuePaymentlinks = edtRepeticionesValuePaymentlinks;
    this.edtSalesConceptCreateLinkPaymentLinks = edtSalesConceptCreateLinkPaymentLinks;
    this.guideline = guideline;
    this.guideline17 = guideline17;
    this.guideline2 = guideline2;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline33 = guideline33;
    this.guideline3CreateLinkPaymentLinks = guideline3CreateLinkPaymentLinks;
    this.imgvArrowDownRecurrencePaymentlinks = imgvArrowDownRecurrencePaymentlinks;
    this.imgvFinishPaymentLinksDirectAccessPaymentLinks = imgvFinishPaymentLinksDirectAccessPaymentLinks;
    this.imgvIcCalendarRecurrencePaymentlinks = imgvIcCalendarRecurrencePaymentlinks;
    this.imgvIcCalendarRecurrencePersonalizarPaymentlinks = imgvIcCalendarRecurrencePersonalizarPaymentlinks;
    this.imgvIcCalendarSingleShipment = imgvIcCalendarSingleShipment;
    this.imgvTooltipIterations = imgvTooltipIterations;
    this.llContainerRecurrenceTypePaymentlinks = llContainerRecurrenceTypePaymentlinks;
    this.progressBarDatesCharging = progressBarDatesCharging;
    this.radioButtonFirstOption = radioButtonFirstOption;
    this.radioButtonSecondOption = radioButtonSecondOption;
    this.radioButtonThirdOption = radioButtonThirdOption;
    this.scrollViewCreateLinkPaymentLinks = scrollViewCreateLinkPaymentLinks;
    this.toggleButtonGroup = toggleButtonGroup;
    this.txvAccountTitleCreateLinkPaymentLinks = txvAccountTitleCreateLinkPaymentLinks;
    this.txvAddClientsDescriptionDirectAccessPaymentLinks = txvAddClientsDescriptionDirectAccessPaymentLinks;
    this.txvAddClientsDirectAccessPaymentLinks = txvAddClientsDirectAccessPaymentLinks;
    this.txvConcepTitleCreateLinkPaymentLinks = txvConcepTitleCreateLinkPaymentLinks;
    this.txvDateToSendRecurrencePaymentlinks = txvDateToSendRecurrencePaymentlinks;
    this.txvDescriptionTitleCreateLinkPaymentLinks = txvDescriptionTitleCreateLinkPaymentLinks;
    this.txvEveriTitlePaymentLinks = txvEveriTitlePaymentLinks;
    this.txvEveryTextValuePayentlinks = txvEveryTextValuePayentlinks;
    this.txvFinalDateRecurrencePaymentlinks = txvFinalDateRecurrencePaymentlinks;
    this.txvFirstOptionDescription = txvFirstOptionDescription;
    this.txvLinkDetailTextPaymentLinks = txvLinkDetailTextPaymentLinks;
    this.txvLinkDetailTitleCreateLinkPaymentLinks = txvLinkDetailTitleCreateLinkPaymentLinks;
    this.txvMonth12LinkCreateLinkPaymentLinks = txvMonth12LinkCreateLinkPaymentLinks;
    this.txvMonth18LinkCreateLinkPaymentLinks = txvMonth18LinkCreateLinkPaymentLinks;
    this.txvMonth3LinkCreateLinkPaymentLinks = txvMonth3LinkCreateLinkPaymentLinks;
    this.txvMonth6LinkCreateLinkPaymentLinks = txvMonth6LinkCreateLinkPaymentLinks;
    this.txvMonth9LinkCreateLinkPaymentLinks = txvMonth9LinkCreateLinkPaymentLinks;
    this.txvMonthsTitleCreateLinkPaymentLinks = txvMonthsTitleCreateLinkPaymentLinks;
    this.txvNoSingleShipment = txvNoSingleShipment;
    this.txvPaymentLinksMainTitleDirectAccess = txvPaymentLinksMainTitleDirectAccess;
    this.txvPeriodTitleDirectAccessPaymentLinks = txvPeriodTitleDirectAccessPaymentLinks;
    this.txvPersonalizarTitlePaymentlinks = txvPersonalizarTitlePaymentlinks;
    this.txvRecurrenceDatePersonalizar = txvRecurrenceDatePersonalizar;
    this.txvRecurrenceDateSend = txvRecurrenceDateSend;
    this.txvRecurrenceDescriptionPaymnetlinks = txvRecurrenceDescriptionPaymnetlinks;
    this.txvRecurrenceEndDateTitlePaymenlinks = txvRecurrenceEndDateTitlePaymenlinks;
    this.txvRecurrenceEveryDescriptionPayentlionks = txvRecurrenceEveryDescriptionPayentlionks;
    this.txvRecurrenceTitleDirectAccessPaymentLinks = txvRecurrenceTitleDirectAccessPaymentLinks;
    this.txvRepeticionesTitlePayentLinks = txvRepeticionesTitlePayentLinks;
    this.txvRepeticionesTitlePaymentlinks = txvRepeticionesTitlePaymentlinks;
    this.txvRepetitionsErrorPaymentlinks = txvRepetitionsErrorPaymentlinks;
    this.txvSalesReportTitleCreateLinkPaymentLinks = txvSalesReportTitleCreateLinkPaymentLinks;
    this.txvSalesReportValueCreateLinkPaymentLinks = txvSalesReportValueCreateLinkPaymentLinks;
    this.txvSecondOptionDescription = txvSecondOptionDescription;
    this.txvShippingMethodTitleCreateLinkPaymentLinks = txvShippingMethodTitleCreateLinkPaymentLinks;
    this.txvSingleShipentDate = txvSingleShipentDate;
    this.txvSingleShipment = txvSingleShipment;
    this.txvSingleShipmentTitle = txvSingleShipmentTitle;
    this.txvThirdOptionDescription = txvThirdOptionDescription;
    this.txvTipTitleCreateLinkPaymentLinks = txvTipTitleCreateLinkPaymentLinks;
    this.txvTipValueCreateLinkPaymentLinks = txvTipValueCreateLinkPaymentLinks;
    this.txvTotalTitleCreateLinkPaymentLinks = txvTotalTitleCreateLinkPaymentLinks;
    this.txvTotalValueCreateLinkPaymentLinks = txvTotalValueCreateLinkPaymentLinks;
    this.uimgvLinkDetailEye = uimgvLinkDetailEye;
    this.viewDividerEvery = viewDividerEvery;
    // Last assignment. From here on every view field is set, and only mViewEvents and mViewModel
    // are still null.
    this.viewDividerType = viewDividerType;
    this.edtAmountCreateLinkPaymentLinks = edtAmountCreateLinkPaymentLinks;
  }

  /**
   * Abstract, so its body comes from the concrete subtype that inflate or bind returns. The
   * annotation allows null, which clears the variable.
   */
  public abstract void setViewEvents(@Nullable RefactorCreateLinkEvents viewEvents);

  /**
   * The result is annotated Nullable because the field starts null and the setter accepts null.
   */
  @Nullable
  public RefactorCreateLinkEvents getViewEvents() {
    // Returns the field directly with no copy or default, so callers must handle null before any
    // events object has been set.
    return mViewEvents;
  }

  /**
   * Abstract like setViewEvents. Passing null is allowed by the annotation, and getViewModel then
   * returns null.
   */
  public abstract void setViewModel(@Nullable RefactorCreateLinkViewModel viewModel);

  @Nullable
  public RefactorCreateLinkViewModel getViewModel() {
    // Direct field read; no view model is created on demand, so a null result means none has been
    // set yet.
    return mViewModel;
  }

  /**
   * Standard overload for inflating into a parent. Following LayoutInflater rules, root supplies
   * layout parameters for the new hierarchy and, when attachToRoot is true, the hierarchy is also
   * added to root.
   */
  @NonNull
  public static RefactorCreateLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers never supply one themselves; the
    // actual inflation happens in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use the inflate method without the DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static RefactorCreateLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id with the given parent and attach flag and
    // returns a ViewDataBinding. The cast narrows it to this type, and every inflate path depends
    // on it.
    return (RefactorCreateLinkFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refactor_create_link_fragment, root, attachToRoot, component);
  }

  /**
   * Overload with no parent. The hierarchy comes back detached, so the caller must attach getRoot
   * to a container or return it, for example from onCreateView.
   */
  @NonNull
  public static RefactorCreateLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, just as the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use the inflate method without the DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static RefactorCreateLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false. With no parent, LayoutInflater does not apply the layout
    // parameters of the XML root element until the view is attached somewhere.
    return (RefactorCreateLinkFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refactor_create_link_fragment, null, false, component);
  }

  /**
   * Builds a binding around a view that already exists instead of inflating a new one. Unlike the
   * inflate methods, its return carries no NonNull annotation.
   */
  public static RefactorCreateLinkFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use the bind method without the DataBindingComponent argument.
   */
  @Deprecated
  public static RefactorCreateLinkFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the refactor_create_link_fragment id, reusing the
    // given view as the root. The view should come from that layout so that the returned binding
    // matches the cast to this type.
    return (RefactorCreateLinkFragmentBinding)bind(component, view, R.layout.refactor_create_link_fragment);
  }
}
