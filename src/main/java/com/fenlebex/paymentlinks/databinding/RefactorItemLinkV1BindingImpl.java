/*
 * Binds refactor_item_link_v1 as refactor_item_link binds its row: creation date, order number,
 * concept, amount and status of the Link.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Fills the five text views of refactor_item_link_v1 from the Link set on the binding. Either
 * setLink or invalidateAll raises a bit in mDirtyFlags and requests a rebind. The library then
 * runs executeBindings, which takes and clears the bits under the lock, reads five strings from
 * the Link and hands each one to its view. The constructor finds the views once through
 * mapBindings. Nothing watches the Link's own fields, so a change made inside a Link shows only
 * after setLink is called again.
 */
public class RefactorItemLinkV1BindingImpl extends RefactorItemLinkV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and go into these slots of the
        // bindings array, after the root in slot 0 and the five bound text views in slots 1 to 5.
        sViewsWithIds.put(R.id.cardViewLinkDayPaymentLinks, 6);
        sViewsWithIds.put(R.id.acimgvArrowRightLinkDayPaymentLinks, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.guideline7, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefactorItemLinkV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root, five bound text views and five views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RefactorItemLinkV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable object is watched. The arguments follow the parent
        // constructor's order, not the slot numbers. For example, the date view comes from slot 2
        // and the id view from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, since the views are now
        // held in fields.
        this.mboundView0.setTag(null);
        this.txvIdLinkDayPaymentLinks.setTag(null);
        this.txvDateLinkDayPaymentLinks.setTag(null);
        this.txvPaidLinksTodayItemDayPaymentLinks.setTag(null);
        this.txvPaidLinksValueDayPaymentLinks.setTag(null);
        this.txvStatusLinkDayPaymentLinks.setTag(null);
        // Stores this binding on the root view, so bind or DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Sets the refresh bit so that the first pass fills every view, even before a Link is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the bit for a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which is after setLink or invalidateAll and
            // before executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the link variable belongs to this layout. Any other id returns false and changes
        // nothing.
        if (BR.link == variableId) {
            // Throws ClassCastException if variable is not a Link; null passes the cast.
            setLink((com.fenlebex.repository.io.paymentlinks.get_links.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(@Nullable com.fenlebex.repository.io.paymentlinks.get_links.Link Link) {
        // The Link is stored before the bit is set, so the pass that the bit triggers reads the
        // new Link.
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its link property has changed.
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setLink that arrives during this pass then
        // sets a new bit and requests its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.repository.io.paymentlinks.get_links.Link link = mLink;
        java.lang.String linkCreateAt = null;
        java.lang.String linkOrderNumber = null;
        java.lang.String linkConcept = null;
        java.lang.String linkAmount = null;
        java.lang.String linkStatus = null;

        // 0x3 covers both bits. For example, after only setLink the test is 0x1 & 0x3 = 1, and
        // after invalidateAll it is 0x2 & 0x3 = 2; in both cases the Link is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no Link, all five strings stay null and the views receive null.
                if (link != null) {
                    linkCreateAt = link.getCreateAt();
                }
                if (link != null) {
                    linkOrderNumber = link.getOrderNumber();
                }
                if (link != null) {
                    linkConcept = link.getConcept();
                }
                if (link != null) {
                    linkAmount = link.getAmount();
                }
                if (link != null) {
                    linkStatus = link.getStatus();
                }
        }
        // The same mask is tested again, so the views are written only on passes where the strings
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            // The date, order number, amount and status go through the app's adapters for
            // formatting; only the concept is set as plain text.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.linkDate(this.txvDateLinkDayPaymentLinks, linkCreateAt);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.orderNumber(this.txvIdLinkDayPaymentLinks, linkOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPaidLinksTodayItemDayPaymentLinks, linkConcept);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.linkAmount(this.txvPaidLinksValueDayPaymentLinks, linkAmount);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.linkStatus(this.txvStatusLinkDayPaymentLinks, linkStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): null
    flag mapping end*/
}
