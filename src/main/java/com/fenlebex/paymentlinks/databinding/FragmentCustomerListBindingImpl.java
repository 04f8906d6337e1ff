/*
 * Implements the customer list binding: it finds the layout's views, hands them to the abstract
 * parent's constructor and tracks whether a rebind is pending. The static sViewsWithIds table maps
 * each view id to a slot in the array that mapBindings fills. The private constructor reads those
 * slots back in the parent's argument order. The mask mDirtyFlags is guarded by synchronizing on
 * this; invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it. The
 * two setters only store their references.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class FragmentCustomerListBindingImpl extends FragmentCustomerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slots run from 1 to 14 and must stay below the 15 passed to mapBindings. Slot 0 is not
        // listed here; it holds the view found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintToolbarLinksReportPaymentLinks, 1);
        sViewsWithIds.put(R.id.constraintLayoutBackButtonMainPl, 2);
        sViewsWithIds.put(R.id.imgvFinishLinksReportPaymentLinks, 3);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitlePaymentLinks, 4);
        sViewsWithIds.put(R.id.txvIndividualLinksPaymentLinks, 5);
        sViewsWithIds.put(R.id.guideline10, 6);
        sViewsWithIds.put(R.id.guideline12, 7);
        sViewsWithIds.put(R.id.scrollviewLists, 8);
        sViewsWithIds.put(R.id.containerLinksReportPaymentLinks, 9);
        sViewsWithIds.put(R.id.tvNameCustomers, 10);
        sViewsWithIds.put(R.id.tvCountCustomers, 11);
        sViewsWithIds.put(R.id.rvCustomerPaymentLinks, 12);
        sViewsWithIds.put(R.id.tvNameCustomersMix, 13);
        sViewsWithIds.put(R.id.rvCustomerMixPaymentLinks, 14);
    }

    public FragmentCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 15-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that id. For example,
        // R.id.constraintLayoutBackButtonMainPl was put at 2, so bindings[2] becomes the first
        // view argument. The 0 passed as the local field count means no observable fields are
        // tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 came from this view's binding tag rather than its id; clearing the tag after
        // mapping leaves it free.
        this.containerLinksReportPaymentLinks.setTag(null);
        // Records this binding on the root view so a later getBinding or bind call on that root
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value rather than OR-ing into it, so after
                // construction only bit 0x4 is set.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. For example, right after construction this
        // returns true until executeBindings resets the mask to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids. A variable of the wrong type throws ClassCastException, while null
        // passes the cast and clears the field. An unknown id returns false, telling the caller
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents ViewEvents) {
        // Stores the reference that getViewEvents returns; no dirty bit is set here.
        this.mViewEvents = ViewEvents;
    }

    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewModel ViewModel) {
        // Stores the reference that getViewModel returns; no dirty bit is set here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask in one locked step, so a bit set by another thread during
        // binding survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
