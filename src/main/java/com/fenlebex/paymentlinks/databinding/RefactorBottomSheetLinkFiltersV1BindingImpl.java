/*
 * Binds five nullable Boolean status flags and a nullable events handler to a bottom sheet that
 * holds five status chips, a clean-filters text and a continue button. Each setter stores its
 * value, sets one bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. A true flag gives its chip the accent text color and the primary button background,
 * while false or null gives the primary color and the rounded base background. Clicks go to the
 * handler through cached listener objects.
 */
package com.fenlebex.paymentlinks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorFiltersBottomSheetEvents;

public class RefactorBottomSheetLinkFiltersV1BindingImpl
    extends
        RefactorBottomSheetLinkFiltersV1Binding {

  /**
   * Stays null because the layout includes no other layouts, so mapBindings has no included
   * bindings to build.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Lists views that only need an id lookup and have no binding expression; the status title is
   * placed in slot 8, the last view handed to the superclass.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txvStatusTitleBottomSheetPayment, 8);
  }
  /**
   * Root view of the sheet, taken from slot 0 of the mapped bindings; it is held here but no
   * expression updates it.
   */
  @NonNull private final ConstraintLayout mboundView0;

  // cached click listeners, reused across rebinds
  private OnClickListenerImpl mCancelLinkClickListener;
  /**
   * Each listener below is created the first time a non-null handler is bound and is then kept, so
   * later rebinds only retarget it through setValue.
   */
  private OnClickListenerImpl1 mPaymentOutLinkClickListener;
  private OnClickListenerImpl2 mCleanFiltersClickListener;
  private OnClickListenerImpl3 mSentLinkClickListener;
  private OnClickListenerImpl4 mExpiredLinkClickListener;
  private OnClickListenerImpl5 mContinueFiltersClickListener;
  private OnClickListenerImpl6 mPendingLinkClickListener;

  /**
   * Bit 0x1 marks expired, 0x2 cancel, 0x4 viewEvents, 0x8 paymentOut, 0x10 pending and 0x20 sent.
   * Bit 0x40 asks for a full rebind, and every mask tested in executeBindings includes it, so a
   * full rebind refreshes all views.
   */
  private long mDirtyFlags = -1L;

  public RefactorBottomSheetLinkFiltersV1BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
    // The 9 is the number of view slots, 0 through 8, that mapBindings fills; the private
    // constructor reads exactly those indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RefactorBottomSheetLinkFiltersV1BindingImpl(DataBindingComponent bindingComponent,
                                                      View root,
                                                      Object[] bindings) {
    // The 0 means no observable fields are watched. The views must be passed in the order the
    // superclass constructor expects, because each slot index belongs to one view and a swap would
    // bind styling or clicks to the wrong chip.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
    );
    // Tags that marked bound views in the layout are cleared once the views are captured, so they
    // are not mistaken for binding markers later.
    this.btnBottomSheetContinueBottomsheetPayment.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txvCancelStatusBottomsheetPayment.setTag(null);
    this.txvCleanFiltersBottomsheetPayment.setTag(null);
    this.txvExpiredStatusBottomsheetPayment.setTag(null);
    this.txvPendingPaidStatusBottomsheetPayment.setTag(null);
    this.txvPendingSendStatusBottomsheetPayment.setTag(null);
    this.txvSentStatusBottomsheetPayment.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll schedules the first pass.
    // Until any setter runs, every flag unboxes to false, so all chips start in the unselected
    // style with no click listeners.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR is enough here, because 0x40 alone makes every group in
      // executeBindings run.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Reports pending work whenever any dirty bit is set; there are no child bindings to ask as
   * well.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches a variable id to its typed setter and returns false for ids this layout does not
   * declare. A value of the wrong type fails on the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.expired == variableId) {
      setExpired((Boolean) variable);
    }
    else if (BR.cancel == variableId) {
      setCancel((Boolean) variable);
    }
    else if (BR.viewEvents == variableId) {
      setViewEvents((RefactorFiltersBottomSheetEvents) variable);
    }
    else if (BR.paymentOut == variableId) {
      setPaymentOut((Boolean) variable);
    }
    else if (BR.pending == variableId) {
      setPending((Boolean) variable);
    }
    else if (BR.sent == variableId) {
      setSent((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows the same steps: write the field, set its own dirty bit under the lock,
   * notify listeners of the property, then request a rebind. The field itself is written outside
   * the lock and is read once at the start of executeBindings.
   */
  @Override
  public void setExpired(@Nullable Boolean Expired) {
    this.mExpired = Expired;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.expired);
    super.requestRebind();
  }
  @Override
  public void setCancel(@Nullable Boolean Cancel) {
    this.mCancel = Cancel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cancel);
    super.requestRebind();
  }
  @Override
  public void setViewEvents(@Nullable RefactorFiltersBottomSheetEvents ViewEvents) {
    this.mViewEvents = ViewEvents;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewEvents);
    super.requestRebind();
  }
  @Override
  public void setPaymentOut(@Nullable Boolean PaymentOut) {
    this.mPaymentOut = PaymentOut;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.paymentOut);
    super.requestRebind();
  }
  @Override
  public void setPending(@Nullable Boolean Pending) {
    this.mPending = Pending;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.pending);
    super.requestRebind();
  }
  @Override
  public void setSent(@Nullable Boolean Sent) {
    this.mSent = Sent;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.sent);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so a field change never marks anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and zeroed in one locked step. A setter that runs during this pass then
    // marks work for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each input is read once into a local so the whole pass works on one consistent set of
    // values.
    java.lang.Boolean expired = mExpired;
    java.lang.Boolean cancel = mCancel;
    RefactorFiltersBottomSheetEvents viewEvents = mViewEvents;
    java.lang.Boolean paymentOut = mPaymentOut;
    java.lang.Boolean pending = mPending;
    java.lang.Boolean sent = mSent;
    boolean expiredUnboxed = false;
    boolean cancelUnboxed = false;
    boolean paymentOutUnboxed = false;
    boolean pendingUnboxed = false;
    boolean sentUnboxed = false;
    int expiredTextColor = 0;
    int cancelTextColor = 0;
    int paymentOutTextColor = 0;
    int pendingTextColor = 0;
    int sentTextColor = 0;
    Drawable expiredBackground = null;
    Drawable cancelBackground = null;
    Drawable paymentOutBackground = null;
    Drawable pendingBackground = null;
    Drawable sentBackground = null;
    View.OnClickListener viewEventsOnClickContinueFilters = null;
    View.OnClickListener viewEventsOnClickCancelLink = null;
    View.OnClickListener viewEventsOnClickPendingLink = null;
    View.OnClickListener viewEventsOnClickCleanFilters = null;
    View.OnClickListener viewEventsOnClickPaymentOutLink = null;
    View.OnClickListener viewEventsOnClickSentLink = null;
    View.OnClickListener viewEventsOnClickExpiredLink = null;

    // Takes the expired chip's style from the expired flag. For example, after setExpired(true)
    // the dirty bits are 0x1, and 0x1 & 0x41 is nonzero. safeUnbox returns true, so the chip gets
    // the accent color and the primary button drawable. After setExpired(null), safeUnbox returns
    // false and the chip falls back to the primary color and rounded drawable.
    if ((dirtyFlags & 0x41L) != 0) {
        expiredUnboxed = ViewDataBinding.safeUnbox(expired);
        if ((dirtyFlags & 0x41L) != 0) {
            if(expiredUnboxed) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
            }
        }
        expiredTextColor = ((expiredUnboxed) ? (getColorFromResource(txvExpiredStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvExpiredStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
        expiredBackground = ((expiredUnboxed) ? (AppCompatResources.getDrawable(txvExpiredStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (AppCompatResources.getDrawable(txvExpiredStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
    }
    // Same selection for the cancel chip, driven by the cancel flag and bit 0x2.
    if ((dirtyFlags & 0x42L) != 0) {
        cancelUnboxed = ViewDataBinding.safeUnbox(cancel);
        if ((dirtyFlags & 0x42L) != 0) {
            if(cancelUnboxed) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
            }
        }
        cancelBackground = ((cancelUnboxed) ? (AppCompatResources.getDrawable(txvCancelStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (AppCompatResources.getDrawable(txvCancelStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
        cancelTextColor = ((cancelUnboxed) ? (getColorFromResource(txvCancelStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvCancelStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
    }
    // Listeners are wired only for a non-null handler. With a null handler all seven locals stay
    // null, so the apply step below removes every click listener. For example, setViewEvents(null)
    // sets 0x4 and leaves the chips and buttons with no click listener.
    if ((dirtyFlags & 0x44L) != 0) {
            if (viewEvents != null) {
                // read viewEvents::onClickContinueFilters
                viewEventsOnClickContinueFilters = (((mContinueFiltersClickListener == null) ? (mContinueFiltersClickListener = new OnClickListenerImpl5()) : mContinueFiltersClickListener).setValue(viewEvents));
                // read viewEvents::onClickCancelLink
                viewEventsOnClickCancelLink = (((mCancelLinkClickListener == null) ? (mCancelLinkClickListener = new OnClickListenerImpl()) : mCancelLinkClickListener).setValue(viewEvents));
                // read viewEvents::onClickPendingLink
                viewEventsOnClickPendingLink = (((mPendingLinkClickListener == null) ? (mPendingLinkClickListener = new OnClickListenerImpl6()) : mPendingLinkClickListener).setValue(viewEvents));
                // read viewEvents::onClickCleanFilters
                viewEventsOnClickCleanFilters = (((mCleanFiltersClickListener == null) ? (mCleanFiltersClickListener = new OnClickListenerImpl2()) : mCleanFiltersClickListener).setValue(viewEvents));
                // read viewEvents::onClickPaymentOutLink
                viewEventsOnClickPaymentOutLink = (((mPaymentOutLinkClickListener == null) ? (mPaymentOutLinkClickListener = new OnClickListenerImpl1()) : mPaymentOutLinkClickListener).setValue(viewEvents));
                // read viewEvents::onClickSentLink
                viewEventsOnClickSentLink = (((mSentLinkClickListener == null) ? (mSentLinkClickListener = new OnClickListenerImpl3()) : mSentLinkClickListener).setValue(viewEvents));
                // read viewEvents::onClickExpiredLink
                viewEventsOnClickExpiredLink = (((mExpiredLinkClickListener == null) ? (mExpiredLinkClickListener = new OnClickListenerImpl4()) : mExpiredLinkClickListener).setValue(viewEvents));
            }
    }
    // The paymentOut flag, bit 0x8, styles the txvPendingSendStatusBottomsheetPayment chip.
    if ((dirtyFlags & 0x48L) != 0) {
        paymentOutUnboxed = ViewDataBinding.safeUnbox(paymentOut);
        if ((dirtyFlags & 0x48L) != 0) {
            if(paymentOutUnboxed) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000L;
            }
        }
        paymentOutTextColor = ((paymentOutUnboxed) ? (getColorFromResource(txvPendingSendStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvPendingSendStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
        paymentOutBackground = ((paymentOutUnboxed) ? (AppCompatResources.getDrawable(txvPendingSendStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (AppCompatResources.getDrawable(txvPendingSendStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
    }
    // The pending flag, bit 0x10, styles the txvPendingPaidStatusBottomsheetPayment chip.
    if ((dirtyFlags & 0x50L) != 0) {
        pendingUnboxed = ViewDataBinding.safeUnbox(pending);
        if ((dirtyFlags & 0x50L) != 0) {
            if(pendingUnboxed) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
        }
        pendingTextColor = ((pendingUnboxed) ? (getColorFromResource(txvPendingPaidStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvPendingPaidStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
        pendingBackground = ((pendingUnboxed) ? (AppCompatResources.getDrawable(txvPendingPaidStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (AppCompatResources.getDrawable(txvPendingPaidStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
    }
    // The sent flag, bit 0x20, styles the txvSentStatusBottomsheetPayment chip.
    if ((dirtyFlags & 0x60L) != 0) {
        sentUnboxed = ViewDataBinding.safeUnbox(sent);
        if ((dirtyFlags & 0x60L) != 0) {
            if(sentUnboxed) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
            }
        }
        sentTextColor = ((sentUnboxed) ? (getColorFromResource(txvSentStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorAccent)) : (getColorFromResource(txvSentStatusBottomsheetPayment, com.stella.design.support.R.color.designCoreColorPrimary)));
        sentBackground = ((sentUnboxed) ? (AppCompatResources.getDrawable(txvSentStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_primary_button)) : (AppCompatResources.getDrawable(txvSentStatusBottomsheetPayment.getContext(), com.stella.design.support.R.drawable.bg_base_rounded)));
    }
    // All seven listeners are applied together whenever the handler changes or a full rebind runs.
    // The clean-filters text and the continue button have no style flag, so this is their only
    // update.
    if ((dirtyFlags & 0x44L) != 0) {
        this.btnBottomSheetContinueBottomsheetPayment.setOnClickListener(viewEventsOnClickContinueFilters);
        this.txvCancelStatusBottomsheetPayment.setOnClickListener(viewEventsOnClickCancelLink);
        this.txvCleanFiltersBottomsheetPayment.setOnClickListener(viewEventsOnClickCleanFilters);
        this.txvExpiredStatusBottomsheetPayment.setOnClickListener(viewEventsOnClickExpiredLink);
        this.txvPendingPaidStatusBottomsheetPayment.setOnClickListener(viewEventsOnClickPendingLink);
        this.txvPendingSendStatusBottomsheetPayment.setOnClickListener(viewEventsOnClickPaymentOutLink);
        this.txvSentStatusBottomsheetPayment.setOnClickListener(viewEventsOnClickSentLink);
    }
    // Each apply block uses the same mask as the block that computed its values. If the masks
    // differed, a view could receive the default color 0 and a null background instead of computed
    // values.
    if ((dirtyFlags & 0x42L) != 0) {
        ViewBindingAdapter.setBackground(this.txvCancelStatusBottomsheetPayment, cancelBackground);
        this.txvCancelStatusBottomsheetPayment.setTextColor(cancelTextColor);
    }
    // Applies the expired chip's computed background and text color.
    if ((dirtyFlags & 0x41L) != 0) {
        ViewBindingAdapter.setBackground(this.txvExpiredStatusBottomsheetPayment, expiredBackground);
        this.txvExpiredStatusBottomsheetPayment.setTextColor(expiredTextColor);
    }
    // Applies the pending flag's styling to txvPendingPaidStatusBottomsheetPayment.
    if ((dirtyFlags & 0x50L) != 0) {
        ViewBindingAdapter.setBackground(this.txvPendingPaidStatusBottomsheetPayment, pendingBackground);
        this.txvPendingPaidStatusBottomsheetPayment.setTextColor(pendingTextColor);
    }
    // Applies the paymentOut flag's styling to txvPendingSendStatusBottomsheetPayment.
    if ((dirtyFlags & 0x48L) != 0) {
        ViewBindingAdapter.setBackground(this.txvPendingSendStatusBottomsheetPayment, paymentOutBackground);
        this.txvPendingSendStatusBottomsheetPayment.setTextColor(paymentOutTextColor);
    }
    // Applies the sent flag's styling to txvSentStatusBottomsheetPayment.
    if ((dirtyFlags & 0x60L) != 0) {
        ViewBindingAdapter.setBackground(this.txvSentStatusBottomsheetPayment, sentBackground);
        this.txvSentStatusBottomsheetPayment.setTextColor(sentTextColor);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
    /**
     * Handler this listener forwards to; it is replaced on every rebind that reaches setValue with
     * a non-null handler.
     */
    private RefactorFiltersBottomSheetEvents value;
    /**
     * Returns null for a null handler so the caller can pass the result straight to
     * setOnClickListener and remove the listener. Otherwise it returns itself, keeping one
     * instance per action.
     */
    public OnClickListenerImpl5 setValue(RefactorFiltersBottomSheetEvents value) {
      this.value = value;
      return value == null ? null : this;
    }
    /**
     * Dereferences value without a check. This only works because the listener is attached only
     * when setValue received a non-null handler.
     */
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view to the continue action of the handler.
      this.value.onClickContinueFilters(arg0); 
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private RefactorFiltersBottomSheetEvents value;
    /**
     * Same null-to-null contract as the continue listener, used for the cancel chip.
     */
    public OnClickListenerImpl setValue(RefactorFiltersBottomSheetEvents value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards taps on the cancel chip to the handler's cancel-link action.
      this.value.onClickCancelLink(arg0); 
    }
  }
  public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
    private RefactorFiltersBottomSheetEvents value;
    public OnClickListenerImpl6 setValue(RefactorFiltersBottomSheetEvents value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards taps on txvPendingPaidStatusBottomsheetPayment, the chip styled by the pending
      // flag.
      this.value.onClickPendingLink(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private RefactorFiltersBottomSheetEvents value;
    public OnClickListenerImpl2 setValue(RefactorFiltersBottomSheetEvents value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards taps on the clean-filters text, which carries no selection styling of its own.
      this.value.onClickCleanFilters(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private RefactorFiltersBottomSheetEvents value;
    public OnClickListenerImpl1 setValue(RefactorFiltersBottomSheetEvents value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards taps on txvPendingSendStatusBottomsheetPayment, the chip styled by the paymentOut
      // flag.
      this.value.onClickPaymentOutLink(arg0); 
    }
  }
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private RefactorFiltersBottomSheetEvents value;
    public OnClickListenerImpl4 setValue(RefactorFiltersBottomSheetEvents value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards taps on the expired chip to the handler's expired-link action.
      this.value.onClickExpiredLink(arg0); 
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private RefactorFiltersBottomSheetEvents value;
    public OnClickListenerImpl3 setValue(RefactorFiltersBottomSheetEvents value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards taps on the sent chip to the handler's sent-link action.
      this.value.onClickSentLink(arg0); 
    }
  }
}
