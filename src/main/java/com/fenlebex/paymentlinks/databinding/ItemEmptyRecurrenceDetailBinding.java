/*
 * Typed handle on item_empty_recurrence_detail, the row shown when there are no recurrences.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Abstract holder of the empty-state row; it exposes one text view, and the static methods below
 * create or wrap an instance.
 */
public abstract class ItemEmptyRecurrenceDetailBinding extends ViewDataBinding {
  /**
   * The message text view, exposed so callers can change its text; no variable writes to it.
   */
  @NonNull
  public final TextView txvEmptyRecurrencesData;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields by it;
   * the subclass passes 0.
   */
  protected ItemEmptyRecurrenceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txvEmptyRecurrencesData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvEmptyRecurrencesData = txvEmptyRecurrencesData;
  }

  /**
   * Uses the default component and attaches to root only if attachToRoot is true.
   */
  @NonNull
  public static ItemEmptyRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyRecurrenceDetailBinding>inflateInternal(inflater, R.layout.item_empty_recurrence_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller must add getRoot() of the result to a container.
   */
  @NonNull
  public static ItemEmptyRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyRecurrenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyRecurrenceDetailBinding>inflateInternal(inflater, R.layout.item_empty_recurrence_detail, null, false, component);
  }

  /**
   * Returns a handle for a view already inflated from item_empty_recurrence_detail.
   */
  public static ItemEmptyRecurrenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component given here replaces the default one for this binding.
   */
  @Deprecated
  public static ItemEmptyRecurrenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyRecurrenceDetailBinding)bind(component, view, R.layout.item_empty_recurrence_detail);
  }
}
