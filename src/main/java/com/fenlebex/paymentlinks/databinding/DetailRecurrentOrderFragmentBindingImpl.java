/*
 * Binds detail_recurrent_order_fragment: the back area, the edit icon and the options card call the
 * RecurrencesListEvents methods, and viewModel.viewState shows either the recurrence list or the
 * empty text. The LiveData is observed with the lifecycle owner.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Two inputs drive this binding: events sets three click listeners, and viewModel supplies the
 * viewState LiveData watched in local field 0. Separate dirty bits let a new viewState value
 * refresh visibility without touching the listeners.
 */
public class DetailRecurrentOrderFragmentBindingImpl extends DetailRecurrentOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id, into slots 6 to 17. Slots 1 to 5, the views
        // that get listeners or visibility, are filled through their binding tags.
        sViewsWithIds.put(R.id.constraintToolbarDetailRecurrentOrder, 6);
        sViewsWithIds.put(R.id.imgvFinishPaymentLinksDetailRecurrentOrder, 7);
        sViewsWithIds.put(R.id.txvPaymentLinksTitleDetailRecurrentOrder, 8);
        sViewsWithIds.put(R.id.guideline34, 9);
        sViewsWithIds.put(R.id.cardViewRecurrenceDetailItemMassive, 10);
        sViewsWithIds.put(R.id.imgvCalendarRecurrenceDetailMassive, 11);
        sViewsWithIds.put(R.id.constraintLinksTitleAndFilters, 12);
        sViewsWithIds.put(R.id.txvLinksTitleList, 13);
        sViewsWithIds.put(R.id.constraintOptionsContainer, 14);
        sViewsWithIds.put(R.id.imgvOptionsBtn, 15);
        sViewsWithIds.put(R.id.guideline37, 16);
        sViewsWithIds.put(R.id.guideline39, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventsOnClickFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventsOnClickEditAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventsOnClickFiltersAndroidViewViewOnClickListener;

    public DetailRecurrentOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetailRecurrentOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 of the observed-field table, used for the viewState LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the five bound views, now that mapBindings has read them.
        this.constraintContainerBackButtonDetailRecurrentOrder.setTag(null);
        this.imgvEditRecurrence.setTag(null);
        this.cardViewOptionsRecurrentOrder.setTag(null);
        this.rvRecurrences.setTag(null);
        this.txvEmptyRecurrencesData.setTag(null);
        setRootTag(root);
        // The first pass sets the listeners (null while events is unset) and sets list and
        // empty-text visibility from whatever viewState holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. It is in both masks of executeBindings (0xa and 0xd),
                // so one pass redoes both the listeners and the visibility.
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
        // Only events and viewModel are accepted; other ids return false.
        if (BR.events == variableId) {
            setEvents((com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents Events) {
        this.mEvents = Events;
        synchronized(this) {
            // 0x2 falls only within the listener mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model makes the next pass fetch its viewState and
            // move the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds the viewState LiveData registered in
                // executeBindings; the unchecked cast relies on that.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewState> ViewModelViewState, int fieldId) {
        // A LiveData change arrives as BR._all. It sets flag 0x1 and returns true, so a rebind is
        // scheduled. Other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents events = mEvents;
        com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewModel viewModel = mViewModel;
        // These locals default to null and false, which is what gets applied when their inputs are
        // missing.
        android.view.View.OnClickListener eventsOnClickFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickEditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickFiltersAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewState> viewModelViewState = null;
        com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewState viewModelViewStateGetValue = null;
        boolean viewModelViewStateVisibleRecurrenceList = false;

        // Mask 0xa means events changed or a full invalidation. For example, setEvents alone gives
        // flags 0x2, so this block runs and the visibility block (0xd) does not.
        if ((dirtyFlags & 0xaL) != 0) {
                // With events null, the three listeners stay null, and the views below receive
                // null, which clears their click handling.
                if (events != null) {
                    // Reuses the cached listener and points it at the current events; setValue
                    // returns the listener only for a non-null value.
                    eventsOnClickFinishAndroidViewViewOnClickListener = (((mEventsOnClickFinishAndroidViewViewOnClickListener == null) ? (mEventsOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsOnClickFinishAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickEditAndroidViewViewOnClickListener = (((mEventsOnClickEditAndroidViewViewOnClickListener == null) ? (mEventsOnClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsOnClickEditAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickFiltersAndroidViewViewOnClickListener = (((mEventsOnClickFiltersAndroidViewViewOnClickListener == null) ? (mEventsOnClickFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventsOnClickFiltersAndroidViewViewOnClickListener).setValue(events));
                }
        }
        // Mask 0xd means the viewState value changed, the viewModel changed, or a full
        // invalidation. For example, a new viewState value sets 0x1: 0x1 & 0xd is 1, so visibility
        // is recomputed, while 0x1 & 0xa is 0, so the listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModelViewState is null. It replaces whatever LiveData slot 0
                // was watching, so a removed view model stops being observed and a new one starts.
                updateLiveDataRegistration(0, viewModelViewState);
                if (viewModelViewState != null) {
                    // getValue is null until the LiveData has a value.
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }
                // With no view model, or no value yet, the flag stays false, so the list gets
                // false and the empty text gets true. For example, a viewState whose
                // isVisibleRecurrenceList is true gives rvRecurrences true and
                // txvEmptyRecurrencesData false.
                if (viewModelViewStateGetValue != null) {
                    viewModelViewStateVisibleRecurrenceList = viewModelViewStateGetValue.isVisibleRecurrenceList();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This uses the same 0xa mask as the computation above, so the views always receive
            // the listeners just computed, null included.
            this.constraintContainerBackButtonDetailRecurrentOrder.setOnClickListener(eventsOnClickFinishAndroidViewViewOnClickListener);
            this.imgvEditRecurrence.setOnClickListener(eventsOnClickEditAndroidViewViewOnClickListener);
            this.cardViewOptionsRecurrentOrder.setOnClickListener(eventsOnClickFiltersAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two views always get opposite values, so exactly one of the list and the empty
            // text is passed true.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.visibility(this.rvRecurrences, viewModelViewStateVisibleRecurrenceList);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.visibility(this.txvEmptyRecurrencesData, !viewModelViewStateVisibleRecurrenceList);
        }
    }
    /**
     * Each listener class keeps the events object last given to setValue and forwards the click
     * and its view. This one calls onClickFinish and is installed on the back area.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value) {
            this.value = value;
            // Returns null for a null value, so executeBindings installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFinish(arg0); 
        }
    }
    /**
     * Forwards to onClickEdit; installed on imgvEditRecurrence.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEdit(arg0); 
        }
    }
    /**
     * Forwards to onClickFilters; installed on cardViewOptionsRecurrentOrder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFilters(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelViewState
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
