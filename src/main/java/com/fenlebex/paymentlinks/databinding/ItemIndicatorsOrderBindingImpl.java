/*
 * Fills the ItemIndicatorsOrderBinding fields from the inflated item_indicators_order tree and
 * supplies the link variable's setter. setVariable is the generic entry point: it routes the
 * BR.link id to setLink and rejects every other id. The dirty flag, read and written under
 * synchronized(this), tells hasPendingBindings whether executeBindings still has to run; that
 * method only clears it.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;
import com.fenlebex.repository.io.paymentlinks.get_links.Link;

public class ItemIndicatorsOrderBindingImpl extends ItemIndicatorsOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 cover the card and its contents; slot 0 is the root, so mapBindings gets an
    // array size of 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardViewIndicatorsPaymentLinks, 1);
    sViewsWithIds.put(R.id.viewItemPaidLinks, 2);
    sViewsWithIds.put(R.id.layoutItemPaidLinks, 3);
    sViewsWithIds.put(R.id.txvPaidLinksIndicatorsPaymentLinks, 4);
    sViewsWithIds.put(R.id.txvLinksPaidValueDayPaymentLinks, 5);
    sViewsWithIds.put(R.id.viewItemPendingLinks, 6);
    sViewsWithIds.put(R.id.layoutItemPendingLinks, 7);
    sViewsWithIds.put(R.id.txvLinksPendingTitleDayPaymentLinks, 8);
    sViewsWithIds.put(R.id.txvLinksPendingValueDayPaymentLinks, 9);
    sViewsWithIds.put(R.id.guideline4, 10);
  }

  public ItemIndicatorsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemIndicatorsOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes constraintIndicatorsContainerItem, and slot 1 becomes the card.
    // Each remaining cast must match its id's slot in the table above, or a ClassCastException
    // follows.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[10]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (View) bindings[2]
        , (View) bindings[6]
        );
    this.constraintIndicatorsContainerItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means pending: here bit 0x2 is set, so hasPendingBindings stays true until
        // executeBindings zeroes the flag.
        mDirtyFlags = 0x2L;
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
    // Returns false for any other id so the caller can tell the variable does not belong to this
    // layout; a non-Link value passed for BR.link fails at the cast.
    if (BR.link == variableId) {
      setLink((Link) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLink(@Nullable Link Link) {
    // Only stores the reference: mDirtyFlags and requestRebind are left untouched, so
    // hasPendingBindings does not change on this call.
    this.mLink = Link;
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
