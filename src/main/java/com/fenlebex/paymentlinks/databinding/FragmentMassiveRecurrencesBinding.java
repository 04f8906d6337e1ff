/*
 * Typed handle on fragment_massive_recurrences: the title and the two recurrence lists, with the
 * events and viewModel variables the layout binds.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEvents;
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesViewModel;

/**
 * Holds the three views and the two bindable variables. Every inflate and bind path resolves to
 * fragment_massive_recurrences, and a subclass supplies the setters.
 */
public abstract class FragmentMassiveRecurrencesBinding extends ViewDataBinding {
  /**
   * Views the subclass constructor passes in from the mapped bindings array. They are final and
   * non-null for the life of the binding.
   */
  @NonNull
  public final RecyclerView rvMassiveRecurrencesActive;

  @NonNull
  public final RecyclerView rvMassiveRecurrencesPendingFinished;

  @NonNull
  public final TextView txvMassiveRecurrencesTitle;

  /**
   * Written only by the subclass setter; getEvents returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected MassiveRecurrentRecurrencesEvents mEvents;

  /**
   * Read by the subclass, which takes its viewStateRecurrent LiveData to decide which list and
   * filter are visible.
   */
  @Bindable
  protected MassiveRecurrentRecurrencesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots reserved for the subclass;
   * FragmentMassiveRecurrencesBindingImpl passes 1.
   */
  protected FragmentMassiveRecurrencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMassiveRecurrencesActive,
      RecyclerView rvMassiveRecurrencesPendingFinished, TextView txvMassiveRecurrencesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMassiveRecurrencesActive = rvMassiveRecurrencesActive;
    this.rvMassiveRecurrencesPendingFinished = rvMassiveRecurrencesPendingFinished;
    this.txvMassiveRecurrencesTitle = txvMassiveRecurrencesTitle;
  }

  /**
   * In FragmentMassiveRecurrencesBindingImpl, setting this marks the events dirty and schedules a
   * rebind.
   */
  public abstract void setEvents(@Nullable MassiveRecurrentRecurrencesEvents events);

  @Nullable
  public MassiveRecurrentRecurrencesEvents getEvents() {
    return mEvents;
  }

  public abstract void setViewModel(@Nullable MassiveRecurrentRecurrencesViewModel viewModel);

  @Nullable
  public MassiveRecurrentRecurrencesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default DataBindingComponent. With attachToRoot false, root only supplies
   * layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentMassiveRecurrencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMassiveRecurrencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMassiveRecurrencesBinding>inflateInternal(inflater, R.layout.fragment_massive_recurrences, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentMassiveRecurrencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMassiveRecurrencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMassiveRecurrencesBinding>inflateInternal(inflater, R.layout.fragment_massive_recurrences, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_massive_recurrences layout; the result is cast
   * to this type.
   */
  public static FragmentMassiveRecurrencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMassiveRecurrencesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMassiveRecurrencesBinding)bind(component, view, R.layout.fragment_massive_recurrences);
  }
}
