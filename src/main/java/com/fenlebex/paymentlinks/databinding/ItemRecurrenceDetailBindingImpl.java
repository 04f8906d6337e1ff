/*
 * Maps the views of item_recurrence_detail by id; nothing is bound.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Concrete binding for the recurrence card. It finds its eleven id'd views once and binds no data.
 */
public class ItemRecurrenceDetailBindingImpl extends ItemRecurrenceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 11 and the root LinearLayout takes slot 0, so mapBindings needs
        // 12 entries.
        sViewsWithIds.put(R.id.cardViewRecurrenceDetailItem, 1);
        sViewsWithIds.put(R.id.imgvCalendarRecurrenceDetail, 2);
        sViewsWithIds.put(R.id.txvSendDate, 3);
        sViewsWithIds.put(R.id.txvAmountDetailValue, 4);
        sViewsWithIds.put(R.id.imgvExpiredRecurrenceClock, 5);
        sViewsWithIds.put(R.id.txvExpiredDateRecurrence, 6);
        sViewsWithIds.put(R.id.imgvRecurrenceViewed, 7);
        sViewsWithIds.put(R.id.txvViewValue, 8);
        sViewsWithIds.put(R.id.constraintStatusRecurrenceDetailContainer, 9);
        sViewsWithIds.put(R.id.imgvRecurrenceDetailDotImage, 10);
        sViewsWithIds.put(R.id.txvRecurrenceDetailStatus, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecurrenceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array in one walk of the tree, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRecurrenceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order: the card from slot 1, then the container from slot 9,
        // then the calendar icon from slot 2. Any change to the superclass parameters must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it has been placed in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the card can be mapped back to it.
        setRootTag(root);
        // Runs last, once every field is set, to schedule the first bind pass.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit, overwriting the rest, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first bind pass resets the flags.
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
     * Accepts any id without storing it, because the card declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and zeroes them under the same lock as invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
