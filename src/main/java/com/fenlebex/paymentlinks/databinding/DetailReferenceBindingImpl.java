/*
 * Binds the reference detail screen's view tree to a DetailViewModel and a DetailEvents handler.
 * Construction finds 125 views once, by tag or by id, into a fixed-slot array and hands them to
 * the superclass. After that, setters and LiveData notifications only set bits in the shared
 * mDirtyFlags word and schedule a rebind. executeBindings snapshots and clears those bits, then
 * rewires twelve click listeners from the events object, recomputes three expandable sections from
 * the view state, or both. Listener wrappers are created lazily, kept in fields and reused across
 * rebinds, and each forwards one click to one DetailEvents method.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.detail.DetailEvents;
import com.fenlebex.paymentlinks.z_refactor.detail.DetailViewModel;

/**
 * Adds three ConstraintLayouts that are not passed to the superclass, plus the reusable click
 * wrappers. Every other view it touches comes from fields filled by the superclass constructor
 * from the bindings array.
 */
public class DetailReferenceBindingImpl extends DetailReferenceBinding  {

    /**
     * Null, so mapBindings treats no child of the root as a separately bound included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the slot in the bindings array where mapBindings stores that
     * view. Slots 0 to 18 are not listed here; those views are found through their tags instead,
     * which is why the constructor later resets exactly those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 19 because 0 to 18 belong to the tag-located views. The highest slot
        // used, 124, is why the constructor asks mapBindings for 125 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with a fixed slot, and the constructor casts bindings[slot] to a
        // specific widget type. Renumbering an entry here without changing the matching cast there
        // would give the superclass the wrong view or throw a ClassCastException at construction.
        sViewsWithIds.put(R.id.constraintToolbarRecurrenceDetail, 19);
        sViewsWithIds.put(R.id.imgvFinishPaymentLinksRecurrenceDetail, 20);
        sViewsWithIds.put(R.id.txvPaymentLinksTitleRecurrenceDetail, 21);
        sViewsWithIds.put(R.id.guideline34, 22);
        sViewsWithIds.put(R.id.guideline35, 23);
        sViewsWithIds.put(R.id.nestedscrollviewDetail, 24);
        sViewsWithIds.put(R.id.cardViewRecurrenceSaleDetail, 25);
        sViewsWithIds.put(R.id.txvRecurrenceConcept, 26);
        sViewsWithIds.put(R.id.txvRecurrenceDescription, 27);
        sViewsWithIds.put(R.id.imgvDivider1, 28);
        sViewsWithIds.put(R.id.cl_paymentType, 29);
        sViewsWithIds.put(R.id.tv_lbl_payment_type, 30);
        sViewsWithIds.put(R.id.tv_payment_type, 31);
        sViewsWithIds.put(R.id.cl_category, 32);
        sViewsWithIds.put(R.id.tv_lbl_cl_category, 33);
        sViewsWithIds.put(R.id.tv_category, 34);
        sViewsWithIds.put(R.id.constraintStatusRecurrenceDetail, 35);
        sViewsWithIds.put(R.id.txvStatusTitleDetail, 36);
        sViewsWithIds.put(R.id.constraintRecurrenceStatus, 37);
        sViewsWithIds.put(R.id.imgvRecurrenceDetailDotImgv, 38);
        sViewsWithIds.put(R.id.txvRecurrenceDetailStatusText, 39);
        sViewsWithIds.put(R.id.constraintTipRecurrenceDetail, 40);
        sViewsWithIds.put(R.id.txvPropinaTitleDetail, 41);
        sViewsWithIds.put(R.id.imgvTipImage, 42);
        sViewsWithIds.put(R.id.constraintAddressRecurrenceDetail, 43);
        sViewsWithIds.put(R.id.txvAddressTitleDetail, 44);
        sViewsWithIds.put(R.id.imgvAddressImage, 45);
        sViewsWithIds.put(R.id.constraintMSIRecurrenceDetail, 46);
        sViewsWithIds.put(R.id.txvMSITitleDetail, 47);
        sViewsWithIds.put(R.id.txvMSIrecurrenceDetail, 48);
        sViewsWithIds.put(R.id.imgvMsiImage, 49);
        sViewsWithIds.put(R.id.constraintViewedRecurrenceDetail, 50);
        sViewsWithIds.put(R.id.txvViewedTitleDetail, 51);
        sViewsWithIds.put(R.id.imgvViewedImage, 52);
        sViewsWithIds.put(R.id.constraintExpiredRecurrenceDetail, 53);
        sViewsWithIds.put(R.id.txvExpiredTitleDetail, 54);
        sViewsWithIds.put(R.id.txvExpiredValue, 55);
        sViewsWithIds.put(R.id.imgvDivider2, 56);
        sViewsWithIds.put(R.id.constraintTotalRecurrenceDetail, 57);
        sViewsWithIds.put(R.id.txvTotalTitleDetail, 58);
        sViewsWithIds.put(R.id.txvTotalrecurrenceDetail, 59);
        sViewsWithIds.put(R.id.txvProductReturTitle, 60);
        sViewsWithIds.put(R.id.ivCheck, 61);
        sViewsWithIds.put(R.id.txvRecurrenceTicket, 62);
        sViewsWithIds.put(R.id.imgvArrowTicket, 63);
        sViewsWithIds.put(R.id.cardViewClientDataDetail, 64);
        sViewsWithIds.put(R.id.txvRecurrenceDataClient, 65);
        sViewsWithIds.put(R.id.constrintClientNameContainer, 66);
        sViewsWithIds.put(R.id.imgvClientImgv, 67);
        sViewsWithIds.put(R.id.txvClientName, 68);
        sViewsWithIds.put(R.id.constrintContact1NameContainer, 69);
        sViewsWithIds.put(R.id.imgvContact1Imgv, 70);
        sViewsWithIds.put(R.id.txvContact1Value, 71);
        sViewsWithIds.put(R.id.constrintContact2NameContainer, 72);
        sViewsWithIds.put(R.id.imgvContact2Imgv, 73);
        sViewsWithIds.put(R.id.txvContact2Value, 74);
        sViewsWithIds.put(R.id.txvClientsTitlePaymentLinks, 75);
        sViewsWithIds.put(R.id.layoutScheduledClients, 76);
        sViewsWithIds.put(R.id.imgvScheduledClients, 77);
        sViewsWithIds.put(R.id.txvClientsScheduledValuePaymentLinks, 78);
        sViewsWithIds.put(R.id.txvShoeClientsPaymentLinks, 79);
        sViewsWithIds.put(R.id.guideline17, 80);
        sViewsWithIds.put(R.id.txvRecurrenceAddressTitle, 81);
        sViewsWithIds.put(R.id.constraintAddressName, 82);
        sViewsWithIds.put(R.id.txvAddressName, 83);
        sViewsWithIds.put(R.id.txvNameValue, 84);
        sViewsWithIds.put(R.id.constraintAddressRegimen, 85);
        sViewsWithIds.put(R.id.txvAddressRegimen, 86);
        sViewsWithIds.put(R.id.txvRegimenValue, 87);
        sViewsWithIds.put(R.id.constraintAddressRFC, 88);
        sViewsWithIds.put(R.id.txvAddressRFC, 89);
        sViewsWithIds.put(R.id.txvRFCValue, 90);
        sViewsWithIds.put(R.id.constraintAddressStreet, 91);
        sViewsWithIds.put(R.id.txvAddressStreet, 92);
        sViewsWithIds.put(R.id.txvStreetValue, 93);
        sViewsWithIds.put(R.id.constraintAddressSuburb, 94);
        sViewsWithIds.put(R.id.txvAddressSuburb, 95);
        sViewsWithIds.put(R.id.txvSuburbValue, 96);
        sViewsWithIds.put(R.id.constraintAddressCP, 97);
        sViewsWithIds.put(R.id.txvAddressCp, 98);
        sViewsWithIds.put(R.id.txvCpValue, 99);
        sViewsWithIds.put(R.id.constraintAddressCity, 100);
        sViewsWithIds.put(R.id.txvAddressCity, 101);
        sViewsWithIds.put(R.id.txvCityValue, 102);
        sViewsWithIds.put(R.id.constraintAddressState, 103);
        sViewsWithIds.put(R.id.txvAddressState, 104);
        sViewsWithIds.put(R.id.txvStateValue, 105);
        sViewsWithIds.put(R.id.txvRecurrenceSendData, 106);
        sViewsWithIds.put(R.id.constraintAddressStreetSendData, 107);
        sViewsWithIds.put(R.id.txvAddressStreetSendData, 108);
        sViewsWithIds.put(R.id.txvStreetSendDataValue, 109);
        sViewsWithIds.put(R.id.constraintAddressSuburbSendData, 110);
        sViewsWithIds.put(R.id.txvAddressSuburbSendData, 111);
        sViewsWithIds.put(R.id.txvSuburbSendDataValue, 112);
        sViewsWithIds.put(R.id.layoutCity, 113);
        sViewsWithIds.put(R.id.constraintAddressCPSendData, 114);
        sViewsWithIds.put(R.id.txvAddressCpSendData, 115);
        sViewsWithIds.put(R.id.txvCpSendDataValue, 116);
        sViewsWithIds.put(R.id.constraintAddressCitySendData, 117);
        sViewsWithIds.put(R.id.txvAddressCitySendData, 118);
        sViewsWithIds.put(R.id.txvCitySendDataValue, 119);
        sViewsWithIds.put(R.id.constraintAddressStateSendData, 120);
        sViewsWithIds.put(R.id.txvAddressStateSendData, 121);
        sViewsWithIds.put(R.id.txvStateSendDataValue, 122);
        sViewsWithIds.put(R.id.txvComments, 123);
        // Last and highest slot; adding a view past it also means raising the 125 passed to
        // mapBindings, or the array is too short.
        sViewsWithIds.put(R.id.edtReferencePaymentlinks, 124);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Slot 0 is the root of the mapped tree. Only its tag is reset; no expression in
     * executeBindings writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 7; its visibility follows visibleClientData in executeBindings, while mboundView14
     * (slot 14) follows visibleSentDeliveryData.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private OnClickListenerImpl showMapImpl;
    /**
     * Each wrapper field starts null and is created on the first rebind that has a non-null events
     * object. It is then reused, so later rebinds re-point it instead of allocating a new listener
     * per view.
     */
    private OnClickListenerImpl1 editOrderImpl;
    private OnClickListenerImpl2 confirmSendImpl;
    private OnClickListenerImpl3 showOptionsImpl;
    private OnClickListenerImpl4 showMassiveContactsImpl;
    private OnClickListenerImpl5 sendDataImpl;
    private OnClickListenerImpl6 finishDetailImpl;
    private OnClickListenerImpl7 showTicketImpl;
    private OnClickListenerImpl8 clientDataImpl;
    private OnClickListenerImpl9 billingDataImpl;
    private OnClickListenerImpl10 checkProductReturnImpl;
    private OnClickListenerImpl11 resendLinkImpl;

    /**
     * mapBindings walks the root once and fills a 125-slot array, using tags for slots 0 to 18 and
     * sViewsWithIds for the rest. The private constructor then consumes that array.
     */
    public DetailReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 125, sIncludes, sViewsWithIds));
    }
    private DetailReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observable fields this binding tracks: the single
        // viewState LiveData that onFieldChange knows as local id 0. The casts must follow the
        // superclass constructor's parameter order exactly. A slot holding a different widget type
        // fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.EditText) bindings[124]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[51]
            );
        // The views found through their tags (slots 0 to 18) have those tags reset to null now
        // that each is held in a field.
        this.btnConfirm.setTag(null);
        this.btnResend.setTag(null);
        this.cardViewAddressDetail.setTag(null);
        this.cardViewProductReturn.setTag(null);
        this.cardViewSendDataDetail.setTag(null);
        this.cardViewTicketDetail.setTag(null);
        this.constraintAddressContainer.setTag(null);
        this.constraintClientsIndividualOrder.setTag(null);
        this.constraintClientsMassiveOrderPaymentLinks.setTag(null);
        this.constraintContainerBackButtonRecurrenceDetail.setTag(null);
        this.constraintContainerEditOrder.setTag(null);
        this.imgvArrowAddress.setTag(null);
        this.imgvArrowDataClient.setTag(null);
        this.imgvArrowSenData.setTag(null);
        this.imgvMap.setTag(null);
        this.imgvOptions.setTag(null);
        // The three views this class keeps for itself are cast from their slots and stored, then
        // their tags are cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the root.
        setRootTag(root);
        // Must stay last. It marks a full rebind and schedules executeBindings, which reads the
        // view fields assigned above.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x8. That one bit passes both masks tested in
     * executeBindings, 0xa and 0xd, so the next pass both rewires listeners and recomputes the
     * sections.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // fold into one pass over the accumulated bits.
        requestRebind();
    }

    /**
     * Reports true while any bit remains set. executeBindings zeroes the word at its start, so
     * this returns false from then until the next setter or LiveData change.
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
     * Sets a variable by its BR id. It returns false, and leaves every field and flag unchanged,
     * for any id other than events or viewModel. A value of the wrong type for a known id throws
     * ClassCastException at the cast, and null is passed through to the typed setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.events == variableId) {
            setEvents((DetailEvents) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only mask 0xa tests, so a new events object rewires click listeners
     * without touching section visibility. The field is written outside the lock, but the flag
     * update is locked so it does not interleave with the snapshot taken in executeBindings.
     */
    @Override
    public void setEvents(@Nullable DetailEvents Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the property change before the rebind is scheduled.
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only mask 0xd tests. A new view model makes executeBindings fetch and
     * re-register its viewState LiveData and recompute the three sections, while listeners stay as
     * they are.
     */
    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field id 0 is ever registered, by updateLiveDataRegistration(0, ...) in
     * executeBindings. Any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.detail.DetailViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets bit 0x1 and reports a change; any other field
     * id returns false and leaves the flags alone. Bit 0x1 is tested only by mask 0xd, so a new
     * view state refreshes the sections but never the listeners.
     */
    private boolean onChangeViewState(androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.detail.DetailViewState> ViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any work. A setter that runs during
     * the pass therefore sets fresh bits and schedules another pass instead of being lost.
     * Example: setEvents alone leaves 0x2, and 0x2 & 0xa is nonzero while 0x2 & 0xd is zero, so
     * only the listener blocks run. A LiveData update alone leaves 0x1, which selects only the
     * section blocks. The 0x8 from invalidateAll selects both.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, false or 0. A null anywhere in the chain of
        // viewModel, getViewState, getValue and getDataBinding therefore leaves all three flags
        // false: both containers and mboundView7 GONE with right-pointing arrows, not a
        // NullPointerException.
        com.fenlebex.paymentlinks.z_refactor.detail.DetailViewState viewStateGetValue = null;
        boolean viewStateDataBindingVisibleBillingData = false;
        android.graphics.drawable.Drawable imgvArrowAddressAndroidDrawableIcArrowTopImgvArrowAddressAndroidDrawableIcArrowRight = null;
        androidx.lifecycle.LiveData<com.fenlebex.paymentlinks.z_refactor.detail.DetailViewState> viewStateGetViewState = null;
        android.graphics.drawable.Drawable imgvArrowDataClientAndroidDrawableIcArrowTopImgvArrowDataClientAndroidDrawableIcArrowRight = null;
        // Both variables are read once into locals, so the whole pass uses the same pair even if a
        // setter replaces a field meanwhile.
        com.fenlebex.paymentlinks.z_refactor.detail.DetailViewModel viewModel = mViewModel;
        int constraintAddressContainerAndroidInteger0Integer8Integer8 = 0;
        com.fenlebex.paymentlinks.z_refactor.detail.DetailEvents events = mEvents;
        android.graphics.drawable.Drawable imgvArrowSenDataAndroidDrawableIcArrowTopImgvArrowSenDataAndroidDrawableIcArrowRight = null;
        android.view.View.OnClickListener eventsOnClickMapBtEventsOnClickMap = null;
        android.view.View.OnClickListener eventsOnClickShowMassiveContactsLayEventsOnClickShowMassiveContacts = null;
        android.view.View.OnClickListener eventsOnClickShowOptionsImgvEventsOnClickShowOptions = null;
        android.view.View.OnClickListener eventsOnClickConfirmSendBtEventsOnClickConfirmSend = null;
        boolean viewStateDataBindingVisibleClientData = false;
        android.view.View.OnClickListener eventsOnClickSendDataCrEventsOnClickSendData = null;
        boolean viewStateDataBindingVisibleSentDeliveryData = false;
        com.fenlebex.paymentlinks.z_refactor.detail.DetailDataBinding viewStateDataBinding1 = null;
        android.view.View.OnClickListener eventsOnClickEditOrderImgvEventsOnClickEditOrder = null;
        android.view.View.OnClickListener eventsOnClickResendLinkBtEventsOnClickResendLink = null;
        android.view.View.OnClickListener eventsOnClickCheckProductReturnLayEventsOnClickCheckProductReturn = null;
        android.view.View.OnClickListener eventsOnClickFinishDetailConLayEventsOnClickFinishDetail = null;
        android.view.View.OnClickListener eventsOnClickShowTicketCrEventsOnClickShowTicket = null;
        int vISIBLEViewStateIsVisibleClientDataConstraintClientsIndividualOrder1Integer8Integer8 = 0;
        android.view.View.OnClickListener eventsOnClickBillingDataCrEventsOnClickBillingData = null;
        int vISIBLEViewStateIsVisibleSentDeliveryData2Integer8Integer8 = 0;
        android.view.View.OnClickListener eventsOnClickClientDataLayEventsOnClickClientData = null;

        // Runs on bit 0x2 (events) or 0x8 (full rebind). With events null nothing inside runs, so
        // all twelve listener locals stay null and the views lose their click handlers in the
        // block further down.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each wrapper is created on first use, then pointed at the current events object.
                // Because events is non-null here, setValue returns the wrapper itself.
                if (events != null) {
                    // read events::onClickShowMap
                    eventsOnClickMapBtEventsOnClickMap = (((showMapImpl == null) ? (showMapImpl = new OnClickListenerImpl()) : showMapImpl).setValue(events));
                    // read events::onClickShowMassiveContacts
                    eventsOnClickShowMassiveContactsLayEventsOnClickShowMassiveContacts = (((showMassiveContactsImpl == null) ? (showMassiveContactsImpl = new OnClickListenerImpl4()) : showMassiveContactsImpl).setValue(events));
                    // read events::onClickShowOptions
                    eventsOnClickShowOptionsImgvEventsOnClickShowOptions = (((showOptionsImpl == null) ? (showOptionsImpl = new OnClickListenerImpl3()) : showOptionsImpl).setValue(events));
                    // read events::onClickConfirmSend
                    eventsOnClickConfirmSendBtEventsOnClickConfirmSend = (((confirmSendImpl == null) ? (confirmSendImpl = new OnClickListenerImpl2()) : confirmSendImpl).setValue(events));
                    // read events::onClickSendData
                    eventsOnClickSendDataCrEventsOnClickSendData = (((sendDataImpl == null) ? (sendDataImpl = new OnClickListenerImpl5()) : sendDataImpl).setValue(events));
                    // read events::onClickEditOrder
                    eventsOnClickEditOrderImgvEventsOnClickEditOrder = (((editOrderImpl == null) ? (editOrderImpl = new OnClickListenerImpl1()) : editOrderImpl).setValue(events));
                    // read events::onClickResendLink
                    eventsOnClickResendLinkBtEventsOnClickResendLink = (((resendLinkImpl == null) ? (resendLinkImpl = new OnClickListenerImpl11()) : resendLinkImpl).setValue(events));
                    // read events::onClickCheckProductReturn
                    eventsOnClickCheckProductReturnLayEventsOnClickCheckProductReturn = (((checkProductReturnImpl == null) ? (checkProductReturnImpl = new OnClickListenerImpl10()) : checkProductReturnImpl).setValue(events));
                    // read events::onClickFinishDetail
                    eventsOnClickFinishDetailConLayEventsOnClickFinishDetail = (((finishDetailImpl == null) ? (finishDetailImpl = new OnClickListenerImpl6()) : finishDetailImpl).setValue(events));
                    // read events::onClickShowTicket
                    eventsOnClickShowTicketCrEventsOnClickShowTicket = (((showTicketImpl == null) ? (showTicketImpl = new OnClickListenerImpl7()) : showTicketImpl).setValue(events));
                    // read events::onClickBillingData
                    eventsOnClickBillingDataCrEventsOnClickBillingData = (((billingDataImpl == null) ? (billingDataImpl = new OnClickListenerImpl9()) : billingDataImpl).setValue(events));
                    // read events::onClickClientData
                    eventsOnClickClientDataLayEventsOnClickClientData = (((clientDataImpl == null) ? (clientDataImpl = new OnClickListenerImpl8()) : clientDataImpl).setValue(events));
                }
        }
        // Runs on bit 0x1 (state value), 0x4 (view model) or 0x8 (full rebind).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getViewState()
                    viewStateGetViewState = viewModel.getViewState();
                }
                // Called even when the LiveData is null. It moves the observer for local id 0 from
                // any previous LiveData to the current one, or drops it, so onChangeViewState
                // fires only for the current source. Under the data binding library, LiveData
                // changes reach this binding only once a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, viewStateGetViewState);


                // getValue is null until the LiveData has a value, which leaves all three booleans
                // false.
                if (viewStateGetViewState != null) {
                    // read viewModel.getViewState().getValue()
                    viewStateGetValue = viewStateGetViewState.getValue();
                }


                if (viewStateGetValue != null) {
                    // read viewModel.getViewState().getValue().getDataBinding()
                    viewStateDataBinding1 = viewStateGetValue.getDataBinding();
                }


                // Each boolean drives one expandable section: billing data, client data and sent
                // delivery data. Each is turned below into a visibility (0 for VISIBLE, 8 for
                // GONE) and an arrow drawable, up when open and right when closed.
                if (viewStateDataBinding1 != null) {
                    // read viewModel.getViewState().getValue().getDataBinding().isVisibleBillingData()
                    viewStateDataBindingVisibleBillingData = viewStateDataBinding1.isVisibleBillingData();
                    // read viewModel.getViewState().getValue().getDataBinding().isVisibleClientData()
                    viewStateDataBindingVisibleClientData = viewStateDataBinding1.isVisibleClientData();
                    // read viewModel.getViewState().getValue().getDataBinding().isVisibleSentDeliveryData()
                    viewStateDataBindingVisibleSentDeliveryData = viewStateDataBinding1.isVisibleSentDeliveryData();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewStateDataBindingVisibleBillingData) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewStateDataBindingVisibleClientData) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewStateDataBindingVisibleSentDeliveryData) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.viewState.value.dataBinding.visibleBillingData ? VISIBLE : GONE
                constraintAddressContainerAndroidInteger0Integer8Integer8 = ((viewStateDataBindingVisibleBillingData) ? (0) : (8));
                // read viewModel.viewState.value.dataBinding.visibleBillingData ? @drawable/ic_arrow_top : @drawable/ic_arrow_right_
                imgvArrowAddressAndroidDrawableIcArrowTopImgvArrowAddressAndroidDrawableIcArrowRight = ((viewStateDataBindingVisibleBillingData) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgvArrowAddress.getContext(), R.drawable.ic_arrow_top)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgvArrowAddress.getContext(), R.drawable.ic_arrow_right_)));
                // read viewModel.viewState.value.dataBinding.visibleClientData ? @drawable/ic_arrow_top : @drawable/ic_arrow_right_
                imgvArrowDataClientAndroidDrawableIcArrowTopImgvArrowDataClientAndroidDrawableIcArrowRight = ((viewStateDataBindingVisibleClientData) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgvArrowDataClient.getContext(), R.drawable.ic_arrow_top)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgvArrowDataClient.getContext(), R.drawable.ic_arrow_right_)));
                // read viewModel.viewState.value.dataBinding.visibleClientData ? VISIBLE : GONE
                vISIBLEViewStateIsVisibleClientDataConstraintClientsIndividualOrder1Integer8Integer8 = ((viewStateDataBindingVisibleClientData) ? (0) : (8));
                // read viewModel.viewState.value.dataBinding.visibleSentDeliveryData ? @drawable/ic_arrow_top : @drawable/ic_arrow_right_
                imgvArrowSenDataAndroidDrawableIcArrowTopImgvArrowSenDataAndroidDrawableIcArrowRight = ((viewStateDataBindingVisibleSentDeliveryData) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgvArrowSenData.getContext(), R.drawable.ic_arrow_top)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgvArrowSenData.getContext(), R.drawable.ic_arrow_right_)));
                // read viewModel.viewState.value.dataBinding.visibleSentDeliveryData ? VISIBLE : GONE
                vISIBLEViewStateIsVisibleSentDeliveryData2Integer8Integer8 = ((viewStateDataBindingVisibleSentDeliveryData) ? (0) : (8));
        }
        // Same mask as the block that built the listeners. Whenever 0x2 or 0x8 is set every
        // listener is reassigned, including to null when events is null, which detaches handlers
        // pointing at an earlier events object.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnConfirm.setOnClickListener(eventsOnClickConfirmSendBtEventsOnClickConfirmSend);
            this.btnResend.setOnClickListener(eventsOnClickResendLinkBtEventsOnClickResendLink);
            // Clicking the address card forwards to onClickBillingData. The container it relates
            // to, constraintAddressContainer, is shown or hidden only through visibleBillingData,
            // not by this click directly.
            this.cardViewAddressDetail.setOnClickListener(eventsOnClickBillingDataCrEventsOnClickBillingData);
            this.cardViewProductReturn.setOnClickListener(eventsOnClickCheckProductReturnLayEventsOnClickCheckProductReturn);
            this.cardViewSendDataDetail.setOnClickListener(eventsOnClickSendDataCrEventsOnClickSendData);
            this.cardViewTicketDetail.setOnClickListener(eventsOnClickShowTicketCrEventsOnClickShowTicket);
            // The individual-order container forwards to onClickClientData. The section that opens
            // and closes for client data is mboundView7 below, not this view.
            this.constraintClientsIndividualOrder.setOnClickListener(eventsOnClickClientDataLayEventsOnClickClientData);
            this.constraintClientsMassiveOrderPaymentLinks.setOnClickListener(eventsOnClickShowMassiveContactsLayEventsOnClickShowMassiveContacts);
            // The back-button container forwards to onClickFinishDetail; with events null it has
            // no click handler at all.
            this.constraintContainerBackButtonRecurrenceDetail.setOnClickListener(eventsOnClickFinishDetailConLayEventsOnClickFinishDetail);
            this.constraintContainerEditOrder.setOnClickListener(eventsOnClickEditOrderImgvEventsOnClickEditOrder);
            this.imgvMap.setOnClickListener(eventsOnClickMapBtEventsOnClickMap);
            this.imgvOptions.setOnClickListener(eventsOnClickShowOptionsImgvEventsOnClickShowOptions);
        }
        // Billing data drives constraintAddressContainer and imgvArrowAddress, client data drives
        // mboundView7 and imgvArrowDataClient, and sent delivery data drives mboundView14 and
        // imgvArrowSenData. Example: a state where only visibleClientData is true shows
        // mboundView7 with an up arrow on imgvArrowDataClient, while the other two containers are
        // GONE with right arrows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.constraintAddressContainer.setVisibility(constraintAddressContainerAndroidInteger0Integer8Integer8);
            // The drawables were loaded through AppCompatResources with each ImageView's own
            // context, so each resolves against that view's theme. This adapter then puts them on
            // the views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgvArrowAddress, imgvArrowAddressAndroidDrawableIcArrowTopImgvArrowAddressAndroidDrawableIcArrowRight);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgvArrowDataClient, imgvArrowDataClientAndroidDrawableIcArrowTopImgvArrowDataClientAndroidDrawableIcArrowRight);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgvArrowSenData, imgvArrowSenDataAndroidDrawableIcArrowTopImgvArrowSenDataAndroidDrawableIcArrowRight);
            // The sent-delivery section's visibility lands on mboundView14, a view held only by
            // this class.
            this.mboundView14.setVisibility(vISIBLEViewStateIsVisibleSentDeliveryData2Integer8Integer8);
            this.mboundView7.setVisibility(vISIBLEViewStateIsVisibleClientDataConstraintClientsIndividualOrder1Integer8Integer8);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The events object this wrapper forwards to; it is replaced on each listener rebind
         * through setValue.
         */
        private DetailEvents value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the listener; otherwise it returns this. In executeBindings it is only called with
         * a non-null events object.
         */
        public OnClickListenerImpl setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. It is non-null whenever this wrapper is
            // installed on a view, because setValue hands itself out only for a non-null value.
            // Installed on imgvMap.
            value.onClickShowMap(arg0);
        }
    }
    /**
     * Forwards clicks on constraintContainerEditOrder to onClickEditOrder, with the same null
     * contract as the map wrapper.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl1 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickEditOrder(arg0);
        }
    }
    /**
     * Forwards clicks on cardViewProductReturn to onClickCheckProductReturn; attached only while a
     * non-null events object is bound.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl10 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickCheckProductReturn(arg0);
        }
    }
    /**
     * Forwards clicks on btnResend to onClickResendLink. The same instance serves every rebind and
     * is only re-pointed at the newest events object.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl11 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickResendLink(arg0);
        }
    }
    /**
     * Forwards clicks on btnConfirm to onClickConfirmSend; btnConfirm has no listener while events
     * is null.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl2 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickConfirmSend(arg0);
        }
    }
    /**
     * Forwards clicks on imgvOptions to onClickShowOptions, passing the clicked view so the
     * handler can, for example, anchor to it.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl3 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickShowOptions(arg0);
        }
    }
    /**
     * Forwards clicks on constraintClientsMassiveOrderPaymentLinks to onClickShowMassiveContacts.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl4 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickShowMassiveContacts(arg0);
        }
    }
    /**
     * Forwards clicks on cardViewSendDataDetail to onClickSendData. That card sits beside the
     * section whose visibility follows visibleSentDeliveryData through mboundView14.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl5 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSendData(arg0);
        }
    }
    /**
     * Forwards clicks on constraintContainerBackButtonRecurrenceDetail to onClickFinishDetail.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl6 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFinishDetail(arg0);
        }
    }
    /**
     * Forwards clicks on cardViewTicketDetail to onClickShowTicket.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl7 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickShowTicket(arg0);
        }
    }
    /**
     * Forwards clicks on constraintClientsIndividualOrder to onClickClientData; the result shows
     * up only if the handler changes visibleClientData in the view state.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl8 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickClientData(arg0);
        }
    }
    /**
     * Forwards clicks on cardViewAddressDetail to onClickBillingData, the wrapper created last in
     * the listener block of executeBindings.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private DetailEvents value;
        public OnClickListenerImpl9 setValue(DetailEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBillingData(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.viewState
        0x2L: events
        0x4L: viewModel
        0x8L: full rebind
        0x10L..0x8000L: branches of the visibleClientData, visibleBillingData and visibleSentDeliveryData conditions
    */
}
