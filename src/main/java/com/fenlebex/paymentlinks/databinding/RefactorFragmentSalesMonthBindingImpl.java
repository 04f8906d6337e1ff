/*
 * Binds the month sales report screen. On each rebind it follows the view model to its view state
 * LiveData, takes the total text from the state's data-binding object and puts it in the
 * paid-links label. A bit set records what changed: 0x1 for a new view state value, 0x2 for a new
 * view model and 0x8 for a full refresh. executeBindings acts when any of these bits is set. The
 * LiveData is observed through local field 0, so a posted state reaches onChangeViewModelViewState
 * and triggers the next pass.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthEvents;
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthViewModel;
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthViewState;

public class RefactorFragmentSalesMonthBindingImpl extends RefactorFragmentSalesMonthBinding {

    /**
     * There are no included layouts; only slot 1, the paid-links label, is found through its
     * binding tag, while slots 2 to 5 are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewTotalMonthPaymentLinks, 2);
        sViewsWithIds.put(R.id.txvYearIntMonthPaymentLinks, 3);
        sViewsWithIds.put(R.id.guideline16, 4);
        sViewsWithIds.put(R.id.rvIndicatorsByMonth, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    public RefactorFragmentSalesMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound label at 1, and the four id-only views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        
    }

    private RefactorFragmentSalesMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view state LiveData.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvPaidLinksValueMonthPaymentLinks.setTag(null);
        setRootTag(root);
        
        
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RefactorSalesMonthViewModel) variable);
        } else if (BR.viewEvents == variableId) {
            setViewEvents((RefactorSalesMonthEvents) variable);
        } else {
            // An unknown variable id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 lies in mask 0xb, so a new view model re-reads and re-registers its view state on
     * the next pass.
     */
    public void setViewModel(@Nullable RefactorSalesMonthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // the events are not bound to any view, so no rebind is requested
    public void setViewEvents(@Nullable RefactorSalesMonthEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<RefactorSalesMonthViewState>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<RefactorSalesMonthViewState> ViewModelViewState, int fieldId) {
        // Only a whole-value change of the LiveData sets bit 0x1; for example, a new state value
        // gives 0x1 & 0xb = 0x1, so the label is refreshed.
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
        // Copying and clearing the flags under the lock keeps any change made during the pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.lifecycle.LiveData<RefactorSalesMonthViewState> viewModelViewState = null;

        RefactorSalesMonthViewState viewModelViewStateGetValue = null;

        java.lang.String viewModelViewStateDataBindingTotal = null;

        RefactorSalesMonthViewModel viewModel = mViewModel;

        com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthDataBinding viewModelViewStateDataBinding = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Also called with null, which removes the observer from a previous view model's
            // LiveData.
            updateLiveDataRegistration(0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }


            if (viewModelViewStateGetValue != null) {
                // read viewModel.viewState.getValue().dataBinding
                viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
            }


            // Any null link in the chain leaves the total null, and the label is then set to null.
            if (viewModelViewStateDataBinding != null) {
                // read viewModel.viewState.getValue().dataBinding.total
                viewModelViewStateDataBindingTotal = viewModelViewStateDataBinding.getTotal();
            }
        }
        // Uses the same mask as above, so the label is written on exactly the passes that re-read
        // the total.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPaidLinksValueMonthPaymentLinks, viewModelViewStateDataBindingTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
