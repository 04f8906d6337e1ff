/*
 * Connects a sales-day layout to a view model and an events object, keeping it updated through a
 * bitmask of dirty flags guarded by synchronized(this). The constructor finds sixteen views by
 * index, clears their tags and invalidates everything so the first bind covers all of them. The
 * setters and the LiveData observer in slot 0 only set bits and ask for a rebind. executeBindings
 * then takes the bits, reads the current view state to set the card's visibility and two counts,
 * and wraps the events object in reused click listeners.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorFragmentSalesDayBindingImpl extends RefactorFragmentSalesDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go into binding-array slots 6 to 15. Slots
        // 0 to 5 hold the root and the bound views, which are located from their tags and whose
        // tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintIndicatorsContainer, 6);
        sViewsWithIds.put(R.id.txvPaidLinksDayPaymentLinks, 7);
        sViewsWithIds.put(R.id.imgvTooltipPaidLinksStatic, 8);
        sViewsWithIds.put(R.id.viewClickTooltipPendingLinks, 9);
        sViewsWithIds.put(R.id.txvLinksGartersTitleDayPaymentLinks, 10);
        sViewsWithIds.put(R.id.imgvTooltipPendingLinksStatic, 11);
        sViewsWithIds.put(R.id.viewDividerIndicators, 12);
        sViewsWithIds.put(R.id.guideline4, 13);
        sViewsWithIds.put(R.id.rvLinksDayPaymentLinks, 14);
        sViewsWithIds.put(R.id.guideline6, 15);
    }
    // listeners
    private OnClickListenerImpl mViewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener;

    public RefactorFragmentSalesDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the binding-array length, which covers slots 0 through 15 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RefactorFragmentSalesDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the view-state LiveData used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[12]
            );
        // These six views are exactly slots 0 to 5. Their tags were only needed so that
        // mapBindings could find them, so they are cleared here.
        this.cardViewDayPaymentLinks.setTag(null);
        this.constraintMainDayContainer.setTag(null);
        this.layoutContainerPaidLinkDay.setTag(null);
        this.layoutContainerPendingLinkDay.setTag(null);
        this.txvLinksGartersValueDayPaymentLinks.setTag(null);
        this.txvLinksPaidValueDayPaymentLinks.setTag(null);
        setRootTag(root);
        // Without this call nothing would be drawn until a variable was set, because the only
        // other sources of dirty bits are the setters and the observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 falls in both masks used by
                // executeBindings (0xa and 0xd), so one pass rebinds the listeners, the visibility
                // and both texts.
                mDirtyFlags = 0x8L;
        }
        // This schedules executeBindings and does not run it inline.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The value is read under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa but not 0xd, so a new events object rebuilds only the
            // click listeners and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model re-reads viewState and moves the
            // LiveData observer to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other id is ignored and reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewState> ViewModelViewState, int fieldId) {
        // A LiveData value change arrives here as BR._all. Returning true tells the base class to
        // schedule a rebind after bit 0x1 is set.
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
        // The flags are copied and reset inside one lock. A setter that runs during the bind
        // therefore sets bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStateVisibleStaticIndicatorsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStateStaticIndicatorsDataPendingOrdes = null;
        com.fenlebex.paymentlinks.z_refactor.report.IndicatorsData viewModelViewStateStaticIndicatorsData = null;
        com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewState viewModelViewStateGetValue = null;
        com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener = null;
        java.lang.String viewModelViewStateStaticIndicatorsDataPaidOrders = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewState> viewModelViewState = null;
        android.view.View.OnClickListener viewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener = null;
        com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewModel viewModel = mViewModel;
        boolean viewModelViewStateVisibleStaticIndicators = false;

        // The two listener fields are created once and reused, and each rebind only points them at
        // the current events object. When viewEvents is null both locals stay null, so the
        // listeners of the two containers are cleared below.
        if ((dirtyFlags & 0xaL) != 0 && viewEvents != null) {



                // read viewEvents::onClickTooltipPaidLinks
                viewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener = (((mViewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener).setValue(viewEvents));
                // read viewEvents::onClickTooltipPendingLinks
                viewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener = (((mViewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener).setValue(viewEvents));
        }
        // Example: a LiveData update sets only 0x1. Then 0x1 & 0xd is nonzero, so this block runs,
        // while 0x1 & 0xa is 0, so the listeners are kept.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // When there is no view model, null is registered, which removes any earlier
                // observer instead of keeping a stale one.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }
                // When there is no current state value, the visibility flag stays false and both
                // strings stay null. The card then becomes GONE and both texts are cleared.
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
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The card is hidden or shown as a whole, and the two texts are updated either way.
            this.cardViewDayPaymentLinks.setVisibility(viewModelViewStateVisibleStaticIndicatorsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLinksGartersValueDayPaymentLinks, viewModelViewStateStaticIndicatorsDataPendingOrdes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLinksPaidValueDayPaymentLinks, viewModelViewStateStaticIndicatorsDataPaidOrders);
        }
        // This runs for bit 0x8 or 0x2, and it also runs when the listeners are null, which
        // removes the old click handling.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutContainerPaidLinkDay.setOnClickListener(viewEventsOnClickTooltipPaidLinksAndroidViewViewOnClickListener);
            this.layoutContainerPendingLinkDay.setOnClickListener(viewEventsOnClickTooltipPendingLinksAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayEvents value;
        /**
         * Returning null for a null target means a listener object is never attached while it
         * would forward to nothing, and onClick relies on this.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the events object.
            this.value.onClickTooltipPaidLinks(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayEvents value;
        /**
         * Like the paid-links stub, a null target gives no listener and a non-null one gives this
         * reused instance.
         */
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the pending-links handler on the current events
            // object.
            this.value.onClickTooltipPendingLinks(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.viewState.getValue().visibleStaticIndicators ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.viewState.getValue().visibleStaticIndicators ? View.VISIBLE : View.GONE
    flag mapping end*/
}
