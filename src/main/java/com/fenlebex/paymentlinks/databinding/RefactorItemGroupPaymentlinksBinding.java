/*
 * Typed handle on refactor_item_group_paymentlinks, the same group row as item_group. The adapter
 * inflates the layout itself and looks the views up by id; no variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * The seven public fields give typed access to the views that have ids, including both radio
 * buttons; all are final, non-null and set once from the subclass's mapped bindings array.
 */
public abstract class RefactorItemGroupPaymentlinksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutEditGroupPayentLinks;

  @NonNull
  public final ConstraintLayout constraintLayoutItemGroup;

  @NonNull
  public final ImageView imgvIcGroupPaymentlinks;

  @NonNull
  public final AppCompatRadioButton radioButtonGroup;

  @NonNull
  public final AppCompatRadioButton radioButtonGroupDisabled;

  @NonNull
  public final TextView txvGroupNamePaymentlinks;

  @NonNull
  public final TextView txvNumberContactsGroupPaymentlinks;

  /**
   * _localFieldCount sizes the base class's observer slots; the subclass passes 0 since nothing in
   * this layout is observed, and each view arrives already cast.
   */
  protected RefactorItemGroupPaymentlinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutEditGroupPayentLinks,
      ConstraintLayout constraintLayoutItemGroup, ImageView imgvIcGroupPaymentlinks,
      AppCompatRadioButton radioButtonGroup, AppCompatRadioButton radioButtonGroupDisabled,
      TextView txvGroupNamePaymentlinks, TextView txvNumberContactsGroupPaymentlinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutEditGroupPayentLinks = constraintLayoutEditGroupPayentLinks;
    this.constraintLayoutItemGroup = constraintLayoutItemGroup;
    this.imgvIcGroupPaymentlinks = imgvIcGroupPaymentlinks;
    this.radioButtonGroup = radioButtonGroup;
    this.radioButtonGroupDisabled = radioButtonGroupDisabled;
    this.txvGroupNamePaymentlinks = txvGroupNamePaymentlinks;
    this.txvNumberContactsGroupPaymentlinks = txvNumberContactsGroupPaymentlinks;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and attaching the row is left to the caller.
   */
  @NonNull
  public static RefactorItemGroupPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorItemGroupPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates refactor_item_group_paymentlinks and creates the binding registered
    // for that layout id, which the result is typed as.
    return ViewDataBinding.<RefactorItemGroupPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_item_group_paymentlinks, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes of the row are not resolved against one and the view
   * is not attached.
   */
  @NonNull
  public static RefactorItemGroupPaymentlinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorItemGroupPaymentlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and attachToRoot false.
    return ViewDataBinding.<RefactorItemGroupPaymentlinksBinding>inflateInternal(inflater, R.layout.refactor_item_group_paymentlinks, null, false, component);
  }

  /**
   * For a view already inflated from refactor_item_group_paymentlinks; a view from another layout
   * breaks the cast in the overload below.
   */
  public static RefactorItemGroupPaymentlinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorItemGroupPaymentlinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binder by layout id; the cast assumes it returned a binding of this
    // layout.
    return (RefactorItemGroupPaymentlinksBinding)bind(component, view, R.layout.refactor_item_group_paymentlinks);
  }
}
