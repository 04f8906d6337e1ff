/*
 * Binds massive_dates_filters_popup: the clear and confirm buttons call clearFilters and
 * confirmFilters of the DateFiltersEvents variable.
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
 * Concrete popup binding that keeps one listener object per button and retargets it at the current
 * events value on each rebind instead of allocating new listeners.
 */
public class MassiveDatesFiltersPopupBindingImpl extends MassiveDatesFiltersPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 3; the root in slot 0 and the two buttons
        // in slots 1 and 2 carry click expressions and are located by their binding tags.
        sViewsWithIds.put(R.id.rvMassiveDatesFilters, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private OnClickListenerImpl mEventsClearFiltersAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventsConfirmFiltersAndroidViewViewOnClickListener;

    public MassiveDatesFiltersPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 clear button, 2 confirm button, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MassiveDatesFiltersPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: DateFiltersEvents is a plain variable and is not observed for
        // changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to wire both buttons even if setEvents is never called;
        // in that case they get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; it falls inside the 0x3 mask, so a full
                // rebind rewires both buttons.
                mDirtyFlags = 0x2L;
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
        // BR.events is the only variable this layout accepts; any other id returns false so
        // callers can tell it was not applied.
        if (BR.events == variableId) {
            setEvents((com.fenlebex.paymentlinks.z_refactor.massive.DateFiltersEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.massive.DateFiltersEvents Events) {
        // The field is written before the dirty bit is set, so the rebind scheduled below reads
        // the new value.
        this.mEvents = Events;
        synchronized(this) {
            // ORs in bit 0x1 without clearing other pending bits, so an invalidate-all still
            // waiting is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setEvents that runs after this point sets its
            // bit again and leads to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.z_refactor.massive.DateFiltersEvents events = mEvents;
        android.view.View.OnClickListener eventsClearFiltersAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsConfirmFiltersAndroidViewViewOnClickListener = null;

        // Mask 0x3 is events (0x1) | invalidate-all (0x2); after setEvents the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null events both listener locals stay null, and the buttons below get
                // setOnClickListener(null), dropping any earlier handler.
                if (events != null) {
                    eventsClearFiltersAndroidViewViewOnClickListener = (((mEventsClearFiltersAndroidViewViewOnClickListener == null) ? (mEventsClearFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsClearFiltersAndroidViewViewOnClickListener).setValue(events));
                    eventsConfirmFiltersAndroidViewViewOnClickListener = (((mEventsConfirmFiltersAndroidViewViewOnClickListener == null) ? (mEventsConfirmFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsConfirmFiltersAndroidViewViewOnClickListener).setValue(events));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(eventsClearFiltersAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventsConfirmFiltersAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click on the clear button to clearFilters of the stored events object, passing
     * the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.DateFiltersEvents value;
        /**
         * Stores value and returns this, or null when value is null, so the caller gets a listener
         * only when a target is set.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.massive.DateFiltersEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings passes
            // only non-null events to setValue.
            this.value.clearFilters(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the confirm button's click to
     * confirmFilters.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.DateFiltersEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.massive.DateFiltersEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmFilters(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
