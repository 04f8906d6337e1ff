/*
 * Implements the month item binding by finding the root, card and three text views once, then
 * writing month name, year and amount from the current RefactorMonthLink into the text views on
 * each rebind. setLinkMonth sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes all three views if
 * either bit was set. Locking on this keeps the setters' writes to mDirtyFlags from interleaving
 * with the read-and-clear.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorItemLinkMonthBindingImpl extends RefactorItemLinkMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card has no bound expression, so it is found by id at slot 4; slot 0 is the
        // root and slots 1 to 3 are the bound text views.
        sViewsWithIds.put(R.id.cardViewLinkMonthPaymentLinks, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefactorItemLinkMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three bound text views and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefactorItemLinkMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the year view and slot 3 to the amount view, crossing over because the
        // superclass takes amount before year.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the bound views, since they are resolved by now.
        this.mboundView0.setTag(null);
        this.txvMonthNameMonthPaymentLinks.setTag(null);
        this.txvPaidLinksValueMonthPaymentLinks.setTag(null);
        this.txvYearIntMonthPaymentLinks.setTag(null);
        setRootTag(root);
        // The first rebind runs with flag 0x2 set, so the text views are written once even if
        // setLinkMonth is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing is harmless, because 0x2 alone passes the
                // 0x3 test.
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
        // An unrelated id returns false, and a value of another type under BR.linkMonth throws
        // ClassCastException on the cast.
        if (BR.linkMonth == variableId) {
            setLinkMonth((com.fenlebex.paymentlinks.z_refactor.report.month.RefactorMonthLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkMonth(@Nullable com.fenlebex.paymentlinks.z_refactor.report.month.RefactorMonthLink LinkMonth) {
        this.mLinkMonth = LinkMonth;
        synchronized(this) {
            // The value is already stored above, so the rebind this bit causes reads the new
            // month.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding that BR.linkMonth changed, separate from updating the
        // views.
        notifyPropertyChanged(BR.linkMonth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs after this point sets a new bit and gets its own pass, because the
        // old bits are cleared inside the same lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.z_refactor.report.month.RefactorMonthLink linkMonth = mLinkMonth;
        java.lang.String linkMonthMonthName = null;
        java.lang.String linkMonthYear = null;
        java.lang.String linkMonthAmount = null;

        // Either flag in 0x3 causes all three getters to be read, and a null month leaves the
        // three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (linkMonth != null) {
                    // read linkMonth.monthName
                    linkMonthMonthName = linkMonth.getMonthName();
                    // read linkMonth.year
                    linkMonthYear = linkMonth.getYear();
                    // read linkMonth.amount
                    linkMonthAmount = linkMonth.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values go in as plain strings, with no project-specific adapter in
            // between.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvMonthNameMonthPaymentLinks, linkMonthMonthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPaidLinksValueMonthPaymentLinks, linkMonthAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvYearIntMonthPaymentLinks, linkMonthYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkMonth
        flag 1 (0x2L): null
    flag mapping end*/
}
