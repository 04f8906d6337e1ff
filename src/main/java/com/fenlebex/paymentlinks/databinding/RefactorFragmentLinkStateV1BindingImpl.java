/*
 * Binds a payment-link status screen to its view model and event handler. The two setters record a
 * dirty bit and ask for a rebind. executeBindings then takes a snapshot of the bits and clears
 * them under a lock. It walks viewModel.getViewState().getValue().getDataBinding() to fill texts
 * and visibilities, and wraps the events object in reusable click listeners. The LiveData behind
 * viewState is watched through observer slot 0, so each new state value sets bit 0x1 and binds
 * again. All dirty bits live in mDirtyFlags, and the bit meanings are listed in the flag mapping
 * at the end of the class.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Holds the binding state for one inflated layout: the root view, the cached listener objects and
 * the dirty-bit word that every setter and executeBindings share.
 */
public class RefactorFragmentLinkStateV1BindingImpl extends RefactorFragmentLinkStateV1Binding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 16 to 29 of the bindings
     * array, so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 15 are left free for the views located by binding tags; together the two
        // ranges fill the 30 slots asked for in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintToolbarLinkStatePaymentLinks, 16);
        sViewsWithIds.put(R.id.txvLinkStateTitleLinkStatePaymentLinks, 17);
        sViewsWithIds.put(R.id.cardView4LinkStaePaymentLinks, 18);
        sViewsWithIds.put(R.id.txvTotalAccountLinkStatePaymentLinks, 19);
        sViewsWithIds.put(R.id.txvTipLinkStatePaymentLinks, 20);
        sViewsWithIds.put(R.id.txvTotalLinkStatePaymentLinks, 21);
        sViewsWithIds.put(R.id.txvVoucherTitleLinkStatePaymentLinks, 22);
        sViewsWithIds.put(R.id.cardViewDatosContactoLinkStatePaymentLinks, 23);
        sViewsWithIds.put(R.id.txvShippingInfoTitleLinkStatePaymentLinks, 24);
        sViewsWithIds.put(R.id.txvSentToLinkStatePaymentLinks, 25);
        sViewsWithIds.put(R.id.appCompatImageViewLinkStatePaymentLinks, 26);
        sViewsWithIds.put(R.id.appCompatImageView2LinkStatePaymentLinks, 27);
        sViewsWithIds.put(R.id.txvButtonTitleLinkStatePaymentLinks, 28);
        sViewsWithIds.put(R.id.txvButtonDeleteTitleLinkStatePaymentLinks, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listeners
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateV1BindingImpl.OnClickListenerImpl mViewEventsShowHideInfoAndroidViewViewOnClickListener;
    /**
     * This field and the four listener fields around it start as null and are created on first use
     * in executeBindings. After that the same objects are reused and only given a new events
     * target, so a rebind does not allocate new listeners.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateV1BindingImpl.OnClickListenerImpl1 mViewEventsDeleteAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateV1BindingImpl.OnClickListenerImpl2 mViewEventsShowVoucherAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateV1BindingImpl.OnClickListenerImpl3 mViewEventsCancelAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateV1BindingImpl.OnClickListenerImpl4 mViewEventsHideFragmentAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for a 30-slot array of views, indices 0 to 29, then hands it to the private
     * constructor for casting and field setup.
     */
    public RefactorFragmentLinkStateV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed to super reserves one observable slot, the slot that executeBindings
     * registers as id 0 for the viewState LiveData. Each bindings index must match the view type
     * it is cast to, or construction fails with a ClassCastException.
     */
    private RefactorFragmentLinkStateV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag on each view that carries an expression, since that tag was only needed
        // to locate the view during mapBindings.
        this.cardViewCancelLinkStatePaymentLinks.setTag(null);
        this.cardViewDeleteLinkStatePaymentLinks.setTag(null);
        this.cardviewVoucherBtnLinkStatePaymentLinks.setTag(null);
        this.constraintContainerSendToLinkStatePaymentLinks.setTag(null);
        this.imgvCloseLinkStatePaymentLinks.setTag(null);
        this.imgvShowInfoLinkStatePaymentLinks.setTag(null);
        // The root layout sits at slot 0 and is kept here, because the superclass takes no
        // parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvDescriptionLinkStatePaymentLinks.setTag(null);
        this.txvEmailValueLinkStatePaymentLinks.setTag(null);
        this.txvLinkStatusLinkStatePaymentLinks.setTag(null);
        this.txvPhoneValueLinkStatePaymentLinks.setTag(null);
        this.txvPurchaseSubtitle1235LinkStatePaymentLinks.setTag(null);
        this.txvPurchaseTitleLinkStaePaymentLinks.setTag(null);
        this.txvTipValueLinkStatePaymentLinks.setTag(null);
        this.txvTotalAccountValueLinkStatePaymentLinks.setTag(null);
        this.txvTotalValueLinkStatePaymentLinks.setTag(null);
        // Links the root view to this binding object before the first bind is scheduled.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 outright rather than OR-ing it in. This loses nothing, because 0x8 is inside
     * both masks used in executeBindings (0xa and 0xd), so both blocks run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the variable changed, then schedules a rebind;
        // the views are not updated until executeBindings runs.
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewStateV1>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewStateV1> ViewModelViewState, int fieldId) {
        // A LiveData change reports BR._all. Setting 0x1 and returning true makes the next pass
        // rerun the 0xd block, so the views are filled again from the new state value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside the lock. A setter that runs while binding is in
        // progress sets fresh bits that this pass does not clear, so those changes get a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateDataBindingStatus = null;
        java.lang.String viewModelViewStateDataBindingOptionMsi = null;
        int viewModelViewStateDataBindingVisibleMsiViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStateDataBindingEmail = null;
        int viewModelViewStateDataBindingVisibleTicketViewVISIBLEViewGONE = 0;
        // Reads both variables once into locals, so one pass uses a single consistent pair even if
        // a setter replaces them during the pass.
        com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 viewEvents = mViewEvents;
        java.lang.String viewModelViewStateDataBindingAmount = null;
        java.lang.String viewModelViewStateDataBindingDescription = null;
        java.lang.String viewModelViewStateDataBindingPhone = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewStateV1> viewModelViewState = null;
        boolean viewModelViewStateDataBindingVisibleTicket = false;
        android.view.View.OnClickListener viewEventsShowHideInfoAndroidViewViewOnClickListener = null;
        com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewModelV1 viewModel = mViewModel;
        int viewModelViewStateDataBindingVisibleInfoViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateDataBindingVisibleInfo = false;
        java.lang.String viewModelViewStateDataBindingTotal = null;
        boolean viewModelViewStateDataBindingVisibleMsi = false;
        com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateDataBindingV1 viewModelViewStateDataBinding = null;
        java.lang.String viewModelViewStateDataBindingTip = null;
        android.view.View.OnClickListener viewEventsDeleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsShowVoucherAndroidViewViewOnClickListener = null;
        com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewStateV1 viewModelViewStateGetValue = null;
        java.lang.String viewModelViewStateDataBindingConcept = null;
        android.view.View.OnClickListener viewEventsCancelAndroidViewViewOnClickListener = null;
        boolean viewModelViewStateDataBindingStatusEqualsJavaLangStringPENDING = false;
        int viewModelViewStateDataBindingStatusEqualsJavaLangStringPENDINGViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewEventsHideFragmentAndroidViewViewOnClickListener = null;

        // Mask 0xa covers viewEvents (0x2) and invalidateAll (0x8). For example, after
        // setViewModel alone the snapshot is 0x4, and 0x4 & 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // When viewEvents is null, all five listener locals stay null. The block that sets
                // the listeners then passes null to each view, which removes its click handling.
                if (viewEvents != null) {
                    // read viewEvents::showHideInfo
                    viewEventsShowHideInfoAndroidViewViewOnClickListener = (((mViewEventsShowHideInfoAndroidViewViewOnClickListener == null) ? (mViewEventsShowHideInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsShowHideInfoAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::delete
                    viewEventsDeleteAndroidViewViewOnClickListener = (((mViewEventsDeleteAndroidViewViewOnClickListener == null) ? (mViewEventsDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsDeleteAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::showVoucher
                    viewEventsShowVoucherAndroidViewViewOnClickListener = (((mViewEventsShowVoucherAndroidViewViewOnClickListener == null) ? (mViewEventsShowVoucherAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsShowVoucherAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::cancel
                    viewEventsCancelAndroidViewViewOnClickListener = (((mViewEventsCancelAndroidViewViewOnClickListener == null) ? (mViewEventsCancelAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsCancelAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::hideFragment
                    viewEventsHideFragmentAndroidViewViewOnClickListener = (((mViewEventsHideFragmentAndroidViewViewOnClickListener == null) ? (mViewEventsHideFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewEventsHideFragmentAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // Mask 0xd covers viewState (0x1), viewModel (0x4) and invalidateAll (0x8). A snapshot of
        // 0x1 from a LiveData update gives 0x1 & 0xd = 1, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each link in the chain viewModel, viewState, value, data binding is checked for
                // null. A null at any link leaves the defaults in place: null strings, false
                // booleans, and therefore GONE for every view driven by a visibility flag.
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModelViewState is null, so slot 0 always tracks the current
                // LiveData, and a replaced view model's LiveData is not left watched under slot 0.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().getDataBinding()
                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                }


                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getStatus()
                    viewModelViewStateDataBindingStatus = viewModelViewStateDataBinding.getStatus();
                    // read viewModel.viewState.getValue().getDataBinding().getOptionMsi()
                    viewModelViewStateDataBindingOptionMsi = viewModelViewStateDataBinding.getOptionMsi();
                    // read viewModel.viewState.getValue().getDataBinding().getEmail()
                    viewModelViewStateDataBindingEmail = viewModelViewStateDataBinding.getEmail();
                    // read viewModel.viewState.getValue().getDataBinding().getAmount()
                    viewModelViewStateDataBindingAmount = viewModelViewStateDataBinding.getAmount();
                    // read viewModel.viewState.getValue().getDataBinding().getDescription()
                    viewModelViewStateDataBindingDescription = viewModelViewStateDataBinding.getDescription();
                    // read viewModel.viewState.getValue().getDataBinding().getPhone()
                    viewModelViewStateDataBindingPhone = viewModelViewStateDataBinding.getPhone();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleTicket()
                    viewModelViewStateDataBindingVisibleTicket = viewModelViewStateDataBinding.isVisibleTicket();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleInfo()
                    viewModelViewStateDataBindingVisibleInfo = viewModelViewStateDataBinding.isVisibleInfo();
                    // read viewModel.viewState.getValue().getDataBinding().getTotal()
                    viewModelViewStateDataBindingTotal = viewModelViewStateDataBinding.getTotal();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleMsi()
                    viewModelViewStateDataBindingVisibleMsi = viewModelViewStateDataBinding.isVisibleMsi();
                    // read viewModel.viewState.getValue().getDataBinding().getTip()
                    viewModelViewStateDataBindingTip = viewModelViewStateDataBinding.getTip();
                    // read viewModel.viewState.getValue().getDataBinding().getConcept()
                    viewModelViewStateDataBindingConcept = viewModelViewStateDataBinding.getConcept();
                }
            // Each pair of bits in the local copy records which side of a condition this pass
            // took, using the pairs listed in the flag mapping. Only the local copy changes;
            // mDirtyFlags does not.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingVisibleTicket) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingVisibleInfo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingVisibleMsi) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.viewState.getValue().getDataBinding().getStatus().equals("PENDING")
                if (viewModelViewStateDataBindingStatus != null) {
                    // The match is exact and case-sensitive, and a null status stays false. For
                    // example, a status of "pending" or null hides the cancel card, while
                    // "PENDING" shows it.
                    viewModelViewStateDataBindingStatusEqualsJavaLangStringPENDING = viewModelViewStateDataBindingStatus.equals("PENDING");
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateDataBindingStatusEqualsJavaLangStringPENDING) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read VISIBLE : GONE
                viewModelViewStateDataBindingVisibleTicketViewVISIBLEViewGONE = ((viewModelViewStateDataBindingVisibleTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read VISIBLE : GONE
                viewModelViewStateDataBindingVisibleInfoViewVISIBLEViewGONE = ((viewModelViewStateDataBindingVisibleInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read VISIBLE : GONE
                viewModelViewStateDataBindingVisibleMsiViewVISIBLEViewGONE = ((viewModelViewStateDataBindingVisibleMsi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read VISIBLE : GONE
                viewModelViewStateDataBindingStatusEqualsJavaLangStringPENDINGViewVISIBLEViewGONE = ((viewModelViewStateDataBindingStatusEqualsJavaLangStringPENDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the listeners computed under the same 0xa mask. The views get either a live
        // listener or null, never a listener left over from an earlier events object.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cardViewCancelLinkStatePaymentLinks.setOnClickListener(viewEventsCancelAndroidViewViewOnClickListener);
            this.cardViewDeleteLinkStatePaymentLinks.setOnClickListener(viewEventsDeleteAndroidViewViewOnClickListener);
            this.cardviewVoucherBtnLinkStatePaymentLinks.setOnClickListener(viewEventsShowVoucherAndroidViewViewOnClickListener);
            this.imgvCloseLinkStatePaymentLinks.setOnClickListener(viewEventsHideFragmentAndroidViewViewOnClickListener);
            this.imgvShowInfoLinkStatePaymentLinks.setOnClickListener(viewEventsShowHideInfoAndroidViewViewOnClickListener);
        }
        // Every view-state write sits behind the same 0xd mask as the reads. A pass started only
        // by setViewEvents leaves texts and visibilities as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            // The cancel card depends only on whether the status equals "PENDING", as computed
            // above.
            this.cardViewCancelLinkStatePaymentLinks.setVisibility(viewModelViewStateDataBindingStatusEqualsJavaLangStringPENDINGViewVISIBLEViewGONE);
            // The delete card gets the raw status string, possibly null, and the adapter decides
            // its state; no boolean is computed here for it.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.isVisibleDeleteBtn(this.cardViewDeleteLinkStatePaymentLinks, viewModelViewStateDataBindingStatus);
            this.cardviewVoucherBtnLinkStatePaymentLinks.setVisibility(viewModelViewStateDataBindingVisibleTicketViewVISIBLEViewGONE);
            this.constraintContainerSendToLinkStatePaymentLinks.setVisibility(viewModelViewStateDataBindingVisibleInfoViewVISIBLEViewGONE);
            // The info icon gets the same visibleInfo boolean that shows or hides the send-to
            // container, so the icon and the container change together.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.changeIconInfo(this.imgvShowInfoLinkStatePaymentLinks, viewModelViewStateDataBindingVisibleInfo);
            // The OptionMsi text and the visibility of this view come from two separate fields, so
            // text may be set on a view that is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDescriptionLinkStatePaymentLinks, viewModelViewStateDataBindingOptionMsi);
            this.txvDescriptionLinkStatePaymentLinks.setVisibility(viewModelViewStateDataBindingVisibleMsiViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvEmailValueLinkStatePaymentLinks, viewModelViewStateDataBindingEmail);
            // The status label is handled by an adapter that receives the raw status, as the
            // delete card does.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.linkStatusState(this.txvLinkStatusLinkStatePaymentLinks, viewModelViewStateDataBindingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPhoneValueLinkStatePaymentLinks, viewModelViewStateDataBindingPhone);
            // Null values from an empty state clear these texts rather than keeping the old ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPurchaseSubtitle1235LinkStatePaymentLinks, viewModelViewStateDataBindingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPurchaseTitleLinkStaePaymentLinks, viewModelViewStateDataBindingConcept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTipValueLinkStatePaymentLinks, viewModelViewStateDataBindingTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTotalAccountValueLinkStatePaymentLinks, viewModelViewStateDataBindingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTotalValueLinkStatePaymentLinks, viewModelViewStateDataBindingTotal);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The events object this listener forwards clicks to. It is replaced on each rebind that
         * covers mask 0xa.
         */
        private com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value;
        /**
         * Returns null for a null value, so a caller that passes the result to setOnClickListener
         * clears the click instead of attaching a listener with no target.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showHideInfo. Because executeBindings only attaches
            // this listener when viewEvents is non-null, value is set whenever this is reachable
            // by a click.
            this.value.showHideInfo(arg0); 
        }
    }
    /**
     * Follows the same reuse and null rules as the listener above, forwarding clicks to delete.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }
    /**
     * Follows the same reuse and null rules as the listener above, forwarding clicks to
     * showVoucher.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showVoucher(arg0); 
        }
    }
    /**
     * Follows the same reuse and null rules as the listener above, forwarding clicks to cancel.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    /**
     * Follows the same reuse and null rules as the listener above, forwarding clicks to
     * hideFragment.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideFragment(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.viewState.getValue().getDataBinding().isVisibleMsi() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.viewState.getValue().getDataBinding().isVisibleMsi() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.viewState.getValue().getDataBinding().isVisibleTicket() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.viewState.getValue().getDataBinding().isVisibleTicket() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.viewState.getValue().getDataBinding().isVisibleInfo() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.viewState.getValue().getDataBinding().isVisibleInfo() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.viewState.getValue().getDataBinding().getStatus().equals("PENDING") ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.viewState.getValue().getDataBinding().getStatus().equals("PENDING") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
