/*
 * Connects a filter bottom sheet's views to three inputs: a click-handler object, an OrdersFilters
 * selection and an expired flag. It paints each filter chip as selected or unselected and forwards
 * taps on the chips to the handler. Each setter stores its value, sets that input's bit in
 * mDirtyFlags under a lock and schedules a rebind. executeBindings then copies and clears those
 * bits, recomputes only the outputs whose input bits are set, and writes those outputs to the
 * views. Bit 0x80 means "everything", and the constructor sets it through invalidateAll, so the
 * first pass fills every view even if no setter has run. Click listeners are small nested objects;
 * each is created once and pointed at the current handler on every later pass.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Holds the root layout, a per-tap listener cache and the dirty-bit word that the setters and
 * executeBindings share. Setters may run on any thread, but views are written only inside
 * executeBindings. Every read or write of mDirtyFlags happens inside synchronized(this), so a bit
 * set by a setter is never lost between two binding passes.
 */
public class RefactorBottomSheetOrderFiltersBindingImpl extends RefactorBottomSheetOrderFiltersBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include table
     * and fills only the root, the tagged views and the id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. This lets the parent keep them as fields even though no pass ever writes to
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 21 are filled from this table; slots 0 to 14 hold the root and the views
        // that binding expressions touch.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id txvStatusTitleBottomsheetweek lands in bindings[15], and
        // the constructor passes that slot on cast to TextView.
        sViewsWithIds.put(R.id.txvStatusTitleBottomsheetweek, 15);
        sViewsWithIds.put(R.id.txvTypeMassivePaymentLinks, 16);
        sViewsWithIds.put(R.id.txvStatusTitleMassivePaymentLinks, 17);
        sViewsWithIds.put(R.id.txvOthersTitleMassivePaymentLinks, 18);
        // The three Guideline ids take slots 19, 20 and 21, which match the three Guideline casts
        // in the constructor. If a slot changes here without the same change there, the cast
        // throws ClassCastException when the sheet is inflated.
        sViewsWithIds.put(R.id.guideline23, 19);
        sViewsWithIds.put(R.id.guideline24, 20);
        sViewsWithIds.put(R.id.guideline25, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Cached listener that forwards to onClickWithTip. It stays null until the first pass that
     * sees a non-null viewEvents, and from then on the same instance is reused and only its target
     * is swapped.
     */
    private OnClickListenerImpl mViewEventsOnClickWithTipAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewEventsOnClickWithMsiAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewEventsOnClickNoMsiAndroidViewViewOnClickListener;
    /**
     * Serves the clean-filters text view, txvCleanFiltersBottomsheetWeek, and is created lazily
     * like the other cached listeners.
     */
    private OnClickListenerImpl3 mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener;
    /**
     * Shipping listeners feed the chips named with "Send" rather than "Shipping": this one goes to
     * txvWithSendMassivePaymentLinks and the next to txvNoSendMassivePaymentLinks.
     */
    private OnClickListenerImpl4 mViewEventsOnClickWithShippingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewEventsOnClickNoShippingAndroidViewViewOnClickListener;
    /**
     * Forwards to onClickFinished, but it is attached to txvInactiveMassivePaymentLinks; that
     * chip's colors also follow filters.finished.
     */
    private OnClickListenerImpl6 mViewEventsOnClickFinishedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewEventsOnClickActiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewEventsOnClickRecurrentAndroidViewViewOnClickListener;
    /**
     * The only listener set on btnApplyMassiveFilters; every other cached listener goes to a
     * filter chip or to the clean-filters text.
     */
    private OnClickListenerImpl9 mViewEventsOnClickApplyFiltersAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewEventsOnClickNoRecurrentAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewEventsOnClickNoTipAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewEventsOnClickProgrammedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree once and returns a 22-slot array: slot 0 is the root,
     * slots 1 to 14 are views found by their binding tags, and slots 15 to 21 come from
     * sViewsWithIds. This constructor then hands that array to the private one.
     */
    public RefactorBottomSheetOrderFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array from mapBindings and gives each view to the parent. The casts fail at once
     * if the layout's view types no longer match these slots.
     */
    private RefactorBottomSheetOrderFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (Guideline) bindings[19]
            , (Guideline) bindings[20]
            , (Guideline) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that marked this view for lookup during mapping, so after construction
        // the view keeps no binding tag.
        this.btnApplyMassiveFilters.setTag(null);
        // Slot 0 is always the root; it is kept so its tag can be cleared, and no binding
        // expression writes to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvActiveMassivePaymentLinks.setTag(null);
        this.txvCancelMassivePaymentLinks.setTag(null);
        this.txvCleanFiltersBottomsheetWeek.setTag(null);
        this.txvInactiveMassivePaymentLinks.setTag(null);
        this.txvNoMsiMassivePaymentLinks.setTag(null);
        this.txvNoRecurrentMassivePaymentLinks.setTag(null);
        this.txvNoSendMassivePaymentLinks.setTag(null);
        this.txvNoTipMassivePaymentLinks.setTag(null);
        this.txvProgrammedMassivePaymentLinks.setTag(null);
        this.txvRecurrentMassivePaymentLinks.setTag(null);
        this.txvWithMsiMassivePaymentLinks.setTag(null);
        this.txvWithSendMassivePaymentLinks.setTag(null);
        this.txvWithTipMassivePaymentLinks.setTag(null);
        // Links this binding object with the root view, so it can be fetched from the view later.
        setRootTag(root);
        // Marks every section dirty and schedules the first pass. Without it, views would keep
        // their layout defaults until some setter ran.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with 0x80 instead of OR-ing into it. That is enough because 0x80 is
     * part of every section mask: 0x80 & 0x81 = 0x80, 0x80 & 0x82 = 0x80 and 0x80 & 0x90 = 0x80,
     * so the expired, listener and filter sections all run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Called outside the lock so that scheduling the pass does not hold this object's monitor.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, that is between a setter or invalidateAll and the
     * pass that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locked because setters may write the word from another thread at the same time.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. It returns false for ids
     * this layout does not declare, so the caller can tell the variable was ignored. A value of
     * the wrong type throws ClassCastException at the cast, while null passes through to the
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expired == variableId) {
            setExpired((java.lang.Boolean) variable);
        }
        else if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents) variable);
        }
        else if (BR.pending == variableId) {
            setPending((java.lang.Boolean) variable);
        }
        else if (BR.cancel == variableId) {
            setCancel((java.lang.Boolean) variable);
        }
        else if (BR.filters == variableId) {
            setFilters((com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters) variable);
        }
        else if (BR.paymentOut == variableId) {
            setPaymentOut((java.lang.Boolean) variable);
        }
        else if (BR.sent == variableId) {
            setSent((java.lang.Boolean) variable);
        }
        else {
            // Leaves every field and dirty bit untouched for an unknown id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x1. That bit, or 0x80, is what makes executeBindings recompute
     * the colors and background of txvCancelMassivePaymentLinks and nothing else. A null value is
     * allowed and is later read as false.
     */
    @Override
    public void setExpired(@Nullable java.lang.Boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding for BR.expired; this is separate from the
        // rebind, which is scheduled on the next line.
        notifyPropertyChanged(BR.expired);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which makes the next pass point all thirteen cached listeners at this handler.
     * If the handler is null, the pass clears every click listener instead.
     */
    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and schedules no rebind.
     */
    @Override
    public void setPending(@Nullable java.lang.Boolean Pending) {
        this.mPending = Pending;
    }
    /**
     * Same storing-only behaviour as setPending; no pass is scheduled because of this call.
     */
    @Override
    public void setCancel(@Nullable java.lang.Boolean Cancel) {
        this.mCancel = Cancel;
    }
    /**
     * Sets bit 0x10, which makes the next pass read all eleven booleans from the filters object
     * and repaint the eleven filter chips. The object is not observed, so changing its fields in
     * place shows no change until setFilters or invalidateAll runs again.
     */
    @Override
    public void setFilters(@Nullable com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters Filters) {
        this.mFilters = Filters;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.filters);
        super.requestRebind();
    }
    /**
     * Stores only; mDirtyFlags and the views are left as they were.
     */
    @Override
    public void setPaymentOut(@Nullable java.lang.Boolean PaymentOut) {
        this.mPaymentOut = PaymentOut;
    }
    /**
     * Stores only, like the other plain setters; it has no effect on scheduling.
     */
    @Override
    public void setSent(@Nullable java.lang.Boolean Sent) {
        this.mSent = Sent;
    }

    /**
     * No observable fields were registered (the constructor passed 0), so this method never has a
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pass scheduled by requestRebind. It takes the dirty bits, computes the outputs of
     * each section whose mask matches, and then writes views section by section. Values are all
     * computed before any view is touched, and each view-writing block uses the same mask as the
     * block that computed its values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs after this sets a
        // fresh bit and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so a setter running on another thread cannot mix
        // two values within this pass.
        java.lang.Boolean expired = mExpired;
        com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents viewEvents = mViewEvents;
        com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters filters = mFilters;

        // The defaults matter when an input is null: a null filters object keeps all eleven
        // booleans false, so every chip gets the unselected drawable and the primary color.
        boolean androidxDatabindingViewDataBindingSafeUnboxExpired = false;
        boolean filtersNoRecurrent = false;
        android.graphics.drawable.Drawable filtersNoTipTxvNoTipMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoTipMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.graphics.drawable.Drawable filtersWithMsiTxvWithMsiMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithMsiMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        boolean filtersFinished = false;
        boolean filtersNoShipping = false;
        int filtersFinishedTxvInactiveMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvInactiveMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        android.graphics.drawable.Drawable expiredTxvCancelMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCancelMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        // Listener locals stay null when viewEvents is null; passing those nulls to
        // setOnClickListener later removes the previous handlers.
        android.view.View.OnClickListener viewEventsOnClickNoRecurrentAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable filtersNoMsiTxvNoMsiMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoMsiMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        int expiredTxvCancelMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvCancelMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        int filtersRecurrentTxvRecurrentMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvRecurrentMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        boolean filtersWithMsi = false;
        boolean filtersProgrammed = false;
        android.view.View.OnClickListener viewEventsOnClickFinishedAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable filtersProgrammedTxvProgrammedMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvProgrammedMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.view.View.OnClickListener viewEventsOnClickNoMsiAndroidViewViewOnClickListener = null;
        int filtersActiveTxvActiveMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvActiveMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        android.graphics.drawable.Drawable filtersWithShippingTxvWithSendMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithSendMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.view.View.OnClickListener viewEventsOnClickProgrammedAndroidViewViewOnClickListener = null;
        int filtersProgrammedTxvProgrammedMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvProgrammedMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        boolean filtersActive = false;
        int filtersNoTipTxvNoTipMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoTipMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        android.graphics.drawable.Drawable filtersWithTipTxvWithTipMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithTipMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.graphics.drawable.Drawable filtersRecurrentTxvRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.graphics.drawable.Drawable filtersNoRecurrentTxvNoRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        boolean filtersWithTip = false;
        android.graphics.drawable.Drawable filtersFinishedTxvInactiveMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvInactiveMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.view.View.OnClickListener viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = null;
        boolean filtersRecurrent = false;
        int filtersNoShippingTxvNoSendMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoSendMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickRecurrentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickNoShippingAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable filtersNoShippingTxvNoSendMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoSendMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        int filtersNoMsiTxvNoMsiMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoMsiMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        int filtersNoRecurrentTxvNoRecurrentMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoRecurrentMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        boolean filtersWithShipping = false;
        int filtersWithMsiTxvWithMsiMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithMsiMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickWithMsiAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable filtersActiveTxvActiveMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvActiveMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        boolean filtersNoMsi = false;
        boolean filtersNoTip = false;
        android.view.View.OnClickListener viewEventsOnClickActiveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickWithTipAndroidViewViewOnClickListener = null;
        int filtersWithTipTxvWithTipMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithTipMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickApplyFiltersAndroidViewViewOnClickListener = null;
        int filtersWithShippingTxvWithSendMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithSendMassivePaymentLinksAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickWithShippingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickNoTipAndroidViewViewOnClickListener = null;

        // 0x81 is the expired bit or the invalidate-all bit; only txvCancelMassivePaymentLinks
        // depends on this section.
        if ((dirtyFlags & 0x81L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expired flag shows the cancel
            // chip as unselected.
            androidxDatabindingViewDataBindingSafeUnboxExpired = androidx.databinding.ViewDataBinding.safeUnbox(expired);
            if((dirtyFlags & 0x81L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxExpired) {
                        // Records which branch was chosen, in the local copy only. TRUE adds 0x800
                        // and 0x800000000, while FALSE or null adds 0x400 and 0x400000000, and
                        // mDirtyFlags itself is not changed.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(expired)
                expiredTxvCancelMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvCancelMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((androidxDatabindingViewDataBindingSafeUnboxExpired) ? (getColorFromResource(txvCancelMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvCancelMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(expired) ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                expiredTxvCancelMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCancelMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((androidxDatabindingViewDataBindingSafeUnboxExpired) ? (AppCompatResources.getDrawable(txvCancelMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvCancelMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
        }
        // Needs both a dirty bit (0x2 or 0x80) and a non-null handler. Each cached listener is
        // created on first use and then re-pointed with setValue, so later handler changes create
        // no new objects.
        if (((dirtyFlags & 0x82L) != 0) && (viewEvents != null)) {
            // read viewEvents::onClickWithTip
            viewEventsOnClickWithTipAndroidViewViewOnClickListener = (((mViewEventsOnClickWithTipAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickWithTipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickWithTipAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickWithMsi
            viewEventsOnClickWithMsiAndroidViewViewOnClickListener = (((mViewEventsOnClickWithMsiAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickWithMsiAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickWithMsiAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickNoMsi
            viewEventsOnClickNoMsiAndroidViewViewOnClickListener = (((mViewEventsOnClickNoMsiAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickNoMsiAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsOnClickNoMsiAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickCleanFilters
            viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = (((mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickWithShipping
            viewEventsOnClickWithShippingAndroidViewViewOnClickListener = (((mViewEventsOnClickWithShippingAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickWithShippingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewEventsOnClickWithShippingAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickNoShipping
            viewEventsOnClickNoShippingAndroidViewViewOnClickListener = (((mViewEventsOnClickNoShippingAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickNoShippingAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewEventsOnClickNoShippingAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickFinished
            viewEventsOnClickFinishedAndroidViewViewOnClickListener = (((mViewEventsOnClickFinishedAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickFinishedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewEventsOnClickFinishedAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickActive
            viewEventsOnClickActiveAndroidViewViewOnClickListener = (((mViewEventsOnClickActiveAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickActiveAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewEventsOnClickActiveAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickRecurrent
            viewEventsOnClickRecurrentAndroidViewViewOnClickListener = (((mViewEventsOnClickRecurrentAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickRecurrentAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewEventsOnClickRecurrentAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickApplyFilters
            viewEventsOnClickApplyFiltersAndroidViewViewOnClickListener = (((mViewEventsOnClickApplyFiltersAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickApplyFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewEventsOnClickApplyFiltersAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickNoRecurrent
            viewEventsOnClickNoRecurrentAndroidViewViewOnClickListener = (((mViewEventsOnClickNoRecurrentAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickNoRecurrentAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewEventsOnClickNoRecurrentAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickNoTip
            viewEventsOnClickNoTipAndroidViewViewOnClickListener = (((mViewEventsOnClickNoTipAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickNoTipAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewEventsOnClickNoTipAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickProgrammed
            viewEventsOnClickProgrammedAndroidViewViewOnClickListener = (((mViewEventsOnClickProgrammedAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickProgrammedAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewEventsOnClickProgrammedAndroidViewViewOnClickListener).setValue(viewEvents));
        }
        // 0x90 is the filters bit 0x10 or the invalidate-all bit 0x80, so setFilters or
        // invalidateAll alone triggers the eleven reads and the eleven chip repaints.
        if ((dirtyFlags & 0x90L) != 0) {



                // Skipping the reads when filters is null leaves every boolean at its false
                // default rather than throwing.
                if (filters != null) {
                    // read filters.withMsi
                    filtersWithMsi = filters.getWithMsi();
                    // read filters.noRecurrent
                    filtersNoRecurrent = filters.getNoRecurrent();
                    // read filters.withShipping
                    filtersWithShipping = filters.getWithShipping();
                    // read filters.programmed
                    filtersProgrammed = filters.getProgrammed();
                    // read filters.noMsi
                    filtersNoMsi = filters.getNoMsi();
                    // read filters.recurrent
                    filtersRecurrent = filters.getRecurrent();
                    // read filters.active
                    filtersActive = filters.getActive();
                    // read filters.withTip
                    filtersWithTip = filters.getWithTip();
                    // read filters.finished
                    filtersFinished = filters.getFinished();
                    // read filters.noShipping
                    filtersNoShipping = filters.getNoShipping();
                    // read filters.noTip
                    filtersNoTip = filters.getNoTip();
                }
            // Each block in this run turns one boolean into a pair of branch bits in the local
            // flags. For example, withMsi false adds 0x400000 and 0x4000000000000, while true adds
            // 0x800000 and 0x8000000000000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersWithMsi) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            // noRecurrent true adds 0x8000000 and 0x2000000000000; false adds 0x4000000 and
            // 0x1000000000000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersNoRecurrent) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // withShipping drives the chip named txvWithSendMassivePaymentLinks; true adds
            // 0x80000000000 and 0x200000000000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersWithShipping) {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // programmed picks between 0x20000 plus 0x20000000000 for true and 0x10000 plus
            // 0x10000000000 for false.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersProgrammed) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // noMsi true adds 0x20000000 and 0x20000000000000; false adds 0x10000000 and
            // 0x10000000000000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersNoMsi) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // recurrent true adds 0x200000000 and 0x800000000000; false adds 0x100000000 and
            // 0x400000000000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersRecurrent) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // active true adds 0x2000 and 0x2000000; false adds 0x1000 and 0x1000000. These bits
            // never overlap the section masks 0x81, 0x82 or 0x90.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersActive) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // withTip true adds 0x200000 and 0x8000000000; false adds 0x100000 and 0x4000000000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersWithTip) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // finished drives the chip named txvInactiveMassivePaymentLinks; true adds 0x8000 and
            // 0x80000000000000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersFinished) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            // noShipping drives txvNoSendMassivePaymentLinks; true adds 0x80000000 and
            // 0x2000000000, and false adds 0x40000000 and 0x1000000000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersNoShipping) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // noTip true adds 0x200 and 0x80000; false adds 0x100 and 0x40000.
            if((dirtyFlags & 0x90L) != 0) {
                if(filtersNoTip) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read filters.withMsi ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersWithMsiTxvWithMsiMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithMsiMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersWithMsi) ? (getColorFromResource(txvWithMsiMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvWithMsiMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.withMsi ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersWithMsiTxvWithMsiMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithMsiMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersWithMsi) ? (AppCompatResources.getDrawable(txvWithMsiMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvWithMsiMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.noRecurrent ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersNoRecurrentTxvNoRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersNoRecurrent) ? (AppCompatResources.getDrawable(txvNoRecurrentMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvNoRecurrentMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.noRecurrent ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersNoRecurrentTxvNoRecurrentMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoRecurrentMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersNoRecurrent) ? (getColorFromResource(txvNoRecurrentMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvNoRecurrentMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.withShipping ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersWithShippingTxvWithSendMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithSendMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersWithShipping) ? (AppCompatResources.getDrawable(txvWithSendMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvWithSendMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.withShipping ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersWithShippingTxvWithSendMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithSendMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersWithShipping) ? (getColorFromResource(txvWithSendMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvWithSendMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.programmed ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersProgrammedTxvProgrammedMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvProgrammedMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersProgrammed) ? (getColorFromResource(txvProgrammedMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvProgrammedMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.programmed ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersProgrammedTxvProgrammedMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvProgrammedMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersProgrammed) ? (AppCompatResources.getDrawable(txvProgrammedMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvProgrammedMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.noMsi ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersNoMsiTxvNoMsiMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoMsiMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersNoMsi) ? (AppCompatResources.getDrawable(txvNoMsiMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvNoMsiMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.noMsi ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersNoMsiTxvNoMsiMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoMsiMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersNoMsi) ? (getColorFromResource(txvNoMsiMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvNoMsiMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.recurrent ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersRecurrentTxvRecurrentMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvRecurrentMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersRecurrent) ? (getColorFromResource(txvRecurrentMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvRecurrentMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.recurrent ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersRecurrentTxvRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersRecurrent) ? (AppCompatResources.getDrawable(txvRecurrentMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvRecurrentMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.active ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersActiveTxvActiveMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvActiveMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersActive) ? (getColorFromResource(txvActiveMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvActiveMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.active ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersActiveTxvActiveMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvActiveMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersActive) ? (AppCompatResources.getDrawable(txvActiveMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvActiveMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.withTip ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersWithTipTxvWithTipMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithTipMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersWithTip) ? (AppCompatResources.getDrawable(txvWithTipMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvWithTipMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.withTip ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersWithTipTxvWithTipMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithTipMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersWithTip) ? (getColorFromResource(txvWithTipMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvWithTipMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.finished ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersFinishedTxvInactiveMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvInactiveMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersFinished) ? (AppCompatResources.getDrawable(txvInactiveMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvInactiveMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.finished ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersFinishedTxvInactiveMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvInactiveMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersFinished) ? (getColorFromResource(txvInactiveMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvInactiveMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.noShipping ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersNoShippingTxvNoSendMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoSendMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersNoShipping) ? (AppCompatResources.getDrawable(txvNoSendMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvNoSendMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.noShipping ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersNoShippingTxvNoSendMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoSendMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersNoShipping) ? (getColorFromResource(txvNoSendMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvNoSendMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read filters.noTip ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersNoTipTxvNoTipMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoTipMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = ((filtersNoTip) ? (AppCompatResources.getDrawable(txvNoTipMassivePaymentLinks.getContext(), R.drawable.background_filter_selected_paymentlinks)) : (AppCompatResources.getDrawable(txvNoTipMassivePaymentLinks.getContext(), R.drawable.background_filter_no_selected_paymentlinks)));
                // read filters.noTip ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersNoTipTxvNoTipMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoTipMassivePaymentLinksAndroidColorDesignCoreColorPrimary = ((filtersNoTip) ? (getColorFromResource(txvNoTipMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvNoTipMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {




            // Setting a non-null listener also makes the view clickable. When viewEvents is null,
            // every call in this block receives null and removes the listener from the earlier
            // pass.
            this.btnApplyMassiveFilters.setOnClickListener(viewEventsOnClickApplyFiltersAndroidViewViewOnClickListener);
            this.txvActiveMassivePaymentLinks.setOnClickListener(viewEventsOnClickActiveAndroidViewViewOnClickListener);
            // The clean-filters text gets onClickCleanFilters; it has no selected styling, so it
            // does not appear in the 0x90 block.
            this.txvCleanFiltersBottomsheetWeek.setOnClickListener(viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener);
            // The inactive chip forwards to onClickFinished, matching the finished flag that
            // colors it below.
            this.txvInactiveMassivePaymentLinks.setOnClickListener(viewEventsOnClickFinishedAndroidViewViewOnClickListener);
            this.txvNoMsiMassivePaymentLinks.setOnClickListener(viewEventsOnClickNoMsiAndroidViewViewOnClickListener);
            this.txvNoRecurrentMassivePaymentLinks.setOnClickListener(viewEventsOnClickNoRecurrentAndroidViewViewOnClickListener);
            // The chip named NoSend forwards to onClickNoShipping, and the one at 504 named
            // WithSend forwards to onClickWithShipping.
            this.txvNoSendMassivePaymentLinks.setOnClickListener(viewEventsOnClickNoShippingAndroidViewViewOnClickListener);
            this.txvNoTipMassivePaymentLinks.setOnClickListener(viewEventsOnClickNoTipAndroidViewViewOnClickListener);
            this.txvProgrammedMassivePaymentLinks.setOnClickListener(viewEventsOnClickProgrammedAndroidViewViewOnClickListener);
            this.txvRecurrentMassivePaymentLinks.setOnClickListener(viewEventsOnClickRecurrentAndroidViewViewOnClickListener);
            this.txvWithMsiMassivePaymentLinks.setOnClickListener(viewEventsOnClickWithMsiAndroidViewViewOnClickListener);
            this.txvWithSendMassivePaymentLinks.setOnClickListener(viewEventsOnClickWithShippingAndroidViewViewOnClickListener);
            this.txvWithTipMassivePaymentLinks.setOnClickListener(viewEventsOnClickWithTipAndroidViewViewOnClickListener);
        }
        // Each chip gets a background and then a text color taken from the same boolean. true
        // pairs the selected drawable with the accent color, and false pairs the unselected
        // drawable with the primary color.
        if ((dirtyFlags & 0x90L) != 0) {

            // The drawable was loaded through AppCompatResources with the chip's own context, so
            // theme attributes resolve against that view.
            ViewBindingAdapter.setBackground(this.txvActiveMassivePaymentLinks, filtersActiveTxvActiveMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvActiveMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvActiveMassivePaymentLinks.setTextColor(filtersActiveTxvActiveMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvActiveMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            // Painted from filters.finished, not from any flag named inactive.
            ViewBindingAdapter.setBackground(this.txvInactiveMassivePaymentLinks, filtersFinishedTxvInactiveMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvInactiveMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvInactiveMassivePaymentLinks.setTextColor(filtersFinishedTxvInactiveMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvInactiveMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            ViewBindingAdapter.setBackground(this.txvNoMsiMassivePaymentLinks, filtersNoMsiTxvNoMsiMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoMsiMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvNoMsiMassivePaymentLinks.setTextColor(filtersNoMsiTxvNoMsiMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoMsiMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            ViewBindingAdapter.setBackground(this.txvNoRecurrentMassivePaymentLinks, filtersNoRecurrentTxvNoRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvNoRecurrentMassivePaymentLinks.setTextColor(filtersNoRecurrentTxvNoRecurrentMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoRecurrentMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            // Painted from filters.noShipping.
            ViewBindingAdapter.setBackground(this.txvNoSendMassivePaymentLinks, filtersNoShippingTxvNoSendMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoSendMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvNoSendMassivePaymentLinks.setTextColor(filtersNoShippingTxvNoSendMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoSendMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            ViewBindingAdapter.setBackground(this.txvNoTipMassivePaymentLinks, filtersNoTipTxvNoTipMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvNoTipMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvNoTipMassivePaymentLinks.setTextColor(filtersNoTipTxvNoTipMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvNoTipMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            ViewBindingAdapter.setBackground(this.txvProgrammedMassivePaymentLinks, filtersProgrammedTxvProgrammedMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvProgrammedMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvProgrammedMassivePaymentLinks.setTextColor(filtersProgrammedTxvProgrammedMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvProgrammedMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            ViewBindingAdapter.setBackground(this.txvRecurrentMassivePaymentLinks, filtersRecurrentTxvRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvRecurrentMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvRecurrentMassivePaymentLinks.setTextColor(filtersRecurrentTxvRecurrentMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvRecurrentMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            ViewBindingAdapter.setBackground(this.txvWithMsiMassivePaymentLinks, filtersWithMsiTxvWithMsiMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithMsiMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvWithMsiMassivePaymentLinks.setTextColor(filtersWithMsiTxvWithMsiMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithMsiMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            // Painted from filters.withShipping.
            ViewBindingAdapter.setBackground(this.txvWithSendMassivePaymentLinks, filtersWithShippingTxvWithSendMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithSendMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvWithSendMassivePaymentLinks.setTextColor(filtersWithShippingTxvWithSendMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithSendMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
            ViewBindingAdapter.setBackground(this.txvWithTipMassivePaymentLinks, filtersWithTipTxvWithTipMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvWithTipMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvWithTipMassivePaymentLinks.setTextColor(filtersWithTipTxvWithTipMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvWithTipMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
        }
        // Runs on the expired bit or invalidate-all; with expired true the cancel chip shows the
        // selected drawable and the accent color.
        if ((dirtyFlags & 0x81L) != 0) {

            ViewBindingAdapter.setBackground(this.txvCancelMassivePaymentLinks, expiredTxvCancelMassivePaymentLinksAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCancelMassivePaymentLinksAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvCancelMassivePaymentLinks.setTextColor(expiredTxvCancelMassivePaymentLinksAndroidColorDesignCoreColorAccentTxvCancelMassivePaymentLinksAndroidColorDesignCoreColorPrimary);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives the forwarded tap. executeBindings sets it before the listener
         * is attached and sets it again on every later pass.
         */
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Returns null instead of this when given null, so a caller that passes a missing handler
         * gets no listener to attach. The field is still overwritten before that check.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWithTip(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Same contract as the other setValue methods: it returns this only when the handler is
         * non-null.
         */
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWithMsi(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Returns null for a null handler and this otherwise; the reference is kept in both cases.
         */
        public OnClickListenerImpl10 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNoRecurrent(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Re-pointed on each pass that has a non-null handler, so one instance serves every
         * handler this binding is given.
         */
        public OnClickListenerImpl11 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNoTip(arg0); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Same null-to-null return rule, used for the programmed chip's listener.
         */
        public OnClickListenerImpl12 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickProgrammed(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Stores the handler for the no-MSI chip and returns this when it is non-null.
         */
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNoMsi(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Holds the handler for the clean-filters text view.
         */
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCleanFilters(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Holds the handler for the chip named WithSend.
         */
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWithShipping(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Holds the handler for the chip named NoSend.
         */
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNoShipping(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Holds the handler for the inactive chip.
         */
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFinished(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Holds the handler for the active chip.
         */
        public OnClickListenerImpl7 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickActive(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Holds the handler for the recurrent chip.
         */
        public OnClickListenerImpl8 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRecurrent(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value;
        /**
         * Holds the handler for the apply button.
         */
        public OnClickListenerImpl9 setValue(com.fenlebex.paymentlinks.z_refactor.report.OrderFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickApplyFilters(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): expired
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): pending
        flag 3 (0x8L): cancel
        flag 4 (0x10L): filters
        flag 5 (0x20L): paymentOut
        flag 6 (0x40L): sent
        flag 7 (0x80L): null
    flag mapping end*/
}
