/*
 * Typed handle on massive_dates_filters_popup: the list of dates and the events variable that gets
 * the clear and confirm clicks.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.massive.DateFiltersEvents;

/**
 * Holds the popup's dates RecyclerView and its events variable; the subclass decides how the
 * variable reaches the buttons.
 */
public abstract class MassiveDatesFiltersPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMassiveDatesFilters;

  @Bindable
  protected DateFiltersEvents mEvents;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the RecyclerView comes
   * already found in the inflated tree.
   */
  protected MassiveDatesFiltersPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMassiveDatesFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMassiveDatesFilters = rvMassiveDatesFilters;
  }

  /**
   * Implementations store the value in mEvents and schedule a rebind so the click listeners follow
   * it.
   */
  public abstract void setEvents(@Nullable DateFiltersEvents events);

  @Nullable
  public DateFiltersEvents getEvents() {
    return mEvents;
  }

  /**
   * Builds the binding with the default component; attachToRoot decides whether the popup is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static MassiveDatesFiltersPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MassiveDatesFiltersPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MassiveDatesFiltersPopupBinding>inflateInternal(inflater, R.layout.massive_dates_filters_popup, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static MassiveDatesFiltersPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MassiveDatesFiltersPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MassiveDatesFiltersPopupBinding>inflateInternal(inflater, R.layout.massive_dates_filters_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from massive_dates_filters_popup, using the default component.
   */
  public static MassiveDatesFiltersPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MassiveDatesFiltersPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (MassiveDatesFiltersPopupBinding)bind(component, view, R.layout.massive_dates_filters_popup);
  }
}
