/*
 * Binds item_scheduled_finished_massive_order from its data: the send date, the links text and a
 * progress bar of the paid references over all references, coloured by the order status. The
 * adapter sets the amount itself.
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
 * Concrete binding for the scheduled or finished send row. setData stores the reference and raises
 * the data flag; the next executeBindings reads the reference and writes two texts and a progress
 * bar.
 */
public class ItemScheduledFinishedMassiveOrderBindingImpl extends ItemScheduledFinishedMassiveOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views the caller touches are found by id, in slots 4 and 5. Slots 1 to 3
        // hold the bound date, links and progress views, and slot 0 holds the root, so the array
        // needs 6 entries.
        sViewsWithIds.put(R.id.cardViewMassiveOrderItemt, 4);
        sViewsWithIds.put(R.id.txvMassiveOrderAmount, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ItemScheduledFinishedMassiveOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all six slots in one walk, then passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScheduledFinishedMassiveOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass only takes the card (slot 4) and the amount (slot 5); the bound views are
        // kept as private fields below.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        // Each bound view's tag is cleared once it has been assigned from its slot.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, to schedule the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag here, because bit 0 is taken by data. Setting
                // it alone still satisfies the 0x3 mask in executeBindings, so a full invalidation
                // rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after each setData.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted, and the value is cast to ReferenceDataInView, so an object of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ReferenceDataInView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, then bit 0 is OR-ed in so that a pending
     * invalidate-all bit is kept.
     */
    @Override
    public void setData(@Nullable com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ReferenceDataInView Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the data property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The data is held as a plain variable, not an observed field, so a change inside
     * ReferenceDataInView does not trigger a rebind; setData has to be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock, so a setData on another thread after
            // this point marks a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once into a local, so every getter below uses the same reference for the
        // whole pass.
        com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ReferenceDataInView data = mData;
        java.lang.String dataDate = null;
        java.lang.String dataLinksValue = null;
        int dataPaidReference = 0;
        int dataPendingPaymentReference = 0;
        java.lang.String dataOrderStatus = null;

        // 0x3 covers both the data bit and the invalidate-all bit. When data is null the strings
        // stay null and both counts stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataDate = data.getDate();
                }
                if (data != null) {
                    dataLinksValue = data.getLinksValue();
                }
                if (data != null) {
                    dataPaidReference = data.getPaidReference();
                }
                if (data != null) {
                    dataPendingPaymentReference = data.getPendingPaymentReference();
                }
                if (data != null) {
                    dataOrderStatus = data.getOrderStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, both texts receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLinksValue);
            // The bar's maximum is paid plus pending; for example 3 paid and 2 pending give a
            // maximum of 5 and a progress of 3. The int sum wraps if it exceeds Integer.MAX_VALUE,
            // and null data gives a maximum and progress of 0.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.setMaxProgress(this.mboundView3, dataPaidReference + dataPendingPaymentReference);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.setProgressBar(this.mboundView3, dataPaidReference);
            // The order status string, which is null when data is null, is handed to the adapter
            // to choose the bar's drawable.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.setProgressDrawable(this.mboundView3, dataOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
