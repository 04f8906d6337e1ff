/*
 * Binds refactor_item_link_week as refactor_item_link_week_v1 binds its row: the date for the link's
 * status, order number, concept, amount and status of the Link.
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
 * Fills the five text views of refactor_item_link_week from the Link set on the binding. setLink
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. The library then calls
 * executeBindings, which takes and clears the bits under the lock and writes the views. Four views
 * get single strings from the Link, but the date view's adapter receives the Link itself. Views
 * are found once, by mapBindings in the constructor. Changes made inside a Link do not refresh the
 * row until setLink is called again.
 */
public class RefactorItemLinkWeekBindingImpl extends RefactorItemLinkWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are looked up by id into slots 6 to 10; slot 0 is the
        // root and slots 1 to 5 are the bound text views.
        sViewsWithIds.put(R.id.cardViewLinkWeekPaymentLinks, 6);
        sViewsWithIds.put(R.id.acimgvArrowRightLinkWeekPaymentLinks, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.guideline7, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefactorItemLinkWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: one root, five bound text views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RefactorItemLinkWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are watched. The arguments follow the parent constructor's order, not
        // slot order. For example, the date view is slot 2 and the id view is slot 1.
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
        // Removes the tags that let mapBindings find the bound views, which are now held in
        // fields.
        this.mboundView0.setTag(null);
        this.txvIdLinkWeekPaymentLinks.setTag(null);
        this.txvDateLinkWeekPaymentLinks.setTag(null);
        this.txvPaidLinksTodayItemWeekPaymentLinks.setTag(null);
        this.txvPaidLinksValueWeekPaymentLinks.setTag(null);
        this.txvStatusLinkWeekPaymentLinks.setTag(null);
        // Keeps this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Sets the refresh bit so the first pass writes every view, even with no Link yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces any bits still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a setLink or invalidateAll and the executeBindings that
            // consumes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the link variable is known to this layout. Other ids return false without any
        // change.
        if (BR.link == variableId) {
            // A non-Link value throws ClassCastException; null is accepted.
            setLink((com.fenlebex.repository.io.paymentlinks.get_links.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(@Nullable com.fenlebex.repository.io.paymentlinks.get_links.Link Link) {
        // The Link is stored first, so the pass that the bit triggers sees it.
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its link property has changed.
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setLink made while this pass runs then
        // raises a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.repository.io.paymentlinks.get_links.Link link = mLink;
        java.lang.String linkOrderNumber = null;
        java.lang.String linkConcept = null;
        java.lang.String linkAmount = null;
        java.lang.String linkStatus = null;

        // 0x3 masks both bits. For example, after setLink the test is 0x1 & 0x3 = 1, and after
        // invalidateAll it is 0x2 & 0x3 = 2; either reads the Link.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a Link the four strings stay null. Unlike the day row, no creation date
                // is read here.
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
        // Writes the views only on passes where the values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            // Gets the Link object itself, which is null when none is set, so the date shown can
            // depend on more than one of its fields.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.linkDateByStatus(this.txvDateLinkWeekPaymentLinks, link);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.orderNumber(this.txvIdLinkWeekPaymentLinks, linkOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPaidLinksTodayItemWeekPaymentLinks, linkConcept);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.linkAmount(this.txvPaidLinksValueWeekPaymentLinks, linkAmount);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.linkStatus(this.txvStatusLinkWeekPaymentLinks, linkStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): null
    flag mapping end*/
}
