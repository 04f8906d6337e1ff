/*
 * Typed handle on date_item, the row of a date list: calendar icon, date text and divider. The
 * adapters inflate the layout themselves and look the views up by id; no variables.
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

public abstract class DateItemBinding extends ViewDataBinding {
  /**
   * This is not the layout root. The root is a LinearLayout kept privately by the implementation,
   * and this container sits inside it.
   */
  @NonNull
  public final ConstraintLayout constraintDateFilterContainer;

  @NonNull
  public final ImageView imgvIcCalendarDateDetail;

  @NonNull
  public final TextView txvDateDetail;

  /**
   * Spelled viewDiverDateDetail; code using the binding must use this name.
   */
  @NonNull
  public final View viewDiverDateDetail;

  /**
   * Stores each view once in its final field, and passes _localFieldCount to the base class.
   */
  protected DateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintDateFilterContainer, ImageView imgvIcCalendarDateDetail,
      TextView txvDateDetail, View viewDiverDateDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDateFilterContainer = constraintDateFilterContainer;
    this.imgvIcCalendarDateDetail = imgvIcCalendarDateDetail;
    this.txvDateDetail = txvDateDetail;
    this.viewDiverDateDetail = viewDiverDateDetail;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates date_item by its resource id and returns its binding.
    return ViewDataBinding.<DateItemBinding>inflateInternal(inflater, R.layout.date_item, root, attachToRoot, component);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row's layout_ attributes are not resolved against a parent
    // at this point.
    return ViewDataBinding.<DateItemBinding>inflateInternal(inflater, R.layout.date_item, null, false, component);
  }

  public static DateItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from date_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast.
    return (DateItemBinding)bind(component, view, R.layout.date_item);
  }
}
