/*
 * Binds refactor_item_link_month_v1 as refactor_item_link_month binds its row: month name, amount
 * and year of the V1 RefactorMonthLink.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorItemLinkMonthV1BindingImpl extends RefactorItemLinkMonthV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card carries no expression; it gets slot 4 from the id table, while the three
        // tagged text views take slots 1 to 3 and the root slot 0.
        sViewsWithIds.put(R.id.cardViewLinkMonthPaymentLinks, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefactorItemLinkMonthV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in total; the private constructor casts them into the card and the three text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefactorItemLinkMonthV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the RefactorMonthLink is read once per pass and not observed, so
        // changes made inside it appear only after setLinkMonth or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvMonthNameMonthPaymentLinks.setTag(null);
        this.txvYearIntMonthPaymentLinks.setTag(null);
        // The text views' binding tags only served to place them in slots 1 to 3, so they are
        // cleared after mapping.
        this.txvPaidLinksValueMonthPaymentLinks.setTag(null);
        setRootTag(root);
        // Full pass so the row is filled even before setLinkMonth is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the only mask used, 0x3, contains it.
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
        // Unchecked cast: a value that is not the version1 RefactorMonthLink throws
        // ClassCastException; any other id returns false.
        if (BR.linkMonth == variableId) {
            setLinkMonth((com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkMonth(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthLink LinkMonth) {
        this.mLinkMonth = LinkMonth;
        synchronized(this) {
            // Sets 0x1; since 0x1 & 0x3 is non-zero, the next pass rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkMonth);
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
            // Snapshot and clear under the lock so a setLinkMonth during the pass raises a new
            // flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthLink linkMonth = mLinkMonth;
        java.lang.String linkMonthMonthName = null;
        java.lang.String linkMonthAmount = null;
        java.lang.String linkMonthYear = null;

        // 0x3 is linkMonth or full rebind, so the three getters run together; a null linkMonth
        // leaves all three values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (linkMonth != null) {
                    linkMonthMonthName = linkMonth.getMonthName();
                }
                if (linkMonth != null) {
                    linkMonthAmount = linkMonth.getAmount();
                }
                if (linkMonth != null) {
                    linkMonthYear = linkMonth.getYear();
                }
        }
        // Same mask as the reads, so the three texts are written together; with a null linkMonth
        // all three are set to null instead of keeping the previous item's text, and the amount is
        // shown exactly as the String getAmount returns.
        if ((dirtyFlags & 0x3L) != 0) {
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
