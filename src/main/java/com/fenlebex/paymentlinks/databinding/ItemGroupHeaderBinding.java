/*
 * Gives typed references to the views of the item_group_header layout: the header title, the
 * show-more/less container with its image and text, the empty-group text and the root
 * ConstraintLayout. Callers get an instance in one of two ways: inflate the layout through one of
 * the inflate overloads, or wrap an already inflated view through bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those name
 * R.layout.item_group_header and hand the work to ViewDataBinding. The fields are final and are
 * filled once by a subclass constructor.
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

import com.fenlebex.paymentlinks.R;

public abstract class ItemGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayoutShowMoreLess;

  @NonNull
  public final ImageView imgvSeeMoreGroupsPaymentLinks;

  @NonNull
  public final TextView txvGroupsPaymentLinks;

  @NonNull
  public final TextView txvNoSelectEmptyGroup;

  @NonNull
  public final TextView txvSeeMoreGroupsPaymentLinks;

  /**
   * Only stores the views it is given; the subclass decides which inflated view lands in which
   * field, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayoutShowMoreLess,
      ImageView imgvSeeMoreGroupsPaymentLinks, TextView txvGroupsPaymentLinks,
      TextView txvNoSelectEmptyGroup, TextView txvSeeMoreGroupsPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutShowMoreLess = constraintLayoutShowMoreLess;
    this.imgvSeeMoreGroupsPaymentLinks = imgvSeeMoreGroupsPaymentLinks;
    this.txvGroupsPaymentLinks = txvGroupsPaymentLinks;
    this.txvNoSelectEmptyGroup = txvNoSelectEmptyGroup;
    this.txvSeeMoreGroupsPaymentLinks = txvSeeMoreGroupsPaymentLinks;
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupHeaderBinding>inflateInternal(inflater, R.layout.item_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupHeaderBinding>inflateInternal(inflater, R.layout.item_group_header, null, false, component);
  }

  public static ItemGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_group_header.
    return (ItemGroupHeaderBinding)bind(component, view, R.layout.item_group_header);
  }
}
