/*
 * Connects the order-detail edit screen's views to three bound variables: an UpdateLinkEvent
 * handler, an OrderDetailEvents handler and an UpdateLinkDirectViewModel whose viewState LiveData
 * holds the form contents. Setters and the LiveData observer never touch views; they only raise
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the instance lock and runs only the blocks whose masks they hit. Values flow one way into
 * the views: text, checked, enabled and visibility inputs all come from
 * viewState.getValue().getDataBinding() or the state itself. User input flows back only through
 * the cached listener stubs at the end, which forward clicks and text changes to the two handlers.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Keeps only the bound views that the superclass has no field for, plus one cached listener stub
 * per handler method; the superclass view fields such as btnSendLinkDirectAccessPaymentLinks and
 * tvMonth3 are filled by the super call in the private constructor.
 */
public class DetailOrderFragmentBindingImpl extends DetailOrderFragmentBinding  {

    /**
     * Stays null because no included layouts are bound here; mapBindings receives it unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that carry an id but no binding
     * marker; slots 0 to 29 hold the views found by tag, so these entries run from 30 to 62, one
     * under the array size of 63 given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an id with the bindings index that the private constructor later casts;
        // changing an index here without changing the matching cast there puts the wrong view in a
        // field or throws ClassCastException at that cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintToolbarOrderDetail, 30);
        sViewsWithIds.put(R.id.imgvFinishPaymentLinksOrderDetail, 31);
        sViewsWithIds.put(R.id.guideline38, 32);
        sViewsWithIds.put(R.id.txvPaymentLinksTitleOrderDetail, 33);
        sViewsWithIds.put(R.id.nestedscrollviewOrderDetail, 34);
        // cardViewAmountEdit at slot 35 is cast to CardView in the super call, and
        // constraintAmountContainer at 36 to LinearLayout, so the view types in the layout must
        // stay in step with those casts.
        sViewsWithIds.put(R.id.cardViewAmountEdit, 35);
        sViewsWithIds.put(R.id.constraintAmountContainer, 36);
        sViewsWithIds.put(R.id.txvAmountDetailPlaceHolder, 37);
        sViewsWithIds.put(R.id.txt_tv_amount_min, 38);
        // til_Amount_min and til_amount_max differ in letter case; R fields are matched exactly as
        // spelled, so both spellings must stay as written.
        sViewsWithIds.put(R.id.til_Amount_min, 39);
        sViewsWithIds.put(R.id.tv_separator, 40);
        sViewsWithIds.put(R.id.txt_tv_amount_max, 41);
        sViewsWithIds.put(R.id.til_amount_max, 42);
        sViewsWithIds.put(R.id.cardViewLinkDetailEdit, 43);
        sViewsWithIds.put(R.id.constraintLinkDetailEdit, 44);
        sViewsWithIds.put(R.id.txvLinkDetailEdit, 45);
        sViewsWithIds.put(R.id.txvConcepPlaceHolderEdit, 46);
        sViewsWithIds.put(R.id.til_edtConceptEdit, 47);
        sViewsWithIds.put(R.id.txvDescriptionPlaceHolderEdit, 48);
        sViewsWithIds.put(R.id.til_edtDescriptionEdit, 49);
        sViewsWithIds.put(R.id.constraintMsiEdit, 50);
        sViewsWithIds.put(R.id.txvMsiEdit, 51);
        sViewsWithIds.put(R.id.cardViewClientEdit, 52);
        sViewsWithIds.put(R.id.txvEditClientTitleEdit, 53);
        sViewsWithIds.put(R.id.til_edtNameEdit, 54);
        sViewsWithIds.put(R.id.til_edtLastNameEdit, 55);
        sViewsWithIds.put(R.id.til_edtContact1Edit, 56);
        sViewsWithIds.put(R.id.til_edtContact2Edit, 57);
        sViewsWithIds.put(R.id.til_edtReferenceEdit, 58);
        sViewsWithIds.put(R.id.txvClientsTitleEditPaymentLinks, 59);
        sViewsWithIds.put(R.id.layoutScheduledClientsEdit, 60);
        sViewsWithIds.put(R.id.imgvScheduledClientsEdit, 61);
        // Slot 62 is the highest index in use, so adding an entry past it also requires raising
        // the array size of 63 in the public constructor.
        sViewsWithIds.put(R.id.guideline17, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have bindings but no id, so the superclass has no field for them; they are
     * reached only through these fields, which the private constructor fills from their slots in
     * the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mViewEventsOnClickMsi12AndroidViewViewOnClickListener;
    /**
     * Each stub field is filled lazily on the first rebind that sees a non-null handler and then
     * reused on every later rebind, with the handler swapped in through setValue, so views keep
     * receiving the same listener object rather than a new one per pass. Stubs holding
     * UpdateLinkEvent and those holding OrderDetailEvents are refreshed in separate blocks of
     * executeBindings.
     */
    private OnClickListenerImpl1 mEventsOnClickCheckTipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventsOnClickCheckShippingAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewEventsOnClickMsi3AndroidViewViewOnClickListener;
    private OnTextChangedImpl mViewEventsOnNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl4 mViewEventsOnClickAmountAndroidViewViewOnClickListener;
    private OnTextChangedImpl1 mViewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl5 mEventsOnClickEditCustomersAndroidViewViewOnClickListener;
    private OnTextChangedImpl2 mViewEventsOnContactOneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl6 mViewEventsOnClickMsi6AndroidViewViewOnClickListener;
    private OnTextChangedImpl3 mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl4 mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl5 mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl6 mViewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl7 mViewEventsOnClickMsi9AndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewEventsUpdateOrderAndroidViewViewOnClickListener;
    private OnTextChangedImpl7 mViewEventsOnReferenceTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl9 mEventsOnClickFinishOrderDetailAndroidViewViewOnClickListener;
    private OnTextChangedImpl8 mViewEventsOnLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl10 mViewEventsOnClickMsi18AndroidViewViewOnClickListener;
    private OnTextChangedImpl9 mViewEventsOnContactTwoTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public DetailOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once, placing tagged views at their tag index and
        // id-only views at the index from sViewsWithIds, into an Object array of 63 slots; the
        // private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private DetailOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields this binding tracks, the single viewState
        // LiveData registered as field 0 in executeBindings; the casts that follow must match the
        // superclass constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[18]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.widget.CheckedTextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[33]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other use; only views found by tag are cleared here, while
        // id-only views such as cardViewAmountEdit keep their tags.
        this.btnSendLinkDirectAccessPaymentLinks.setTag(null);
        this.cardViewMsiDetail.setTag(null);
        this.cbxShippingAddress.setTag(null);
        this.checkBoxTipDirectAccessPaymentLinks.setTag(null);
        this.constraintClientDataEdit.setTag(null);
        this.constraintClientsMassiveOrderEditPaymentLinks.setTag(null);
        this.constraintContainerBackButtonOrderDetail.setTag(null);
        this.edtAmountUpdatePaymentLinks.setTag(null);
        this.edtConceptEdit.setTag(null);
        this.edtContact1Edit.setTag(null);
        this.edtContact2Edit.setTag(null);
        this.edtDescriptionEdit.setTag(null);
        this.edtLastNameEdit.setTag(null);
        this.edtNameEdit.setTag(null);
        this.edtReferenceEdit.setTag(null);
        this.etAmountMax.setTag(null);
        this.etAmountMin.setTag(null);
        // The root ConstraintLayout sits at slot 0 and is the same view handed to setRootTag
        // below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMonth12.setTag(null);
        this.tvMonth18.setTag(null);
        this.tvMonth3.setTag(null);
        this.tvMonth6.setTag(null);
        this.tvMonth9.setTag(null);
        this.txvClientsScheduledValuePaymentLinksEdit.setTag(null);
        this.txvEditClientsPaymentLinks.setTag(null);
        // setRootTag links the root view back to this binding so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // Without this call the views would keep their layout defaults until some variable was
        // set, because no dirty bit would select any block of executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, the bit that every mask in executeBindings contains, so the
     * next pass runs every block; during construction this also replaces the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in one frame are merged into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from invalidateAll; the read takes the
            // same lock executeBindings uses when it clears the bits, so a half-finished clear is
            // never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for any id this layout
     * does not declare, leaving all state untouched; a value of the wrong type for a known id
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent) variable);
        }
        else if (BR.events == variableId) {
            setEvents((com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkDirectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a pass that sees bit 0x2 reads the new
     * handler. Bit 0x2 is selected only by mask 0x12, so a new handler rebuilds the
     * UpdateLinkEvent listeners without re-reading the form values; passing null strips those
     * listeners from every view they served.
     */
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells any observer of this binding that viewEvents changed;
        // super.requestRebind then queues the pass that applies the new bit.
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4, caught only by mask 0x14, so only the four OrderDetailEvents listeners on
     * the tip and shipping checkboxes, the back button container and the edit-customers text are
     * rebuilt.
     */
    public void setEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    /**
     * Raises bit 0x8, which hits both mask 0x18 and mask 0x19: a new model re-reads its scheduled
     * client, moves the LiveData registration to its own viewState and rebinds the whole form.
     * Example: flags 0x8, and 0x8 & 0x19 is 0x8, which is non-zero.
     */
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkDirectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the LiveData observer registered as local field 0; any other field id is ignored
     * and returns false, which means no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id the LiveData observer reports with each new value, raises bit 0x1;
     * returning true tells the base class to schedule a rebind. Since the state is always read
     * whole in executeBindings, one bit covers all of its fields.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkViewState> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them in one locked step, so a setter or LiveData change
     * that arrives during the pass raises fresh bits for the next pass instead of being lost.
     * Every local starts at false or null, so if the model, its state value or the state's data
     * binding object is null, the views are driven to those defaults: empty text, unchecked boxes,
     * a disabled send button and false visibility inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStateDataBindingEnableMSI3Temp = false;
        com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkDataBinding viewModelViewStateDataBinding = null;
        java.lang.String viewModelScheduledClient = null;
        java.lang.String viewModelViewStateDataBindingContactTwoContact = null;
        boolean viewModelViewStateDataBindingEnableMSI6Temp = false;
        boolean viewModelViewStateDataBindingEnableMSI9Temp = false;
        boolean viewModelViewStateDataBindingSelectedMsi12 = false;
        boolean viewModelViewStateDataBindingValidAmountMax = false;
        boolean viewModelViewStateDataBindingSelectedTip = false;
        java.lang.String viewModelViewStateDataBindingReference = null;
        boolean viewModelViewStateDataBindingEnableMSI3TempInverse = false;
        java.lang.String viewModelViewStateDataBindingConcept = null;
        boolean viewModelViewStateDataBindingSelectedMsi3 = false;
        java.lang.String viewModelViewStateDataBindingName = null;
        boolean viewModelViewStateDataBindingValidForm = false;
        java.lang.String viewModelViewStateDataBindingAmount = null;
        java.lang.String viewModelViewStateDataBindingDescription = null;
        boolean viewModelViewStateDataBindingVisibleTip = false;
        boolean viewModelViewStateDataBindingSelectedMsi6 = false;
        boolean viewModelViewStateDataBindingValidAmount = false;
        boolean viewModelViewStateDataBindingSelectedTipInverse = false;
        boolean viewModelViewStateDataBindingSelectedMsi18 = false;
        java.lang.String viewModelViewStateDataBindingLastName = null;
        boolean viewModelViewStateDataBindingValidAmountMin = false;
        boolean viewModelViewStateVisibleMassiveLink = false;
        boolean viewModelViewStateDataBindingEnableMSI18Temp = false;
        boolean viewModelViewStateVisibleIndividualLink = false;
        boolean viewModelViewStateDataBindingEnableMSI12Temp = false;
        boolean viewModelViewStateDataBindingSelectedMsi9 = false;
        // The three variable fields are read once into locals so the whole pass works with one
        // consistent set even if a setter runs meanwhile.
        com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent viewEvents = mViewEvents;
        java.lang.String viewModelViewStateDataBindingContactOneContact = null;
        boolean viewModelViewStateDataBindingVisibleShippingAddress = false;
        java.lang.String viewModelViewStateDataBindingAmountMax = null;
        boolean viewModelViewStateDataBindingSelectedRequestAddress = false;
        java.lang.String viewModelViewStateDataBindingAmountMin = null;
        boolean viewModelViewStateDataBindingPermanentPaymentType = false;
        com.fenlebex.paymentlinks.z_refactor.detailOrder.update.Contact viewModelViewStateDataBindingContactOne = null;
        boolean viewModelViewStateDataBindingOpenPaymentType = false;
        com.fenlebex.paymentlinks.z_refactor.detailOrder.update.Contact viewModelViewStateDataBindingContactTwo = null;
        com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents events = mEvents;
        com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkDirectViewModel viewModel = mViewModel;
        // Stays null unless the viewState block below runs with a non-null model; that null is
        // then passed on to updateLiveDataRegistration.
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkViewState> viewModelViewState = null;
        com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkViewState viewModelViewStateGetValue = null;
        android.view.View.OnClickListener viewEventsOnClickMsi12AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi3AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickAmountAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnContactOneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi6AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi9AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsUpdateOrderAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnReferenceTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickMsi18AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnContactTwoTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener eventsOnClickCheckTipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickCheckShippingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickEditCustomersAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickFinishOrderDetailAndroidViewViewOnClickListener = null;

        // Mask 0x12 is bit 0x2 for viewEvents plus bit 0x10 for a full invalidate. Example: only
        // setViewModel was called, flags 0x8, and 0x8 & 0x12 is 0, so these listeners stay as they
        // are.
        if ((dirtyFlags & 0x12L) != 0) {
            // listeners stay null while viewEvents is null

                if (viewEvents != null) {
                    // Each line creates its stub on first use, stores it in the field, hands it
                    // the current handler and keeps setValue's return, which is the stub itself
                    // because viewEvents is known to be non-null here.
                    viewEventsOnClickMsi12AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi12AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi12AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickMsi12AndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnClickMsi3AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi3AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi3AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsOnClickMsi3AndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnClickAmountAndroidViewViewOnClickListener = (((mViewEventsOnClickAmountAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickAmountAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewEventsOnClickAmountAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnContactOneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnContactOneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnContactOneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewEventsOnContactOneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnClickMsi6AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi6AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi6AndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewEventsOnClickMsi6AndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4()) : mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl5()) : mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl6()) : mViewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnClickMsi9AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi9AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi9AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewEventsOnClickMsi9AndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsUpdateOrderAndroidViewViewOnClickListener = (((mViewEventsUpdateOrderAndroidViewViewOnClickListener == null) ? (mViewEventsUpdateOrderAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewEventsUpdateOrderAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnReferenceTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnReferenceTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnReferenceTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl7()) : mViewEventsOnReferenceTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl8()) : mViewEventsOnLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnClickMsi18AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi18AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi18AndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewEventsOnClickMsi18AndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnContactTwoTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnContactTwoTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnContactTwoTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl9()) : mViewEventsOnContactTwoTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                }
        }
        // Mask 0x14 is bit 0x4 for events plus 0x10; with a null events every local below stays
        // null and the views lose these four listeners when they are applied.
        if ((dirtyFlags & 0x14L) != 0) {
            // listeners stay null while events is null

                if (events != null) {
                    // These four stubs forward to OrderDetailEvents, not UpdateLinkEvent, so they
                    // change only through setEvents or a full invalidate.
                    eventsOnClickCheckTipAndroidViewViewOnClickListener = (((mEventsOnClickCheckTipAndroidViewViewOnClickListener == null) ? (mEventsOnClickCheckTipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsOnClickCheckTipAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickCheckShippingAndroidViewViewOnClickListener = (((mEventsOnClickCheckShippingAndroidViewViewOnClickListener == null) ? (mEventsOnClickCheckShippingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventsOnClickCheckShippingAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickEditCustomersAndroidViewViewOnClickListener = (((mEventsOnClickEditCustomersAndroidViewViewOnClickListener == null) ? (mEventsOnClickEditCustomersAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventsOnClickEditCustomersAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickFinishOrderDetailAndroidViewViewOnClickListener = (((mEventsOnClickFinishOrderDetailAndroidViewViewOnClickListener == null) ? (mEventsOnClickFinishOrderDetailAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mEventsOnClickFinishOrderDetailAndroidViewViewOnClickListener).setValue(events));
                }
        }
        // Runs on a new model or a full invalidate but not on a new viewState value, because
        // scheduledClient is read straight from the model rather than through the observed
        // LiveData; the text therefore refreshes only when the model is set again or everything is
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scheduledClient
                    viewModelScheduledClient = viewModel.getScheduledClient();
                }
        }
        // Mask 0x19 joins bit 0x1 for a new viewState value, 0x8 for a new model and 0x10.
        // Example: the LiveData emits, onChangeViewModelViewState raises 0x1, and 0x1 & 0x19 is
        // 0x1, so the state is re-read while the listener blocks with masks 0x12 and 0x14 are
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Registers an observer on the current viewState as local field 0, replacing any
                // observer on an earlier LiveData; with a null model it receives null and drops
                // the old registration. The LiveData is observed only once a lifecycle owner has
                // been given to this binding.
                updateLiveDataRegistration(0, viewModelViewState);


                // getValue returns null until the LiveData holds a value; the null checks below
                // then leave every form value at its default.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // The two link visibility flags come from the state itself, while every other
                // value comes from its nested data binding object.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().getDataBinding()
                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                    // read viewModel.viewState.getValue().isVisibleMassiveLink()
                    viewModelViewStateVisibleMassiveLink = viewModelViewStateGetValue.isVisibleMassiveLink();
                    // read viewModel.viewState.getValue().isVisibleIndividualLink()
                    viewModelViewStateVisibleIndividualLink = viewModelViewStateGetValue.isVisibleIndividualLink();
                }


                // Form values are read only when the nested data binding object exists; otherwise
                // they keep the false and null defaults declared at the top of the method.
                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().getDataBinding().isEnableMSI3Temp()
                    viewModelViewStateDataBindingEnableMSI3Temp = viewModelViewStateDataBinding.isEnableMSI3Temp();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleShippingAddress()
                    viewModelViewStateDataBindingVisibleShippingAddress = viewModelViewStateDataBinding.isVisibleShippingAddress();
                    // read viewModel.viewState.getValue().getDataBinding().getAmountMax()
                    viewModelViewStateDataBindingAmountMax = viewModelViewStateDataBinding.getAmountMax();
                    // read viewModel.viewState.getValue().getDataBinding().getSelectedRequestAddress()
                    viewModelViewStateDataBindingSelectedRequestAddress = viewModelViewStateDataBinding.getSelectedRequestAddress();
                    // read viewModel.viewState.getValue().getDataBinding().isEnableMSI6Temp()
                    viewModelViewStateDataBindingEnableMSI6Temp = viewModelViewStateDataBinding.isEnableMSI6Temp();
                    // read viewModel.viewState.getValue().getDataBinding().isEnableMSI9Temp()
                    viewModelViewStateDataBindingEnableMSI9Temp = viewModelViewStateDataBinding.isEnableMSI9Temp();
                    // read viewModel.viewState.getValue().getDataBinding().isSelectedMsi12()
                    viewModelViewStateDataBindingSelectedMsi12 = viewModelViewStateDataBinding.isSelectedMsi12();
                    // read viewModel.viewState.getValue().getDataBinding().isValidAmountMax()
                    viewModelViewStateDataBindingValidAmountMax = viewModelViewStateDataBinding.isValidAmountMax();
                    // read viewModel.viewState.getValue().getDataBinding().getSelectedTip()
                    viewModelViewStateDataBindingSelectedTip = viewModelViewStateDataBinding.getSelectedTip();
                    // read viewModel.viewState.getValue().getDataBinding().getReference()
                    viewModelViewStateDataBindingReference = viewModelViewStateDataBinding.getReference();
                    // read viewModel.viewState.getValue().getDataBinding().getConcept()
                    viewModelViewStateDataBindingConcept = viewModelViewStateDataBinding.getConcept();
                    // read viewModel.viewState.getValue().getDataBinding().isSelectedMsi3()
                    viewModelViewStateDataBindingSelectedMsi3 = viewModelViewStateDataBinding.isSelectedMsi3();
                    // read viewModel.viewState.getValue().getDataBinding().getName()
                    viewModelViewStateDataBindingName = viewModelViewStateDataBinding.getName();
                    // read viewModel.viewState.getValue().getDataBinding().isValidForm()
                    viewModelViewStateDataBindingValidForm = viewModelViewStateDataBinding.isValidForm();
                    // read viewModel.viewState.getValue().getDataBinding().isPermanentPaymentType()
                    viewModelViewStateDataBindingPermanentPaymentType = viewModelViewStateDataBinding.isPermanentPaymentType();
                    // read viewModel.viewState.getValue().getDataBinding().getAmount()
                    viewModelViewStateDataBindingAmount = viewModelViewStateDataBinding.getAmount();
                    // read viewModel.viewState.getValue().getDataBinding().getContactOne()
                    viewModelViewStateDataBindingContactOne = viewModelViewStateDataBinding.getContactOne();
                    // read viewModel.viewState.getValue().getDataBinding().getDescription()
                    viewModelViewStateDataBindingDescription = viewModelViewStateDataBinding.getDescription();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleTip()
                    viewModelViewStateDataBindingVisibleTip = viewModelViewStateDataBinding.isVisibleTip();
                    // read viewModel.viewState.getValue().getDataBinding().isOpenPaymentType()
                    viewModelViewStateDataBindingOpenPaymentType = viewModelViewStateDataBinding.isOpenPaymentType();
                    // read viewModel.viewState.getValue().getDataBinding().getAmountMin()
                    viewModelViewStateDataBindingAmountMin = viewModelViewStateDataBinding.getAmountMin();
                    // read viewModel.viewState.getValue().getDataBinding().isSelectedMsi6()
                    viewModelViewStateDataBindingSelectedMsi6 = viewModelViewStateDataBinding.isSelectedMsi6();
                    // read viewModel.viewState.getValue().getDataBinding().isValidAmount()
                    viewModelViewStateDataBindingValidAmount = viewModelViewStateDataBinding.isValidAmount();
                    // read viewModel.viewState.getValue().getDataBinding().isSelectedMsi18()
                    viewModelViewStateDataBindingSelectedMsi18 = viewModelViewStateDataBinding.isSelectedMsi18();
                    // read viewModel.viewState.getValue().getDataBinding().getLastName()
                    viewModelViewStateDataBindingLastName = viewModelViewStateDataBinding.getLastName();
                    // read viewModel.viewState.getValue().getDataBinding().isValidAmountMin()
                    viewModelViewStateDataBindingValidAmountMin = viewModelViewStateDataBinding.isValidAmountMin();
                    // read viewModel.viewState.getValue().getDataBinding().isEnableMSI18Temp()
                    viewModelViewStateDataBindingEnableMSI18Temp = viewModelViewStateDataBinding.isEnableMSI18Temp();
                    // read viewModel.viewState.getValue().getDataBinding().isEnableMSI12Temp()
                    viewModelViewStateDataBindingEnableMSI12Temp = viewModelViewStateDataBinding.isEnableMSI12Temp();
                    // read viewModel.viewState.getValue().getDataBinding().getContactTwo()
                    viewModelViewStateDataBindingContactTwo = viewModelViewStateDataBinding.getContactTwo();
                    // read viewModel.viewState.getValue().getDataBinding().isSelectedMsi9()
                    viewModelViewStateDataBindingSelectedMsi9 = viewModelViewStateDataBinding.isSelectedMsi9();
                }


                // read !viewModel.viewState.getValue().getDataBinding().isEnableMSI3Temp()
                viewModelViewStateDataBindingEnableMSI3TempInverse = !viewModelViewStateDataBindingEnableMSI3Temp;
                // read !viewModel.viewState.getValue().getDataBinding().getSelectedTip()
                viewModelViewStateDataBindingSelectedTipInverse = !viewModelViewStateDataBindingSelectedTip;


                // The two inverses just above are computed even when the data binding object is
                // null, so cardViewMsiDetail and mboundView19 then receive true while the other
                // flags receive false. Each contact's text is read only when its Contact object
                // exists, so a missing contact leaves its field with null text.
                if (viewModelViewStateDataBindingContactOne != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getContactOne().getContact()
                    viewModelViewStateDataBindingContactOneContact = viewModelViewStateDataBindingContactOne.getContact();
                }


                if (viewModelViewStateDataBindingContactTwo != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getContactTwo().getContact()
                    viewModelViewStateDataBindingContactTwoContact = viewModelViewStateDataBindingContactTwo.getContact();
                }
        }
        // Uses the same mask as the read block, so every value written here was read in this pass.
        // TextViewBindingAdapter.setText leaves a field alone when the new text equals its current
        // text, so a state that echoes what was typed does not disturb the field, while any
        // different text replaces the user's input.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.btnSendLinkDirectAccessPaymentLinks.setEnabled(viewModelViewStateDataBindingValidForm);
            // cardViewMsiDetail gets the inverse of selectedTip, so its visibility input is true
            // only when the tip is not selected. Example: selectedTip true gives false.
            PaymentLinksDataBindingAdapters.visibility(this.cardViewMsiDetail, viewModelViewStateDataBindingSelectedTipInverse);
            // The shipping checkbox takes both its checked state and its visibility input from the
            // state; CompoundButtonBindingAdapter.setChecked skips the call when the box already
            // holds that value, so no change callback fires for an unchanged value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxShippingAddress, viewModelViewStateDataBindingSelectedRequestAddress);
            PaymentLinksDataBindingAdapters.visibility(this.cbxShippingAddress, viewModelViewStateDataBindingVisibleShippingAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTipDirectAccessPaymentLinks, viewModelViewStateDataBindingSelectedTip);
            PaymentLinksDataBindingAdapters.visibility(this.checkBoxTipDirectAccessPaymentLinks, viewModelViewStateDataBindingVisibleTip);
            // The individual client block and the massive clients block each follow their own flag
            // from the state, so both or neither may be shown if the state sets them that way.
            PaymentLinksDataBindingAdapters.visibility(this.constraintClientDataEdit, viewModelViewStateVisibleIndividualLink);
            PaymentLinksDataBindingAdapters.visibility(this.constraintClientsMassiveOrderEditPaymentLinks, viewModelViewStateVisibleMassiveLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmountUpdatePaymentLinks, viewModelViewStateDataBindingAmount);
            // errorBackgroundDrawable receives the validity flag for the same field whose text was
            // just set; amount, amountMin and amountMax each pair their text with their own flag.
            PaymentLinksDataBindingAdapters.errorBackgroundDrawable(this.edtAmountUpdatePaymentLinks, viewModelViewStateDataBindingValidAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConceptEdit, viewModelViewStateDataBindingConcept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContact1Edit, viewModelViewStateDataBindingContactOneContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContact2Edit, viewModelViewStateDataBindingContactTwoContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescriptionEdit, viewModelViewStateDataBindingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastNameEdit, viewModelViewStateDataBindingLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNameEdit, viewModelViewStateDataBindingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReferenceEdit, viewModelViewStateDataBindingReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountMax, viewModelViewStateDataBindingAmountMax);
            PaymentLinksDataBindingAdapters.errorBackgroundDrawable(this.etAmountMax, viewModelViewStateDataBindingValidAmountMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountMin, viewModelViewStateDataBindingAmountMin);
            PaymentLinksDataBindingAdapters.errorBackgroundDrawable(this.etAmountMin, viewModelViewStateDataBindingValidAmountMin);
            // mboundView19 follows the inverse of enableMSI3Temp. Example: enableMSI3Temp false,
            // or no data binding object at all, gives true.
            PaymentLinksDataBindingAdapters.visibility(this.mboundView19, viewModelViewStateDataBindingEnableMSI3TempInverse);
            // The permanent and open payment type groups, mboundView2 and mboundView4, follow two
            // separate flags, so the state decides whether one, both or neither receives true.
            PaymentLinksDataBindingAdapters.visibility(this.mboundView2, viewModelViewStateDataBindingPermanentPaymentType);
            PaymentLinksDataBindingAdapters.visibility(this.mboundView4, viewModelViewStateDataBindingOpenPaymentType);
            // The labels mboundView7 and mboundView8 reuse the validity flags of the min and max
            // amount fields, so each label and its field always receive the same value.
            PaymentLinksDataBindingAdapters.isValid(this.mboundView7, viewModelViewStateDataBindingValidAmountMin);
            PaymentLinksDataBindingAdapters.isValid(this.mboundView8, viewModelViewStateDataBindingValidAmountMax);
            // Each tvMonth view gets a selected flag and a separate enabled flag, so a view can be
            // checked yet disabled; tvMonth3's enabled flag is the same value whose inverse drives
            // mboundView19.
            this.tvMonth12.setChecked(viewModelViewStateDataBindingSelectedMsi12);
            this.tvMonth12.setEnabled(viewModelViewStateDataBindingEnableMSI12Temp);
            this.tvMonth18.setChecked(viewModelViewStateDataBindingSelectedMsi18);
            this.tvMonth18.setEnabled(viewModelViewStateDataBindingEnableMSI18Temp);
            this.tvMonth3.setChecked(viewModelViewStateDataBindingSelectedMsi3);
            this.tvMonth3.setEnabled(viewModelViewStateDataBindingEnableMSI3Temp);
            this.tvMonth6.setChecked(viewModelViewStateDataBindingSelectedMsi6);
            this.tvMonth6.setEnabled(viewModelViewStateDataBindingEnableMSI6Temp);
            this.tvMonth9.setChecked(viewModelViewStateDataBindingSelectedMsi9);
            this.tvMonth9.setEnabled(viewModelViewStateDataBindingEnableMSI9Temp);
        }
        // Applies the listeners built under the same mask above; when viewEvents is null every
        // local here is null, which removes the previous click listeners and text watchers from
        // these views.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.btnSendLinkDirectAccessPaymentLinks.setOnClickListener(viewEventsUpdateOrderAndroidViewViewOnClickListener);
            // The amount field has both a click listener for onClickAmount and a text watcher for
            // onAmountTextChanged, set independently.
            this.edtAmountUpdatePaymentLinks.setOnClickListener(viewEventsOnClickAmountAndroidViewViewOnClickListener);
            // setTextWatcher replaces the watcher it installed earlier on this view rather than
            // adding another, and null for every callback removes it; only the on-change callback
            // is passed, so before-change and after-change events are never forwarded and no
            // two-way binding is set up.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmountUpdatePaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConceptEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContact1Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnContactOneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContact2Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnContactTwoTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReferenceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnReferenceTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountMax, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnAmountMaxTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnAmountMinTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Each tvMonth click reaches its own UpdateLinkEvent method through its own stub:
            // OnClickListenerImpl for 12, Impl10 for 18, and Impl3, Impl6, Impl7 for 3, 6 and 9.
            this.tvMonth12.setOnClickListener(viewEventsOnClickMsi12AndroidViewViewOnClickListener);
            this.tvMonth18.setOnClickListener(viewEventsOnClickMsi18AndroidViewViewOnClickListener);
            this.tvMonth3.setOnClickListener(viewEventsOnClickMsi3AndroidViewViewOnClickListener);
            this.tvMonth6.setOnClickListener(viewEventsOnClickMsi6AndroidViewViewOnClickListener);
            this.tvMonth9.setOnClickListener(viewEventsOnClickMsi9AndroidViewViewOnClickListener);
        }
        // Applied only when events changed or everything was invalidated; a null events leaves all
        // four views without a click listener.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.cbxShippingAddress.setOnClickListener(eventsOnClickCheckShippingAndroidViewViewOnClickListener);
            // Both checkboxes report through click listeners, so setChecked calls in the state
            // block never reach the handlers; only user taps do.
            this.checkBoxTipDirectAccessPaymentLinks.setOnClickListener(eventsOnClickCheckTipAndroidViewViewOnClickListener);
            this.constraintContainerBackButtonOrderDetail.setOnClickListener(eventsOnClickFinishOrderDetailAndroidViewViewOnClickListener);
            this.txvEditClientsPaymentLinks.setOnClickListener(eventsOnClickEditCustomersAndroidViewViewOnClickListener);
        }
        // Only the scheduled client text depends on mask 0x18, matching the block that read it
        // from the model.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvClientsScheduledValuePaymentLinksEdit, viewModelScheduledClient);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this stub forwards to; it is replaced on each rebind through setValue and
         * kept when a later null handler stops the stub from being handed to views.
         */
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        /**
         * Returns null for a null handler so the caller hands null to the view and no listener is
         * installed; otherwise returns this stub so it can be assigned in the same expression.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed: a null handler makes setValue return null, so the stub is
            // never attached while holding one, and a cleared handler only removes the stub from
            // the view.
            this.value.onClickMsi12(arg0); 
        }
    }
    /**
     * Holds an OrderDetailEvents handler instead and forwards taps on the tip checkbox to
     * onClickCheckTip.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed through so the handler can read its new checked state.
            this.value.onClickCheckTip(arg0); 
        }
    }
    /**
     * Forwards taps on tvMonth18; the numeric suffix of the class does not follow the month order
     * used by the other stubs.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnClickListenerImpl10 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi18(arg0); 
        }
    }
    /**
     * Forwards taps on the shipping address checkbox to onClickCheckShipping of the
     * OrderDetailEvents handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCheckShipping(arg0); 
        }
    }
    /**
     * Forwards taps on tvMonth3 to onClickMsi3, whether or not the view is enabled at that moment
     * is left to the view itself.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi3(arg0); 
        }
    }
    /**
     * Forwards taps on the amount edit field to onClickAmount, alongside the text watcher on that
     * same field.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAmount(arg0); 
        }
    }
    /**
     * Holds the OrderDetailEvents handler for taps on txvEditClientsPaymentLinks.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents value;
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEditCustomers(arg0); 
        }
    }
    /**
     * Forwards taps on tvMonth6 to onClickMsi6.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi6(arg0); 
        }
    }
    /**
     * Forwards taps on tvMonth9 to onClickMsi9.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnClickListenerImpl7 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi9(arg0); 
        }
    }
    /**
     * Attached to the send button, whose enabled state tracks validForm, so updateOrder receives
     * taps only while the button is enabled.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnClickListenerImpl8 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateOrder(arg0); 
        }
    }
    /**
     * Attached to the back button container and forwards its taps to onClickFinishOrderDetail.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents value;
        public OnClickListenerImpl9 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFinishOrderDetail(arg0); 
        }
    }
    /**
     * Forwards every onTextChanged argument unchanged: the new text, the start index, the count of
     * characters replaced and the count added, in TextWatcher order; this one serves the name
     * field.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onNameTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves etAmountMax and forwards to onAmountMaxTextChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAmountMaxTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves edtContact1Edit and forwards to onContactOneTextChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onContactOneTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves edtAmountUpdatePaymentLinks and forwards to onAmountTextChanged.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAmountTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves edtConceptEdit and forwards to onConceptTextChanged.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onConceptTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves edtDescriptionEdit and forwards to onDescriptionTextChanged.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onDescriptionTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves etAmountMin and forwards to onAmountMinTextChanged.
     */
    public static class OnTextChangedImpl6 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAmountMinTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves edtReferenceEdit and forwards to onReferenceTextChanged.
     */
    public static class OnTextChangedImpl7 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl7 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onReferenceTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves edtLastNameEdit and forwards to onLastNameTextChanged.
     */
    public static class OnTextChangedImpl8 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl8 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onLastNameTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Serves edtContact2Edit and forwards to onContactTwoTextChanged; like the other text stubs it
     * fires on every edit, including text written by setText when it differs.
     */
    public static class OnTextChangedImpl9 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value;
        public OnTextChangedImpl9 setValue(com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onContactTwoTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): events
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
