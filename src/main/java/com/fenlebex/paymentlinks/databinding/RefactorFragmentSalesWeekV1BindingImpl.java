/*
 * Binds refactor_fragment_sales_week_v1 as the V1 day page binds its own: the options card calls
 * onClickFilters, the search field reports its text changes to viewEvents, and the paid and pending
 * totals come from viewModel.viewState. The LiveData is observed with the lifecycle owner.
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
 * Views with no expression get slots 5 to 12 from sViewsWithIds in a 13-slot bindings array; slot
 * 0 is the root and slots 1 to 4 hold the search field, the two value texts and the options card,
 * found through their binding tags.
 */
public class RefactorFragmentSalesWeekV1BindingImpl extends RefactorFragmentSalesWeekV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardviewSearchWeekPaymentLinks, 5);
        sViewsWithIds.put(R.id.imgvSearchLinkWeekPaymentLinks, 6);
        sViewsWithIds.put(R.id.cardViewTotalWeekPaymentLinks, 7);
        sViewsWithIds.put(R.id.txvPaidLinksWeekPaymentLinks, 8);
        sViewsWithIds.put(R.id.txvLinksGartersTitleWeekPaymentLinks, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
        sViewsWithIds.put(R.id.rvLinksWeekPaymentLinks, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewEventsOnClickFiltersAndroidViewViewOnClickListener;
    /**
     * The three listener wrappers are created on first need in executeBindings and then reused;
     * later passes only swap their target events object through setValue.
     */
    private OnTextChangedImpl mViewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private AfterTextChangedImpl mViewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public RefactorFragmentSalesWeekV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: the root, four tagged views and eight views from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RefactorFragmentSalesWeekV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, slot 0, for the viewState LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags on the root and the four bound views served only to place them in their
        // slots, so they are cleared after mapping.
        this.edtSearchLinkWeekPaymentLinks.setTag(null);
        this.txvLinksPaidValueWeekPaymentLinks.setTag(null);
        this.txvLinksGartersValueWeekPaymentLinks.setTag(null);
        this.cardViewOptionsWeekPaymentLinks.setTag(null);
        setRootTag(root);
        // Starts from a full rebind so the totals and listeners are applied once before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it lies in both masks 0xb and 0xc, so on its own it
                // refreshes the totals, the LiveData registration and the listeners.
                mDirtyFlags = 0x8L;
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
        // Unchecked casts: a value of the wrong class for viewModel or viewEvents throws
        // ClassCastException; an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekViewModelV1) variable);
        }
        else if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 falls only in mask 0xb, so a new view model re-reads viewState and rewrites
            // the totals without rebuilding the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1 ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Flag 0x4 falls only in mask 0xc, so a new events object rewires the click and text
            // listeners and leaves the totals alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewState LiveData registered in executeBindings; no other slot exists
        // since the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekViewStateV1>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekViewStateV1> ViewModelViewState, int fieldId) {
        // A LiveData change arrives as BR._all; setting 0x1 and returning true makes the base
        // class schedule a pass that re-reads the value. Any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass raises a new flag
            // and a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekViewModelV1 viewModel = mViewModel;
        com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1 viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsOnClickFiltersAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekViewStateV1> viewModelViewState = null;
        com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekViewStateV1 viewModelViewStateGetValue = null;
        com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekDataBindingV1 viewModelViewStateDataBinding = null;
        java.lang.String viewModelViewStateDataBindingLinksGarters = null;
        java.lang.String viewModelViewStateDataBindingLinksPaidValue = null;

        // 0xb covers viewState (0x1), viewModel (0x2) and full rebind (0x8). Example: setViewModel
        // alone gives 0x2; 0x2 & 0xb is 0x2 so this block runs, while 0x2 & 0xc is 0 so the
        // listener block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // Each link of viewModel, viewState, its value and getDataBinding is
                    // null-checked, so any missing link leaves both totals null rather than
                    // throwing.
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModelViewState is null: it points observer slot 0 at the
                // current LiveData, and with null it unregisters the old one, so a replaced view
                // model stops driving this layout.
                updateLiveDataRegistration(0, viewModelViewState);
                if (viewModelViewState != null) {
                    // getValue reads the current value directly; a LiveData that holds no value
                    // yet gives null here and the totals stay null.
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }
                if (viewModelViewStateGetValue != null) {
                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                }
                if (viewModelViewStateDataBinding != null) {
                    viewModelViewStateDataBindingLinksGarters = viewModelViewStateDataBinding.getLinksGarters();
                }
                if (viewModelViewStateDataBinding != null) {
                    viewModelViewStateDataBindingLinksPaidValue = viewModelViewStateDataBinding.getLinksPaidValue();
                }
        }
        // 0xc covers viewEvents (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewEvents != null) {
                    // When viewEvents is null this block is skipped, the three locals stay null
                    // and the views below receive null listeners; the cached wrappers keep their
                    // last target but are no longer attached.
                    viewEventsOnClickFiltersAndroidViewViewOnClickListener = (((mViewEventsOnClickFiltersAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickFiltersAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    viewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
                }
        }
        // Same mask as the read above, so the totals are written exactly when they were
        // recomputed, and a null total is written as null.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLinksGartersValueWeekPaymentLinks, viewModelViewStateDataBindingLinksGarters);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLinksPaidValueWeekPaymentLinks, viewModelViewStateDataBindingLinksPaidValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardViewOptionsWeekPaymentLinks.setOnClickListener(viewEventsOnClickFiltersAndroidViewViewOnClickListener);
            // Only OnTextChanged and AfterTextChanged are supplied; BeforeTextChanged and the
            // inverse listener are null, so edits to the search field go out to viewEvents but
            // nothing is written back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchLinkWeekPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Reusable click wrapper that forwards to whichever events object setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1 value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1 value) {
            this.value = value;
            // Returns null for a null target so the caller hands the view no listener rather than
            // one that would fail on use.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this wrapper is attached, because executeBindings
            // calls setValue only with a non-null viewEvents.
            this.value.onClickFilters(arg0); 
        }
    }
    /**
     * Forwards each text change, with the text, start index, replaced length and new length, to
     * onSearchTextChanged; same setValue contract as the click wrapper.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1 value;
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onSearchTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards the Editable after each edit to onAfterSearchTextChanged; same setValue contract as
     * the other wrappers.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1 value;
        public AfterTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterSearchTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelViewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewEvents
        flag 3 (0x8L): null
    flag mapping end*/
}
