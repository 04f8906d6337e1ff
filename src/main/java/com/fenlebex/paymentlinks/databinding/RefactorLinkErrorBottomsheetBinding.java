/*
 * Describes the layout refactor_link_error_bottomsheet: two buttons, a Lottie animation and two
 * text views, exposed as final fields for the code that shows the error sheet. It declares no data
 * variables, so callers only inflate it or bind to it and then work with the views directly. All
 * factories pass the same layout id to the data binding runtime, which builds the concrete
 * subclass.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlebex.paymentlinks.R;

public abstract class RefactorLinkErrorBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueErrorCreateLinkPaymentLinks;

  @NonNull
  public final AppCompatButton btnFinishCreateLinkPaymentLinks;

  @NonNull
  public final LottieAnimationView lottieErrorCreateLinkPaymentLinks;

  @NonNull
  public final TextView txvErrorCreateLinkDescriptionPaymentLinks;

  @NonNull
  public final TextView txvErrorCreateLinkPaymentLinks;

  /**
   * Stores the views found in the inflated hierarchy. After this runs the fields never change, so
   * they can be read at any time.
   */
  protected RefactorLinkErrorBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueErrorCreateLinkPaymentLinks,
      AppCompatButton btnFinishCreateLinkPaymentLinks,
      LottieAnimationView lottieErrorCreateLinkPaymentLinks,
      TextView txvErrorCreateLinkDescriptionPaymentLinks,
      TextView txvErrorCreateLinkPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueErrorCreateLinkPaymentLinks = btnContinueErrorCreateLinkPaymentLinks;
    this.btnFinishCreateLinkPaymentLinks = btnFinishCreateLinkPaymentLinks;
    this.lottieErrorCreateLinkPaymentLinks = lottieErrorCreateLinkPaymentLinks;
    this.txvErrorCreateLinkDescriptionPaymentLinks = txvErrorCreateLinkDescriptionPaymentLinks;
    this.txvErrorCreateLinkPaymentLinks = txvErrorCreateLinkPaymentLinks;
  }

  /**
   * Passes on the default binding component. When attachToRoot is true, the sheet's root view is
   * added to root as well as returned.
   */
  @NonNull
  public static RefactorLinkErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorLinkErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the runtime builds, so this cast depends on that
    // layout resolving to this type.
    return ViewDataBinding.<RefactorLinkErrorBottomsheetBinding>inflateInternal(inflater, R.layout.refactor_link_error_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorLinkErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorLinkErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must place the root
    // view itself.
    return ViewDataBinding.<RefactorLinkErrorBottomsheetBinding>inflateInternal(inflater, R.layout.refactor_link_error_bottomsheet, null, false, component);
  }

  public static RefactorLinkErrorBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorLinkErrorBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of refactor_item refactor_link_error_bottomsheet; for any other
    // layout the cast fails.
    return (RefactorLinkErrorBottomsheetBinding)bind(component, view, R.layout.refactor_link_error_bottomsheet);
  }
}
