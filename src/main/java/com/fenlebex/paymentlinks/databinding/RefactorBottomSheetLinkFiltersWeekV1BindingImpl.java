/*
 * Binds a bottom-sheet filter layout with six status options and a continue button to six nullable
 * Boolean selection flags and one events handler. Each setter stores its value, sets its own bit
 * in a shared dirty mask under the object lock and asks for a rebind. executeBindings later takes
 * and clears that mask, then updates only the views whose bits are set. For each selected flag the
 * matching text view gets the bg_primary_button background and the designCoreColorAccent text
 * color; otherwise it gets bg_base_rounded and designCoreColorPrimary. Clicks go through cached
 * listener objects that forward to the events handler.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Dirty-bit map used throughout: 0x1 expired, 0x2 cancel, 0x4 viewEvents, 0x8 paymentOut, 0x10
 * pending, 0x20 sent, 0x40 full rebind from invalidateAll. Every test in executeBindings pairs one
 * variable bit with 0x40, so a full rebind refreshes every view.
 */
public class RefactorBottomSheetLinkFiltersWeekV1BindingImpl extends RefactorBottomSheetLinkFiltersWeekV1Binding  {

    /**
     * Always null here, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id and not by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds one entry only, so only the title text view is located by id; the other views come
        // from their binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is the last of the nine slots passed to mapBindings, and the constructor casts
        // bindings[8] to the title TextView.
        sViewsWithIds.put(R.id.txvStatusTitleBottomsheetweek, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl mViewEventsOnClickCancelLinkAndroidViewViewOnClickListener;
    /**
     * One cached listener object per click target, created on the first bind that has a non-null
     * viewEvents and reused afterwards. Each rebind only swaps its target through setValue, so a
     * view keeps the same listener instance across rebinds.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl1 mViewEventsOnClickPaymentOutLinkAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl2 mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl3 mViewEventsOnClickSentLinkAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl4 mViewEventsOnClickExpiredLinkAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl5 mViewEventsOnClickContinueFiltersAndroidViewViewOnClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl6 mViewEventsOnClickPendingLinkAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks the root view and fills a nine-slot array, indices 0
     * to 8, which the private constructor then unpacks.
     */
    public RefactorBottomSheetLinkFiltersWeekV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout relied on here: 0 is the root ConstraintLayout, 1 to 6 are the status and
     * clean-filters text views, 7 is the continue button and 8 is the title.
     */
    private RefactorBottomSheetLinkFiltersWeekV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable local fields; this binding tracks none,
        // which is why onFieldChange always returns false.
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
        // Clearing the tags mapBindings used to find each view keeps them from being matched again
        // and frees the tag for other use.
        this.btnBottomSheetContinueBottomsheetWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvCancelStatusBottomsheetWeek.setTag(null);
        this.txvCleanFiltersBottomsheetWeek.setTag(null);
        this.txvExpiredStatusBottomsheetWeek.setTag(null);
        this.txvPendingPaidStatusBottomsheetWeek.setTag(null);
        this.txvPendingSendStatusBottomsheetWeek.setTag(null);
        this.txvSentStatusBottomsheetWeek.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, after every view field is set, because the rebind it requests touches
        // those views.
        invalidateAll();
    }

    /**
     * Marks the whole layout for re-evaluation, so every block in executeBindings runs on the next
     * pass whatever the variables hold.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so bits set by earlier setters are dropped; 0x40
                // covers them because every mask in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now, so several calls before the next
        // frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any setter or invalidateAll has marked work that executeBindings has not
     * yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a half-updated mask
            // is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id; each branch casts the Object to the variable's declared
     * type, so a value of the wrong type throws ClassCastException rather than being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expired == variableId) {
            setExpired((Boolean) variable);
        }
        else if (BR.cancel == variableId) {
            setCancel((Boolean) variable);
        }
        else if (BR.viewEvents == variableId) {
            // Passing null is allowed; executeBindings then installs null click listeners on all
            // seven clickable views.
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents) variable);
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
            // Unknown ids fall through here and the method returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the six setters follows the same steps: store the field, set its own dirty bit under
     * the lock, notify observers of the property, request a rebind. The order matters because
     * executeBindings reads the field after taking the bits.
     */
    public void setExpired(@Nullable Boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            // OR-ed rather than assigned, so changes from several setters before the next pass
            // accumulate; for example, setExpired then setSent leaves 0x21 and both blocks run.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's properties see the change before the views are updated.
        notifyPropertyChanged(BR.expired);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the cancel status view's background and text color.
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
     * Bit 0x4 drives only the click listeners; it does not affect any background or color.
     */
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Bit 0x8 styles txvPendingSendStatusBottomsheetWeek, the same view whose click goes to
     * onClickPaymentOutLink.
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
     * Bit 0x10 styles txvPendingPaidStatusBottomsheetWeek, the same view whose click goes to
     * onClickPendingLink.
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
     * Bit 0x20 styles the sent status view only.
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
     * No observable fields are registered, so no field change can ever ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Two phases: first compute every value needed for the dirty bits, then apply them to the
     * views, each phase guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter called while binding runs
        // marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold the chosen colors, drawables and listeners; the ones whose blocks do
        // not run keep their defaults and are never applied, because the apply phase uses the same
        // masks.
        int txvPendingSendStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvPendingSendStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = 0;
        android.graphics.drawable.Drawable txvPendingPaidStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvPendingPaidStatusBottomsheetWeekAndroidDrawableBgBaseRounded = null;
        int txvCancelStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvCancelStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCancel = false;
        android.view.View.OnClickListener viewEventsOnClickCancelLinkAndroidViewViewOnClickListener = null;
        int txvPendingPaidStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvPendingPaidStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = 0;
        int txvSentStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvSentStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpired = false;
        java.lang.Boolean expired = mExpired;
        android.view.View.OnClickListener viewEventsOnClickPaymentOutLinkAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPaymentOut = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSent = false;
        android.graphics.drawable.Drawable txvExpiredStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvExpiredStatusBottomsheetWeekAndroidDrawableBgBaseRounded = null;
        java.lang.Boolean cancel = mCancel;
        android.graphics.drawable.Drawable txvSentStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvSentStatusBottomsheetWeekAndroidDrawableBgBaseRounded = null;
        android.view.View.OnClickListener viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = null;
        com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsOnClickSentLinkAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPending = false;
        android.graphics.drawable.Drawable txvPendingSendStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvPendingSendStatusBottomsheetWeekAndroidDrawableBgBaseRounded = null;
        android.view.View.OnClickListener viewEventsOnClickExpiredLinkAndroidViewViewOnClickListener = null;
        int txvExpiredStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvExpiredStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickContinueFiltersAndroidViewViewOnClickListener = null;
        java.lang.Boolean paymentOut = mPaymentOut;
        java.lang.Boolean pending = mPending;
        android.graphics.drawable.Drawable txvCancelStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvCancelStatusBottomsheetWeekAndroidDrawableBgBaseRounded = null;
        java.lang.Boolean sent = mSent;
        android.view.View.OnClickListener viewEventsOnClickPendingLinkAndroidViewViewOnClickListener = null;

        // Runs when expired changed or on a full rebind: 0x41 is 0x1 plus 0x40.
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset or cleared flag styles the
            // view as not selected.
            androidxDatabindingViewDataBindingSafeUnboxExpired = androidx.databinding.ViewDataBinding.safeUnbox(expired);
            if((dirtyFlags & 0x41L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxExpired) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // Selected gives bg_primary_button, otherwise bg_base_rounded, loaded through
                // AppCompatResources with the view's own context.
                txvExpiredStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvExpiredStatusBottomsheetWeekAndroidDrawableBgBaseRounded = androidxDatabindingViewDataBindingSafeUnboxExpired ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvExpiredStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvExpiredStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
                // Color pick for the same flag: designCoreColorAccent when selected,
                // designCoreColorPrimary when not. Example: setExpired(true) marks 0x1, so only
                // this block and the expired apply block run.
                txvExpiredStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvExpiredStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = androidxDatabindingViewDataBindingSafeUnboxExpired ? getColorFromResource(txvExpiredStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvExpiredStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
        }
        // Same selected or not-selected styling as the expired block, for the cancel view under
        // mask 0x42.
        if ((dirtyFlags & 0x42L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxCancel = androidx.databinding.ViewDataBinding.safeUnbox(cancel);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCancel) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }


                txvCancelStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvCancelStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = androidxDatabindingViewDataBindingSafeUnboxCancel ? getColorFromResource(txvCancelStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvCancelStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
                txvCancelStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvCancelStatusBottomsheetWeekAndroidDrawableBgBaseRounded = androidxDatabindingViewDataBindingSafeUnboxCancel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvCancelStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvCancelStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
        }
        // Runs when viewEvents changed or on a full rebind; a change to any Boolean flag alone
        // leaves the listeners untouched.
        if ((dirtyFlags & 0x44L) != 0) {



                // When viewEvents is null all seven listener locals stay null, and the apply block
                // then clears every click listener.
                if (viewEvents != null) {
                    // read (viewEvents::onClickCancelLink)::getAndroidViewViewOnClickListener
                    viewEventsOnClickCancelLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickCancelLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickCancelLinkAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl()) : mViewEventsOnClickCancelLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents::onClickPaymentOutLink)::getAndroidViewViewOnClickListener
                    viewEventsOnClickPaymentOutLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickPaymentOutLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickPaymentOutLinkAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl1()) : mViewEventsOnClickPaymentOutLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents::onClickCleanFilters)::getAndroidViewViewOnClickListener
                    viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = (((mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl2()) : mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents::onClickSentLink)::getAndroidViewViewOnClickListener
                    viewEventsOnClickSentLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickSentLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickSentLinkAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl3()) : mViewEventsOnClickSentLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents::onClickExpiredLink)::getAndroidViewViewOnClickListener
                    viewEventsOnClickExpiredLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickExpiredLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickExpiredLinkAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl4()) : mViewEventsOnClickExpiredLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents::onClickContinueFilters)::getAndroidViewViewOnClickListener
                    viewEventsOnClickContinueFiltersAndroidViewViewOnClickListener = (((mViewEventsOnClickContinueFiltersAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickContinueFiltersAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl5()) : mViewEventsOnClickContinueFiltersAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read (viewEvents::onClickPendingLink)::getAndroidViewViewOnClickListener
                    viewEventsOnClickPendingLinkAndroidViewViewOnClickListener = (((mViewEventsOnClickPendingLinkAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickPendingLinkAndroidViewViewOnClickListener = new com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl.OnClickListenerImpl6()) : mViewEventsOnClickPendingLinkAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // paymentOut styles the pending-send view under mask 0x48, with the same two drawables and
        // colors as the other status views.
        if ((dirtyFlags & 0x48L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxPaymentOut = androidx.databinding.ViewDataBinding.safeUnbox(paymentOut);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPaymentOut) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
            }


                txvPendingSendStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvPendingSendStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = androidxDatabindingViewDataBindingSafeUnboxPaymentOut ? getColorFromResource(txvPendingSendStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvPendingSendStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
                txvPendingSendStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvPendingSendStatusBottomsheetWeekAndroidDrawableBgBaseRounded = androidxDatabindingViewDataBindingSafeUnboxPaymentOut ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingSendStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingSendStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
        }
        // pending styles the pending-paid view under mask 0x50.
        if ((dirtyFlags & 0x50L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxPending = androidx.databinding.ViewDataBinding.safeUnbox(pending);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPending) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                txvPendingPaidStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvPendingPaidStatusBottomsheetWeekAndroidDrawableBgBaseRounded = androidxDatabindingViewDataBindingSafeUnboxPending ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingPaidStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingPaidStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
                txvPendingPaidStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvPendingPaidStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = androidxDatabindingViewDataBindingSafeUnboxPending ? getColorFromResource(txvPendingPaidStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvPendingPaidStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
        }
        // sent styles the sent view under mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSent = androidx.databinding.ViewDataBinding.safeUnbox(sent);
            if((dirtyFlags & 0x60L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSent) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                txvSentStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvSentStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary = androidxDatabindingViewDataBindingSafeUnboxSent ? getColorFromResource(txvSentStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvSentStatusBottomsheetWeek, com.stella.design.support.R.color.designCoreColorPrimary);
                txvSentStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvSentStatusBottomsheetWeekAndroidDrawableBgBaseRounded = androidxDatabindingViewDataBindingSafeUnboxSent ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txvSentStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_primary_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txvSentStatusBottomsheetWeek.getContext(), com.stella.design.support.R.drawable.bg_base_rounded);
        }
        // Applies the listeners under the same 0x44 mask that computed them, so views keep their
        // listeners when only a Boolean flag changed.
        if ((dirtyFlags & 0x44L) != 0) {

            // The continue button and the clean-filters view get listeners but no selection
            // styling; only the five status views react to the flags.
            this.btnBottomSheetContinueBottomsheetWeek.setOnClickListener(viewEventsOnClickContinueFiltersAndroidViewViewOnClickListener);
            this.txvCancelStatusBottomsheetWeek.setOnClickListener(viewEventsOnClickCancelLinkAndroidViewViewOnClickListener);
            this.txvCleanFiltersBottomsheetWeek.setOnClickListener(viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener);
            this.txvExpiredStatusBottomsheetWeek.setOnClickListener(viewEventsOnClickExpiredLinkAndroidViewViewOnClickListener);
            this.txvPendingPaidStatusBottomsheetWeek.setOnClickListener(viewEventsOnClickPendingLinkAndroidViewViewOnClickListener);
            // The pending-send view forwards to onClickPaymentOutLink and the pending-paid view to
            // onClickPendingLink, matching which flag styles each view.
            this.txvPendingSendStatusBottomsheetWeek.setOnClickListener(viewEventsOnClickPaymentOutLinkAndroidViewViewOnClickListener);
            this.txvSentStatusBottomsheetWeek.setOnClickListener(viewEventsOnClickSentLinkAndroidViewViewOnClickListener);
        }
        // Background and text color are set together under one mask, so a view never shows one
        // state's background with the other state's color.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvCancelStatusBottomsheetWeek, txvCancelStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvCancelStatusBottomsheetWeekAndroidDrawableBgBaseRounded);
            this.txvCancelStatusBottomsheetWeek.setTextColor(txvCancelStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvCancelStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary);
        }
        // Expired view styling, applied under the same mask that computed it.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvExpiredStatusBottomsheetWeek, txvExpiredStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvExpiredStatusBottomsheetWeekAndroidDrawableBgBaseRounded);
            this.txvExpiredStatusBottomsheetWeek.setTextColor(txvExpiredStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvExpiredStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary);
        }
        // Pending-paid view styling from the pending flag.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingPaidStatusBottomsheetWeek, txvPendingPaidStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvPendingPaidStatusBottomsheetWeekAndroidDrawableBgBaseRounded);
            this.txvPendingPaidStatusBottomsheetWeek.setTextColor(txvPendingPaidStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvPendingPaidStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary);
        }
        // Pending-send view styling from the paymentOut flag.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingSendStatusBottomsheetWeek, txvPendingSendStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvPendingSendStatusBottomsheetWeekAndroidDrawableBgBaseRounded);
            this.txvPendingSendStatusBottomsheetWeek.setTextColor(txvPendingSendStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvPendingSendStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary);
        }
        // Sent view styling from the sent flag.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvSentStatusBottomsheetWeek, txvSentStatusBottomsheetWeekAndroidDrawableBgPrimaryButtonTxvSentStatusBottomsheetWeekAndroidDrawableBgBaseRounded);
            this.txvSentStatusBottomsheetWeek.setTextColor(txvSentStatusBottomsheetWeekAndroidColorDesignCoreColorAccentTxvSentStatusBottomsheetWeekAndroidColorDesignCoreColorPrimary);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target events object; set by executeBindings through setValue before the listener is
         * installed on a view.
         */
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value;
        /**
         * Returns this when given a handler and null when given null, so a single expression both
         * updates the cached object and yields the listener to install, or none. The other six
         * stubs use the same pattern.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the cancel handler; it depends on value being non-null,
            // which holds whenever this object was returned by setValue and installed.
            this.value.onClickCancelLink(arg0); 
        }
    }
    /**
     * Forwards clicks from the pending-send view to onClickPaymentOutLink.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPaymentOutLink(arg0); 
        }
    }
    /**
     * Forwards clicks from the clean-filters view to onClickCleanFilters.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCleanFilters(arg0); 
        }
    }
    /**
     * Forwards clicks from the sent status view to onClickSentLink.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSentLink(arg0); 
        }
    }
    /**
     * Forwards clicks from the expired status view to onClickExpiredLink.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickExpiredLink(arg0); 
        }
    }
    /**
     * Forwards clicks from the continue button to onClickContinueFilters.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContinueFilters(arg0); 
        }
    }
    /**
     * Forwards clicks from the pending-paid view to onClickPendingLink.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value;
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPendingLink(arg0); 
        }
    }
}
