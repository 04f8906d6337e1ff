/*
 * Binds the weekly sales layout to an events object and a view model, writing indicator texts,
 * card visibility and click listeners into views found once at construction. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then updates only the views whose inputs changed. Bit
 * 0x1 tracks the viewState LiveData value, 0x2 the events object, 0x4 the view model, and 0x8
 * means everything. Two small listener classes forward clicks on the paid and pending containers
 * to the events object.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorFragmentSalesWeekBindingImpl extends RefactorFragmentSalesWeekBinding {

    /**
     * Passed as null to mapBindings, so no included layouts are resolved for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no bound values to their slots in the bindings array, and the
        // constructor reads each slot back by index; for example, R.id.rvLinksWeekPaymentLinks
        // lands in slot 16 and is cast to RecyclerView. Slots 0 to 5 are not listed here; they
        // hold the views that receive values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvPaidLinksWeekPaymentLinks, 6);
        sViewsWithIds.put(R.id.imgvTooltipPaidLinksStaticWeek, 7);
        sViewsWithIds.put(R.id.viewClickTooltipPendingLinksWeek, 8);
        sViewsWithIds.put(R.id.txvLinksGartersTitleWeekPaymentLinks, 9);
        sViewsWithIds.put(R.id.imgvTooltipPendingLinksStaticWeek, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
        sViewsWithIds.put(R.id.cardviewSearchWeekPaymentLinks, 12);
        sViewsWithIds.put(R.id.imgvSearchLinkWeekPaymentLinks, 13);
        sViewsWithIds.put(R.id.edtSearchLinkWeekPaymentLinks, 14);
        sViewsWithIds.put(R.id.cardViewOptionsWeekPaymentLinks, 15);
        sViewsWithIds.put(R.id.rvLinksWeekPaymentLinks, 16);
        sViewsWithIds.put(R.id.guideline6, 17);
    }
    /**
     * Listener instances are cached across rebinds: each is created on first need and then reused,
     * with setValue pointing it at the current events object.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesWeekBindingImpl.OnClickListenerImpl mViewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesWeekBindingImpl.OnClickListenerImpl1 mViewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener;

    public RefactorFragmentSalesWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots (indices 0 to 17). The value 1 passed on to super
        // is the count of observed local fields, matching the single LiveData slot 0 handled in
        // onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RefactorFragmentSalesWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot layout: slot 0 is the root ConstraintLayout, slots 1 to 5 are the
        // bound card, containers and value texts, and 6 to 17 come from sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared only on the six views that get bound values or listeners, after
        // mapBindings has already located them.
        this.cardViewTotalWeekPaymentLinks.setTag(null);
        this.constraintMainWeekContainerPaymentLinks.setTag(null);
        this.layoutContainerPaidLinkWeek.setTag(null);
        this.layoutContainerPendingLinkWeek.setTag(null);
        this.txvLinksGartersValueWeekPaymentLinks.setTag(null);
        this.txvLinksPaidValueWeekPaymentLinks.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value even if no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it. Both masks tested in executeBindings (0xa and
                // 0xd) include 0x8, so every bound view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts with all bits set and is still 0x8 after
        // the constructor, so a new binding reports pending until the first executeBindings clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids. An unknown id returns false and changes nothing, while a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekEvents ViewEvents) {
        // The field is assigned before the bit is set, so the next pass reads the new object. Bit
        // 0x2 alone passes only the 0xa test, so only the listeners are refreshed.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewModel ViewModel) {
        // Bit 0x4 drives the 0xd branch, which re-reads viewState and moves the LiveData
        // observation to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewState LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewState> ViewModelViewState, int fieldId) {
        // A new LiveData value arrives as BR._all. It sets 0x1 and returns true so that a rebind
        // follows; any other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter that runs during this pass
            // sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStateVisibleStaticIndicatorsViewVISIBLEViewGONE = 0;
        com.fenlebex.paymentlinks.z_refactor.report.IndicatorsData viewModelViewStateStaticIndicatorsData = null;
        java.lang.String viewModelViewStateStaticIndicatorsDataPendingOrdes = null;
        com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekEvents viewEvents = mViewEvents;
        boolean viewModelViewStateVisibleStaticIndicators = false;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewState> viewModelViewState = null;
        com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewState viewModelViewStateGetValue = null;
        com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener = null;
        java.lang.String viewModelViewStateStaticIndicatorsDataPaidOrders = null;
        android.view.View.OnClickListener viewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener = null;

        // 0xa = 0x2 (viewEvents) | 0x8 (all). With a null viewEvents both listener locals stay
        // null, and the containers are given null listeners.
        if ((dirtyFlags & 0xaL) != 0) {



                // setValue returns the cached listener itself when viewEvents is non-null, so no
                // new object is made on each rebind.
                if (viewEvents != null) {
                    // read viewEvents::onClickTooltipPaidLinks
                    viewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener = (((mViewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesWeekBindingImpl.OnClickListenerImpl()) : mViewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::onClickTooltipPendingLinks
                    viewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener = (((mViewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesWeekBindingImpl.OnClickListenerImpl1()) : mViewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // 0xd = 0x1 (viewState value) | 0x4 (viewModel) | 0x8 (all). A change to the events object
        // alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModel is null, so slot 0 always follows the current LiveData
                // and any previously observed one is dropped.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // A null view model, LiveData or value leaves the defaults in place: visibility
                // false, which gives GONE, and both texts null.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().staticIndicatorsData
                    viewModelViewStateStaticIndicatorsData = viewModelViewStateGetValue.getStaticIndicatorsData();
                    // read viewModel.viewState.getValue().visibleStaticIndicators
                    viewModelViewStateVisibleStaticIndicators = viewModelViewStateGetValue.isVisibleStaticIndicators();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelViewStateVisibleStaticIndicators) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (viewModelViewStateStaticIndicatorsData != null) {
                    // read viewModel.viewState.getValue().staticIndicatorsData.pendingOrdes
                    viewModelViewStateStaticIndicatorsDataPendingOrdes = viewModelViewStateStaticIndicatorsData.getPendingOrdes();
                    // read viewModel.viewState.getValue().staticIndicatorsData.paidOrders
                    viewModelViewStateStaticIndicatorsDataPaidOrders = viewModelViewStateStaticIndicatorsData.getPaidOrders();
                }
            // read viewModel.viewState.getValue().visibleStaticIndicators ? View.VISIBLE : View.GONE
            viewModelViewStateVisibleStaticIndicatorsViewVISIBLEViewGONE = ((viewModelViewStateVisibleStaticIndicators) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a value with visibleStaticIndicators false sets the total card to GONE. The two
        // value TextViews receive pendingOrdes and paidOrders, or null when staticIndicatorsData
        // is null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cardViewTotalWeekPaymentLinks.setVisibility(viewModelViewStateVisibleStaticIndicatorsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLinksGartersValueWeekPaymentLinks, viewModelViewStateStaticIndicatorsDataPendingOrdes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLinksPaidValueWeekPaymentLinks, viewModelViewStateStaticIndicatorsDataPaidOrders);
        }
        // Applied after the value updates. Passing null here replaces whatever listener the
        // container had before.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutContainerPaidLinkWeek.setOnClickListener(viewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener);
            this.layoutContainerPendingLinkWeek.setOnClickListener(viewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the events object from the last setValue. onClick uses it without a null check,
         * and the binding installs this listener only when setValue returned it.
         */
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekEvents value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekEvents value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener, instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTooltipPaidLinks(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekEvents value;
        /**
         * Same contract as OnClickListenerImpl.setValue, except that clicks go to
         * onClickTooltipPendingLinks.
         */
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTooltipPendingLinks(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
