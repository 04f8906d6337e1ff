/*
 * Connects layout attributes to view-updating code. Each static method is registered as a data
 * binding adapter for one attribute name and one view type, and binding classes call it when the
 * bound expression's value changes. No adapter holds state. Each one passes its view and value
 * unchanged to a helper in RefactorLinksUtils, ViewKt, TextViewKt or TextInputLayoutKt, so the
 * actual rendering rules live in those helpers. For example, the add-client-to-group binding calls
 * showNumberContacts with a contact count it reads from its view model's state.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.fenlebex.paymentlinks.utils.TextInputLayoutKt;
import com.fenlebex.paymentlinks.utils.TextViewKt;
import com.fenlebex.paymentlinks.utils.ViewKt;
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils;
import com.fenlebex.repository.io.paymentlinks.get_links.Link;

/**
 * Final, and no instance can be created, so these adapters are reached only through static calls.
 */
public final class PaymentLinksDataBindingAdapters {
    /**
     * The private constructor blocks instantiation of this holder of static adapters.
     */
    private PaymentLinksDataBindingAdapters(){}
    
    /**
     * Takes a boolean rather than an int, so a layout expression for this attribute must evaluate
     * to true or false. ViewKt.isVisibility decides how that value maps onto the view.
     */
    @BindingAdapter(value = {"visibility"})
    public static void visibility(View view, boolean isVisible){
        ViewKt.isVisibility(view, isVisible);
    }

    /**
     * Passes the raw order number string straight through, so any formatting and any handling of a
     * null string happen in formatOrderNumber.
     */
    @BindingAdapter("app:orderNumber")
    public static void orderNumber (TextView textView, String orderNumber){
        RefactorLinksUtils.formatOrderNumber(textView, orderNumber);
    }

    /**
     * Two attributes accept the same status string. This one goes to bindLinkStatusState and
     * app:linkStatus goes to bindLinkStatus, so a layout picks the rendering by attribute name.
     */
    @BindingAdapter("app:linkStatusState")
    public static void linkStatusState(TextView textView, String linkStatus) {
        RefactorLinksUtils.bindLinkStatusState(textView, linkStatus);
    }

    /**
     * The helper receives the TextView as well as the date string, so it applies the converted
     * value itself; this method returns nothing.
     */
    @BindingAdapter("app:linkDate")
    public static void linkDate(TextView textView, String linkDate) {
        RefactorLinksUtils.convertServerDateToMobileDate(textView, linkDate);
    }

    /**
     * Takes the whole Link instead of one string, so the layout binds the model object and
     * bindLinkDateByStatus chooses which of its fields to use.
     */
    @BindingAdapter("app:linkDateByStatus")
    public static void linkDateByStatus(TextView textView, Link link){
        RefactorLinksUtils.bindLinkDateByStatus(textView, link);
    }

    @BindingAdapter("app:showMoreGroupsText")
    public static void showMoreGroupsText(TextView textView, boolean isShowMore){
        RefactorLinksUtils.showMoreGroupsText(textView, isShowMore);
    }

    /**
     * The current page index decides clickability; app:arrowLeft takes an int for the matching
     * icon.
     */
    @BindingAdapter("app:isClickableLeft")
    public static void isClickableLeft(CardView cardView, int currentPage){
        RefactorLinksUtils.bindIsClickableLeft(cardView, currentPage);
    }

    @BindingAdapter("app:showResultGroupCreated")
    public static void showResultGroupCreated(LottieAnimationView lottieAnimationView, boolean state){
        RefactorLinksUtils.showResultGroupCreated(lottieAnimationView, state);
    }

    /**
     * RefactorAddClientToGroupFragmentPaymentlinksBindingImpl calls this with a count read from
     * viewModel.viewState.getValue().databinding. The count arrives as 0 whenever any link in that
     * chain is null.
     */
    @BindingAdapter("app:showNumberContacts")
    public static void showNumberContacts(TextView textView, int numberContacts){
        RefactorLinksUtils.showNumberContacts(textView, numberContacts);
    }

    @BindingAdapter("app:isVisibleMassiveDatesFilters")
    public static void isVisibleMassiveDatesFilters(CardView cardView, String typeFilter){
        RefactorLinksUtils.isVisibleMassiveDatesFilters(cardView, typeFilter);
    }

    @BindingAdapter("app:selectedSingleShipment")
    public static void selectedSingleShipment(TextView textView, boolean state){
        RefactorLinksUtils.selectedSingleShipment(textView, state);
    }

    /**
     * Takes an int state, while app:setMaxProgress and app:setProgressDrawable set the limit and
     * look of the same kind of bar separately.
     */
    @BindingAdapter("app:setProgressBar")
    public static void setProgressBar(ProgressBar progressBar, int stateProgress){
        RefactorLinksUtils.setProgressBar(progressBar, stateProgress);
    }

    /**
     * The target is a TextInputEditText even though the helper lives in TextInputLayoutKt; the
     * boolean is passed as is.
     */
    @BindingAdapter(value = {"errorBackgroundDrawable"})
    public static void errorBackgroundDrawable(TextInputEditText view, boolean state){
        TextInputLayoutKt.setErrorBackground(view, state);
    }

    /**
     * The amount arrives as a String, not a number, and bindCurrency receives it unparsed.
     */
    @BindingAdapter("app:linkAmount")
    public static void linkAmount(TextView textView, String amount){
        RefactorLinksUtils.bindCurrency(textView, amount);
    }

    @BindingAdapter("app:changeIconInfo")
    public static void changeIconInfo(AppCompatImageView appCompatImageView, boolean isVisibleExtraInformation){
        RefactorLinksUtils.bindHideShowInfo(appCompatImageView, isVisibleExtraInformation);
    }

    @BindingAdapter("app:showMoreGroupsIcon")
    public static void showMoreGroupsIcon(ImageView imageView, boolean isShowMore){
        RefactorLinksUtils.showMoreGroupsIcon(imageView, isShowMore);
    }

    @BindingAdapter("app:arrowLeft")
    public static void arrowLeft(ImageView imageView, int currentPage) {
        RefactorLinksUtils.bindArrowLeft(imageView, currentPage);
    }

    /**
     * The RecyclerView's state is driven by a link type string, and
     * app:isVisibleScheduleFinishedRV does the same with a schedule string.
     */
    @BindingAdapter("app:isVisibleActiveRV")
    public static void isVisibleActiveRV(RecyclerView recyclerView, String linkType){
        RefactorLinksUtils.isVisibleActiveRV(recyclerView, linkType);
    }

    @BindingAdapter("app:noSelectedSingleShipment")
    public static void noSelectedSingleShipment(TextView textView, boolean state){
        RefactorLinksUtils.noSelectedSingleShipment(textView, state);
    }

    @BindingAdapter("app:setMaxProgress")
    public static void setMaxProgress(ProgressBar progressBar, int maxProgress){
        RefactorLinksUtils.setMaxProgress(progressBar, maxProgress);
    }

    @BindingAdapter(value = {"isValid"})
    public static void isValid(TextView textInputLayout, boolean isValid){
        TextViewKt.isValid(textInputLayout, isValid);
    }

    @BindingAdapter("app:linkStatus")
    public static void linkStatus(TextView textView, String linkStatus) {
        RefactorLinksUtils.bindLinkStatus(textView, linkStatus);
    }

    /**
     * Passes the customer address string to bindStaticMap; nothing is fetched or cached here.
     */
    @BindingAdapter("app:addStaticMap")
    public static void addStaticMap(ImageView imageView, String addressCustomer){
        RefactorLinksUtils.bindStaticMap(imageView, addressCustomer);
    }

    @BindingAdapter("app:isEnableConfirmBtnContacts")
    public static void isEnableConfirmBtnContacts(ConstraintLayout constraintLayout, boolean isEnable){
        RefactorLinksUtils.isEnableConfirmBtnContacts(constraintLayout, isEnable);
    }

    /**
     * Mirrors app:isClickableLeft, but the int parameter here is named isNextPage.
     */
    @BindingAdapter("app:isClickableRight")
    public static void isClickableRight(CardView cardView, int isNextPage) {
        RefactorLinksUtils.bindIsClickableRight(cardView, isNextPage);
    }

    @BindingAdapter("app:isVisibleScheduleFinishedRV")
    public static void isVisibleScheduleFinishedRV(RecyclerView recyclerView, String schedule){
        // The attribute is named for schedule/finished, but the call goes to
        // isVisiblePendingFinishedRV.
        RefactorLinksUtils.isVisiblePendingFinishedRV(recyclerView, schedule);
    }

    @BindingAdapter("app:isVisibleDeleteBtn")
    public static void isVisibleDeleteBtn(CardView cardView, String linkType){
        // Forwards to the generically named bindIsVisible, keyed only by the link type string.
        RefactorLinksUtils.bindIsVisible(cardView, linkType);
    }

    @BindingAdapter("app:setProgressDrawable")
    public static void setProgressDrawable(ProgressBar progressBar, String linkStatus){
        RefactorLinksUtils.setProgressDrawable(progressBar, linkStatus);
    }

    @BindingAdapter("app:arrowRight")
    public static void arrowRight(ImageView imageView, int currentPage) {
        RefactorLinksUtils.bindArrowRight(imageView, currentPage);
    }
}
