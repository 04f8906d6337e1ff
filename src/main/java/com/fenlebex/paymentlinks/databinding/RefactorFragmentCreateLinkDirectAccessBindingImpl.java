/*
 * Binds the direct-access create-payment-link screen to two variables: an events object that
 * receives every click and text-change callback, and a view model whose LiveData view state drives
 * the text, checked, enabled, error and visibility values. Setters and the LiveData observer only
 * record bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits under the object lock. It re-reads state when bit 0x1, 0x4 or 0x8 is set, and re-attaches
 * listeners when 0x2 or 0x8 is set. Listener stubs are cached, one per callback, and re-pointed at
 * the current events object instead of being recreated.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Adds five views that are not passed up to RefactorFragmentCreateLinkDirectAccessBinding: two
 * amount error texts, the 3-month info text, and the permanent and open payment containers. It
 * also holds 44 cached listener stubs. All views come from one bindings array built by
 * mapBindings, and all listeners forward to the single viewEvents object.
 */
public class RefactorFragmentCreateLinkDirectAccessBindingImpl extends RefactorFragmentCreateLinkDirectAccessBinding  {

    /**
     * Stays null because this layout maps no included sub-layouts, so mapBindings has no include
     * slots to fill; the public constructor hands it to mapBindings unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the 122-entry bindings array for views that are found by id.
     * Each value here must match the bindings[...] index that the private constructor casts for
     * that view, or the wrong view lands in a typed field and the cast fails at construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer, before any instance exists. Every binding of this
        // layout shares this table, and nothing in this class writes to it afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-based slots start at 54, and lower slots are filled by mapBindings without this
        // table. For example, the toolbar container goes into bindings[54], which the private
        // constructor passes up as a ConstraintLayout.
        sViewsWithIds.put(R.id.constraintToolbarDirectAccessPaymentLinks, 54);
        sViewsWithIds.put(R.id.imgvFinishPaymentLinksDirectAccessPaymentLinks, 55);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitleDirectAccess, 56);
        sViewsWithIds.put(R.id.guideline34, 57);
        sViewsWithIds.put(R.id.scrollViewDirectAccessPaymentLinks, 58);
        sViewsWithIds.put(R.id.constraintAccountDirectAccess, 59);
        sViewsWithIds.put(R.id.txvSalesReportTitleDirectAccessPaymentLinks, 60);
        sViewsWithIds.put(R.id.txt_tv_amount_min, 61);
        sViewsWithIds.put(R.id.til_Amount_min, 62);
        sViewsWithIds.put(R.id.tv_separator, 63);
        sViewsWithIds.put(R.id.txt_tv_amount_max, 64);
        sViewsWithIds.put(R.id.til_amount_max, 65);
        // The MSI container takes slot 66, which the constructor casts to ConstraintLayout. Its
        // child month options, tvMonth3 to tvMonth18, sit in lower slots and are bound from state.
        sViewsWithIds.put(R.id.constraintMsiDirectAccessPaymentLinks, 66);
        sViewsWithIds.put(R.id.txvMonthsTitleDirectAccessPaymentLinks, 67);
        sViewsWithIds.put(R.id.constraintDetailDirectAccessPaymentLinks, 68);
        sViewsWithIds.put(R.id.txvLinkDetailTitleDirectAccessPaymentLinks, 69);
        sViewsWithIds.put(R.id.txvConcepTitleDirectAccessPaymentLinks, 70);
        sViewsWithIds.put(R.id.txvDescriptionTitleDirectAccessPaymentLinks, 71);
        sViewsWithIds.put(R.id.constraintShippingDirectAccessPaymentLinks, 72);
        sViewsWithIds.put(R.id.txvShippingMethodTitleDirectAccessPaymentLinks, 73);
        sViewsWithIds.put(R.id.txvAddClientsDescriptionDirectAccessPaymentLinks, 74);
        sViewsWithIds.put(R.id.guideline30, 75);
        // Slot 76 is cast to CardView in the constructor. Unlike the four cards below slot 54, it
        // gets no hide-keyboard listener in executeBindings.
        sViewsWithIds.put(R.id.cardviewRecurrenceDirectAccessPymentLinks, 76);
        sViewsWithIds.put(R.id.constraintRecurrenceDirectAccessPaymentLinks, 77);
        sViewsWithIds.put(R.id.txvRecurrenceTitleDirectAccessPaymentLinks, 78);
        sViewsWithIds.put(R.id.toggle_button_group, 79);
        sViewsWithIds.put(R.id.guideline26, 80);
        sViewsWithIds.put(R.id.txvSingleShipmentTitle, 81);
        sViewsWithIds.put(R.id.txvSingleShipentDate, 82);
        sViewsWithIds.put(R.id.imgvIcCalendarSingleShipment, 83);
        sViewsWithIds.put(R.id.constrintRecurrenceDayWekkMonthContainer, 84);
        sViewsWithIds.put(R.id.txvEveriTitlePaymentLinks, 85);
        sViewsWithIds.put(R.id.txvEveryTextValuePayentlinks, 86);
        sViewsWithIds.put(R.id.imgvArrowDownRecurrencePaymentlinks, 87);
        sViewsWithIds.put(R.id.viewDividerEvery, 88);
        sViewsWithIds.put(R.id.viewDividerType, 89);
        sViewsWithIds.put(R.id.guideline27, 90);
        sViewsWithIds.put(R.id.guideline28, 91);
        sViewsWithIds.put(R.id.txvRecurrenceDescriptionPaymnetlinks, 92);
        sViewsWithIds.put(R.id.constraintPeriodToSendContainerPaymentlinks, 93);
        // The progress bar in slot 94 is only handed to the base class. No state value or listener
        // in this class touches it.
        sViewsWithIds.put(R.id.progressBarDatesCharging, 94);
        sViewsWithIds.put(R.id.txvPeriodTitleDirectAccessPaymentLinks, 95);
        sViewsWithIds.put(R.id.txvDateToSendRecurrencePaymentlinks, 96);
        sViewsWithIds.put(R.id.constraintDateToSendRecurrenceContainer, 97);
        sViewsWithIds.put(R.id.txvRecurrenceDateSend, 98);
        sViewsWithIds.put(R.id.imgvIcCalendarRecurrencePaymentlinks, 99);
        sViewsWithIds.put(R.id.txvRecurrenceEveryDescriptionPayentlionks, 100);
        sViewsWithIds.put(R.id.constraintRadioButtonsContainerPaymenlinks, 101);
        // Slots 102 to 104 are the first three views passed to the super constructor, so their
        // position in the argument list and their numbers here must change together.
        sViewsWithIds.put(R.id.ConstraintRadioButtonFirstOpc, 102);
        sViewsWithIds.put(R.id.ConstraintRadioButtonSecondOpc, 103);
        sViewsWithIds.put(R.id.ConstraintRadioButtonThirdOpc, 104);
        sViewsWithIds.put(R.id.constraintEndDateContainerPaymentlinks, 105);
        sViewsWithIds.put(R.id.txvRecurrenceEndDateTitlePaymenlinks, 106);
        sViewsWithIds.put(R.id.constraintPersonalizarContainerPaymentlinks, 107);
        sViewsWithIds.put(R.id.txvRecurrenceDatePersonalizar, 108);
        sViewsWithIds.put(R.id.imgvIcCalendarRecurrencePersonalizarPaymentlinks, 109);
        sViewsWithIds.put(R.id.constraintRepeticionesContainerPaymentlinks, 110);
        sViewsWithIds.put(R.id.constraintLayoutRepeticionesRecurrencePaymentlinks, 111);
        sViewsWithIds.put(R.id.txvRepeticionesTitlePayentLinks, 112);
        sViewsWithIds.put(R.id.dividerRepeticionesPayentlinks, 113);
        sViewsWithIds.put(R.id.guideline29, 114);
        sViewsWithIds.put(R.id.txvRepetitionsErrorPaymentlinks, 115);
        sViewsWithIds.put(R.id.txvFinalDateRecurrencePaymentlinks, 116);
        sViewsWithIds.put(R.id.uimgvLinkDetailEye, 117);
        sViewsWithIds.put(R.id.txvLinkDetailTextPaymentLinks, 118);
        sViewsWithIds.put(R.id.imgvDateDayProgrammedPaymentLinks, 119);
        sViewsWithIds.put(R.id.txvExpiredRecurrencePaymentLinks, 120);
        // The highest slot, 121, is why the public constructor asks mapBindings for 122 entries. A
        // new id here needs a larger count and a matching cast.
        sViewsWithIds.put(R.id.imgvDateExpiredRecurrencePaymentLinks, 121);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout permanentPaymentContainer;
    /**
     * Receives bindings[10]. Its only input in this class is
     * PaymentLinksDataBindingAdapters.isValid, called with the amountMin validity flag.
     */
    @NonNull
    private final android.widget.TextView amountMinErrorView;
    /**
     * Receives bindings[11]. It is driven by isValid with the amountMax validity flag, the same
     * flag that drives etAmountMax's error background.
     */
    @NonNull
    private final android.widget.TextView amountMaxErrorView;
    /**
     * Receives bindings[19]. It is fed the negation of enableMSI3Temp, so with enableMSI3Temp
     * false it gets true while tvMonth3 is disabled.
     */
    @NonNull
    private final android.widget.TextView msi3InfoView;
    /**
     * Receives bindings[7], and its visibility input is paymentTypeSelected.isOpenPaymentType().
     * The permanent container in bindings[5] reads isPermanentPaymentType() instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout openPaymentContainer;
    // listeners
    private OnClickListenerImpl mViewEventsOnClickExpiredRecurrenceDatePickerAndroidViewViewOnClickListener;
    /**
     * Every listener field starts null and is created the first time executeBindings runs with a
     * non-null viewEvents. Later passes call setValue on the same instance, so views keep the same
     * listener object across rebinds.
     */
    private OnClickListenerImpl10 mViewEventsOnClickAddContactsAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl21 mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mViewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewEventsOnClickMsi12AndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mViewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl22 mViewEventsOnClickOption1AndroidViewViewOnClickListener;
    /**
     * Text stubs are split by watcher phase, and each Before, On or After class forwards one phase
     * of one field. The class suffix does not follow the field: AfterTextChangedImpl serves the
     * every field, while AfterTextChangedImpl4 serves the concept field.
     */
    private AfterTextChangedImpl mViewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mViewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl2 mViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl3 mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl8 mViewEventsOnClickOption3AndroidViewViewOnClickListener;
    private OnTextChangedImpl3 mViewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl3 mViewEventsCreateLinkAndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mViewEventsOnClickAmountAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener;
    private OnClickListenerImpl26 mViewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener;
    private BeforeTextChangedImpl4 mViewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private OnClickListenerImpl20 mViewEventsOnClickDayProgrammedDatePickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl23 mViewEventsOnClickTipAndroidViewViewOnClickListener;
    private BeforeTextChangedImpl2 mViewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private AfterTextChangedImpl4 mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnTextChangedImpl5 mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl24 mViewEventsOnClickMsi9AndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mViewEventsOnClickSingleShipmentAndroidViewViewOnClickListener;
    private OnTextChangedImpl2 mViewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl1 mViewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mViewEventsOnClickMsi3AndroidViewViewOnClickListener;
    private BeforeTextChangedImpl mViewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private OnClickListenerImpl25 mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener;
    private BeforeTextChangedImpl3 mViewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private OnClickListenerImpl2 mViewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener;
    private OnTextChangedImpl4 mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl9 mViewEventsOnClickMsi18AndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewEventsOnClickOption2AndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewEventsOnClickMsi6AndroidViewViewOnClickListener;
    private OnTextChangedImpl mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl19 mViewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener;
    /**
     * The min and max amount fields have only on-change stubs. Their before and after phases are
     * never wired.
     */
    private OnTextChangedImpl6 mViewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private BeforeTextChangedImpl1 mViewEventsOnBeforeAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private OnTextChangedImpl1 mViewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * Used with an already inflated root. mapBindings walks the tree under root, fills an array of
     * 122 view slots using the id table and the views' binding tags, and the private constructor
     * then casts those slots into typed fields.
     */
    public RefactorFragmentCreateLinkDirectAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here. Super receives the views first, then this class assigns its own five
     * views, clears tags, tags the root, and only then does invalidateAll queue the first full
     * bind, so executeBindings never meets an unassigned field.
     */
    private RefactorFragmentCreateLinkDirectAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot to track: local field id 0, the
        // viewState LiveData that executeBindings registers and onFieldChange handles. The long
        // cast list must follow the parameter order of the superclass constructor exactly.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.view.View) bindings[113]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[90]
            , (androidx.constraintlayout.widget.Guideline) bindings[91]
            , (androidx.constraintlayout.widget.Guideline) bindings[114]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[94]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.ScrollView) bindings[58]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[18]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.widget.CheckedTextView) bindings[16]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[117]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[89]
            );
        // Clears the tag that mapBindings read to place this view in its slot, so after
        // construction each of these views carries a null tag.
        this.btnSendLinkDirectAccessPaymentLinks.setTag(null);
        this.cardviewAccountDirectAccessPaymentLinks.setTag(null);
        this.cardviewLinkDetailDirectAccessPaymentLinks.setTag(null);
        this.cardviewMonthsDirectAccessPaymentLinks.setTag(null);
        this.cardviewShippingMethodDirectAccessPaymentLinks.setTag(null);
        this.checkBoxPersonalizarPaymentlinks.setTag(null);
        this.checkBoxRepeticionesPaymentlinks.setTag(null);
        this.checkBoxTipDirectAccessPaymentLinks.setTag(null);
        this.checkBoxTipRequestAddresDirectAccessPaymentLinks.setTag(null);
        this.constraint.setTag(null);
        this.constraintContainerBackButtonCreateLink.setTag(null);
        this.constraintDayProgrammedCalendarPaymentLinks.setTag(null);
        this.constraintExpiredRecurrenceCalendarPaymentLinks.setTag(null);
        this.constraintLayoutDateToSendRecurrencePaymentlinks.setTag(null);
        this.constraintLayoutPersonalizarDateRecurrencePaymentlinks.setTag(null);
        this.constraintLayoutSingleShipmentDateContainer.setTag(null);
        this.constraintLinkDetailDates.setTag(null);
        this.constraintParentDirectAccessPaymentLinks.setTag(null);
        this.constraintRecurrenceContainerPaymentlinks.setTag(null);
        this.constraintScrollViewDirectAccessPaymentLinks.setTag(null);
        this.edtAmountDirectAccessPaymentLinks.setTag(null);
        this.edtDescriptionDirectAccessPaymentLinks.setTag(null);
        this.edtEveryValuePaymentLinks.setTag(null);
        this.edtRepeticionesValuePaymentlinks.setTag(null);
        this.edtSalesConceptDirectAccessPaymentLinks.setTag(null);
        this.etAmountMax.setTag(null);
        this.etAmountMin.setTag(null);
        this.imgvTooltipIterations.setTag(null);
        this.llContainerRecurrenceTypePaymentlinks.setTag(null);
        // These five views are assigned here because only this class declares them. Each is read
        // from a fixed slot and must be set before the first executeBindings touches it.
        this.amountMinErrorView = (android.widget.TextView) bindings[10];
        this.amountMinErrorView.setTag(null);
        this.amountMaxErrorView = (android.widget.TextView) bindings[11];
        this.amountMaxErrorView.setTag(null);
        // Slot 19 is the info text shown against the 3-month option; the next two assignments take
        // slots 5 and 7 for the two payment-type containers.
        this.msi3InfoView = (android.widget.TextView) bindings[19];
        this.msi3InfoView.setTag(null);
        this.permanentPaymentContainer = (android.widget.LinearLayout) bindings[5];
        this.permanentPaymentContainer.setTag(null);
        this.openPaymentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.openPaymentContainer.setTag(null);
        this.radioButtonFirstOption.setTag(null);
        this.radioButtonSecondOption.setTag(null);
        this.radioButtonThirdOption.setTag(null);
        this.spCategory.setTag(null);
        this.spTypePayment.setTag(null);
        this.tvMonth12.setTag(null);
        this.tvMonth18.setTag(null);
        this.tvMonth3.setTag(null);
        this.tvMonth6.setTag(null);
        this.tvMonth9.setTag(null);
        this.txvAddClientsDirectAccessPaymentLinks.setTag(null);
        this.txvDateDayProgrammedCalendarPaymentLinks.setTag(null);
        this.txvDateExpiredRecurrenceCalendarPaymentLinks.setTag(null);
        this.txvFirstOptionDescription.setTag(null);
        this.txvNoSingleShipment.setTag(null);
        this.txvPersonalizarTitlePaymentlinks.setTag(null);
        this.txvRepeticionesTitlePaymentlinks.setTag(null);
        this.txvSecondOptionDescription.setTag(null);
        this.txvSingleShipment.setTag(null);
        this.txvThirdOptionDescription.setTag(null);
        // Links root to this binding through the root's tag, so the binding can be found again
        // from the root view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass both reads the view state and
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. mDirtyFlags is replaced rather than OR'd with 0x8, because 0x8
     * alone satisfies both the 0xa listener test and the 0xd state test in executeBindings, so any
     * narrower pending bits are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * Reports whether a setter, the LiveData observer or invalidateAll has queued work that
     * executeBindings has not yet consumed. Any nonzero bit counts, including the all-ones start
     * value, although the constructor's invalidateAll replaces that value with 0x8.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only have a BR id. BR.viewEvents and BR.viewModel go to the
     * typed setters, and any other id changes nothing and returns false, telling the caller that
     * the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id. A null passes the cast and is stored.
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessViewModel) variable);
        }
        else {
            // Unknown ids do not touch mDirtyFlags, so they never trigger a rebind.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the events object and sets bit 0x2, which executeBindings tests through the 0xa mask
     * to re-point every cached stub. Passing null leads to all click listeners being removed and
     * all text watchers being dropped on the next pass.
     */
    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents ViewEvents) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // object.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that the viewEvents property changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x4, part of the 0xd mask. The next pass then calls
     * getViewState again and registers the LiveData it returns, replacing any earlier
     * registration.
     */
    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 does not intersect 0xa, so swapping the model leaves the attached listeners
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes. Local id 0 is the only slot
     * this class registers, so any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the LiveData registered under id 0, so the unchecked cast matches
                // what updateLiveDataRegistration was given.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the viewState LiveData reports a change. Returning true asks the base
     * class to schedule executeBindings, which re-reads getValue() because 0x1 is inside the 0xd
     * mask.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessViewState> ViewModelViewState, int fieldId) {
        // LiveData changes are reported as BR._all, since LiveData has no per-property ids. Any
        // other fieldId returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs all view updates for one pass. It copies and clears the dirty bits, rebuilds
     * listener stubs for 0x2 or 0x8, reads viewState and its dataBinding for 0x1, 0x4 or 0x8, and
     * derives a few booleans. It then writes view values in one block and attaches listeners in
     * another. Bits 0x10 to 0x200 live only in the local copy and mark which arm of a conditional
     * expression was taken.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits for another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every listener local starts null. With viewEvents null they stay null, and on a pass
        // with 0xa set, that null is what the views receive, so earlier listeners are removed.
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickExpiredRecurrenceDatePickerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener viewEventsCreateLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickOption2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickMsi6AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickOption3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickMsi18AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickAddContactsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi12AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickRequestAddressAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickSingleShipmentAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickAmountAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickDayProgrammedDatePickerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickOption1AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickTipAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi9AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener = null;
        // viewModel.viewState.selectedSingleShipment
        boolean viewModelViewStateSelectedSingleShipment = false;
        // viewModel.viewState.sendButtonEnable
        boolean viewModelViewStateSendButtonEnable = false;
        // viewModel.viewState.selectedSingleShipment ? View.GONE : View.VISIBLE
        int viewModelViewStateSingleShipmentGoneWhenSelected = 0;
        // viewModel.viewState.selectedSingleShipment ? View.VISIBLE : View.GONE
        int viewModelViewStateSingleShipmentVisibleWhenSelected = 0;
        // viewModel.viewState.dataBinding
        com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessDataBinding viewModelViewStateDataBinding = null;
        // Each state local starts at its Java default, which is exactly what the views get when
        // viewModel, viewState, its value or dataBinding is null. For example, a null state leaves
        // sendButtonEnable false, so the send button is disabled.
        com.fenlebex.paymentlinks.z_refactor.create.direct_access.TypePayment viewModelViewStateDataBindingPaymentTypeSelected = null;
        boolean viewModelViewStateDataBindingAcceptMsi = false;
        java.lang.String viewModelViewStateDataBindingAmountMax = null;
        boolean viewModelViewStateDataBindingEnableMSI6Temp = false;
        boolean viewModelViewStateDataBindingValidAmountMax = false;
        boolean viewModelViewStateDataBindingSelectedRequestAddres = false;
        java.lang.String viewModelViewStateDataBindingAmount = null;
        java.lang.String viewModelViewStateDataBindingConceptError = null;
        java.lang.String viewModelViewStateDataBindingDateExpiredRecurrence = null;
        java.lang.String viewModelViewStateDataBindingAmountMin = null;
        boolean viewModelViewStateDataBindingValidAmount = false;
        boolean viewModelViewStateDataBindingSelectedMsi18 = false;
        boolean viewModelViewStateDataBindingValidAmountMin = false;
        java.lang.String viewModelViewStateDataBindingDateDayProgrammedRecurrence = null;
        boolean viewModelViewStateDataBindingEnableMSI12Temp = false;
        boolean viewModelViewStateDataBindingSelectedMsi9 = false;
        // Holds the raw enableMSI3Temp value; the similarly named local without the Value suffix
        // holds its negation.
        boolean viewModelViewStateDataBindingEnableMSI3TempValue = false;
        boolean viewModelViewStateDataBindingEnableMSI9Temp = false;
        boolean viewModelViewStateDataBindingSelectedMsi12 = false;
        // Holds the raw selectedTip value. The negated local is computed only when acceptMsi is
        // true.
        boolean viewModelViewStateDataBindingSelectedTipValue = false;
        boolean viewModelViewStateDataBindingSelectedMsi3 = false;
        java.lang.String viewModelViewStateDataBindingDescriptionError = null;
        com.fenlebex.paymentlinks.z_refactor.create.direct_access.Category viewModelViewStateDataBindingCategorySelected = null;
        boolean viewModelViewStateDataBindingVisibleTip = false;
        boolean viewModelViewStateDataBindingSelectedMsi6 = false;
        boolean viewModelViewStateDataBindingEnableMSI18Temp = false;
        // viewModel.viewState.dataBinding.paymentTypeSelected.openPaymentType
        boolean viewModelViewStateDataBindingPaymentTypeSelectedOpenPaymentType = false;
        // viewModel.viewState.dataBinding.paymentTypeSelected.permanentPaymentType
        boolean viewModelViewStateDataBindingPaymentTypeSelectedPermanentPaymentType = false;
        // viewModel.viewState.dataBinding.paymentTypeSelected.buildTitleText()
        java.lang.String viewModelViewStateDataBindingPaymentTypeSelectedBuildTitleText = null;
        // viewModel.viewState.dataBinding.enableMSI3Temp ? false : true
        boolean viewModelViewStateDataBindingEnableMSI3Temp = false;
        // viewModel.viewState.dataBinding.categorySelected.key
        int viewModelViewStateDataBindingCategorySelectedKey = 0;
        // viewModel.viewState.dataBinding.categorySelected.buildText()
        java.lang.String viewModelViewStateDataBindingCategorySelectedBuildText = null;
        // viewModel.viewState.dataBinding.categorySelected.key == 1
        boolean viewModelViewStateDataBindingCategorySelectedKey1 = false;
        // viewModel.viewState.dataBinding.selectedTip ? false : true
        boolean viewModelViewStateDataBindingSelectedTip = false;
        // viewModel.viewState.dataBinding.acceptMsi ? !viewModel.viewState.dataBinding.selectedTip : false
        boolean viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingSelectedTipFalse = false;
        // Stays null when viewModel is null. That null is still passed to
        // updateLiveDataRegistration, which drops any observer left on the previous model's
        // LiveData.
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessViewState> viewModelViewState = null;
        // viewModel.viewState.value
        com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessViewState viewModelViewStateValue = null;
        // Both variables are read into locals once, so the whole pass works on one pair even if a
        // setter replaces a field while it runs.
        com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents viewEvents = mViewEvents;
        com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessViewModel viewModel = mViewModel;

        // 0xa is viewEvents (0x2) or a full invalidate (0x8). A model change (0x4) or a LiveData
        // change (0x1) alone leaves the listeners alone.
        if ((dirtyFlags & 0xaL) != 0 && viewEvents != null) {
            // reuse the cached listener stubs, bound to the current viewEvents
            viewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl()) : mViewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
            // Each line creates its stub on first use and caches it in the matching field. Because
            // viewEvents is non-null here, setValue returns the stub itself, so the local and the
            // field end up holding the same object.
            viewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
            viewEventsOnClickExpiredRecurrenceDatePickerAndroidViewViewOnClickListener = (((mViewEventsOnClickExpiredRecurrenceDatePickerAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickExpiredRecurrenceDatePickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickExpiredRecurrenceDatePickerAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener = (((mViewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener = (((mViewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mViewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
            viewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : mViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
            // The send-button stub calls createLink only while the button is enabled: disabled
            // views do not dispatch clicks, and the enabled state comes from sendButtonEnable
            // further down.
            viewEventsCreateLinkAndroidViewViewOnClickListener = (((mViewEventsCreateLinkAndroidViewViewOnClickListener == null) ? (mViewEventsCreateLinkAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsCreateLinkAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener = (((mViewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickOption2AndroidViewViewOnClickListener = (((mViewEventsOnClickOption2AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickOption2AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewEventsOnClickOption2AndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickMsi6AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi6AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi6AndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewEventsOnClickMsi6AndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener = (((mViewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
            viewEventsOnClickOption3AndroidViewViewOnClickListener = (((mViewEventsOnClickOption3AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickOption3AndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewEventsOnClickOption3AndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickMsi18AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi18AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi18AndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewEventsOnClickMsi18AndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickAddContactsAndroidViewViewOnClickListener = (((mViewEventsOnClickAddContactsAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickAddContactsAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewEventsOnClickAddContactsAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener = (((mViewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl3()) : mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
            viewEventsOnClickMsi12AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi12AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi12AndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewEventsOnClickMsi12AndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener = (((mViewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickRequestAddressAndroidViewViewOnClickListener = (((mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnBeforeAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl1()) : mViewEventsOnBeforeAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
            viewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener = (((mViewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mViewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl2()) : mViewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
            viewEventsOnClickMsi3AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi3AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi3AndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mViewEventsOnClickMsi3AndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickSingleShipmentAndroidViewViewOnClickListener = (((mViewEventsOnClickSingleShipmentAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickSingleShipmentAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mViewEventsOnClickSingleShipmentAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
            viewEventsOnClickAmountAndroidViewViewOnClickListener = (((mViewEventsOnClickAmountAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickAmountAndroidViewViewOnClickListener = new OnClickListenerImpl18()) : mViewEventsOnClickAmountAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener = (((mViewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener = new OnClickListenerImpl19()) : mViewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl3()) : mViewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
            viewEventsOnClickDayProgrammedDatePickerAndroidViewViewOnClickListener = (((mViewEventsOnClickDayProgrammedDatePickerAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickDayProgrammedDatePickerAndroidViewViewOnClickListener = new OnClickListenerImpl20()) : mViewEventsOnClickDayProgrammedDatePickerAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = (((mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = new OnClickListenerImpl21()) : mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickOption1AndroidViewViewOnClickListener = (((mViewEventsOnClickOption1AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickOption1AndroidViewViewOnClickListener = new OnClickListenerImpl22()) : mViewEventsOnClickOption1AndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl4()) : mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
            viewEventsOnClickTipAndroidViewViewOnClickListener = (((mViewEventsOnClickTipAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTipAndroidViewViewOnClickListener = new OnClickListenerImpl23()) : mViewEventsOnClickTipAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
            viewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mViewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
            viewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4()) : mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
            viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl5()) : mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
            viewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl6()) : mViewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
            viewEventsOnClickMsi9AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi9AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi9AndroidViewViewOnClickListener = new OnClickListenerImpl24()) : mViewEventsOnClickMsi9AndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl4()) : mViewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
            // A single hide-keyboard stub is shared by the four cards and the scroll-view
            // container attached further down.
            viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = (((mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl25()) : mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener).setValue(viewEvents));
            viewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener = (((mViewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener = new OnClickListenerImpl26()) : mViewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener).setValue(viewEvents));
        }
        // 0xd is the LiveData bit 0x1, the model bit 0x4 or the full-rebind bit 0x8. A
        // viewEvents-only change (0x2) skips all state reads and view writes.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null viewModel skips getViewState and leaves viewModelViewState null.
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Registers the LiveData as local field 0 so its changes reach onFieldChange. The
            // library starts observing only once the binding has a lifecycle owner, and
            // registering a different LiveData under the same id drops the old one.
            updateLiveDataRegistration(0, viewModelViewState);
            // getValue() can be null before the LiveData holds a first value. In that case every
            // state-derived local keeps its default for this pass.
            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateValue = viewModelViewState.getValue();
            }
            if (viewModelViewStateValue != null) {
                // read viewModel.viewState.value.selectedSingleShipment
                viewModelViewStateSelectedSingleShipment = viewModelViewStateValue.isSelectedSingleShipment();
                // read viewModel.viewState.value.dataBinding
                viewModelViewStateDataBinding = viewModelViewStateValue.getDataBinding();
                // read viewModel.viewState.value.sendButtonEnable
                viewModelViewStateSendButtonEnable = viewModelViewStateValue.isSendButtonEnable();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Records the chosen branch in local bits: 0x80 and 0x200 when
                // selectedSingleShipment is true, 0x40 and 0x100 when false. With true, the
                // single-shipment constraint gets VISIBLE and the recurrence container gets GONE.
                // With false, including the null-state default, the reverse applies.
                if (viewModelViewStateSelectedSingleShipment) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read viewModel.viewState.value.selectedSingleShipment ? View.GONE : View.VISIBLE
            viewModelViewStateSingleShipmentGoneWhenSelected = ((viewModelViewStateSelectedSingleShipment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.viewState.value.selectedSingleShipment ? View.VISIBLE : View.GONE
            viewModelViewStateSingleShipmentVisibleWhenSelected = ((viewModelViewStateSelectedSingleShipment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // dataBinding may be null even when the state exists. Then all 26 fields read below
            // keep their defaults: amount fields receive null text, and every MSI month option is
            // unchecked and disabled.
            if (viewModelViewStateDataBinding != null) {
                viewModelViewStateDataBindingPaymentTypeSelected = viewModelViewStateDataBinding.getPaymentTypeSelected();
                viewModelViewStateDataBindingAcceptMsi = viewModelViewStateDataBinding.getAcceptMsi();
                viewModelViewStateDataBindingAmountMax = viewModelViewStateDataBinding.getAmountMax();
                viewModelViewStateDataBindingEnableMSI6Temp = viewModelViewStateDataBinding.isEnableMSI6Temp();
                viewModelViewStateDataBindingValidAmountMax = viewModelViewStateDataBinding.isValidAmountMax();
                viewModelViewStateDataBindingSelectedRequestAddres = viewModelViewStateDataBinding.getSelectedRequestAddres();
                viewModelViewStateDataBindingAmount = viewModelViewStateDataBinding.getAmount();
                viewModelViewStateDataBindingConceptError = viewModelViewStateDataBinding.getConceptError();
                viewModelViewStateDataBindingDateExpiredRecurrence = viewModelViewStateDataBinding.getDateExpiredRecurrence();
                viewModelViewStateDataBindingAmountMin = viewModelViewStateDataBinding.getAmountMin();
                viewModelViewStateDataBindingValidAmount = viewModelViewStateDataBinding.isValidAmount();
                viewModelViewStateDataBindingSelectedMsi18 = viewModelViewStateDataBinding.isSelectedMsi18();
                viewModelViewStateDataBindingValidAmountMin = viewModelViewStateDataBinding.isValidAmountMin();
                viewModelViewStateDataBindingDateDayProgrammedRecurrence = viewModelViewStateDataBinding.getDateDayProgrammedRecurrence();
                viewModelViewStateDataBindingEnableMSI12Temp = viewModelViewStateDataBinding.isEnableMSI12Temp();
                viewModelViewStateDataBindingSelectedMsi9 = viewModelViewStateDataBinding.isSelectedMsi9();
                viewModelViewStateDataBindingEnableMSI3TempValue = viewModelViewStateDataBinding.isEnableMSI3Temp();
                viewModelViewStateDataBindingEnableMSI9Temp = viewModelViewStateDataBinding.isEnableMSI9Temp();
                viewModelViewStateDataBindingSelectedMsi12 = viewModelViewStateDataBinding.isSelectedMsi12();
                viewModelViewStateDataBindingSelectedTipValue = viewModelViewStateDataBinding.getSelectedTip();
                viewModelViewStateDataBindingSelectedMsi3 = viewModelViewStateDataBinding.isSelectedMsi3();
                viewModelViewStateDataBindingDescriptionError = viewModelViewStateDataBinding.getDescriptionError();
                viewModelViewStateDataBindingCategorySelected = viewModelViewStateDataBinding.getCategorySelected();
                viewModelViewStateDataBindingVisibleTip = viewModelViewStateDataBinding.isVisibleTip();
                viewModelViewStateDataBindingSelectedMsi6 = viewModelViewStateDataBinding.isSelectedMsi6();
                viewModelViewStateDataBindingEnableMSI18Temp = viewModelViewStateDataBinding.isEnableMSI18Temp();
            }
            // Uses the same branch-bit scheme for acceptMsi: 0x20 when true and 0x10 when false.
            // 0x20 gates the selectedTip negation below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelViewStateDataBindingAcceptMsi) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null paymentTypeSelected leaves both type flags false, so neither payment
            // container gets a true visibility input, and spTypePayment receives null text.
            if (viewModelViewStateDataBindingPaymentTypeSelected != null) {
                viewModelViewStateDataBindingPaymentTypeSelectedOpenPaymentType = viewModelViewStateDataBindingPaymentTypeSelected.isOpenPaymentType();
                viewModelViewStateDataBindingPaymentTypeSelectedPermanentPaymentType = viewModelViewStateDataBindingPaymentTypeSelected.isPermanentPaymentType();
                viewModelViewStateDataBindingPaymentTypeSelectedBuildTitleText = viewModelViewStateDataBindingPaymentTypeSelected.buildTitleText();
            }
            // read viewModel.viewState.value.dataBinding.enableMSI3Temp ? false : true
            viewModelViewStateDataBindingEnableMSI3Temp = !viewModelViewStateDataBindingEnableMSI3TempValue;
            // A null categorySelected leaves the key at 0, so the key == 1 test is false and the
            // request-address checkbox gets a false visibility input, while spCategory receives
            // null text.
            if (viewModelViewStateDataBindingCategorySelected != null) {
                viewModelViewStateDataBindingCategorySelectedKey = viewModelViewStateDataBindingCategorySelected.getKey();
                viewModelViewStateDataBindingCategorySelectedBuildText = viewModelViewStateDataBindingCategorySelected.buildText();
            }
            // read viewModel.viewState.value.dataBinding.categorySelected.key == 1
            viewModelViewStateDataBindingCategorySelectedKey1 = (viewModelViewStateDataBindingCategorySelectedKey) == (1);
        }
        // Computed only on the acceptMsi branch, because the negated tip is read solely as the
        // true arm of the conditional below.
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.viewState.dataBinding.selectedTip ? false : true
                viewModelViewStateDataBindingSelectedTip = !viewModelViewStateDataBindingSelectedTipValue;
        }
        // Visibility input for the months card. acceptMsi true with selectedTip false gives true,
        // and acceptMsi true with selectedTip true gives false. acceptMsi false gives false
        // whatever selectedTip is.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.viewState.value.dataBinding.acceptMsi ? !viewModel.viewState.value.dataBinding.selectedTip : false
                viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingSelectedTipFalse = ((viewModelViewStateDataBindingAcceptMsi) ? (viewModelViewStateDataBindingSelectedTip) : (false));
        }
        // All view writes sit under the same 0xd mask as the reads, so a listener-only pass leaves
        // every value as it was. On the first pass these writes run before the text watchers are
        // attached below, so the initial texts trigger no callback.
        if ((dirtyFlags & 0xdL) != 0) {
            // While this is false the button dispatches no clicks, so createLink cannot fire.
            this.btnSendLinkDirectAccessPaymentLinks.setEnabled(viewModelViewStateSendButtonEnable);
            // The months card is driven by the derived acceptMsi-and-not-tip value, not by
            // acceptMsi directly.
            PaymentLinksDataBindingAdapters.visibility(this.cardviewMonthsDirectAccessPaymentLinks, viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingSelectedTipFalse);
            // The library setChecked writes only when the value differs. A tap toggles the box
            // itself, and the next rebind puts back the state value if onClickTip left selectedTip
            // unchanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTipDirectAccessPaymentLinks, viewModelViewStateDataBindingSelectedTipValue);
            // The same checkbox is checked from selectedTip but shown from visibleTip, two
            // separate state fields.
            PaymentLinksDataBindingAdapters.visibility(this.checkBoxTipDirectAccessPaymentLinks, viewModelViewStateDataBindingVisibleTip);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTipRequestAddresDirectAccessPaymentLinks, viewModelViewStateDataBindingSelectedRequestAddres);
            // Shown only for the category whose key is 1. A category with key 2, or no category at
            // all, gives a false input.
            PaymentLinksDataBindingAdapters.visibility(this.checkBoxTipRequestAddresDirectAccessPaymentLinks, viewModelViewStateDataBindingCategorySelectedKey1);
            // These two containers take the opposite visibilities computed from
            // selectedSingleShipment, so at most one of them is VISIBLE.
            this.constraint.setVisibility(viewModelViewStateSingleShipmentVisibleWhenSelected);
            this.constraintRecurrenceContainerPaymentlinks.setVisibility(viewModelViewStateSingleShipmentGoneWhenSelected);
            // The library setText compares with the current text before writing, so a rebind
            // carrying back what the user just typed does not replace the text and move the
            // cursor. A real replacement would also fire the amount watchers attached below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmountDirectAccessPaymentLinks, viewModelViewStateDataBindingAmount);
            // The same validity flag that colours the field background is not shown as a message
            // for this field; only the min and max fields have separate error texts.
            PaymentLinksDataBindingAdapters.errorBackgroundDrawable(this.edtAmountDirectAccessPaymentLinks, viewModelViewStateDataBindingValidAmount);
            // setError with a null message clears any error on the field, so a null
            // descriptionError, including the null-state default, removes the shown error.
            this.edtDescriptionDirectAccessPaymentLinks.setError(viewModelViewStateDataBindingDescriptionError);
            this.edtSalesConceptDirectAccessPaymentLinks.setError(viewModelViewStateDataBindingConceptError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountMax, viewModelViewStateDataBindingAmountMax);
            PaymentLinksDataBindingAdapters.errorBackgroundDrawable(this.etAmountMax, viewModelViewStateDataBindingValidAmountMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountMin, viewModelViewStateDataBindingAmountMin);
            PaymentLinksDataBindingAdapters.errorBackgroundDrawable(this.etAmountMin, viewModelViewStateDataBindingValidAmountMin);
            // The two error texts take the same validity flags as the background adapters on
            // etAmountMin and etAmountMax, so each field and its message always get the same
            // input.
            PaymentLinksDataBindingAdapters.isValid(this.amountMinErrorView, viewModelViewStateDataBindingValidAmountMin);
            PaymentLinksDataBindingAdapters.isValid(this.amountMaxErrorView, viewModelViewStateDataBindingValidAmountMax);
            // Receives the negation of enableMSI3Temp while tvMonth3 receives the raw value, so
            // the info text gets true exactly when the 3-month option is disabled.
            PaymentLinksDataBindingAdapters.visibility(this.msi3InfoView, viewModelViewStateDataBindingEnableMSI3Temp);
            // The two containers read separate flags of paymentTypeSelected, so whether one, both
            // or neither gets a true input depends entirely on that object.
            PaymentLinksDataBindingAdapters.visibility(this.permanentPaymentContainer, viewModelViewStateDataBindingPaymentTypeSelectedPermanentPaymentType);
            PaymentLinksDataBindingAdapters.visibility(this.openPaymentContainer, viewModelViewStateDataBindingPaymentTypeSelectedOpenPaymentType);
            // spCategory and spTypePayment are AutoCompleteTextViews written with a direct
            // setText, without the library's equality check, so each pass rewrites their text.
            this.spCategory.setText(viewModelViewStateDataBindingCategorySelectedBuildText);
            this.spTypePayment.setText(viewModelViewStateDataBindingPaymentTypeSelectedBuildTitleText);
            // Each month option gets its checked and enabled values from its own pair of fields.
            // CheckedTextView does not toggle on tap, so the check mark follows selectedMsi alone,
            // and while the enable flag is false the option's click listener never fires.
            this.tvMonth12.setChecked(viewModelViewStateDataBindingSelectedMsi12);
            this.tvMonth12.setEnabled(viewModelViewStateDataBindingEnableMSI12Temp);
            this.tvMonth18.setChecked(viewModelViewStateDataBindingSelectedMsi18);
            this.tvMonth18.setEnabled(viewModelViewStateDataBindingEnableMSI18Temp);
            this.tvMonth3.setChecked(viewModelViewStateDataBindingSelectedMsi3);
            // tvMonth3 uses the raw enableMSI3Temp value, whose negation feeds msi3InfoView above.
            this.tvMonth3.setEnabled(viewModelViewStateDataBindingEnableMSI3TempValue);
            this.tvMonth6.setChecked(viewModelViewStateDataBindingSelectedMsi6);
            this.tvMonth6.setEnabled(viewModelViewStateDataBindingEnableMSI6Temp);
            this.tvMonth9.setChecked(viewModelViewStateDataBindingSelectedMsi9);
            this.tvMonth9.setEnabled(viewModelViewStateDataBindingEnableMSI9Temp);
            // Both recurrence dates are shown as plain strings from dataBinding, and a null date
            // clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDateDayProgrammedCalendarPaymentLinks, viewModelViewStateDataBindingDateDayProgrammedRecurrence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDateExpiredRecurrenceCalendarPaymentLinks, viewModelViewStateDataBindingDateExpiredRecurrence);
            // Both shipment options receive the same raw selectedSingleShipment flag, each through
            // its own adapter method. Taps on them go to separate callbacks attached below.
            PaymentLinksDataBindingAdapters.noSelectedSingleShipment(this.txvNoSingleShipment, viewModelViewStateSelectedSingleShipment);
            PaymentLinksDataBindingAdapters.selectedSingleShipment(this.txvSingleShipment, viewModelViewStateSelectedSingleShipment);
        }
        // Listeners are attached only on passes with 0x2 or 0x8. With viewEvents null, every
        // target receives null, which removes its click listener, and each text watcher is
        // replaced by none.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnSendLinkDirectAccessPaymentLinks.setOnClickListener(viewEventsCreateLinkAndroidViewViewOnClickListener);
            // One hide-keyboard stub goes to the four cards and the scroll-view container, so a
            // tap on any of them makes the same onClickHideKeyboard call.
            this.cardviewAccountDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewLinkDetailDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewMonthsDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewShippingMethodDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            // The personalize checkbox and its title share one stub, as do the repetitions
            // checkbox and its title, so a tap on either view of a pair makes the same call.
            this.checkBoxPersonalizarPaymentlinks.setOnClickListener(viewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener);
            this.checkBoxRepeticionesPaymentlinks.setOnClickListener(viewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener);
            this.checkBoxTipDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickTipAndroidViewViewOnClickListener);
            this.checkBoxTipRequestAddresDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickRequestAddressAndroidViewViewOnClickListener);
            this.constraintContainerBackButtonCreateLink.setOnClickListener(viewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener);
            this.constraintDayProgrammedCalendarPaymentLinks.setOnClickListener(viewEventsOnClickDayProgrammedDatePickerAndroidViewViewOnClickListener);
            this.constraintExpiredRecurrenceCalendarPaymentLinks.setOnClickListener(viewEventsOnClickExpiredRecurrenceDatePickerAndroidViewViewOnClickListener);
            this.constraintLayoutDateToSendRecurrencePaymentlinks.setOnClickListener(viewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener);
            this.constraintLayoutPersonalizarDateRecurrencePaymentlinks.setOnClickListener(viewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener);
            this.constraintLayoutSingleShipmentDateContainer.setOnClickListener(viewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener);
            this.constraintLinkDetailDates.setOnClickListener(viewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener);
            this.constraintScrollViewDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            // The amount field is the only text field that also gets a click listener; the others
            // get watchers only.
            this.edtAmountDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickAmountAndroidViewViewOnClickListener);
            // setTextWatcher removes the watcher it added on the previous pass, so re-attaching on
            // every 0xa pass never stacks watchers. The null InverseBindingListener means typed
            // text is only reported to viewEvents and is never written back into the view model by
            // this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmountDirectAccessPaymentLinks, viewEventsOnBeforeAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged, viewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                    ,(androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescriptionDirectAccessPaymentLinks, viewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged, viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                    ,(androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEveryValuePaymentLinks, viewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged, viewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                    ,(androidx.databinding.InverseBindingListener)null);
            // The every and repetitions fields get watchers but are never given text by this
            // binding, so their content comes only from typing or from code outside this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRepeticionesValuePaymentlinks, viewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged, viewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                    ,(androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSalesConceptDirectAccessPaymentLinks, viewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged, viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                    ,(androidx.databinding.InverseBindingListener)null);
            // The max and min amount fields forward only the on-change phase. Their before and
            // after phases are passed as null and produce no calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountMax, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    ,(androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    ,(androidx.databinding.InverseBindingListener)null);
            this.imgvTooltipIterations.setOnClickListener(viewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener);
            this.llContainerRecurrenceTypePaymentlinks.setOnClickListener(viewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener);
            // Each radio button shares its stub with its description text, attached a few calls
            // later. For example, tapping txvSecondOptionDescription calls onClickOption2 just
            // like radioButtonSecondOption.
            this.radioButtonFirstOption.setOnClickListener(viewEventsOnClickOption1AndroidViewViewOnClickListener);
            this.radioButtonSecondOption.setOnClickListener(viewEventsOnClickOption2AndroidViewViewOnClickListener);
            this.radioButtonThirdOption.setOnClickListener(viewEventsOnClickOption3AndroidViewViewOnClickListener);
            this.tvMonth12.setOnClickListener(viewEventsOnClickMsi12AndroidViewViewOnClickListener);
            this.tvMonth18.setOnClickListener(viewEventsOnClickMsi18AndroidViewViewOnClickListener);
            this.tvMonth3.setOnClickListener(viewEventsOnClickMsi3AndroidViewViewOnClickListener);
            this.tvMonth6.setOnClickListener(viewEventsOnClickMsi6AndroidViewViewOnClickListener);
            this.tvMonth9.setOnClickListener(viewEventsOnClickMsi9AndroidViewViewOnClickListener);
            this.txvAddClientsDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickAddContactsAndroidViewViewOnClickListener);
            // Taps on the first option's description text reach onClickOption1, the same call as
            // radioButtonFirstOption.
            this.txvFirstOptionDescription.setOnClickListener(viewEventsOnClickOption1AndroidViewViewOnClickListener);
            this.txvNoSingleShipment.setOnClickListener(viewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener);
            this.txvPersonalizarTitlePaymentlinks.setOnClickListener(viewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener);
            this.txvRepeticionesTitlePaymentlinks.setOnClickListener(viewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener);
            this.txvSecondOptionDescription.setOnClickListener(viewEventsOnClickOption2AndroidViewViewOnClickListener);
            this.txvSingleShipment.setOnClickListener(viewEventsOnClickSingleShipmentAndroidViewViewOnClickListener);
            this.txvThirdOptionDescription.setOnClickListener(viewEventsOnClickOption3AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the events object this stub forwards to; it is set only through setValue.
         */
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        /**
         * Returns null for a null argument, so no listener gets attached, and otherwise returns
         * this stub, letting executeBindings assign, cache and attach in one expression.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards taps on constraintExpiredRecurrenceCalendarPaymentLinks to
         * onClickExpiredRecurrenceDatePicker. The stub is attached only after setValue returned it
         * with a non-null value.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickExpiredRecurrenceDatePicker(arg0); 
        }
    }
    /**
     * Attached to constraintLayoutSingleShipmentDateContainer; it forwards taps to
     * onClickShowCalendarSingleDelivery on the current events object.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowCalendarSingleDelivery(arg0); 
        }
    }
    /**
     * Attached to imgvTooltipIterations; it forwards the tapped image view to
     * onClickTooltipIterations.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTooltipIterations(arg0); 
        }
    }
    /**
     * Attached to the send button, where it calls createLink. The button's enabled state, set from
     * sendButtonEnable, decides whether the tap is delivered at all.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createLink(arg0); 
        }
    }
    /**
     * Attached to constraintLinkDetailDates; it forwards taps to onClickShowLinkDetail.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowLinkDetail(arg0); 
        }
    }
    /**
     * Shared by radioButtonSecondOption and txvSecondOptionDescription, so both views call
     * onClickOption2 and the events object receives whichever view was tapped.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOption2(arg0); 
        }
    }
    /**
     * Attached to tvMonth6; it calls onClickMsi6 only while enableMSI6Temp keeps the option
     * enabled.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi6(arg0); 
        }
    }
    /**
     * Attached to constraintLayoutPersonalizarDateRecurrencePaymentlinks; it forwards taps to
     * onClickShowPersonalizeCalendar.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl7 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowPersonalizeCalendar(arg0); 
        }
    }
    /**
     * Shared by radioButtonThirdOption and txvThirdOptionDescription; both views call
     * onClickOption3.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl8 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOption3(arg0); 
        }
    }
    /**
     * Attached to tvMonth18; it calls onClickMsi18 only while enableMSI18Temp is true.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl9 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi18(arg0); 
        }
    }
    /**
     * Attached to txvAddClientsDirectAccessPaymentLinks; it forwards taps to onClickAddContacts.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl10 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddContacts(arg0); 
        }
    }
    /**
     * Shared by checkBoxRepeticionesPaymentlinks and txvRepeticionesTitlePaymentlinks; both views
     * call onClickRepetitionsOption.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl11 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRepetitionsOption(arg0); 
        }
    }
    /**
     * Attached to tvMonth12; it calls onClickMsi12 only while enableMSI12Temp is true.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl12 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi12(arg0); 
        }
    }
    /**
     * Shared by checkBoxPersonalizarPaymentlinks and txvPersonalizarTitlePaymentlinks; both views
     * call onClickPersonalizeOption.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl13 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPersonalizeOption(arg0); 
        }
    }
    /**
     * Attached to the request-address checkbox, whose checked state comes from
     * selectedRequestAddres, so a tap's own toggle is overwritten by the state value on the next
     * rebind.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl14 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRequestAddress(arg0); 
        }
    }
    /**
     * Attached to txvNoSingleShipment; it forwards taps to onClickNoSingleShipment.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl15 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNoSingleShipment(arg0); 
        }
    }
    /**
     * Attached to tvMonth3, which is disabled when enableMSI3Temp is false, and msi3InfoView gets
     * a true input at those same times.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl16 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi3(arg0); 
        }
    }
    /**
     * Attached to txvSingleShipment; it forwards taps to onClickSingleShipment.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl17 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSingleShipment(arg0); 
        }
    }
    /**
     * Attached as a click listener to edtAmountDirectAccessPaymentLinks, alongside that field's
     * three text-watcher stubs.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl18 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAmount(arg0); 
        }
    }
    /**
     * Attached to constraintLayoutDateToSendRecurrencePaymentlinks; it forwards taps to
     * onClickShowCalendarSendDateRecurrentDelivery.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl19 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowCalendarSendDateRecurrentDelivery(arg0); 
        }
    }
    /**
     * Attached to constraintDayProgrammedCalendarPaymentLinks, next to the text showing
     * dateDayProgrammedRecurrence; it calls onClickDayProgrammedDatePicker.
     */
    public static class OnClickListenerImpl20 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl20 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDayProgrammedDatePicker(arg0); 
        }
    }
    /**
     * Attached to constraintContainerBackButtonCreateLink; it forwards taps to
     * onClickBackButtonToolbar.
     */
    public static class OnClickListenerImpl21 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl21 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBackButtonToolbar(arg0); 
        }
    }
    /**
     * Shared by radioButtonFirstOption and txvFirstOptionDescription; both views call
     * onClickOption1.
     */
    public static class OnClickListenerImpl22 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl22 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOption1(arg0); 
        }
    }
    /**
     * Attached to the tip checkbox, whose checked value comes from selectedTip and whose
     * visibility input comes from visibleTip.
     */
    public static class OnClickListenerImpl23 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl23 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTip(arg0); 
        }
    }
    /**
     * Attached to tvMonth9; it calls onClickMsi9 only while enableMSI9Temp is true.
     */
    public static class OnClickListenerImpl24 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl24 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi9(arg0); 
        }
    }
    /**
     * The one stub shared by the four cards and the scroll-view container, so each of those taps
     * calls onClickHideKeyboard with the view that was tapped.
     */
    public static class OnClickListenerImpl25 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl25 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHideKeyboard(arg0); 
        }
    }
    /**
     * Attached to llContainerRecurrenceTypePaymentlinks; it forwards taps to
     * onClickRecurrenceType.
     */
    public static class OnClickListenerImpl26 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnClickListenerImpl26 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRecurrenceType(arg0); 
        }
    }
    /**
     * Before-change phase of the concept field's watcher, passing the text and the start, count
     * and after values straight through to onBeforeConceptTextChanged.
     */
    public static class BeforeTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public BeforeTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBeforeConceptTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * After-change phase of the every field's watcher, not the concept field's, and calls
     * onAfterEveryTextChanged with the editable text.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public AfterTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterEveryTextChanged(arg0); 
        }
    }
    /**
     * On-change phase of the concept field, passing the sequence, start, before and count values
     * to onConceptTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onConceptTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * The only phase wired for etAmountMax: each change calls onAmountMaxTextChanged, and no
     * before or after callback exists for that field.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnTextChangedImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAmountMaxTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * After-change phase of the repetitions field; it calls onAfterRepetitionsTextChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public AfterTextChangedImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterRepetitionsTextChanged(arg0); 
        }
    }
    /**
     * On-change phase of the every field; it calls onEveryTextChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnTextChangedImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onEveryTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Before-change phase of the amount field; it calls onBeforeAmountTextChanged ahead of the on
     * and after phases.
     */
    public static class BeforeTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public BeforeTextChangedImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBeforeAmountTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Before-change phase of the repetitions field; it calls onBeforeRepetitionsTextChanged.
     */
    public static class BeforeTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public BeforeTextChangedImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBeforeRepetitionsTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * On-change phase of the repetitions field; it calls onRepetitionsTextChanged.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnTextChangedImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onRepetitionsTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * After-change phase of the amount field; it calls onAfterAmountTextChanged with the editable
     * text once the change is applied.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public AfterTextChangedImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterAmountTextChanged(arg0); 
        }
    }
    /**
     * Before-change phase of the every field; it calls onBeforeEveryTextChanged.
     */
    public static class BeforeTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public BeforeTextChangedImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBeforeEveryTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * On-change phase of the amount field; it calls onAmountTextChanged.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnTextChangedImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAmountTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * On-change phase of the description field; it calls onDescriptionTextChanged.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnTextChangedImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onDescriptionTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Before-change phase of the description field; it calls onBeforeDescriptionTextChanged.
     */
    public static class BeforeTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public BeforeTextChangedImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBeforeDescriptionTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * After-change phase of the description field; it calls onAfterDescriptionTextChanged.
     */
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public AfterTextChangedImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterDescriptionTextChanged(arg0); 
        }
    }
    /**
     * After-change phase of the concept field; it calls onAfterConceptTextChanged, completing the
     * three concept callbacks.
     */
    public static class AfterTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public AfterTextChangedImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterConceptTextChanged(arg0); 
        }
    }
    /**
     * The only phase wired for etAmountMin: each change calls onAmountMinTextChanged, mirroring
     * the max field.
     */
    public static class OnTextChangedImpl6 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value;
        public OnTextChangedImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAmountMinTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
