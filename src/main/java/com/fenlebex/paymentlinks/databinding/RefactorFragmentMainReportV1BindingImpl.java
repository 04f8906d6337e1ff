/*
 * Binds a payment-links report screen to an events object and a view model whose LiveData view
 * state drives it. Setting either variable marks a bit in a shared dirty mask and requests a
 * rebind. executeBindings later reads and clears that mask and updates only the affected views.
 * The events object is wrapped in reusable listener adapters attached to the cards, images and
 * search field. The view state supplies the title text, the pager's current item and whether the
 * options and search cards show. The state's LiveData is observed through slot 0, so each new
 * value sets bit 0x1 and triggers another pass.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorFragmentMainReportV1BindingImpl extends RefactorFragmentMainReportV1Binding {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 12 to 17 are filled by id; slots 0 to 11 hold views tagged in the layout,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintToolbarLinksReportPaymentLinks, 12);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitlePaymentLinks, 13);
        sViewsWithIds.put(R.id.imgvSearchLinkMainPaymentLinks, 14);
        sViewsWithIds.put(R.id.guideline10, 15);
        sViewsWithIds.put(R.id.cardView3MainReportPaymentLinks, 16);
        sViewsWithIds.put(R.id.viewPagerMainReportPaymentLinks, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView imgvFiltersMainReportPaymentLinks;
    // variables
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl mFiltersClickListener;
    /**
     * Listener adapters are created once on first need and then re-pointed at the current events
     * object on each rebind, so views keep the same listener instances.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl1 mFinishPaymentLinksClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl2 mAddNewClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl3 mNextPageClickListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.AfterTextChangedImpl mAfterSearchTextChangedListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnTextChangedImpl mSearchTextChangedListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl4 mPreviousPageClickListener;

    /**
     * Finds all 18 slots from the inflated root, then passes the filled array to the private
     * constructor.
     */
    public RefactorFragmentMainReportV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed fields; only the view-state LiveData uses
     * slot 0.
     */
    private RefactorFragmentMainReportV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clearing the binding tags stops these views from being matched again as binding slots;
        // the tags are only needed while mapBindings runs.
        this.btnAddNewLinkPaymentLinks.setTag(null);
        this.cardView2RightMainReportPaymentLinks.setTag(null);
        this.cardViewLeftMainReportPaymentLinks.setTag(null);
        this.cardViewOptionsMainReportPaymentLinks.setTag(null);
        this.cardviewSearchLinksPaymentLinks.setTag(null);
        this.containerLinksReportPaymentLinks.setTag(null);
        this.edtSearchLinkMainReportPaymentLinks.setTag(null);
        this.imgvArrowLeftMainReportPaymentLinks.setTag(null);
        this.imgvArrowRigthMainReportPaymentLinks.setTag(null);
        this.imgvFinishLinksReportPaymentLinks.setTag(null);
        // This image view is held only by this subclass, so it is read from slot 5 here instead of
        // being passed to super.
        this.imgvFiltersMainReportPaymentLinks = (android.widget.ImageView) bindings[5];
        this.imgvFiltersMainReportPaymentLinks.setTag(null);
        this.txvReportLinkTitlePaymentLinks.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from its view.
        setRootTag(root);
        // Replaces the all-ones starting mask with only the full-rebind bit and schedules the
        // first pass, which binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 stands for "everything". It is part of both masks tested in executeBindings (0xa
        // and 0xd), so both branches run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one written by a setter or a LiveData change not yet applied,
        // counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known variable ids; a value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportViewModelV1) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so a caller can tell the variable
            // does not exist in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 ViewEvents) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // object.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit 0x2 only triggers the listener branch (mask 0xa); it does not re-read the view
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportViewModelV1 ViewModel) {
        // Replacing the view model means a different LiveData may need observing, which the 0xd
        // branch handles via updateLiveDataRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xd, so the view state is read again and re-registered on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count given to super; other ids fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportViewStateV1>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportViewStateV1> ViewModelViewState, int fieldId) {
        // Only a whole-object change (BR._all), as a LiveData emission reports, marks bit 0x1.
        // Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter or LiveData change that arrives
        // during binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateDataBindingMainReportTitle = null;
        com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 viewEvents = mViewEvents;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewEventsFinishPaymentLinksImpShowDialogLinksFinishAlertDialogV1Report = null;
        com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportViewStateV1 viewModelViewStateGetValue = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportViewStateV1> viewModelViewState = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewEventsAddNewPaymentLinksImpPlayClickAddPaymentLinks = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewEventsNextPageViewPagerMainReportPaymentLinksMImpNextPageAndroidViewViewOnClickListener = null;
        int viewModelViewStateCurrentItem = 0;
        boolean javaLangStringViewModelViewStateDataBindingMainReportTitleEqualsVentasPorMes = false;
        int viewModelIsVisibleButton = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged androidxDatabindingAdaptersTextViewBindingAdaptersOnAfterSearchTextChangedandroidTextEditable = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged androidxDatabindingAdaptersTextViewBindingAdaptersOnSearchTextChangedjavaLangCharSequencetInttInttInt = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewEventsPreviousPageViewPagerMainReportPaymentLinksMImpPreviousPageAndroidViewViewOnClickListener = null;
        com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportDataBindingV1 viewModelViewStateDataBinding = null;
        com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportViewModelV1 viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewEventsFiltersDialogFiltersAndroidViewViewOnClickListener = null;

        // Runs when the events object changes or on a full rebind (0x2 | 0x8). A null events
        // object leaves every listener local null, which clears the listeners on the views below.
        if ((dirtyFlags & 0xaL) != 0) {
            // Each setValue stores viewEvents in the cached adapter and returns that adapter, or
            // null when given null.
            if (viewEvents != null) {
                // read viewEvents::onClickFilters(android.view.View)
                androidViewViewOnClickListenerViewEventsFiltersDialogFiltersAndroidViewViewOnClickListener = (((mFiltersClickListener == null) ? (mFiltersClickListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl()) : mFiltersClickListener).setValue(viewEvents));
                // read viewEvents::finishPaymentLinks(android.view.View)
                androidViewViewOnClickListenerViewEventsFinishPaymentLinksImpShowDialogLinksFinishAlertDialogV1Report = (((mFinishPaymentLinksClickListener == null) ? (mFinishPaymentLinksClickListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl1()) : mFinishPaymentLinksClickListener).setValue(viewEvents));
                // read viewEvents::addNew(android.view.View)
                androidViewViewOnClickListenerViewEventsAddNewPaymentLinksImpPlayClickAddPaymentLinks = (((mAddNewClickListener == null) ? (mAddNewClickListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl2()) : mAddNewClickListener).setValue(viewEvents));
                // read viewEvents::nextPageViewPager(android.view.View)
                androidViewViewOnClickListenerViewEventsNextPageViewPagerMainReportPaymentLinksMImpNextPageAndroidViewViewOnClickListener = (((mNextPageClickListener == null) ? (mNextPageClickListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl3()) : mNextPageClickListener).setValue(viewEvents));
                // read viewEvents::onAfterSearchTextChanged(android.text.Editable)
                androidxDatabindingAdaptersTextViewBindingAdaptersOnAfterSearchTextChangedandroidTextEditable = (((mAfterSearchTextChangedListener == null) ? (mAfterSearchTextChangedListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.AfterTextChangedImpl()) : mAfterSearchTextChangedListener).setValue(viewEvents));
                // read viewEvents::onSearchTextChanged(java.lang.CharSequence, int, int, int)
                androidxDatabindingAdaptersTextViewBindingAdaptersOnSearchTextChangedjavaLangCharSequencetInttInttInt = (((mSearchTextChangedListener == null) ? (mSearchTextChangedListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnTextChangedImpl()) : mSearchTextChangedListener).setValue(viewEvents));
                // read viewEvents::previousPageViewPager(android.view.View)
                androidViewViewOnClickListenerViewEventsPreviousPageViewPagerMainReportPaymentLinksMImpPreviousPageAndroidViewViewOnClickListener = (((mPreviousPageClickListener == null) ? (mPreviousPageClickListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl.OnClickListenerImpl4()) : mPreviousPageClickListener).setValue(viewEvents));
            }
        }
        // Runs on a view-state emission, a new view model or a full rebind (0x1 | 0x4 | 0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, viewModelViewState stays null, and registering null
                // below drops any earlier observation.
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
            // Always called in this branch, even with null, so slot 0 follows the current view
            // model's LiveData and stops observing an old one.
            updateLiveDataRegistration(0, viewModelViewState);


                // An unset or null LiveData value leaves the title null and currentItem at 0, so
                // the defaults below are used.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().getDataBinding()
                    viewModelViewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                    // read viewModel.viewState.getValue().getCurrentItem()
                    viewModelViewStateCurrentItem = viewModelViewStateGetValue.getCurrentItem();
                }
                // The title comparison is null-guarded, so a missing data binding or title counts
                // as not equal and leaves both cards visible.
                if (viewModelViewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getMainReportTitle()
                    viewModelViewStateDataBindingMainReportTitle = viewModelViewStateDataBinding.getMainReportTitle();
                }


                // read viewModel.viewState.getValue().getDataBinding().getMainReportTitle().equals("Ventas por mes")
                javaLangStringViewModelViewStateDataBindingMainReportTitleEqualsVentasPorMes = ((viewModelViewStateDataBindingMainReportTitle) != null) ? (viewModelViewStateDataBindingMainReportTitle.equals("Ventas por mes")) : false;
            // Bits 0x10 and 0x20 are set only in the local copy, after the mask was cleared, and
            // are not tested again in this pass.
            if((dirtyFlags & 0xdL) != 0) {
                if(javaLangStringViewModelViewStateDataBindingMainReportTitleEqualsVentasPorMes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // 8 and 0 are View.GONE and View.VISIBLE. When the title equals "Ventas por mes",
                // the search card is hidden; otherwise it shows.
                if (javaLangStringViewModelViewStateDataBindingMainReportTitleEqualsVentasPorMes) {
                    viewModelIsVisibleButton = 8;
                }
                else {
                    viewModelIsVisibleButton = 0;
                }
        }
        // Listeners are set in a second pass after all values are computed, so a null events
        // object sets each listener to null here.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnAddNewLinkPaymentLinks.setOnClickListener(androidViewViewOnClickListenerViewEventsAddNewPaymentLinksImpPlayClickAddPaymentLinks);
            this.cardView2RightMainReportPaymentLinks.setOnClickListener(androidViewViewOnClickListenerViewEventsNextPageViewPagerMainReportPaymentLinksMImpNextPageAndroidViewViewOnClickListener);
            this.cardViewLeftMainReportPaymentLinks.setOnClickListener(androidViewViewOnClickListenerViewEventsPreviousPageViewPagerMainReportPaymentLinksMImpPreviousPageAndroidViewViewOnClickListener);
            // Only the on-text-changed and after-text-changed callbacks are wired;
            // before-text-changed and the inverse-binding listener are passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchLinkMainReportPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, androidxDatabindingAdaptersTextViewBindingAdaptersOnSearchTextChangedjavaLangCharSequencetInttInttInt, androidxDatabindingAdaptersTextViewBindingAdaptersOnAfterSearchTextChangedandroidTextEditable, (androidx.databinding.InverseBindingListener)null);
            this.imgvFinishLinksReportPaymentLinks.setOnClickListener(androidViewViewOnClickListenerViewEventsFinishPaymentLinksImpShowDialogLinksFinishAlertDialogV1Report);
            this.imgvFiltersMainReportPaymentLinks.setOnClickListener(androidViewViewOnClickListenerViewEventsFiltersDialogFiltersAndroidViewViewOnClickListener);
        }
        // Example: a state with title "Ventas por mes" and currentItem 2 passes 2 to the four
        // pager adapters, sets the title text and hides both cards. A null state passes 0 and null
        // title and shows both cards.
        if ((dirtyFlags & 0xdL) != 0) {

            // currentItem is passed as read from the state, with no range check here.
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.isClickableRight(this.cardView2RightMainReportPaymentLinks, viewModelViewStateCurrentItem);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.isClickableLeft(this.cardViewLeftMainReportPaymentLinks, viewModelViewStateCurrentItem);
            // Computes the same result as viewModelIsVisibleButton inline, so the options card and
            // the search card always share one visibility.
            this.cardViewOptionsMainReportPaymentLinks.setVisibility(javaLangStringViewModelViewStateDataBindingMainReportTitleEqualsVentasPorMes ? android.view.View.GONE : android.view.View.VISIBLE);
            this.cardviewSearchLinksPaymentLinks.setVisibility(viewModelIsVisibleButton);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.arrowLeft(this.imgvArrowLeftMainReportPaymentLinks, viewModelViewStateCurrentItem);
            com.fenlebex.paymentlinks.databinding.PaymentLinksDataBindingAdapters.arrowRight(this.imgvArrowRigthMainReportPaymentLinks, viewModelViewStateCurrentItem);
            // A null title is passed through as is when no state or data binding exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvReportLinkTitlePaymentLinks, viewModelViewStateDataBindingMainReportTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value;
        /**
         * Returning null for a null value lets the caller set a null listener on the view instead
         * of one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the events object stored by the latest setValue; the view holds
         * this adapter only while that value is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFilters(arg0); 
        }
    }
    /**
     * Adapter for the finish image; it forwards clicks to finishPaymentLinks on the stored events
     * object.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finishPaymentLinks(arg0); 
        }
    }
    /**
     * Adapter for the add-new button; it forwards clicks to addNew.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addNew(arg0); 
        }
    }
    /**
     * Adapter for the right card; it forwards clicks to nextPageViewPager.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value;
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextPageViewPager(arg0); 
        }
    }
    /**
     * Adapter for the search field's after-change callback; it forwards the Editable to
     * onAfterSearchTextChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value;
        public AfterTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterSearchTextChanged(arg0); 
        }
    }
    /**
     * Adapter for the search field's change callback; it passes the text, start, before and count
     * values through unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value;
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onSearchTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Adapter for the left card; it forwards clicks to previousPageViewPager.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value;
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportEventsV1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.previousPageViewPager(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
