/*
 * Binds refactor_bottomsheet_new_group_paymentlinks: the create button calls createGroup of the
 * OnClickCreateGroupListener variable.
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
 * Keeps the root and the create button privately, passes the group name field to the base class,
 * and wires the button to viewEvents. setViewEvents stores the listener and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings acts on either, setting a cached click adapter
 * on the button that forwards clicks to createGroup.
 */
public class RefactorBottomsheetNewGroupPaymentlinksBindingImpl extends RefactorBottomsheetNewGroupPaymentlinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the EditText is found by id; the button at slot 1 is found by its binding tag, so 3
        // slots cover root, button and field.
        sViewsWithIds.put(R.id.edtGroupNamePaymentlinks, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private OnClickListenerImpl mViewEventsCreateGroupAndroidViewViewOnClickListener;

    public RefactorBottomsheetNewGroupPaymentlinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefactorBottomsheetNewGroupPaymentlinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 masks, so the button's listener is set on the next pass.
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
        // Any other id returns false; the cast fails for a value that is not an
        // OnClickCreateGroupListener.
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateGroupListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateGroupListener ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Sets bit 0x1; requestRebind then schedules executeBindings, which reads mViewEvents
            // itself.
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
            dirtyFlags = mDirtyFlags;
            // Flags are swapped for zero under the lock, so a later setter call starts a new pass.
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateGroupListener viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsCreateGroupAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With viewEvents null the local stays null, and the button gets a null listener,
                // which removes the old one.
                if (viewEvents != null) {
                    viewEventsCreateGroupAndroidViewViewOnClickListener = (((mViewEventsCreateGroupAndroidViewViewOnClickListener == null) ? (mViewEventsCreateGroupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsCreateGroupAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // Example: invalidateAll right after construction gives dirtyFlags 0x2; 0x2 & 0x3 is
        // nonzero, so the button is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewEventsCreateGroupAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts the button's clicks to the listener; it is set on the button only after setValue with
     * a non-null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateGroupListener value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateGroupListener value) {
            this.value = value;
            // Returns null for a null value, so no listener would be set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked button to createGroup.
            this.value.createGroup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
