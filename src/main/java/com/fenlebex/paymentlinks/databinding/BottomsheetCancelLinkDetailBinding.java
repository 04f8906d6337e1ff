/*
 * Typed handle on bottomsheet_cancel_link_detail, whose one card cancels the link. No variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Abstract typed binding for bottomsheet_cancel_link_detail. It exposes the cancel card as
 * cardViewCancelLinkAction, and the static inflate and bind methods return the concrete subclass.
 */
public abstract class BottomsheetCancelLinkDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCancelLinkAction;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected BottomsheetCancelLinkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewCancelLinkAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCancelLinkAction = cardViewCancelLinkAction;
  }

  /**
   * Uses DataBindingUtil's default component, or null if none was installed. root and attachToRoot
   * follow LayoutInflater's rules, so false only borrows root's layout params.
   */
  @NonNull
  public static BottomsheetCancelLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers with their own component object; the overloads without one pass the
   * default.
   */
  @Deprecated
  @NonNull
  public static BottomsheetCancelLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCancelLinkDetailBinding>inflateInternal(inflater, R.layout.bottomsheet_cancel_link_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no layout params until it is added to a
   * container.
   */
  @NonNull
  public static BottomsheetCancelLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCancelLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCancelLinkDetailBinding>inflateInternal(inflater, R.layout.bottomsheet_cancel_link_detail, null, false, component);
  }

  public static BottomsheetCancelLinkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout. DataBindingUtil resolves the layout id to the
   * concrete binding class, and the result is cast back to this type.
   */
  @Deprecated
  public static BottomsheetCancelLinkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetCancelLinkDetailBinding)bind(component, view, R.layout.bottomsheet_cancel_link_detail);
  }
}
