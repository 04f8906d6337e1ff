/*
 * Typed handle on bottomsheet_cancel_links_options: three option cards with their check images and
 * the confirm button. The sheet toggles them itself; no variables.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;

/**
 * Abstract typed binding for the cancel-options sheet. The public fields expose the three option
 * cards, the three check images and the confirm button, and the static inflate and bind methods
 * return the concrete subclass.
 */
public abstract class BottomsheetCancelLinksOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelOrdersOpc;

  @NonNull
  public final CardView cardViewExpiredRecurrences;

  @NonNull
  public final CardView cardViewNextRecurrences;

  @NonNull
  public final CardView cardViewPendingPaidOrders;

  @NonNull
  public final ImageView imgvCheckBox1;

  @NonNull
  public final ImageView imgvCheckBox2;

  @NonNull
  public final ImageView imgvCheckBox3;

  /**
   * Parameters arrive in name order: the button first, then the cards, then the checks. The
   * subclass reorders its slot array to match.
   */
  protected BottomsheetCancelLinksOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelOrdersOpc, CardView cardViewExpiredRecurrences,
      CardView cardViewNextRecurrences, CardView cardViewPendingPaidOrders, ImageView imgvCheckBox1,
      ImageView imgvCheckBox2, ImageView imgvCheckBox3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrdersOpc = btnCancelOrdersOpc;
    this.cardViewExpiredRecurrences = cardViewExpiredRecurrences;
    this.cardViewNextRecurrences = cardViewNextRecurrences;
    this.cardViewPendingPaidOrders = cardViewPendingPaidOrders;
    this.imgvCheckBox1 = imgvCheckBox1;
    this.imgvCheckBox2 = imgvCheckBox2;
    this.imgvCheckBox3 = imgvCheckBox3;
  }

  /**
   * Inflates with DataBindingUtil's default component, which is null unless one was set. If
   * attachToRoot is false, root only lends its layout params.
   */
  @NonNull
  public static BottomsheetCancelLinksOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for an explicit component; the other overloads forward to it with the
   * default.
   */
  @Deprecated
  @NonNull
  public static BottomsheetCancelLinksOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result, so this layout id
    // must resolve to a subclass of this type.
    return ViewDataBinding.<BottomsheetCancelLinksOptionsBinding>inflateInternal(inflater, R.layout.bottomsheet_cancel_links_options, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout params until a container adds it.
   */
  @NonNull
  public static BottomsheetCancelLinksOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCancelLinksOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCancelLinksOptionsBinding>inflateInternal(inflater, R.layout.bottomsheet_cancel_links_options, null, false, component);
  }

  /**
   * Binds a view that must be the root of this layout, using the default component.
   */
  public static BottomsheetCancelLinksOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetCancelLinksOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetCancelLinksOptionsBinding)bind(component, view, R.layout.bottomsheet_cancel_links_options);
  }
}
