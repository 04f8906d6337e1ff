/*
 * Binds fragment_massive_recurrences: the back, options and date-filter views call the events
 * methods, and the order status in viewModel.viewStateRecurrent shows the list and the date filter
 * that suit it. The LiveData is observed with the lifecycle owner.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class FragmentMassiveRecurrencesBindingImpl extends FragmentMassiveRecurrencesBinding {

    /**
     * Stays null: there are no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is located by id, at slot 6. Slots 0 to 5 hold the root and the bound
        // views, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvMassiveRecurrencesTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back icon; its clicks go to onClickMassiveRecurrencesFinish.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Options icon; its clicks go to onClickMassiveOptions.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Date-filter card. It receives both a click listener (onClickMassiveDatesFilters) and a
     * visibility rule driven by the status.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // listeners
    private OnClickListenerImpl mEventsOnClickMassiveRecurrencesFinishAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created once and repointed with setValue on later passes.
     */
    private OnClickListenerImpl1 mEventsOnClickMassiveOptionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventsOnClickMassiveDatesFiltersAndroidViewViewOnClickListener;

    public FragmentMassiveRecurrencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indices 0 to 6, all of which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves observable slot 0 for the viewStateRecurrent LiveData. By the
     * base constructor's parameter order, slot 5 becomes rvMassiveRecurrencesActive and slot 4
     * becomes rvMassiveRecurrencesPendingFinished.
     */
    private FragmentMassiveRecurrencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvMassiveRecurrencesPendingFinished.setTag(null);
        this.rvMassiveRecurrencesActive.setTag(null);
        // Registers this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x8, which falls in both mask 0xa and mask 0xd, so the first pass sets the
        // listeners and the visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value and any pending bits, since 0x8
                // alone already selects both groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by a LiveData change, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false; a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.events == variableId) {
            setEvents((com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents Events) {
        // Bit 0x2 falls only in mask 0xa. A new events object therefore rebuilds the three
        // listeners without re-reading the view state.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesViewModel ViewModel) {
        // Bit 0x4 falls in mask 0xd. A new view model makes the next pass fetch its
        // viewStateRecurrent and move the slot 0 observer onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStateRecurrent((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStateRecurrent(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesViewState> ViewModelViewStateRecurrent, int fieldId) {
        // Only a whole-value change (BR._all), which is how a LiveData update is reported, sets
        // bit 0x1, and returning true makes the base schedule a rebind. For example, a new view
        // state posted to the LiveData sets 0x1, which hits mask 0xd but not 0xa, so only the
        // visibility adapters run again.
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
        // Snapshot, then clear under the lock. A setter or LiveData update that arrives during the
        // pass sets new bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into locals so the whole pass works from one consistent pair of values.
        com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents events = mEvents;
        com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesViewModel viewModel = mViewModel;
        android.view.View.OnClickListener eventsOnClickMassiveRecurrencesFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickMassiveOptionsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickMassiveDatesFiltersAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesViewState> viewModelViewStateRecurrent = null;
        com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesViewState viewModelViewStateRecurrentGetValue = null;
        com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesDataBinding viewModelViewStateRecurrentDataBinding = null;
        java.lang.String viewModelViewStateRecurrentDataBindingStatus = null;

        // 0xa is events (0x2) combined with invalidateAll (0x8). A null events leaves the
        // listeners null, which clears the clicks below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (events != null) {
                    // Reuses the cached listener; setValue returns it because events is non-null
                    // here.
                    eventsOnClickMassiveRecurrencesFinishAndroidViewViewOnClickListener = (((mEventsOnClickMassiveRecurrencesFinishAndroidViewViewOnClickListener == null) ? (mEventsOnClickMassiveRecurrencesFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsOnClickMassiveRecurrencesFinishAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickMassiveOptionsAndroidViewViewOnClickListener = (((mEventsOnClickMassiveOptionsAndroidViewViewOnClickListener == null) ? (mEventsOnClickMassiveOptionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsOnClickMassiveOptionsAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickMassiveDatesFiltersAndroidViewViewOnClickListener = (((mEventsOnClickMassiveDatesFiltersAndroidViewViewOnClickListener == null) ? (mEventsOnClickMassiveDatesFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventsOnClickMassiveDatesFiltersAndroidViewViewOnClickListener).setValue(events));
                }
        }
        // 0xd is the LiveData change (0x1), the view model (0x4) and invalidateAll (0x8) combined.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelViewStateRecurrent = viewModel.getViewStateRecurrent();
                }
                // Called even with null. Slot 0 then drops any LiveData it observed before, and a
                // different non-null LiveData replaces the old one.
                updateLiveDataRegistration(0, viewModelViewStateRecurrent);
                if (viewModelViewStateRecurrent != null) {
                    // getValue gives the value current at bind time; later changes arrive through
                    // onFieldChange.
                    viewModelViewStateRecurrentGetValue = viewModelViewStateRecurrent.getValue();
                }
                // Null passes straight through: if the view model, the LiveData, its value or
                // getDataBinding() is null, status stays null and the adapters below receive null.
                if (viewModelViewStateRecurrentGetValue != null) {
                    viewModelViewStateRecurrentDataBinding = viewModelViewStateRecurrentGetValue.getDataBinding();
                }
                if (viewModelViewStateRecurrentDataBinding != null) {
                    viewModelViewStateRecurrentDataBindingStatus = viewModelViewStateRecurrentDataBinding.getStatus();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only touched under mask 0xa, so a state change alone leaves the click listeners as
            // they are.
            this.mboundView1.setOnClickListener(eventsOnClickMassiveRecurrencesFinishAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventsOnClickMassiveOptionsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventsOnClickMassiveDatesFiltersAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All three adapters receive the same status string, so the card and both lists switch
            // together from one value.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.isVisibleMassiveDatesFilters(this.mboundView3, viewModelViewStateRecurrentDataBindingStatus);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.isVisibleScheduleFinishedRV(this.rvMassiveRecurrencesPendingFinished, viewModelViewStateRecurrentDataBindingStatus);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.isVisibleActiveRV(this.rvMassiveRecurrencesActive, viewModelViewStateRecurrentDataBindingStatus);
        }
    }
    /**
     * Forwards clicks to onClickMassiveRecurrencesFinish. executeBindings only calls setValue with
     * non-null events, so an installed listener always has a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMassiveRecurrencesFinish(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickMassiveOptions.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMassiveOptions(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickMassiveDatesFilters.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMassiveDatesFilters(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelViewStateRecurrent
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
