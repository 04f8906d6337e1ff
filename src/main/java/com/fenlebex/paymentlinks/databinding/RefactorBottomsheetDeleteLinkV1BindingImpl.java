/*
 * Wires the v1 delete-link bottom sheet so that the "yes" card calls the handler's
 * onClickDeleteLink and the "no" card calls onClickHideDeleteBottomsheetLink. setViewEvents stores
 * the handler, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock, then attaches two reusable listener objects to
 * the current handler, or clears the cards' listeners when the handler is null. All dirty state
 * sits in mDirtyFlags and is guarded by synchronizing on this instance.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorDeleteBottomSheetEvents;

public class RefactorBottomsheetDeleteLinkV1BindingImpl extends RefactorBottomsheetDeleteLinkV1Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 3 to 5 of the 6-slot bindings array; the root and the two cards take
    // slots 0 to 2.
    sViewsWithIds.put(R.id.txvStatusTitleBsDeleteLinkPaymentLinks, 3);
    sViewsWithIds.put(R.id.txvButtonDeleteTitleBsDeleteLinkPaymentLinks, 4);
    sViewsWithIds.put(R.id.txvNoTitleBsDeleteLinkPaymentLinks, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private OnClickListenerImpl mViewEventsOnClickDeleteLinkAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mViewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener;

  /**
   * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll
   * narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public RefactorBottomsheetDeleteLinkV1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RefactorBottomsheetDeleteLinkV1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes the "no" card and slot 1 the "yes" card. Slot 4 maps to the delete-title
    // text, slot 5 to the "no" text and slot 3 to the status text, matching the ids registered in
    // sViewsWithIds.
    super(bindingComponent, root, 0, (CardView) bindings[2], (CardView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
    this.cardViewNoBsDeleteLinkPaymentLinks.setTag(null);
    this.cardViewYesBsDeleteLinkPaymentLinks.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the tags are cleared, the root is tagged so that a later bind(view) can find this
    // binding from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind; executeBindings tests the mask 0x3, so this bit alone
        // rewires both cards.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewEvents == variableId) {
      // A variable of any other type throws ClassCastException at this cast instead of being
      // ignored.
      setViewEvents((com.fenlebex.paymentlinks.mvi.version1.state.RefactorDeleteBottomSheetEvents) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewEvents(@Nullable RefactorDeleteBottomSheetEvents ViewEvents) {
    this.mViewEvents = ViewEvents;
    synchronized(this) {
      // ORs in the bit so that a pending full invalidation (0x2) is kept alongside the handler
      // change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewEvents);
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
      // Clearing the bits inside the lock lets a concurrent setViewEvents mark the binding dirty
      // again for a later pass.
      mDirtyFlags = 0;
    }

    OnClickListenerImpl viewEventsOnClickDeleteLinkAndroidViewViewOnClickListener = null;
    RefactorDeleteBottomSheetEvents viewEvents = mViewEvents;
    OnClickListenerImpl1 viewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With no handler both locals stay null, which removes the click listeners from both cards
      // below.
      if (viewEvents != null) {
        // read viewEvents::onClickDeleteLink
        if (this.mViewEventsOnClickDeleteLinkAndroidViewViewOnClickListener == null){
            this.mViewEventsOnClickDeleteLinkAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        viewEventsOnClickDeleteLinkAndroidViewViewOnClickListener = this.mViewEventsOnClickDeleteLinkAndroidViewViewOnClickListener;
        // setValue returns the same cached object with its target replaced, so one listener
        // instance serves every rebind.
        viewEventsOnClickDeleteLinkAndroidViewViewOnClickListener = viewEventsOnClickDeleteLinkAndroidViewViewOnClickListener.setValue(viewEvents);
        // read viewEvents::onClickHideDeleteBottomsheetLink
        if (this.mViewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener == null){
            this.mViewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        viewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener = this.mViewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener;
        viewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener = viewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener.setValue(viewEvents);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The "no" card closes the sheet through onClickHideDeleteBottomsheetLink; the "yes" card
      // calls onClickDeleteLink.
      this.cardViewNoBsDeleteLinkPaymentLinks.setOnClickListener(viewEventsOnClickHideDeleteBottomsheetLinkAndroidViewViewOnClickListener);
      this.cardViewYesBsDeleteLinkPaymentLinks.setOnClickListener(viewEventsOnClickDeleteLinkAndroidViewViewOnClickListener);
    }
  }
  public static class OnClickListenerImpl implements View.OnClickListener {
    private RefactorDeleteBottomSheetEvents value;

    public OnClickListenerImpl setValue(RefactorDeleteBottomSheetEvents value) {
      this.value = value;
      // A null value yields a null listener, so no listener is ever installed that holds a null
      // target.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view through to the handler that was current at the last bind.
      this.value.onClickDeleteLink(arg0);
    }
  }

  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private RefactorDeleteBottomSheetEvents value;

    public OnClickListenerImpl1 setValue(RefactorDeleteBottomSheetEvents value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view through to the handler's hide callback.
      this.value.onClickHideDeleteBottomsheetLink(arg0);
    }
  }
}
