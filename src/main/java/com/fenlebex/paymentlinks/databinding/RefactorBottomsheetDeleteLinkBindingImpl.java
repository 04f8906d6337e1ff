/*
 * Binds the delete-link bottom sheet layout to a RefactorDeleteBottomSheetEvents object, so that
 * the "yes" card calls onClickDeleteLink and the "no" card calls onClickHideDeleteBottomsheetLink.
 * The constructor maps the views and marks everything dirty. setViewEvents stores the handler,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings reads and clears the dirty bits under
 * the lock, then points two cached listener objects at the current handler and installs them on
 * the cards. Bit 0x1 means the handler changed and bit 0x2 means a full invalidation; either one
 * rewires both cards.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorBottomsheetDeleteLinkBindingImpl extends RefactorBottomsheetDeleteLinkBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts these three text views into bindings slots 3, 4 and 5. Slots 0 to 2 hold the root
        // and the two cards, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvStatusTitleBsDeleteLinkPaymentLinks, 3);
        sViewsWithIds.put(R.id.txvButtonDeleteTitleBsDeleteLinkPaymentLinks, 4);
        sViewsWithIds.put(R.id.txvNoTitleBsDeleteLinkPaymentLinks, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private RefactorBottomsheetDeleteLinkBindingImpl.OnClickListenerImpl mViewEventsOnClickDeleteLinkAndroidViewViewOnClickListener;
    /**
     * The two listener objects are created on the first bind that has a handler and are reused on
     * later binds, with only their target replaced.
     */
    private RefactorBottomsheetDeleteLinkBindingImpl.OnClickListenerImpl1 mViewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener;

    public RefactorBottomsheetDeleteLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into an array of 6 slots, one per view held by
        // this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefactorBottomsheetDeleteLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views, now that the views are held in
        // fields.
        this.cardViewNoBsDeleteLinkPaymentLinks.setTag(null);
        this.cardViewYesBsDeleteLinkPaymentLinks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings wires the cards even if
        // setViewEvents is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether 0x1, 0x2 or the starting all-ones value, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewEvents is handled; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.state.RefactorDeleteBottomSheetEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.state.RefactorDeleteBottomSheetEvents ViewEvents) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // sees the new handler.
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
            // Copies and clears the bits under the lock, so a setViewEvents arriving during this
            // pass sets a bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.z_refactor.state.RefactorDeleteBottomSheetEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsOnClickDeleteLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both locals stay null, and the block below then clears both
                // cards' click listeners.
                if (viewEvents != null) {
                    // read viewEvents::onClickDeleteLink
                    viewEventsOnClickDeleteLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickDeleteLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickDeleteLinkAndroidViewViewOnClickListener = new RefactorBottomsheetDeleteLinkBindingImpl.OnClickListenerImpl()) : mViewEventsOnClickDeleteLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::onClickHideDeleteBottomsheetLink
                    viewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener = new RefactorBottomsheetDeleteLinkBindingImpl.OnClickListenerImpl1()) : mViewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // Example: after setViewEvents, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both
        // cards are rewired.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardViewNoBsDeleteLinkPaymentLinks.setOnClickListener(viewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener);
            this.cardViewYesBsDeleteLinkPaymentLinks.setOnClickListener(viewEventsOnClickDeleteLinkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.state.RefactorDeleteBottomSheetEvents value;
        /**
         * Returns null when given null, so a null handler never produces a listener that would
         * call into nothing.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.state.RefactorDeleteBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked card view to the handler that was set at the last bind.
            this.value.onClickDeleteLink(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.state.RefactorDeleteBottomSheetEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.state.RefactorDeleteBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHideDeleteBottomsheetLink(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
