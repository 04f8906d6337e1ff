/*
 * Binds bottomsheet_massive_order_actions: each action card calls its MassiveOrderActionsEvents
 * method when clicked. A new events value is wired on the next binding pass.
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
 * Subclass that owns the dirty flags and the six cached click listeners; setEvents and
 * invalidateAll only mark flags and ask for a rebind, and executeBindings later turns those flags
 * into listeners attached to the six cards.
 */
public class BottomsheetMassiveOrderActionsBindingImpl extends BottomsheetMassiveOrderActionsBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each label view to its slot in the 11-slot array that mapBindings fills;
        // slots 0 to 6 hold the root and the six cards, and slots 7 to 10 these four labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvMassiveOrderDetail, 7);
        sViewsWithIds.put(R.id.txvEditMassiveOrder, 8);
        sViewsWithIds.put(R.id.txvCancelMassiveOrder, 9);
        sViewsWithIds.put(R.id.txvCancelNextRecurrences, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventsDetailMassiveOrderAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass that has a non-null events value and is
     * then reused, so a later rebind only swaps the events reference with setValue instead of
     * allocating again.
     */
    private OnClickListenerImpl1 mEventsEditMassiveOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventsCancelMassiveOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventsCancelRecurrencesAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventsResendLinksAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventsCancelLinksAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns an array of 11 views, which the
     * private constructor then casts into the typed fields.
     */
    public BottomsheetMassiveOrderActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomsheetMassiveOrderActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched; the casts must follow the base
        // constructor's parameter order, because a wrong index would put a listener on the wrong
        // card or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are stored.
        this.mboundView0.setTag(null);
        this.cardViewMassiveDetailOrder.setTag(null);
        this.cardViewEditMassiveOrder.setTag(null);
        this.cardViewCancelMassiveOrder.setTag(null);
        this.cardViewCancelNextRecurrences.setTag(null);
        this.cardViewResendOrderActions.setTag(null);
        this.cardViewCancelOrderAction.setTag(null);
        // Stores this binding on the root view, so binding lookups on that root return this
        // instance.
        setRootTag(root);
        // Without this first invalidation no click listener would be attached until setEvents is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 (full rebind) and does not OR it in;
                // executeBindings tests the mask 0x3, so 0x2 alone is enough, e.g. 0x2 & 0x3 =
                // 0x2, and all six listeners are set again.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in setEvents and executeBindings, so a flag set while a pass
        // clears the flags is not lost.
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
        // Only the events variable is known here; any other id returns false and changes nothing,
        // and a value that is not a MassiveOrderActionsEvents fails the cast with
        // ClassCastException.
        if (BR.events == variableId) {
            setEvents((com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents Events) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new value; null is allowed and leads the next pass to remove all six listeners.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable events property that it changed, separately from
        // scheduling this binding's own pass.
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock; a setEvents that arrives during the pass
        // sets a bit again and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all six listeners of this pass share the same events value.
        com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents events = mEvents;
        android.view.View.OnClickListener eventsDetailMassiveOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsEditMassiveOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsCancelMassiveOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsCancelRecurrencesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsResendLinksAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsCancelLinksAndroidViewViewOnClickListener = null;

        // Bit 0x1 (events set) or bit 0x2 (full invalidation) each make the listeners be rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null events value every listener stays null, so the block below calls
                // setOnClickListener(null) on each card; the cached listener objects are left
                // untouched and unattached.
                if (events != null) {
                    // setValue returns the listener itself for a non-null value, so the local
                    // holds the cached instance now pointing at the current events.
                    eventsDetailMassiveOrderAndroidViewViewOnClickListener = (((mEventsDetailMassiveOrderAndroidViewViewOnClickListener == null) ? (mEventsDetailMassiveOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsDetailMassiveOrderAndroidViewViewOnClickListener).setValue(events));
                    eventsEditMassiveOrderAndroidViewViewOnClickListener = (((mEventsEditMassiveOrderAndroidViewViewOnClickListener == null) ? (mEventsEditMassiveOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsEditMassiveOrderAndroidViewViewOnClickListener).setValue(events));
                    eventsCancelMassiveOrderAndroidViewViewOnClickListener = (((mEventsCancelMassiveOrderAndroidViewViewOnClickListener == null) ? (mEventsCancelMassiveOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventsCancelMassiveOrderAndroidViewViewOnClickListener).setValue(events));
                    eventsCancelRecurrencesAndroidViewViewOnClickListener = (((mEventsCancelRecurrencesAndroidViewViewOnClickListener == null) ? (mEventsCancelRecurrencesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventsCancelRecurrencesAndroidViewViewOnClickListener).setValue(events));
                    eventsResendLinksAndroidViewViewOnClickListener = (((mEventsResendLinksAndroidViewViewOnClickListener == null) ? (mEventsResendLinksAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventsResendLinksAndroidViewViewOnClickListener).setValue(events));
                    eventsCancelLinksAndroidViewViewOnClickListener = (((mEventsCancelLinksAndroidViewViewOnClickListener == null) ? (mEventsCancelLinksAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventsCancelLinksAndroidViewViewOnClickListener).setValue(events));
                }
        }
        // Listeners are attached in a separate step under the same mask, after all six have been
        // prepared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardViewMassiveDetailOrder.setOnClickListener(eventsDetailMassiveOrderAndroidViewViewOnClickListener);
            this.cardViewEditMassiveOrder.setOnClickListener(eventsEditMassiveOrderAndroidViewViewOnClickListener);
            this.cardViewCancelMassiveOrder.setOnClickListener(eventsCancelMassiveOrderAndroidViewViewOnClickListener);
            this.cardViewCancelNextRecurrences.setOnClickListener(eventsCancelRecurrencesAndroidViewViewOnClickListener);
            this.cardViewResendOrderActions.setOnClickListener(eventsResendLinksAndroidViewViewOnClickListener);
            this.cardViewCancelOrderAction.setOnClickListener(eventsCancelLinksAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click on the detail card, with the clicked view, to detailMassiveOrder; onClick
     * assumes value is non-null, which holds because a listener is attached only when setValue got
     * a non-null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value;
        /**
         * Returns null for a null value so that the caller attaches no listener at all.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.detailMassiveOrder(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the edit card to editMassiveOrder.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editMassiveOrder(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the cancel card to cancelMassiveOrder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelMassiveOrder(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the cancel-next-recurrences card to cancelRecurrences.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelRecurrences(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the resend card to resendLinks.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.resendLinks(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the cancel card at slot 5 to cancelLinks.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value;
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.massive.MassiveOrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelLinks(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
