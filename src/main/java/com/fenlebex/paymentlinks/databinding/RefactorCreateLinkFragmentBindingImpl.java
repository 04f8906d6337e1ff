/*
 * Binds the create-link payment screen's views to a RefactorCreateLinkViewModel and a
 * RefactorCreateLinkEvents handler through the AndroidX data binding runtime. The constructor
 * collects 109 view slots, passes them to the superclass fields and schedules a full bind.
 * setViewModel and setViewEvents set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under a lock, reads the current view state from the view model's
 * LiveData, and pushes enabled state, visibility, text, colour, background, error and checked
 * values into the views. A separate branch wraps each RefactorCreateLinkEvents method in a
 * reusable listener stub and attaches it to views as a click listener or a text watcher.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;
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

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Observes exactly one LiveData (local field slot 0) and tracks four dirty bits in mDirtyFlags.
 * Every public mutation ends in a rebind request, so view updates always come from a later
 * executeBindings pass and never from the setters themselves.
 */
public class RefactorCreateLinkFragmentBindingImpl extends RefactorCreateLinkFragmentBinding {

    /**
     * No included layouts are declared, so mapBindings gets no include sections to resolve and
     * every slot refers to a view inside this single layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slot indexes in the bindings array. mapBindings uses it to place
     * views that have no binding expression, so the superclass can still expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is filled once at class load and only read afterwards. Slots 0 to 41 are not
        // listed here; they are the views that carry binding expressions, and mapBindings finds
        // them through their layout tags instead of through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // The id slots run without gaps from 42 to 108, so 108 is the highest index and 109, the
        // size passed to mapBindings in the public constructor, is one more than that. A view
        // added with a slot of 109 or above would fall outside the array that mapBindings returns.
        sViewsWithIds.put(R.id.constraintToolbarCreateLinkPaymentLinks, 42);
        sViewsWithIds.put(R.id.imgvFinishPaymentLinksDirectAccessPaymentLinks, 43);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitleDirectAccess, 44);
        sViewsWithIds.put(R.id.guideline33, 45);
        sViewsWithIds.put(R.id.scrollViewCreateLinkPaymentLinks, 46);
        sViewsWithIds.put(R.id.constraintScrollCreateLinkPaymentLinks, 47);
        sViewsWithIds.put(R.id.constraintAccountCreateLinkPaymentLinks, 48);
        sViewsWithIds.put(R.id.txvAccountTitleCreateLinkPaymentLinks, 49);
        sViewsWithIds.put(R.id.txvSalesReportTitleCreateLinkPaymentLinks, 50);
        sViewsWithIds.put(R.id.txvTipTitleCreateLinkPaymentLinks, 51);
        sViewsWithIds.put(R.id.txvTotalTitleCreateLinkPaymentLinks, 52);
        sViewsWithIds.put(R.id.constraintLinkDetailCreateLinkPaymentLinks, 53);
        sViewsWithIds.put(R.id.txvLinkDetailTitleCreateLinkPaymentLinks, 54);
        sViewsWithIds.put(R.id.txvConcepTitleCreateLinkPaymentLinks, 55);
        sViewsWithIds.put(R.id.txvDescriptionTitleCreateLinkPaymentLinks, 56);
        sViewsWithIds.put(R.id.constraintShippingMethodCreateLinkPaymentLinks, 57);
        sViewsWithIds.put(R.id.txvShippingMethodTitleCreateLinkPaymentLinks, 58);
        sViewsWithIds.put(R.id.txvAddClientsDescriptionDirectAccessPaymentLinks, 59);
        sViewsWithIds.put(R.id.guideline17, 60);
        sViewsWithIds.put(R.id.constraintMSICreateLinkPaymentLinks, 61);
        sViewsWithIds.put(R.id.txvMonthsTitleCreateLinkPaymentLinks, 62);
        sViewsWithIds.put(R.id.guideline, 63);
        sViewsWithIds.put(R.id.guideline2, 64);
        sViewsWithIds.put(R.id.guideline3CreateLinkPaymentLinks, 65);
        sViewsWithIds.put(R.id.cardviewRecurrenceDirectAccessPymentLinks, 66);
        sViewsWithIds.put(R.id.constraintRecurrenceDirectAccessPaymentLinks, 67);
        sViewsWithIds.put(R.id.txvRecurrenceTitleDirectAccessPaymentLinks, 68);
        sViewsWithIds.put(R.id.toggle_button_group, 69);
        sViewsWithIds.put(R.id.guideline26, 70);
        sViewsWithIds.put(R.id.txvSingleShipmentTitle, 71);
        sViewsWithIds.put(R.id.txvSingleShipentDate, 72);
        sViewsWithIds.put(R.id.imgvIcCalendarSingleShipment, 73);
        sViewsWithIds.put(R.id.constrintRecurrenceDayWekkMonthContainer, 74);
        sViewsWithIds.put(R.id.txvEveriTitlePaymentLinks, 75);
        sViewsWithIds.put(R.id.txvEveryTextValuePayentlinks, 76);
        sViewsWithIds.put(R.id.imgvArrowDownRecurrencePaymentlinks, 77);
        sViewsWithIds.put(R.id.viewDividerEvery, 78);
        sViewsWithIds.put(R.id.viewDividerType, 79);
        sViewsWithIds.put(R.id.guideline27, 80);
        sViewsWithIds.put(R.id.guideline28, 81);
        sViewsWithIds.put(R.id.txvRecurrenceDescriptionPaymnetlinks, 82);
        sViewsWithIds.put(R.id.constraintPeriodToSendContainerPaymentlinks, 83);
        sViewsWithIds.put(R.id.progressBarDatesCharging, 84);
        sViewsWithIds.put(R.id.txvPeriodTitleDirectAccessPaymentLinks, 85);
        sViewsWithIds.put(R.id.txvDateToSendRecurrencePaymentlinks, 86);
        sViewsWithIds.put(R.id.constraintDateToSendRecurrenceContainer, 87);
        sViewsWithIds.put(R.id.txvRecurrenceDateSend, 88);
        sViewsWithIds.put(R.id.imgvIcCalendarRecurrencePaymentlinks, 89);
        sViewsWithIds.put(R.id.txvRecurrenceEveryDescriptionPayentlionks, 90);
        sViewsWithIds.put(R.id.constraintRadioButtonsContainerPaymenlinks, 91);
        sViewsWithIds.put(R.id.ConstraintRadioButtonFirstOpc, 92);
        sViewsWithIds.put(R.id.ConstraintRadioButtonSecondOpc, 93);
        sViewsWithIds.put(R.id.ConstraintRadioButtonThirdOpc, 94);
        sViewsWithIds.put(R.id.constraintEndDateContainerPaymentlinks, 95);
        sViewsWithIds.put(R.id.txvRecurrenceEndDateTitlePaymenlinks, 96);
        sViewsWithIds.put(R.id.constraintPersonalizarContainerPaymentlinks, 97);
        sViewsWithIds.put(R.id.txvRecurrenceDatePersonalizar, 98);
        sViewsWithIds.put(R.id.imgvIcCalendarRecurrencePersonalizarPaymentlinks, 99);
        sViewsWithIds.put(R.id.constraintRepeticionesContainerPaymentlinks, 100);
        sViewsWithIds.put(R.id.constraintLayoutRepeticionesRecurrencePaymentlinks, 101);
        sViewsWithIds.put(R.id.txvRepeticionesTitlePayentLinks, 102);
        sViewsWithIds.put(R.id.dividerRepeticionesPayentlinks, 103);
        sViewsWithIds.put(R.id.guideline29, 104);
        sViewsWithIds.put(R.id.txvRepetitionsErrorPaymentlinks, 105);
        sViewsWithIds.put(R.id.txvFinalDateRecurrencePaymentlinks, 106);
        sViewsWithIds.put(R.id.uimgvLinkDetailEye, 107);
        sViewsWithIds.put(R.id.txvLinkDetailTextPaymentLinks, 108);
        sViewsWithIds.put(R.id.edtAmountCreateLinkPaymentLinks, 109);
    }
    // listeners
    private OnClickListenerImpl mViewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these hold one lazily created listener stub per events
     * method. Each stays null until the first bind with a non-null events object; after that the
     * same instance is reused and only its target is replaced, so a view keeps one listener object
     * for as long as the binding lives.
     */
    private OnClickListenerImpl1 mViewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mViewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mViewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl2 mViewEventsCreateLinkAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewEventsOnClickOption2AndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewEventsOnClickMsi6AndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener;
    private OnTextChangedImpl mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private BeforeTextChangedImpl mViewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private OnClickListenerImpl7 mViewEventsOnClickOption3AndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewEventsOnClickMsi18AndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewEventsOnClickAddContactsAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener;
    private AfterTextChangedImpl2 mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl11 mViewEventsOnClickMsi12AndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mViewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener;
    private BeforeTextChangedImpl1 mViewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private OnClickListenerImpl15 mViewEventsOnClickMsi3AndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mViewEventsOnClickSingleShipmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mViewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener;
    private BeforeTextChangedImpl2 mViewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private OnClickListenerImpl18 mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener;
    private OnClickListenerImpl19 mViewEventsOnClickOption1AndroidViewViewOnClickListener;
    private AfterTextChangedImpl3 mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl20 mViewEventsOnClickTipAndroidViewViewOnClickListener;
    private OnTextChangedImpl1 mViewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mViewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl21 mViewEventsOnClickMsi9AndroidViewViewOnClickListener;
    private BeforeTextChangedImpl3 mViewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged;
    private OnClickListenerImpl22 mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener;
    private OnClickListenerImpl23 mViewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener;

    /**
     * Entry point used by the binding runtime when the layout is inflated. It delegates to the
     * private constructor once the view slots are resolved, so the root view must already hold the
     * complete layout hierarchy.
     */
    public RefactorCreateLinkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and returns an Object array of length 110,
        // where index i holds the view assigned to slot i. The tagged slots and the id slots from
        // sViewsWithIds end up in the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved slot array and has no other callers shown, which keeps the array size
     * and the slot layout under this class's own control.
     */
    private RefactorCreateLinkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields, matching the single case 0 in
        // onFieldChange. Each following argument is a slot cast to the type of the matching
        // superclass field, and the order must match the superclass constructor exactly. If the
        // layout changes a view's type without updating this list, the cast throws
        // ClassCastException while the binding is being created.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[92]
            , (ConstraintLayout) bindings[93]
            , (ConstraintLayout) bindings[94]
            , (AppCompatButton) bindings[41]
            , (CardView) bindings[2]
            , (CardView) bindings[7]
            , (CardView) bindings[13]
            , (CardView) bindings[66]
            , (CardView) bindings[11]
            , (CheckBox) bindings[33]
            , (CheckBox) bindings[36]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[10]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[87]
            , (ConstraintLayout) bindings[95]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[101]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[53]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[61]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[83]
            , (ConstraintLayout) bindings[97]
            , (ConstraintLayout) bindings[91]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[67]
            , (ConstraintLayout) bindings[100]
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[57]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[74]
            , (View) bindings[103]
            , (AppCompatEditText) bindings[9]
            , (EditText) bindings[24]
            , (EditText) bindings[39]
            , (AppCompatEditText) bindings[8]
            , (Guideline) bindings[63]
            , (Guideline) bindings[60]
            , (Guideline) bindings[64]
            , (Guideline) bindings[70]
            , (Guideline) bindings[80]
            , (Guideline) bindings[81]
            , (Guideline) bindings[104]
            , (Guideline) bindings[45]
            , (Guideline) bindings[65]
            , (ImageView) bindings[77]
            , (ImageView) bindings[43]
            , (ImageView) bindings[89]
            , (ImageView) bindings[99]
            , (ImageView) bindings[73]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[25]
            , (ProgressBar) bindings[84]
            , (CheckBox) bindings[27]
            , (CheckBox) bindings[29]
            , (CheckBox) bindings[31]
            , (ScrollView) bindings[46]
            , (ConstraintLayout) bindings[69]
            , (TextView) bindings[49]
            , (TextView) bindings[59]
            , (TextView) bindings[12]
            , (TextView) bindings[55]
            , (TextView) bindings[86]
            , (TextView) bindings[56]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[106]
            , (TextView) bindings[28]
            , (TextView) bindings[108]
            , (TextView) bindings[54]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[62]
            , (TextView) bindings[20]
            , (TextView) bindings[44]
            , (TextView) bindings[85]
            , (TextView) bindings[34]
            , (TextView) bindings[98]
            , (TextView) bindings[88]
            , (TextView) bindings[82]
            , (TextView) bindings[96]
            , (TextView) bindings[90]
            , (TextView) bindings[68]
            , (TextView) bindings[102]
            , (TextView) bindings[37]
            , (TextView) bindings[105]
            , (TextView) bindings[50]
            , (TextView) bindings[3]
            , (TextView) bindings[30]
            , (TextView) bindings[58]
            , (TextView) bindings[72]
            , (TextView) bindings[19]
            , (TextView) bindings[71]
            , (TextView) bindings[32]
            , (TextView) bindings[51]
            , (TextView) bindings[4]
            , (TextView) bindings[52]
            , (TextView) bindings[5]
            , (ImageView) bindings[107]
            , (View) bindings[78]
            , (View) bindings[79]
            , (EditText) bindings[109]
            );
        // Clears the tag that each expression-bound view carried in the inflated layout, from the
        // send button down to the total value text. The data binding runtime uses those tags only
        // to find the views, so after construction the tag field of these views is empty.
        this.btnSendLinkCreateLinkPaymentLinks.setTag(null);
        this.cardviewAccountCreateLinkPaymentLinks.setTag(null);
        this.cardviewLinkDetailCreateLinkPaymentLinks.setTag(null);
        this.cardviewMonthsCreateLinkPaymentLinks.setTag(null);
        this.cardviewShippingMethodCreateLinkPaymentLinks.setTag(null);
        this.checkBoxPersonalizarPaymentlinks.setTag(null);
        this.checkBoxRepeticionesPaymentlinks.setTag(null);
        this.checkBoxTipCreateLinkPaymentLinks.setTag(null);
        this.checkBoxTipRequestAddresCreateLinkPaymentLinks.setTag(null);
        this.constraint.setTag(null);
        this.constraintContainerBackBtn.setTag(null);
        this.constraintLayoutDateToSendRecurrencePaymentlinks.setTag(null);
        this.constraintLayoutPersonalizarDateRecurrencePaymentlinks.setTag(null);
        this.constraintLayoutSingleShipmentDateContainer.setTag(null);
        this.constraintLinkDetailDates.setTag(null);
        this.constraintParentCreateLinkFragmentPaymentLinks.setTag(null);
        this.constraintRecurrenceContainerPaymentlinks.setTag(null);
        this.edtDescriptionCreateLinkPaymentLinks.setTag(null);
        this.edtEveryValuePaymentLinks.setTag(null);
        this.edtRepeticionesValuePaymentlinks.setTag(null);
        this.edtSalesConceptCreateLinkPaymentLinks.setTag(null);
        this.imgvTooltipIterations.setTag(null);
        this.llContainerRecurrenceTypePaymentlinks.setTag(null);
        this.radioButtonFirstOption.setTag(null);
        this.radioButtonSecondOption.setTag(null);
        this.radioButtonThirdOption.setTag(null);
        this.txvAddClientsDirectAccessPaymentLinks.setTag(null);
        this.txvFirstOptionDescription.setTag(null);
        this.txvMonth12LinkCreateLinkPaymentLinks.setTag(null);
        this.txvMonth18LinkCreateLinkPaymentLinks.setTag(null);
        this.txvMonth3LinkCreateLinkPaymentLinks.setTag(null);
        this.txvMonth6LinkCreateLinkPaymentLinks.setTag(null);
        this.txvMonth9LinkCreateLinkPaymentLinks.setTag(null);
        this.txvNoSingleShipment.setTag(null);
        this.txvPersonalizarTitlePaymentlinks.setTag(null);
        this.txvRepeticionesTitlePaymentlinks.setTag(null);
        this.txvSalesReportValueCreateLinkPaymentLinks.setTag(null);
        this.txvSecondOptionDescription.setTag(null);
        this.txvSingleShipment.setTag(null);
        this.txvThirdOptionDescription.setTag(null);
        this.txvTipValueCreateLinkPaymentLinks.setTag(null);
        this.txvTotalValueCreateLinkPaymentLinks.setTag(null);
        // Links the root view to this binding object, so data binding lookups on the root can
        // return this instance later.
        setRootTag(root);
        // Schedules the first executeBindings pass. Without it the views would keep their layout
        // defaults until a setter ran.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flag word with 0x8. Bit 0x8 belongs to both masks tested in
     * executeBindings, 0xd and 0xa, so the next pass refreshes the view state block and the
     * listener block together. Worked example: 0x8 & 0xd equals 0x8 and 0x8 & 0xa equals 0x8, so
     * both tests pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written by the setters, by onChangeViewModelViewState and by
        // executeBindings. Every access is therefore done under the instance lock so that no bit
        // set in one place is lost to another.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Asks the runtime to run executeBindings later instead of binding at once, so several
        // invalidations in a row collapse into a single pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. For example, right after construction the word
     * is 0x8, so this returns true until the first executeBindings clears it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs inside the lock so it sees the value written by the latest setter.
            // The return of false happens after the lock is released, because by then nothing else
            // needs to be read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches generic variable assignment by BR id to one of the two typed setters. Any other
     * id leaves everything unchanged and returns false, so a caller can tell that this layout does
     * not declare that variable. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkViewModel) variable);
        }
        else {
            // Reached only for ids other than viewEvents and viewModel. No dirty bit is set and no
            // rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the events handler and sets bit 0x2, which is covered by mask 0xa but not by mask
     * 0xd. Worked example: 0x2 & 0xd equals 0, so the next pass reattaches listeners only and
     * leaves every state-driven view value as it is. Passing null is allowed, and leads to all
     * listeners and watchers being detached.
     */
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents ViewEvents) {
        // The field is written outside the lock. The lock then publishes the dirty bit, and
        // executeBindings reads the field only after taking the same lock.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers registered on this binding that the viewEvents variable
        // changed, before the rebind is requested.
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x4, which is covered by mask 0xd but not by mask 0xa.
     * Worked example: 0x4 & 0xa equals 0, so the next pass rereads the view state and reregisters
     * its LiveData but keeps the current listeners. A null view model leads to every state-driven
     * value falling back to its default.
     */
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the runtime when an observed local field changes. Slot 0 is the only one
     * registered, through updateLiveDataRegistration(0, ...), so every other id returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a viewState LiveData emission into dirty bit 0x1. Returning true tells the runtime
     * that a rebind is needed. Because 0x1 is inside mask 0xd, the next pass reapplies all
     * state-driven view values, while 0x1 & 0xa equals 0 leaves the listeners alone.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change id marks the binding dirty; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It computes every value from the variables into locals first,
     * then writes to views only in the branches whose mask matches the dirty bits it took, so a
     * change to one variable never touches views that depend only on the other.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. The branch bits ORed into it further down never
        // reach mDirtyFlags.
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs while the views are
        // being updated sets fresh bits on the zeroed word, and those bits trigger another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All state-derived locals start as false, 0 or null and keep those values when the view
        // model, its LiveData, the LiveData value or its getDataBinding() result is null. Worked
        // example with no view model: the send button is disabled, all five month options are
        // GONE, the months card is GONE, the tip checkbox is VISIBLE, the recurrence container is
        // VISIBLE, and the text colours are set to 0.
        boolean viewModelViewStateSelectedSingleShipment = false;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        int viewModelViewStateDataBindingEnabledMsi6ViewVISIBLEViewGONE = 0;
        int viewModelViewStateDataBindingEnabledTipViewGONEViewVISIBLE = 0;
        int viewModelViewStateSelectedSingleShipmentViewGONEViewVISIBLE = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelViewStateDataBindingAmount = null;
        android.graphics.drawable.Drawable viewModelViewStateDataBindingBackgroundMsi12 = null;
        com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkViewState viewModelViewStateGetValue = null;
        boolean viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalse = false;
        int viewModelViewStateSelectedSingleShipmentViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateDataBindingSelectedTip = false;
        int viewModelViewStateDataBindingEnabledMsi18ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener = null;
        int viewModelViewStateDataBindingEnabledMsi3ViewVISIBLEViewGONE = 0;
        int viewModelViewStateDataBindingEnabledMsi12ViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateDataBindingEnabledMsi18 = false;
        boolean viewModelViewStateSendButtonEnable = false;
        int viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalseViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener = null;
        boolean viewModelViewStateDataBindingEnabledMsi9 = false;
        java.lang.String viewModelViewStateDataBindingTip = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        boolean viewModelViewStateDataBindingAcceptMsi = false;
        android.view.View.OnClickListener viewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickAddContactsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickOption2AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkDataBinding viewModelViewStateDataBinding = null;
        android.view.View.OnClickListener viewEventsOnClickMsi12AndroidViewViewOnClickListener = null;
        java.lang.String viewModelViewStateDataBindingConceptError = null;
        // Both variables are read into locals once, so the whole pass works against one consistent
        // pair even if a setter replaces a field meanwhile.
        com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkViewModel viewModel = mViewModel;
        com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents viewEvents = mViewEvents;
        int viewModelViewStateDataBindingTextColorMsi3 = 0;
        android.graphics.drawable.Drawable viewModelViewStateDataBindingBackgroundMsi6 = null;
        int viewModelViewStateDataBindingTextColorMsi12 = 0;
        android.view.View.OnClickListener viewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickRequestAddressAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelViewStateDataBindingBackgroundMsi18 = null;
        android.view.View.OnClickListener viewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi3AndroidViewViewOnClickListener = null;
        boolean viewModelViewStateDataBindingSelectedRequestAddres = false;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkViewState> viewModelViewState = null;
        android.view.View.OnClickListener viewEventsOnClickSingleShipmentAndroidViewViewOnClickListener = null;
        boolean viewModelViewStateDataBindingEnabledMsi6 = false;
        int viewModelViewStateDataBindingTextColorMsi18 = 0;
        android.view.View.OnClickListener viewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        android.graphics.drawable.Drawable viewModelViewStateDataBindingBackgroundMsi3 = null;
        java.lang.String viewModelViewStateDataBindingTotal = null;
        int viewModelViewStateDataBindingTextColorMsi6 = 0;
        android.view.View.OnClickListener viewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = null;
        boolean viewModelViewStateDataBindingEnabledTip = false;
        android.view.View.OnClickListener viewEventsOnClickOption1AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi6AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickTipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickOption3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickMsi18AndroidViewViewOnClickListener = null;
        boolean viewModelViewStateDataBindingEnabledMsi12 = false;
        java.lang.String viewModelViewStateDataBindingDescriptionError = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsCreateLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.graphics.drawable.Drawable viewModelViewStateDataBindingBackgroundMsi9 = null;
        android.view.View.OnClickListener viewEventsOnClickMsi9AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = null;
        int viewModelViewStateDataBindingEnabledMsi9ViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateDataBindingEnabledMsi3 = false;
        int viewModelViewStateDataBindingTextColorMsi9 = 0;
        android.view.View.OnClickListener viewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener = null;

        // Mask 0xd joins bits 0x1 (LiveData emission), 0x4 (new view model) and 0x8 (full
        // invalidation). Any of them forces the view state to be read again from scratch.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves viewModelViewState null, and the registration call
                // below then drops any LiveData that was observed before.
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Always runs in this branch, even with null, so slot 0 moves from the old
                // LiveData to the new one, or to nothing. Emissions from it come back through
                // onFieldChange case 0. LiveData delivers those emissions only while the binding
                // has a lifecycle owner that is active.
                updateLiveDataRegistration(0, viewModelViewState);


                // getValue() returns the LiveData's current value, which can be null before
                // anything is posted; in that case the defaults described at the start of this
                // method apply.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }

                // The view state supplies three values directly: the single-shipment selection,
                // the send button enabled flag, and the nested data-binding object that carries
                // every other field read below.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().isSelectedSingleShipment()
                    viewModelViewStateSelectedSingleShipment = viewModelViewStateGetValue.isSelectedSingleShipment();
                    // read viewModel.viewState.getValue().getDataBinding()
                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                    // read viewModel.viewState.getValue().isSendButtonEnable()
                    viewModelViewStateSendButtonEnable = viewModelViewStateGetValue.isSendButtonEnable();
                }
            // These branch bits record which side of each condition was taken. They are set on the
            // local copy only, so they never reach mDirtyFlags or any later pass.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateSelectedSingleShipment) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.viewState.getValue().isSelectedSingleShipment() ? View.GONE : View.VISIBLE
                viewModelViewStateSelectedSingleShipmentViewGONEViewVISIBLE = ((viewModelViewStateSelectedSingleShipment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.viewState.getValue().isSelectedSingleShipment() ? View.VISIBLE : View.GONE
                viewModelViewStateSelectedSingleShipmentViewVISIBLEViewGONE = ((viewModelViewStateSelectedSingleShipment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // All the month-option, tip, request-address, amount, total and error values come
                // from this nested object. When it is null, each of them keeps the default set at
                // the start of this method.
                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getAcceptMsi()
                    viewModelViewStateDataBindingAcceptMsi = viewModelViewStateDataBinding.getAcceptMsi();
                    // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi18()
                    viewModelViewStateDataBindingEnabledMsi18 = viewModelViewStateDataBinding.getEnabledMsi18();
                    // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi3()
                    viewModelViewStateDataBindingEnabledMsi3 = viewModelViewStateDataBinding.getEnabledMsi3();
                    // read viewModel.viewState.getValue().getDataBinding().getTextColorMsi3()
                    viewModelViewStateDataBindingTextColorMsi3 = viewModelViewStateDataBinding.getTextColorMsi3();
                    // read viewModel.viewState.getValue().getDataBinding().getTextColorMsi12()
                    viewModelViewStateDataBindingTextColorMsi12 = viewModelViewStateDataBinding.getTextColorMsi12();
                    // read viewModel.viewState.getValue().getDataBinding().getBackgroundMsi6()
                    viewModelViewStateDataBindingBackgroundMsi6 = viewModelViewStateDataBinding.getBackgroundMsi6();
                    // read viewModel.viewState.getValue().getDataBinding().getSelectedRequestAddres()
                    viewModelViewStateDataBindingSelectedRequestAddres = viewModelViewStateDataBinding.getSelectedRequestAddres();
                    // read viewModel.viewState.getValue().getDataBinding().getTextColorMsi6()
                    viewModelViewStateDataBindingTextColorMsi6 = viewModelViewStateDataBinding.getTextColorMsi6();
                    // read viewModel.viewState.getValue().getDataBinding().getAmount()
                    viewModelViewStateDataBindingAmount = viewModelViewStateDataBinding.getAmount();
                    // read viewModel.viewState.getValue().getDataBinding().getBackgroundMsi12()
                    viewModelViewStateDataBindingBackgroundMsi12 = viewModelViewStateDataBinding.getBackgroundMsi12();
                    // read viewModel.viewState.getValue().getDataBinding().getConceptError()
                    viewModelViewStateDataBindingConceptError = viewModelViewStateDataBinding.getConceptError();
                    // read viewModel.viewState.getValue().getDataBinding().getTextColorMsi18()
                    viewModelViewStateDataBindingTextColorMsi18 = viewModelViewStateDataBinding.getTextColorMsi18();
                    // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi6()
                    viewModelViewStateDataBindingEnabledMsi6 = viewModelViewStateDataBinding.getEnabledMsi6();
                    // read viewModel.viewState.getValue().getDataBinding().getBackgroundMsi18()
                    viewModelViewStateDataBindingBackgroundMsi18 = viewModelViewStateDataBinding.getBackgroundMsi18();
                    // read viewModel.viewState.getValue().getDataBinding().getBackgroundMsi3()
                    viewModelViewStateDataBindingBackgroundMsi3 = viewModelViewStateDataBinding.getBackgroundMsi3();
                    // read viewModel.viewState.getValue().getDataBinding().getSelectedTip()
                    viewModelViewStateDataBindingSelectedTip = viewModelViewStateDataBinding.getSelectedTip();
                    // read viewModel.viewState.getValue().getDataBinding().getDescriptionError()
                    viewModelViewStateDataBindingDescriptionError = viewModelViewStateDataBinding.getDescriptionError();
                    // read viewModel.viewState.getValue().getDataBinding().getEnabledTip()
                    viewModelViewStateDataBindingEnabledTip = viewModelViewStateDataBinding.getEnabledTip();
                    // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi12()
                    viewModelViewStateDataBindingEnabledMsi12 = viewModelViewStateDataBinding.getEnabledMsi12();
                    // read viewModel.viewState.getValue().getDataBinding().getBackgroundMsi9()
                    viewModelViewStateDataBindingBackgroundMsi9 = viewModelViewStateDataBinding.getBackgroundMsi9();
                    // read viewModel.viewState.getValue().getDataBinding().getTotal()
                    viewModelViewStateDataBindingTotal = viewModelViewStateDataBinding.getTotal();
                    // read viewModel.viewState.getValue().getDataBinding().getTip()
                    viewModelViewStateDataBindingTip = viewModelViewStateDataBinding.getTip();
                    // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi9()
                    viewModelViewStateDataBindingEnabledMsi9 = viewModelViewStateDataBinding.getEnabledMsi9();
                    // read viewModel.viewState.getValue().getDataBinding().getTextColorMsi9()
                    viewModelViewStateDataBindingTextColorMsi9 = viewModelViewStateDataBinding.getTextColorMsi9();
                }
            // The same record-the-branch step is repeated for acceptMsi, enabledMsi18,
            // enabledMsi3, enabledMsi6, enabledTip, enabledMsi12 and enabledMsi9. The bits are
            // ORed into the local copy only, and the visibility values below are computed from the
            // booleans themselves, not from these bits.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingAcceptMsi) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingEnabledMsi18) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingEnabledMsi3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingEnabledMsi6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingEnabledTip) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingEnabledMsi12) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingEnabledMsi9) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi18() ? View.VISIBLE : View.GONE
                viewModelViewStateDataBindingEnabledMsi18ViewVISIBLEViewGONE = ((viewModelViewStateDataBindingEnabledMsi18) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi3() ? View.VISIBLE : View.GONE
                viewModelViewStateDataBindingEnabledMsi3ViewVISIBLEViewGONE = ((viewModelViewStateDataBindingEnabledMsi3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi6() ? View.VISIBLE : View.GONE
                viewModelViewStateDataBindingEnabledMsi6ViewVISIBLEViewGONE = ((viewModelViewStateDataBindingEnabledMsi6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewState.getValue().getDataBinding().getEnabledTip() ? View.GONE : View.VISIBLE
                viewModelViewStateDataBindingEnabledTipViewGONEViewVISIBLE = ((viewModelViewStateDataBindingEnabledTip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi12() ? View.VISIBLE : View.GONE
                viewModelViewStateDataBindingEnabledMsi12ViewVISIBLEViewGONE = ((viewModelViewStateDataBindingEnabledMsi12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewState.getValue().getDataBinding().getEnabledMsi9() ? View.VISIBLE : View.GONE
                viewModelViewStateDataBindingEnabledMsi9ViewVISIBLEViewGONE = ((viewModelViewStateDataBindingEnabledMsi9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The months card visibility is computed in a second step because it needs two booleans
        // that were set in the block above.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.viewState.getValue().getDataBinding().getAcceptMsi() ? viewModel.viewState.getValue().getDataBinding().getEnabledMsi3() : false
                viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalse = ((viewModelViewStateDataBindingAcceptMsi) ? (viewModelViewStateDataBindingEnabledMsi3) : (false));
            // Worked example: acceptMsi true with enabledMsi3 false gives false and so GONE. Both
            // true gives VISIBLE. acceptMsi false gives GONE whatever enabledMsi3 is.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (getAcceptMsi() ? getEnabledMsi3() : false) ? View.VISIBLE : View.GONE
                viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalseViewVISIBLEViewGONE = ((viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa joins bit 0x2 (new events handler) and bit 0x8 (full invalidation). A LiveData
        // emission (0x1) or a new view model (0x4) never reaches this branch.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null handler every listener local stays null, and the wiring branch below
                // then sets each listener and watcher to null, which detaches them. With a
                // non-null handler each stub is created the first time it is needed, pointed at
                // the current handler through setValue, and reused on later passes.
                if (viewEvents != null) {
                    // read (viewEvents)::onBeforeConceptTextChanged
                    viewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl()) : mViewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onAfterEveryTextChanged
                    viewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onClickShowCalendarSingleDelivery
                    viewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener = (((mViewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickTooltipIterations
                    viewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener = (((mViewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onAfterRepetitionsTextChanged
                    viewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mViewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
                    // read (viewEvents)::createLink
                    viewEventsCreateLinkAndroidViewViewOnClickListener = (((mViewEventsCreateLinkAndroidViewViewOnClickListener == null) ? (mViewEventsCreateLinkAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsCreateLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickShowLinkDetail
                    viewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener = (((mViewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickOption2
                    viewEventsOnClickOption2AndroidViewViewOnClickListener = (((mViewEventsOnClickOption2AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickOption2AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewEventsOnClickOption2AndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickMsi6
                    viewEventsOnClickMsi6AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi6AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi6AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewEventsOnClickMsi6AndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickShowPersonalizeCalendar
                    viewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener = (((mViewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onConceptTextChanged
                    viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onClickOption3
                    viewEventsOnClickOption3AndroidViewViewOnClickListener = (((mViewEventsOnClickOption3AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickOption3AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewEventsOnClickOption3AndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickMsi18
                    viewEventsOnClickMsi18AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi18AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi18AndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewEventsOnClickMsi18AndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickAddContacts
                    viewEventsOnClickAddContactsAndroidViewViewOnClickListener = (((mViewEventsOnClickAddContactsAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickAddContactsAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewEventsOnClickAddContactsAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickRepetitionsOption
                    viewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener = (((mViewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onAfterDescriptionTextChanged
                    viewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onClickMsi12
                    viewEventsOnClickMsi12AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi12AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi12AndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewEventsOnClickMsi12AndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickPersonalizeOption
                    viewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener = (((mViewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickRequestAddress
                    viewEventsOnClickRequestAddressAndroidViewViewOnClickListener = (((mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickNoSingleShipment
                    viewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener = (((mViewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mViewEventsOnClickNoSingleShipmentAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onBeforeRepetitionsTextChanged
                    viewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl1()) : mViewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onClickMsi3
                    viewEventsOnClickMsi3AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi3AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi3AndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mViewEventsOnClickMsi3AndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickSingleShipment
                    viewEventsOnClickSingleShipmentAndroidViewViewOnClickListener = (((mViewEventsOnClickSingleShipmentAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickSingleShipmentAndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mViewEventsOnClickSingleShipmentAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickShowCalendarSendDateRecurrentDelivery
                    viewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener = (((mViewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mViewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onBeforeEveryTextChanged
                    viewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl2()) : mViewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onClickBackButtonToolbar
                    viewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = (((mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = new OnClickListenerImpl18()) : mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickOption1
                    viewEventsOnClickOption1AndroidViewViewOnClickListener = (((mViewEventsOnClickOption1AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickOption1AndroidViewViewOnClickListener = new OnClickListenerImpl19()) : mViewEventsOnClickOption1AndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onAfterConceptTextChanged
                    viewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl3()) : mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onClickTip
                    viewEventsOnClickTipAndroidViewViewOnClickListener = (((mViewEventsOnClickTipAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTipAndroidViewViewOnClickListener = new OnClickListenerImpl20()) : mViewEventsOnClickTipAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onEveryTextChanged
                    viewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onRepetitionsTextChanged
                    viewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onDescriptionTextChanged
                    viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onClickMsi9
                    viewEventsOnClickMsi9AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi9AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi9AndroidViewViewOnClickListener = new OnClickListenerImpl21()) : mViewEventsOnClickMsi9AndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onBeforeDescriptionTextChanged
                    viewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = (((mViewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged == null) ? (mViewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged = new BeforeTextChangedImpl3()) : mViewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged).setValue(viewEvents));
                    // read (viewEvents)::onClickHideKeyboard
                    viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = (((mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl22()) : mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents)::onClickRecurrenceType
                    viewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener = (((mViewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener = new OnClickListenerImpl23()) : mViewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // Writes every state-derived value into its view. The values were all computed above from
        // one snapshot of the view state, so the views never show a mix of two states.
        if ((dirtyFlags & 0xdL) != 0) {

            // The send button is enabled only when the view state reports isSendButtonEnable();
            // with no view state it stays disabled.
            this.btnSendLinkCreateLinkPaymentLinks.setEnabled(viewModelViewStateSendButtonEnable);
            // VISIBLE only when acceptMsi and enabledMsi3 are both true, as traced above;
            // otherwise the whole months card is GONE.
            this.cardviewMonthsCreateLinkPaymentLinks.setVisibility(viewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalseViewVISIBLEViewGONE);
            // CompoundButtonBindingAdapter.setChecked changes the box only when its checked state
            // differs, so a rebind with an unchanged value does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTipCreateLinkPaymentLinks, viewModelViewStateDataBindingSelectedTip);
            // The condition is inverted compared with the month options: enabledTip true hides the
            // tip checkbox (GONE), and false, including the default when no data is bound, shows
            // it.
            this.checkBoxTipCreateLinkPaymentLinks.setVisibility(viewModelViewStateDataBindingEnabledTipViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTipRequestAddresCreateLinkPaymentLinks, viewModelViewStateDataBindingSelectedRequestAddres);
            // The single-shipment container and the recurrence container use opposite values of
            // the same flag. Worked example: selectedSingleShipment true makes this VISIBLE and
            // the recurrence container GONE; false swaps them, so exactly one of the two is shown.
            this.constraint.setVisibility(viewModelViewStateSelectedSingleShipmentViewVISIBLEViewGONE);
            this.constraintRecurrenceContainerPaymentlinks.setVisibility(viewModelViewStateSelectedSingleShipmentViewGONEViewVISIBLE);
            // A null error string clears any error indicator on the field, so an error goes away
            // as soon as the view state reports none.
            this.edtDescriptionCreateLinkPaymentLinks.setError(viewModelViewStateDataBindingDescriptionError);
            this.edtSalesConceptCreateLinkPaymentLinks.setError(viewModelViewStateDataBindingConceptError);
            // Each month option gets a background, a text colour and a visibility from its own
            // fields of the nested data-binding object. A null drawable removes the background,
            // and visibility is VISIBLE only while the matching enabledMsi value is true; the same
            // pattern repeats for 18, 3, 6 and 9.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth12LinkCreateLinkPaymentLinks, viewModelViewStateDataBindingBackgroundMsi12);
            this.txvMonth12LinkCreateLinkPaymentLinks.setTextColor(viewModelViewStateDataBindingTextColorMsi12);
            this.txvMonth12LinkCreateLinkPaymentLinks.setVisibility(viewModelViewStateDataBindingEnabledMsi12ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth18LinkCreateLinkPaymentLinks, viewModelViewStateDataBindingBackgroundMsi18);
            this.txvMonth18LinkCreateLinkPaymentLinks.setTextColor(viewModelViewStateDataBindingTextColorMsi18);
            this.txvMonth18LinkCreateLinkPaymentLinks.setVisibility(viewModelViewStateDataBindingEnabledMsi18ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth3LinkCreateLinkPaymentLinks, viewModelViewStateDataBindingBackgroundMsi3);
            this.txvMonth3LinkCreateLinkPaymentLinks.setTextColor(viewModelViewStateDataBindingTextColorMsi3);
            this.txvMonth3LinkCreateLinkPaymentLinks.setVisibility(viewModelViewStateDataBindingEnabledMsi3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth6LinkCreateLinkPaymentLinks, viewModelViewStateDataBindingBackgroundMsi6);
            this.txvMonth6LinkCreateLinkPaymentLinks.setTextColor(viewModelViewStateDataBindingTextColorMsi6);
            this.txvMonth6LinkCreateLinkPaymentLinks.setVisibility(viewModelViewStateDataBindingEnabledMsi6ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth9LinkCreateLinkPaymentLinks, viewModelViewStateDataBindingBackgroundMsi9);
            this.txvMonth9LinkCreateLinkPaymentLinks.setTextColor(viewModelViewStateDataBindingTextColorMsi9);
            this.txvMonth9LinkCreateLinkPaymentLinks.setVisibility(viewModelViewStateDataBindingEnabledMsi9ViewVISIBLEViewGONE);
            // The single-shipment and no-single-shipment text views are both handed the same
            // boolean and leave its styling to binding adapters in
            // PaymentLinksDataBindingAdapters, so how each view reacts to the flag is decided
            // there.
            PaymentLinksDataBindingAdapters.noSelectedSingleShipment(this.txvNoSingleShipment, viewModelViewStateSelectedSingleShipment);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. A null
            // amount, tip or total string leaves the view showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSalesReportValueCreateLinkPaymentLinks, viewModelViewStateDataBindingAmount);
            PaymentLinksDataBindingAdapters.selectedSingleShipment(this.txvSingleShipment, viewModelViewStateSelectedSingleShipment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTipValueCreateLinkPaymentLinks, viewModelViewStateDataBindingTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTotalValueCreateLinkPaymentLinks, viewModelViewStateDataBindingTotal);
        }
        // Attaches or detaches every listener and text watcher with the stubs prepared above. It
        // runs only for bits 0x2 or 0x8, so view-state updates never reattach listeners.
        if ((dirtyFlags & 0xaL) != 0) {

            // Send button clicks go to the handler's createLink method. The button can still be
            // disabled by the state branch above, and then it receives no clicks.
            this.btnSendLinkCreateLinkPaymentLinks.setOnClickListener(viewEventsCreateLinkAndroidViewViewOnClickListener);
            // One shared hide-keyboard stub is attached to four cards and to the parent layout, so
            // tapping any of those areas calls the same handler method with the tapped view as its
            // argument.
            this.cardviewAccountCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewLinkDetailCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewMonthsCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewShippingMethodCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            // The personalize checkbox and the personalize title share one stub, as do the
            // repetitions checkbox and title, so a tap on either the box or its label calls the
            // same handler method.
            this.checkBoxPersonalizarPaymentlinks.setOnClickListener(viewEventsOnClickPersonalizeOptionAndroidViewViewOnClickListener);
            this.checkBoxRepeticionesPaymentlinks.setOnClickListener(viewEventsOnClickRepetitionsOptionAndroidViewViewOnClickListener);
            this.checkBoxTipCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickTipAndroidViewViewOnClickListener);
            this.checkBoxTipRequestAddresCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickRequestAddressAndroidViewViewOnClickListener);
            this.constraintContainerBackBtn.setOnClickListener(viewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener);
            this.constraintLayoutDateToSendRecurrencePaymentlinks.setOnClickListener(viewEventsOnClickShowCalendarSendDateRecurrentDeliveryAndroidViewViewOnClickListener);
            this.constraintLayoutPersonalizarDateRecurrencePaymentlinks.setOnClickListener(viewEventsOnClickShowPersonalizeCalendarAndroidViewViewOnClickListener);
            this.constraintLayoutSingleShipmentDateContainer.setOnClickListener(viewEventsOnClickShowCalendarSingleDeliveryAndroidViewViewOnClickListener);
            this.constraintLinkDetailDates.setOnClickListener(viewEventsOnClickShowLinkDetailAndroidViewViewOnClickListener);
            this.constraintParentCreateLinkFragmentPaymentLinks.setOnClickListener(viewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            // Each text field gets a watcher built from three callbacks: before-change, on-change
            // and after-change. The inverse-binding listener is null, so typed text is never
            // written back into the view model here; it reaches the handler only through these
            // callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescriptionCreateLinkPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)viewEventsOnBeforeDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , (androidx.databinding.InverseBindingListener)null);
            // The every-value field is wired in the same way as the description field, with its
            // own three stubs, so the handler can tell from which method is called which field
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEveryValuePaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)viewEventsOnBeforeEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewEventsOnEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewEventsOnAfterEveryTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRepeticionesValuePaymentlinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)viewEventsOnBeforeRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewEventsOnRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewEventsOnAfterRepetitionsTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSalesConceptCreateLinkPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)viewEventsOnBeforeConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterBeforeTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , (androidx.databinding.InverseBindingListener)null);
            // The tooltip icon and the recurrence-type container each get their own stub and their
            // own handler method.
            this.imgvTooltipIterations.setOnClickListener(viewEventsOnClickTooltipIterationsAndroidViewViewOnClickListener);
            this.llContainerRecurrenceTypePaymentlinks.setOnClickListener(viewEventsOnClickRecurrenceTypeAndroidViewViewOnClickListener);
            // Each radio button shares its stub with the description text of the same option.
            // Option 1 goes to onClickOption1, option 2 to onClickOption2 and option 3 to
            // onClickOption3, so a tap on the button or on its text has the same effect.
            this.radioButtonFirstOption.setOnClickListener(viewEventsOnClickOption1AndroidViewViewOnClickListener);
            this.radioButtonSecondOption.setOnClickListener(viewEventsOnClickOption2AndroidViewViewOnClickListener);
            this.radioButtonThirdOption.setOnClickListener(viewEventsOnClickOption3AndroidViewViewOnClickListener);
            this.txvAddClientsDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickAddContactsAndroidViewViewOnClickListener);
            this.txvFirstOptionDescription.setOnClickListener(viewEventsOnClickOption1AndroidViewViewOnClickListener);
            // Each month option sends taps to a handler method of its own (onClickMsi12,
            // onClickMsi18, onClickMsi3, onClickMsi6, onClickMsi9). A month option that the state
            // branch set to GONE receives no taps.
            this.txvMonth12LinkCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickMsi12AndroidViewViewOnClickListener);
            this.txvMonth18LinkCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickMsi18AndroidViewViewOnClickListener);
            this.txvMonth3LinkCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickMsi3AndroidViewViewOnClickListener);
            this.txvMonth6LinkCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickMsi6AndroidViewViewOnClickListener);
            this.txvMonth9LinkCreateLinkPaymentLinks.setOnClickListener(viewEventsOnClickMsi9AndroidViewViewOnClickListener);
            // The no-single-shipment and single-shipment text views send taps to two different
            // handler methods, while their appearance comes from the one shared boolean applied in
            // the state branch.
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
         * The events handler that this stub forwards to. It is replaced on each pass with a
         * non-null handler and is read only when the view fires the event.
         */
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        /**
         * Returns this stub when the handler is non-null and null otherwise, so the caller can
         * pass the result straight to the view and a null handler ends up detaching the listener.
         * The field is still assigned in the null case.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler's single-delivery calendar
            // method. This stub is attached to the single-shipment date container.
            this.value.onClickShowCalendarSingleDelivery(arg0); 
        }
    }
    /**
     * Click stub for the iterations tooltip icon. It follows the same setValue contract as every
     * other stub in this file: non-null returns the stub, null returns null.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped icon view through to the handler, so the handler can use it, for
            // example as an anchor, without searching the layout for it.
            this.value.onClickTooltipIterations(arg0); 
        }
    }
    /**
     * Text-watcher stub for the after-change callback of the every-value field. The runtime calls
     * it once for each edit, with the field's editable text.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public AfterTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The Editable passed here is the field's live text buffer, so what the handler reads
            // is the text after the edit has been applied.
            this.value.onAfterEveryTextChanged(arg0); 
        }
    }
    /**
     * After-change stub for the repetitions field. It is separate from the every-value stub so
     * that each field reaches a handler method of its own.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public AfterTextChangedImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the repetitions field's editable text to the handler after each edit.
            this.value.onAfterRepetitionsTextChanged(arg0); 
        }
    }
    /**
     * Click stub for the send button, the only action that asks the handler to create the link.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Invoked only while the button is enabled, which follows the view state's
            // isSendButtonEnable() flag applied in executeBindings.
            this.value.createLink(arg0); 
        }
    }
    /**
     * Click stub attached to the link detail dates container, which opens the link detail through
     * the handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowLinkDetail(arg0); 
        }
    }
    /**
     * Click stub for the second recurrence option. One instance serves both the second radio
     * button and the second option's description text.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The argument is whichever of the two views was tapped, so a handler that needs to
            // tell them apart can compare it with the bound views.
            this.value.onClickOption2(arg0); 
        }
    }
    /**
     * Click stub for the six-month option. It fires only while that option is VISIBLE, which
     * follows enabledMsi6.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi6(arg0); 
        }
    }
    /**
     * Click stub for the personalize date container in the recurrence section; it forwards to the
     * handler's personalize calendar method.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowPersonalizeCalendar(arg0); 
        }
    }
    /**
     * On-change stub for the sales concept field. Its four arguments follow the TextWatcher
     * convention: text, start, before, count.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Worked example: typing one character at the end of "abc" gives text "abcd", start 3,
            // before 0 and count 1, and these values are forwarded unchanged.
            this.value.onConceptTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Before-change stub for the sales concept field. It runs before the edit is applied, so the
     * text it receives is still the old text.
     */
    public static class BeforeTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public BeforeTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Worked example: deleting the last character of "abcd" gives text "abcd", start 3,
            // count 1 and after 0 before the change takes place.
            this.value.onBeforeConceptTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click stub for the third recurrence option, shared by the third radio button and the third
     * option's description text.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl7 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOption3(arg0); 
        }
    }
    /**
     * Click stub for the eighteen-month option, which receives taps only while enabledMsi18 keeps
     * it VISIBLE.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl8 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi18(arg0); 
        }
    }
    /**
     * Click stub for the add clients text view, forwarding to the handler's add contacts method.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl9 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddContacts(arg0); 
        }
    }
    /**
     * Click stub shared by the repetitions checkbox and the repetitions title, so a tap on either
     * the box or its label reaches the same handler method.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl10 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRepetitionsOption(arg0); 
        }
    }
    /**
     * After-change stub for the description field. It forms a triple with the description's
     * before-change and on-change stubs inside a single watcher.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public AfterTextChangedImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the description text after each edit. Errors shown on the field come back
            // only through getDescriptionError() in the view state, not from this callback.
            this.value.onAfterDescriptionTextChanged(arg0); 
        }
    }
    /**
     * Click stub for the twelve-month option, which receives taps only while enabledMsi12 keeps it
     * VISIBLE.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl11 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi12(arg0); 
        }
    }
    /**
     * Click stub shared by the personalize checkbox and the personalize title text view.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl12 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPersonalizeOption(arg0); 
        }
    }
    /**
     * Click stub for the request-address checkbox. The checkbox's checked state is set separately
     * from getSelectedRequestAddres() in the view state.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl13 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click reaches the handler after the checkbox has toggled its own checked state.
            // The next view-state pass then sets it to the value held in the view state.
            this.value.onClickRequestAddress(arg0); 
        }
    }
    /**
     * Click stub for the no-single-shipment text view; it works together with the single-shipment
     * stub, which forwards to a different handler method.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl14 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNoSingleShipment(arg0); 
        }
    }
    /**
     * Before-change stub for the repetitions field, forwarding the text before each edit is
     * applied.
     */
    public static class BeforeTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public BeforeTextChangedImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBeforeRepetitionsTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click stub for the three-month option, which receives taps only while enabledMsi3 keeps it
     * VISIBLE.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl15 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi3(arg0); 
        }
    }
    /**
     * Click stub for the single-shipment text view. The view state's isSelectedSingleShipment()
     * then decides which of the two shipment containers is shown.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl16 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSingleShipment(arg0); 
        }
    }
    /**
     * Click stub for the date-to-send container in the recurrence section, forwarding to the
     * handler's recurrent-delivery calendar method.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl17 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowCalendarSendDateRecurrentDelivery(arg0); 
        }
    }
    /**
     * Before-change stub for the every-value field, completing that field's watcher together with
     * its on-change and after-change stubs.
     */
    public static class BeforeTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public BeforeTextChangedImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBeforeEveryTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click stub for the back button container in the toolbar.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl18 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBackButtonToolbar(arg0); 
        }
    }
    /**
     * Click stub for the first recurrence option, shared by the first radio button and the first
     * option's description text.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl19 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOption1(arg0); 
        }
    }
    /**
     * After-change stub for the sales concept field. Concept errors come back only through
     * getConceptError() in the view state.
     */
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public AfterTextChangedImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterConceptTextChanged(arg0); 
        }
    }
    /**
     * Click stub for the tip checkbox. The checkbox's checked state comes from getSelectedTip()
     * and its visibility from the inverted enabledTip flag.
     */
    public static class OnClickListenerImpl20 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl20 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTip(arg0); 
        }
    }
    /**
     * On-change stub for the every-value field, forwarding text, start, before and count
     * unchanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnTextChangedImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onEveryTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * On-change stub for the repetitions field, forwarding the four TextWatcher arguments
     * unchanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnTextChangedImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onRepetitionsTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * On-change stub for the description field, forwarding the four TextWatcher arguments
     * unchanged.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnTextChangedImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onDescriptionTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click stub for the nine-month option, which receives taps only while enabledMsi9 keeps it
     * VISIBLE.
     */
    public static class OnClickListenerImpl21 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl21 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi9(arg0); 
        }
    }
    /**
     * Before-change stub for the description field, called with the old text before each edit.
     */
    public static class BeforeTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public BeforeTextChangedImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBeforeDescriptionTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click stub shared by the parent layout and the account, link detail, months and shipping
     * method cards. One instance serves all five views.
     */
    public static class OnClickListenerImpl22 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl22 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The argument is whichever of the five views was tapped, so the handler sees the
            // tapped area rather than a fixed view.
            this.value.onClickHideKeyboard(arg0); 
        }
    }
    /**
     * Click stub for the recurrence type container, the last of the stubs that forward a single
     * view event to the handler.
     */
    public static class OnClickListenerImpl23 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value;
        public OnClickListenerImpl23 setValue(com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped container view to the handler's recurrence type method.
            this.value.onClickRecurrenceType(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
