/*
 * Binds a bottom sheet of recurrence filters to two variables: a RecurrencesFilters object, whose
 * eight boolean flags decide whether each of eight filter chips shows the selected background and
 * accent text colour, and a RecurrencesFiltersBottomSheetEvents object, whose methods receive
 * clicks from those chips and from the apply and clean buttons. Each setter stores its variable,
 * sets a dirty bit under the object lock and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and refreshes only the views whose inputs changed. Ten small
 * listener classes are cached in fields and pointed at the current events object on each pass, so
 * clicks reach whichever events object was set last.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Concrete binding for the filters layout. The view fields and the mViewEvents and mFilters
 * variables are inherited, because none of them is declared here. This class adds the dirty-flag
 * bookkeeping, the rules that turn variable state into backgrounds, text colours and click
 * listeners, and the listener adapters.
 */
public class BottomsheetRecurrenceDetailFiltersBindingImpl extends BottomsheetRecurrenceDetailFiltersBinding  {

    /**
     * Null because the layout has no included sub-layouts with their own bindings, so mapBindings
     * has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array, for views that carry an android:id but
     * no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 16 hold the two status title TextViews, the divider View and three
        // Guidelines. They go to the parent constructor, but executeBindings never reads or writes
        // them. The two title ids differ only in letter case, so they are separate R.id entries
        // and land in separate slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvStatusTitleIndividualPaymentlinks, 11);
        sViewsWithIds.put(R.id.txvStatusTitleIndividualPaymentLinks, 12);
        sViewsWithIds.put(R.id.viewDividerFilters, 13);
        sViewsWithIds.put(R.id.guideline23, 14);
        sViewsWithIds.put(R.id.guideline24, 15);
        sViewsWithIds.put(R.id.guideline25, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached listener adapters, one for each clickable view. Each one is created lazily on the
     * first pass that runs with a non-null viewEvents, then reused on later passes, and only its
     * target is swapped through setValue. All ten follow the same pattern and are touched only
     * inside executeBindings.
     */
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl mViewEventsOnClickPendingSendAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl1 mViewEventsOnClickInactiveAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl2 mViewEventsOnClickApplyFiltersAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl3 mViewEventsOnClickCancelPaidAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl4 mViewEventsOnClickCanceledAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl5 mViewEventsOnClickExpiredAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl6 mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl7 mViewEventsOnClickSentAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl8 mViewEventsOnClickPendingPaidAndroidViewViewOnClickListener;
    private BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl9 mViewEventsOnClickPaidAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills an array of 17 slots. Slot 0 is the root
     * ConstraintLayout, slots 1 to 10 are the views found through their binding tags, and slots 11
     * to 16 come from sViewsWithIds. The count must match the largest index used plus one, or the
     * casts in the private constructor would read missing entries.
     */
    public BottomsheetRecurrenceDetailFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the views to the parent, which keeps them as
     * public fields. It then clears the binding tags and schedules the first full pass.
     */
    private BottomsheetRecurrenceDetailFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding watches. Because it is zero,
        // no observable is ever registered, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Clears the temporary tags that mapBindings used to locate these views. Without this,
        // later tag lookups on these views would still see the layout's binding markers.
        this.btnApplyFilters.setTag(null);
        // The root is not exposed through the parent, so it is kept here only so its tag can be
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvCancelPaidFilters.setTag(null);
        this.txvCanceledFilters.setTag(null);
        this.txvCleanFilters.setTag(null);
        this.txvExpiredFilters.setTag(null);
        this.txvInactiveFilters.setTag(null);
        this.txvPaidFlters.setTag(null);
        this.txvPendingPaidFilters.setTag(null);
        this.txvPendingSendFilters.setTag(null);
        this.txvSentFilters.setTag(null);
        // Links this binding to the root view so the data binding library can later recover the
        // binding from the view.
        setRootTag(root);
        // Without this first invalidation, no listener, background or colour would be applied
        // until a variable setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR. This loses no pending work, because 0x4 already
                // covers both variable bits. It also replaces the all-ones starting value of
                // mDirtyFlags with a single bit.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass that ends in executeBindings, instead of updating the views right away.
        // Several setter calls before the next frame therefore produce one refresh.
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

    /**
     * Generic entry point used when the variable is set by its BR id rather than by its typed
     * setter. It returns false for ids this layout does not declare, so callers can tell the
     * variable was ignored. A value of the wrong type for a known id throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents) variable);
        }
        else if (BR.filters == variableId) {
            setFilters((com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters) variable);
        }
        else {
            // Unknown ids leave both variables and the dirty flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the events target and marks bit 0x1. Example: the flags are 0, and this is called.
     * The next pass sees 0x1, which matches 0x5, so all ten click listeners are rebuilt. It does
     * not match 0x6, so the chip backgrounds and colours are left as they are.
     */
    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents ViewEvents) {
        // The field is written outside the lock; only the flag update is synchronized. A
        // concurrent executeBindings may therefore read the new value before or after it takes its
        // snapshot of the flags.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewEvents property changed, separately from
        // the rebind request below.
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Stores the filter state and marks bit 0x2. That bit matches mask 0x6 only, so a new filters
     * object restyles the eight chips but leaves the click listeners alone.
     */
    @Override
    public void setFilters(@Nullable com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters Filters) {
        this.mFilters = Filters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filters);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it in one locked step means a setter that runs during
        // this pass sets a fresh bit. That bit triggers another pass instead of being wiped out
        // when this one finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works with one consistent
        // value even if a setter swaps the field in the meantime.
        com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents viewEvents = mViewEvents;
        // Defaults are 0 for colours, false for flags and null for drawables and listeners. A
        // default reaches a view only in one case: the listener block runs with a null viewEvents,
        // and the null listeners are then applied, which clears every click handler.
        int filtersInactiveTxvInactiveFiltersAndroidColorDesignCoreColorAccentTxvInactiveFiltersAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickPendingSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickInactiveAndroidViewViewOnClickListener = null;
        boolean filtersCancel = false;
        android.view.View.OnClickListener viewEventsOnClickApplyFiltersAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable filtersExpiredTxvExpiredFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvExpiredFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.view.View.OnClickListener viewEventsOnClickCancelPaidAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable filtersPaidTxvPaidFltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPaidFltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.graphics.drawable.Drawable filtersSentTxvSentFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvSentFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        int filtersPaidTxvPaidFltersAndroidColorDesignCoreColorAccentTxvPaidFltersAndroidColorDesignCoreColorPrimary = 0;
        int filtersExpiredTxvExpiredFiltersAndroidColorDesignCoreColorAccentTxvExpiredFiltersAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickCanceledAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable filtersInactiveTxvInactiveFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvInactiveFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        boolean filtersPendingSend = false;
        int filtersPendingPaidTxvPendingPaidFiltersAndroidColorDesignCoreColorAccentTxvPendingPaidFiltersAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickExpiredAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = null;
        boolean filtersPaid = false;
        // Read at the same point as viewEvents, before any branch, so both blocks below see the
        // values as they were when the pass began.
        com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters filters = mFilters;
        boolean filtersCancelPaid = false;
        int filtersCancelTxvCanceledFiltersAndroidColorDesignCoreColorAccentTxvCanceledFiltersAndroidColorDesignCoreColorPrimary = 0;
        boolean filtersSent = false;
        android.view.View.OnClickListener viewEventsOnClickSentAndroidViewViewOnClickListener = null;
        boolean filtersPendingPaid = false;
        boolean filtersExpired = false;
        int filtersCancelPaidTxvCancelPaidFiltersAndroidColorDesignCoreColorAccentTxvCancelPaidFiltersAndroidColorDesignCoreColorPrimary = 0;
        android.graphics.drawable.Drawable filtersPendingSendTxvPendingSendFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPendingSendFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.graphics.drawable.Drawable filtersPendingPaidTxvPendingPaidFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPendingPaidFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        int filtersSentTxvSentFiltersAndroidColorDesignCoreColorAccentTxvSentFiltersAndroidColorDesignCoreColorPrimary = 0;
        int filtersPendingSendTxvPendingSendFiltersAndroidColorDesignCoreColorAccentTxvPendingSendFiltersAndroidColorDesignCoreColorPrimary = 0;
        android.view.View.OnClickListener viewEventsOnClickPendingPaidAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable filtersCancelTxvCanceledFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCanceledFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;
        android.view.View.OnClickListener viewEventsOnClickPaidAndroidViewViewOnClickListener = null;
        boolean filtersInactive = false;
        android.graphics.drawable.Drawable filtersCancelPaidTxvCancelPaidFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCancelPaidFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = null;

        // Mask 0x5 means viewEvents changed or a full invalidate is pending. A change to filters
        // alone does not reach this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // When viewEvents is null, this whole block is skipped and every listener local
                // stays null. The apply step below then removes the click handling from all ten
                // views.
                if (viewEvents != null) {
                    // read viewEvents::onClickPendingSend(android.view.View)
                    if (this.mViewEventsOnClickPendingSendAndroidViewViewOnClickListener == null) {
                        // Created only once, on the first pass with a non-null events object.
                        // Later passes reuse the same instance, so the view keeps the same
                        // listener object and only its target changes.
                        this.mViewEventsOnClickPendingSendAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl();
                    }

                    // setValue points the cached adapter at the current events object and returns
                    // the adapter itself. The null-return path of setValue cannot occur here,
                    // because viewEvents was already checked for null above.
                    viewEventsOnClickPendingSendAndroidViewViewOnClickListener = this.mViewEventsOnClickPendingSendAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickInactive(android.view.View)
                    if (this.mViewEventsOnClickInactiveAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickInactiveAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl1();
                    }

                    viewEventsOnClickInactiveAndroidViewViewOnClickListener = this.mViewEventsOnClickInactiveAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickApplyFilters(android.view.View)
                    if (this.mViewEventsOnClickApplyFiltersAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickApplyFiltersAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl2();
                    }

                    viewEventsOnClickApplyFiltersAndroidViewViewOnClickListener = this.mViewEventsOnClickApplyFiltersAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickCancelPaid(android.view.View)
                    if (this.mViewEventsOnClickCancelPaidAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickCancelPaidAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl3();
                    }

                    viewEventsOnClickCancelPaidAndroidViewViewOnClickListener = this.mViewEventsOnClickCancelPaidAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickCanceled(android.view.View)
                    if (this.mViewEventsOnClickCanceledAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickCanceledAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl4();
                    }

                    viewEventsOnClickCanceledAndroidViewViewOnClickListener = this.mViewEventsOnClickCanceledAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickExpired(android.view.View)
                    if (this.mViewEventsOnClickExpiredAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickExpiredAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl5();
                    }

                    viewEventsOnClickExpiredAndroidViewViewOnClickListener = this.mViewEventsOnClickExpiredAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickCleanFilters(android.view.View)
                    if (this.mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl6();
                    }

                    viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener = this.mViewEventsOnClickCleanFiltersAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickSent(android.view.View)
                    if (this.mViewEventsOnClickSentAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickSentAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl7();
                    }

                    viewEventsOnClickSentAndroidViewViewOnClickListener = this.mViewEventsOnClickSentAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickPendingPaid(android.view.View)
                    if (this.mViewEventsOnClickPendingPaidAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickPendingPaidAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl8();
                    }

                    viewEventsOnClickPendingPaidAndroidViewViewOnClickListener = this.mViewEventsOnClickPendingPaidAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onClickPaid(android.view.View)
                    if (this.mViewEventsOnClickPaidAndroidViewViewOnClickListener == null) {
                        this.mViewEventsOnClickPaidAndroidViewViewOnClickListener = new BottomsheetRecurrenceDetailFiltersBindingImpl.OnClickListenerImpl9();
                    }

                    viewEventsOnClickPaidAndroidViewViewOnClickListener = this.mViewEventsOnClickPaidAndroidViewViewOnClickListener.setValue(viewEvents);
                }
        }
        // Mask 0x6 means filters changed or a full invalidate is pending. Each chip's colour and
        // drawable are then chosen from its boolean and computed fresh, even when that boolean did
        // not change.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null filters object all eight booleans stay false. The colour and drawable
            // choices below sit outside this null check, so every chip still gets styled:
            // background_filter_no_selected_paymentlinks with designCoreColorPrimary text.
            if (filters != null) {
                // read filters.cancel
                filtersCancel = filters.getCancel();
                // read filters.pendingSend
                filtersPendingSend = filters.getPendingSend();
                // read filters.paid
                filtersPaid = filters.getPaid();
                // read filters.cancelPaid
                filtersCancelPaid = filters.getCancelPaid();
                // read filters.sent
                filtersSent = filters.getSent();
                // read filters.pendingPaid
                filtersPendingPaid = filters.getPendingPaid();
                // read filters.expired
                filtersExpired = filters.getExpired();
                // read filters.inactive
                filtersInactive = filters.getInactive();
            }
            // Each boolean sets one of two pairs of high bits in the local snapshot only,
            // recording which branch was taken. The snapshot is discarded when the method returns,
            // so mDirtyFlags and hasPendingBindings are unaffected by these bits.
            if ((dirtyFlags & 0x6L) != 0) {
                if(filtersCancel) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(filtersPendingSend) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Worked case: getPaid() returns true, so bits 0x100 and 0x1000 are set. The later
            // choice then gives txvPaidFlters background_filter_selected_paymentlinks and the
            // designCoreColorAccent colour. When getPaid() returns false, it gets the no-selected
            // drawable and designCoreColorPrimary instead.
            if ((dirtyFlags & 0x6L) != 0) {
                if(filtersPaid) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(filtersCancelPaid) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(filtersSent) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(filtersPendingPaid) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(filtersExpired) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // After the last branch, each of the eight chips gets a text colour and a background
            // drawable. The colour is resolved through getColorFromResource with that chip as the
            // context source, and the drawable through AppCompatResources.getDrawable with the
            // chip's Context. Every chip uses the same pair of drawable and colour resources; only
            // the boolean differs.
            if ((dirtyFlags & 0x6L) != 0) {
                if(filtersInactive) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read filters.cancel ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersCancelTxvCanceledFiltersAndroidColorDesignCoreColorAccentTxvCanceledFiltersAndroidColorDesignCoreColorPrimary = filtersCancel ? getColorFromResource(txvCanceledFilters, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvCanceledFilters, com.stella.design.support.R.color.designCoreColorPrimary);
                // read filters.cancel ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersCancelTxvCanceledFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCanceledFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = filtersCancel ? AppCompatResources.getDrawable(txvCanceledFilters.getContext(), R.drawable.background_filter_selected_paymentlinks) : AppCompatResources.getDrawable(txvCanceledFilters.getContext(), R.drawable.background_filter_no_selected_paymentlinks);
                // read filters.pendingSend ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersPendingSendTxvPendingSendFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPendingSendFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = filtersPendingSend ? AppCompatResources.getDrawable(txvPendingSendFilters.getContext(), R.drawable.background_filter_selected_paymentlinks) : AppCompatResources.getDrawable(txvPendingSendFilters.getContext(), R.drawable.background_filter_no_selected_paymentlinks);
                // read filters.pendingSend ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersPendingSendTxvPendingSendFiltersAndroidColorDesignCoreColorAccentTxvPendingSendFiltersAndroidColorDesignCoreColorPrimary = filtersPendingSend ? getColorFromResource(txvPendingSendFilters, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvPendingSendFilters, com.stella.design.support.R.color.designCoreColorPrimary);
                // read filters.paid ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersPaidTxvPaidFltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPaidFltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = filtersPaid ? AppCompatResources.getDrawable(txvPaidFlters.getContext(), R.drawable.background_filter_selected_paymentlinks) : AppCompatResources.getDrawable(txvPaidFlters.getContext(), R.drawable.background_filter_no_selected_paymentlinks);
                // read filters.paid ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersPaidTxvPaidFltersAndroidColorDesignCoreColorAccentTxvPaidFltersAndroidColorDesignCoreColorPrimary = filtersPaid ? getColorFromResource(txvPaidFlters, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvPaidFlters, com.stella.design.support.R.color.designCoreColorPrimary);
                // read filters.cancelPaid ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersCancelPaidTxvCancelPaidFiltersAndroidColorDesignCoreColorAccentTxvCancelPaidFiltersAndroidColorDesignCoreColorPrimary = filtersCancelPaid ? getColorFromResource(txvCancelPaidFilters, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvCancelPaidFilters, com.stella.design.support.R.color.designCoreColorPrimary);
                // read filters.cancelPaid ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersCancelPaidTxvCancelPaidFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCancelPaidFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = filtersCancelPaid ? AppCompatResources.getDrawable(txvCancelPaidFilters.getContext(), R.drawable.background_filter_selected_paymentlinks) : AppCompatResources.getDrawable(txvCancelPaidFilters.getContext(), R.drawable.background_filter_no_selected_paymentlinks);
                // read filters.sent ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersSentTxvSentFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvSentFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = filtersSent ? AppCompatResources.getDrawable(txvSentFilters.getContext(), R.drawable.background_filter_selected_paymentlinks) : AppCompatResources.getDrawable(txvSentFilters.getContext(), R.drawable.background_filter_no_selected_paymentlinks);
                // read filters.sent ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersSentTxvSentFiltersAndroidColorDesignCoreColorAccentTxvSentFiltersAndroidColorDesignCoreColorPrimary = filtersSent ? getColorFromResource(txvSentFilters, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvSentFilters, com.stella.design.support.R.color.designCoreColorPrimary);
                // read filters.pendingPaid ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersPendingPaidTxvPendingPaidFiltersAndroidColorDesignCoreColorAccentTxvPendingPaidFiltersAndroidColorDesignCoreColorPrimary = filtersPendingPaid ? getColorFromResource(txvPendingPaidFilters, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvPendingPaidFilters, com.stella.design.support.R.color.designCoreColorPrimary);
                // read filters.pendingPaid ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersPendingPaidTxvPendingPaidFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPendingPaidFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = filtersPendingPaid ? AppCompatResources.getDrawable(txvPendingPaidFilters.getContext(), R.drawable.background_filter_selected_paymentlinks) : AppCompatResources.getDrawable(txvPendingPaidFilters.getContext(), R.drawable.background_filter_no_selected_paymentlinks);
                // read filters.expired ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersExpiredTxvExpiredFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvExpiredFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = filtersExpired ? AppCompatResources.getDrawable(txvExpiredFilters.getContext(), R.drawable.background_filter_selected_paymentlinks) : AppCompatResources.getDrawable(txvExpiredFilters.getContext(), R.drawable.background_filter_no_selected_paymentlinks);
                // read filters.expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersExpiredTxvExpiredFiltersAndroidColorDesignCoreColorAccentTxvExpiredFiltersAndroidColorDesignCoreColorPrimary = filtersExpired ? getColorFromResource(txvExpiredFilters, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvExpiredFilters, com.stella.design.support.R.color.designCoreColorPrimary);
                // read filters.inactive ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                filtersInactiveTxvInactiveFiltersAndroidColorDesignCoreColorAccentTxvInactiveFiltersAndroidColorDesignCoreColorPrimary = filtersInactive ? getColorFromResource(txvInactiveFilters, com.stella.design.support.R.color.designCoreColorAccent) : getColorFromResource(txvInactiveFilters, com.stella.design.support.R.color.designCoreColorPrimary);
                // read filters.inactive ? @drawable/background_filter_selected_paymentlinks : @drawable/background_filter_no_selected_paymentlinks
                filtersInactiveTxvInactiveFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvInactiveFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks = filtersInactive ? AppCompatResources.getDrawable(txvInactiveFilters.getContext(), R.drawable.background_filter_selected_paymentlinks) : AppCompatResources.getDrawable(txvInactiveFilters.getContext(), R.drawable.background_filter_no_selected_paymentlinks);
        }
        // Applies the listeners only when the 0x5 compute block ran, so the locals hold real
        // results and not defaults left over from a skipped block.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing a null listener here clears the view's click handler, which is what happens
            // to all ten views when viewEvents is null.
            this.btnApplyFilters.setOnClickListener(viewEventsOnClickApplyFiltersAndroidViewViewOnClickListener);
            this.txvCancelPaidFilters.setOnClickListener(viewEventsOnClickCancelPaidAndroidViewViewOnClickListener);
            this.txvCanceledFilters.setOnClickListener(viewEventsOnClickCanceledAndroidViewViewOnClickListener);
            this.txvCleanFilters.setOnClickListener(viewEventsOnClickCleanFiltersAndroidViewViewOnClickListener);
            this.txvExpiredFilters.setOnClickListener(viewEventsOnClickExpiredAndroidViewViewOnClickListener);
            this.txvInactiveFilters.setOnClickListener(viewEventsOnClickInactiveAndroidViewViewOnClickListener);
            this.txvPaidFlters.setOnClickListener(viewEventsOnClickPaidAndroidViewViewOnClickListener);
            this.txvPendingPaidFilters.setOnClickListener(viewEventsOnClickPendingPaidAndroidViewViewOnClickListener);
            this.txvPendingSendFilters.setOnClickListener(viewEventsOnClickPendingSendAndroidViewViewOnClickListener);
            this.txvSentFilters.setOnClickListener(viewEventsOnClickSentAndroidViewViewOnClickListener);
        }
        // Uses the same 0x6 mask as the block that computed the styles, so the eight drawables and
        // colours are never applied while still at their null or 0 defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            // The data binding adapter sets the drawable as the view's background. The drawable
            // comes from the chip's own Context, so theme attributes resolve against that view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvCancelPaidFilters, filtersCancelPaidTxvCancelPaidFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCancelPaidFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            // setTextColor receives an already resolved colour int, not a resource id. The
            // resolution happened above through getColorFromResource.
            this.txvCancelPaidFilters.setTextColor(filtersCancelPaidTxvCancelPaidFiltersAndroidColorDesignCoreColorAccentTxvCancelPaidFiltersAndroidColorDesignCoreColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvCanceledFilters, filtersCancelTxvCanceledFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvCanceledFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvCanceledFilters.setTextColor(filtersCancelTxvCanceledFiltersAndroidColorDesignCoreColorAccentTxvCanceledFiltersAndroidColorDesignCoreColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvExpiredFilters, filtersExpiredTxvExpiredFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvExpiredFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvExpiredFilters.setTextColor(filtersExpiredTxvExpiredFiltersAndroidColorDesignCoreColorAccentTxvExpiredFiltersAndroidColorDesignCoreColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvInactiveFilters, filtersInactiveTxvInactiveFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvInactiveFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvInactiveFilters.setTextColor(filtersInactiveTxvInactiveFiltersAndroidColorDesignCoreColorAccentTxvInactiveFiltersAndroidColorDesignCoreColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPaidFlters, filtersPaidTxvPaidFltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPaidFltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvPaidFlters.setTextColor(filtersPaidTxvPaidFltersAndroidColorDesignCoreColorAccentTxvPaidFltersAndroidColorDesignCoreColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingPaidFilters, filtersPendingPaidTxvPendingPaidFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPendingPaidFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvPendingPaidFilters.setTextColor(filtersPendingPaidTxvPendingPaidFiltersAndroidColorDesignCoreColorAccentTxvPendingPaidFiltersAndroidColorDesignCoreColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingSendFilters, filtersPendingSendTxvPendingSendFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvPendingSendFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvPendingSendFilters.setTextColor(filtersPendingSendTxvPendingSendFiltersAndroidColorDesignCoreColorAccentTxvPendingSendFiltersAndroidColorDesignCoreColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvSentFilters, filtersSentTxvSentFiltersAndroidDrawableBackgroundFilterSelectedPaymentlinksTxvSentFiltersAndroidDrawableBackgroundFilterNoSelectedPaymentlinks);
            this.txvSentFilters.setTextColor(filtersSentTxvSentFiltersAndroidColorDesignCoreColorAccentTxvSentFiltersAndroidColorDesignCoreColorPrimary);
        }
    }
    /**
     * Adapter that forwards a click on txvPendingSendFilters to onClickPendingSend of the current
     * events object. It is a static nested class, so it holds no reference to the binding, only to
     * its target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        /**
         * All ten adapters share this pattern. Setting the target returns the adapter, or null
         * when the target is null, so the caller can install it on a view and get no listener for
         * a null target.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            // Returning null for a null target is what lets a view end up with no listener instead
            // of one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called by the view on click and passes along the clicked view. This call is reached
            // only after setValue received a non-null target, because otherwise the adapter was
            // never installed.
            this.value.onClickPendingSend(arg0); 
        }
    }
    /**
     * Forwards clicks on txvInactiveFilters to onClickInactive, with the same setValue contract as
     * the first adapter.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the events object can tell which
            // view fired if it needs to.
            this.value.onClickInactive(arg0); 
        }
    }
    /**
     * Forwards clicks on btnApplyFilters to onClickApplyFilters. This is the only adapter bound to
     * the apply button; the eight chips each use their own adapter.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding takes no other action on apply. Applying the filters is left entirely to
            // the events object.
            this.value.onClickApplyFilters(arg0); 
        }
    }
    /**
     * Forwards clicks on txvCancelPaidFilters to onClickCancelPaid. The chip's look follows
     * getCancelPaid of the filters object, not this click, until setFilters is called again.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelPaid(arg0); 
        }
    }
    /**
     * Forwards clicks on txvCanceledFilters to onClickCanceled. The matching style comes from
     * getCancel, a name that differs from the event method's.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click does not change the chip's look by itself. The events object must update the
            // filters and call setFilters again before the background and colour switch.
            this.value.onClickCanceled(arg0); 
        }
    }
    /**
     * Forwards clicks on txvExpiredFilters to onClickExpired. Its styling is driven by getExpired.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickExpired(arg0); 
        }
    }
    /**
     * Forwards clicks on txvCleanFilters to onClickCleanFilters. The clean view gets a listener
     * but no style binding, so its look never depends on the filters object.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCleanFilters(arg0); 
        }
    }
    /**
     * Forwards clicks on txvSentFilters to onClickSent. Its styling is driven by getSent.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl7 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSent(arg0); 
        }
    }
    /**
     * Forwards clicks on txvPendingPaidFilters to onClickPendingPaid. Its styling is driven by
     * getPendingPaid.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl8 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPendingPaid(arg0); 
        }
    }
    /**
     * Forwards clicks on txvPaidFlters to onClickPaid. Its styling is driven by getPaid, the flag
     * traced in the worked case inside executeBindings.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value;
        public OnClickListenerImpl9 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like the other adapters, it keeps a reference to the events object until the next
            // setValue call replaces it. A null viewEvents skips setValue, so the old target stays
            // referenced even though the view no longer uses this adapter.
            this.value.onClickPaid(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): filters
        flag 2 (0x4L): null
    flag mapping end*/
}
