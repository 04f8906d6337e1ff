/*
 * Binds refactor_bottomsheet_group_created_status_paymentlinks: title is the text of the message and
 * status picks the success or failure part of the result animation.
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
 * Keeps the root, the animation view and the title text privately, and passes the finish button to
 * the base class. setTitle and setStatus each store their value, set their own dirty bit and
 * schedule a rebind; executeBindings then updates only the views whose bits are set. invalidateAll
 * sets a third bit that both checks include, which forces both views to refresh.
 */
public class RefactorBottomsheetGroupCreatedStatusPaymentlinksBindingImpl extends RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; the animation and text view are found by their binding
        // tags at slots 1 and 2, so the array has 4 slots with the root at 0.
        sViewsWithIds.put(R.id.btnFinishGroupCratedLinkPaymentLinks, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RefactorBottomsheetGroupCreatedStatusPaymentlinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefactorBottomsheetGroupCreatedStatusPaymentlinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 and 0x6 masks, so the next pass sets both the text and
                // the animation.
                mDirtyFlags = 0x4L;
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
        // Ids other than title and status return false; a value of the wrong type fails the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.status == variableId) {
            setStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks only the title; OR-ing leaves a pending status bit as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable java.lang.Boolean Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x2 marks only the status; OR-ing keeps a pending title change too.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set meanwhile is used now
        // and also triggers one more pass.
        java.lang.String title = mTitle;
        java.lang.Boolean status = mStatus;

        if ((dirtyFlags & 0x5L) != 0) {
        }
        if ((dirtyFlags & 0x6L) != 0) {
        }
        // Example: setTitle alone gives dirtyFlags 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only the text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null status into false, so an unset status is passed on as false.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.showResultGroupCreated(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(status));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
