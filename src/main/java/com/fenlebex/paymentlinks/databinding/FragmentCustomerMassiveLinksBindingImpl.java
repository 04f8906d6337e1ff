/*
 * Binds fragment_customer_massive_links: the back area, the options icon and the filters card call
 * onClickFinish, onClickEdit and onClickFilters of viewEvents. The view model is only stored; the
 * fragment renders its state itself.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class FragmentCustomerMassiveLinksBindingImpl extends FragmentCustomerMassiveLinksBinding {

    /**
     * Stays null, so mapBindings resolves no included binding layouts for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 14 of the bindings array. Slots 0 to 3 are not listed
        // because mapBindings finds those views by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintToolbarLinksReportPaymentLinks, 4);
        sViewsWithIds.put(R.id.imgvFinishLinksReportPaymentLinks, 5);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitlePaymentLinks, 6);
        sViewsWithIds.put(R.id.guideline10, 7);
        sViewsWithIds.put(R.id.cardviewSearchLinksPaymentLinks, 8);
        sViewsWithIds.put(R.id.edtSearchLinkMainReportPaymentLinks, 9);
        sViewsWithIds.put(R.id.containerLinksReportPaymentLinks, 10);
        sViewsWithIds.put(R.id.txvIndividualLinksPaymentLinks, 11);
        sViewsWithIds.put(R.id.txvPaidLinksDayPaymentLinks, 12);
        sViewsWithIds.put(R.id.guideline12, 13);
        sViewsWithIds.put(R.id.rvCustomerPaymentLinks, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewEventsOnClickFinishAndroidViewViewOnClickListener;
    /**
     * Each listener field holds at most one instance. executeBindings creates it when it is first
     * needed and later repoints it with setValue, so a rebind does not allocate a new listener.
     */
    private OnClickListenerImpl1 mViewEventsOnClickEditAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewEventsOnClickFiltersAndroidViewViewOnClickListener;

    public FragmentCustomerMassiveLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: one slot for each view index from 0 to 14, all of
        // which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views. The 0 passed to super means no observable fields are registered,
     * which is why onFieldChange can return false unconditionally.
     */
    private FragmentCustomerMassiveLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the three clickable views removes the markers
        // mapBindings used to locate them.
        this.mboundView0.setTag(null);
        this.constraintLayoutBackButtonMainPl.setTag(null);
        this.imgvOptionPaymentLinks.setTag(null);
        this.cardViewOptionsMainReportPaymentLinks.setTag(null);
        // Registers this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Makes the first executeBindings run with bit 0x2 set, so the three listeners are applied
        // even if setViewEvents is never called; they stay null until viewEvents is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already falls in mask 0x3, so older bits
                // add nothing, and this also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setViewEvents, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false, and a value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive.CustomerMassiveLinksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents ViewEvents) {
        // Bit 0x1 makes the next pass rebuild all three listeners. For example, setViewEvents(e)
        // leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so each listener is pointed at e.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that viewEvents changed.
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive.CustomerMassiveLinksViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable slots were reserved (count 0 in the constructor), so no
        // field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during this pass then sets
        // fresh bits that trigger another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one value even if the field is replaced
        // meanwhile.
        com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsOnClickFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickEditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnClickFiltersAndroidViewViewOnClickListener = null;

        // Mask 0x3 combines the viewEvents bit and the invalidateAll bit, so either one recomputes
        // the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // When viewEvents is null the three locals stay null, and the setOnClickListener
                // calls below remove any listener installed by an earlier pass.
                if (viewEvents != null) {
                    // Reuses the cached listener and repoints it at viewEvents. setValue returns
                    // the listener itself because its argument here is non-null.
                    viewEventsOnClickFinishAndroidViewViewOnClickListener = (((mViewEventsOnClickFinishAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnClickFinishAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnClickEditAndroidViewViewOnClickListener = (((mViewEventsOnClickEditAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnClickEditAndroidViewViewOnClickListener).setValue(viewEvents));
                    viewEventsOnClickFiltersAndroidViewViewOnClickListener = (((mViewEventsOnClickFiltersAndroidViewViewOnClickListener == null) ? (mViewEventsOnClickFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsOnClickFiltersAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied under the same mask, so the click listeners are only reset on passes where
            // they may have changed.
            this.constraintLayoutBackButtonMainPl.setOnClickListener(viewEventsOnClickFinishAndroidViewViewOnClickListener);
            this.imgvOptionPaymentLinks.setOnClickListener(viewEventsOnClickEditAndroidViewViewOnClickListener);
            this.cardViewOptionsMainReportPaymentLinks.setOnClickListener(viewEventsOnClickFiltersAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to the RecurrencesListEvents it holds. executeBindings only calls setValue
     * with a non-null value, so an installed listener always has a target for onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFinish(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickEdit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEdit(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickFilters.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFilters(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
