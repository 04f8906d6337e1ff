/*
 * Wraps the cancel/delete notification layout, holding an image, a card and two text views plus
 * bindable title and subtitle strings. Subclasses implement the string setters and apply the
 * values to views. The getters only return the last value stored. The inflate and bind factories
 * all end in ViewDataBinding with the refactor_cancel_delete_notification layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

public abstract class RefactorCancelDeleteNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3NotificationPaymentLinks;

  @NonNull
  public final CardView cardViewLinkNotificationPaymentLinks;

  @NonNull
  public final TextView txvDateLinkNotificationPaymentLinks;

  @NonNull
  public final TextView txvIdLinkNotificationPaymentLinks;

  /**
   * Holds the last title passed to setTitle; null until one is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the last subtitle passed to setSubtitle; null until one is set.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * Stores views the subclass located in the inflated hierarchy; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected RefactorCancelDeleteNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView3NotificationPaymentLinks,
      CardView cardViewLinkNotificationPaymentLinks,
      TextView txvDateLinkNotificationPaymentLinks,
      TextView txvIdLinkNotificationPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3NotificationPaymentLinks = appCompatImageView3NotificationPaymentLinks;
    this.cardViewLinkNotificationPaymentLinks = cardViewLinkNotificationPaymentLinks;
    this.txvDateLinkNotificationPaymentLinks = txvDateLinkNotificationPaymentLinks;
    this.txvIdLinkNotificationPaymentLinks = txvIdLinkNotificationPaymentLinks;
  }

  /**
   * Implementations store the value in mTitle and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static RefactorCancelDeleteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorCancelDeleteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefactorCancelDeleteNotificationBinding>inflateInternal(inflater, R.layout.refactor_cancel_delete_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorCancelDeleteNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorCancelDeleteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<RefactorCancelDeleteNotificationBinding>inflateInternal(inflater, R.layout.refactor_cancel_delete_notification, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout for the cast to succeed.
   */
  public static RefactorCancelDeleteNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorCancelDeleteNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RefactorCancelDeleteNotificationBinding)bind(component, view, R.layout.refactor_cancel_delete_notification);
  }
}
