/*
 * Typed handle on bottomsheet_recurrence_detail_filters: one text view per recurrence status filter,
 * the clean and apply actions, and the filters and viewEvents variables the layout binds.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters;
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersBottomSheetEvents;

/**
 * Abstract class: a subclass supplies the two variable setters and the binding logic. This class
 * holds the view references and the factory methods.
 */
public abstract class BottomsheetRecurrenceDetailFiltersBinding extends ViewDataBinding {
  /**
   * Held as a TextView, not a button type, so code using it gets only TextView methods.
   */
  @NonNull
  public final TextView btnApplyFilters;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView txvCancelPaidFilters;

  @NonNull
  public final TextView txvCanceledFilters;

  @NonNull
  public final TextView txvCleanFilters;

  @NonNull
  public final TextView txvExpiredFilters;

  @NonNull
  public final TextView txvInactiveFilters;

  /**
   * Code using the binding must refer to this view by the exact spelling txvPaidFlters.
   */
  @NonNull
  public final TextView txvPaidFlters;

  @NonNull
  public final TextView txvPendingPaidFilters;

  @NonNull
  public final TextView txvPendingSendFilters;

  @NonNull
  public final TextView txvSentFilters;

  @NonNull
  public final TextView txvStatusTitleIndividualPaymentLinks;

  /**
   * This is a separate view from txvStatusTitleIndividualPaymentLinks. The two names differ only
   * in the case of one letter, so mixing them up still compiles.
   */
  @NonNull
  public final TextView txvStatusTitleIndividualPaymentlinks;

  @NonNull
  public final View viewDividerFilters;

  /**
   * Defaults to null. It is protected, so outside code reads it through getViewEvents.
   */
  @Bindable
  protected RecurrencesFiltersBottomSheetEvents mViewEvents;

  /**
   * Same as mViewEvents: defaults to null and is read through getFilters.
   */
  @Bindable
  protected RecurrencesFilters mFilters;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Each view is stored once,
   * since the fields are final.
   */
  protected BottomsheetRecurrenceDetailFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApplyFilters, Guideline guideline23, Guideline guideline24,
      Guideline guideline25, TextView txvCancelPaidFilters, TextView txvCanceledFilters,
      TextView txvCleanFilters, TextView txvExpiredFilters, TextView txvInactiveFilters,
      TextView txvPaidFlters, TextView txvPendingPaidFilters, TextView txvPendingSendFilters,
      TextView txvSentFilters, TextView txvStatusTitleIndividualPaymentLinks,
      TextView txvStatusTitleIndividualPaymentlinks, View viewDividerFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.txvCancelPaidFilters = txvCancelPaidFilters;
    this.txvCanceledFilters = txvCanceledFilters;
    this.txvCleanFilters = txvCleanFilters;
    this.txvExpiredFilters = txvExpiredFilters;
    this.txvInactiveFilters = txvInactiveFilters;
    this.txvPaidFlters = txvPaidFlters;
    this.txvPendingPaidFilters = txvPendingPaidFilters;
    this.txvPendingSendFilters = txvPendingSendFilters;
    this.txvSentFilters = txvSentFilters;
    this.txvStatusTitleIndividualPaymentLinks = txvStatusTitleIndividualPaymentLinks;
    this.txvStatusTitleIndividualPaymentlinks = txvStatusTitleIndividualPaymentlinks;
    this.viewDividerFilters = viewDividerFilters;
  }

  /**
   * The setter is abstract, so its effect on the views depends on the subclass; the getter below
   * only reads the stored field.
   */
  public abstract void setViewEvents(@Nullable RecurrencesFiltersBottomSheetEvents viewEvents);

  @Nullable
  public RecurrencesFiltersBottomSheetEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setFilters(@Nullable RecurrencesFilters filters);

  @Nullable
  public RecurrencesFilters getFilters() {
    return mFilters;
  }

  @NonNull
  public static BottomsheetRecurrenceDetailFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetRecurrenceDetailFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns it already wrapped in its binding.
    return ViewDataBinding.<BottomsheetRecurrenceDetailFiltersBinding>inflateInternal(inflater, R.layout.bottomsheet_recurrence_detail_filters, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetRecurrenceDetailFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetRecurrenceDetailFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root element's layout_ attributes are not resolved against
    // any parent here.
    return ViewDataBinding.<BottomsheetRecurrenceDetailFiltersBinding>inflateInternal(inflater, R.layout.bottomsheet_recurrence_detail_filters, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static BottomsheetRecurrenceDetailFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetRecurrenceDetailFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on the layout id and returns the general binding type, hence the
    // cast.
    return (BottomsheetRecurrenceDetailFiltersBinding)bind(component, view, R.layout.bottomsheet_recurrence_detail_filters);
  }
}
