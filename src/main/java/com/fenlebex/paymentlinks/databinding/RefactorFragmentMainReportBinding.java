/*
 * Exposes the views and variables of the refactor_fragment_main_report layout to the fragment that
 * shows it. Static inflate and bind methods build an instance from
 * R.layout.refactor_fragment_main_report, either by inflating that layout or by attaching to an
 * already inflated view, and the base ViewDataBinding wires each view into the final fields. The
 * two bindable variables, an events object and a view model, are pushed in through abstract
 * setters and read back through plain getters. Callers normally inflate or bind first, then set
 * both variables so the layout's expressions have something to evaluate.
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
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents;
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewModel;

/**
 * Abstract because the setters for the bindable variables have no body here; a concrete subclass
 * matching this layout implements them, and the static factory methods return that subclass typed
 * as this class.
 */
public abstract class RefactorFragmentMainReportBinding extends ViewDataBinding {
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
  public final ConstraintLayout constraintLayoutBackButtonMainPl;

  @NonNull
  public final ConstraintLayout constraintToolbarLinksReportPaymentLinks;

  @NonNull
  public final ConstraintLayout containerLinksReportPaymentLinks;

  @NonNull
  public final AppCompatEditText edtSearchLinkMainReportPaymentLinks;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imgvArrowLeftMainReportPaymentLinks;

  @NonNull
  public final ImageView imgvArrowRigthMainReportPaymentLinks;

  @NonNull
  public final ImageView imgvFinishLinksReportPaymentLinks;

  @NonNull
  public final AppCompatImageView imgvSearchLinkMainPaymentLinks;

  @NonNull
  public final TextView txvIndividualLinksPaymentLinks;

  @NonNull
  public final TextView txvMassiveLinksPaymentLinks;

  @NonNull
  public final TextView txvPaymentLinksMainTitlePaymentLinks;

  @NonNull
  public final TextView txvReportLinkTitlePaymentLinks;

  @NonNull
  public final ViewPager2 viewPagerMainReportPaymentLinks;

  /**
   * Read by getViewEvents; stays null until a subclass setter assigns it, so layout expressions
   * see null before setViewEvents runs.
   */
  @Bindable
  protected RefactorMainReportEvents mViewEvents;

  /**
   * Holds the view model the layout expressions bind to; like mViewEvents it starts null and is
   * only changed through the subclass setter.
   */
  @Bindable
  protected RefactorMainReportViewModel mViewModel;

  /**
   * Receives every view already looked up from the inflated hierarchy, in the same order as the
   * field list, so reordering parameters here means changing every caller that builds this
   * binding.
   */
  protected RefactorFragmentMainReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAddNewLinkPaymentLinks,
      CardView cardView2RightMainReportPaymentLinks, CardView cardView3MainReportPaymentLinks,
      CardView cardViewLeftMainReportPaymentLinks, CardView cardViewOptionsMainReportPaymentLinks,
      CardView cardviewSearchLinksPaymentLinks,
      ConstraintLayout constraintLayoutBackButtonMainPl,
      ConstraintLayout constraintToolbarLinksReportPaymentLinks,
      ConstraintLayout containerLinksReportPaymentLinks,
      AppCompatEditText edtSearchLinkMainReportPaymentLinks, Guideline guideline10,
      Guideline guideline11, Guideline guideline12, ImageView imgvArrowLeftMainReportPaymentLinks,
      ImageView imgvArrowRigthMainReportPaymentLinks, ImageView imgvFinishLinksReportPaymentLinks,
      AppCompatImageView imgvSearchLinkMainPaymentLinks,
      TextView txvIndividualLinksPaymentLinks, TextView txvMassiveLinksPaymentLinks,
      TextView txvPaymentLinksMainTitlePaymentLinks, TextView txvReportLinkTitlePaymentLinks,
      ViewPager2 viewPagerMainReportPaymentLinks) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track
    // listeners for; it sizes that bookkeeping, so it has to match what the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewLinkPaymentLinks = btnAddNewLinkPaymentLinks;
    this.cardView2RightMainReportPaymentLinks = cardView2RightMainReportPaymentLinks;
    this.cardView3MainReportPaymentLinks = cardView3MainReportPaymentLinks;
    this.cardViewLeftMainReportPaymentLinks = cardViewLeftMainReportPaymentLinks;
    this.cardViewOptionsMainReportPaymentLinks = cardViewOptionsMainReportPaymentLinks;
    this.cardviewSearchLinksPaymentLinks = cardviewSearchLinksPaymentLinks;
    this.constraintLayoutBackButtonMainPl = constraintLayoutBackButtonMainPl;
    this.constraintToolbarLinksReportPaymentLinks = constraintToolbarLinksReportPaymentLinks;
    this.containerLinksReportPaymentLinks = containerLinksReportPaymentLinks;
    this.edtSearchLinkMainReportPaymentLinks = edtSearchLinkMainReportPaymentLinks;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.imgvArrowLeftMainReportPaymentLinks = imgvArrowLeftMainReportPaymentLinks;
    this.imgvArrowRigthMainReportPaymentLinks = imgvArrowRigthMainReportPaymentLinks;
    this.imgvFinishLinksReportPaymentLinks = imgvFinishLinksReportPaymentLinks;
    this.imgvSearchLinkMainPaymentLinks = imgvSearchLinkMainPaymentLinks;
    this.txvIndividualLinksPaymentLinks = txvIndividualLinksPaymentLinks;
    this.txvMassiveLinksPaymentLinks = txvMassiveLinksPaymentLinks;
    this.txvPaymentLinksMainTitlePaymentLinks = txvPaymentLinksMainTitlePaymentLinks;
    this.txvReportLinkTitlePaymentLinks = txvReportLinkTitlePaymentLinks;
    this.viewPagerMainReportPaymentLinks = viewPagerMainReportPaymentLinks;
  }

  /**
   * Implementations both store the events object and schedule the layout to re-evaluate, which is
   * why the field cannot simply be assigned from outside.
   */
  public abstract void setViewEvents(@Nullable RefactorMainReportEvents viewEvents);

  @Nullable
  public RefactorMainReportEvents getViewEvents() {
    // Returns whatever the subclass setter last stored, including null if setViewEvents was never
    // called or was called with null.
    return mViewEvents;
  }

  public abstract void setViewModel(@Nullable RefactorMainReportViewModel viewModel);

  @Nullable
  public RefactorMainReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RefactorFragmentMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set in DataBindingUtil, so callers that never
    // configure one get null passed through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and creates the binding; when attachToRoot is
    // true the new hierarchy is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<RefactorFragmentMainReportBinding>inflateInternal(inflater, R.layout.refactor_fragment_main_report, root, attachToRoot, component);
  }

  @NonNull
  public static RefactorFragmentMainReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefactorFragmentMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view is not attached anywhere and gets no
    // layout parameters from a parent, so the caller must add it to a container itself.
    return ViewDataBinding.<RefactorFragmentMainReportBinding>inflateInternal(inflater, R.layout.refactor_fragment_main_report, null, false, component);
  }

  public static RefactorFragmentMainReportBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads, applied to a view that already
    // exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefactorFragmentMainReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so the view
    // passed in must come from refactor_fragment_main_report for the returned binding to be of
    // this type.
    return (RefactorFragmentMainReportBinding)bind(component, view, R.layout.refactor_fragment_main_report);
  }
}
