/*
 * Connects a payment-link creation screen to its view model and its event handler. The constructor
 * finds 41 views, and executeBindings copies state onto them. There are two inputs: the events
 * object passed to setViewEvents, and the view model passed to setViewModel, whose viewState
 * LiveData is observed in local field slot 0. Each change sets a bit in mDirtyFlags under this
 * object's lock and requests a rebind: 0x1 for a new state value, 0x2 for events, 0x4 for the view
 * model and 0x8 for everything. executeBindings takes and clears those bits. It rebuilds click and
 * text listeners when 0x2 or 0x8 is set, and it rewrites enabled state, visibility, errors, colors
 * and backgrounds when 0x1, 0x4 or 0x8 is set. Each nested listener class forwards one view
 * callback to one method of the events object.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Adds the binding logic to the abstract binding type. The view fields written below, such as
 * btnSendLinkDirectAccessPaymentLinks, and the variables mViewEvents and mViewModel are not
 * declared here, so they come from RefactorFragmentCreateLinkDirectAccessV1Binding.
 */
public class RefactorFragmentCreateLinkDirectAccessV1BindingImpl extends RefactorFragmentCreateLinkDirectAccessV1Binding  {

    /**
     * Stays null because the layout has no included layouts, so mapBindings has nothing of that
     * kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, covering slots 23 to 40 only. Slots 0 to 22
     * hold the views that receive bound values; these are found without this table, and the
     * constructor later clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static initializer because every instance passes the same table to
        // mapBindings. It must be complete before the first constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar ConstraintLayout lands in bindings[23], which the private
        // constructor passes to the base class as its last ConstraintLayout argument.
        sViewsWithIds.put(R.id.constraintToolbarDirectAccessPaymentLinks, 23);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitleDirectAccess, 24);
        sViewsWithIds.put(R.id.scrollViewDirectAccessPaymentLinks, 25);
        sViewsWithIds.put(R.id.constraintAccountDirectAccess, 26);
        sViewsWithIds.put(R.id.txvAccountTitleDirectAccessPaymentLinks, 27);
        sViewsWithIds.put(R.id.txvSalesReportTitleDirectAccessPaymentLinks, 28);
        sViewsWithIds.put(R.id.constraintDetailDirectAccessPaymentLinks, 29);
        sViewsWithIds.put(R.id.txvLinkDetailTitleDirectAccessPaymentLinks, 30);
        // The views in slots 23 to 40 get no bound values, so nothing in executeBindings touches
        // them. They are located only so the base class can expose them as fields.
        sViewsWithIds.put(R.id.txvConcepTitleDirectAccessPaymentLinks, 31);
        sViewsWithIds.put(R.id.txvDescriptionTitleDirectAccessPaymentLinks, 32);
        sViewsWithIds.put(R.id.constraintShippingDirectAccessPaymentLinks, 33);
        sViewsWithIds.put(R.id.txvShippingMethodTitleDirectAccessPaymentLinks, 34);
        sViewsWithIds.put(R.id.guideline30, 35);
        sViewsWithIds.put(R.id.constraintMsiDirectAccessPaymentLinks, 36);
        sViewsWithIds.put(R.id.txvMonthsTitleDirectAccessPaymentLinks, 37);
        sViewsWithIds.put(R.id.guidelineDirectAccessPaymentLinks, 38);
        sViewsWithIds.put(R.id.guideline2DirectAccessPaymentLinks, 39);
        // Slot 40 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 41 slots.
        sViewsWithIds.put(R.id.guideline3DirectAccessPaymentLinks, 40);
    }
    // listeners
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl mViewEventsOnClickEmailOptionAndroidViewViewOnClickListener;
    /**
     * These fields, like the one just above, cache one listener stub per events method. A stub is
     * created the first time a non-null events object is bound and is reused on every later bind;
     * only the events reference inside it is replaced through setValue.
     */
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl1 mViewEventsOnClickMsi12AndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl2 mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl3 mViewEventsOnClickSmsOptionAndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl1 mViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl4 mViewEventsOnClickMsi3AndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl5 mViewEventsCreateLinkAndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl2 mViewEventsOnAfterTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl6 mViewEventsOnClickAmountAndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl7 mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl3 mViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Each text field has a pair of stubs: an OnTextChanged one that receives the character-level
     * change, and an AfterTextChanged one that receives the final Editable. Both are passed
     * together to one text watcher.
     */
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl mViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl4 mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl8 mViewEventsOnClickTipAndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl9 mViewEventsOnClickMsi6AndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl1 mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl2 mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl3 mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl10 mViewEventsOnClickMsi9AndroidViewViewOnClickListener;
    /**
     * One stub instance serves five views: the four cards and the scroll view's inner
     * ConstraintLayout. They all call onClickHideKeyboard on the same events object.
     */
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl11 mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl12 mViewEventsOnClickTelephoneNumberAndroidViewViewOnClickListener;
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl4 mViewEventsOnTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the root's view tree and fills a 41-slot array from sIncludes and
     * sViewsWithIds. The array is then handed to the private constructor, which casts each slot to
     * its view type.
     */
    public RefactorFragmentCreateLinkDirectAccessV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. After super stores the views, this constructor clears
     * the tags on the bound views, ties the binding to the root and requests the first full bind.
     */
    private RefactorFragmentCreateLinkDirectAccessV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves one observable-field slot in the base class. It is slot 0, the
        // one used by updateLiveDataRegistration and onFieldChange for viewState. The slot indices
        // and casts must match the base constructor's parameter order; a wrong index gives a
        // ClassCastException or wires the wrong view to a field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // The 23 views cleared here are exactly slots 0 to 22, the views that get listeners or
        // state in executeBindings. After lookup their tags are reset to null so other code sees
        // them untagged.
        this.btnSendLinkDirectAccessPaymentLinks.setTag(null);
        this.cardviewAccountDirectAccessPaymentLinks.setTag(null);
        this.cardviewLinkDetailDirectAccessPaymentLinks.setTag(null);
        this.cardviewMonthsDirectAccessPaymentLinks.setTag(null);
        this.cardviewShippingMethodDirectAccessPaymentLinks.setTag(null);
        this.checkBoxTipDirectAccessPaymentLinks.setTag(null);
        this.checkBoxTipRequestAddresDirectAccessPaymentLinks.setTag(null);
        this.constraintParentDirectAccessPaymentLinks.setTag(null);
        this.constraintScrollViewDirectAccessPaymentLinks.setTag(null);
        this.edtAmountDirectAccessPaymentLinks.setTag(null);
        this.edtDescriptionDirectAccessPaymentLinks.setTag(null);
        this.edtEmailLinkDirectAccessPaymentLinks.setTag(null);
        this.edtSalesConceptDirectAccessPaymentLinks.setTag(null);
        this.edtSmsLinkDirectAccessPaymentLinks.setTag(null);
        this.imgvFinishPaymentLinksDirectAccessPaymentLinks.setTag(null);
        this.txvEmailOptionPaymentLinksDirectAccess.setTag(null);
        this.txvEmailTitleDirectAccessPaymentLinks.setTag(null);
        this.txvMonth12LinkDirectAccessPaymentLinks.setTag(null);
        this.txvMonth3LinkDirectAccessPaymnetLinks.setTag(null);
        this.txvMonth6LinkDirectAccessPaymentLinks.setTag(null);
        this.txvMonth9LinkDirectAccessPaymentLinks.setTag(null);
        this.txvSmsOptionPaymentLinksDirectAccessPaymentLinks.setTag(null);
        this.txvSmsTitleDirectAccessPaymentLinks.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Until this first full bind runs, the views show only their layout defaults, with no
        // listeners attached and the send button in whatever state the layout gives it.
        invalidateAll();
    }

    /**
     * Assigns 0x8 outright instead of OR-ing it in, so any pending bits are discarded. This loses
     * nothing, because both masks in executeBindings, 0xa and 0xd, include 0x8, so every block
     * runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The rebind request is made outside the synchronized block. Only the flag write needs the
        // lock, and the request itself is left to the base class.
        requestRebind();
    }

    /**
     * Reports true when any bit is set, meaning a variable or the observed state changed and
     * executeBindings has not yet consumed it. The read takes the same lock that the setters use
     * to write.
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
     * Generic setter keyed by BR id; it is the route used when the caller only has an id and an
     * Object. Unknown ids return false and change nothing. For a known id, a value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1) variable);
        }
        else if (BR.viewModel == variableId) {
            // Hands off to setViewModel so both entry points share the same dirty-bit and
            // notification path.
            setViewModel((com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for viewEvents and viewModel, the two variables this binding has.
            return variableSet;
    }

    /**
     * The reference is stored before the flag is raised. By the time a bind sees bit 0x2, the new
     * events object is already in mViewEvents. Since 0x2 & 0xa is nonzero but 0x2 & 0xd is zero,
     * only the listener block reruns. A null value is accepted; the next bind then passes null to
     * every listener setter and detaches them.
     */
    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewEvents variable changed, separately from
        // the rebind requested next.
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the 0xd mask, so listeners are left alone. The next bind reads the new
     * model's viewState, moves the slot-0 observation to that LiveData, and rewrites every
     * state-driven view. A null model leaves every state value at its default.
     */
    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object in slot localFieldId changes. Only slot 0
     * exists, matching the 1 passed to super, so every other id returns false. A true result tells
     * the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object in slot 0 is always the LiveData registered through
                // updateLiveDataRegistration(0, ...), which makes this unchecked cast hold.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewStateV1>) object, fieldId);
        }
        return false;
    }
    /**
     * Responds only to BR._all, the id that reports a change to the whole object. It sets 0x1 so
     * the next pass reruns the 0xd block and rereads getValue(). Any other fieldId returns false
     * and nothing is redrawn.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewStateV1> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the actual bind in three stages. First it snapshots the dirty bits. Then it computes
     * every value from the snapshot of mViewEvents and mViewModel. Finally it pushes those values
     * to the views, in the listener block (mask 0xa) and the state block (mask 0xd). Either block
     * is skipped when none of its bits are set.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that lands while views are
        // being updated sets fresh bits for another pass instead of being wiped out after the
        // fact.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every bound value starts here with a default of 0, false or null. These defaults are
        // what the views receive when the view model, the state value or its dataBinding object is
        // null.
        int ViewModelViewStateDataBindingEnabledMsi6ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener ViewEventsOnClickEmailOptionAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewStateV1> ViewModelViewState = null;
        android.graphics.drawable.Drawable ViewModelViewStateDataBindingBackgroundMsi6 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged ViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // The events reference is read once. Every stub built in this pass then points at the same
        // object even if setViewEvents runs on another thread during the pass.
        com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 ViewEvents = mViewEvents;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged ViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        int ViewModelViewStateDataBindingEnabledMsi12ViewVISIBLEViewGONE = 0;
        boolean ViewModelViewStateSendButtonEnable = false;
        int ViewModelViewStateDataBindingTextColorEmailOption = 0;
        android.view.View.OnClickListener ViewEventsOnClickTipAndroidViewViewOnClickListener = null;
        boolean ViewModelViewStateDataBindingAcceptMsi = false;
        int ViewModelViewStateDataBindingTextColorSmsOption = 0;
        boolean ViewModelViewStateDataBindingSelectedSmsOption = false;
        android.view.View.OnClickListener ViewEventsOnClickRequestAddressAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged ViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener ViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = null;
        int ViewModelViewStateDataBindingSelectedSmsOptionViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener ViewEventsOnClickAmountAndroidViewViewOnClickListener = null;
        boolean ViewModelViewStateDataBindingSelectedEmailOption = false;
        // The view model is likewise read once, so viewState, its value and dataBinding all come
        // from one model for the whole pass.
        com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewModelV1 ViewModel = mViewModel;
        com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessDataBindingV1 ViewModelViewStateDataBinding = null;
        android.view.View.OnClickListener ViewEventsCreateLinkAndroidViewViewOnClickListener = null;
        int ViewModelViewStateDataBindingTextColorMsi6 = 0;
        boolean ViewModelViewStateDataBindingSelectedTip = false;
        boolean ViewModelViewStateDataBindingEnabledMsi9 = false;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged ViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener ViewEventsOnClickTelephoneNumberAndroidViewViewOnClickListener = null;
        int ViewModelViewStateDataBindingTextColorMsi12 = 0;
        int ViewModelViewStateDataBindingEnabledMsi3ViewVISIBLEViewGONE = 0;
        boolean ViewModelViewStateDataBindingSelectedRequestAddres = false;
        java.lang.String ViewModelViewStateDataBindingEmailError = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged ViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged ViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.graphics.drawable.Drawable ViewModelViewStateDataBindingBackgroundEmailOption = null;
        int ViewModelViewStateDataBindingEnabledMsi9ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener ViewEventsOnClickMsi3AndroidViewViewOnClickListener = null;
        int ViewModelViewStateDataBindingTextColorMsi9 = 0;
        int ViewModelViewStateDataBindingTextColorMsi3 = 0;
        boolean ViewModelViewStateDataBindingEnabledMsi3 = false;
        android.view.View.OnClickListener ViewEventsOnClickMsi6AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ViewEventsOnClickMsi9AndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged ViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged ViewEventsOnTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged ViewEventsOnAfterTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener ViewEventsOnClickSmsOptionAndroidViewViewOnClickListener = null;
        // Remains null when the LiveData has no value yet. In that case the send button is
        // disabled, every option is hidden, errors are cleared and text colors are set to 0.
        com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewStateV1 ViewModelViewStateGetValue = null;
        android.view.View.OnClickListener ViewEventsOnClickMsi12AndroidViewViewOnClickListener = null;
        java.lang.String ViewModelViewStateDataBindingDescriptionError = null;
        boolean ViewModelViewStateDataBindingEnabledMsi6 = false;
        android.view.View.OnClickListener ViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable ViewModelViewStateDataBindingBackgroundMsi12 = null;
        boolean ViewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalse = false;
        android.graphics.drawable.Drawable ViewModelViewStateDataBindingBackgroundMsi3 = null;
        android.graphics.drawable.Drawable ViewModelViewStateDataBindingBackgroundMsi9 = null;
        java.lang.String ViewModelViewStateDataBindingConceptError = null;
        int ViewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalseViewVISIBLEViewGONE = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged ViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.graphics.drawable.Drawable ViewModelViewStateDataBindingBackgroundSmsOption = null;
        boolean ViewModelViewStateDataBindingEnabledMsi12 = false;
        java.lang.String ViewModelViewStateDataBindingTelephoneError = null;
        int ViewModelViewStateDataBindingSelectedEmailOptionViewVISIBLEViewGONE = 0;

        // Entered for bit 0x2 (setViewEvents) or 0x8 (invalidateAll). For example, after
        // setViewEvents alone dirtyFlags is 0x2, 0x2 & 0xa is 0x2, and this block runs, while 0x2
        // & 0xd is 0, so the state block below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null events object, every listener local stays null and the later block
                // detaches all listeners. Otherwise each line reuses its cached stub, creating it
                // on first use, and setValue returns that stub pointing at the current events
                // object.
                if (ViewEvents != null) {
                    // read ViewEvents::onClickEmailOption(android.view.View)
                    ViewEventsOnClickEmailOptionAndroidViewViewOnClickListener = (((mViewEventsOnClickEmailOptionAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickEmailOptionAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl()) : mViewEventsOnClickEmailOptionAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onAfterDescriptionTextChanged(android.text.Editable)
                    ViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl()) : mViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onClickMsi12(android.view.View)
                    ViewEventsOnClickMsi12AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi12AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi12AndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl1()) : mViewEventsOnClickMsi12AndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onClickRequestAddress(android.view.View)
                    ViewEventsOnClickRequestAddressAndroidViewViewOnClickListener = (((mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl2()) : mViewEventsOnClickRequestAddressAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onClickSmsOption(android.view.View)
                    ViewEventsOnClickSmsOptionAndroidViewViewOnClickListener = (((mViewEventsOnClickSmsOptionAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickSmsOptionAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl3()) : mViewEventsOnClickSmsOptionAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onAfterAmountTextChanged(android.text.Editable)
                    ViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl1()) : mViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onClickMsi3(android.view.View)
                    ViewEventsOnClickMsi3AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi3AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi3AndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl4()) : mViewEventsOnClickMsi3AndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::createLink(android.view.View)
                    ViewEventsCreateLinkAndroidViewViewOnClickListener = (((mViewEventsCreateLinkAndroidViewViewOnClickListener == null) ? (mViewEventsCreateLinkAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl5()) : mViewEventsCreateLinkAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onAfterTelephoneTextChanged(android.text.Editable)
                    ViewEventsOnAfterTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl2()) : mViewEventsOnAfterTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onClickAmount(android.view.View)
                    ViewEventsOnClickAmountAndroidViewViewOnClickListener = (((mViewEventsOnClickAmountAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickAmountAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl6()) : mViewEventsOnClickAmountAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onClickBackButtonToolbar(android.view.View)
                    ViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = (((mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl7()) : mViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onAfterEmailTextChanged(android.text.Editable)
                    ViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl3()) : mViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onEmailTextChanged(java.lang.CharSequence, int, int, int)
                    ViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl()) : mViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onAfterConceptTextChanged(android.text.Editable)
                    ViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.AfterTextChangedImpl4()) : mViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onClickTip(android.view.View)
                    ViewEventsOnClickTipAndroidViewViewOnClickListener = (((mViewEventsOnClickTipAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTipAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl8()) : mViewEventsOnClickTipAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onClickMsi6(android.view.View)
                    ViewEventsOnClickMsi6AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi6AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi6AndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl9()) : mViewEventsOnClickMsi6AndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onAmountTextChanged(java.lang.CharSequence, int, int, int)
                    ViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl1()) : mViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onConceptTextChanged(java.lang.CharSequence, int, int, int)
                    ViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl2()) : mViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onDescriptionTextChanged(java.lang.CharSequence, int, int, int)
                    ViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl3()) : mViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(ViewEvents));
                    // read ViewEvents::onClickMsi9(android.view.View)
                    ViewEventsOnClickMsi9AndroidViewViewOnClickListener = (((mViewEventsOnClickMsi9AndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMsi9AndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl10()) : mViewEventsOnClickMsi9AndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onClickHideKeyboard(android.view.View)
                    ViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = (((mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl11()) : mViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onClickTelephoneNumber(android.view.View)
                    ViewEventsOnClickTelephoneNumberAndroidViewViewOnClickListener = (((mViewEventsOnClickTelephoneNumberAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTelephoneNumberAndroidViewViewOnClickListener = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnClickListenerImpl12()) : mViewEventsOnClickTelephoneNumberAndroidViewViewOnClickListener).setValue(ViewEvents));
                    // read ViewEvents::onTelephoneTextChanged(java.lang.CharSequence, int, int, int)
                    ViewEventsOnTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new RefactorFragmentCreateLinkDirectAccessV1BindingImpl.OnTextChangedImpl4()) : mViewEventsOnTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(ViewEvents));
                }
        }
        // Entered for a new state value (0x1), a new view model (0x4) or a full invalidate (0x8).
        // The whole chain from the view model down to dataBinding is reread, because any link in
        // it may have changed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.viewState
                    ViewModelViewState = ViewModel.getViewState();
                }
            // Runs even when the view model is null. Passing null stops the slot-0 observation;
            // passing a LiveData observes it so later value changes reach onFieldChange.
            // Registering a different LiveData replaces the previous one in the slot.
            updateLiveDataRegistration(0, ViewModelViewState);


            // getValue() returns the current value without waiting, so a LiveData that has not
            // been set yet gives null here.
            if (ViewModelViewState != null) {
                // read ViewModel.viewState.getValue()
                ViewModelViewStateGetValue = ViewModelViewState.getValue();
            }
            // sendButtonEnable lives on the state object itself, while every other bound value
            // comes from its dataBinding member. A state with a null dataBinding can therefore
            // still enable the send button.
            if (ViewModelViewStateGetValue != null) {
                // read ViewModel.viewState.getValue().dataBinding
                ViewModelViewStateDataBinding = ViewModelViewStateGetValue.getDataBinding();
                // read ViewModel.viewState.getValue().sendButtonEnable
                ViewModelViewStateSendButtonEnable = ViewModelViewStateGetValue.isSendButtonEnable();
            }


            // All per-view values are read from one dataBinding object in this single step. When
            // it is null they keep their defaults, so every visibility below works out to GONE.
            if (ViewModelViewStateDataBinding != null) {
                // read ViewModel.viewState.getValue().dataBinding.enabledMsi6
                ViewModelViewStateDataBindingEnabledMsi6 = ViewModelViewStateDataBinding.getEnabledMsi6();
                // read ViewModel.viewState.getValue().dataBinding.acceptMsi
                ViewModelViewStateDataBindingAcceptMsi = ViewModelViewStateDataBinding.getAcceptMsi();
                // read ViewModel.viewState.getValue().dataBinding.backgroundMsi3
                ViewModelViewStateDataBindingBackgroundMsi3 = ViewModelViewStateDataBinding.getBackgroundMsi3();
                // read ViewModel.viewState.getValue().dataBinding.selectedEmailOption
                ViewModelViewStateDataBindingSelectedEmailOption = ViewModelViewStateDataBinding.getSelectedEmailOption();
                // read ViewModel.viewState.getValue().dataBinding.enabledMsi3
                ViewModelViewStateDataBindingEnabledMsi3 = ViewModelViewStateDataBinding.getEnabledMsi3();
                // read ViewModel.viewState.getValue().dataBinding.selectedTip
                ViewModelViewStateDataBindingSelectedTip = ViewModelViewStateDataBinding.getSelectedTip();
                // read ViewModel.viewState.getValue().dataBinding.textColorMsi3
                ViewModelViewStateDataBindingTextColorMsi3 = ViewModelViewStateDataBinding.getTextColorMsi3();
                // read ViewModel.viewState.getValue().dataBinding.descriptionError
                ViewModelViewStateDataBindingDescriptionError = ViewModelViewStateDataBinding.getDescriptionError();
                // read ViewModel.viewState.getValue().dataBinding.textColorMsi12
                ViewModelViewStateDataBindingTextColorMsi12 = ViewModelViewStateDataBinding.getTextColorMsi12();
                // read ViewModel.viewState.getValue().dataBinding.backgroundMsi6
                ViewModelViewStateDataBindingBackgroundMsi6 = ViewModelViewStateDataBinding.getBackgroundMsi6();
                // read ViewModel.viewState.getValue().dataBinding.textColorSmsOption
                ViewModelViewStateDataBindingTextColorSmsOption = ViewModelViewStateDataBinding.getTextColorSmsOption();
                // read ViewModel.viewState.getValue().dataBinding.selectedRequestAddres
                ViewModelViewStateDataBindingSelectedRequestAddres = ViewModelViewStateDataBinding.getSelectedRequestAddres();
                // read ViewModel.viewState.getValue().dataBinding.textColorEmailOption
                ViewModelViewStateDataBindingTextColorEmailOption = ViewModelViewStateDataBinding.getTextColorEmailOption();
                // read ViewModel.viewState.getValue().dataBinding.textColorMsi6
                ViewModelViewStateDataBindingTextColorMsi6 = ViewModelViewStateDataBinding.getTextColorMsi6();
                // read ViewModel.viewState.getValue().dataBinding.backgroundSmsOption
                ViewModelViewStateDataBindingBackgroundSmsOption = ViewModelViewStateDataBinding.getBackgroundSmsOption();
                // read ViewModel.viewState.getValue().dataBinding.emailError
                ViewModelViewStateDataBindingEmailError = ViewModelViewStateDataBinding.getEmailError();
                // read ViewModel.viewState.getValue().dataBinding.telephoneError
                ViewModelViewStateDataBindingTelephoneError = ViewModelViewStateDataBinding.getTelephoneError();
                // read ViewModel.viewState.getValue().dataBinding.backgroundMsi12
                ViewModelViewStateDataBindingBackgroundMsi12 = ViewModelViewStateDataBinding.getBackgroundMsi12();
                // read ViewModel.viewState.getValue().dataBinding.enabledMsi12
                ViewModelViewStateDataBindingEnabledMsi12 = ViewModelViewStateDataBinding.getEnabledMsi12();
                // read ViewModel.viewState.getValue().dataBinding.conceptError
                ViewModelViewStateDataBindingConceptError = ViewModelViewStateDataBinding.getConceptError();
                // read ViewModel.viewState.getValue().dataBinding.backgroundMsi9
                ViewModelViewStateDataBindingBackgroundMsi9 = ViewModelViewStateDataBinding.getBackgroundMsi9();
                // read ViewModel.viewState.getValue().dataBinding.enabledMsi9
                ViewModelViewStateDataBindingEnabledMsi9 = ViewModelViewStateDataBinding.getEnabledMsi9();
                // read ViewModel.viewState.getValue().dataBinding.textColorMsi9
                ViewModelViewStateDataBindingTextColorMsi9 = ViewModelViewStateDataBinding.getTextColorMsi9();
                // read ViewModel.viewState.getValue().dataBinding.backgroundEmailOption
                ViewModelViewStateDataBindingBackgroundEmailOption = ViewModelViewStateDataBinding.getBackgroundEmailOption();
                // read ViewModel.viewState.getValue().dataBinding.selectedSmsOption
                ViewModelViewStateDataBindingSelectedSmsOption = ViewModelViewStateDataBinding.getSelectedSmsOption();
            }

                // The condition repeats the enclosing block's mask and so always holds here. Each
                // pair of bits records, in the local copy only, which branch one boolean took; for
                // example, enabledMsi6 true sets 0x20 and false sets 0x10. mDirtyFlags itself is
                // not changed by these lines.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModelViewStateDataBindingEnabledMsi6) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // acceptMsi true sets 0x80000 and false sets 0x40000. Both bits lie above the four
                // input bits 0x1 to 0x8, so they cannot be confused with them.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModelViewStateDataBindingAcceptMsi) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // selectedEmailOption maps to 0x200 or 0x100. Its value also drives the visibility
                // of both the email field and the email title below.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModelViewStateDataBindingSelectedEmailOption) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // enabledMsi3 maps to 0x8000 or 0x4000. enabledMsi3 is also reused in the combined
                // acceptMsi condition that controls the months card.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModelViewStateDataBindingEnabledMsi3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModelViewStateDataBindingEnabledMsi12) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModelViewStateDataBindingEnabledMsi9) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModelViewStateDataBindingSelectedSmsOption) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read ViewModel.viewState.getValue().dataBinding.enabledMsi6 ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingEnabledMsi6ViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingEnabledMsi6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.viewState.getValue().dataBinding.selectedEmailOption ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingSelectedEmailOptionViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingSelectedEmailOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.viewState.getValue().dataBinding.enabledMsi3 ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingEnabledMsi3ViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingEnabledMsi3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.viewState.getValue().dataBinding.enabledMsi12 ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingEnabledMsi12ViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingEnabledMsi12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.viewState.getValue().dataBinding.enabledMsi9 ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingEnabledMsi9ViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingEnabledMsi9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.viewState.getValue().dataBinding.selectedSmsOption ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingSelectedSmsOptionViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingSelectedSmsOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The months card shows only when acceptMsi and enabledMsi3 are both true. For example,
        // acceptMsi true with enabledMsi3 false gives false and GONE, and acceptMsi false gives
        // GONE whatever enabledMsi3 holds.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewModel.viewState.getValue().dataBinding.acceptMsi ? ViewModel.viewState.getValue().dataBinding.enabledMsi3 : false
                ViewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalse = ((ViewModelViewStateDataBindingAcceptMsi) ? (ViewModelViewStateDataBindingEnabledMsi3) : (false));
                // This condition is always true inside this block. Bit 0x80 or 0x40 records the
                // combined result in the local copy in the same way as the pairs above.
                if((dirtyFlags & 0xdL) != 0) {
                    if(ViewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ViewModel.viewState.getValue().dataBinding.acceptMsi ? ViewModel.viewState.getValue().dataBinding.enabledMsi3 : false ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalseViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Pushes every listener at once, including nulls, so a new or removed events object fully
        // replaces the wiring from the previous pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnSendLinkDirectAccessPaymentLinks.setOnClickListener(ViewEventsCreateLinkAndroidViewViewOnClickListener);
            // These four cards and the inner ConstraintLayout share one hide-keyboard stub.
            // Tapping empty areas of the form therefore calls onClickHideKeyboard with whichever
            // view was tapped.
            this.cardviewAccountDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewLinkDetailDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewMonthsDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.cardviewShippingMethodDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            // Clicks on both checkboxes go to the events object, while their checked state is set
            // from the view model in the state block. This keeps the two in step only if the
            // handler updates the state.
            this.checkBoxTipDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickTipAndroidViewViewOnClickListener);
            this.checkBoxTipRequestAddresDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickRequestAddressAndroidViewViewOnClickListener);
            this.constraintScrollViewDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickHideKeyboardAndroidViewViewOnClickListener);
            this.edtAmountDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickAmountAndroidViewViewOnClickListener);
            // Installs one watcher per field with onTextChanged and afterTextChanged only; the
            // before-change and inverse-binding slots are null, so no two-way binding writes text
            // back. TextViewBindingAdapter swaps out the watcher it installed on an earlier pass
            // instead of stacking a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmountDirectAccessPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, ViewEventsOnAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, ViewEventsOnAfterAmountTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescriptionDirectAccessPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, ViewEventsOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, ViewEventsOnAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmailLinkDirectAccessPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, ViewEventsOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, ViewEventsOnAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSalesConceptDirectAccessPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, ViewEventsOnConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, ViewEventsOnAfterConceptTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            // The telephone field receives both a click listener and a text watcher. Tapping it
            // calls onClickTelephoneNumber, separately from the text callbacks.
            this.edtSmsLinkDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickTelephoneNumberAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSmsLinkDirectAccessPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, ViewEventsOnTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, ViewEventsOnAfterTelephoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            // The image in the toolbar is the only view wired to onClickBackButtonToolbar.
            this.imgvFinishPaymentLinksDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickBackButtonToolbarAndroidViewViewOnClickListener);
            this.txvEmailOptionPaymentLinksDirectAccess.setOnClickListener(ViewEventsOnClickEmailOptionAndroidViewViewOnClickListener);
            this.txvMonth12LinkDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickMsi12AndroidViewViewOnClickListener);
            this.txvMonth3LinkDirectAccessPaymnetLinks.setOnClickListener(ViewEventsOnClickMsi3AndroidViewViewOnClickListener);
            this.txvMonth6LinkDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickMsi6AndroidViewViewOnClickListener);
            this.txvMonth9LinkDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickMsi9AndroidViewViewOnClickListener);
            this.txvSmsOptionPaymentLinksDirectAccessPaymentLinks.setOnClickListener(ViewEventsOnClickSmsOptionAndroidViewViewOnClickListener);
        }
        // Applies the state read from viewState. It runs even when that state is missing, in which
        // case the defaults are applied to every view.
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null state value, sendButtonEnable stays false, so the button is disabled
            // until a state arrives that enables it.
            this.btnSendLinkDirectAccessPaymentLinks.setEnabled(ViewModelViewStateSendButtonEnable);
            // Uses the combined acceptMsi and enabledMsi3 result, not enabledMsi3 alone, which
            // separately controls the visibility of the three-month option inside the card.
            this.cardviewMonthsDirectAccessPaymentLinks.setVisibility(ViewModelViewStateDataBindingAcceptMsiViewModelViewStateDataBindingEnabledMsi3BooleanFalseViewVISIBLEViewGONE);
            // CompoundButtonBindingAdapter.setChecked only writes when the value differs from the
            // current checked state, which avoids redundant change callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTipDirectAccessPaymentLinks, ViewModelViewStateDataBindingSelectedTip);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTipRequestAddresDirectAccessPaymentLinks, ViewModelViewStateDataBindingSelectedRequestAddres);
            // A null error string clears any error indicator on the field, so a state with no
            // description error removes one shown earlier.
            this.edtDescriptionDirectAccessPaymentLinks.setError(ViewModelViewStateDataBindingDescriptionError);
            // The email field and the email title both follow selectedEmailOption, so they always
            // appear and disappear together.
            this.edtEmailLinkDirectAccessPaymentLinks.setVisibility(ViewModelViewStateDataBindingSelectedEmailOptionViewVISIBLEViewGONE);
            this.edtEmailLinkDirectAccessPaymentLinks.setError(ViewModelViewStateDataBindingEmailError);
            this.edtSalesConceptDirectAccessPaymentLinks.setError(ViewModelViewStateDataBindingConceptError);
            this.edtSmsLinkDirectAccessPaymentLinks.setVisibility(ViewModelViewStateDataBindingSelectedSmsOptionViewVISIBLEViewGONE);
            this.edtSmsLinkDirectAccessPaymentLinks.setError(ViewModelViewStateDataBindingTelephoneError);
            // A null drawable here removes the option's background; this is what a missing
            // dataBinding produces.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvEmailOptionPaymentLinksDirectAccess, ViewModelViewStateDataBindingBackgroundEmailOption);
            // The color int is applied as given. With no dataBinding it is 0, which as an ARGB
            // value is fully transparent text.
            this.txvEmailOptionPaymentLinksDirectAccess.setTextColor(ViewModelViewStateDataBindingTextColorEmailOption);
            this.txvEmailTitleDirectAccessPaymentLinks.setVisibility(ViewModelViewStateDataBindingSelectedEmailOptionViewVISIBLEViewGONE);
            // Each month option receives three values from its own getters: a background, a text
            // color and a visibility. The 12, 3, 6 and 9 options follow the same pattern in the
            // lines below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth12LinkDirectAccessPaymentLinks, ViewModelViewStateDataBindingBackgroundMsi12);
            this.txvMonth12LinkDirectAccessPaymentLinks.setTextColor(ViewModelViewStateDataBindingTextColorMsi12);
            this.txvMonth12LinkDirectAccessPaymentLinks.setVisibility(ViewModelViewStateDataBindingEnabledMsi12ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth3LinkDirectAccessPaymnetLinks, ViewModelViewStateDataBindingBackgroundMsi3);
            this.txvMonth3LinkDirectAccessPaymnetLinks.setTextColor(ViewModelViewStateDataBindingTextColorMsi3);
            this.txvMonth3LinkDirectAccessPaymnetLinks.setVisibility(ViewModelViewStateDataBindingEnabledMsi3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth6LinkDirectAccessPaymentLinks, ViewModelViewStateDataBindingBackgroundMsi6);
            this.txvMonth6LinkDirectAccessPaymentLinks.setTextColor(ViewModelViewStateDataBindingTextColorMsi6);
            this.txvMonth6LinkDirectAccessPaymentLinks.setVisibility(ViewModelViewStateDataBindingEnabledMsi6ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMonth9LinkDirectAccessPaymentLinks, ViewModelViewStateDataBindingBackgroundMsi9);
            this.txvMonth9LinkDirectAccessPaymentLinks.setTextColor(ViewModelViewStateDataBindingTextColorMsi9);
            this.txvMonth9LinkDirectAccessPaymentLinks.setVisibility(ViewModelViewStateDataBindingEnabledMsi9ViewVISIBLEViewGONE);
            // The SMS option receives a background and a text color but no visibility. Only its
            // input field and title are hidden by selectedSmsOption.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvSmsOptionPaymentLinksDirectAccessPaymentLinks, ViewModelViewStateDataBindingBackgroundSmsOption);
            this.txvSmsOptionPaymentLinksDirectAccessPaymentLinks.setTextColor(ViewModelViewStateDataBindingTextColorSmsOption);
            // Mirrors the email pair: the SMS title and the telephone field share one computed
            // visibility value.
            this.txvSmsTitleDirectAccessPaymentLinks.setVisibility(ViewModelViewStateDataBindingSelectedSmsOptionViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the events object that the click is forwarded to. It is replaced on each bind
         * through setValue.
         */
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        /**
         * Returns null instead of this when the value is null. The caller then attaches no
         * listener at all, so onClick is reached only after a non-null value has been stored.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to onClickEmailOption. The same stub instance is
            // reused for every later events object.
            this.value.onClickEmailOption(arg0); 
        }
    }
    /**
     * Feeds the description field's afterTextChanged callback to onAfterDescriptionTextChanged,
     * with the same null-returning setValue rule as the stubs around it.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public AfterTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Receives the field's Editable once per edit, after the text has already changed.
            this.value.onAfterDescriptionTextChanged(arg0); 
        }
    }
    /**
     * Sends clicks on the twelve-month option to onClickMsi12.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi12(arg0); 
        }
    }
    /**
     * Used by the request-address checkbox; each click goes to onClickRequestAddress.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRequestAddress(arg0); 
        }
    }
    /**
     * Sends clicks on the SMS option text to onClickSmsOption.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSmsOption(arg0); 
        }
    }
    /**
     * Feeds the amount field's after-change callback to onAfterAmountTextChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public AfterTextChangedImpl1 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterAmountTextChanged(arg0); 
        }
    }
    /**
     * Sends clicks on the three-month option to onClickMsi3.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi3(arg0); 
        }
    }
    /**
     * Attached only to the send button. Clicks reach createLink even while the button is disabled
     * only if something other than setEnabled lets them through.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createLink(arg0); 
        }
    }
    /**
     * Feeds the telephone field's after-change callback to onAfterTelephoneTextChanged.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public AfterTextChangedImpl2 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTelephoneTextChanged(arg0); 
        }
    }
    /**
     * Used for clicks on the amount field itself, which are separate from its text-change
     * callbacks.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAmount(arg0); 
        }
    }
    /**
     * Sends taps on the toolbar image to onClickBackButtonToolbar.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl7 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBackButtonToolbar(arg0); 
        }
    }
    /**
     * Feeds the email field's after-change callback to onAfterEmailTextChanged.
     */
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public AfterTextChangedImpl3 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterEmailTextChanged(arg0); 
        }
    }
    /**
     * Passes the email field's onTextChanged arguments straight through: the text, the start
     * offset, the count of characters replaced and the count of new characters.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onEmailTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Feeds the sales concept field's after-change callback to onAfterConceptTextChanged.
     */
    public static class AfterTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public AfterTextChangedImpl4 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterConceptTextChanged(arg0); 
        }
    }
    /**
     * Used by the tip checkbox; each click goes to onClickTip.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl8 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTip(arg0); 
        }
    }
    /**
     * Sends clicks on the six-month option to onClickMsi6.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl9 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi6(arg0); 
        }
    }
    /**
     * Passes the amount field's per-change text and offsets to onAmountTextChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnTextChangedImpl1 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAmountTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Passes the sales concept field's per-change text and offsets to onConceptTextChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnTextChangedImpl2 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onConceptTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Passes the description field's per-change text and offsets to onDescriptionTextChanged.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnTextChangedImpl3 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onDescriptionTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Sends clicks on the nine-month option to onClickMsi9.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl10 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMsi9(arg0); 
        }
    }
    /**
     * The single stub behind the five hide-keyboard views. Its one events reference is shared by
     * all of them.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl11 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHideKeyboard(arg0); 
        }
    }
    /**
     * Sends clicks on the telephone field to onClickTelephoneNumber.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnClickListenerImpl12 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTelephoneNumber(arg0); 
        }
    }
    /**
     * Passes the telephone field's per-change text and offsets to onTelephoneTextChanged.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value;
        public OnTextChangedImpl4 setValue(com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTelephoneTextChanged(arg0, arg1, arg2, arg3); 
        }
    }

    /**
     * Pending-change bits, read and written only under this object's lock: 0x1 state value, 0x2
     * events, 0x4 view model, 0x8 everything. The initial -1 is replaced with 0x8 by invalidateAll
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;
}
