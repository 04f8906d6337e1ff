/*
 * Gives typed access to the views of the refactor_fragment_sale_map layout and holds the two
 * bindable variables, an events object and a view model, that the layout is bound against. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads wrap an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. The getters only return the protected fields that such a
 * subclass writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapEvents;
import com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapViewModel;

public abstract class RefactorFragmentSaleMapBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintToolbarSaleMapPaymentLinks;

  @NonNull
  public final ImageView imageView3SaleMapPaymentLinks;

  @NonNull
  public final ImageView imgvFinishPaymentVoucherSaleMapPaymentLinks;

  @NonNull
  public final ImageView imgvShareMapSaleMapPaymentLinks;

  @NonNull
  public final MapView myMapViewSaleMapPaymentLinks;

  @NonNull
  public final TextView txvMapsTitleSaleMapPaymentLinks;

  @NonNull
  public final TextView txvPaymentLinksMainTitleSaleMapPaymentLinks;

  /**
   * Written by the subclass's setViewEvents and read when click listeners are built; null means no
   * handlers.
   */
  @Bindable
  protected RefactorSaleMapEvents mViewEvents;

  /**
   * Written by the subclass's setViewModel; the getter returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected RefactorSaleMapViewModel mViewModel;

  /**
   * Each view argument arrives already located in the inflated hierarchy, so the public final
   * fields are fixed for the life of the binding. _localFieldCount is how many observable fields
   * the superclass tracks.
   */
  protected RefactorFragmentSaleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintToolbarSaleMapPaymentLinks, ImageView imageView3SaleMapPaymentLinks,
      ImageView imgvFinishPaymentVoucherSaleMapPaymentLinks, ImageView imgvShareMapSaleMapPaymentLinks,
      MapView myMapViewSaleMapPaymentLinks, TextView txvMapsTitleSaleMapPaymentLinks,
      TextView txvPaymentLinksMainTitleSaleMapPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintToolbarSaleMapPaymentLinks = constraintToolbarSaleMapPaymentLinks;
    this.imageView3SaleMapPaymentLinks = imageView3SaleMapPaymentLinks;
    this.imgvFinishPaymentVoucherSaleMapPaymentLinks = imgvFinishPaymentVoucherSaleMapPaymentLinks;
    this.imgvShareMapSaleMapPaymentLinks = imgvShareMapSaleMapPaymentLinks;
    this.myMapViewSaleMapPaymentLinks = myMapViewSaleMapPaymentLinks;
    this.txvMapsTitleSaleMapPaymentLinks = txvMapsTitleSaleMapPaymentLinks;
    this.txvPaymentLinksMainTitleSaleMapPaymentLinks = txvPaymentLinksMainTitleSaleMapPaymentLinks;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind as well as store
   * the value.
   */
  public abstract void setViewEvents(@Nullable RefactorSaleMapEvents viewEvents);

  @Nullable
  public RefactorSaleMapEvents getViewEvents() {
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable RefactorSaleMapViewModel viewModel);

  @Nullable
  public RefactorSaleMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for the
   * given parent.
   */
  @NonNull
  public static RefactorFragmentSaleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller supplies the binding component passed through
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static RefactorFragmentSaleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefactorFragmentSaleMapBinding>inflateInternal(inflater, R.layout.refactor_fragment_sale_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is never attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static RefactorFragmentSaleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentSaleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result must be added to a hierarchy by the caller.
    return ViewDataBinding.<RefactorFragmentSaleMapBinding>inflateInternal(inflater, R.layout.refactor_fragment_sale_map, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout rather than inflating a new one.
   */
  public static RefactorFragmentSaleMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorFragmentSaleMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding; the layout
    // id tells it which binding to build.
    return (RefactorFragmentSaleMapBinding)bind(component, view, R.layout.refactor_fragment_sale_map);
  }
}
