/*
 * Typed handle on fragment_preview_1, a page of the links preview. No code names a view or a
 * variable of it.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Abstract so that FragmentPreview1BindingImpl does the view mapping; callers get instances
 * through the static inflate and bind factories below.
 */
public abstract class FragmentPreview1Binding extends ViewDataBinding {
  protected FragmentPreview1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is false, root
   * only supplies layout params to the inflated view.
   */
  @NonNull
  public static FragmentPreview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component overloads are marked deprecated, and both end in
    // ViewDataBinding.inflateInternal with the fixed fragment_preview_1 id.
    return ViewDataBinding.<FragmentPreview1Binding>inflateInternal(inflater, R.layout.fragment_preview_1, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params from XML are dropped; use the three-argument form
   * when the view goes into a container.
   */
  @NonNull
  public static FragmentPreview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach are fixed here, matching the no-root overload above.
    return ViewDataBinding.<FragmentPreview1Binding>inflateInternal(inflater, R.layout.fragment_preview_1, null, false, component);
  }

  /**
   * The view must come from fragment_preview_1, because the lookup is keyed by that layout id.
   */
  public static FragmentPreview1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreview1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreview1Binding)bind(component, view, R.layout.fragment_preview_1);
  }
}
