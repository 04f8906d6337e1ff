/*
 * Wires the recurrence-type bottom sheet to one events object, which becomes click listeners on
 * the days, months and "No" cards. The constructor locates views by tag or id, then setViewEvents
 * or setVariable stores the handler, sets a dirty flag and requests a rebind. executeBindings
 * takes and clears the flags, then re-applies all three listeners when any relevant flag was set.
 * Flag access is synchronized on the binding, so a setter on one thread and a binding pass on
 * another cannot lose a flag. The three listener holders are created once and retargeted on every
 * pass.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorBottomsheetRecurrenceTypeBindingImpl extends RefactorBottomsheetRecurrenceTypeBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 4 to 7. Slots 0 to 3, the root and the three cards, are
        // found through their binding tags, so together they fill the array of size 8 created
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvRecurrenceTitleBsPaymentLinks, 4);
        sViewsWithIds.put(R.id.txvButtonDeleteTitleBsCancelLinkPaymentLinks, 5);
        sViewsWithIds.put(R.id.txvNoTitleBsCancelLinkPaymentLinks, 6);
        sViewsWithIds.put(R.id.txvMonthsTitleBsPaymentLinks, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.fenlebex.paymentlinks.databinding.RefactorBottomsheetRecurrenceTypeBindingImpl.OnClickListenerImpl mViewEventsOnClickMonthsRecurrenceAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomsheetRecurrenceTypeBindingImpl.OnClickListenerImpl1 mViewEventsOnClickDaysRecurrenceAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomsheetRecurrenceTypeBindingImpl.OnClickListenerImpl2 mViewEventsOnClickWeeksRecurrenceAndroidViewViewOnClickListener;

    public RefactorBottomsheetRecurrenceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the total slot count, indices 0 through 7, matching the mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RefactorBottomsheetRecurrenceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable objects are watched, which is also why
        // onFieldChange always returns false. Slot 1 is the days card, slot 3 the months card and
        // slot 2 the "No" card.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared
        // afterwards.
        this.cardViewDaysBScPaymentlinks.setTag(null);
        this.cardViewMonthsBsPaymentLinks.setTag(null);
        this.cardViewNoBsCancelLinkPaymentLinks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so listeners are applied (as null) even if setViewEvents is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: flag 0x2 alone already satisfies the 0x3 mask checked
                // in executeBindings.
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
        // Only BR.viewEvents is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents ViewEvents) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new handler.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property, then schedules executeBindings.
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
        // Copying and clearing under the lock means a flag set during this pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewEventsOnClickMonthsRecurrenceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickDaysRecurrenceAndroidViewViewOnClickListener = null;
        com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsOnClickWeeksRecurrenceAndroidViewViewOnClickListener = null;

        // Either flag triggers the refresh: after invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler all three locals stay null, and the calls below remove any
            // listeners left from an earlier handler.
            if (viewEvents != null) {
                // read viewEvents::onClickMonthsRecurrence
                viewEventsOnClickMonthsRecurrenceAndroidViewViewOnClickListener = (((mViewEventsOnClickMonthsRecurrenceAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickMonthsRecurrenceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickMonthsRecurrenceAndroidViewViewOnClickListener).setValue(viewEvents));

                // read viewEvents::onClickDaysRecurrence
                viewEventsOnClickDaysRecurrenceAndroidViewViewOnClickListener = (((mViewEventsOnClickDaysRecurrenceAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickDaysRecurrenceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickDaysRecurrenceAndroidViewViewOnClickListener).setValue(viewEvents));

                // read viewEvents::onClickWeeksRecurrence
                viewEventsOnClickWeeksRecurrenceAndroidViewViewOnClickListener = (((mViewEventsOnClickWeeksRecurrenceAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickWeeksRecurrenceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsOnClickWeeksRecurrenceAndroidViewViewOnClickListener).setValue(viewEvents));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on any flagged pass, so swapping handlers replaces every card's listener
            // together.
            this.cardViewDaysBScPaymentlinks.setOnClickListener(viewEventsOnClickDaysRecurrenceAndroidViewViewOnClickListener);
            this.cardViewMonthsBsPaymentLinks.setOnClickListener(viewEventsOnClickMonthsRecurrenceAndroidViewViewOnClickListener);
            // the "no" card triggers the weeks recurrence
            this.cardViewNoBsCancelLinkPaymentLinks.setOnClickListener(viewEventsOnClickWeeksRecurrenceAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents value;

        /**
         * Returns null for a null handler so the caller installs no listener; otherwise returns
         * this same reused instance.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler.
            this.value.onClickMonthsRecurrence(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents value;

        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDaysRecurrence(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents value;

        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWeeksRecurrence(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
