/*
 * Typed handle on bottomsheet_resend_links_options: two option cards with their check images and
 * the resend button. No variables.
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

public abstract class BottomsheetResendLinksOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnResendLinksOpc;

  @NonNull
  public final CardView cardViewExpiredLinks;

  @NonNull
  public final CardView cardViewPendingPaidLinks;

  /**
   * The two check images are fields separate from the cards; showing or hiding a check is left to
   * the caller.
   */
  @NonNull
  public final ImageView imgvCheckBox1;

  @NonNull
  public final ImageView imgvCheckBox2;

  /**
   * Each view argument is stored as-is in a final field, and _localFieldCount is passed to the
   * base class.
   */
  protected BottomsheetResendLinksOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnResendLinksOpc, CardView cardViewExpiredLinks,
      CardView cardViewPendingPaidLinks, ImageView imgvCheckBox1, ImageView imgvCheckBox2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendLinksOpc = btnResendLinksOpc;
    this.cardViewExpiredLinks = cardViewExpiredLinks;
    this.cardViewPendingPaidLinks = cardViewPendingPaidLinks;
    this.imgvCheckBox1 = imgvCheckBox1;
    this.imgvCheckBox2 = imgvCheckBox2;
  }

  @NonNull
  public static BottomsheetResendLinksOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetResendLinksOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by its id and returns the binding for the inflated tree.
    return ViewDataBinding.<BottomsheetResendLinksOptionsBinding>inflateInternal(inflater, R.layout.bottomsheet_resend_links_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetResendLinksOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetResendLinksOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the result to a container.
    return ViewDataBinding.<BottomsheetResendLinksOptionsBinding>inflateInternal(inflater, R.layout.bottomsheet_resend_links_options, null, false, component);
  }

  public static BottomsheetResendLinksOptionsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetResendLinksOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (BottomsheetResendLinksOptionsBinding)bind(component, view, R.layout.bottomsheet_resend_links_options);
  }
}
