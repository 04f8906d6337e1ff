/*
 * Maps each view of item_group_header into the ItemGroupHeaderBinding fields and runs a binding
 * pass that has nothing to apply, since the layout declares no variables. The static id table
 * tells mapBindings which array slot each id fills, and the private constructor casts those slots
 * into the parent's fields. A dirty flag, guarded by synchronized(this), tracks whether a rebind
 * is still pending.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

public class ItemGroupHeaderBindingImpl extends ItemGroupHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the bindings array is the root view, so the ids start at 1; mapBindings is sized 6
    // to hold the root plus these five.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txvGroupsPaymentLinks, 1);
    sViewsWithIds.put(R.id.constraintLayoutShowMoreLess, 2);
    sViewsWithIds.put(R.id.txvSeeMoreGroupsPaymentLinks, 3);
    sViewsWithIds.put(R.id.imgvSeeMoreGroupsPaymentLinks, 4);
    sViewsWithIds.put(R.id.txvNoSelectEmptyGroup, 5);
  }

  public ItemGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 2 (the show-more/less container) fills the
    // second ConstraintLayout parameter, and slot 1 fills the title TextView.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.constraintLayout2.setTag(null);
    // Stores this binding on the root view so a later bind() on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings sets the
        // flag back to 0.
        mDirtyFlags = 0x1L;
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
      return variableSet;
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
