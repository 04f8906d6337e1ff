/*
 * Binds bottomsheet_order_actions: each action card calls its OrderActionsEvents method when
 * clicked.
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
 * Subclass that keeps the dirty flags and the five cached click listeners; setters only mark flags
 * and request a rebind, and executeBindings attaches one listener per card from the current events
 * value.
 */
public class BottomsheetOrderActionsBindingImpl extends BottomsheetOrderActionsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four label views their slots 6 to 9 in the 10-slot array, after the root at
        // slot 0 and the five cards at slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvOrderDetail, 6);
        sViewsWithIds.put(R.id.txvEditOrder, 7);
        sViewsWithIds.put(R.id.txvResend, 8);
        sViewsWithIds.put(R.id.txvCancelOrderPaymentLinks, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventsOnClickSeeDetailOrderAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first pass with non-null events and reused
     * afterwards, only their events reference being replaced.
     */
    private OnClickListenerImpl1 mEventsOnClickEditOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventsOnClickResendOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventsOnClickCancelOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventsOnClickShareLinkAndroidViewViewOnClickListener;

    /**
     * mapBindings returns 10 views found under root, which the private constructor casts into the
     * typed fields.
     */
    public BottomsheetOrderActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetOrderActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order (cancel card, detail, edit, resend, share,
        // then the labels), so e.g. slot 4 becomes cardViewCancelOrderAction; a wrong index
        // misplaces a listener or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed for mapBindings to find these views, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.cardViewDetailOrderActions.setTag(null);
        this.cardViewEditOrderActions.setTag(null);
        this.cardViewResendOrderActions.setTag(null);
        this.cardViewCancelOrderAction.setTag(null);
        this.cardViewShareLink.setTag(null);
        // Stores this binding on the root, so binding lookups on that view find this instance.
        setRootTag(root);
        // Forces one pass at startup so the cards' listeners reflect mEvents even if setEvents is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x2; if setEvents then ORs in 0x1 before the
                // pass, the flags become 0x3, and one pass handles both.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock used when the flags are written or cleared.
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
        // Any id other than BR.events returns false; a value of another type throws
        // ClassCastException at the cast.
        if (BR.events == variableId) {
            setEvents((com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents Events) {
        // Stored before the flag is set so the scheduled pass sees it; a null value detaches every
        // card listener on that pass.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property in addition to requesting this binding's
        // own rebind.
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change made during this pass
        // raises the flags again and is bound on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read so all five listeners of the pass use the same events value.
        com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents events = mEvents;
        android.view.View.OnClickListener eventsOnClickSeeDetailOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickEditOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickResendOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickCancelOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsOnClickShareLinkAndroidViewViewOnClickListener = null;

        // Either the events bit 0x1 or the full-rebind bit 0x2 makes the listeners be prepared
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                // When events is null the five locals stay null and the cards lose their
                // listeners; the cached listener objects keep their previous state but are not
                // attached.
                if (events != null) {
                    // setValue returns the same cached instance for a non-null value, so it is
                    // both stored and assigned to the local.
                    eventsOnClickSeeDetailOrderAndroidViewViewOnClickListener = (((mEventsOnClickSeeDetailOrderAndroidViewViewOnClickListener == null) ? (mEventsOnClickSeeDetailOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsOnClickSeeDetailOrderAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickEditOrderAndroidViewViewOnClickListener = (((mEventsOnClickEditOrderAndroidViewViewOnClickListener == null) ? (mEventsOnClickEditOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsOnClickEditOrderAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickResendOrderAndroidViewViewOnClickListener = (((mEventsOnClickResendOrderAndroidViewViewOnClickListener == null) ? (mEventsOnClickResendOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventsOnClickResendOrderAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickCancelOrderAndroidViewViewOnClickListener = (((mEventsOnClickCancelOrderAndroidViewViewOnClickListener == null) ? (mEventsOnClickCancelOrderAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventsOnClickCancelOrderAndroidViewViewOnClickListener).setValue(events));
                    eventsOnClickShareLinkAndroidViewViewOnClickListener = (((mEventsOnClickShareLinkAndroidViewViewOnClickListener == null) ? (mEventsOnClickShareLinkAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventsOnClickShareLinkAndroidViewViewOnClickListener).setValue(events));
                }
        }
        // Attaching happens in its own step, using the listeners prepared above, or null when
        // events was null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardViewDetailOrderActions.setOnClickListener(eventsOnClickSeeDetailOrderAndroidViewViewOnClickListener);
            this.cardViewEditOrderActions.setOnClickListener(eventsOnClickEditOrderAndroidViewViewOnClickListener);
            this.cardViewResendOrderActions.setOnClickListener(eventsOnClickResendOrderAndroidViewViewOnClickListener);
            this.cardViewCancelOrderAction.setOnClickListener(eventsOnClickCancelOrderAndroidViewViewOnClickListener);
            this.cardViewShareLink.setOnClickListener(eventsOnClickShareLinkAndroidViewViewOnClickListener);
        }
    }
    /**
     * Sends a click on the detail card, with the clicked view, to onClickSeeDetailOrder; it is
     * attached only after setValue received a non-null value, so value is set when onClick runs.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value;
        /**
         * A null value makes this return null, so the caller attaches nothing.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSeeDetailOrder(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, but calls onClickEditOrder for the edit card.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEditOrder(arg0); 
        }
    }
    /**
     * Same pattern, calling onClickResendOrder for the resend card.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickResendOrder(arg0); 
        }
    }
    /**
     * Same pattern, calling onClickCancelOrder for the cancel card.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelOrder(arg0); 
        }
    }
    /**
     * Same pattern, calling onClickShareLink for the share card.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.OrderActionsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShareLink(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
