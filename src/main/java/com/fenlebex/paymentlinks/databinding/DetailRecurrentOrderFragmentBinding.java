/*
 * Typed handle on the detail_recurrent_order_fragment layout: it exposes each view that has an id,
 * including the rvRecurrences list, as a final field and carries a RecurrencesListEvents and a
 * RecurrencesListViewModel variable. The static inflate or bind factories create the binding; the
 * caller then sets the two variables, which the getters return and which stay null until set.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents;
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewModel;

/**
 * Abstract because setEvents and setViewModel have no body here; inflate and bind return a
 * subclass that implements them.
 */
public abstract class DetailRecurrentOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewOptionsRecurrentOrder;

  /**
   * Declared as ConstraintLayout despite the cardView prefix; cast and lay it out by its declared
   * type.
   */
  @NonNull
  public final ConstraintLayout cardViewRecurrenceDetailItemMassive;

  @NonNull
  public final ConstraintLayout constraintContainerBackButtonDetailRecurrentOrder;

  @NonNull
  public final ConstraintLayout constraintLinksTitleAndFilters;

  @NonNull
  public final ConstraintLayout constraintOptionsContainer;

  @NonNull
  public final ConstraintLayout constraintToolbarDetailRecurrentOrder;

  /**
   * Guidelines only anchor other views; moving one shifts everything constrained to it.
   */
  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ImageView imgvCalendarRecurrenceDetailMassive;

  @NonNull
  public final ImageView imgvEditRecurrence;

  @NonNull
  public final ImageView imgvFinishPaymentLinksDetailRecurrentOrder;

  @NonNull
  public final ImageView imgvOptionsBtn;

  @NonNull
  public final RecyclerView rvRecurrences;

  @NonNull
  public final TextView txvEmptyRecurrencesData;

  @NonNull
  public final TextView txvLinksTitleList;

  @NonNull
  public final TextView txvPaymentLinksTitleDetailRecurrentOrder;

  /**
   * Bindable property events; it stays null until setEvents is called.
   */
  @Bindable
  protected RecurrencesListEvents mEvents;

  /**
   * Bindable property viewModel; layout expressions that read it see null until it is set.
   */
  @Bindable
  protected RecurrencesListViewModel mViewModel;

  /**
   * Only stores the views it receives, in field order; it inflates nothing itself.
   */
  protected DetailRecurrentOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewOptionsRecurrentOrder,
      ConstraintLayout cardViewRecurrenceDetailItemMassive,
      ConstraintLayout constraintContainerBackButtonDetailRecurrentOrder,
      ConstraintLayout constraintLinksTitleAndFilters,
      ConstraintLayout constraintOptionsContainer,
      ConstraintLayout constraintToolbarDetailRecurrentOrder, Guideline guideline34,
      Guideline guideline37, Guideline guideline39,
      ImageView imgvCalendarRecurrenceDetailMassive, ImageView imgvEditRecurrence,
      ImageView imgvFinishPaymentLinksDetailRecurrentOrder, ImageView imgvOptionsBtn,
      RecyclerView rvRecurrences, TextView txvEmptyRecurrencesData, TextView txvLinksTitleList,
      TextView txvPaymentLinksTitleDetailRecurrentOrder) {
    // Must come first; the base class keeps the component and root, and uses _localFieldCount to
    // size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOptionsRecurrentOrder = cardViewOptionsRecurrentOrder;
    this.cardViewRecurrenceDetailItemMassive = cardViewRecurrenceDetailItemMassive;
    this.constraintContainerBackButtonDetailRecurrentOrder = constraintContainerBackButtonDetailRecurrentOrder;
    this.constraintLinksTitleAndFilters = constraintLinksTitleAndFilters;
    this.constraintOptionsContainer = constraintOptionsContainer;
    this.constraintToolbarDetailRecurrentOrder = constraintToolbarDetailRecurrentOrder;
    this.guideline34 = guideline34;
    this.guideline37 = guideline37;
    this.guideline39 = guideline39;
    this.imgvCalendarRecurrenceDetailMassive = imgvCalendarRecurrenceDetailMassive;
    this.imgvEditRecurrence = imgvEditRecurrence;
    this.imgvFinishPaymentLinksDetailRecurrentOrder = imgvFinishPaymentLinksDetailRecurrentOrder;
    this.imgvOptionsBtn = imgvOptionsBtn;
    this.rvRecurrences = rvRecurrences;
    this.txvEmptyRecurrencesData = txvEmptyRecurrencesData;
    this.txvLinksTitleList = txvLinksTitleList;
    this.txvPaymentLinksTitleDetailRecurrentOrder = txvPaymentLinksTitleDetailRecurrentOrder;
  }

  /**
   * Null is accepted and clears the variable.
   */
  public abstract void setEvents(@Nullable RecurrencesListEvents events);

  /**
   * Returns null before any setEvents call.
   */
  @Nullable
  public RecurrencesListEvents getEvents() {
    return mEvents;
  }

  /**
   * Null is accepted; getViewModel reads the stored value back.
   */
  public abstract void setViewModel(@Nullable RecurrencesListViewModel viewModel);

  @Nullable
  public RecurrencesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the view is added to
   * root immediately.
   */
  @NonNull
  public static DetailRecurrentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the call above passes DataBindingUtil's default, which
   * may be null.
   */
  @Deprecated
  @NonNull
  public static DetailRecurrentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailRecurrentOrderFragmentBinding>inflateInternal(inflater, R.layout.detail_recurrent_order_fragment, root, attachToRoot, component);
  }

  /**
   * No parent, so layout attributes on the layout's root element go unused until the caller adds
   * getRoot() with params.
   */
  @NonNull
  public static DetailRecurrentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailRecurrentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false, the only valid pairing when there is no parent.
    return ViewDataBinding.<DetailRecurrentOrderFragmentBinding>inflateInternal(inflater, R.layout.detail_recurrent_order_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; pass that layout's root view.
   */
  public static DetailRecurrentOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailRecurrentOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id picks this
    // binding class.
    return (DetailRecurrentOrderFragmentBinding)bind(component, view, R.layout.detail_recurrent_order_fragment);
  }
}
