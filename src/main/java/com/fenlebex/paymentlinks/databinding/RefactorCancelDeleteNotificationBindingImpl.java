/*
 * Binds refactor_cancel_delete_notification: title and subtitle are the texts of the two lines of
 * the notification card.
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
 * No layouts are included here; sViewsWithIds gives the two views that carry no expression fixed
 * slots 3 and 4 in the bindings array, after the root in slot 0 and the two text views reached
 * through their binding tags in slots 1 and 2.
 */
public class RefactorCancelDeleteNotificationBindingImpl extends RefactorCancelDeleteNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewLinkNotificationPaymentLinks, 3);
        sViewsWithIds.put(R.id.appCompatImageView3NotificationPaymentLinks, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RefactorCancelDeleteNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns a 5-slot array filled from the
        // id table and the binding tags; the private constructor then casts each slot to its view
        // type, so a slot holding a view of another type fails there with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefactorCancelDeleteNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are only needed while mapBindings places the views, so they are cleared
        // from the root and both text views afterwards.
        this.mboundView0.setTag(null);
        this.txvIdLinkNotificationPaymentLinks.setTag(null);
        this.txvDateLinkNotificationPaymentLinks.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so both texts are written once even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-rebind bit and both masks in
                // executeBindings contain it, so flags already set would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, since a setter can run
            // on another thread than the binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts are unchecked, so a non-String value for either id throws ClassCastException;
        // any other id returns false without touching state.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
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
            // ORing keeps flags from earlier calls: setSubtitle then setTitle before the next pass
            // leaves 0x3, and one pass writes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // requestRebind only schedules the pass, so several setters in a row still lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        if ((dirtyFlags & 0x5L) != 0) {
        }
        if ((dirtyFlags & 0x6L) != 0) {
        }
        // 0x5 is title or full rebind, 0x6 is subtitle or full rebind. Example: after setTitle
        // alone the flags are 0x1; 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so only
        // txvIdLinkNotificationPaymentLinks is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvIdLinkNotificationPaymentLinks, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDateLinkNotificationPaymentLinks, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
