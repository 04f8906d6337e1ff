/*
 * Validates the fields of a payment-link creation form and turns each user edit into a result
 * intent that the view observes through resultIntent. Each handler checks one field, posts a
 * Lce.Content carrying the validity flag and any localized error text, and the email and telephone
 * handlers then call validateFormChange to recompute whether the whole form can be submitted. Form
 * state is read from currentViewState and from viewState.value, so both must hold the latest
 * screen state before a handler runs. The helpers also build the instalment string, the customer
 * list and the order type for a request, and processCreateLinkResponse maps the server reply to a
 * success or error intent.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stella.design.support.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.utils.formattedCurrency
import com.fenlebex.paymentlinks.z_refactor.create.OrderType
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.repository.io.paymentlinks.create.request.Customer
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    /**
     * Lateinit, so any handler that reads it (the Msi toggles, getMsiSelected, validateFormChange,
     * amountIsValid) throws if it runs before this is assigned.
     */
    private lateinit var currentViewState: RefactorCreateLinkDirectAccessViewState
    /**
     * Lateinit as well; every handler writes to .value, which LiveData only allows on the main
     * thread.
     */
    lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>
    private val viewState: LiveData<RefactorCreateLinkDirectAccessViewState> = MutableLiveData()

    /**
     * Passes the contact count straight through; the count only matters to the form once it is
     * above zero, as validateFormChange checks.
     */
    private fun registerNumberContactsIntent(numberContacts: Int) {
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.RegisterNumberContactsResultIntent(numberContacts))
    }

    /**
     * Any non-empty text is valid, even whitespace only; the error string is null exactly when the
     * flag is true.
     */
    private fun onConceptTextChange(concept: String) {
        val isValidConcept = concept.isNotEmpty()
        val errorConcept = if (isValidConcept) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyConcept)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidConceptResultIntent(isValidConcept, errorConcept))
    }

    private fun onDescriptionTextChange(description: String) {
        val isValidDescription = description.isNotEmpty()
        val errorConcept = if (isValidDescription) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyDescription)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidDescriptionResultIntent(isValidDescription, errorConcept))
    }

    /**
     * Unlike the concept and description handlers, this one also re-evaluates the whole form after
     * posting the field result.
     */
    private fun onEmailTextChange(email: String) {
        val isValidEmail = validateEmail(email)
        val errorEmail = if (isValidEmail) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidFotmat)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidEmailResultIntent(isValidEmail, errorEmail))
        validateFormChange()
    }

    /**
     * Same check as onEmailTextChange but posts only the flag, with no error text, then
     * re-evaluates the form.
     */
    private fun onEmailText(email: String) {
        val isValidEmail = validateEmail(email)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidEmailTextResultIntent(isValidEmail))
        validateFormChange()
    }

    /**
     * Validity depends only on the raw digits in telephone; formattedTelephone takes no part in
     * the result.
     */
    private fun onTelephoneTextChange(telephone: String, formattedTelephone: String) {
        val isValidTelephone = validateTelephone(telephone)
        val errorEmail = if (isValidTelephone) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidPhone)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidTelephoneResultIntent(isValidTelephone, errorEmail))
        validateFormChange()
    }

    private fun onTelephoneText(telephone: String, formattedTelephone: String) {
        val isValidTelephone = validateTelephone(telephone)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidTelephoneTextResultIntent(isValidTelephone))
        validateFormChange()
    }

    /**
     * Exactly ten characters pass: "5512345678" is valid, "551234567" is not; null gives null ==
     * 10, which is false.
     */
    private fun validateTelephone(telephone: String?): Boolean {
        return telephone?.length == 10
    }

    private fun validateEmail(email: String?): Boolean {
        // The emptiness check runs first, so the non-null assertion is only reached for non-empty
        // text, which is then matched against the platform email pattern.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
    }

    /**
     * Empty input returns without posting anything, so the view keeps its last formatted amount.
     */
    private fun onAmountChange(amount: String) {
        if (amount.isEmpty()) return

        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ChangeAmount(amount.formattedCurrency()))
    }

    private fun onAmountMinChange(amount: String) {
        if (amount.isEmpty()) return

        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.AmountMinResultIntent(amount.formattedCurrency()))
    }

    private fun onAmountMaxChange(amount: String) {
        if (amount.isEmpty()) return

        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.AmountMaxResultIntent(amount.formattedCurrency()))
    }

    /**
     * Each Msi toggle posts the negation of the flag held in currentViewState; the stored flag
     * changes only when the view feeds the new state back.
     */
    private fun selectedMsi3() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi3
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi3ResultIntent(newValue))
    }

    private fun selectedMsi6() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi6
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi6ResultIntent(newValue))
    }

    private fun selectedMsi9() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi9
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi9ResultIntent(newValue))
    }

    private fun selectedMsi12() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi12
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi12ResultIntent(newValue))
    }

    private fun selectedMsi18() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi18
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi18ResultIntent(newValue))
    }

    /**
     * Maps a selected flag to the accent colour and an unselected one to the primary colour.
     */
    private fun getTextColor(value: Boolean) : Int {
        return if(value)
            ContextCompat.getColor(getApplication<Application>(), com.stella.design.support.R.color.designCoreColorAccent)
        else
            ContextCompat.getColor(getApplication<Application>(), com.stella.design.support.R.color.designCoreColorPrimary)
    }

    /**
     * Chooses the purple rounded drawable when selected and the disabled purple one otherwise;
     * getDrawable may return null.
     */
    private fun getBackground(value: Boolean) : Drawable? {
        return if(value)
            ContextCompat.getDrawable(getApplication<Application>(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple)
        else
            ContextCompat.getDrawable(getApplication<Application>(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
    }

    /**
     * Collects the selected instalment counts in ascending order, so choosing 12 and 3 gives [3,
     * 12].
     */
    private fun getMsiSelected(): ArrayList<Int> {
        val isSelectedMsi3 = currentViewState.dataBinding.isSelectedMsi3
        val isSelectedMsi6 = currentViewState.dataBinding.isSelectedMsi6
        val isSelectedMsi9 = currentViewState.dataBinding.isSelectedMsi9
        val isSelectedMsi12 = currentViewState.dataBinding.isSelectedMsi12
        val isSelectedMsi18 = currentViewState.dataBinding.isSelectedMsi18
        val msi = arrayListOf<Int>()
        if(isSelectedMsi3) msi.add(3)
        if(isSelectedMsi6) msi.add(6)
        if(isSelectedMsi9) msi.add(9)
        if(isSelectedMsi12) msi.add(12)
        if(isSelectedMsi18) msi.add(18)
        return msi
    }

    /**
     * Joins the counts with commas and no spaces, so [3, 12] becomes "3,12"; an empty list, or one
     * with more than five entries, yields the empty string.
     */
    private fun getMsiString(msi: ArrayList<Int>): String {
        var msiString = ""
        if(msi.isEmpty()) return msiString
        if(msi.size == 1) return "${msi[0]}"
        if(msi.size == 2) return "${msi[0]},${msi[1]}"
        if(msi.size == 3) return "${msi[0]},${msi[1]},${msi[2]}"
        if(msi.size == 4) return "${msi[0]},${msi[1]},${msi[2]},${msi[3]}"
        if(msi.size == 5) return "${msi[0]},${msi[1]},${msi[2]},${msi[3]},${msi[4]}"
        return msiString
    }

    /**
     * An email customer is added before a telephone one, and invalid values are left out, so two
     * invalid inputs give an empty list.
     */
    private fun getCustomers(email: String?, telephone: String?): ArrayList<Customer> {
        val validEmail = validateEmail(email)
        val validTelephone = validateTelephone(telephone)
        val customers = arrayListOf<Customer>()
        if(validEmail) customers.add(Customer(value = email!!, type = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emailType)))
        // Telephone numbers are sent with the +52 country code prefix
        if(validTelephone) customers.add(Customer(value = "+52${telephone!!}", type = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.phoneType)))
        return customers
    }

    /**
     * A null flag counts as false and so gives MASSIVE.
     */
    private fun getOrderIndividualMassive(isSelectedSingleShipment: Boolean?): OrderType {
        val status = isSelectedSingleShipment ?: false
        return if (status) OrderType.INDIVIDUAL
        else OrderType.MASSIVE
    }

    /**
     * Every condition must hold; for example, a valid concept and description, one contact, a
     * payment type, a category and valid amounts still fail if the delivery data is incomplete.
     */
    private fun validateFormChange() {
        val validConcept = currentViewState.isValidConcept
        val validDescription = currentViewState.isValidDescription
        val validNumberContacts = currentViewState.numberContacts > 0
        val validPaymentType = currentViewState.dataBinding.paymentTypeSelected != null
        val validCategory = currentViewState.dataBinding.categorySelected != null
        val validAmount = amountIsValid()
        // When viewState has no value, the single-shipment flag defaults to false and
        // isSelectedPersonalize to true, so the personalize recurrence check is the one applied.
        val validOrder = if (viewState.value?.isSelectedSingleShipment ?: false) {
            validSingleOrder()
        }
        else {
            if (viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true) validPersonalizeRecurrence() else validRepetitionsRecurrence()
        }
        val completeForm = validConcept && validDescription && validNumberContacts && validPaymentType && validCategory && validAmount && validOrder
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidCreateLinkForm(completeForm))
    }

    /**
     * A PERMANENT payment type needs only the single amount flag; any other type, including no
     * selection, needs both the minimum and maximum flags.
     */
    private fun amountIsValid() : Boolean {
        return if (currentViewState.dataBinding.paymentTypeSelected?.key == PaymentType.PERMANENT)
                    currentViewState.dataBinding.isValidAmount
                else
                    currentViewState.dataBinding.isValidAmountMin && currentViewState.dataBinding.isValidAmountMax
    }

    /**
     * A single shipment needs only a send date.
     */
    private fun validSingleOrder(): Boolean {
        val sendDate = viewState.value?.singleDeliveryData?.sendDate
        return sendDate != null
    }

    /**
     * A missing period falls back to PeriodType.KNOWN, which fails this check just as an every of
     * zero or a missing send or end date does.
     */
    private fun validPersonalizeRecurrence(): Boolean {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val endDate = viewState.value?.recurrentDeliveryData?.endDate
        return !(every <= 0 || period == PeriodType.KNOWN || sendDate == null || endDate == null)
    }

    /**
     * Same as the personalize check, except that a positive iteration count replaces the end date.
     */
    private fun validRepetitionsRecurrence(): Boolean {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
        return !(every <= 0 || period == PeriodType.KNOWN || sendDate == null || iterations <= 0)
    }

    /**
     * A status must equal "OK" exactly, case included, to count as success; any other status is
     * passed to the error intent as its text.
     */
    private fun processCreateLinkResponse(response: Response<Message<CreateLinkResponse>>) {
        val body = response.body()
        if (body != null) {
            val status = body.status
            if (status == "OK") {
                resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.CreateLinkSuccessResultIntent(type = false))
            }
            else {
                resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent(status))
            }
        }
        else {
            resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyData)))
        }
    }
}
