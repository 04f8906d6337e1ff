/*
 * Implements the Link item binding by locating the layout's views once, then copying five String
 * fields of the current Link into the five text views whenever a rebind runs. setLink and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and, if any is set, reads the Link and pushes its values through binding
 * adapters. Every access to mDirtyFlags is synchronized on this, so a setter's bit and the
 * rebind's read-and-clear never interleave.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorItemLinkBindingImpl extends RefactorItemLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are looked up by id into fixed slots 6 to
        // 10 of the array that mapBindings fills; slot 0 is the root and slots 1 to 5 are the
        // bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewLinkDayPaymentLinks, 6);
        sViewsWithIds.put(R.id.acimgvArrowRightLinkDayPaymentLinks, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.guideline7, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefactorItemLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root, five bound text views and the five id-only views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RefactorItemLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, so slot 1 becomes the date view, 2 the
        // id view, 3 the concept view, 4 the amount view and 5 the status view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, once those views have
        // been resolved.
        this.mboundView0.setTag(null);
        this.txvDateLinkDayPaymentLinks.setTag(null);
        this.txvIdLinkDayPaymentLinks.setTag(null);
        this.txvPaidLinksTodayItemDayPaymentLinks.setTag(null);
        this.txvPaidLinksValueDayPaymentLinks.setTag(null);
        this.txvStatusLinkDayPaymentLinks.setTag(null);
        // Records this binding on root so that a later lookup of the binding from the same view
        // can find it.
        setRootTag(root);
        // Sets flag 1 so the first rebind fills all five views even before any Link arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending link bit, which is harmless because
                // either bit alone passes the 0x3 test in executeBindings.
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
        if (BR.link == variableId) {
            setLink((com.fenlebex.repository.io.paymentlinks.get_links.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(@Nullable com.fenlebex.repository.io.paymentlinks.get_links.Link Link) {
        // Written before the flag is set, and executeBindings reads mLink only after taking the
        // flags, so the rebind triggered here sees this value.
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that BR.link changed; this is separate from
        // refreshing the views.
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setLink arriving mid-pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkStatus = null;
        com.fenlebex.repository.io.paymentlinks.get_links.Link link = mLink;
        java.lang.String linkConcept = null;
        java.lang.String linkOrderNumber = null;
        java.lang.String linkAmount = null;
        java.lang.String linkCreateAt = null;

        // 0x3 covers both flags: 0x1 from setLink or 0x2 from invalidateAll each refresh all five
        // views, and a null Link leaves every value null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (link != null) {
                    // read link.status
                    linkStatus = link.getStatus();
                    // read link.concept
                    linkConcept = link.getConcept();
                    // read link.orderNumber
                    linkOrderNumber = link.getOrderNumber();
                    // read link.amount
                    linkAmount = link.getAmount();
                    // read link.createAt
                    linkCreateAt = link.getCreateAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Date, order number, amount and status go as raw strings to
            // PaymentLinksDataBindingAdapters, while the concept goes straight to
            // TextViewBindingAdapter.setText.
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
