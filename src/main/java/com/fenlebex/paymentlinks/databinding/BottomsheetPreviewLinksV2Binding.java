/*
 * Typed handle on bottomsheet_preview_links_v2: the pager of preview pages, its four page dots and
 * the next and finish buttons, whose clicks go to the events variable.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEvents;

/**
 * Abstract because setEvents and the binding pass come from a subclass; the static factories build
 * instances through ViewDataBinding for R.layout.bottomsheet_preview_links_v2.
 */
public abstract class BottomsheetPreviewLinksV2Binding extends ViewDataBinding {
  /**
   * The buttons are final and set once in the constructor, so they stay non-null for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatButton btnFinishPreview;

  @NonNull
  public final AppCompatButton btnNextPage;

  /**
   * The four dot images are held for direct access; nothing in this class updates them.
   */
  @NonNull
  public final ImageView imgvPreview1;

  @NonNull
  public final ImageView imgvPreview2;

  @NonNull
  public final ImageView imgvPreview3;

  @NonNull
  public final ImageView imgvPreview4;

  /**
   * Exposed so the caller can give it an adapter and react to page changes, which this class does
   * not do.
   */
  @NonNull
  public final ViewPager2 viewPagerPreviewLinks2;

  @Bindable
  protected PreviewEvents mEvents;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the parameter order
   * fixes which view lands in which field.
   */
  protected BottomsheetPreviewLinksV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinishPreview, AppCompatButton btnNextPage,
      ImageView imgvPreview1, ImageView imgvPreview2, ImageView imgvPreview3,
      ImageView imgvPreview4, ViewPager2 viewPagerPreviewLinks2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishPreview = btnFinishPreview;
    this.btnNextPage = btnNextPage;
    this.imgvPreview1 = imgvPreview1;
    this.imgvPreview2 = imgvPreview2;
    this.imgvPreview3 = imgvPreview3;
    this.imgvPreview4 = imgvPreview4;
    this.viewPagerPreviewLinks2 = viewPagerPreviewLinks2;
  }

  /**
   * Null is accepted by the signature; what the subclass does on the next pass with a null value
   * is left to it.
   */
  public abstract void setEvents(@Nullable PreviewEvents events);

  @Nullable
  public PreviewEvents getEvents() {
    return mEvents;
  }

  @NonNull
  public static BottomsheetPreviewLinksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetPreviewLinksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPreviewLinksV2Binding>inflateInternal(inflater, R.layout.bottomsheet_preview_links_v2, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetPreviewLinksV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetPreviewLinksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPreviewLinksV2Binding>inflateInternal(inflater, R.layout.bottomsheet_preview_links_v2, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottomsheet_preview_links_v2 layout, since the result
   * is cast to this type.
   */
  public static BottomsheetPreviewLinksV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPreviewLinksV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetPreviewLinksV2Binding)bind(component, view, R.layout.bottomsheet_preview_links_v2);
  }
}
