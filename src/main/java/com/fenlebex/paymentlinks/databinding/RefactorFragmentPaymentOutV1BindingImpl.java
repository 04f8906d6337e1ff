/*
 * Binds the payment-out layout to two variables: a RefactorPaymentOutViewModelV1, whose
 * getViewState() LiveData supplies every displayed value, and a RefactorPaymentOutEventsV1, which
 * receives clicks and comment-text callbacks. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * the view-state once, turns its booleans into VISIBLE or GONE, and pushes text, visibility,
 * enabled state and listeners onto the views. Bits 0x1, 0x4 and 0x8 drive the data pass and bits
 * 0x2 and 0x8 drive the listener pass, so changing one variable does not redo the other's work.
 * Small listener classes hold the current events object and forward each callback to it.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Concrete binding for the layout: the inherited base class holds the view fields and the
 * mViewModel and mViewEvents variables, while this class owns the dirty-flag state and all the
 * logic that fills those views.
 */
public class RefactorFragmentPaymentOutV1BindingImpl extends RefactorFragmentPaymentOutV1Binding  {

    /**
     * The layout has no included layouts, so null is handed to mapBindings for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views by id and store them in fixed slots 37 to 68 of the bindings
     * array; slots 0 to 36 are filled from the layout's binding tags, and together they make up
     * the 69 slots the public constructor asks for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with a slot number. The slot must be unique and below 69, and
        // it must match the index the private constructor casts for that view. For example,
        // R.id.guideline11 lands in slot 58, which the constructor passes on as a Guideline.
        sViewsWithIds.put(R.id.constraintToolbarPaymentOutPaymentLinks, 37);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitlePaymentoutPaymentLinks, 38);
        sViewsWithIds.put(R.id.cardviewSalePaymentoutPaymentLinks, 39);
        sViewsWithIds.put(R.id.txvTotalAccountPaymentoutPaymentLinks, 40);
        sViewsWithIds.put(R.id.txvTipPaymentoutPaymentLinks, 41);
        sViewsWithIds.put(R.id.txvTotalPaymentoutPaymentLinks, 42);
        sViewsWithIds.put(R.id.txvVoucherTitlePaymentoutPaymentLinks, 43);
        sViewsWithIds.put(R.id.cardViewContactDataPaymentoutPaymentLinks, 44);
        sViewsWithIds.put(R.id.txvShippingInfoTitlePaymentoutPaymentLinks, 45);
        sViewsWithIds.put(R.id.txvSentToPaymentoutPaymentLinks, 46);
        sViewsWithIds.put(R.id.appCompatImageViewPaymentoutPaymentLinks, 47);
        sViewsWithIds.put(R.id.appCompatImageView2PaymentoutPaymentLinks, 48);
        sViewsWithIds.put(R.id.txvInvoiceAddresTitlePaymentoutPaymentLinks, 49);
        sViewsWithIds.put(R.id.txvNamePaymentoutPaymentLinks, 50);
        sViewsWithIds.put(R.id.txvRegimenTitlePaymentoutPaymentLinks, 51);
        sViewsWithIds.put(R.id.txvRFCTitlePaymentoutPaymentLinks, 52);
        sViewsWithIds.put(R.id.txvStreetTitlePaymentoutPaymentLinks, 53);
        sViewsWithIds.put(R.id.txvSuburbTitlePaymentoutPaymentLinks, 54);
        sViewsWithIds.put(R.id.txvZipCodeTitlePaymentoutPaymentLinks, 55);
        sViewsWithIds.put(R.id.txvCityTitlePaymentoutPaymentLinks, 56);
        sViewsWithIds.put(R.id.txvStateTitlePaymentoutPaymentLinks, 57);
        sViewsWithIds.put(R.id.guideline11, 58);
        sViewsWithIds.put(R.id.guideline12, 59);
        sViewsWithIds.put(R.id.txvShippingAddresTitlePaymentoutPaymentLinks, 60);
        sViewsWithIds.put(R.id.txvShippingStreetTitlePaymentoutPaymentLinks, 61);
        sViewsWithIds.put(R.id.txvShippingSuburbTitlePaymentoutPaymentLinks, 62);
        sViewsWithIds.put(R.id.txvShippingZipCodeTitlePaymentoutPaymentLinks, 63);
        sViewsWithIds.put(R.id.txvShippingCityTitlePaymentoutPaymentLinks, 64);
        sViewsWithIds.put(R.id.txvShippingStateTitlePaymentoutPaymentLinks, 65);
        sViewsWithIds.put(R.id.txvShippingCommentPaymentoutPaymentLinks, 66);
        sViewsWithIds.put(R.id.guideline13, 67);
        sViewsWithIds.put(R.id.guideline14, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewEventsSendCommentAndroidViewViewOnClickListener;
    /**
     * These fields keep listener instances across rebinds, so each new viewEvents reuses an
     * existing object instead of allocating one. None of them is ever set back to null, even when
     * viewEvents later becomes null.
     */
    private AfterTextChangedImpl mViewEventsOnAfterCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl1 mViewEventsShowHideShippingInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewEventsShowVoucherAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewEventsShowMapAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewEventsShowHideInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewEventsShowHideBillInfoAndroidViewViewOnClickListener;
    private OnTextChangedImpl mViewEventsOnCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl6 mViewEventsHideFragmentAndroidViewViewOnClickListener;

    /**
     * Public entry used when the layout is inflated; mapBindings walks the view tree under root
     * and returns a 69-slot array, one slot per tagged or id-mapped view.
     */
    public RefactorFragmentPaymentOutV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. After the base class takes its views, it clears the binding
     * tags, attaches this binding to the root and invalidates everything so that the first pass
     * binds every view.
     */
    private RefactorFragmentPaymentOutV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, matching the single local
        // field id 0 used for the view-state LiveData in onFieldChange and executeBindings. The
        // casts must follow the base constructor's parameter order; a slot holding a different
        // view type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[22]
            );
        // Views that carry binding expressions arrive tagged by the layout; clearing the tag here
        // frees it for other use. Views mapped only by id keep their tags untouched.
        this.btnSendLinkPaymentoutPaymentLinks.setTag(null);
        this.cardViewInvoiceAddresPaymentoutPaymentLinks.setTag(null);
        this.cardViewShippingAddresPaymentoutPaymentLinks.setTag(null);
        this.cardviewVoucherBtnPaymentoutPaymentLinks.setTag(null);
        this.constraintContainerInvoiceAddressDataPaymentoutPaymentLinks.setTag(null);
        this.constraintContainerSendToPaymentoutPaymentLinks.setTag(null);
        this.constraintContainerShippingAddressDataPaymentoutPaymentLinks.setTag(null);
        this.edtCommentPaymentoutPaymentLinks.setTag(null);
        this.imgvFinishPaymentLinksPaymentoutPaymentLinks.setTag(null);
        this.imgvShippingMapPaymentoutPaymentLinks.setTag(null);
        this.imgvShowInfoPaymentoutPaymentLinks.setTag(null);
        this.imgvShowInvoiceAddresPaymentoutPaymentLinks.setTag(null);
        this.imgvShowShippingAddresPaymentoutPaymentLinks.setTag(null);
        // The root container has no field in the base class, so this class keeps it itself, taken
        // from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvAccountTitlePaymentoutPaymentLinks.setTag(null);
        this.txvCityValuePaymentoutPaymentLinks.setTag(null);
        this.txvEmailValuePaymentoutPaymentLinks.setTag(null);
        this.txvLinkStatusPaymentoutPaymentLinks.setTag(null);
        this.txvMsiPaymentoutPaymentLinks.setTag(null);
        this.txvNameValuePaymentoutPaymentLinks.setTag(null);
        this.txvOrderSentPaymentoutPaymentLinks.setTag(null);
        this.txvPhoneValuePaymentoutPaymentLinks.setTag(null);
        this.txvRFCValuePaymentoutPaymentLinks.setTag(null);
        this.txvRegimenValuePaymentoutPaymentLinks.setTag(null);
        this.txvSalesReportTitlePaymentoutPaymentLinks.setTag(null);
        this.txvShippingCityValuePaymentoutPaymentLinks.setTag(null);
        this.txvShippingStateValuePaymentoutPaymentLinks.setTag(null);
        this.txvShippingStreetValuePaymentoutPaymentLinks.setTag(null);
        this.txvShippingSuburbValuePaymentoutPaymentLinks.setTag(null);
        this.txvShippingZipCodeValuePaymentoutPaymentLinks.setTag(null);
        this.txvStateValuePaymentoutPaymentLinks.setTag(null);
        this.txvStreetValuePaymentoutPaymentLinks.setTag(null);
        this.txvSuburbValuePaymentoutPaymentLinks.setTag(null);
        this.txvTipValuePaymentoutPaymentLinks.setTag(null);
        this.txvTotalAccountValuePaymentoutPaymentLinks.setTag(null);
        this.txvTotalValuePaymentoutPaymentLinks.setTag(null);
        this.txvZipCodeValuePaymentoutPaymentLinks.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first executeBindings runs both
        // passes even before any variable is set. With both variables null, texts are cleared, the
        // send button and comment field are GONE, txvOrderSentPaymentoutPaymentLinks is VISIBLE
        // and all listeners are removed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so it also replaces the all-ones starting value of
                // mDirtyFlags. Bit 0x8 falls inside both masks used by executeBindings, 0xa for
                // listeners and 0xd for data, so this one bit forces both passes.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // changes made before the next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still set. executeBindings clears the bits under the
        // same lock, so once it has taken its snapshot this returns false until the next change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know BR ids. It returns true when the id is viewEvents
     * or viewModel, and false for any other id, leaving both fields unchanged. A value of the
     * wrong type for a matching id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the events object and marks bit 0x2, which only the listener pass checks: 0x2 & 0xa
     * is nonzero and 0x2 & 0xd is zero. Swapping the events object therefore rewires listeners
     * without rereading the view-state.
     */
    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding under BR.viewEvents,
        // independently of the rebind requested next.
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Stores the view-model and marks bit 0x4. Because 0x4 & 0xd is nonzero and 0x4 & 0xa is zero,
     * only the data pass reruns, and that pass also moves the LiveData observation over to the new
     * model's view-state.
     */
    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a tracked observable reports a change. Only slot 0, the
     * view-state LiveData registered in executeBindings, is handled; every other slot returns
     * false, so no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewStateV1>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with field id BR._all. In that case it sets bit 0x1 and returns
     * true, and that true result makes the base class request a rebind. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewStateV1> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 & 0xd is nonzero and 0x1 & 0xa is zero, so a new view-state value reruns
                    // only the data pass and leaves listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does a listener pass when bit 0x2 or 0x8 is set and a data pass when 0x1, 0x4 or 0x8 is set.
     * Example: setViewModel followed by one LiveData update before the frame leaves flags 0x5.
     * Then 0x5 & 0xd runs the data pass once, and 0x5 & 0xa is zero, so listeners are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a change that lands while
        // this pass runs sets fresh bits and triggers another rebind, instead of being wiped out
        // by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read value starts as null, false or 0. Any null link among viewModel,
        // getViewState(), getValue() or getPaymentoutDataBinding() therefore leaves texts null and
        // every visibility computed from false.
        java.lang.String viewModelViewStatePaymentoutDataBindingState = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingStaticMap = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingPhone = null;
        android.view.View.OnClickListener viewEventsSendCommentAndroidViewViewOnClickListener = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingDescription = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingStreet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingOptionMsi = null;
        boolean viewModelViewStatePaymentoutDataBindingVisibleBillInfo = false;
        int viewModelViewStatePaymentoutDataBindingVisibleBillViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStatePaymentoutDataBindingShippingState = null;
        android.view.View.OnClickListener viewEventsShowHideShippingInfoAndroidViewViewOnClickListener = null;
        int viewModelViewStatePaymentoutDataBindingVisibleButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStatePaymentoutDataBindingShippingCity = null;
        int viewModelViewStatePaymentoutDataBindingVisibleMsiViewVISIBLEViewGONE = 0;
        // The variables are read into locals once, and the view writes at the end use only these
        // locals and the values derived from them.
        com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 viewEvents = mViewEvents;
        boolean viewModelViewStatePaymentoutDataBindingVisibleInfo = false;
        int viewModelViewStatePaymentoutDataBindingVisibleBillInfoViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewEventsShowVoucherAndroidViewViewOnClickListener = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingConcept = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingEmail = null;
        android.view.View.OnClickListener viewEventsShowMapAndroidViewViewOnClickListener = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingAmount = null;
        int viewModelViewStatePaymentoutDataBindingVisibleShippingInfoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStatePaymentoutDataBindingName = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingTip = null;
        boolean viewModelViewStatePaymentoutDataBindingVisibleBill = false;
        java.lang.String viewModelViewStatePaymentoutDataBindingRegimen = null;
        boolean viewModelViewStatePaymentoutDataBindingVisibleAddress = false;
        android.view.View.OnClickListener viewEventsShowHideInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsShowHideBillInfoAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewStateV1> viewModelViewState = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingShippingZipCode = null;
        int viewModelViewStatePaymentoutDataBindingVisibleButtonViewGONEViewVISIBLE = 0;
        int viewModelViewStatePaymentoutDataBindingVisibleAddressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStatePaymentoutDataBindingPostcode = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingStatus = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingRfc = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingShippingSuburb = null;
        boolean viewModelViewStateSendButtonEnable = false;
        boolean viewModelViewStatePaymentoutDataBindingVisibleMsi = false;
        java.lang.String viewModelViewStatePaymentoutDataBindingSuburb = null;
        com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewStateV1 viewModelViewStateGetValue = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutDatabindingV1 viewModelViewStatePaymentoutDataBinding = null;
        boolean viewModelViewStatePaymentoutDataBindingVisibleShippingInfo = false;
        java.lang.String viewModelViewStatePaymentoutDataBindingShippingStreet = null;
        boolean viewModelViewStatePaymentoutDataBindingVisibleButton = false;
        java.lang.String viewModelViewStatePaymentoutDataBindingCity = null;
        int viewModelViewStatePaymentoutDataBindingVisibleInfoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStatePaymentoutDataBindingComment = null;
        java.lang.String viewModelViewStatePaymentoutDataBindingTotal = null;
        com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewModelV1 viewModel = mViewModel;
        android.view.View.OnClickListener viewEventsHideFragmentAndroidViewViewOnClickListener = null;

        // Listener pass. When viewEvents is null, every listener local stays null, and the writes
        // near the end then remove the listeners from the views.
        if ((dirtyFlags & 0xaL) != 0) {
            // read viewEvents
            viewEvents = mViewEvents;

            if ((dirtyFlags & 0xaL) != 0) {

                    // When viewEvents is non-null, each call returns the cached object after
                    // pointing it at viewEvents. Views therefore receive the same listener
                    // instance on every pass, only with its target updated.
                    if (viewEvents != null) {
                        // listener instances are created once and rebound to the current viewEvents
                        viewEventsSendCommentAndroidViewViewOnClickListener = ((mViewEventsSendCommentAndroidViewViewOnClickListener == null) ? (mViewEventsSendCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsSendCommentAndroidViewViewOnClickListener).setValue(viewEvents);

                        viewEventsOnAfterCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((mViewEventsOnAfterCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewEventsOnAfterCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents);

                        viewEventsShowHideShippingInfoAndroidViewViewOnClickListener = ((mViewEventsShowHideShippingInfoAndroidViewViewOnClickListener == null) ? (mViewEventsShowHideShippingInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsShowHideShippingInfoAndroidViewViewOnClickListener).setValue(viewEvents);

                        viewEventsShowVoucherAndroidViewViewOnClickListener = ((mViewEventsShowVoucherAndroidViewViewOnClickListener == null) ? (mViewEventsShowVoucherAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsShowVoucherAndroidViewViewOnClickListener).setValue(viewEvents);

                        viewEventsShowMapAndroidViewViewOnClickListener = ((mViewEventsShowMapAndroidViewViewOnClickListener == null) ? (mViewEventsShowMapAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsShowMapAndroidViewViewOnClickListener).setValue(viewEvents);

                        viewEventsShowHideInfoAndroidViewViewOnClickListener = ((mViewEventsShowHideInfoAndroidViewViewOnClickListener == null) ? (mViewEventsShowHideInfoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewEventsShowHideInfoAndroidViewViewOnClickListener).setValue(viewEvents);

                        viewEventsShowHideBillInfoAndroidViewViewOnClickListener = ((mViewEventsShowHideBillInfoAndroidViewViewOnClickListener == null) ? (mViewEventsShowHideBillInfoAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewEventsShowHideBillInfoAndroidViewViewOnClickListener).setValue(viewEvents);

                        viewEventsOnCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewEventsOnCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents);

                        viewEventsHideFragmentAndroidViewViewOnClickListener = ((mViewEventsHideFragmentAndroidViewViewOnClickListener == null) ? (mViewEventsHideFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewEventsHideFragmentAndroidViewViewOnClickListener).setValue(viewEvents);
                    }
                }
        }
        // Data pass. It also reruns when only the view-model changed, because the LiveData being
        // watched may then be a different object.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null viewModel leaves viewModelViewState null, which unregisters the observer
                // on the next line.
                if (viewModel != null) {
                    // read viewModel.getViewState()
                    viewModelViewState = viewModel.getViewState();
                }
            // Points observable slot 0 at this LiveData and drops the observer on any previous
            // one; passing null just removes it. This observer is what feeds onFieldChange, and
            // LiveData is observed only once a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, viewModelViewState);


            // getValue() is null until the LiveData holds a value; in that case the pass applies
            // the all-null and all-false defaults.
            if (viewModelViewState != null) {
                // read viewModel.getViewState().getValue()
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }


            // The send-button enabled flag comes from the view-state object itself, while every
            // other value comes from its nested getPaymentoutDataBinding() object, so the button
            // state is still applied when that nested object is null.
            if (viewModelViewStateGetValue != null) {
                // read viewModel.getViewState().getValue().isSendButtonEnable()
                viewModelViewStateSendButtonEnable = viewModelViewStateGetValue.isSendButtonEnable();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding()
                viewModelViewStatePaymentoutDataBinding = viewModelViewStateGetValue.getPaymentoutDataBinding();
            }


            // Each getter is read once per pass; there is no per-field change tracking, so any
            // view-state update rewrites every text and visibility below.
            if (viewModelViewStatePaymentoutDataBinding != null) {
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getState()
                viewModelViewStatePaymentoutDataBindingState = viewModelViewStatePaymentoutDataBinding.getState();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getStaticMap()
                viewModelViewStatePaymentoutDataBindingStaticMap = viewModelViewStatePaymentoutDataBinding.getStaticMap();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getPhone()
                viewModelViewStatePaymentoutDataBindingPhone = viewModelViewStatePaymentoutDataBinding.getPhone();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getDescription()
                viewModelViewStatePaymentoutDataBindingDescription = viewModelViewStatePaymentoutDataBinding.getDescription();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getStreet()
                viewModelViewStatePaymentoutDataBindingStreet = viewModelViewStatePaymentoutDataBinding.getStreet();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getOptionMsi()
                viewModelViewStatePaymentoutDataBindingOptionMsi = viewModelViewStatePaymentoutDataBinding.getOptionMsi();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().isVisibleBillInfo()
                viewModelViewStatePaymentoutDataBindingVisibleBillInfo = viewModelViewStatePaymentoutDataBinding.isVisibleBillInfo();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getShippingState()
                viewModelViewStatePaymentoutDataBindingShippingState = viewModelViewStatePaymentoutDataBinding.getShippingState();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getShippingCity()
                viewModelViewStatePaymentoutDataBindingShippingCity = viewModelViewStatePaymentoutDataBinding.getShippingCity();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().isVisibleInfo()
                viewModelViewStatePaymentoutDataBindingVisibleInfo = viewModelViewStatePaymentoutDataBinding.isVisibleInfo();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getConcept()
                viewModelViewStatePaymentoutDataBindingConcept = viewModelViewStatePaymentoutDataBinding.getConcept();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getEmail()
                viewModelViewStatePaymentoutDataBindingEmail = viewModelViewStatePaymentoutDataBinding.getEmail();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getAmount()
                viewModelViewStatePaymentoutDataBindingAmount = viewModelViewStatePaymentoutDataBinding.getAmount();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getName()
                viewModelViewStatePaymentoutDataBindingName = viewModelViewStatePaymentoutDataBinding.getName();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getTip()
                viewModelViewStatePaymentoutDataBindingTip = viewModelViewStatePaymentoutDataBinding.getTip();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().isVisibleBill()
                viewModelViewStatePaymentoutDataBindingVisibleBill = viewModelViewStatePaymentoutDataBinding.isVisibleBill();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getRegimen()
                viewModelViewStatePaymentoutDataBindingRegimen = viewModelViewStatePaymentoutDataBinding.getRegimen();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().isVisibleAddress()
                viewModelViewStatePaymentoutDataBindingVisibleAddress = viewModelViewStatePaymentoutDataBinding.isVisibleAddress();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getShippingZipCode()
                viewModelViewStatePaymentoutDataBindingShippingZipCode = viewModelViewStatePaymentoutDataBinding.getShippingZipCode();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getPostcode()
                viewModelViewStatePaymentoutDataBindingPostcode = viewModelViewStatePaymentoutDataBinding.getPostcode();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getStatus()
                viewModelViewStatePaymentoutDataBindingStatus = viewModelViewStatePaymentoutDataBinding.getStatus();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getRfc()
                viewModelViewStatePaymentoutDataBindingRfc = viewModelViewStatePaymentoutDataBinding.getRfc();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getShippingSuburb()
                viewModelViewStatePaymentoutDataBindingShippingSuburb = viewModelViewStatePaymentoutDataBinding.getShippingSuburb();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().isVisibleMsi()
                viewModelViewStatePaymentoutDataBindingVisibleMsi = viewModelViewStatePaymentoutDataBinding.isVisibleMsi();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getSuburb()
                viewModelViewStatePaymentoutDataBindingSuburb = viewModelViewStatePaymentoutDataBinding.getSuburb();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().isVisibleShippingInfo()
                viewModelViewStatePaymentoutDataBindingVisibleShippingInfo = viewModelViewStatePaymentoutDataBinding.isVisibleShippingInfo();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getShippingStreet()
                viewModelViewStatePaymentoutDataBindingShippingStreet = viewModelViewStatePaymentoutDataBinding.getShippingStreet();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().isVisibleButton()
                viewModelViewStatePaymentoutDataBindingVisibleButton = viewModelViewStatePaymentoutDataBinding.isVisibleButton();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getCity()
                viewModelViewStatePaymentoutDataBindingCity = viewModelViewStatePaymentoutDataBinding.getCity();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getComment()
                viewModelViewStatePaymentoutDataBindingComment = viewModelViewStatePaymentoutDataBinding.getComment();
                // read viewModel.getViewState().getValue().getPaymentoutDataBinding().getTotal()
                viewModelViewStatePaymentoutDataBindingTotal = viewModelViewStatePaymentoutDataBinding.getTotal();
            }
        // Each visibility boolean also sets one of two higher bits in the local dirtyFlags copy,
        // one for true and one for false; for example, isVisibleBillInfo sets 0x800 or 0x400.
        // These bits exist only in this local copy and never reach mDirtyFlags.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStatePaymentoutDataBindingVisibleBillInfo) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStatePaymentoutDataBindingVisibleInfo) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStatePaymentoutDataBindingVisibleBill) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStatePaymentoutDataBindingVisibleAddress) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStatePaymentoutDataBindingVisibleMsi) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStatePaymentoutDataBindingVisibleShippingInfo) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // isVisibleButton sets two bits because it feeds two mappings below, one direct and one
        // inverted.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStatePaymentoutDataBindingVisibleButton) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
        }
            // Each boolean becomes View.VISIBLE when true and View.GONE when false; GONE removes
            // the view from layout entirely instead of leaving an empty space.
            viewModelViewStatePaymentoutDataBindingVisibleBillInfoViewVISIBLEViewGONE = ((viewModelViewStatePaymentoutDataBindingVisibleBillInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelViewStatePaymentoutDataBindingVisibleButtonViewVISIBLEViewGONE = ((viewModelViewStatePaymentoutDataBindingVisibleButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelViewStatePaymentoutDataBindingVisibleInfoViewVISIBLEViewGONE = ((viewModelViewStatePaymentoutDataBindingVisibleInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelViewStatePaymentoutDataBindingVisibleBillViewVISIBLEViewGONE = ((viewModelViewStatePaymentoutDataBindingVisibleBill) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelViewStatePaymentoutDataBindingVisibleAddressViewVISIBLEViewGONE = ((viewModelViewStatePaymentoutDataBindingVisibleAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelViewStatePaymentoutDataBindingVisibleMsiViewVISIBLEViewGONE = ((viewModelViewStatePaymentoutDataBindingVisibleMsi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelViewStatePaymentoutDataBindingVisibleShippingInfoViewVISIBLEViewGONE = ((viewModelViewStatePaymentoutDataBindingVisibleShippingInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Inverted mapping. With isVisibleButton true, the send button and comment field show
            // and txvOrderSentPaymentoutPaymentLinks is GONE; with false it is the reverse, so
            // exactly one side is visible at a time.
            viewModelViewStatePaymentoutDataBindingVisibleButtonViewGONEViewVISIBLE = ((viewModelViewStatePaymentoutDataBindingVisibleButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The view writes sit under the same 0xd condition as the reads, so views are touched only
        // when the view-model or its view-state changed, or on invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled state and visibility are independent, so the button can be visible yet
            // disabled when isSendButtonEnable() is false.
            this.btnSendLinkPaymentoutPaymentLinks.setEnabled(viewModelViewStateSendButtonEnable);
            // The send button and the comment field at the edit-text line share this one
            // visibility value, so they always appear and disappear together.
            this.btnSendLinkPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleButtonViewVISIBLEViewGONE);
            // Card visibility comes from isVisibleBill and isVisibleAddress, separately from the
            // inner data containers, so a card can show while its data container is collapsed.
            this.cardViewInvoiceAddresPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleBillViewVISIBLEViewGONE);
            this.cardViewShippingAddresPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleAddressViewVISIBLEViewGONE);
            // Each collapsible container uses the same boolean that is passed to changeIconInfo
            // for its toggle image below. isVisibleInfo pairs the send-to container with
            // imgvShowInfo, isVisibleBillInfo pairs the invoice data container with
            // imgvShowInvoiceAddres, and isVisibleShippingInfo pairs the shipping data container
            // with imgvShowShippingAddres.
            this.constraintContainerInvoiceAddressDataPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleBillInfoViewVISIBLEViewGONE);
            this.constraintContainerSendToPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleInfoViewVISIBLEViewGONE);
            this.constraintContainerShippingAddressDataPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleShippingInfoViewVISIBLEViewGONE);
            this.edtCommentPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleButtonViewVISIBLEViewGONE);
            // The static-map string and the visibility booleans are handed to
            // PaymentLinksDataBindingAdapters unchanged; what those adapters draw is decided
            // there.
            PaymentLinksDataBindingAdapters.addStaticMap(this.imgvShippingMapPaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingStaticMap);
            PaymentLinksDataBindingAdapters.changeIconInfo(this.imgvShowInfoPaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingVisibleInfo);
            PaymentLinksDataBindingAdapters.changeIconInfo(this.imgvShowInvoiceAddresPaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingVisibleBillInfo);
            PaymentLinksDataBindingAdapters.changeIconInfo(this.imgvShowShippingAddresPaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingVisibleShippingInfo);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding unchanged values leaves these views alone; a null value clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAccountTitlePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingConcept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvCityValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvEmailValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingEmail);
            // The status string goes to linkStatusState instead of plain setText, so its display
            // is shaped by that adapter.
            PaymentLinksDataBindingAdapters.linkStatusState(this.txvLinkStatusPaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvMsiPaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingOptionMsi);
            // txvMsiPaymentoutPaymentLinks takes its text from getOptionMsi() and its visibility
            // separately from isVisibleMsi().
            this.txvMsiPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleMsiViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvNameValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingName);
            // The comment is shown in this text view from getComment(); the edit field itself is
            // never written by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvOrderSentPaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingComment);
            this.txvOrderSentPaymentoutPaymentLinks.setVisibility(viewModelViewStatePaymentoutDataBindingVisibleButtonViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPhoneValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvRFCValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingRfc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvRegimenValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingRegimen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSalesReportTitlePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvShippingCityValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingShippingCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvShippingStateValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingShippingState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvShippingStreetValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingShippingStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvShippingSuburbValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingShippingSuburb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvShippingZipCodeValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingShippingZipCode);
            // getState() feeds txvStateValuePaymentoutPaymentLinks, while the shipping state view
            // above takes getShippingState(); the two address blocks read separate getters
            // throughout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvStateValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvStreetValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSuburbValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingSuburb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTipValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingTip);
            // txvTotalAccountValuePaymentoutPaymentLinks shows getAmount(), and
            // txvTotalValuePaymentoutPaymentLinks shows getTotal(); no arithmetic is done here,
            // since each is a ready string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTotalAccountValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTotalValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvZipCodeValuePaymentoutPaymentLinks, viewModelViewStatePaymentoutDataBindingPostcode);
        }
        // All eight listener targets are written on every listener pass, even when only one
        // changed; null locals remove any listener a view already had.
        if ((dirtyFlags & 0xaL) != 0) {

            // A click calls sendComment on the current events object with the clicked view;
            // whether the button can be clicked at all is set by the data pass.
            this.btnSendLinkPaymentoutPaymentLinks.setOnClickListener(viewEventsSendCommentAndroidViewViewOnClickListener);
            this.cardviewVoucherBtnPaymentoutPaymentLinks.setOnClickListener(viewEventsShowVoucherAndroidViewViewOnClickListener);
            // Installs one watcher on the comment field with only the on-change and after-change
            // callbacks. The before-change callback and the inverse-binding listener are null, so
            // edits flow out to the events object but nothing is written back into the view-state.
            // With both callbacks null, the adapter removes its watcher instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCommentPaymentoutPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterCommentTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            // imgvFinishPaymentLinksPaymentoutPaymentLinks forwards its click to hideFragment.
            this.imgvFinishPaymentLinksPaymentoutPaymentLinks.setOnClickListener(viewEventsHideFragmentAndroidViewViewOnClickListener);
            this.imgvShippingMapPaymentoutPaymentLinks.setOnClickListener(viewEventsShowMapAndroidViewViewOnClickListener);
            // The three toggle images only forward their clicks. Their icons and matching sections
            // change only when a later view-state value arrives through the LiveData and the data
            // pass reruns.
            this.imgvShowInfoPaymentoutPaymentLinks.setOnClickListener(viewEventsShowHideInfoAndroidViewViewOnClickListener);
            this.imgvShowInvoiceAddresPaymentoutPaymentLinks.setOnClickListener(viewEventsShowHideBillInfoAndroidViewViewOnClickListener);
            this.imgvShowShippingAddresPaymentoutPaymentLinks.setOnClickListener(viewEventsShowHideShippingInfoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The events object that currently receives callbacks; it changes only through setValue.
         */
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        /**
         * Returns this when value is non-null and null otherwise, so executeBindings hands the
         * view a null listener rather than one that would call a method on null. The field is
         * still overwritten with null in that case.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to sendComment.
            value.sendComment(arg0);
        }
    }
    /**
     * Adapts the binding library's AfterTextChanged callback to onAfterCommentTextChanged, passing
     * along the comment field's Editable after each edit.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        /**
         * Same null-returning rule as OnClickListenerImpl.setValue: a null events object yields a
         * null callback for the watcher.
         */
        public AfterTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onAfterCommentTextChanged(arg0);
        }
    }
    /**
     * Forwards clicks to showHideShippingInfo; executeBindings attaches it to
     * imgvShowShippingAddresPaymentoutPaymentLinks.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showHideShippingInfo(arg0);
        }
    }
    /**
     * Forwards clicks to showVoucher; it is attached to cardviewVoucherBtnPaymentoutPaymentLinks.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showVoucher(arg0);
        }
    }
    /**
     * Forwards clicks to showMap; it is attached to imgvShippingMapPaymentoutPaymentLinks, the
     * same image that receives the static map.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showMap(arg0);
        }
    }
    /**
     * Forwards clicks to showHideInfo; it is attached to imgvShowInfoPaymentoutPaymentLinks, whose
     * icon follows isVisibleInfo.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showHideInfo(arg0);
        }
    }
    /**
     * Forwards clicks to showHideBillInfo; it is attached to
     * imgvShowInvoiceAddresPaymentoutPaymentLinks, whose icon follows isVisibleBillInfo.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showHideBillInfo(arg0);
        }
    }
    /**
     * Adapts the OnTextChanged callback to onCommentTextChanged with the text watcher's arguments
     * in order.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Arguments are the text, the start index, the length replaced and the length
            // inserted; for example, typing one character at position 5 arrives as (text, 5, 0,
            // 1).
            value.onCommentTextChanged(arg0,arg1,arg2,arg3);
        }
    }
    /**
     * Forwards clicks to hideFragment; it is attached to
     * imgvFinishPaymentLinksPaymentoutPaymentLinks.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value;
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.hideFragment(arg0);
        }
    }
    // dirty flag bits: 0x1 viewModel.viewState, 0x2 viewEvents, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
