/*
 * Binds refactor_bottomsheet_edit_client_paymentlinks: the edit and delete rows call editClient and
 * deleteClient of the OnClickEditDeleteClientListener variable.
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
 * Resolves ten views, then wires the two clickable rows to the viewEvents listener. setViewEvents
 * stores the listener and sets flag 0x1, and invalidateAll sets flag 0x2; executeBindings acts
 * when either bit is in 0x3, wraps viewEvents in two cached click adapters and sets them on
 * constraintLayout3 and constraintLayout4. A click then goes from a row through its adapter to
 * editClient or deleteClient with the clicked view.
 */
public class RefactorBottomsheetEditClientPaymentlinksBindingImpl extends RefactorBottomsheetEditClientPaymentlinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by id, while slots 1 and 2, the two rows, are absent here and
        // found by their binding tags; with the root at 0 that makes 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvEditClientPaymentLinks, 3);
        sViewsWithIds.put(R.id.imgvEditClientPaymentlinks, 4);
        sViewsWithIds.put(R.id.txvEditClientPaymentlinks, 5);
        sViewsWithIds.put(R.id.imgvDeleteClientPaymentlinks, 6);
        sViewsWithIds.put(R.id.txvDeleteClientPaymentlinks, 7);
        sViewsWithIds.put(R.id.guideline21, 8);
        sViewsWithIds.put(R.id.guideline22, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewEventsEditClientAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewEventsDeleteClientAndroidViewViewOnClickListener;

    public RefactorBottomsheetEditClientPaymentlinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RefactorBottomsheetEditClientPaymentlinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked these rows for mapBindings.
        this.constraintLayout3.setTag(null);
        this.constraintLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, which the 0x3 masks in executeBindings
                // include, so both listeners are set on the next pass.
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
        // Unknown ids return false and change nothing; the cast throws ClassCastException if
        // variable is not an OnClickEditDeleteClientListener.
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickEditDeleteClientListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickEditDeleteClientListener ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Marks the listener as changed; requestRebind then schedules executeBindings, which
            // reads mViewEvents again rather than the argument.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewEvents);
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
            // Takes and clears the flags under the lock, so a setter running during the rest of
            // this pass sets a bit that schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so both rows get the same listener even if setViewEvents runs during the
        // pass.
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickEditDeleteClientListener viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsEditClientAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsDeleteClientAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With viewEvents null both locals stay null, and the rows below get a null click
                // listener, which removes any earlier one.
                if (viewEvents != null) {
                    // Reuses the cached adapter and only swaps its target; setValue returns the
                    // adapter itself because viewEvents is non-null here.
                    viewEventsEditClientAndroidViewViewOnClickListener = (((mViewEventsEditClientAndroidViewViewOnClickListener == null) ? (mViewEventsEditClientAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsEditClientAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsDeleteClientAndroidViewViewOnClickListener = (((mViewEventsDeleteClientAndroidViewViewOnClickListener == null) ? (mViewEventsDeleteClientAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsDeleteClientAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // Example: setViewEvents alone leaves dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so both
        // rows are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.constraintLayout3.setOnClickListener(viewEventsEditClientAndroidViewViewOnClickListener);
            this.constraintLayout4.setOnClickListener(viewEventsDeleteClientAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts the edit row's clicks to the listener; it is attached only after setValue with a
     * non-null listener, so value is set whenever onClick runs.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickEditDeleteClientListener value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickEditDeleteClientListener value) {
            this.value = value;
            // Returns null for a null value, so the caller would set no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.editClient(arg0); 
        }
    }
    /**
     * Same adapter for the delete row, calling deleteClient instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickEditDeleteClientListener value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickEditDeleteClientListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteClient(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
