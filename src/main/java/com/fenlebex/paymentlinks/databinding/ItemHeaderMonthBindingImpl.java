/*
 * Fills the ItemHeaderMonthBinding fields from the inflated item_header_month tree and keeps the
 * root ConstraintLayout in a private field of its own, since the parent has none for it. The id
 * table gives mapBindings the slot for each view, and the private constructor casts the slots in.
 * A synchronized dirty flag records whether executeBindings still has to run; that method only
 * clears the flag.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

public class ItemHeaderMonthBindingImpl extends ItemHeaderMonthBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids start at slot 1 because slot 0 holds the root; the array size 4 passed to mapBindings is
    // the root plus these three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txvTotalByMonthTitle, 1);
    sViewsWithIds.put(R.id.txvTotalAmountValueByMonth, 2);
    sViewsWithIds.put(R.id.guideline35, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHeaderMonthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHeaderMonthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters come in reverse slot order: the guideline from slot 3, the amount from slot 2,
    // the title from slot 1.
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a pass of executeBindings is scheduled before
    // hasPendingBindings turns false.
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
