/*
 * Wraps the recurrence-type bottom sheet layout, holding three cards and four text views plus a
 * bindable events handler that a subclass turns into click listeners. The static inflate and bind
 * factories all end in ViewDataBinding with the refactor_bottomsheet_recurrence_type layout. The
 * overloads without a component pass DataBindingUtil's default component. Callers inflate or bind
 * first, then call setViewEvents so the cards get their listeners on the next binding pass.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetEvents;

public abstract class RefactorBottomsheetRecurrenceTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDaysBScPaymentlinks;

  @NonNull
  public final CardView cardViewMonthsBsPaymentLinks;

  @NonNull
  public final CardView cardViewNoBsCancelLinkPaymentLinks;

  @NonNull
  public final TextView txvButtonDeleteTitleBsCancelLinkPaymentLinks;

  @NonNull
  public final TextView txvMonthsTitleBsPaymentLinks;

  @NonNull
  public final TextView txvNoTitleBsCancelLinkPaymentLinks;

  @NonNull
  public final TextView txvRecurrenceTitleBsPaymentLinks;

  /**
   * Handler read when bindings execute; while it is null, the cards carry no click listeners.
   */
  @Bindable
  protected RefactorRecurrenceTypeBottomSheetEvents mViewEvents;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  protected RefactorBottomsheetRecurrenceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewDaysBScPaymentlinks,
      CardView cardViewMonthsBsPaymentLinks, CardView cardViewNoBsCancelLinkPaymentLinks,
      TextView txvButtonDeleteTitleBsCancelLinkPaymentLinks,
      TextView txvMonthsTitleBsPaymentLinks, TextView txvNoTitleBsCancelLinkPaymentLinks,
      TextView txvRecurrenceTitleBsPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDaysBScPaymentlinks = cardViewDaysBScPaymentlinks;
    this.cardViewMonthsBsPaymentLinks = cardViewMonthsBsPaymentLinks;
    this.cardViewNoBsCancelLinkPaymentLinks = cardViewNoBsCancelLinkPaymentLinks;
    this.txvButtonDeleteTitleBsCancelLinkPaymentLinks = txvButtonDeleteTitleBsCancelLinkPaymentLinks;
    this.txvMonthsTitleBsPaymentLinks = txvMonthsTitleBsPaymentLinks;
    this.txvNoTitleBsCancelLinkPaymentLinks = txvNoTitleBsCancelLinkPaymentLinks;
    this.txvRecurrenceTitleBsPaymentLinks = txvRecurrenceTitleBsPaymentLinks;
  }

  /**
   * Implementations must store the handler and schedule a rebind, since the listeners are only
   * replaced during a binding pass.
   */
  public abstract void setViewEvents(
      @Nullable RefactorRecurrenceTypeBottomSheetEvents viewEvents);

  @Nullable
  public RefactorRecurrenceTypeBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  /**
   * Default-component form of the inflater below; with attachToRoot false the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static RefactorBottomsheetRecurrenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorBottomsheetRecurrenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the returned binding; the layout resource decides which
    // concrete binding inflateInternal builds.
    return ViewDataBinding.<RefactorBottomsheetRecurrenceTypeBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_recurrence_type, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorBottomsheetRecurrenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so parent layout parameters are not applied to the
   * root.
   */
  @Deprecated
  @NonNull
  public static RefactorBottomsheetRecurrenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefactorBottomsheetRecurrenceTypeBinding>inflateInternal(inflater, R.layout.refactor_bottomsheet_recurrence_type, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout; the view must be the layout's root for
   * the cast below to hold.
   */
  public static RefactorBottomsheetRecurrenceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorBottomsheetRecurrenceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RefactorBottomsheetRecurrenceTypeBinding)bind(component, view, R.layout.refactor_bottomsheet_recurrence_type);
  }
}
