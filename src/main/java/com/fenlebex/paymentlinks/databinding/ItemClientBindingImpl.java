/*
 * Maps the views of item_client by id; nothing is bound.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

public class ItemClientBindingImpl extends ItemClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 8 follow the put order below; the root keeps slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutItemAddedPaymentLinks, 1);
        sViewsWithIds.put(R.id.txvNameContactPaymentLinks, 2);
        sViewsWithIds.put(R.id.imgvContact1Paymentlinks, 3);
        sViewsWithIds.put(R.id.txvTelephoneClientPaymentlinks, 4);
        sViewsWithIds.put(R.id.constraintLayoutContact2PaymentLinks, 5);
        sViewsWithIds.put(R.id.imgvContact2Paymentlinks, 6);
        sViewsWithIds.put(R.id.txvEmailClientPaymentlinks, 7);
        sViewsWithIds.put(R.id.imgvIcEditClientPaymentlinks, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus eight id'd views; a new slot number here needs the array
        // size raised with it, or mapBindings indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass's parameter order: 5 to
        // constraintLayoutContact2PaymentLinks, 1 to the item container, 3 and 6 to the contact
        // icons, 8 to the edit icon, then 7, 2 and 4 to the email, name and telephone text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to LinearLayout, so changing the layout's root type breaks this line.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Starts with one dirty bit and a scheduled pass that does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and dropped, since no variable is held.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a change event never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a concurrent invalidateAll's bit from being lost;
            // nothing else is written, so the views keep what callers set.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
