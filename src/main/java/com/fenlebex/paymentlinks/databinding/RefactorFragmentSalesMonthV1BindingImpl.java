/*
 * Binds the month sales layout. It maps the layout's views into an array and keeps a set of dirty
 * bits guarded by the instance lock. On each rebind it copies the total from the current value of
 * viewModel.viewState, through its data binding, into txvPaidLinksValueMonthPaymentLinks. Setting
 * the view model, or a change in the observed viewState LiveData, sets bits and requests a rebind.
 * executeBindings then clears the bits, registers the LiveData in slot 0 again and writes the
 * text, while the events variable is only stored.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorFragmentSalesMonthV1BindingImpl extends RefactorFragmentSalesMonthV1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 2 to 5 are found by id, slot 0 is
        // the root, and slot 1 is the bound text view, which is found by its binding tag rather
        // than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewTotalMonthPaymentLinks, 2);
        sViewsWithIds.put(R.id.txvYearIntMonthPaymentLinks, 3);
        sViewsWithIds.put(R.id.guideline16, 4);
        sViewsWithIds.put(R.id.rvSalesMonthTotalPaymentLinks, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means viewState changed, 0x2 means a view model was set and 0x8 means full
     * invalidation. Starting at -1L marks everything dirty until the constructor's invalidateAll
     * sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public RefactorFragmentSalesMonthV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots match indexes 0 to 5 used in the private constructor. sIncludes is null,
        // so no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefactorFragmentSalesMonthV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds viewState.
        // bindings[1] is passed as txvPaidLinksValueMonthPaymentLinks, because the argument order
        // follows the base constructor and not the array order.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags so the views keep no leftover markers, then tags the root so
        // that bind can find this instance later.
        this.mboundView0.setTag(null);
        this.txvPaidLinksValueMonthPaymentLinks.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the text is written even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so 0x8 alone stands for a full rebind.
            // 0x8 & 0xb is nonzero, so executeBindings recomputes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the flags, and again
        // whenever a setter or a LiveData change sets a bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sends a generic variable id to the typed setter. A wrong object type throws
        // ClassCastException from the cast, and ids this layout does not declare return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewModelV1) variable);
        } else if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthEventsV1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: setting a model ORs in 0x2, and 0x2 & 0xb = 0x2, so the next
            // executeBindings reads the new model's viewState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthEventsV1 ViewEvents) {
        // Only stores the reference, with no dirty bit, notification or rebind request.
        // executeBindings never reads this variable.
        this.mViewEvents = ViewEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewState LiveData registered in executeBindings. Any other slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewStateV1>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewStateV1> ViewModelViewState, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. Returning true lets the base
        // class schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during binding then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewStateV1 viewModelViewStateGetValue = null;
        java.lang.String viewModelViewStateDataBindingTotal = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewStateV1> viewModelViewState = null;
        com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewModelV1 viewModel = mViewModel;
        com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthDataBindingV1 viewModelViewStateDataBinding = null;

        // 0xb is 0x1 | 0x2 | 0x8, so a viewState change, a new model or a full invalidation each
        // cause the chain to be read again.
        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Runs even when the model or its viewState is null. That way the previous LiveData
            // stops being observed when the model changes or is cleared.
            updateLiveDataRegistration(0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }


            // A null anywhere along viewModel, viewState, its value or getDataBinding() leaves the
            // total null, and the text view then receives null.
            if (viewModelViewStateGetValue != null) {
                // read viewModel.viewState.getValue().getDataBinding()
                viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
            }


            if (viewModelViewStateDataBinding != null) {
                // read viewModel.viewState.getValue().getDataBinding().getTotal()
                viewModelViewStateDataBindingTotal = viewModelViewStateDataBinding.getTotal();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same mask as the read block, so the text is written only on passes where
            // the value may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPaidLinksValueMonthPaymentLinks, viewModelViewStateDataBindingTotal);
        }
    }
}
