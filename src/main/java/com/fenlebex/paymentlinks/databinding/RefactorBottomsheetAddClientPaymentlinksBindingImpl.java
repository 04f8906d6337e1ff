/*
 * Binds refactor_bottomsheet_add_client_paymentlinks: the create button calls createClient of the
 * OnClickCreateClientListener variable.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorBottomsheetAddClientPaymentlinksBindingImpl extends RefactorBottomsheetAddClientPaymentlinksBinding {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds maps each id-only view
     * to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed here. They are the root layout and the create button, the
        // two views with binding expressions, and mapBindings finds them through their binding
        // tags rather than their ids.
        sViewsWithIds.put(R.id.nestedScrollViewAddClienPaymentLinks, 2);
        sViewsWithIds.put(R.id.txvEditClientPaymentLinks, 3);
        sViewsWithIds.put(R.id.edtNamePaymentlinks, 4);
        sViewsWithIds.put(R.id.edtLastNamePaymentlinks, 5);
        sViewsWithIds.put(R.id.edtContact1Paymentlinks, 6);
        sViewsWithIds.put(R.id.edtContact2Paymentlinks, 7);
        sViewsWithIds.put(R.id.edtReferencePaymentlinks, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewEventsCreateClientAndroidViewViewOnClickListener;

    public RefactorBottomsheetAddClientPaymentlinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the indices 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RefactorBottomsheetAddClientPaymentlinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing observable is watched. That is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on, leaving the tag slot of these views
        // free for other code.
        this.mboundView0.setTag(null);
        this.btnCreateClientPaymentLinks.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even if setViewEvents is never
        // called. On that pass the button's listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x2 stands for a full rebind, and the 0x3 mask in
                // executeBindings covers it. This also overwrites the all-ones initial value of
                // mDirtyFlags during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. Flags are cleared only at the start
            // of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewEvents, so a caller can tell that this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateClientListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateClientListener ViewEvents) {
        // The field is written before the flag is set, so the scheduled pass reads the new
        // listener. Until that pass runs, the button keeps its previous click listener.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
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
            // Copying and clearing the flags under the lock means a setViewEvents that arrives
            // during this pass sets a fresh bit and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateClientListener viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsCreateClientAndroidViewViewOnClickListener = null;

        // Example: construction leaves 0x2, and a later setViewEvents adds 0x1, giving 0x3. Since
        // 0x3 & 0x3 is nonzero, the listener is rebuilt. A pass with flags 0 would skip both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null viewEvents the local listener stays null, and the button's click
                // listener is replaced by null.
                if (viewEvents != null) {
                    // A single OnClickListenerImpl is created lazily and reused across passes.
                    // setValue points it at the current viewEvents and returns that same instance.
                    viewEventsCreateClientAndroidViewViewOnClickListener = (((mViewEventsCreateClientAndroidViewViewOnClickListener == null) ? (mViewEventsCreateClientAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsCreateClientAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCreateClientPaymentLinks.setOnClickListener(viewEventsCreateClientAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to OnClickCreateClientListener, passing the clicked view on to
     * createClient.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateClientListener value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.OnClickCreateClientListener value) {
            this.value = value;
            // Returning null for a null target means no listener is installed at all, rather than
            // one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed by executeBindings, because
            // that path calls setValue only with a non-null viewEvents.
            this.value.createClient(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
