/*
 * Concrete binding for the add-client-to-group layout. It locates its views once and records each
 * changed input as a bit in mDirtyFlags. On each executeBindings pass it re-applies only the views
 * those bits affect. Setting viewEvents rewires three click listeners through reusable listener
 * objects. Setting viewModel, or any change in its viewState LiveData, re-reads the contact count
 * and hands it to PaymentLinksDataBindingAdapters.showNumberContacts. The flags are read and
 * written under this object's lock, while views are updated outside it.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorAddClientToGroupFragmentPaymentlinksBindingImpl extends RefactorAddClientToGroupFragmentPaymentlinksBinding {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 5–11 of the bindings
        // array. Slots 0–4 hold views that do have expressions, which are found through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintToolbarLinksReportPaymentLinks, 5);
        sViewsWithIds.put(R.id.cardviewSearchLinksPaymentLinks, 6);
        sViewsWithIds.put(R.id.imgvSearchLinkMainPaymentLinks, 7);
        sViewsWithIds.put(R.id.edtSearchLinkMainReportPaymentLinks, 8);
        sViewsWithIds.put(R.id.edtSearch, 9);
        sViewsWithIds.put(R.id.guideline10, 10);
        sViewsWithIds.put(R.id.rvClientsContacts, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener objects are created lazily and then reused, so a new viewEvents only swaps the
     * target inside them instead of allocating new listeners.
     */
    private OnClickListenerImpl mViewEventsOnClickAddClientAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewEventsOnClickBackButtonAndroidViewViewOnClickListener;

    public RefactorAddClientToGroupFragmentPaymentlinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 12 views, one per slot index used in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RefactorAddClientToGroupFragmentPaymentlinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the viewState LiveData handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the five bound views, leaving their tags
        // null.
        this.btnAddNewLinkPaymentLinks.setTag(null);
        this.constraintLayout5.setTag(null);
        this.imgvBackAddContatcsPaymentLinks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvClientAddedTitle.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full binding pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag mapped to null in the table at the end of this class. Both masks
                // in executeBindings include it (0xa and 0xd), so this single bit makes every view
                // rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or LiveData change sets a bit until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id and returns false for ids this layout does not declare. A value
     * of the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEvents ViewEvents) {
        // The field is stored before the flag is raised, so the rebind requested below sees the
        // new handler.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewModel ViewModel) {
        // Uses bit 0x4. A new view model also moves the LiveData registration on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewState> ViewModelViewState, int fieldId) {
        // Any change to the LiveData arrives as BR._all. Setting 0x1 and returning true reports
        // that a rebind is needed.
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
        // Takes and clears the flags in one locked step, so bits set by a setter during this pass
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewState> viewModelViewState = null;
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEvents viewEvents = mViewEvents;
        int viewModelViewStateDatabindingNumberContacts1 = 0;
        android.view.View.OnClickListener viewEventsOnClickAddClientAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickBackButtonAndroidViewViewOnClickListener = null;
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewModel viewModel = mViewModel;
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewState viewModelViewStateGetValue = null;
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailDataBinding viewModelViewStateDatabinding = null;

        // 0xa means viewEvents (0x2) or invalidateAll (0x8). If viewEvents is null, both listeners
        // stay null, and the calls below remove any earlier click handlers.
        if (((dirtyFlags & 0xaL) != 0) && (viewEvents != null)) {
            // read viewEvents::onClickAddClient
            viewEventsOnClickAddClientAndroidViewViewOnClickListener = (((mViewEventsOnClickAddClientAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickAddClientAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickAddClientAndroidViewViewOnClickListener).setValue(viewEvents));
            // read viewEvents::onClickBackButton
            viewEventsOnClickBackButtonAndroidViewViewOnClickListener = (((mViewEventsOnClickBackButtonAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickBackButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickBackButtonAndroidViewViewOnClickListener).setValue(viewEvents));
        }
        // 0xd means viewState changed (0x1), viewModel changed (0x4) or invalidateAll (0x8). Each
        // step of viewModel, viewState, value and databinding is null-checked, and a gap anywhere
        // leaves the count at 0. For example, a LiveData that has no value yet binds 0 contacts.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
            // Runs even with a null LiveData, so the previously observed one is dropped when the
            // view model is cleared or replaced. LiveData updates reach onFieldChange only after a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().databinding
                    viewModelViewStateDatabinding = viewModelViewStateGetValue.getDatabinding();
                }


                if (viewModelViewStateDatabinding != null) {
                    // read viewModel.viewState.getValue().databinding.getNumberContacts()
                    viewModelViewStateDatabindingNumberContacts1 = viewModelViewStateDatabinding.getNumberContacts();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.btnAddNewLinkPaymentLinks.setOnClickListener(viewEventsOnClickAddClientAndroidViewViewOnClickListener);
            // The same back listener goes on both constraintLayout5 and the back image, so tapping
            // either one calls onClickBackButton.
            this.constraintLayout5.setOnClickListener(viewEventsOnClickBackButtonAndroidViewViewOnClickListener);
            this.imgvBackAddContatcsPaymentLinks.setOnClickListener(viewEventsOnClickBackButtonAndroidViewViewOnClickListener);
        }
        // Runs on every view-model-related pass, including the ones where the count fell back to
        // 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.showNumberContacts(this.txvClientAddedTitle, viewModelViewStateDatabindingNumberContacts1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEvents value;
        /**
         * Returns null when given null, so a view receives either no listener or one that has a
         * non-null target. That is why onClick can call value without a check.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddClient(arg0); 
        }
    }
    /**
     * A separate class because it forwards to onClickBackButton instead of onClickAddClient;
     * otherwise it behaves the same.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBackButton(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
