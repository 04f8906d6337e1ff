/*
 * Typed handle on item_client_header, the header of the added clients with its title variable.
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

import com.fenlebex.paymentlinks.R;

/**
 * Abstract holder of the header row's title view and title value; ItemClientHeaderBindingImpl
 * supplies setTitle and the binding pass, and the static methods below create an instance or find
 * one for an existing view.
 */
public abstract class ItemClientHeaderBinding extends ViewDataBinding {
  /**
   * Title text view, taken by the subclass from slot 1 of its bindings array; its text follows
   * mTitle once a binding pass runs.
   */
  @NonNull
  public final TextView txvClientHeaderTile;

  @Bindable
  protected String mTitle;

  protected ItemClientHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvClientHeaderTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvClientHeaderTile = txvClientHeaderTile;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the view's text
   * changes later rather than during this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; the header becomes a child of root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClientHeaderBinding>inflateInternal(inflater, R.layout.item_client_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClientHeaderBinding>inflateInternal(inflater, R.layout.item_client_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_client_header instead of inflating a new one.
   */
  public static ItemClientHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClientHeaderBinding)bind(component, view, R.layout.item_client_header);
  }
}
