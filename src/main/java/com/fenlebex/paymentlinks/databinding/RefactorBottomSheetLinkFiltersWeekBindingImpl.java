/*
 * Binds a week-report bottom sheet of link-status filters to six variables: five Booleans that
 * mark a status as selected, and an events object whose methods handle clicks. Each setter stores
 * its value, sets one bit in a shared dirty mask under the object lock, and asks for a rebind.
 * executeBindings later takes and clears that mask and refreshes only the views whose bits are
 * set. A selected status gets one drawable and text color, while an unselected or null one gets
 * another pair. Seven reusable listener objects forward clicks on five status views, the
 * clean-filters view and the continue button to the events object.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * The view fields it fills (btn… and txv…) and the m-prefixed variable fields are declared in the
 * superclass, since none are declared here.
 */
public class RefactorBottomSheetLinkFiltersWeekBindingImpl extends RefactorBottomSheetLinkFiltersWeekBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot in the bindings array, for a view that no expression binds but that
     * must still be captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 receives the title view, which becomes the last TextView handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.txvStatusTitleBottomsheetweek, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl cancelLinkListener;
    /**
     * The listener fields, including cancelLinkListener above, start null. Each is created the
     * first time executeBindings needs it, then reused on later passes with its target swapped
     * through setValue.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl1 paymentOutLinkListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl2 cleanFiltersListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl3 sentLinkListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl4 expiredLinkListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl5 continueFiltersListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl6 pendingLinkListener;
    // dirty flags of the bound variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks rootView and fills an array of 9 slots: 0 for the root layout, 1 to 7 for
     * the bound views and 8 for the id-only title. A smaller count would leave the indexes used
     * below out of range.
     */
    public RefactorBottomSheetLinkFiltersWeekBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }
    private RefactorBottomSheetLinkFiltersWeekBindingImpl(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks. None are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each captured view has its tag reset to null once its reference is held, leaving the tag
        // free; the root instead gets this binding through setRootTag below.
        this.btnBottomSheetContinueBottomsheetWeek.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txvCancelStatusBottomsheetWeek.setTag(null);
        this.txvCleanFiltersBottomsheetWeek.setTag(null);
        this.txvExpiredStatusBottomsheetWeek.setTag(null);
        this.txvPendingPaidStatusBottomsheetWeek.setTag(null);
        this.txvPendingSendStatusBottomsheetWeek.setTag(null);
        this.txvSentStatusBottomsheetWeek.setTag(null);
        // Attaches this binding to root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. Until that pass runs, mDirtyFlags holds 0x40 in place of
        // its starting -1, so hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in. Bit 0x40 is part of every mask executeBindings tests
     * (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), so the next pass recomputes and reapplies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare, so the
     * caller can tell it was ignored. Each cast throws ClassCastException on a wrong type, for
     * example a String passed for BR.sent.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expired == variableId) {
            setExpired((Boolean) variable);
        }
        else if (BR.cancel == variableId) {
            setCancel((Boolean) variable);
        }
        else if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents) variable);
        }
        else if (BR.paymentOut == variableId) {
            setPaymentOut((Boolean) variable);
        }
        else if (BR.pending == variableId) {
            setPending((Boolean) variable);
        }
        else if (BR.sent == variableId) {
            setSent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then bit 0x1 marks only the expired view for refresh.
     * notifyPropertyChanged informs observers of this binding. requestRebind schedules
     * executeBindings instead of touching views now, so several setters in a row lead to one pass.
     */
    public void setExpired(@Nullable Boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expired);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks only the cancel status view for restyling.
     */
    public void setCancel(@Nullable Boolean Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 changes no colors or drawables; it only makes the next pass rewire all seven click
     * listeners to the new events object.
     */
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Bit 0x8 restyles txvPendingSendStatusBottomsheetWeek; no view here carries the paymentOut
     * name.
     */
    public void setPaymentOut(@Nullable Boolean PaymentOut) {
        this.mPaymentOut = PaymentOut;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentOut);
        super.requestRebind();
    }
    /**
     * Bit 0x10 restyles txvPendingPaidStatusBottomsheetWeek.
     */
    public void setPending(@Nullable Boolean Pending) {
        this.mPending = Pending;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pending);
        super.requestRebind();
    }
    /**
     * Bit 0x20 restyles txvSentStatusBottomsheetWeek.
     */
    public void setSent(@Nullable Boolean Sent) {
        this.mSent = Sent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sent);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here; only
     * the setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes new values only for groups whose bits are set, then applies them, leaving the other
     * views untouched. Example: after setSent(true) alone the mask is 0x20. Only the 0x60 tests
     * pass, so txvSentStatusBottomsheetWeek gets bg_primary_button and designCoreColorAccent, and
     * the other five groups are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter that runs during this
        // pass sets its bit in the fresh zero mask. That setter then gets its own pass instead of
        // having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every view in this pass sees the same values even if a
        // setter changes a field partway through.
        java.lang.Boolean expired = mExpired;
        java.lang.Boolean cancel = mCancel;
        com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents viewEvents = mViewEvents;
        java.lang.Boolean paymentOut = mPaymentOut;
        java.lang.Boolean pending = mPending;
        java.lang.Boolean sent = mSent;
        // These zero and null defaults are never applied. Each one is assigned and used under the
        // same mask, so a view is only set from a value computed in this pass.
        int expiredTextColor = 0;
        android.graphics.drawable.Drawable expiredBackground = null;
        int cancelTextColor = 0;
        android.graphics.drawable.Drawable cancelBackground = null;
        int paymentOutTextColor = 0;
        android.graphics.drawable.Drawable paymentOutBackground = null;
        int pendingTextColor = 0;
        android.graphics.drawable.Drawable pendingBackground = null;
        int sentTextColor = 0;
        android.graphics.drawable.Drawable sentBackground = null;
        // These locals stay null when viewEvents is null, and the views then receive a null
        // listener.
        android.view.View.OnClickListener mViewEventsOnClickCancelLinkAndroidViewViewMViewEventsOnClickCancelLinkCancelLinkListenerEqualsNullNullCancelLinkListenerSetValueMViewEvents = null;
        android.view.View.OnClickListener mViewEventsOnClickPaymentOutLinkAndroidViewViewMViewEventsOnClickPaymentOutLinkPaymentOutLinkListenerEqualsNullNullPaymentOutLinkListenerSetValueMViewEvents = null;
        // safeUnbox turns a null Boolean into false, so a status that was never set renders as
        // unselected.
        boolean safeUnboxExpired = false;
        android.view.View.OnClickListener mViewEventsOnClickCleanFiltersAndroidViewViewMViewEventsOnClickCleanFiltersCleanFiltersListenerEqualsNullNullCleanFiltersListenerSetValueMViewEvents = null;
        android.view.View.OnClickListener mViewEventsOnClickSentLinkAndroidViewViewMViewEventsOnClickSentLinkSentLinkListenerEqualsNullNullSentLinkListenerSetValueMViewEvents = null;
        boolean safeUnboxPaymentOut = false;
        boolean safeUnboxCancel = false;
        boolean safeUnboxPending = false;
        boolean safeUnboxSent = false;
        android.view.View.OnClickListener mViewEventsOnClickExpiredLinkAndroidViewViewMViewEventsOnClickExpiredLinkExpiredLinkListenerEqualsNullNullExpiredLinkListenerSetValueMViewEvents = null;
        android.view.View.OnClickListener mViewEventsOnClickContinueFiltersAndroidViewViewMViewEventsOnClickContinueFiltersContinueFiltersListenerEqualsNullNullContinueFiltersListenerSetValueMViewEvents = null;
        android.view.View.OnClickListener mViewEventsOnClickPendingLinkAndroidViewViewMViewEventsOnClickPendingLinkPendingLinkListenerEqualsNullNullPendingLinkListenerSetValueMViewEvents = null;

        // a selected status is shown in the accent color on the primary button background
        if ((dirtyFlags & 0x41L) != 0) {


                // read expired
                safeUnboxExpired = androidx.databinding.ViewDataBinding.safeUnbox(expired);
            if((dirtyFlags & 0x41L) != 0) {
                if(safeUnboxExpired) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }

                // true gives designCoreColorAccent and bg_primary_button; false or null gives
                // designCoreColorPrimary and bg_base_rounded. The color is resolved against
                // txvExpiredStatusBottomsheetWeek, and the drawable through AppCompatResources
                // with that view's context.
                expiredTextColor = safeUnboxExpired ? getColorFromResource(txvExpiredStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvExpiredStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
            expiredBackground = safeUnboxExpired ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvExpiredStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvExpiredStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
        }
        // The cancel group follows the same selected and unselected rule, driven by bit 0x2 or a
        // full invalidate.
        if ((dirtyFlags & 0x42L) != 0) {


                // read cancel
                safeUnboxCancel = androidx.databinding.ViewDataBinding.safeUnbox(cancel);
            if((dirtyFlags & 0x42L) != 0) {
                if(safeUnboxCancel) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                cancelTextColor = safeUnboxCancel ? getColorFromResource(txvCancelStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvCancelStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
            cancelBackground = safeUnboxCancel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvCancelStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvCancelStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
        }
        // A null viewEvents short-circuits the ternary, so setValue is never called. Otherwise the
        // cancel listener is created once, and setValue stores viewEvents and returns that same
        // object, so one instance serves every pass.
        if ((dirtyFlags & 0x44L) != 0) {

                // read mViewEvents == null ? null : mViewEvents::onClickCancelLink
                mViewEventsOnClickCancelLinkAndroidViewViewMViewEventsOnClickCancelLinkCancelLinkListenerEqualsNullNullCancelLinkListenerSetValueMViewEvents = ((viewEvents) == (null)) ? (null) : (((cancelLinkListener == null) ? (cancelLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl()) : cancelLinkListener).setValue(viewEvents));}
        // The paymentOut group uses bit 0x8, and its results style
        // txvPendingSendStatusBottomsheetWeek.
        if ((dirtyFlags & 0x48L) != 0) {


                // read paymentOut
                safeUnboxPaymentOut = androidx.databinding.ViewDataBinding.safeUnbox(paymentOut);
            if((dirtyFlags & 0x48L) != 0) {
                if(safeUnboxPaymentOut) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
            }

                paymentOutTextColor = safeUnboxPaymentOut ? getColorFromResource(txvPendingSendStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvPendingSendStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
            paymentOutBackground = safeUnboxPaymentOut ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingSendStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingSendStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
        }
        // Uses the same 0x44 test as the cancel listener above. The remaining six listeners are
        // resolved here in the same lazy-create-then-setValue way, each with its own reused
        // instance.
        if ((dirtyFlags & 0x44L) != 0) {

                // read mViewEvents == null ? null : mViewEvents::onClickPaymentOutLink
                mViewEventsOnClickPaymentOutLinkAndroidViewViewMViewEventsOnClickPaymentOutLinkPaymentOutLinkListenerEqualsNullNullPaymentOutLinkListenerSetValueMViewEvents = ((viewEvents) == (null)) ? (null) : (((paymentOutLinkListener == null) ? (paymentOutLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl1()) : paymentOutLinkListener).setValue(viewEvents));
                // read mViewEvents == null ? null : mViewEvents::onClickCleanFilters
                mViewEventsOnClickCleanFiltersAndroidViewViewMViewEventsOnClickCleanFiltersCleanFiltersListenerEqualsNullNullCleanFiltersListenerSetValueMViewEvents = ((viewEvents) == (null)) ? (null) : (((cleanFiltersListener == null) ? (cleanFiltersListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl2()) : cleanFiltersListener).setValue(viewEvents));
                // read mViewEvents == null ? null : mViewEvents::onClickSentLink
                mViewEventsOnClickSentLinkAndroidViewViewMViewEventsOnClickSentLinkSentLinkListenerEqualsNullNullSentLinkListenerSetValueMViewEvents = ((viewEvents) == (null)) ? (null) : (((sentLinkListener == null) ? (sentLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl3()) : sentLinkListener).setValue(viewEvents));
                // read mViewEvents == null ? null : mViewEvents::onClickExpiredLink
                mViewEventsOnClickExpiredLinkAndroidViewViewMViewEventsOnClickExpiredLinkExpiredLinkListenerEqualsNullNullExpiredLinkListenerSetValueMViewEvents = ((viewEvents) == (null)) ? (null) : (((expiredLinkListener == null) ? (expiredLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl4()) : expiredLinkListener).setValue(viewEvents));
                // read mViewEvents == null ? null : mViewEvents::onClickContinueFilters
                mViewEventsOnClickContinueFiltersAndroidViewViewMViewEventsOnClickContinueFiltersContinueFiltersListenerEqualsNullNullContinueFiltersListenerSetValueMViewEvents = ((viewEvents) == (null)) ? (null) : (((continueFiltersListener == null) ? (continueFiltersListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl5()) : continueFiltersListener).setValue(viewEvents));
                // read mViewEvents == null ? null : mViewEvents::onClickPendingLink
                mViewEventsOnClickPendingLinkAndroidViewViewMViewEventsOnClickPendingLinkPendingLinkListenerEqualsNullNullPendingLinkListenerSetValueMViewEvents = ((viewEvents) == (null)) ? (null) : (((pendingLinkListener == null) ? (pendingLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl6()) : pendingLinkListener).setValue(viewEvents));}
        // The pending group uses bit 0x10. Background and color are independent lookups, so
        // computing the background first has no effect on the result.
        if ((dirtyFlags & 0x50L) != 0) {

                // read pending
                safeUnboxPending = androidx.databinding.ViewDataBinding.safeUnbox(pending);
            if((dirtyFlags & 0x50L) != 0) {
                if(safeUnboxPending) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

            pendingBackground = safeUnboxPending ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingPaidStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingPaidStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
                pendingTextColor = safeUnboxPending ? getColorFromResource(txvPendingPaidStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvPendingPaidStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
        }
        // The sent group uses bit 0x20 and follows the same accent-and-primary-button rule for a
        // true value.
        if ((dirtyFlags & 0x60L) != 0) {

                // read sent
                safeUnboxSent = androidx.databinding.ViewDataBinding.safeUnbox(sent);
            if((dirtyFlags & 0x60L) != 0) {
                if(safeUnboxSent) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                sentTextColor = safeUnboxSent ? getColorFromResource(txvSentStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvSentStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
            sentBackground = safeUnboxSent ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvSentStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvSentStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
        }
        // All seven listeners are applied in one block under 0x44, so a new events object rewires
        // every click target together. onClickPaymentOutLink lands on
        // txvPendingSendStatusBottomsheetWeek and onClickPendingLink on
        // txvPendingPaidStatusBottomsheetWeek.
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnBottomSheetContinueBottomsheetWeek.setOnClickListener(mViewEventsOnClickContinueFiltersAndroidViewViewMViewEventsOnClickContinueFiltersContinueFiltersListenerEqualsNullNullContinueFiltersListenerSetValueMViewEvents);
            this.txvCancelStatusBottomsheetWeek.setOnClickListener(mViewEventsOnClickCancelLinkAndroidViewViewMViewEventsOnClickCancelLinkCancelLinkListenerEqualsNullNullCancelLinkListenerSetValueMViewEvents);
            this.txvCleanFiltersBottomsheetWeek.setOnClickListener(mViewEventsOnClickCleanFiltersAndroidViewViewMViewEventsOnClickCleanFiltersCleanFiltersListenerEqualsNullNullCleanFiltersListenerSetValueMViewEvents);
            this.txvExpiredStatusBottomsheetWeek.setOnClickListener(mViewEventsOnClickExpiredLinkAndroidViewViewMViewEventsOnClickExpiredLinkExpiredLinkListenerEqualsNullNullExpiredLinkListenerSetValueMViewEvents);
            this.txvPendingPaidStatusBottomsheetWeek.setOnClickListener(mViewEventsOnClickPendingLinkAndroidViewViewMViewEventsOnClickPendingLinkPendingLinkListenerEqualsNullNullPendingLinkListenerSetValueMViewEvents);
            this.txvPendingSendStatusBottomsheetWeek.setOnClickListener(mViewEventsOnClickPaymentOutLinkAndroidViewViewMViewEventsOnClickPaymentOutLinkPaymentOutLinkListenerEqualsNullNullPaymentOutLinkListenerSetValueMViewEvents);
            this.txvSentStatusBottomsheetWeek.setOnClickListener(mViewEventsOnClickSentLinkAndroidViewViewMViewEventsOnClickSentLinkSentLinkListenerEqualsNullNullSentLinkListenerSetValueMViewEvents);
        }
        // Each apply block tests the same mask as the block that computed its values. A view's
        // background and text color are therefore always set together, or not at all.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvCancelStatusBottomsheetWeek, cancelBackground);
            this.txvCancelStatusBottomsheetWeek.setTextColor(cancelTextColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvExpiredStatusBottomsheetWeek, expiredBackground);
            this.txvExpiredStatusBottomsheetWeek.setTextColor(expiredTextColor);
        }
        // The pending values go to txvPendingPaidStatusBottomsheetWeek.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingPaidStatusBottomsheetWeek, pendingBackground);
            this.txvPendingPaidStatusBottomsheetWeek.setTextColor(pendingTextColor);
        }
        // The paymentOut values go to txvPendingSendStatusBottomsheetWeek, matching the view that
        // also gets the payment-out click handler.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingSendStatusBottomsheetWeek, paymentOutBackground);
            this.txvPendingSendStatusBottomsheetWeek.setTextColor(paymentOutTextColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvSentStatusBottomsheetWeek, sentBackground);
            this.txvSentStatusBottomsheetWeek.setTextColor(sentTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the events object that onClick forwards to; it is replaced by setValue on each
         * pass in which viewEvents is non-null.
         */
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        /**
         * Returns this so the result can go straight to setOnClickListener; a null argument would
         * return null, meaning no listener.
         */
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        /**
         * Forwards the clicked view to onClickCancelLink without a null check. The listener is
         * only installed after setValue received a non-null object.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelLink(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickPaymentOutLink; it is installed on
     * txvPendingSendStatusBottomsheetWeek.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPaymentOutLink(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickCleanFilters; it is installed on txvCleanFiltersBottomsheetWeek,
     * which has no selected styling.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCleanFilters(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickSentLink; it is installed on txvSentStatusBottomsheetWeek.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSentLink(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickExpiredLink; it is installed on txvExpiredStatusBottomsheetWeek.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickExpiredLink(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickContinueFilters; it is installed on
     * btnBottomSheetContinueBottomsheetWeek.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContinueFilters(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickPendingLink; it is installed on
     * txvPendingPaidStatusBottomsheetWeek.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl.OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPendingLink(arg0); 
        }
    }
}
