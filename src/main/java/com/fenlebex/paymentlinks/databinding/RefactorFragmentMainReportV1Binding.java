/*
 * Binds the report screen's layout to typed view references and to two bindable variables, an
 * events object and a view model. Callers obtain an instance through one of the inflate methods,
 * or through bind for a view that is already inflated. Every path ends in ViewDataBinding with the
 * same layout resource, so all routes produce the same view set. The view fields are final and set
 * once in the constructor. The two variables can be replaced at any time through the abstract
 * setters and read back through the getters.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1;
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportViewModelV1;

/**
 * Abstract because the setters for the two bindable variables have no body here; the instance
 * returned by inflate or bind is a concrete subclass that supplies them.
 */
public abstract class RefactorFragmentMainReportV1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddNewLinkPaymentLinks;

  @NonNull
  public final CardView cardView2RightMainReportPaymentLinks;

  @NonNull
  public final CardView cardView3MainReportPaymentLinks;

  @NonNull
  public final CardView cardViewLeftMainReportPaymentLinks;

  @NonNull
  public final CardView cardViewOptionsMainReportPaymentLinks;

  @NonNull
  public final CardView cardviewSearchLinksPaymentLinks;

  @NonNull
  public final ConstraintLayout constraintToolbarLinksReportPaymentLinks;

  @NonNull
  public final ConstraintLayout containerLinksReportPaymentLinks;

  @NonNull
  public final AppCompatEditText edtSearchLinkMainReportPaymentLinks;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imgvArrowLeftMainReportPaymentLinks;

  @NonNull
  public final ImageView imgvArrowRigthMainReportPaymentLinks;

  @NonNull
  public final ImageView imgvFinishLinksReportPaymentLinks;

  @NonNull
  public final AppCompatImageView imgvSearchLinkMainPaymentLinks;

  @NonNull
  public final TextView txvPaymentLinksMainTitlePaymentLinks;

  @NonNull
  public final TextView txvReportLinkTitlePaymentLinks;

  @NonNull
  public final ViewPager2 viewPagerMainReportPaymentLinks;

  /**
   * Backing field that getViewEvents returns as-is; it stays null until an implementation of
   * setViewEvents assigns it.
   */
  @Bindable
  protected RefactorMainReportEventsV1 mViewEvents;

  /**
   * Backing field that getViewModel returns as-is; it stays null until an implementation of
   * setViewModel assigns it.
   */
  @Bindable
  protected RefactorMainReportViewModelV1 mViewModel;

  /**
   * Receives every view already resolved from the layout, in declaration order, so no lookup
   * happens after construction. _localFieldCount goes to ViewDataBinding together with the binding
   * component and root view.
   */
  protected RefactorFragmentMainReportV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAddNewLinkPaymentLinks,
      CardView cardView2RightMainReportPaymentLinks, CardView cardView3MainReportPaymentLinks,
      CardView cardViewLeftMainReportPaymentLinks, CardView cardViewOptionsMainReportPaymentLinks,
      CardView cardviewSearchLinksPaymentLinks, ConstraintLayout constraintToolbarLinksReportPaymentLinks,
      ConstraintLayout containerLinksReportPaymentLinks,
      AppCompatEditText edtSearchLinkMainReportPaymentLinks, Guideline guideline10,
      ImageView imgvArrowLeftMainReportPaymentLinks, ImageView imgvArrowRigthMainReportPaymentLinks,
      ImageView imgvFinishLinksReportPaymentLinks, AppCompatImageView imgvSearchLinkMainPaymentLinks,
      TextView txvPaymentLinksMainTitlePaymentLinks, TextView txvReportLinkTitlePaymentLinks,
      ViewPager2 viewPagerMainReportPaymentLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewLinkPaymentLinks = btnAddNewLinkPaymentLinks;
    this.cardView2RightMainReportPaymentLinks = cardView2RightMainReportPaymentLinks;
    this.cardView3MainReportPaymentLinks = cardView3MainReportPaymentLinks;
    this.cardViewLeftMainReportPaymentLinks = cardViewLeftMainReportPaymentLinks;
    this.cardViewOptionsMainReportPaymentLinks = cardViewOptionsMainReportPaymentLinks;
    this.cardviewSearchLinksPaymentLinks = cardviewSearchLinksPaymentLinks;
    this.constraintToolbarLinksReportPaymentLinks = constraintToolbarLinksReportPaymentLinks;
    this.containerLinksReportPaymentLinks = containerLinksReportPaymentLinks;
    this.edtSearchLinkMainReportPaymentLinks = edtSearchLinkMainReportPaymentLinks;
    this.guideline10 = guideline10;
    this.imgvArrowLeftMainReportPaymentLinks = imgvArrowLeftMainReportPaymentLinks;
    this.imgvArrowRigthMainReportPaymentLinks = imgvArrowRigthMainReportPaymentLinks;
    this.imgvFinishLinksReportPaymentLinks = imgvFinishLinksReportPaymentLinks;
    this.imgvSearchLinkMainPaymentLinks = imgvSearchLinkMainPaymentLinks;
    this.txvPaymentLinksMainTitlePaymentLinks = txvPaymentLinksMainTitlePaymentLinks;
    this.txvReportLinkTitlePaymentLinks = txvReportLinkTitlePaymentLinks;
    this.viewPagerMainReportPaymentLinks = viewPagerMainReportPaymentLinks;
  }

  /**
   * Accepts null, which leaves the layout with no events object; the matching getter then returns
   * whatever this implementation stored.
   */
  public abstract void setViewEvents(@Nullable RefactorMainReportEventsV1 viewEvents);

  @Nullable
  public RefactorMainReportEventsV1 getViewEvents() {
    return mViewEvents;
  }

  /**
   * Accepts null like setViewEvents; what changes in the views after a call depends on the
   * subclass implementation.
   */
  public abstract void setViewModel(@Nullable RefactorMainReportViewModelV1 viewModel);

  @Nullable
  public RefactorMainReportViewModelV1 getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need no component of their own. When
   * attachToRoot is true the inflated tree is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RefactorFragmentMainReportV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentMainReportV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout resource, so all of them produce
    // an identical view hierarchy and binding type.
    return ViewDataBinding.<RefactorFragmentMainReportV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_main_report_v1, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view; inflation proceeds with a null root and no attachment.
   */
  @NonNull
  public static RefactorFragmentMainReportV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentMainReportV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root element gets no parent-derived
    // layout parameters, and the new hierarchy is not attached anywhere.
    return ViewDataBinding.<RefactorFragmentMainReportV1Binding>inflateInternal(inflater, R.layout.refactor_fragment_main_report_v1, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than inflating a new one; the view must come from this
   * same layout.
   */
  public static RefactorFragmentMainReportV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorFragmentMainReportV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general binding type for the
    // given layout id.
    return (RefactorFragmentMainReportV1Binding)bind(component, view, R.layout.refactor_fragment_main_report_v1);
  }
}
