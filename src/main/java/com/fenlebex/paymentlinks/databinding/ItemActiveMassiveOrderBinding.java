/*
 * Typed handle on item_active_massive_order: a title row with its arrow and the list of its
 * recurrences. The adapter inflates the layout itself; no variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;

/**
 * The four public view fields are final and set once in the constructor, so each binding keeps the
 * views of the one row it was built from.
 */
public abstract class ItemActiveMassiveOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutTitleContainer;

  /**
   * The binding never changes this image; any change to it is made by the caller.
   */
  @NonNull
  public final ImageView imgvArrowList;

  /**
   * Nothing in this binding sets an adapter or layout manager on this RecyclerView, so the caller
   * must do so before it shows items.
   */
  @NonNull
  public final RecyclerView rvActiveRecurrences;

  /**
   * The binding writes no text here; the title is set by whoever holds the binding.
   */
  @NonNull
  public final TextView txvSendLinksTitle;

  /**
   * Parameters arrive in field-name order, not layout order; the Impl casts bindings[1], [3], [4]
   * and [2] to match, so reordering here must be mirrored there.
   */
  protected ItemActiveMassiveOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutTitleContainer,
      ImageView imgvArrowList, RecyclerView rvActiveRecurrences, TextView txvSendLinksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTitleContainer = constraintLayoutTitleContainer;
    this.imgvArrowList = imgvArrowList;
    this.rvActiveRecurrences = rvActiveRecurrences;
    this.txvSendLinksTitle = txvSendLinksTitle;
  }

  /**
   * From an adapter, pass the RecyclerView as root with attachToRoot false, so the row gets the
   * parent's layout params and RecyclerView adds the row itself.
   */
  @NonNull
  public static ItemActiveMassiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActiveMassiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated explicit-component overloads land in inflateInternal with
    // item_active_massive_order.
    return ViewDataBinding.<ItemActiveMassiveOrderBinding>inflateInternal(inflater, R.layout.item_active_massive_order, root, attachToRoot, component);
  }

  /**
   * With no parent, the row root's XML layout params are dropped, which changes how the row sizes
   * itself inside a list.
   */
  @NonNull
  public static ItemActiveMassiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActiveMassiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveMassiveOrderBinding>inflateInternal(inflater, R.layout.item_active_massive_order, null, false, component);
  }

  /**
   * Use with a view already inflated from item_active_massive_order; the lookup is keyed by that
   * layout id.
   */
  public static ItemActiveMassiveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveMassiveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveMassiveOrderBinding)bind(component, view, R.layout.item_active_massive_order);
  }
}
