/*
 * Binds the day sales report screen. It maps the screen's views into fixed slots and keeps a bit
 * set of pending changes. On each rebind it copies two text values from the view model's view
 * state into labels, and wires the events object to a click listener and a search text watcher.
 * Setters and the LiveData observer only set bits and request a rebind; executeBindings later
 * reads and clears those bits under the instance lock and updates only the views whose bits are
 * set. The three small listener classes forward view callbacks to the events object they were last
 * given.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorFragmentSalesDayV1BindingImpl extends RefactorFragmentSalesDayV1Binding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go to slots 5 to 12; slots 1 to 4 are the views
        // found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDayPaymentLinks, 5);
        sViewsWithIds.put(R.id.txvPaidLinksDayPaymentLinks, 6);
        sViewsWithIds.put(R.id.txvLinksGartersTitleDayPaymentLinks, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.cardviewSearchDayPaymentLinks, 9);
        sViewsWithIds.put(R.id.imgvSearchLinkDayPaymentLinks, 10);
        sViewsWithIds.put(R.id.rvLinksDayPaymentLinks, 11);
        sViewsWithIds.put(R.id.guideline6, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnTextChangedImpl mViewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Listener holders, one per callback, are created on the first bind that has events and are
     * reused afterwards; each rebind only swaps the events object inside them.
     */
    private AfterTextChangedImpl mViewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl mViewEventsOnClickFiltersAndroidViewViewOnClickListener;

    /**
     * Walks the root view once and collects 13 slots (indices 0 to 12) into the array that the
     * private constructor unpacks.
     */
    public RefactorFragmentSalesDayV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RefactorFragmentSalesDayV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the view state LiveData, at local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to find expression-bound views are cleared once those views are mapped.
        this.cardViewOptionsDayPaymnetLinks.setTag(null);
        this.edtSearchLinkDayPaymentLinks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvLinksGartersValueDayPaymentLinks.setTag(null);
        this.txvLinksPaidValueDayPaymentLinks.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until this call the dirty field holds its all-bits-set
        // initial value.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them: 0x8 alone is enough because both masks in
     * executeBindings, 0xa and 0xd, include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, and leaves all state
        // unchanged.
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 only drives the listener block: 0x2 & 0xa is 0x2, so the listeners are rewired,
     * while 0x2 & 0xd is 0, so the labels are not re-read.
     */
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1 ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only inside mask 0xd, so a new view model re-reads and re-registers the view
     * state without touching the listeners.
     */
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewStateV1>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewStateV1> ViewModelViewState, int fieldId) {
        // Only a whole-value change sets bit 0x1; any other field id is ignored and returns false.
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateDataBindingLinksGarters = null;
        com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1 viewEvents = mViewEvents;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewStateV1> viewModelViewState = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewStateV1 viewModelViewStateGetValue = null;
        java.lang.String viewModelViewStateDataBindingLinksPaidValue = null;
        com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewModelV1 viewModel = mViewModel;
        android.view.View.OnClickListener viewEventsOnClickFiltersAndroidViewViewOnClickListener = null;
        com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayDataBindingV1 viewModelViewStateDataBinding = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // With null events every listener stays null, and passing null below removes the
                // previous listeners from the views.
                if (viewEvents != null) {
                    // read viewEvents::onAfterSearchTextChanged
                    viewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewEvents));
                    // read viewEvents::onSearchTextChanged
                    viewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    // read viewEvents::onClickFilters
                    viewEventsOnClickFiltersAndroidViewViewOnClickListener = (((mViewEventsOnClickFiltersAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickFiltersAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // This runs even when the view state is null, which drops the observer from any
                // earlier LiveData; a non-null LiveData is observed at slot 0 so its updates reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // Each step of the chain is guarded, so any null link leaves both strings null and
                // the labels then receive null.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().dataBinding
                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                }


                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().dataBinding.linksGarters
                    viewModelViewStateDataBindingLinksGarters = viewModelViewStateDataBinding.getLinksGarters();
                    // read viewModel.viewState.getValue().dataBinding.linksPaidValue
                    viewModelViewStateDataBindingLinksPaidValue = viewModelViewStateDataBinding.getLinksPaidValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardViewOptionsDayPaymnetLinks.setOnClickListener(viewEventsOnClickFiltersAndroidViewViewOnClickListener);
            // Only the on-change and after-change callbacks are wired; the before-change callback
            // and the two-way listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchLinkDayPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, viewEventsOnAfterSearchTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLinksGartersValueDayPaymentLinks, viewModelViewStateDataBindingLinksGarters);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLinksPaidValueDayPaymentLinks, viewModelViewStateDataBindingLinksPaidValue);
        }
    }
    // callback impls
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1 value;
        /**
         * Returns null instead of this when given null, so null events would leave the view with
         * no listener.
         */
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Relies on value being non-null, which holds here because setValue is only called
            // with non-null events in executeBindings.
            value.onSearchTextChanged(s, start, before, count);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1 value;
        public AfterTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable a) {
            value.onAfterSearchTextChanged(a);
        }
    }
    /**
     * Forwards clicks on the options card to onClickFilters of the current events object, passing
     * along the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1 value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFilters(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
