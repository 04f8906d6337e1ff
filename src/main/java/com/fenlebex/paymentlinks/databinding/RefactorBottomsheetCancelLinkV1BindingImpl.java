/*
 * Binds refactor_bottomsheet_cancel_link_v1: the yes card calls onClickCancelLink and the no card
 * onClickHideCancelBottomsheetLink of the viewEvents variable.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorBottomsheetCancelLinkV1BindingImpl extends RefactorBottomsheetCancelLinkV1Binding {

    /**
     * There are no included layouts. sViewsWithIds lists only the views reached by id, each with
     * its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are absent from this map. The root, the yes card and the no card are bound
        // views that mapBindings finds by binding tag, not by id.
        sViewsWithIds.put(R.id.txvStatusTitleBsCancelLinkPaymentLinks, 3);
        sViewsWithIds.put(R.id.txvButtonCancelTitleBsCancelLinkPaymentLinks, 4);
        sViewsWithIds.put(R.id.txvNoTitleBsCancelLinkPaymentLinks, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewEventsOnClickCancelLinkAndroidViewViewOnClickListener;
    /**
     * Each card has its own adapter class, since each calls a different method of viewEvents. Both
     * are created on first need and reused.
     */
    private OnClickListenerImpl1 mViewEventsOnClickHideCancelBottomsheetLinkAndroidViewViewOnClickListener;

    public RefactorBottomsheetCancelLinkV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed, for indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefactorBottomsheetCancelLinkV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: bindings[2] is the no card and
        // bindings[1] the yes card. Mixing them up would swap which card cancels and which hides.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tags from the bound views after mapping is done.
        this.mboundView0.setTag(null);
        this.cardViewYesBsCancelLinkPaymentLinks.setTag(null);
        this.cardViewNoBsCancelLinkPaymentLinks.setTag(null);
        // Ties this binding to its root view for later lookup.
        setRootTag(root);
        // Schedules the first pass so the card listeners are set even without a call to
        // setViewEvents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag within the 0x3 mask. Assigning it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is still set, that is, until executeBindings has
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except viewEvents, so unknown variables are reported as not
        // set.
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.state.RefactorCancelBottomSheetEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.state.RefactorCancelBottomSheetEvents ViewEvents) {
        // Writes the field before raising flag 0x1, so the scheduled pass binds the new listener.
        // The old listeners stay until then.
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
            // Taking and clearing the flags together under the lock keeps a concurrent
            // setViewEvents from being lost; it triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.mvi.version1.state.RefactorCancelBottomSheetEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsOnClickCancelLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickHideCancelBottomsheetLinkAndroidViewViewOnClickListener = null;

        // Example: 0x2 from construction plus 0x1 from setViewEvents gives 0x3, and 0x3 & 0x3 is
        // nonzero, so both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // When viewEvents is null, both listeners stay null and both cards lose their
                // click handlers.
                if (viewEvents != null) {
                    // The lazily created adapters are kept in fields and only repointed by
                    // setValue on later passes.
                    viewEventsOnClickCancelLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickCancelLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickCancelLinkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickCancelLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnClickHideCancelBottomsheetLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickHideCancelBottomsheetLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickHideCancelBottomsheetLinkAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickHideCancelBottomsheetLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // Both cards are updated under the same mask, so they never refer to different viewEvents
        // objects.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardViewYesBsCancelLinkPaymentLinks.setOnClickListener(viewEventsOnClickCancelLinkAndroidViewViewOnClickListener);
            this.cardViewNoBsCancelLinkPaymentLinks.setOnClickListener(viewEventsOnClickHideCancelBottomsheetLinkAndroidViewViewOnClickListener);
        }
    }
    /**
     * Sends yes-card clicks to onClickCancelLink together with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.state.RefactorCancelBottomSheetEvents value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.mvi.version1.state.RefactorCancelBottomSheetEvents value) {
            this.value = value;
            // Returns null for a null target, so no adapter holding a null target gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null viewEvents, so value is set
            // whenever this listener was installed there.
            this.value.onClickCancelLink(arg0); 
        }
    }
    /**
     * Sends no-card clicks to onClickHideCancelBottomsheetLink.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.state.RefactorCancelBottomSheetEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.mvi.version1.state.RefactorCancelBottomSheetEvents value) {
            this.value = value;
            // Same rule as the yes-card adapter: a null target gives back null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only through a listener returned for a non-null target.
            this.value.onClickHideCancelBottomsheetLink(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
