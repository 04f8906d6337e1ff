/*
 * Typed handle on dates_detail_link_popup: the close area and the list of send dates. No variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlebex.paymentlinks.R;

/**
 * There are no variables: just the two views and the factory methods, so the caller fills
 * datesRecyclerView and handles the close area itself.
 */
public abstract class DatesDetailLinkPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainerClosePopup;

  /**
   * The list is only held here; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView datesRecyclerView;

  /**
   * Stores both views once in final fields, and passes _localFieldCount to the base class.
   */
  protected DatesDetailLinkPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainerClosePopup, RecyclerView datesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainerClosePopup = constraintContainerClosePopup;
    this.datesRecyclerView = datesRecyclerView;
  }

  @NonNull
  public static DatesDetailLinkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot true, the popup view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatesDetailLinkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dates_detail_link_popup by its resource id and returns its binding.
    return ViewDataBinding.<DatesDetailLinkPopupBinding>inflateInternal(inflater, R.layout.dates_detail_link_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DatesDetailLinkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatesDetailLinkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller decides where the result goes.
    return ViewDataBinding.<DatesDetailLinkPopupBinding>inflateInternal(inflater, R.layout.dates_detail_link_popup, null, false, component);
  }

  public static DatesDetailLinkPopupBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatesDetailLinkPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (DatesDetailLinkPopupBinding)bind(component, view, R.layout.dates_detail_link_popup);
  }
}
