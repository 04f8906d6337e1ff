/*
 * Binds refactor_add_contacts_fragment_paymentlinks: back, create group, show more groups, new
 * client and confirm call their RefactorGroupsClientsEvents methods, and the view state's
 * databinding shows the groups and the show-more row and enables the confirm button. The
 * LiveData is observed with the lifecycle owner.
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
 * Concrete binding for the add-contacts screen: viewEvents supplies the click targets, and
 * viewModel supplies a LiveData view state whose databinding flags drive visibility and the
 * confirm button's enabled state. Each input has its own dirty bit, so a rebind touches only the
 * views that depend on what changed.
 */
public class RefactorAddContactsFragmentPaymentlinksBindingImpl extends RefactorAddContactsFragmentPaymentlinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here map to slots 7 to 25; slots 1 to 6 hold the views with binding expressions and
        // are found by their tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintToolbarDirectAccessPaymentLinks, 7);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitleDirectAccess, 8);
        sViewsWithIds.put(R.id.guideline9, 9);
        sViewsWithIds.put(R.id.scrollviewLists, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.txvGroupsPaymentLinks, 13);
        sViewsWithIds.put(R.id.txvNoSelectEmptyGroup, 14);
        sViewsWithIds.put(R.id.txvSeeMoreGroupsPaymentLinks, 15);
        sViewsWithIds.put(R.id.imgvSeeMoreGroupsPaymentLinks, 16);
        sViewsWithIds.put(R.id.constraintLayoutClientsPaymentLinks, 17);
        sViewsWithIds.put(R.id.txvClientsPaymentlinks, 18);
        sViewsWithIds.put(R.id.imgvNewClientPaymentLinks, 19);
        sViewsWithIds.put(R.id.txvNewClientPayentlinks, 20);
        sViewsWithIds.put(R.id.rvClientPaymentLinks, 21);
        sViewsWithIds.put(R.id.recyclerViewGroupsAndClients, 22);
        sViewsWithIds.put(R.id.guideline100, 23);
        sViewsWithIds.put(R.id.constraintLayoutConfirmClientsPaymentlinks, 24);
        sViewsWithIds.put(R.id.txvConfirmContactsPaymentLinks, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewEventsOnClickBackButtonAndroidViewViewOnClickListener;
    /**
     * One cached listener per clickable view, created the first time viewEvents is non-null and
     * retargeted on later rebinds.
     */
    private OnClickListenerImpl1 mViewEventsOnClickCreateGroupAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewEventsShowMoreGroupsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewEventsOnClickCreateClientAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewEventsConfirmContactsAndroidViewViewOnClickListener;

    public RefactorAddContactsFragmentPaymentlinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, one per index from 0 to 25, filled in a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RefactorAddContactsFragmentPaymentlinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view state LiveData, registered in executeBindings as field 0. The
        // casts must follow the parent constructor's parameter order; swapping two views of the
        // same type would still compile but put them in the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locator tags on the views that receive binding expressions now that the array
        // is filled.
        this.imgvFinishPaymentLinksDirectAccessPaymentLinks.setTag(null);
        this.txvCreateGroupPaymentLinks.setTag(null);
        this.rvGroupsPaymentLinks.setTag(null);
        this.constraintLayout7.setTag(null);
        this.constraintLayoutNewClientPaymentlinks.setTag(null);
        this.constraintLayoutConfirmClientsPaymentLinks.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is included in both masks 0xa and 0xd, so a
                // full rebind refreshes the listeners and the view state together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter, LiveData change or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewEvents and BR.viewModel are accepted; any other id leaves both fields as
        // they were and returns false.
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents ViewEvents) {
        // Changing viewEvents marks only bit 0x2, which rebinds the five click listeners without
        // re-reading the view state.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewModel ViewModel) {
        // Bit 0x4 makes the next pass call getViewState again, moving the LiveData observation to
        // the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists: the LiveData registered by updateLiveDataRegistration(0, ...)
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewState> ViewModelViewState, int fieldId) {
        // A LiveData emission arrives as BR._all; marking bit 0x1 and returning true makes the
        // base class schedule a rebind limited to the 0xd block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears all pending bits at once; bits set by a setter after this point are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read into locals once, so the whole pass works on one pair of values.
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents viewEvents = mViewEvents;
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewEventsOnClickBackButtonAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickCreateGroupAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsShowMoreGroupsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickCreateClientAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsConfirmContactsAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewState> viewModelViewState = null;
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewState viewModelViewStateGetValue = null;
        com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsDataBinding viewModelViewStateDatabinding = null;
        // These defaults are what the adapters receive when any link of the chain viewModel, view
        // state, its value or its databinding is null.
        boolean viewModelViewStateDatabindingVisibleGroups = false;
        boolean viewModelViewStateDatabindingVisibleShowMoreGroups = false;
        boolean viewModelViewStateDatabindingEnableConfirmButton = false;

        // Mask 0xa is viewEvents (0x2) | invalidate-all (0x8); flags 0x4 from setViewModel give
        // 0x4 & 0xa = 0, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                // With null viewEvents all five listener locals stay null, and the views below
                // lose their click handlers.
                if (viewEvents != null) {
                    viewEventsOnClickBackButtonAndroidViewViewOnClickListener = (((mViewEventsOnClickBackButtonAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickBackButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickBackButtonAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnClickCreateGroupAndroidViewViewOnClickListener = (((mViewEventsOnClickCreateGroupAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickCreateGroupAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickCreateGroupAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsShowMoreGroupsAndroidViewViewOnClickListener = (((mViewEventsShowMoreGroupsAndroidViewViewOnClickListener == null) ? (mViewEventsShowMoreGroupsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsShowMoreGroupsAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnClickCreateClientAndroidViewViewOnClickListener = (((mViewEventsOnClickCreateClientAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickCreateClientAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsOnClickCreateClientAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsConfirmContactsAndroidViewViewOnClickListener = (((mViewEventsConfirmContactsAndroidViewViewOnClickListener == null) ? (mViewEventsConfirmContactsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewEventsConfirmContactsAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        // Mask 0xd is viewState (0x1) | viewModel (0x4) | invalidate-all (0x8); a LiveData
        // emission sets 0x1, and 0x1 & 0xd = 0x1, so only this block and its views run.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelViewState = viewModel.getViewState();
                }
                // Registers the current LiveData as local field 0, replacing any earlier one; a
                // null viewModel passes null here and observation stops. Changes then reach
                // onFieldChange while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelViewState);
                if (viewModelViewState != null) {
                    // The value is read directly, so each pass shows the current state even before
                    // the observer fires.
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }
                if (viewModelViewStateGetValue != null) {
                    // getDatabinding yields the holder of the three flags read below; each
                    // separate null check leaves its flag false when the holder is missing.
                    viewModelViewStateDatabinding = viewModelViewStateGetValue.getDatabinding();
                }
                if (viewModelViewStateDatabinding != null) {
                    viewModelViewStateDatabindingVisibleGroups = viewModelViewStateDatabinding.isVisibleGroups();
                }
                if (viewModelViewStateDatabinding != null) {
                    viewModelViewStateDatabindingVisibleShowMoreGroups = viewModelViewStateDatabinding.isVisibleShowMoreGroups();
                }
                if (viewModelViewStateDatabinding != null) {
                    viewModelViewStateDatabindingEnableConfirmButton = viewModelViewStateDatabinding.isEnableConfirmButton();
                }
        }
        // Same mask as the listener block, so the listeners just computed are applied in the same
        // pass; null locals clear the handlers.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgvFinishPaymentLinksDirectAccessPaymentLinks.setOnClickListener(viewEventsOnClickBackButtonAndroidViewViewOnClickListener);
            this.txvCreateGroupPaymentLinks.setOnClickListener(viewEventsOnClickCreateGroupAndroidViewViewOnClickListener);
            // constraintLayout7 receives the show-more click here and the show-more visibility
            // below.
            this.constraintLayout7.setOnClickListener(viewEventsShowMoreGroupsAndroidViewViewOnClickListener);
            this.constraintLayoutNewClientPaymentlinks.setOnClickListener(viewEventsOnClickCreateClientAndroidViewViewOnClickListener);
            this.constraintLayoutConfirmClientsPaymentLinks.setOnClickListener(viewEventsConfirmContactsAndroidViewViewOnClickListener);
        }
        // Each adapter gets the computed boolean, which is false whenever the chain above hit a
        // null.
        if ((dirtyFlags & 0xdL) != 0) {
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.visibility(this.rvGroupsPaymentLinks, viewModelViewStateDatabindingVisibleGroups);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.visibility(this.constraintLayout7, viewModelViewStateDatabindingVisibleShowMoreGroups);
            // The confirm container gets the enableConfirmButton flag through its own adapter, not
            // the visibility adapter used for the other two views.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.isEnableConfirmBtnContacts(this.constraintLayoutConfirmClientsPaymentLinks, viewModelViewStateDatabindingEnableConfirmButton);
        }
    }
    /**
     * Forwards a click on the back image to onClickBackButton of the stored events object.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value;
        /**
         * Returns this for a non-null target and null otherwise, so a listener is handed out only
         * when a target is set.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here while the listener is attached, since setValue returns null
            // for a null target.
            this.value.onClickBackButton(arg0); 
        }
    }
    /**
     * Forwards a click on the create-group text to onClickCreateGroup.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCreateGroup(arg0); 
        }
    }
    /**
     * Forwards a click on the show-more row, constraintLayout7, to showMoreGroups.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMoreGroups(arg0); 
        }
    }
    /**
     * Forwards a click on the new-client container to onClickCreateClient.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCreateClient(arg0); 
        }
    }
    /**
     * Forwards a click on the confirm container to confirmContacts; the container's enabled state
     * comes separately from the view state.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmContacts(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelViewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
