/*
 * Holds a direct reference to every view in the refactor_fragment_create_link_direct_access
 * layout, plus two bindable variables: an events object and a view model. Fragment code can then
 * reach each view without looking it up by id. An instance comes from one of the static inflate
 * overloads, which inflate that layout, or from bind, which wraps a root view that is already
 * inflated; every path ends in ViewDataBinding with the same layout id. The constructor only
 * stores the views it receives in final fields. Afterwards callers supply the events object and
 * view model through the abstract setters and read them back through the getters.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents;
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessViewModel;

/**
 * Abstract because both setters have no body here, so it cannot be instantiated directly. The
 * static inflate and bind methods return whatever concrete subtype ViewDataBinding produces for
 * this layout id, typed as this class.
 */
public abstract class RefactorFragmentCreateLinkDirectAccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintRadioButtonFirstOpc;

  @NonNull
  public final ConstraintLayout ConstraintRadioButtonSecondOpc;

  @NonNull
  public final ConstraintLayout ConstraintRadioButtonThirdOpc;

  /**
   * Typed as AppCompatButton rather than a plain Button, so callers that need AppCompat-specific
   * methods can use them on this field without a cast.
   */
  @NonNull
  public final AppCompatButton btnSendLinkDirectAccessPaymentLinks;

  /**
   * The CardView fields are containers only; any content shown inside them is reached through the
   * separate view fields, not through the card references.
   */
  @NonNull
  public final CardView cardviewAccountDirectAccessPaymentLinks;

  @NonNull
  public final CardView cardviewLinkDetailDirectAccessPaymentLinks;

  @NonNull
  public final CardView cardviewMonthsDirectAccessPaymentLinks;

  @NonNull
  public final CardView cardviewRecurrenceDirectAccessPymentLinks;

  @NonNull
  public final CardView cardviewShippingMethodDirectAccessPaymentLinks;

  /**
   * Each CheckBox keeps its own checked state independently. Reading isChecked on one never
   * reflects or changes the others, so any dependency between these options has to be enforced by
   * code that reacts to their changes.
   */
  @NonNull
  public final CheckBox checkBoxPersonalizarPaymentlinks;

  @NonNull
  public final CheckBox checkBoxRepeticionesPaymentlinks;

  @NonNull
  public final CheckBox checkBoxTipDirectAccessPaymentLinks;

  @NonNull
  public final CheckBox checkBoxTipRequestAddresDirectAccessPaymentLinks;

  /**
   * A generic name kept as it stands; only its type, ConstraintLayout, is known from this class.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Typed as LinearLayout even though the name starts with "constraint". Code that treats it as a
   * ConstraintLayout, for example by casting it, would throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintAccountDirectAccess;

  @NonNull
  public final ConstraintLayout constraintContainerBackButtonCreateLink;

  @NonNull
  public final ConstraintLayout constraintDateToSendRecurrenceContainer;

  @NonNull
  public final ConstraintLayout constraintDayProgrammedCalendarPaymentLinks;

  /**
   * Also a LinearLayout despite its prefix, so ConstraintLayout-specific APIs do not apply to it.
   */
  @NonNull
  public final LinearLayout constraintDetailDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintEndDateContainerPaymentlinks;

  @NonNull
  public final ConstraintLayout constraintExpiredRecurrenceCalendarPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintLayoutDateToSendRecurrencePaymentlinks;

  @NonNull
  public final ConstraintLayout constraintLayoutPersonalizarDateRecurrencePaymentlinks;

  @NonNull
  public final ConstraintLayout constraintLayoutRepeticionesRecurrencePaymentlinks;

  @NonNull
  public final ConstraintLayout constraintLayoutSingleShipmentDateContainer;

  @NonNull
  public final ConstraintLayout constraintLinkDetailDates;

  @NonNull
  public final ConstraintLayout constraintMsiDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintParentDirectAccessPaymentLinks;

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
  public final ConstraintLayout constraintScrollViewDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintShippingDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintToolbarDirectAccessPaymentLinks;

  @NonNull
  public final ConstraintLayout constrintRecurrenceDayWekkMonthContainer;

  /**
   * Declared as a bare View, so only generic View operations such as visibility and layout
   * parameters are available without a cast.
   */
  @NonNull
  public final View dividerRepeticionesPayentlinks;

  /**
   * The TextInputEditText fields expose their text through getText(); any parsing of amounts or
   * descriptions happens in the code that reads them, not in this class.
   */
  @NonNull
  public final TextInputEditText edtAmountDirectAccessPaymentLinks;

  @NonNull
  public final TextInputEditText edtDescriptionDirectAccessPaymentLinks;

  /**
   * Declared as a plain EditText rather than TextInputEditText, unlike the neighbouring input
   * fields, so code written against TextInputEditText must not assume this type here.
   */
  @NonNull
  public final EditText edtEveryValuePaymentLinks;

  @NonNull
  public final EditText edtRepeticionesValuePaymentlinks;

  @NonNull
  public final TextInputEditText edtSalesConceptDirectAccessPaymentLinks;

  /**
   * etAmountMax and etAmountMin are separate from tilAmountMax and tilAmountMin further down.
   * Reading text goes through these edit fields, while the TextInputLayout references are a
   * different pair of objects.
   */
  @NonNull
  public final TextInputEditText etAmountMax;

  @NonNull
  public final TextInputEditText etAmountMin;

  /**
   * The Guideline fields are invisible positioning lines for ConstraintLayout and draw nothing.
   * Their numeric suffixes are used as they stand, and moving one repositions every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline34;

  /**
   * The ImageView fields only display drawables. Click behaviour, if any, must be attached by
   * whoever holds the binding.
   */
  @NonNull
  public final ImageView imgvArrowDownRecurrencePaymentlinks;

  @NonNull
  public final ImageView imgvDateDayProgrammedPaymentLinks;

  @NonNull
  public final ImageView imgvDateExpiredRecurrencePaymentLinks;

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
   * A LinearLayout, so children stack in one direction instead of following constraints.
   */
  @NonNull
  public final LinearLayout llContainerRecurrenceTypePaymentlinks;

  /**
   * The only ProgressBar in the binding. Its visibility is not managed here and stays as the
   * layout or caller sets it.
   */
  @NonNull
  public final ProgressBar progressBarDatesCharging;

  /**
   * Named as radio buttons but typed as CheckBox. Three independent checkboxes never clear each
   * other automatically the way a RadioGroup would. Keeping just one of radioButtonFirstOption,
   * radioButtonSecondOption and radioButtonThirdOption checked therefore needs explicit code that
   * unchecks the other two.
   */
  @NonNull
  public final CheckBox radioButtonFirstOption;

  @NonNull
  public final CheckBox radioButtonSecondOption;

  @NonNull
  public final CheckBox radioButtonThirdOption;

  /**
   * A ScrollView may host only one direct child, so any content added to it must go inside that
   * child rather than beside it.
   */
  @NonNull
  public final ScrollView scrollViewDirectAccessPaymentLinks;

  /**
   * spCategory and spTypePayment are AutoCompleteTextView fields. They show a dropdown only after
   * an adapter is supplied through setAdapter; with no adapter, typing or tapping lists nothing.
   */
  @NonNull
  public final AutoCompleteTextView spCategory;

  @NonNull
  public final AutoCompleteTextView spTypePayment;

  /**
   * tilAmountMax and tilAmountMin are TextInputLayout references, kept apart from etAmountMax and
   * etAmountMin above.
   */
  @NonNull
  public final TextInputLayout tilAmountMax;

  @NonNull
  public final TextInputLayout tilAmountMin;

  /**
   * Despite its name, toggleButtonGroup is a plain ConstraintLayout. It applies no group selection
   * rule to the tvMonth views it may contain.
   */
  @NonNull
  public final ConstraintLayout toggleButtonGroup;

  /**
   * The five CheckedTextView fields are ordered as strings, not as numbers: tvMonth12 and
   * tvMonth18 sort before tvMonth3 because the character '1' comes before '3'. The constructor
   * parameters follow the same order, 12, 18, 3, 6, 9. A CheckedTextView does not toggle itself
   * when tapped, so its checked state changes only through setChecked or toggle called by code.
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

  /**
   * The TextView fields display text only. Their content comes from the layout or from code that
   * calls setText on them later.
   */
  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView txtTvAmountMax;

  @NonNull
  public final TextView txtTvAmountMin;

  @NonNull
  public final TextView txvAddClientsDescriptionDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvAddClientsDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvConcepTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvDateDayProgrammedCalendarPaymentLinks;

  @NonNull
  public final TextView txvDateExpiredRecurrenceCalendarPaymentLinks;

  @NonNull
  public final TextView txvDateToSendRecurrencePaymentlinks;

  @NonNull
  public final TextView txvDescriptionTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvEveriTitlePaymentLinks;

  @NonNull
  public final TextView txvEveryTextValuePayentlinks;

  @NonNull
  public final TextView txvExpiredRecurrencePaymentLinks;

  @NonNull
  public final TextView txvFinalDateRecurrencePaymentlinks;

  /**
   * txvFirstOptionDescription, txvSecondOptionDescription and txvThirdOptionDescription are
   * separate TextView references. Nothing in this class ties them to the three option checkboxes.
   */
  @NonNull
  public final TextView txvFirstOptionDescription;

  @NonNull
  public final TextView txvLinkDetailTextPaymentLinks;

  @NonNull
  public final TextView txvLinkDetailTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvMonthsTitleDirectAccessPaymentLinks;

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
   * and capitalization, yet they are two distinct fields holding two distinct views. Choosing the
   * wrong one silently changes a different view.
   */
  @NonNull
  public final TextView txvRepeticionesTitlePayentLinks;

  @NonNull
  public final TextView txvRepeticionesTitlePaymentlinks;

  @NonNull
  public final TextView txvRepetitionsErrorPaymentlinks;

  @NonNull
  public final TextView txvSalesReportTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvSecondOptionDescription;

  @NonNull
  public final TextView txvShippingMethodTitleDirectAccessPaymentLinks;

  @NonNull
  public final TextView txvSingleShipentDate;

  @NonNull
  public final TextView txvSingleShipment;

  @NonNull
  public final TextView txvSingleShipmentTitle;

  @NonNull
  public final TextView txvThirdOptionDescription;

  /**
   * An ImageView whose name carries a "u" prefix, kept as it stands.
   */
  @NonNull
  public final ImageView uimgvLinkDetailEye;

  /**
   * viewDividerEvery and viewDividerType are bare View instances like
   * dividerRepeticionesPayentlinks, so only generic View methods apply to them.
   */
  @NonNull
  public final View viewDividerEvery;

  @NonNull
  public final View viewDividerType;

  @Bindable
  protected RefactorCreateLinkDirectAccessEvents mViewEvents;

  /**
   * Same arrangement as mViewEvents. Until some subclass code assigns it, getViewModel returns the
   * Java default, null.
   */
  @Bindable
  protected RefactorCreateLinkDirectAccessViewModel mViewModel;

  /**
   * The parameters are positional and follow the field order exactly: the three capitalized
   * ConstraintLayout fields first, then lowercase names in string order. Many neighbouring
   * parameters share a type, such as ConstraintLayout or TextView, so passing two of them in
   * swapped order still compiles but binds each field to the wrong view.
   */
  protected RefactorFragmentCreateLinkDirectAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ConstraintRadioButtonFirstOpc,
      ConstraintLayout ConstraintRadioButtonSecondOpc, ConstraintLayout ConstraintRadioButtonThirdOpc,
      AppCompatButton btnSendLinkDirectAccessPaymentLinks, CardView cardviewAccountDirectAccessPaymentLinks,
      CardView cardviewLinkDetailDirectAccessPaymentLinks, CardView cardviewMonthsDirectAccessPaymentLinks,
      CardView cardviewRecurrenceDirectAccessPymentLinks,
      CardView cardviewShippingMethodDirectAccessPaymentLinks, CheckBox checkBoxPersonalizarPaymentlinks,
      CheckBox checkBoxRepeticionesPaymentlinks, CheckBox checkBoxTipDirectAccessPaymentLinks,
      CheckBox checkBoxTipRequestAddresDirectAccessPaymentLinks, ConstraintLayout constraint,
      LinearLayout constraintAccountDirectAccess, ConstraintLayout constraintContainerBackButtonCreateLink,
      ConstraintLayout constraintDateToSendRecurrenceContainer,
      ConstraintLayout constraintDayProgrammedCalendarPaymentLinks,
      LinearLayout constraintDetailDirectAccessPaymentLinks,
      ConstraintLayout constraintEndDateContainerPaymentlinks,
      ConstraintLayout constraintExpiredRecurrenceCalendarPaymentLinks,
      ConstraintLayout constraintLayoutDateToSendRecurrencePaymentlinks,
      ConstraintLayout constraintLayoutPersonalizarDateRecurrencePaymentlinks,
      ConstraintLayout constraintLayoutRepeticionesRecurrencePaymentlinks,
      ConstraintLayout constraintLayoutSingleShipmentDateContainer,
      ConstraintLayout constraintLinkDetailDates, ConstraintLayout constraintMsiDirectAccessPaymentLinks,
      ConstraintLayout constraintParentDirectAccessPaymentLinks,
      ConstraintLayout constraintPeriodToSendContainerPaymentlinks,
      ConstraintLayout constraintPersonalizarContainerPaymentlinks,
      ConstraintLayout constraintRadioButtonsContainerPaymenlinks,
      ConstraintLayout constraintRecurrenceContainerPaymentlinks,
      ConstraintLayout constraintRecurrenceDirectAccessPaymentLinks,
      ConstraintLayout constraintRepeticionesContainerPaymentlinks,
      ConstraintLayout constraintScrollViewDirectAccessPaymentLinks,
      ConstraintLayout constraintShippingDirectAccessPaymentLinks,
      ConstraintLayout constraintToolbarDirectAccessPaymentLinks,
      ConstraintLayout constrintRecurrenceDayWekkMonthContainer, View dividerRepeticionesPayentlinks,
      TextInputEditText edtAmountDirectAccessPaymentLinks,
      TextInputEditText edtDescriptionDirectAccessPaymentLinks, EditText edtEveryValuePaymentLinks,
      EditText edtRepeticionesValuePaymentlinks, TextInputEditText edtSalesConceptDirectAccessPaymentLinks,
      TextInputEditText etAmountMax, TextInputEditText etAmountMin, Guideline guideline26,
      Guideline guideline27, Guideline guideline28, Guideline guideline29, Guideline guideline30,
      Guideline guideline34, ImageView imgvArrowDownRecurrencePaymentlinks,
      ImageView imgvDateDayProgrammedPaymentLinks, ImageView imgvDateExpiredRecurrencePaymentLinks,
      ImageView imgvFinishPaymentLinksDirectAccessPaymentLinks,
      ImageView imgvIcCalendarRecurrencePaymentlinks,
      ImageView imgvIcCalendarRecurrencePersonalizarPaymentlinks,
      ImageView imgvIcCalendarSingleShipment, ImageView imgvTooltipIterations,
      LinearLayout llContainerRecurrenceTypePaymentlinks, ProgressBar progressBarDatesCharging,
      CheckBox radioButtonFirstOption, CheckBox radioButtonSecondOption, CheckBox radioButtonThirdOption,
      ScrollView scrollViewDirectAccessPaymentLinks, AutoCompleteTextView spCategory,
      AutoCompleteTextView spTypePayment, TextInputLayout tilAmountMax, TextInputLayout tilAmountMin,
      ConstraintLayout toggleButtonGroup, CheckedTextView tvMonth12, CheckedTextView tvMonth18,
      CheckedTextView tvMonth3, CheckedTextView tvMonth6, CheckedTextView tvMonth9, TextView tvSeparator,
      TextView txtTvAmountMax, TextView txtTvAmountMin,
      TextView txvAddClientsDescriptionDirectAccessPaymentLinks,
      TextView txvAddClientsDirectAccessPaymentLinks, TextView txvConcepTitleDirectAccessPaymentLinks,
      TextView txvDateDayProgrammedCalendarPaymentLinks,
      TextView txvDateExpiredRecurrenceCalendarPaymentLinks, TextView txvDateToSendRecurrencePaymentlinks,
      TextView txvDescriptionTitleDirectAccessPaymentLinks, TextView txvEveriTitlePaymentLinks,
      TextView txvEveryTextValuePayentlinks, TextView txvExpiredRecurrencePaymentLinks,
      TextView txvFinalDateRecurrencePaymentlinks, TextView txvFirstOptionDescription,
      TextView txvLinkDetailTextPaymentLinks, TextView txvLinkDetailTitleDirectAccessPaymentLinks,
      TextView txvMonthsTitleDirectAccessPaymentLinks, TextView txvNoSingleShipment,
      TextView txvPaymentLinksMainTitleDirectAccess, TextView txvPeriodTitleDirectAccessPaymentLinks,
      TextView txvPersonalizarTitlePaymentlinks, TextView txvRecurrenceDatePersonalizar,
      TextView txvRecurrenceDateSend, TextView txvRecurrenceDescriptionPaymnetlinks,
      TextView txvRecurrenceEndDateTitlePaymenlinks, TextView txvRecurrenceEveryDescriptionPayentlionks,
      TextView txvRecurrenceTitleDirectAccessPaymentLinks, TextView txvRepeticionesTitlePayentLinks,
      TextView txvRepeticionesTitlePaymentlinks, TextView txvRepetitionsErrorPaymentlinks,
      TextView txvSalesReportTitleDirectAccessPaymentLinks, TextView txvSecondOptionDescription,
      TextView txvShippingMethodTitleDirectAccessPaymentLinks, TextView txvSingleShipentDate,
      TextView txvSingleShipment, TextView txvSingleShipmentTitle, TextView txvThirdOptionDescription,
      ImageView uimgvLinkDetailEye, View viewDividerEvery, View viewDividerType) {
    // A Java constructor must call super first. Here the binding component, root view and local
    // field count go to ViewDataBinding unchanged, and this class does no other setup with them.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is independent, so their order has no effect. No null check is made here; a
    // null argument would be stored as is despite the @NonNull annotation.
    this.ConstraintRadioButtonFirstOpc = ConstraintRadioButtonFirstOpc;
    this.ConstraintRadioButtonSecondOpc = ConstraintRadioButtonSecondOpc;
    this.ConstraintRadioButtonThirdOpc = ConstraintRadioButtonThirdOpc;
    this.btnSendLinkDirectAccessPaymentLinks = btnSendLinkDirectAccessPaymentLinks;
    this.cardviewAccountDirectAccessPaymentLinks = cardviewAccountDirectAccessPaymentLinks;
    this.cardviewLinkDetailDirectAccessPaymentLinks = cardviewLinkDetailDirectAccessPaymentLinks;
    this.cardviewMonthsDirectAccessPaymentLinks = cardviewMonthsDirectAccessPaymentLinks;
    this.cardviewRecurrenceDirectAccessPymentLinks = cardviewRecurrenceDirectAccessPymentLinks;
    this.cardviewShippingMethodDirectAccessPaymentLinks = cardviewShippingMethodDirectAccessPaymentLinks;
    this.checkBoxPersonalizarPaymentlinks = checkBoxPersonalizarPaymentlinks;
    this.checkBoxRepeticionesPaymentlinks = checkBoxRepeticionesPaymentlinks;
    this.checkBoxTipDirectAccessPaymentLinks = checkBoxTipDirectAccessPaymentLinks;
    this.checkBoxTipRequestAddresDirectAccessPaymentLinks = checkBoxTipRequestAddresDirectAccessPaymentLinks;
    this.constraint = constraint;
    this.constraintAccountDirectAccess = constraintAccountDirectAccess;
    this.constraintContainerBackButtonCreateLink = constraintContainerBackButtonCreateLink;
    this.constraintDateToSendRecurrenceContainer = constraintDateToSendRecurrenceContainer;
    this.constraintDayProgrammedCalendarPaymentLinks = constraintDayProgrammedCalendarPaymentLinks;
    this.constraintDetailDirectAccessPaymentLinks = constraintDetailDirectAccessPaymentLinks;
    this.constraintEndDateContainerPaymentlinks = constraintEndDateContainerPaymentlinks;
    this.constraintExpiredRecurrenceCalendarPaymentLinks = constraintExpiredRecurrenceCalendarPaymentLinks;
    this.constraintLayoutDateToSendRecurrencePaymentlinks = constraintLayoutDateToSendRecurrencePaymentlinks;
    this.constraintLayoutPersonalizarDateRecurrencePaymentlinks = constraintLayoutPersonalizarDateRecurrencePaymentlinks;
    this.constraintLayoutRepeticionesRecurrencePaymentlinks = constraintLayoutRepeticionesRecurrencePaymentlinks;
    this.constraintLayoutSingleShipmentDateContainer = constraintLayoutSingleShipmentDateContainer;
    this.constraintLinkDetailDates = constraintLinkDetailDates;
    this.constraintMsiDirectAccessPaymentLinks = constraintMsiDirectAccessPaymentLinks;
    this.constraintParentDirectAccessPaymentLinks = constraintParentDirectAccessPaymentLinks;
    this.constraintPeriodToSendContainerPaymentlinks = constraintPeriodToSendContainerPaymentlinks;
    this.constraintPersonalizarContainerPaymentlinks = constraintPersonalizarContainerPaymentlinks;
    this.constraintRadioButtonsContainerPaymenlinks = constraintRadioButtonsContainerPaymenlinks;
    this.constraintRecurrenceContainerPaymentlinks = constraintRecurrenceContainerPaymentlinks;
    this.constraintRecurrenceDirectAccessPaymentLinks = constraintRecurrenceDirectAccessPaymentLinks;
    this.constraintRepeticionesContainerPaymentlinks = constraintRepeticionesContainerPaymentlinks;
    this.constraintScrollViewDirectAccessPaymentLinks = constraintScrollViewDirectAccessPaymentLinks;
    this.constraintShippingDirectAccessPaymentLinks = constraintShippingDirectAccessPaymentLinks;
    this.constraintToolbarDirectAccessPaymentLinks = constraintToolbarDirectAccessPaymentLinks;
    this.constrintRecurrenceDayWekkMonthContainer = constrintRecurrenceDayWekkMonthContainer;
    this.dividerRepeticionesPayentlinks = dividerRepeticionesPayentlinks;
    this.edtAmountDirectAccessPaymentLinks = edtAmountDirectAccessPaymentLinks;
    this.edtDescriptionDirectAccessPaymentLinks = edtDescriptionDirectAccessPaymentLinks;
    this.edtEveryValuePaymentLinks = edtEveryValuePaymentLinks;
    this.edtRepeticionesValuePaymentlinks = edtRepeticionesValuePaymentlinks;
    this.edtSalesConceptDirectAccessPaymentLinks = edtSalesConceptDirectAccessPaymentLinks;
    this.etAmountMax = etAmountMax;
    this.etAmountMin = etAmountMin;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline34 = guideline34;
    this.imgvArrowDownRecurrencePaymentlinks = imgvArrowDownRecurrencePaymentlinks;
    this.imgvDateDayProgrammedPaymentLinks = imgvDateDayProgrammedPaymentLinks;
    this.imgvDateExpiredRecurrencePaymentLinks = imgvDateExpiredRecurrencePaymentLinks;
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
    this.scrollViewDirectAccessPaymentLinks = scrollViewDirectAccessPaymentLinks;
    this.spCategory = spCategory;
    this.spTypePayment = spTypePayment;
    this.tilAmountMax = tilAmountMax;
    this.tilAmountMin = tilAmountMin;
    this.toggleButtonGroup = toggleButtonGroup;
    this.tvMonth12 = tvMonth12;
    this.tvMonth18 = tvMonth18;
    this.tvMonth3 = tvMonth3;
    this.tvMonth6 = tvMonth6;
    this.tvMonth9 = tvMonth9;
    this.tvSeparator = tvSeparator;
    this.txtTvAmountMax = txtTvAmountMax;
    this.txtTvAmountMin = txtTvAmountMin;
    this.txvAddClientsDescriptionDirectAccessPaymentLinks = txvAddClientsDescriptionDirectAccessPaymentLinks;
    this.txvAddClientsDirectAccessPaymentLinks = txvAddClientsDirectAccessPaymentLinks;
    this.txvConcepTitleDirectAccessPaymentLinks = txvConcepTitleDirectAccessPaymentLinks;
    this.txvDateDayProgrammedCalendarPaymentLinks = txvDateDayProgrammedCalendarPaymentLinks;
    this.txvDateExpiredRecurrenceCalendarPaymentLinks = txvDateExpiredRecurrenceCalendarPaymentLinks;
    this.txvDateToSendRecurrencePaymentlinks = txvDateToSendRecurrencePaymentlinks;
    this.txvDescriptionTitleDirectAccessPaymentLinks = txvDescriptionTitleDirectAccessPaymentLinks;
    this.txvEveriTitlePaymentLinks = txvEveriTitlePaymentLinks;
    this.txvEveryTextValuePayentlinks = txvEveryTextValuePayentlinks;
    this.txvExpiredRecurrencePaymentLinks = txvExpiredRecurrencePaymentLinks;
    this.txvFinalDateRecurrencePaymentlinks = txvFinalDateRecurrencePaymentlinks;
    this.txvFirstOptionDescription = txvFirstOptionDescription;
    this.txvLinkDetailTextPaymentLinks = txvLinkDetailTextPaymentLinks;
    this.txvLinkDetailTitleDirectAccessPaymentLinks = txvLinkDetailTitleDirectAccessPaymentLinks;
    this.txvMonthsTitleDirectAccessPaymentLinks = txvMonthsTitleDirectAccessPaymentLinks;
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
    this.txvSalesReportTitleDirectAccessPaymentLinks = txvSalesReportTitleDirectAccessPaymentLinks;
    this.txvSecondOptionDescription = txvSecondOptionDescription;
    this.txvShippingMethodTitleDirectAccessPaymentLinks = txvShippingMethodTitleDirectAccessPaymentLinks;
    this.txvSingleShipentDate = txvSingleShipentDate;
    this.txvSingleShipment = txvSingleShipment;
    this.txvSingleShipmentTitle = txvSingleShipmentTitle;
    this.txvThirdOptionDescription = txvThirdOptionDescription;
    this.uimgvLinkDetailEye = uimgvLinkDetailEye;
    this.viewDividerEvery = viewDividerEvery;
    this.viewDividerType = viewDividerType;
  }

  public abstract void setViewEvents(@Nullable RefactorCreateLinkDirectAccessEvents viewEvents);

  /**
   * Returns the field as currently stored, with no copy or lazy creation, and null if nothing has
   * been stored.
   */
  @Nullable
  public RefactorCreateLinkDirectAccessEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable RefactorCreateLinkDirectAccessViewModel viewModel);

  /**
   * Simply returns mViewModel, so two calls with no assignment in between yield the same
   * reference.
   */
  @Nullable
  public RefactorCreateLinkDirectAccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root is used for layout parameters and, when attachToRoot is true, the inflated view is
   * also added to it. A fragment typically passes its container with false and lets the fragment
   * machinery attach the view.
   */
  @NonNull
  public static RefactorFragmentCreateLinkDirectAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default. This overload and
    // the deprecated one therefore behave the same when that default is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RefactorFragmentCreateLinkDirectAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument to inflateInternal makes the result come back already typed as
    // this class, so no cast is needed. The layout id fixes which layout is inflated whatever the
    // caller passes.
    return ViewDataBinding.<RefactorFragmentCreateLinkDirectAccessBinding>inflateInternal(inflater, R.layout.refactor_fragment_create_link_direct_access, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the layout_ parameters of the root
   * element until the view is added to a parent.
   */
  @NonNull
  public static RefactorFragmentCreateLinkDirectAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves the default component at call time, so a default set later through DataBindingUtil
    // affects only later calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RefactorFragmentCreateLinkDirectAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the root and false for attachToRoot is what makes this overload produce a
    // detached view.
    return ViewDataBinding.<RefactorFragmentCreateLinkDirectAccessBinding>inflateInternal(inflater, R.layout.refactor_fragment_create_link_direct_access, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view passed in
   * becomes the binding's root.
   */
  public static RefactorFragmentCreateLinkDirectAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RefactorFragmentCreateLinkDirectAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to produce for the view. The cast
    // then narrows its general ViewDataBinding result to this class.
    return (RefactorFragmentCreateLinkDirectAccessBinding)bind(component, view, R.layout.refactor_fragment_create_link_direct_access);
  }
}
