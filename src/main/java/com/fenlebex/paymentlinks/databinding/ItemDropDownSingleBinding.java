/*
 * Typed handle on item_drop_down_single, a one-line drop-down row. No variables.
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
 * Abstract holder of the single-row drop-down view; the subclass only looks the view up, and the
 * static methods below create or wrap an instance.
 */
public abstract class ItemDropDownSingleBinding extends ViewDataBinding {
  /**
   * The row's only text view; callers set its text directly since no variable is bound to it.
   */
  @NonNull
  public final TextView tvTitle;

  protected ItemDropDownSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and attaches the row to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemDropDownSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropDownSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownSingleBinding>inflateInternal(inflater, R.layout.item_drop_down_single, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add the returned root to a container.
   */
  @NonNull
  public static ItemDropDownSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropDownSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownSingleBinding>inflateInternal(inflater, R.layout.item_drop_down_single, null, false, component);
  }

  /**
   * Returns a handle for a view already inflated from item_drop_down_single.
   */
  public static ItemDropDownSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a caller-chosen component; the cast is to this type because the layout id passed is
   * fixed.
   */
  @Deprecated
  public static ItemDropDownSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDropDownSingleBinding)bind(component, view, R.layout.item_drop_down_single);
  }
}
