/*
 * Binds the main payment-links report screen's views to two variables, an events object that
 * supplies click and text handlers and a view model whose LiveData view state supplies titles,
 * colors, backgrounds and the current page. The setters, invalidateAll and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * only the view groups they cover. Event methods reach the views through small reusable listener
 * objects that forward each callback to whichever events instance was last bound, so a new events
 * object does not allocate new listeners.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

public class RefactorFragmentMainReportBindingImpl extends RefactorFragmentMainReportBinding {

    /**
     * No layouts are included inside this one, so mapBindings is given null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; tagged views fill slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared read-only by every instance; slots 15 to 22
        // here plus 0 to 14 give the 23 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor, for example slot
        // 15 is read back as a ConstraintLayout and slot 22 as a ViewPager2.
        sViewsWithIds.put(R.id.constraintToolbarLinksReportPaymentLinks, 15);
        sViewsWithIds.put(R.id.txvPaymentLinksMainTitlePaymentLinks, 16);
        sViewsWithIds.put(R.id.imgvSearchLinkMainPaymentLinks, 17);
        sViewsWithIds.put(R.id.guideline11, 18);
        sViewsWithIds.put(R.id.guideline10, 19);
        sViewsWithIds.put(R.id.guideline12, 20);
        sViewsWithIds.put(R.id.cardView3MainReportPaymentLinks, 21);
        sViewsWithIds.put(R.id.viewPagerMainReportPaymentLinks, 22);
    }
    // views
    @NonNull
    private final android.widget.ImageView imgvFiltersPaymentLinks;
    // listeners
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl mFinishListener;
    /**
     * Each listener field is created lazily on the first executeBindings pass with a non-null
     * events object and then reused, with only its target swapped by setValue.
     */
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl1 mIndividualLinksListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl2 mNextPageListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnTextChangedImpl mSearchTextChangedListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl3 mFiltersListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl4 mMassiveLinksListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl5 mAddNewListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.AfterTextChangedImpl mSearchAfterTextChangedListener;
    private com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl6 mPreviousPageListener;

    /**
     * Walks the inflated root once, collecting 23 views into an array by tag or by the id table,
     * then delegates to the private constructor.
     */
    public RefactorFragmentMainReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array from mapBindings, passes typed views to the superclass by slot
     * index, and keeps the filters image itself because the base binding does not hold it.
     */
    private RefactorFragmentMainReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observable slot, used below as local field id
        // 0 for the view state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Tags that mapBindings used to find bound views are cleared so they are not left on the
        // views; the views remain reachable through the binding fields.
        this.btnAddNewLinkPaymentLinks.setTag(null);
        this.cardView2RightMainReportPaymentLinks.setTag(null);
        this.cardViewLeftMainReportPaymentLinks.setTag(null);
        this.cardViewOptionsMainReportPaymentLinks.setTag(null);
        this.cardviewSearchLinksPaymentLinks.setTag(null);
        this.constraintLayoutBackButtonMainPl.setTag(null);
        this.containerLinksReportPaymentLinks.setTag(null);
        this.edtSearchLinkMainReportPaymentLinks.setTag(null);
        this.imgvArrowLeftMainReportPaymentLinks.setTag(null);
        this.imgvArrowRigthMainReportPaymentLinks.setTag(null);
        this.imgvFinishLinksReportPaymentLinks.setTag(null);
        // Slot 6 is the only bound view kept in this class, so it is cast and stored here before
        // its tag is cleared.
        this.imgvFiltersPaymentLinks = (android.widget.ImageView) bindings[6];
        this.imgvFiltersPaymentLinks.setTag(null);
        this.txvIndividualLinksPaymentLinks.setTag(null);
        this.txvMassiveLinksPaymentLinks.setTag(null);
        this.txvReportLinkTitlePaymentLinks.setTag(null);
        // Marks the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind; this replaces the all-ones initial value of mDirtyFlags with
        // only flag 0x8.
        invalidateAll();
    }

    /**
     * Sets exactly flag 0x8, which both masks in executeBindings include (0xa and 0xd), so the
     * next pass rebinds listeners and view state together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x8 already selects every update
                // group in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, from any setter or LiveData change until
     * executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter; the cast throws ClassCastException
     * if a value of the wrong type is passed for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewEvents == variableId) {
            setViewEvents((com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false so a caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing events only sets flag 0x2, which drives the listener block alone; view-state values
     * are not reread for this change.
     */
    @Override
    public void setViewEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewEvents);
        // The rebind is scheduled rather than run, so several setter calls in a row are combined
        // into one executeBindings pass.
        super.requestRebind();
    }
    /**
     * Setting the view model sets flag 0x4, which lies in mask 0xd, so the next pass reads its
     * viewState again and reregisters the LiveData observer.
     */
    @Override
    public void setViewModel(@Nullable com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed value changes; only local field id 0, the view
     * state LiveData, is registered, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Returning true from the case tells the base class a rebind is needed.
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the LiveData (fieldId BR._all) marks flag 0x1, which is part of mask 0xd, so
     * the whole view-state block runs again on the next pass.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewState> ViewModelViewState, int fieldId) {
        // Other field ids cannot occur for a LiveData here and leave the flags alone, returning
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it copies and clears the dirty bits, computes the values each dirty
     * group needs with null-safe defaults, then applies them to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits that the next pass will see instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataBindingIsSalesByMonth = false;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewState> viewModelViewState = null;
        int viewModelDataBindingIsSalesByMonthViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelDataBindingBackgroundMassiveLinks = null;
        android.graphics.drawable.Drawable viewModelDataBindingBackgroundIndividualLinks = null;
        java.lang.Integer viewModelDataBindingTextColorIndividualLinks = null;
        java.lang.Integer viewModelDataBindingTextColorMassiveLinks = null;
        int viewModelDataBindingTextColorIndividualLinksValueUnboxed = 0;
        int viewModelDataBindingTextColorMassiveLinksValueUnboxed = 0;
        java.lang.String viewModelDataBindingMainReportTitle = null;
        int viewModelCurrentItem = 0;
        com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportDataBinding viewModelDataBinding = null;
        com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewState viewModelViewStateValue = null;
        android.view.View.OnClickListener viewEventsFinishPaymentLinks = null;
        android.view.View.OnClickListener viewEventsOnClickIndividualLinks = null;
        android.view.View.OnClickListener viewEventsNextPageViewPager = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewEventsOnSearchTextChanged = null;
        android.view.View.OnClickListener viewEventsOnClickFilters = null;
        android.view.View.OnClickListener viewEventsOnClickMassiveLinks = null;
        android.view.View.OnClickListener viewEventsAddNew = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewEventsOnAfterSearchTextChanged = null;
        android.view.View.OnClickListener viewEventsPreviousPageViewPager = null;
        com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents viewEvents = mViewEvents;
        com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewModel viewModel = mViewModel;

        // Mask 0xa is flag 0x2 (events changed) or 0x8 (full rebind); listeners are not rebuilt
        // when only the view model or its state changed.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null events object every listener local stays null, so the views below end up
            // with their handlers removed.
            if (viewEvents != null) {
                // read viewEvents::finishPaymentLinks
                viewEventsFinishPaymentLinks = (((mFinishListener == null) ? (mFinishListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl()) : mFinishListener).setValue(viewEvents));
                // read viewEvents::onClickIndividualLinks
                viewEventsOnClickIndividualLinks = (((mIndividualLinksListener == null) ? (mIndividualLinksListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl1()) : mIndividualLinksListener).setValue(viewEvents));
                // read viewEvents::nextPageViewPager
                viewEventsNextPageViewPager = (((mNextPageListener == null) ? (mNextPageListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl2()) : mNextPageListener).setValue(viewEvents));
                // read viewEvents::onSearchTextChanged
                viewEventsOnSearchTextChanged = (((mSearchTextChangedListener == null) ? (mSearchTextChangedListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnTextChangedImpl()) : mSearchTextChangedListener).setValue(viewEvents));
                // read viewEvents::onClickFilters
                viewEventsOnClickFilters = (((mFiltersListener == null) ? (mFiltersListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl3()) : mFiltersListener).setValue(viewEvents));
                // read viewEvents::onClickMassiveLinks
                viewEventsOnClickMassiveLinks = (((mMassiveLinksListener == null) ? (mMassiveLinksListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl4()) : mMassiveLinksListener).setValue(viewEvents));
                // read viewEvents::addNew
                viewEventsAddNew = (((mAddNewListener == null) ? (mAddNewListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl5()) : mAddNewListener).setValue(viewEvents));
                // read viewEvents::onAfterSearchTextChanged
                viewEventsOnAfterSearchTextChanged = (((mSearchAfterTextChangedListener == null) ? (mSearchAfterTextChangedListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.AfterTextChangedImpl()) : mSearchAfterTextChangedListener).setValue(viewEvents));
                // read viewEvents::previousPageViewPager
                viewEventsPreviousPageViewPager = (((mPreviousPageListener == null) ? (mPreviousPageListener = new com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl.OnClickListenerImpl6()) : mPreviousPageListener).setValue(viewEvents));
            }
        }
        // Mask 0xd covers the view state change (0x1), a new view model (0x4) and a full rebind
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Called even when the LiveData is null so that a previous view state stops being
            // observed; slot 0 matches the count of 1 passed to the base constructor.
            updateLiveDataRegistration(0, viewModelViewState);

            // A null LiveData or a null current value leaves all derived values at their defaults,
            // for example currentItem 0 and a null title.
            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateValue = viewModelViewState.getValue();
            }

            // Both dataBinding and currentItem come from the same state snapshot, so the arrows
            // and the texts in one pass always agree.
            if (viewModelViewStateValue != null) {
                // read viewModel.viewState.getValue().dataBinding
                viewModelDataBinding = viewModelViewStateValue.getDataBinding();
                // read viewModel.viewState.getValue().currentItem
                viewModelCurrentItem = viewModelViewStateValue.getCurrentItem();
            }

            // With no dataBinding object, backgrounds stay null, colors stay null and the title
            // stays null.
            if (viewModelDataBinding != null) {
                // read viewModel.viewState.getValue().dataBinding.backgroundMassiveLinks
                viewModelDataBindingBackgroundMassiveLinks = viewModelDataBinding.getBackgroundMassiveLinks();
                // read viewModel.viewState.getValue().dataBinding.textColorIndividualLinks
                viewModelDataBindingTextColorIndividualLinks = viewModelDataBinding.getTextColorIndividualLinks();
                // read viewModel.viewState.getValue().dataBinding.textColorMassiveLinks
                viewModelDataBindingTextColorMassiveLinks = viewModelDataBinding.getTextColorMassiveLinks();
                // read viewModel.viewState.getValue().dataBinding.mainReportTitle
                viewModelDataBindingMainReportTitle = viewModelDataBinding.getMainReportTitle();
                // read viewModel.viewState.getValue().dataBinding.backgroundIndividualLinks
                viewModelDataBindingBackgroundIndividualLinks = viewModelDataBinding.getBackgroundIndividualLinks();
            }
            // safeUnbox turns a null Integer into 0, so a missing color becomes the color int 0,
            // which is fully transparent; a value such as 0xFF000000 passes through unchanged.
            viewModelDataBindingTextColorIndividualLinksValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataBindingTextColorIndividualLinks);
            viewModelDataBindingTextColorMassiveLinksValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataBindingTextColorMassiveLinks);

            // read viewModel.viewState.getValue().dataBinding.mainReportTitle.equals("Ventas por mes")
            viewModelDataBindingIsSalesByMonth = (viewModelDataBindingMainReportTitle) != (null) ? viewModelDataBindingMainReportTitle.equals("Ventas por mes") : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDataBindingIsSalesByMonth) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.viewState.getValue().dataBinding.mainReportTitle.equals("Ventas por mes") ? View.GONE : View.VISIBLE
            viewModelDataBindingIsSalesByMonthViewGONEViewVISIBLE = ((viewModelDataBindingIsSalesByMonth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listener wiring uses the same 0xa mask as the block that built them, so views never
        // receive listener locals that were not computed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnAddNewLinkPaymentLinks.setOnClickListener(viewEventsAddNew);
            this.cardView2RightMainReportPaymentLinks.setOnClickListener(viewEventsNextPageViewPager);
            this.cardViewLeftMainReportPaymentLinks.setOnClickListener(viewEventsPreviousPageViewPager);
            this.constraintLayoutBackButtonMainPl.setOnClickListener(viewEventsFinishPaymentLinks);
            // Installs only the on-text-changed and after-text-changed callbacks on the search
            // field; the before-change callback and the inverse-binding listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchLinkMainReportPaymentLinks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnSearchTextChanged, viewEventsOnAfterSearchTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.imgvFinishLinksReportPaymentLinks.setOnClickListener(viewEventsFinishPaymentLinks);
            this.imgvFiltersPaymentLinks.setOnClickListener(viewEventsOnClickFilters);
            this.txvIndividualLinksPaymentLinks.setOnClickListener(viewEventsOnClickIndividualLinks);
            this.txvMassiveLinksPaymentLinks.setOnClickListener(viewEventsOnClickMassiveLinks);
        }
        // Applies the values computed under mask 0xd; when they came from a null state, defaults
        // are applied rather than old values being kept.
        if ((dirtyFlags & 0xdL) != 0) {
            // Both arrow cards and both arrow images get the same currentItem, so the page
            // controls are updated from one value each pass.
            PaymentLinksDataBindingAdapters.isClickableRight(this.cardView2RightMainReportPaymentLinks, viewModelCurrentItem);
            PaymentLinksDataBindingAdapters.isClickableLeft(this.cardViewLeftMainReportPaymentLinks, viewModelCurrentItem);
            // When the title equals "Ventas por mes" both the options card and the search card get
            // GONE; any other title, including null, gives VISIBLE.
            this.cardViewOptionsMainReportPaymentLinks.setVisibility(viewModelDataBindingIsSalesByMonthViewGONEViewVISIBLE);
            this.cardviewSearchLinksPaymentLinks.setVisibility(viewModelDataBindingIsSalesByMonthViewGONEViewVISIBLE);
            PaymentLinksDataBindingAdapters.arrowLeft(this.imgvArrowLeftMainReportPaymentLinks, viewModelCurrentItem);
            PaymentLinksDataBindingAdapters.arrowRight(this.imgvArrowRigthMainReportPaymentLinks, viewModelCurrentItem);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvIndividualLinksPaymentLinks, viewModelDataBindingBackgroundIndividualLinks);
            // Background and text color of each link-type tab come from the same dataBinding
            // snapshot, so the two tabs are updated together.
            this.txvIndividualLinksPaymentLinks.setTextColor(viewModelDataBindingTextColorIndividualLinksValueUnboxed);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvMassiveLinksPaymentLinks, viewModelDataBindingBackgroundMassiveLinks);
            this.txvMassiveLinksPaymentLinks.setTextColor(viewModelDataBindingTextColorMassiveLinksValueUnboxed);
            // A null title is passed straight to the text adapter when no state is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvReportLinkTitlePaymentLinks, viewModelDataBindingMainReportTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The events object this listener forwards to, replaced on each pass in which the events
         * variable is dirty.
         */
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        /**
         * Returns null for a null target so the caller installs no listener, which also ensures
         * onClick never runs with a null value.
         */
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the events object; the same instance serves both the
            // back layout and the finish image.
            this.value.finishPaymentLinks(arg0); 
        }
    }
    /**
     * Same forwarding pattern, sending clicks on the individual-links text to
     * onClickIndividualLinks.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        /**
         * A null argument yields null, so the individual-links text gets no click listener at all.
         */
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIndividualLinks(arg0); 
        }
    }
    /**
     * Forwards clicks on the right arrow card to nextPageViewPager on the stored events object.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the events target; stays referenced until setValue is called again.
         */
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        public OnClickListenerImpl2 setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextPageViewPager(arg0); 
        }
    }
    /**
     * Forwards each text change in the search field, with its start, before and count arguments
     * unchanged, to onSearchTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        /**
         * Like the click listeners, a null target returns null so no text watcher callback is
         * created for it.
         */
        public OnTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onSearchTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards clicks on the filters image, the view this class keeps itself, to onClickFilters.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        /**
         * Returning this allows the fetch-or-create expression in executeBindings to assign and
         * use the listener in one step.
         */
        public OnClickListenerImpl3 setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFilters(arg0); 
        }
    }
    /**
     * Forwards clicks on the massive-links text to onClickMassiveLinks.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        /**
         * Null gives null, removing the click handler from the massive-links text.
         */
        public OnClickListenerImpl4 setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMassiveLinks(arg0); 
        }
    }
    /**
     * Forwards clicks on the add-new button to addNew.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        /**
         * Stores the target before the null check, so a null call also drops the previous events
         * object.
         */
        public OnClickListenerImpl5 setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addNew(arg0); 
        }
    }
    /**
     * Forwards the final editable contents of the search field to onAfterSearchTextChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        /**
         * Null gives null, so the after-change callback is omitted from the text watcher.
         */
        public AfterTextChangedImpl setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterSearchTextChanged(arg0); 
        }
    }
    /**
     * Forwards clicks on the left arrow card to previousPageViewPager.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value;
        /**
         * Same contract as the other setValue methods: the returned listener is null exactly when
         * the target is null.
         */
        public OnClickListenerImpl6 setValue(com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportEvents value) {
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
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mainReportTitle is not "Ventas por mes"
        flag 5 (0x20L): mainReportTitle is "Ventas por mes"
    flag mapping end*/
}
