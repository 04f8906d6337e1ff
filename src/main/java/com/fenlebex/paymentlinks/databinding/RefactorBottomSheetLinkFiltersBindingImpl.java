/*
 * Binds a filter bottom sheet's six variables to its views: five Boolean status flags and an
 * events object that receives clicks. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and recomputes and applies only the view properties whose masks
 * match. A true flag gives its status view the bg_primary_button background and the accent text
 * colour; false or null gives bg_base_rounded and the primary colour. Click handlers are small
 * cached listener objects that forward each view's click to one method of the events object.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Holds the root ConstraintLayout and the per-view listener caches, and implements the dirty-bit
 * rebind cycle for the filter bottom sheet. The subclass fields it fills through super (the button
 * and the text views) are the views that executeBindings writes to.
 */
public class RefactorBottomSheetLinkFiltersBindingImpl extends RefactorBottomSheetLinkFiltersBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing
     * nested to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. They are located by id rather than by
     * a binding tag, and each is put at a fixed slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The status title view goes to slot 8, the last of the nine slots that mapBindings is
        // asked to fill. It is passed to super but is never touched by executeBindings.
        sViewsWithIds.put(R.id.txvStatusTitleBottomSheetPayment, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    // listeners
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl mCancelLinkListener;
    /**
     * Created on first use, then reused on every rebind where viewEvents is non-null. It forwards
     * clicks on txvPendingSendStatusBottomsheetPayment to onClickPaymentOutLink.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl1 mPaymentOutLinkListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl2 mCleanFiltersListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl3 mSentLinkListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl4 mExpiredLinkListener;
    /**
     * Forwards clicks on the continue button to onClickContinueFilters. Like the other caches, it
     * is replaced only by the null-check in executeBindings, never by the setters.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl5 mContinueFiltersListener;
    /**
     * Forwards clicks on txvPendingPaidStatusBottomsheetPayment to onClickPendingLink, although
     * that view's colours follow the pending flag.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl6 mPendingLinkListener;

    /**
     * Entry point used when inflating or binding an existing root. mapBindings walks the view tree
     * once and returns a nine-element array whose slots match the casts in the private
     * constructor.
     */
    public RefactorBottomSheetLinkFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Gets the already-mapped views. Slot 0 is the root, slots 1 to 7 are tagged views with
     * binding expressions, and slot 8 is the id-only title view.
     */
    private RefactorBottomSheetLinkFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false. The casts must match the view types in the layout,
        // or a ClassCastException is thrown here.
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
        // The binding tags were needed only for mapBindings to find these views. Once the
        // references are stored, the tags are cleared from the button, the root and each bound
        // text view.
        this.btnBottomSheetContinueBottomsheetPayment.setTag(null);
        // The root is kept only in this class, because the superclass constructor is not given a
        // slot-0 reference.
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.txvCancelStatusBottomsheetPayment.setTag(null);
        this.txvCleanFiltersBottomsheetPayment.setTag(null);
        this.txvExpiredStatusBottomsheetPayment.setTag(null);
        this.txvPendingPaidStatusBottomsheetPayment.setTag(null);
        this.txvPendingSendStatusBottomsheetPayment.setTag(null);
        this.txvSentStatusBottomsheetPayment.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    /**
     * Marks every binding stale and schedules a rebind, so the next executeBindings refreshes all
     * views, not only the ones whose variables changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole field is replaced rather than ORed. The field starts with every bit
                // set, and this narrows it to bit 6 alone. Because every mask tested in
                // executeBindings includes 0x40, all blocks run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // Runs outside the lock. The rebind only reads the flags later, under its own synchronized
        // section.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a setter or invalidateAll has run
     * since the last executeBindings cleared the flags. This layout has no included bindings, so
     * only this field needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only a BR id. It dispatches to the typed setter and
     * returns whether the id belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts without checking. Passing a value of the wrong type for a known id
        // throws ClassCastException, and passing null is allowed for every variable.
        if (BR.expired == variableId) {
            setExpired((java.lang.Boolean) variable);
        }
        else if (BR.cancel == variableId) {
            setCancel((java.lang.Boolean) variable);
        }
        else if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents) variable);
        }
        else if (BR.paymentOut == variableId) {
            setPaymentOut((java.lang.Boolean) variable);
        }
        else if (BR.pending == variableId) {
            setPending((java.lang.Boolean) variable);
        }
        else if (BR.sent == variableId) {
            setSent((java.lang.Boolean) variable);
        }
        else {
            // An unknown id leaves all state unchanged and returns false, so the caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. On the next rebind, only the expired view's background and text colour are
     * recomputed, because only the 0x41 blocks match that bit.
     */
    public void setExpired(@Nullable java.lang.Boolean Expired) {
        this.mExpired = Expired;
        // The lock guards only the flag update, because executeBindings reads and clears the flags
        // under the same monitor. The field write above happens outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding, such as two-way bindings, see that the variable changed.
        notifyPropertyChanged(BR.expired);
        // Calls the base implementation directly. Several setters called in a row each set their
        // bit, and the scheduled rebind then handles all of them in one pass.
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which drives the cancel view's background and text colour in the 0x42 blocks.
     */
    public void setCancel(@Nullable java.lang.Boolean Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. This bit drives only the listener block, so changing the events object never
     * recomputes any colours or drawables.
     */
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which drives txvPendingSendStatusBottomsheetPayment through the 0x48 blocks.
     */
    public void setPaymentOut(@Nullable java.lang.Boolean PaymentOut) {
        this.mPaymentOut = PaymentOut;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentOut);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which drives txvPendingPaidStatusBottomsheetPayment through the 0x50 blocks.
     */
    public void setPending(@Nullable java.lang.Boolean Pending) {
        this.mPending = Pending;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pending);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which drives txvSentStatusBottomsheetPayment through the 0x60 blocks.
     */
    public void setSent(@Nullable java.lang.Boolean Sent) {
        this.mSent = Sent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sent);
        super.requestRebind();
    }

    /**
     * Always returns false. With zero observable fields registered, there is nothing whose change
     * should trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock. A setter that runs during the rest
        // of this method sets a fresh bit and gets its own rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value defaults to 0 or null. Blocks whose mask does not match leave their
        // locals unset, and the matching apply blocks at the end are skipped as well, so those
        // defaults are never written to a view.
        int expiredTxvExpiredStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = 0;
        android.graphics.drawable.Drawable cancelTxvCancelStatusBottomsheetPaymentJavaLangObjectNullTxvCancelStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvCancelStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = null;
        boolean expiredUnboxed = false;
        // Each variable is read once into a local, so one pass works on a single consistent set of
        // values even if a setter changes a field meanwhile.
        java.lang.Boolean Expired = mExpired;
        java.lang.Boolean Cancel = mCancel;
        int cancelTxvCancelStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = 0;
        android.view.View.OnClickListener cancelComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickCancelLinkViewOnClickListenerImpl = null;
        android.graphics.drawable.Drawable pendingTxvPendingPaidStatusBottomsheetPaymentJavaLangObjectNullTxvPendingPaidStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvPendingPaidStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = null;
        java.lang.Boolean pending = mPending;
        int pendingTxvPendingPaidStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = 0;
        java.lang.Boolean sent = mSent;
        java.lang.Boolean paymentOut = mPaymentOut;
        android.graphics.drawable.Drawable paymentOutTxvPendingSendStatusBottomsheetPaymentJavaLangObjectNullTxvPendingSendStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvPendingSendStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = null;
        int paymentOutTxvPendingSendStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = 0;
        android.view.View.OnClickListener cleanFiltersComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickCleanFiltersViewOnClickListenerImpl = null;
        com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener continueFiltersComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickContinueFiltersViewOnClickListenerImpl = null;
        android.view.View.OnClickListener pendingPaymentOutComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickPendingLinkViewOnClickListenerImpl = null;
        android.view.View.OnClickListener paymentOutComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickPaymentOutLinkViewOnClickListenerImpl = null;
        android.view.View.OnClickListener sentCancelComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickSentLinkViewOnClickListenerImpl = null;
        int sentPendingSendTxvSentStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = 0;
        android.view.View.OnClickListener expiredComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickExpiredLinkViewOnClickListenerImpl = null;
        android.graphics.drawable.Drawable sentPendingSendTxvSentStatusBottomsheetPaymentJavaLangObjectNullTxvSentStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvSentStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = null;
        android.graphics.drawable.Drawable expiredTxvExpiredStatusBottomsheetPaymentJavaLangObjectNullTxvExpiredStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvExpiredStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = null;

        // Runs when expired changed (0x1) or on a full invalidate (0x40). For example, after
        // setExpired(true) alone the snapshot is 0x1, so 0x1 & 0x41 is non-zero and this block
        // runs, while 0x1 & 0x42 is zero and the cancel block is skipped.
        if ((dirtyFlags & 0x41L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag shows the unselected
            // style instead of throwing a NullPointerException.
            expiredUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(Expired);
            // The extra bits are ORed only into the local snapshot, so the cleared mDirtyFlags
            // field is not changed by them.
            if ((dirtyFlags & 0x41L) != 0) {
                if(expiredUnboxed) {
                        dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Expired) ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                expiredTxvExpiredStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = ((expiredUnboxed) ? (getColorFromResource(txvExpiredStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvExpiredStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(Expired) ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                expiredTxvExpiredStatusBottomsheetPaymentJavaLangObjectNullTxvExpiredStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvExpiredStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = ((expiredUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvExpiredStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvExpiredStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
        }
        // Handles the cancel flag, bit 0x2 or a full invalidate. It follows the same rule as
        // expired: true gives bg_primary_button with the accent colour, and false or null gives
        // bg_base_rounded with the primary colour.
        if ((dirtyFlags & 0x42L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(Cancel) ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                cancelTxvCancelStatusBottomsheetPaymentJavaLangObjectNullTxvCancelStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvCancelStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = ((androidx.databinding.ViewDataBinding.safeUnbox(Cancel)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvCancelStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvCancelStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
            // The inner test repeats the outer mask, so it is always true when reached. The branch
            // depends only on the unboxed cancel value.
            if ((dirtyFlags & 0x42L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(Cancel)) {
                        dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Cancel) ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                cancelTxvCancelStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = ((androidx.databinding.ViewDataBinding.safeUnbox(Cancel)) ? (getColorFromResource(txvCancelStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvCancelStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
        }
        // Runs when the events object changed or on a full invalidate. If viewEvents is null, none
        // of the assignments below run, so all seven listener locals stay null.
        if ((dirtyFlags & 0x44L) != 0) {

                // Creates the listener once and reuses it. setValue points it at the current
                // events object and returns the listener itself, because the argument is non-null
                // here.
                if (viewEvents != null) {
                    // read (viewEvents)::onClickCancelLink
                    cancelComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickCancelLinkViewOnClickListenerImpl = ((mCancelLinkListener == null) ? (mCancelLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl()) : mCancelLinkListener).setValue(viewEvents);
                }

                // Same create-once pattern, routing the pending-send view to
                // onClickPaymentOutLink.
                if (viewEvents != null) {
                    // read (viewEvents)::onClickPaymentOutLink
                    paymentOutComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickPaymentOutLinkViewOnClickListenerImpl = ((mPaymentOutLinkListener == null) ? (mPaymentOutLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl1()) : mPaymentOutLinkListener).setValue(viewEvents);
                }

                // Routes the clean-filters text view to onClickCleanFilters.
                if (viewEvents != null) {
                    // read (viewEvents)::onClickCleanFilters
                    cleanFiltersComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickCleanFiltersViewOnClickListenerImpl = ((mCleanFiltersListener == null) ? (mCleanFiltersListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl2()) : mCleanFiltersListener).setValue(viewEvents);
                }

                // Routes the sent status view to onClickSentLink.
                if (viewEvents != null) {
                    // read (viewEvents)::onClickSentLink
                    sentCancelComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickSentLinkViewOnClickListenerImpl = ((mSentLinkListener == null) ? (mSentLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl3()) : mSentLinkListener).setValue(viewEvents);
                }

                // Routes the expired status view to onClickExpiredLink.
                if (viewEvents != null) {
                    // read (viewEvents)::onClickExpiredLink
                    expiredComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickExpiredLinkViewOnClickListenerImpl = ((mExpiredLinkListener == null) ? (mExpiredLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl4()) : mExpiredLinkListener).setValue(viewEvents);
                }

                // Routes the continue button to onClickContinueFilters.
                if (viewEvents != null) {
                    // read (viewEvents)::onClickContinueFilters
                    continueFiltersComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickContinueFiltersViewOnClickListenerImpl = ((mContinueFiltersListener == null) ? (mContinueFiltersListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl5()) : mContinueFiltersListener).setValue(viewEvents);
                }

                // Routes the pending-paid view to onClickPendingLink. This pairing matters when
                // changing the layout, since the view names do not match the method names.
                if (viewEvents != null) {
                    // read (viewEvents)::onClickPendingLink
                    pendingPaymentOutComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickPendingLinkViewOnClickListenerImpl = ((mPendingLinkListener == null) ? (mPendingLinkListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl6()) : mPendingLinkListener).setValue(viewEvents);
                }
        }
        // Handles the paymentOut flag (bit 0x8) for txvPendingSendStatusBottomsheetPayment. For
        // example, setPaymentOut(null) unboxes to false, so the view gets bg_base_rounded and
        // designCoreColorPrimary.
        if ((dirtyFlags & 0x48L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(PaymentOut) ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                paymentOutTxvPendingSendStatusBottomsheetPaymentJavaLangObjectNullTxvPendingSendStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvPendingSendStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = ((androidx.databinding.ViewDataBinding.safeUnbox(paymentOut)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingSendStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingSendStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
            // The branch is chosen from the unboxed paymentOut value and only touches the local
            // snapshot.
            if ((dirtyFlags & 0x48L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(paymentOut)) {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(PaymentOut) ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                paymentOutTxvPendingSendStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = ((androidx.databinding.ViewDataBinding.safeUnbox(paymentOut)) ? (getColorFromResource(txvPendingSendStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvPendingSendStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
        }
        // Handles the pending flag (bit 0x10) for txvPendingPaidStatusBottomsheetPayment, using
        // the same true/false drawable and colour pair as the other status views.
        if ((dirtyFlags & 0x50L) != 0) {




                // read androidx.databinding.ViewDataBinding.safeUnbox(Pending) ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                pendingTxvPendingPaidStatusBottomsheetPaymentJavaLangObjectNullTxvPendingPaidStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvPendingPaidStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = ((androidx.databinding.ViewDataBinding.safeUnbox(pending)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingPaidStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingPaidStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
            // Repeats the block mask, so this test is always true here. The branch depends on the
            // unboxed pending value.
            if ((dirtyFlags & 0x50L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(pending)) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Pending) ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                pendingTxvPendingPaidStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = ((androidx.databinding.ViewDataBinding.safeUnbox(pending)) ? (getColorFromResource(txvPendingPaidStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvPendingPaidStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
        }
        // Handles the sent flag (bit 0x20) for txvSentStatusBottomsheetPayment. setSent(true)
        // gives a snapshot of 0x20, which matches only this block and the 0x60 apply block.
        if ((dirtyFlags & 0x60L) != 0) {




                // read androidx.databinding.ViewDataBinding.safeUnbox(Sent) ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                sentPendingSendTxvSentStatusBottomsheetPaymentJavaLangObjectNullTxvSentStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvSentStatusBottomsheetPaymentAndroidDrawableBgBaseRounded = ((androidx.databinding.ViewDataBinding.safeUnbox(sent)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvSentStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvSentStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
            // The branch is chosen from the unboxed sent value and only touches the local
            // snapshot.
            if ((dirtyFlags & 0x60L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(sent)) {
                        dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Sent) ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                sentPendingSendTxvSentStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary = ((androidx.databinding.ViewDataBinding.safeUnbox(sent)) ? (getColorFromResource(txvSentStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvSentStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
        }
        // Applies all seven listeners at once. When viewEvents is null, each receives null, which
        // removes click handling from those views.
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnBottomSheetContinueBottomsheetPayment.setOnClickListener(continueFiltersComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickContinueFiltersViewOnClickListenerImpl);
            this.txvCancelStatusBottomsheetPayment.setOnClickListener(cancelComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickCancelLinkViewOnClickListenerImpl);
            this.txvCleanFiltersBottomsheetPayment.setOnClickListener(cleanFiltersComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickCleanFiltersViewOnClickListenerImpl);
            this.txvExpiredStatusBottomsheetPayment.setOnClickListener(expiredComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickExpiredLinkViewOnClickListenerImpl);
            this.txvPendingPaidStatusBottomsheetPayment.setOnClickListener(pendingPaymentOutComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickPendingLinkViewOnClickListenerImpl);
            this.txvPendingSendStatusBottomsheetPayment.setOnClickListener(paymentOutComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickPaymentOutLinkViewOnClickListenerImpl);
            this.txvSentStatusBottomsheetPayment.setOnClickListener(sentCancelComFenlebexPaymentlinksZRefactorReportDayRefactorFiltersBottomSheetEventsOnClickSentLinkViewOnClickListenerImpl);
        }
        // Writes the cancel view's background and text colour only when they were recomputed
        // above, so unchanged views are not touched on partial rebinds.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvCancelStatusBottomsheetPayment, cancelTxvCancelStatusBottomsheetPaymentJavaLangObjectNullTxvCancelStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvCancelStatusBottomsheetPaymentAndroidDrawableBgBaseRounded);
            this.txvCancelStatusBottomsheetPayment.setTextColor(cancelTxvCancelStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary);
        }
        // Writes the expired view's background and colour. This block and the computing block use
        // the same 0x41 mask, so the locals are always filled when this runs.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvExpiredStatusBottomsheetPayment, expiredTxvExpiredStatusBottomsheetPaymentJavaLangObjectNullTxvExpiredStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvExpiredStatusBottomsheetPaymentAndroidDrawableBgBaseRounded);
            this.txvExpiredStatusBottomsheetPayment.setTextColor(expiredTxvExpiredStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary);
        }
        // Writes the pending-paid view's style from the values computed in the 0x50 block.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingPaidStatusBottomsheetPayment, pendingTxvPendingPaidStatusBottomsheetPaymentJavaLangObjectNullTxvPendingPaidStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvPendingPaidStatusBottomsheetPaymentAndroidDrawableBgBaseRounded);
            this.txvPendingPaidStatusBottomsheetPayment.setTextColor(pendingTxvPendingPaidStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary);
        }
        // Writes the pending-send view's style from the values computed in the 0x48 block.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingSendStatusBottomsheetPayment, paymentOutTxvPendingSendStatusBottomsheetPaymentJavaLangObjectNullTxvPendingSendStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvPendingSendStatusBottomsheetPaymentAndroidDrawableBgBaseRounded);
            this.txvPendingSendStatusBottomsheetPayment.setTextColor(paymentOutTxvPendingSendStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary);
        }
        // Writes the sent view's style from the values computed in the 0x60 block.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvSentStatusBottomsheetPayment, sentPendingSendTxvSentStatusBottomsheetPaymentJavaLangObjectNullTxvSentStatusBottomsheetPaymentAndroidDrawableBgPrimaryButtonTxvSentStatusBottomsheetPaymentAndroidDrawableBgBaseRounded);
            this.txvSentStatusBottomsheetPayment.setTextColor(sentPendingSendTxvSentStatusBottomsheetPaymentColorPrimaryColorAccentColorPrimary);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The events object that clicks are forwarded to. It is kept between rebinds, and setValue
         * replaces it.
         */
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value;
        /**
         * Returns null for a null argument, so a caller that assigns the result gets no listener.
         * The field is still overwritten in that case.
         */
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs on the UI thread when the cancel view is tapped, passing the tapped view through
         * unchanged.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. It relies on this listener being attached only
            // after setValue has received a non-null events object.
            this.value.onClickCancelLink(arg0); 
        }
    }
    /**
     * Listener for the pending-send view. It keeps the same single events reference and follows
     * the same null-returning setValue rule as the cancel listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onClickPaymentOutLink.
            this.value.onClickPaymentOutLink(arg0); 
        }
    }
    /**
     * Listener for the clean-filters view, using the same caching and null rule as the other
     * listeners.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onClickCleanFilters.
            this.value.onClickCleanFilters(arg0); 
        }
    }
    /**
     * Listener for the sent status view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onClickSentLink.
            this.value.onClickSentLink(arg0); 
        }
    }
    /**
     * Listener for the expired status view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onClickExpiredLink.
            this.value.onClickExpiredLink(arg0); 
        }
    }
    /**
     * Listener for the continue button, the only AppCompatButton among the bound views.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped button to onClickContinueFilters.
            this.value.onClickContinueFilters(arg0); 
        }
    }
    /**
     * Listener for the pending-paid view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value;
        public com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl.OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onClickPendingLink.
            this.value.onClickPendingLink(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expired
        flag 1 (0x2L): cancel
        flag 2 (0x4L): viewEvents
        flag 3 (0x8L): paymentOut
        flag 4 (0x10L): pending
        flag 5 (0x20L): sent
        flag 6 (0x40L): null
    flag mapping end*/
}
