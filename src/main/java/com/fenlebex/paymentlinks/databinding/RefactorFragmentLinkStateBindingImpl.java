/*
 * Binds the link-state screen's views to two variables: an events object that receives clicks and
 * a view model whose LiveData view state supplies texts and visibilities. Setting a variable or a
 * change in that LiveData sets a bit in a shared dirty-flag mask and requests a rebind.
 * executeBindings later takes and clears the mask under a lock and redoes only the groups of work
 * whose bits are set. Each click listener is a small reusable stub that forwards to one method of
 * the events object. The constructor must finish with invalidateAll so the first pass fills every
 * view.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Everything here runs through the mDirtyFlags mask, with bits as listed in the flag mapping at
 * the end of the class. Writes to the mask happen inside synchronized(this), so setters called
 * from any thread can race only on the mask, never on a half-read value.
 */
public class RefactorFragmentLinkStateBindingImpl extends RefactorFragmentLinkStateBinding  {

    /**
     * Always null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 through 29 of the bindings array for views that have no binding
     * expressions; slots 0 through 15 hold the views that do, which are the ones whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes which array slot a view lands in, and the private constructor reads those
        // same slots by position, so changing a number here without changing the matching cast
        // breaks the cast or hands the wrong view to the superclass.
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
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private OnClickListenerImpl mViewEventsShowHideInfoAndroidViewViewOnClickListener;
    /**
     * The five listener fields hold reusable stubs created on first need and kept for the life of
     * the binding; each rebind only swaps the events object inside them.
     */
    private OnClickListenerImpl1 mViewEventsDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewEventsShowVoucherAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewEventsCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewEventsHideFragmentAndroidViewViewOnClickListener;

    /**
     * Used to inflate or attach the layout: mapBindings walks the root into an array of 30 views,
     * indices 0 through 29, which the private constructor then spreads out.
     */
    public RefactorFragmentLinkStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The views are passed to the superclass strictly by position, so the order of the casts must
     * match its constructor's parameters. The 1 is the count of observed local fields: only the
     * view state LiveData, which uses local field id 0.
     */
    private RefactorFragmentLinkStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing each bound view's tag removes the marker that was used to find it while
        // mapping, so the view's tag is free for other code afterwards.
        this.cardViewCancelLinkStatePaymentLinks.setTag(null);
        this.cardViewDeleteLinkStatePaymentLinks.setTag(null);
        this.cardviewVoucherBtnLinkStatePaymentLinks.setTag(null);
        this.constraintContainerSendToLinkStatePaymentLinks.setTag(null);
        this.imgvCloseLinkStatePaymentLinks.setTag(null);
        this.imgvShowInfoLinkStatePaymentLinks.setTag(null);
        // The root ConstraintLayout is kept only here and not passed to the superclass.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.txvDescriptionLinkStatePaymentLinks.setTag(null);
        this.txvEmailValueLinkStatePaymentLinks.setTag(null);
        this.txvLinkStatusLinkStatePaymentLinks.setTag(null);
        this.txvPhoneValueLinkStatePaymentLinks.setTag(null);
        this.txvPurchaseSubtitle1235LinkStatePaymentLinks.setTag(null);
        this.txvPurchaseTitleLinkStaePaymentLinks.setTag(null);
        this.txvTipValueLinkStatePaymentLinks.setTag(null);
        this.txvTotalAccountValueLinkStatePaymentLinks.setTag(null);
        this.txvTotalValueLinkStatePaymentLinks.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // Must be the last step: it sets flag 3, which is in both the events mask 0xa and the view
        // model mask 0xd, so the first executeBindings sets listeners and all views even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the mask with flag 3 alone, since flag 3 by itself already
     * selects every branch of executeBindings; then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a rebind was requested but executeBindings has not yet
     * taken the mask.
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
     * Lets callers set a variable by its BR id. Returns false for ids this layout does not
     * declare; a value of the wrong type for a known id fails the cast with ClassCastException
     * rather than returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the field happens outside the lock, and only the flag update is synchronized. Flag
     * 0x2 later makes executeBindings rewire the five click listeners; a null events object is
     * accepted and leads to all five listeners being cleared.
     */
    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Flag 0x4 makes the next pass read the view state LiveData again from the new view model and
     * move the observer to it. A null view model is accepted and leaves every text null and every
     * optional view GONE.
     */
    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes; local field id 0 is the only one, the view model's
     * view state LiveData registered in executeBindings, and any other id is ignored with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all change id counts, which is the id a LiveData update arrives with; setting
     * flag 0x1 and returning true lets the base binding schedule a rebind.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewState> ViewModelViewState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Takes the mask and clears it under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost. All later decisions use only the
     * local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a default: null strings, false booleans and 0 for visibilities,
        // which the code replaces with GONE or VISIBLE only inside the view model branch.
        int ViewModelViewStateDataBindingVisibleTicketViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelViewStateDataBindingStatus = null;
        com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents ViewEvents = mViewEvents;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewState> ViewModelViewState = null;
        com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateDataBinding ViewModelViewStateDataBinding = null;
        java.lang.String ViewModelViewStateDataBindingOptionMsi = null;
        com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewModel ViewModel = mViewModel;
        boolean ViewModelViewStateDataBindingVisibleMsi = false;
        int ViewModelViewStateDataBindingVisibleInfoViewVISIBLEViewGONE = 0;
        boolean ViewModelViewStateDataBindingStatusEqualsPENDING = false;
        java.lang.String ViewModelViewStateDataBindingEmail = null;
        java.lang.String ViewModelViewStateDataBindingAmount = null;
        java.lang.String ViewModelViewStateDataBindingDescription = null;
        java.lang.String ViewModelViewStateDataBindingPhone = null;
        boolean ViewModelViewStateDataBindingVisibleTicket = false;
        int ViewModelViewStateDataBindingStatusEqualsPENDINGViewVISIBLEViewGONE = 0;
        boolean ViewModelViewStateDataBindingVisibleInfo = false;
        java.lang.String ViewModelViewStateDataBindingTotal = null;
        int ViewModelViewStateDataBindingVisibleMsiViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelViewStateDataBindingTip = null;
        com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewState ViewModelViewState1 = null;
        java.lang.String ViewModelViewStateDataBindingConcept = null;
        android.view.View.OnClickListener viewEventsShowHideInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsDeleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsShowVoucherAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsCancelAndroidViewViewOnClickListener = null;
        boolean ViewModelViewStateDataBindingStatusEqualsPENDING1 = false;
        android.view.View.OnClickListener viewEventsHideFragmentAndroidViewViewOnClickListener = null;

        // 0xa is flag 1 or flag 3: the events object changed or everything was invalidated. When
        // the events object is null this block is skipped, all five listener locals stay null, and
        // the views below get null listeners, which removes clicking.
        if ((dirtyFlags & 0xaL) != 0 && ViewEvents != null) {



                // The stub is created once and reused; setValue returns the stub itself for a
                // non-null events object, so the same listener instance is set on the view every
                // time.
                if (mViewEventsShowHideInfoAndroidViewViewOnClickListener == null) {
                    mViewEventsShowHideInfoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewEventsShowHideInfoAndroidViewViewOnClickListener = mViewEventsShowHideInfoAndroidViewViewOnClickListener.setValue(ViewEvents);
                if (mViewEventsDeleteAndroidViewViewOnClickListener == null) {
                    mViewEventsDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewEventsDeleteAndroidViewViewOnClickListener = mViewEventsDeleteAndroidViewViewOnClickListener.setValue(ViewEvents);
                if (mViewEventsShowVoucherAndroidViewViewOnClickListener == null) {
                    mViewEventsShowVoucherAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewEventsShowVoucherAndroidViewViewOnClickListener = mViewEventsShowVoucherAndroidViewViewOnClickListener.setValue(ViewEvents);
                if (mViewEventsCancelAndroidViewViewOnClickListener == null) {
                    mViewEventsCancelAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewEventsCancelAndroidViewViewOnClickListener = mViewEventsCancelAndroidViewViewOnClickListener.setValue(ViewEvents);
                if (mViewEventsHideFragmentAndroidViewViewOnClickListener == null) {
                    mViewEventsHideFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewEventsHideFragmentAndroidViewViewOnClickListener = mViewEventsHideFragmentAndroidViewViewOnClickListener.setValue(ViewEvents);
        }
        // 0xd is flag 0, 2 or 3: the view state changed, the view model changed, or everything was
        // invalidated. For example, calling only setViewModel gives 0x4, which matches 0xd but not
        // 0xa, so views are refreshed while listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.viewState
                    ViewModelViewState = ViewModel.getViewState();
                }
                // Runs even when the LiveData is null, so switching view models stops observing
                // the old LiveData; with a non-null one, later updates come back through
                // onFieldChange with local field id 0.
                updateLiveDataRegistration(0, ViewModelViewState);


                // The chain of reads stops at the first null, whether the LiveData has no value
                // yet or the view state has no data binding, and every later local keeps its
                // default.
                if (ViewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    ViewModelViewState1 = ViewModelViewState.getValue();
                }


                if (ViewModelViewState1 != null) {
                    // read viewModel.viewState.getValue().getDataBinding()
                    ViewModelViewStateDataBinding = ViewModelViewState1.getDataBinding();
                }


                // Reads every field once into locals so the view updates below use one consistent
                // snapshot of the data binding object.
                if (ViewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getStatus()
                    ViewModelViewStateDataBindingStatus = ViewModelViewStateDataBinding.getStatus();
                    // read viewModel.viewState.getValue().getDataBinding().getOptionMsi()
                    ViewModelViewStateDataBindingOptionMsi = ViewModelViewStateDataBinding.getOptionMsi();
                    // read viewModel.viewState.getValue().getDataBinding().getEmail()
                    ViewModelViewStateDataBindingEmail = ViewModelViewStateDataBinding.getEmail();
                    // read viewModel.viewState.getValue().getDataBinding().getAmount()
                    ViewModelViewStateDataBindingAmount = ViewModelViewStateDataBinding.getAmount();
                    // read viewModel.viewState.getValue().getDataBinding().getDescription()
                    ViewModelViewStateDataBindingDescription = ViewModelViewStateDataBinding.getDescription();
                    // read viewModel.viewState.getValue().getDataBinding().getPhone()
                    ViewModelViewStateDataBindingPhone = ViewModelViewStateDataBinding.getPhone();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleTicket()
                    ViewModelViewStateDataBindingVisibleTicket = ViewModelViewStateDataBinding.isVisibleTicket();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleInfo()
                    ViewModelViewStateDataBindingVisibleInfo = ViewModelViewStateDataBinding.isVisibleInfo();
                    // read viewModel.viewState.getValue().getDataBinding().getTotal()
                    ViewModelViewStateDataBindingTotal = ViewModelViewStateDataBinding.getTotal();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleMsi()
                    ViewModelViewStateDataBindingVisibleMsi = ViewModelViewStateDataBinding.isVisibleMsi();
                    // read viewModel.viewState.getValue().getDataBinding().getTip()
                    ViewModelViewStateDataBindingTip = ViewModelViewStateDataBinding.getTip();
                    // read viewModel.viewState.getValue().getDataBinding().getConcept()
                    ViewModelViewStateDataBindingConcept = ViewModelViewStateDataBinding.getConcept();
                }
            // The bits set here and below go only into the local copy of the mask, never into
            // mDirtyFlags, so they do not cause another pass; each records which side of a
            // visibility choice was taken, as listed in the flag mapping.
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelViewStateDataBindingVisibleTicket) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelViewStateDataBindingVisibleInfo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelViewStateDataBindingVisibleMsi) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.viewState.getValue().getDataBinding().getStatus().equals(PENDING)
                ViewModelViewStateDataBindingStatusEqualsPENDING = (ViewModelViewStateDataBindingStatus) != null ? (ViewModelViewStateDataBindingStatus).equals("PENDING") : false;
                // The status test is a case-sensitive equals on a string that may be null:
                // "PENDING" gives true, while "pending" or a null status gives false, and false
                // later hides the cancel card with GONE.
                ViewModelViewStateDataBindingStatusEqualsPENDING1 = ViewModelViewStateDataBindingStatusEqualsPENDING;
            // Records in the local mask whether the status was PENDING, flag 11, or not, flag 10.
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelViewStateDataBindingStatusEqualsPENDING) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.viewState.getValue().getDataBinding().isVisibleTicket() ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingVisibleTicketViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingVisibleTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewState.getValue().getDataBinding().isVisibleInfo() ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingVisibleInfoViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingVisibleInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewState.getValue().getDataBinding().isVisibleMsi() ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingVisibleMsiViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingVisibleMsi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewState.getValue().getDataBinding().getStatus().equals(PENDING) ? View.VISIBLE : View.GONE
                ViewModelViewStateDataBindingStatusEqualsPENDINGViewVISIBLEViewGONE = ((ViewModelViewStateDataBindingStatusEqualsPENDING1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Sets all five listeners together, so a null events object clears them together
            // rather than leaving some views still calling an earlier object.
            this.cardViewCancelLinkStatePaymentLinks.setOnClickListener(viewEventsCancelAndroidViewViewOnClickListener);
            this.cardViewDeleteLinkStatePaymentLinks.setOnClickListener(viewEventsDeleteAndroidViewViewOnClickListener);
            this.cardviewVoucherBtnLinkStatePaymentLinks.setOnClickListener(viewEventsShowVoucherAndroidViewViewOnClickListener);
            this.imgvCloseLinkStatePaymentLinks.setOnClickListener(viewEventsHideFragmentAndroidViewViewOnClickListener);
            this.imgvShowInfoLinkStatePaymentLinks.setOnClickListener(viewEventsShowHideInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Cancel is shown only for a PENDING status. The delete card gets no visibility value
            // from here; its state is handed to the adapter together with the raw status, which
            // may be null.
            this.cardViewCancelLinkStatePaymentLinks.setVisibility(ViewModelViewStateDataBindingStatusEqualsPENDINGViewVISIBLEViewGONE);
            PaymentLinksDataBindingAdapters.isVisibleDeleteBtn(this.cardViewDeleteLinkStatePaymentLinks, ViewModelViewStateDataBindingStatus);
            // The voucher button, the send-to container and the MSI option text each follow their
            // own boolean with VISIBLE for true and GONE for false, so a missing data binding
            // hides all three.
            this.cardviewVoucherBtnLinkStatePaymentLinks.setVisibility(ViewModelViewStateDataBindingVisibleTicketViewVISIBLEViewGONE);
            this.constraintContainerSendToLinkStatePaymentLinks.setVisibility(ViewModelViewStateDataBindingVisibleInfoViewVISIBLEViewGONE);
            // Receives the same visible-info boolean that controls the send-to container, so the
            // icon and the container change from one value.
            PaymentLinksDataBindingAdapters.changeIconInfo(this.imgvShowInfoLinkStatePaymentLinks, ViewModelViewStateDataBindingVisibleInfo);
            // Texts go through TextViewBindingAdapter.setText rather than TextView.setText, and
            // null values come through unchanged when the data binding is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDescriptionLinkStatePaymentLinks, ViewModelViewStateDataBindingOptionMsi);
            this.txvDescriptionLinkStatePaymentLinks.setVisibility(ViewModelViewStateDataBindingVisibleMsiViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvEmailValueLinkStatePaymentLinks, ViewModelViewStateDataBindingEmail);
            // Gets the raw status string, not the PENDING test, and may receive null.
            PaymentLinksDataBindingAdapters.linkStatusState(this.txvLinkStatusLinkStatePaymentLinks, ViewModelViewStateDataBindingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPhoneValueLinkStatePaymentLinks, ViewModelViewStateDataBindingPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPurchaseSubtitle1235LinkStatePaymentLinks, ViewModelViewStateDataBindingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPurchaseTitleLinkStaePaymentLinks, ViewModelViewStateDataBindingConcept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTipValueLinkStatePaymentLinks, ViewModelViewStateDataBindingTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTotalAccountValueLinkStatePaymentLinks, ViewModelViewStateDataBindingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTotalValueLinkStatePaymentLinks, ViewModelViewStateDataBindingTotal);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The events object to forward clicks to; it stays set between passes until setValue is
         * called again.
         */
        private com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value;
        /**
         * Returns null for a null events object so the caller ends up setting a null listener;
         * otherwise returns this stub so it can be reused.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged. The value is not checked here, so correct
            // use depends on setValue having returned this stub, which only happens for a non-null
            // value.
            this.value.showHideInfo(arg0); 
        }
    }
    /**
     * Same pattern as the first stub, but forwards a click to delete.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on the delete card in executeBindings.
            this.value.delete(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to showVoucher; it is set on the voucher button card.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showVoucher(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to cancel; it is set on the cancel card, which is shown only for a
     * PENDING status.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to hideFragment; it is set on the close image.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on so the events object can tell which view triggered it.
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
        flag 10 (0x400L): viewModel.viewState.getValue().getDataBinding().getStatus().equals(PENDING) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.viewState.getValue().getDataBinding().getStatus().equals(PENDING) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
