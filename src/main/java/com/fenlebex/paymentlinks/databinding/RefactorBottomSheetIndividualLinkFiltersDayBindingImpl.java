/*
 * Binds one bottom-sheet layout to two inputs: a Boolean that sets the look of fourteen option
 * views, and an events object that receives their clicks. Each setter stores its value, sets its
 * dirty bit under the object's lock and requests a rebind. executeBindings later takes and clears
 * those bits, then reapplies only the groups whose bits were set. Bit 0x1 covers the Boolean, bit
 * 0x2 the events object, and bit 0x40 (from invalidateAll) forces both groups. All fourteen
 * options share one style and one click listener, and the clean-filters view gets a second
 * listener.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Holds the root ConstraintLayout and two reusable listener objects; the bound view fields and the
 * m-prefixed variable fields it writes come from the superclass. Every view update happens in
 * executeBindings, driven by the mDirtyFlags bit mask.
 */
public class RefactorBottomSheetIndividualLinkFiltersDayBindingImpl extends RefactorBottomSheetIndividualLinkFiltersDayBinding  {

    /**
     * Stays null because the layout includes no other binding layouts; it is passed to mapBindings
     * as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 16 to 23 of the bindings array,
     * so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to resolve.
        sIncludes = null;
        // Slots 0 to 15 are left out of this map; mapBindings fills them with the root and the
        // views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvStatusTitleIndividualPaymentlinks, 16);
        sViewsWithIds.put(R.id.txvTypeIndividualPaymentLinks, 17);
        sViewsWithIds.put(R.id.txvStatusTitleIndividualPaymentLinks, 18);
        sViewsWithIds.put(R.id.txvOthersTitleIndividualPaymentLinks, 19);
        // Slot 20 is passed first to the superclass constructor below, so the map and that
        // argument list must agree on every index.
        sViewsWithIds.put(R.id.btnApplyIndividualFilters, 20);
        sViewsWithIds.put(R.id.guideline23, 21);
        sViewsWithIds.put(R.id.guideline24, 22);
        sViewsWithIds.put(R.id.guideline25, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mCleanFiltersListener;
    private OnClickListenerImpl1 mExpiredLinkListener;

    /**
     * Public entry used with an already inflated root view; it maps the view tree first and then
     * hands the result to the private constructor.
     */
    public RefactorBottomSheetIndividualLinkFiltersDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must cover the highest slot used, which is 23 for the last guideline; a smaller
        // count would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views in slot order and wires them into the superclass fields, then
     * triggers the first full bind.
     */
    private RefactorBottomSheetIndividualLinkFiltersDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange always returning false. The casts below are positional, so reordering them
        // would assign views to the wrong superclass fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is always the root of the mapped layout; it is kept here because no superclass
        // field receives it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping leaves each view's tag free, since mapBindings has
        // already found the view and the tag is no longer needed.
        this.rootLayout.setTag(null);
        // These fifteen views are the ones that receive backgrounds, text colours or listeners in
        // executeBindings; each has its tag cleared the same way.
        this.txvCancelIndiviualPaymentLinks.setTag(null);
        this.txvCleanIndividualFiltersBottomsheetPaymentLinks.setTag(null);
        this.txvExpiredIndividualPaymentLinks.setTag(null);
        this.txvNoMsiIndividualPaymentLinks.setTag(null);
        this.txvNoRecurrentMassivePaymentLinks.setTag(null);
        this.txvNoSendIndividualPaymentLinks.setTag(null);
        this.txvNoTipIndividualPaymentLinks.setTag(null);
        this.txvPaidIndividualPaymentLinks.setTag(null);
        this.txvPendingDeliveryIndividualPaymentLinks.setTag(null);
        this.txvPendingPaymentIndividualPaymentLinks.setTag(null);
        this.txvRecurrentIndividualPaymentLinks.setTag(null);
        this.txvSentIndividualPaymentLinks.setTag(null);
        this.txvWithMsiIndividualPaymentLinks.setTag(null);
        this.txvWithSendIndividualPaymentLinks.setTag(null);
        this.txvWithTipIndividualPaymentLinks.setTag(null);
        // Ties this binding object to the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies both the style group and
        // the listener group, even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Marks everything as needing a rebind and schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones start value and any pending
                // bits with 0x40, which both masks used in executeBindings (0x41 and 0x42)
                // contain.
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock so the scheduling work does not run while holding it.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set, read under the same lock the setters and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the 0x40 full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id from the generated BR class to the matching setter and returns
     * false for ids this layout does not declare. A value of the wrong type throws
     * ClassCastException from the cast. null passes every cast and is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and only the final else clears it, so any matched id reports success
        // whatever the value.
        boolean variableSet = true;
            if (BR.expired == variableId) {
                setExpired((java.lang.Boolean) variable);
            }
            else if (BR.viewEvents == variableId) {
                // The events object is only ever used through its onClickCleanFilters and
                // onClickExpiredLink methods, via the two listener classes below.
                setViewEvents((com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents) variable);
            }
            else if (BR.pending == variableId) {
                setPending((java.lang.Boolean) variable);
            }
            else if (BR.cancel == variableId) {
                setCancel((java.lang.Boolean) variable);
            }
            else if (BR.paymentOut == variableId) {
                setPaymentOut((java.lang.Boolean) variable);
            }
            else if (BR.sent == variableId) {
                setSent((java.lang.Boolean) variable);
            }
            else {
                // Unknown id: nothing is stored, and the caller can tell from the false result.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the Boolean that picks the style of all fourteen options; null is allowed and is
     * later treated as false.
     */
    public void setExpired(@Nullable java.lang.Boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            // Bit 0x1 is what makes executeBindings recompute and reapply the backgrounds and text
            // colours.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that the expired value changed.
        notifyPropertyChanged(BR.expired);
        // Schedules executeBindings; several setter calls before it runs are merged, because their
        // bits are ORed together. For example, setExpired then setViewEvents leave 0x3 for one
        // rebind.
        super.requestRebind();
    }
    /**
     * Stores the object that receives click events; null is allowed and leads to all fifteen
     * listeners being cleared on the next bind.
     */
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit 0x2 makes executeBindings rebuild and reattach the click listeners without
            // touching the styles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads this field. The same holds for the three setters below.
     */
    public void setPending(@Nullable java.lang.Boolean Pending) {
        this.mPending = Pending;
    }
    /**
     * Stores the value only; nothing on screen changes as a result.
     */
    public void setCancel(@Nullable java.lang.Boolean Cancel) {
        this.mCancel = Cancel;
    }
    /**
     * Stores the value only; nothing on screen changes as a result.
     */
    public void setPaymentOut(@Nullable java.lang.Boolean PaymentOut) {
        this.mPaymentOut = PaymentOut;
    }
    /**
     * Stores the value only; nothing on screen changes as a result.
     */
    public void setSent(@Nullable java.lang.Boolean Sent) {
        this.mSent = Sent;
    }

    /**
     * Called for changes in observable fields; none are registered here (the count passed to the
     * superclass is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind from this path.
        return false;
    }

    /**
     * Applies pending changes to the views in two independent groups: styles under mask 0x41 and
     * click listeners under mask 0x42. Each group is computed into locals first and then written
     * to the views. For example, setExpired(true) leaves dirtyFlags at 0x1, so only styles are
     * applied. After invalidateAll it is 0x40, so both groups run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called while this method
        // runs sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so a setter changing them mid-bind cannot mix old
        // and new values within one pass.
        java.lang.Boolean expired = mExpired;
        android.graphics.drawable.Drawable txvExpiredIndividualPaymentLinksBackground = null;
        int txvNoMsiIndividualPaymentLinksTextColor = 0;
        int txvPendingPaymentIndividualPaymentLinksTextColor = 0;
        android.graphics.drawable.Drawable txvSentIndividualPaymentLinksBackground = null;
        int txvWithMsiIndividualPaymentLinksTextColor = 0;
        android.graphics.drawable.Drawable txvCancelIndiviualPaymentLinksBackground = null;
        android.view.View.OnClickListener cleanFiltersListener = null;
        int txvWithSendIndividualPaymentLinksTextColor = 0;
        android.graphics.drawable.Drawable txvWithMsiIndividualPaymentLinksBackground = null;
        // Read here even if its group does not run; the listener locals only change inside the
        // 0x42 branch.
        com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener expiredLinkListener = null;
        android.graphics.drawable.Drawable txvNoMsiIndividualPaymentLinksBackground = null;
        android.graphics.drawable.Drawable txvNoRecurrentMassivePaymentLinksBackground = null;
        int txvPaidIndividualPaymentLinksTextColor = 0;
        android.graphics.drawable.Drawable txvPaidIndividualPaymentLinksBackground = null;
        android.graphics.drawable.Drawable txvPendingDeliveryIndividualPaymentLinksBackground = null;
        android.graphics.drawable.Drawable txvRecurrentIndividualPaymentLinksBackground = null;
        android.graphics.drawable.Drawable txvPendingPaymentIndividualPaymentLinksBackground = null;
        int txvExpiredIndividualPaymentLinksTextColor = 0;
        // Defaults to false, so a null expired gives the same result as false.
        boolean expired1 = false;
        int txvPendingDeliveryIndividualPaymentLinksTextColor = 0;
        int txvCancelIndiviualPaymentLinksTextColor = 0;
        int txvNoRecurrentMassivePaymentLinksTextColor = 0;
        android.graphics.drawable.Drawable txvWithTipIndividualPaymentLinksBackground = null;
        android.graphics.drawable.Drawable txvNoSendIndividualPaymentLinksBackground = null;
        android.graphics.drawable.Drawable txvNoTipIndividualPaymentLinksBackground = null;
        int txvSentIndividualPaymentLinksTextColor = 0;
        int txvWithTipIndividualPaymentLinksTextColor = 0;
        int txvNoTipIndividualPaymentLinksTextColor = 0;
        int txvRecurrentIndividualPaymentLinksTextColor = 0;
        int txvNoSendIndividualPaymentLinksTextColor = 0;
        android.graphics.drawable.Drawable txvWithSendIndividualPaymentLinksBackground = null;

        // Runs when expired changed (0x1) or a full rebind was requested (0x40).
        if ((dirtyFlags & 0x41L) != 0) {



                // Unboxes only when non-null; null leaves expired1 false instead of throwing
                // NullPointerException.
                if (expired != null) {
                    // read expired
                    expired1 = expired;
                }
            // Repeats the outer mask test, so it is always true here. Each of the 28 locals
            // computed after this block picks between two resources. If expired1 is true,
            // bg_primary_button and designCoreColorAccent are used; otherwise bg_base_rounded and
            // designCoreColorPrimary. Colours are resolved against each view's own context.
            if((dirtyFlags & 0x41L) != 0) {
                if(expired1) {
                        // Expired true: sets the higher bit of each of 28 pairs, 0x100 through
                        // 0x4000000000000000, in the local copy only. mDirtyFlags was already
                        // cleared and is not touched.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        // Expired false: sets the lower bit of each of the same 28 pairs, 0x80
                        // through 0x2000000000000000, again only in the local copy.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
            }


                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvExpiredIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvExpiredIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvExpiredIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvNoMsiIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvNoMsiIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvNoMsiIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvPendingPaymentIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvPendingPaymentIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvPendingPaymentIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvSentIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvSentIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvSentIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvWithMsiIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvWithMsiIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvWithMsiIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvCancelIndiviualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvCancelIndiviualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvCancelIndiviualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvWithSendIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvWithSendIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvWithSendIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvWithMsiIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvWithMsiIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvWithMsiIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvNoMsiIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvNoMsiIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvNoMsiIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvNoRecurrentMassivePaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvNoRecurrentMassivePaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvNoRecurrentMassivePaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvPaidIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvPaidIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvPaidIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvPaidIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPaidIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPaidIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvPendingDeliveryIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingDeliveryIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingDeliveryIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvRecurrentIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvRecurrentIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvRecurrentIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvPendingPaymentIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingPaymentIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvPendingPaymentIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvExpiredIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvExpiredIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvExpiredIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvPendingDeliveryIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvPendingDeliveryIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvPendingDeliveryIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvCancelIndiviualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvCancelIndiviualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvCancelIndiviualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvNoRecurrentMassivePaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvNoRecurrentMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvNoRecurrentMassivePaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvWithTipIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvWithTipIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvWithTipIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvNoSendIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvNoSendIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvNoSendIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvNoTipIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvNoTipIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvNoTipIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvSentIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvSentIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvSentIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvWithTipIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvWithTipIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvWithTipIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvNoTipIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvNoTipIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvNoTipIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvRecurrentIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvRecurrentIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvRecurrentIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @color/designCoreColorAccent : @color/designCoreColorPrimary
                txvNoSendIndividualPaymentLinksTextColor = ((expired1) ? (getColorFromResource(txvNoSendIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvNoSendIndividualPaymentLinks, com.stella.design.support.R.color.designCoreColorPrimary)));
                // read expired ? @drawable/bg_primary_button : @drawable/bg_base_rounded
                txvWithSendIndividualPaymentLinksBackground = ((expired1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvWithSendIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvWithSendIndividualPaymentLinks.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
        }
        // Runs when the events object changed (0x2) or a full rebind was requested (0x40).
        if ((dirtyFlags & 0x42L) != 0) {



                // With a null events object both listener locals stay null, so the writes below
                // clear every click listener.
                if (viewEvents != null) {
                    // read viewEvents::onClickCleanFilters
                    cleanFiltersListener = (((mCleanFiltersListener == null) ? (mCleanFiltersListener = new OnClickListenerImpl()) : mCleanFiltersListener).setValue(viewEvents));
                    // read viewEvents::onClickExpiredLink
                    expiredLinkListener = (((mExpiredLinkListener == null) ? (mExpiredLinkListener = new OnClickListenerImpl1()) : mExpiredLinkListener).setValue(viewEvents));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Applies the fourteen background and text-colour pairs computed above. The same
            // expired1 value drove all of them, so every option looks alike after each bind.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvCancelIndiviualPaymentLinks, txvCancelIndiviualPaymentLinksBackground);
            this.txvCancelIndiviualPaymentLinks.setTextColor(txvCancelIndiviualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvExpiredIndividualPaymentLinks, txvExpiredIndividualPaymentLinksBackground);
            this.txvExpiredIndividualPaymentLinks.setTextColor(txvExpiredIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvNoMsiIndividualPaymentLinks, txvNoMsiIndividualPaymentLinksBackground);
            this.txvNoMsiIndividualPaymentLinks.setTextColor(txvNoMsiIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvNoRecurrentMassivePaymentLinks, txvNoRecurrentMassivePaymentLinksBackground);
            this.txvNoRecurrentMassivePaymentLinks.setTextColor(txvNoRecurrentMassivePaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvNoSendIndividualPaymentLinks, txvNoSendIndividualPaymentLinksBackground);
            this.txvNoSendIndividualPaymentLinks.setTextColor(txvNoSendIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvNoTipIndividualPaymentLinks, txvNoTipIndividualPaymentLinksBackground);
            this.txvNoTipIndividualPaymentLinks.setTextColor(txvNoTipIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPaidIndividualPaymentLinks, txvPaidIndividualPaymentLinksBackground);
            this.txvPaidIndividualPaymentLinks.setTextColor(txvPaidIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingDeliveryIndividualPaymentLinks, txvPendingDeliveryIndividualPaymentLinksBackground);
            this.txvPendingDeliveryIndividualPaymentLinks.setTextColor(txvPendingDeliveryIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvPendingPaymentIndividualPaymentLinks, txvPendingPaymentIndividualPaymentLinksBackground);
            this.txvPendingPaymentIndividualPaymentLinks.setTextColor(txvPendingPaymentIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvRecurrentIndividualPaymentLinks, txvRecurrentIndividualPaymentLinksBackground);
            this.txvRecurrentIndividualPaymentLinks.setTextColor(txvRecurrentIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvSentIndividualPaymentLinks, txvSentIndividualPaymentLinksBackground);
            this.txvSentIndividualPaymentLinks.setTextColor(txvSentIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvWithMsiIndividualPaymentLinks, txvWithMsiIndividualPaymentLinksBackground);
            this.txvWithMsiIndividualPaymentLinks.setTextColor(txvWithMsiIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvWithSendIndividualPaymentLinks, txvWithSendIndividualPaymentLinksBackground);
            this.txvWithSendIndividualPaymentLinks.setTextColor(txvWithSendIndividualPaymentLinksTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvWithTipIndividualPaymentLinks, txvWithTipIndividualPaymentLinksBackground);
            this.txvWithTipIndividualPaymentLinks.setTextColor(txvWithTipIndividualPaymentLinksTextColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Thirteen option views here and the expired view below share one listener, so a tap
            // on any of the fourteen calls onClickExpiredLink. The tapped view is passed along as
            // the argument.
            this.txvCancelIndiviualPaymentLinks.setOnClickListener(expiredLinkListener);
            // The only view wired to onClickCleanFilters; it gets no style from this binding.
            this.txvCleanIndividualFiltersBottomsheetPaymentLinks.setOnClickListener(cleanFiltersListener);
            this.txvExpiredIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvNoMsiIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvNoRecurrentMassivePaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvNoSendIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvNoTipIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvPaidIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvPendingDeliveryIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvPendingPaymentIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvRecurrentIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvSentIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvWithMsiIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvWithSendIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
            this.txvWithTipIndividualPaymentLinks.setOnClickListener(expiredLinkListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The events object that clicks are forwarded to; replaced on each rebind that reaches
         * setValue.
         */
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        /**
         * Reuses one listener instance across rebinds by swapping its target instead of allocating
         * a new listener.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            // Returns null for a null target, so the caller attaches no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onClickCleanFilters. The caller only attaches this
            // listener after setValue returned this, which needs a non-null value.
            this.value.onClickCleanFilters(arg0);
        }
    }
    /**
     * Same reuse pattern as OnClickListenerImpl, but forwards clicks to onClickExpiredLink; one
     * instance serves all fourteen option views.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value;
        /**
         * Swaps in the current events object; called only from the non-null branch of
         * executeBindings.
         */
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.report.week.RefactorFiltersWeekBottomSheetEvents value) {
            this.value = value;
            // A null target yields null, so no listener that would fail on click is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view passed in is whichever of the fourteen option views was tapped, letting the
            // handler tell them apart.
            this.value.onClickExpiredLink(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
