/*
 * Puts the sale map binding into effect by finding its views, keeping dirty bits, and attaching
 * three click handlers from the events object. setViewEvents stores the object, sets bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and, when bit
 * 0x1 or 0x4 is set, points the close image, share image and inner container at listener objects
 * that forward to hideFragment, shareLocation and openGoogleMaps. The listener objects are created
 * once and reused on later passes with the new events object. A null events object clears all
 * three handlers.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorFragmentSaleMapBindingImpl extends RefactorFragmentSaleMapBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding indices 4 to 8; the views at indices 0 to 3 are found by tag
        // instead, and the constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintToolbarSaleMapPaymentLinks, 4);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitleSaleMapPaymentLinks, 5);
        sViewsWithIds.put(R.id.myMapViewSaleMapPaymentLinks, 6);
        sViewsWithIds.put(R.id.imageView3SaleMapPaymentLinks, 7);
        sViewsWithIds.put(R.id.txvMapsTitleSaleMapPaymentLinks, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner container whose clicks go to openGoogleMaps; unlike the other bound views it is
     * not exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    private RefactorFragmentSaleMapBindingImpl.OnClickListenerImpl mViewEventsOpenGoogleMapsAndroidViewViewOnClickListener;
    /**
     * These cached listener objects are reused on every rebind so that a new events object
     * replaces their target without allocating again.
     */
    private RefactorFragmentSaleMapBindingImpl.OnClickListenerImpl1 mViewEventsShareLocationAndroidViewViewOnClickListener;
    private RefactorFragmentSaleMapBindingImpl.OnClickListenerImpl2 mViewEventsHideFragmentAndroidViewViewOnClickListener;

    public RefactorFragmentSaleMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RefactorFragmentSaleMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots must line up with the base constructor's parameter order. A local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.imgvFinishPaymentVoucherSaleMapPaymentLinks.setTag(null);
        this.imgvShareMapSaleMapPaymentLinks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first binding pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. It replaces the all-ones starting value with only the
                // 0x4 bit, which the mask 0x5 in executeBindings still picks up.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether or not executeBindings would act on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell it was
        // ignored.
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0x1 under the lock so a pass already in progress
     * cannot lose the change, then notifies observers and schedules a rebind.
     */
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so it never triggers
     * executeBindings.
     */
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever marks the binding
        // dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A bit set by a setter after this point starts
            // another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewEventsOpenGoogleMapsAndroidViewViewOnClickListener = null;
        // Read once so both blocks below work from the same events object even if a setter runs
        // meanwhile.
        com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsShareLocationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsHideFragmentAndroidViewViewOnClickListener = null;

        // 0x5 combines the viewEvents bit 0x1 and the initial bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x5 = 4, so the block runs. Flags of 0x2 alone give 0, so it is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // When viewEvents is null the three locals stay null, so the assignments below
                // remove any earlier handlers.
                if (viewEvents != null) {
                    // read viewEvents::openGoogleMaps
                    viewEventsOpenGoogleMapsAndroidViewViewOnClickListener = (((mViewEventsOpenGoogleMapsAndroidViewViewOnClickListener == null) ? (mViewEventsOpenGoogleMapsAndroidViewViewOnClickListener = new RefactorFragmentSaleMapBindingImpl.OnClickListenerImpl()) : mViewEventsOpenGoogleMapsAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::shareLocation
                    viewEventsShareLocationAndroidViewViewOnClickListener = (((mViewEventsShareLocationAndroidViewViewOnClickListener == null) ? (mViewEventsShareLocationAndroidViewViewOnClickListener = new RefactorFragmentSaleMapBindingImpl.OnClickListenerImpl1()) : mViewEventsShareLocationAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::hideFragment
                    viewEventsHideFragmentAndroidViewViewOnClickListener = (((mViewEventsHideFragmentAndroidViewViewOnClickListener == null) ? (mViewEventsHideFragmentAndroidViewViewOnClickListener = new RefactorFragmentSaleMapBindingImpl.OnClickListenerImpl2()) : mViewEventsHideFragmentAndroidViewViewOnClickListener).setValue(viewEvents));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Close image goes to hideFragment, share image to shareLocation, and inner container
            // to openGoogleMaps. Each view passes itself to the handler.
            this.imgvFinishPaymentVoucherSaleMapPaymentLinks.setOnClickListener(viewEventsHideFragmentAndroidViewViewOnClickListener);
            this.imgvShareMapSaleMapPaymentLinks.setOnClickListener(viewEventsShareLocationAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewEventsOpenGoogleMapsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null target, so the caller installs no listener rather than
         * one with nothing to call.
         */
        private com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; value is whatever the last setValue stored.
            this.value.openGoogleMaps(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to shareLocation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareLocation(arg0); 
        }
    }
    /**
     * Same pattern but forwards to hideFragment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideFragment(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
