/*
 * Fills the card from the layout refactor_item_link_week_v1 with the fields of a Link. The
 * constructor finds the views and sets them to a fully dirty state. setLink records the new link
 * and raises flag 0x1. executeBindings later takes the flags, reads status, concept, order number
 * and amount from the link, and passes them to the PaymentLinksDataBindingAdapters methods and to
 * the standard text setter. A lock on this object guards mDirtyFlags, so setters may run on
 * another thread while the binding pass runs.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorItemLinkWeekV1BindingImpl extends RefactorItemLinkWeekV1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their ids and placed in slots 6 to 10. The bound text
        // views and the root use slots 0 to 5, which the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewLinkWeekPaymentLinks, 6);
        sViewsWithIds.put(R.id.acimgvArrowRightLinkWeekPaymentLinks, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.guideline7, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefactorItemLinkWeekV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must cover the highest slot index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RefactorItemLinkWeekV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These views took part in slot lookup through tags. Clearing the tags stops the values
        // from leaking into other code that reads view tags.
        this.mboundView0.setTag(null);
        this.txvDateLinkWeekPaymentLinks.setTag(null);
        this.txvIdLinkWeekPaymentLinks.setTag(null);
        this.txvPaidLinksTodayItemWeekPaymentLinks.setTag(null);
        this.txvPaidLinksValueWeekPaymentLinks.setTag(null);
        this.txvStatusLinkWeekPaymentLinks.setTag(null);
        setRootTag(root);
        // This makes sure the first binding pass draws the card even if setLink is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means everything is invalid. It overwrites, rather than adds to, the
                // all-ones value that the field starts with.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.link is accepted. Any other id returns false, so a generic caller can tell that
        // this layout has no such variable.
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
        // The field is written before the flag is raised. A pass that sees flag 0x1 therefore
        // reads the new link.
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setLink that arrives during this
            // pass raises its flag again and causes another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkStatus = null;
        com.fenlebex.repository.io.paymentlinks.get_links.Link link = mLink;
        java.lang.String linkConcept = null;
        java.lang.String linkOrderNumber = null;
        java.lang.String linkAmount = null;

        // Mask 0x3 covers both the link flag and the full invalidate flag. For example, after the
        // constructor only 0x2 is set, and 0x2 & 0x3 = 2, so the views are still filled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null link all four strings stay null, and null is what the adapters and
                // the setText call receive.
                if (link != null) {
                    // read link.status
                    linkStatus = link.getStatus();
                    // read link.concept
                    linkConcept = link.getConcept();
                    // read link.orderNumber
                    linkOrderNumber = link.getOrderNumber();
                    // read link.amount
                    linkAmount = link.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date adapter receives the whole link, possibly null, rather than one field,
            // because it decides the date from the link's status.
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
