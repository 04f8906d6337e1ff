/*
 * Backs the screen that edits an existing payment link. The view sends UpdateLinkIntent values to
 * onIntent, each handler places one Lce-wrapped UpdateLinkResultIntent on resultIntent, and the
 * private resultIntent reducer folds that result into a copy of currentViewState, which observers
 * of getViewState receive. Remote work (loading an order, refetching its customers, saving the
 * update) reads the stored user for the token and store ids, posts Loading, and reports back
 * through service listener callbacks that assign resultIntent in turn. The toggle and save
 * handlers read currentViewState, so they see an edit only after its result has been reduced, and
 * the reducer only runs while the mapped view state has an active observer.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.stella.design.support.R
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.utils.currencyToBigDecimal
import com.fenlebex.paymentlinks.utils.formattedCurrency
import com.fenlebex.paymentlinks.utils.toStringCurrency
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.ContactRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.CustomerRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdateOrderResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import retrofit2.Response

/**
 * Keeps the whole edit form in one immutable UpdateLinkViewState snapshot; every change travels
 * through resultIntent, so the reducer at the end of the class is the only place that replaces
 * that snapshot.
 */
@HiltViewModel
class UpdateLinkDirectViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Latest reduced state, replaced only in the also block at the end of the reducer.
     * getMsiSelected, the plan toggles, the tip and shipping handlers and updateOrder read it
     * directly, so a value typed into the form reaches them only after its result intent has been
     * reduced into this field.
     */
    private var currentViewState = UpdateLinkViewState()

    /**
     * Input side of the reducer: each handler assigns one Lce here. LiveData setValue must be
     * called on the main thread, and that includes the service callbacks below. While getViewState
     * has no active observer, values are not dispatched, and only the most recent one is reduced
     * once observation resumes.
     */
    var resultIntent: MutableLiveData<Lce<UpdateLinkResultIntent>> = MutableLiveData()

    /**
     * Built with LiveData.map, which calls the reducer once for each dispatched Lce and only while
     * this LiveData is observed. Because the reducer also writes currentViewState, an unobserved
     * view state leaves currentViewState behind the values the handlers have emitted.
     */
    private val viewState: LiveData<UpdateLinkViewState> =
        resultIntent.map { resultIntent(it) }

    /**
     * Local copies of the loaded order's flags and texts. The shipping and tip click handlers and
     * the concept and description handlers write them, while the request in updateOrder is built
     * from the view state's dataBinding, not from these fields.
     */
    var requiresShippingResponse = false
    var requiredTipResponse = false
    var amountResponse = 0.0
    var descriptionResponse = String()
    var conceptResponse = String()
    var idResponse: Long = 0


    /**
     * Raw text of the customer inputs, stored as each change arrives. The two contact type setters
     * only store their value and emit nothing, so they never change the view state.
     */
    var customerName = ""
    var customerLastName = ""
    var customerContact = ""
    var customerContactTwo = ""
    var customerContactTwoType = ""
    var customerContactOneType = ""
    var customerReference = ""

    var contactOne = ContactRequest()
    var contactTwo: ContactRequest? = null
    var customer = CustomerRequest()

    /**
     * Label text written by the reducer when customers are refetched; for example 4 customers
     * gives "4 clientes programados".
     */
    var scheduledClient = ""

    /**
     * Exposes the mapped state; the view has to observe it before sending intents, otherwise the
     * reducer never runs and currentViewState does not advance.
     */
    fun getViewState(): LiveData<UpdateLinkViewState> = viewState


    /**
     * Routes each intent to exactly one handler. Intents with no branch here fall into else and
     * are ignored. Most handlers end by assigning resultIntent, and with an active observer the
     * reduced state is delivered during that assignment on the main thread.
     */
    fun onIntent(newIntent: UpdateLinkIntent) {
        when (newIntent) {
            is UpdateLinkIntent.NoIntent -> onViewCreated()
            is UpdateLinkIntent.GetOrderById -> getOrderByIdRemote(newIntent.orderId)
            is UpdateLinkIntent.UpdateOrderById -> updateOrderById(newIntent.orderId)
            is UpdateLinkIntent.UpdateOrder -> updateOrder()
            is UpdateLinkIntent.OnClickShippingIntent -> onClickShippingIntent()
            is UpdateLinkIntent.OnClickTipIntent -> onClickTipIntent()
            is UpdateLinkIntent.SelectMsi3 -> selectedMsi3()
            is UpdateLinkIntent.SelectMsi6 -> selectedMsi6()
            is UpdateLinkIntent.SelectMsi9 -> selectedMsi9()
            is UpdateLinkIntent.SelectMsi12 -> selectedMsi12()
            is UpdateLinkIntent.SelectMsi18 -> selectedMsi18()
            is UpdateLinkIntent.OnAmountChange -> onAmountChange(newIntent.amount)
            is UpdateLinkIntent.OnAmountMinChange -> onAmountMinChange(newIntent.amount)
            is UpdateLinkIntent.OnAmountMaxChange -> onAmountMaxChange(newIntent.amount)
            is UpdateLinkIntent.OnNameChanged -> onNameChanged(newIntent.text)
            is UpdateLinkIntent.OnContactTypeOneChanged -> onContactTypeOneChanged(newIntent.text)
            is UpdateLinkIntent.OnContactTypeTwoChanged -> onContactTypeTwoChanged(newIntent.text)
            is UpdateLinkIntent.OnLastNameChange -> onLastNameTextChange(newIntent.text)
            is UpdateLinkIntent.OnConceptChange -> onConceptTextChange(newIntent.text)
            is UpdateLinkIntent.OnDescriptionChange -> onDescriptionTextChange(newIntent.text)
            is UpdateLinkIntent.OnContactOneChanged -> onContactOneChanged(newIntent.text)
            is UpdateLinkIntent.OnContactTwoChanged -> onContactTwoChanged(newIntent.text)
            is UpdateLinkIntent.OnReferenceChanged -> onReferenceChanged(newIntent.text)
            is UpdateLinkIntent.ShowClientsIntent -> getCustomers()
            else -> {}
        }
    }

    /**
     * Reads groupId and clientsAdded from the last dispatched view state rather than from
     * currentViewState; -1 and an empty list are used when no state has been emitted yet. The
     * reducer turns the result into a ShowEditCustomersIntent carrying both values to the view.
     */
    private fun getCustomers() {

        val groupId = viewState.value?.groupId ?: -1L
        val clientsAdded = viewState.value?.clientsAdded ?: ArrayList()

        Log.d("fghj", "groupId: $groupId")

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.ShowEditCustomers(groupId, clientsAdded))
    }

    /**
     * Stores the name and emits ValidNameResultIntent, whose reducer branch writes it into
     * dataBinding.name and clears isLoading.
     */
    private fun onNameChanged(text: String) {

        customerName = text

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.ValidNameResultIntent(text))

    }

    /**
     * The reducer replaces the contact text in dataBinding.contactOne through copy, keeping its
     * other fields; that branch leaves isLoading as it was.
     */
    private fun onContactOneChanged(text: String) {

        customerContact = text

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.ValidContactResultIntent(text))
    }

    /**
     * Only records the type text; nothing is emitted, so the view state is untouched.
     */
    private fun onContactTypeOneChanged(text: String) {
        customerContactOneType = text
    }

    private fun onContactTypeTwoChanged(text: String) {
        customerContactTwoType = text
    }

    /**
     * Same pattern as the first contact: the text is copied into dataBinding.contactTwo and
     * isLoading is not touched by that branch.
     */
    private fun onContactTwoChanged(text: String) {

        customerContactTwo = text

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.ValidContactTwoResultIntent(text))
    }

    /**
     * The reducer writes the text into dataBinding.reference and clears isLoading.
     */
    private fun onReferenceChanged(text: String) {

        customerReference = text

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.OnReferenceResultIntent(text))
    }

    /**
     * The reducer writes the text into dataBinding.lastName and clears isLoading.
     */
    private fun onLastNameTextChange(text: String) {

        customerLastName = text

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.ValidLastNameResultIntent(text))
    }

    /**
     * Both the local conceptResponse and dataBinding.concept receive the text; the concept reducer
     * branch leaves isLoading unchanged.
     */
    private fun onConceptTextChange(text: String) {

        conceptResponse = text

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.ValidConceptResultIntent(text))
    }

    /**
     * The reducer writes the text into dataBinding.description and clears isLoading.
     */
    private fun onDescriptionTextChange(text: String) {

        descriptionResponse = text

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.ValidDescriptionResultIntent(text))
    }


    /**
     * Emits ValidUpdateOrder, which the reducer maps to a ValidFormUpdateOrder intent while
     * keeping dataBinding, including isLoading, as it is.
     */
    private fun validateFormChange() {
        resultIntent.value = Lce.Content(UpdateLinkResultIntent.ValidUpdateOrder)
    }

    /**
     * Joins up to five plan numbers with commas and no spaces, in list order. An empty list gives
     * an empty string, and so does any list longer than five. Since getMsiSelected adds at most
     * five values, its output always fits. Example: [3, 12, 18] gives "3,12,18".
     */
    private fun getMsiString(msi: ArrayList<Int>): String {
        return when {
            msi.isEmpty() -> String()
            msi.size == 1 -> msi[0].toString()
            msi.size == 2 -> "${msi[0]},${msi[1]}"
            msi.size == 3 -> "${msi[0]},${msi[1]},${msi[2]}"
            msi.size == 4 -> "${msi[0]},${msi[1]},${msi[2]},${msi[3]}"
            msi.size == 5 -> "${msi[0]},${msi[1]},${msi[2]},${msi[3]},${msi[4]}"
            else -> String()
        }
    }

    /**
     * Collects the selected plan numbers from currentViewState in the fixed ascending order 3, 6,
     * 9, 12, 18, whatever order they were toggled in; selecting 12 and then 3 yields [3, 12]. No
     * selection yields an empty list.
     */
    private fun getMsiSelected(): ArrayList<Int> {

        val msi3 = currentViewState.dataBinding.isSelectedMsi3
        val msi6 = currentViewState.dataBinding.isSelectedMsi6
        val msi9 = currentViewState.dataBinding.isSelectedMsi9
        val msi12 = currentViewState.dataBinding.isSelectedMsi12
        val msi18 = currentViewState.dataBinding.isSelectedMsi18

        val msiList = arrayListOf<Int>()

        if (msi3)
            msiList.add(3)

        if (msi6)
            msiList.add(6)

        if (msi9)
            msiList.add(9)

        if (msi12)
            msiList.add(12)

        if (msi18)
            msiList.add(18)

        return msiList
    }

    /**
     * Builds an UpdateLinkRequest from currentViewState.dataBinding and sends it. When the form is
     * invalid nothing is emitted, not even Loading. The customer and contact ids come from the
     * order response stored by the ShowOrderResponseResultIntent branch, so before an order has
     * loaded they are null.
     */
    private fun updateOrder() {

        if (!currentViewState.dataBinding.isValidForm()) {
            return
        }


        // The first contact's id is taken from the first contact of the first customer in the
        // loaded response. Long.toInt keeps only the low 32 bits, so any id outside the Int range
        // arrives with a different value.
        val contactOneRequest = ContactRequest(
            contact = currentViewState.dataBinding.contactOne.contact,
            type = currentViewState.dataBinding.contactOne.type().name,
            id = currentViewState.dataBinding.response?.customers?.firstOrNull()?.contacts?.firstOrNull()?.id?.toInt()
        )

        val contactList = mutableListOf(contactOneRequest)

        // A second contact is sent only when its type resolves to something other than UNKNOWN.
        // Its id comes from the response only when the first customer has exactly two contacts, so
        // one or three stored contacts give a null id.
        if (currentViewState.dataBinding.contactTwo.type() != ContactType.UNKNOWN) {

            val contactTwoRequest = ContactRequest(
                contact = currentViewState.dataBinding.contactTwo.contact,
                type = currentViewState.dataBinding.contactTwo.type().name,
                id = currentViewState.dataBinding.response?.customers?.firstOrNull()
                    ?.contacts?.takeIf { it.size == 2 }?.get(1)?.id?.toInt()
            )

            contactList.add(contactTwoRequest)

        }

        // isActive and id are copied from the first customer of the loaded response; name,
        // lastName and reference come from the form fields.
        val customerRequest = CustomerRequest(
            name = currentViewState.dataBinding.name,
            lastName = currentViewState.dataBinding.lastName,
            contacts = contactList,
            isActive = currentViewState.dataBinding.response?.customers?.firstOrNull()?.isActive,
            id = currentViewState.dataBinding.response?.customers?.firstOrNull()?.id?.toInt(),
            reference = currentViewState.dataBinding.reference,
        )

        val customerList = mutableListOf(customerRequest)

        // orderType is read from the top-level state, which the order load sets; "MASSIVE" sends
        // customers as null, and every other value, including the empty default, sends the
        // single-customer list.
        val isUserOneTime = currentViewState.orderType == "MASSIVE"

        // runBlocking blocks the calling thread until getStoreUser returns. With no stored user,
        // an empty token and store ids of 0 are sent.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L


        // The two branches differ only in customers. Amounts are parsed back from their formatted
        // currency text by currencyToBigDecimal, and msi becomes text such as "3,6", or an empty
        // string when nothing is selected.
        val updateOrderRequest = if (isUserOneTime) {
            UpdateLinkRequest(
                amount = currentViewState.dataBinding.amount.currencyToBigDecimal(),
                concept = currentViewState.dataBinding.concept,
                customers = null,
                description = currentViewState.dataBinding.description,
                id = currentViewState.dataBinding.response?.id?.toInt(),
                msi = getMsiString(getMsiSelected()),
                requiresShipping = currentViewState.dataBinding.selectedRequestAddress,
                storeBranchId = storeBranchId.toInt(),
                storeId = storeId.toInt(),
                tip = currentViewState.dataBinding.selectedTip,
                openAmountConfiguration = OpenAmountConfigurationRequest(
                    minAmount = currentViewState.dataBinding.amountMin.currencyToBigDecimal(),
                    maxAmount = currentViewState.dataBinding.amountMax.currencyToBigDecimal()
                )
            )
        } else {
            UpdateLinkRequest(
                amount = currentViewState.dataBinding.amount.currencyToBigDecimal(),
                concept = currentViewState.dataBinding.concept,
                customers = customerList,
                description = currentViewState.dataBinding.description,
                id = currentViewState.dataBinding.response?.id?.toInt(),
                msi = getMsiString(getMsiSelected()),
                requiresShipping = currentViewState.dataBinding.selectedRequestAddress,
                storeBranchId = storeBranchId.toInt(),
                storeId = storeId.toInt(),
                tip = currentViewState.dataBinding.selectedTip,
                openAmountConfiguration = OpenAmountConfigurationRequest(
                    minAmount = currentViewState.dataBinding.amountMin.currencyToBigDecimal(),
                    maxAmount = currentViewState.dataBinding.amountMax.currencyToBigDecimal()
                )
            )
        }



        // Loading is posted only after the request is fully built and is cleared only by a later
        // reduced result. The path id falls back to 0 when no order response has been loaded.
        resultIntent.value = Lce.Loading()
        PaymentLinksServiceImpl.INSTANCE.updatePaymentLink(
            jwt,
            storeId,
            storeBranchId,
            currentViewState.dataBinding.response?.id ?: 0L,
            updateOrderRequest,
            object : PaymentLinksService.UpdatePaymentLinksListener {
                // Success with data maps to ShowUpdateOrderResponseResultIntent, whose reducer
                // branch clears isLoading and passes the saved order to the view.
                override fun onSuccess(response: Response<Message<FenlebexUpdateOrderResponse>>) {
                    // A null body or null data emits nothing, so the state keeps the isLoading
                    // true set by the Loading above.
                    val updateOrderResponse = response.body()?.data
                    if (updateOrderResponse != null) {
                        resultIntent.value =
                            Lce.Content(
                                UpdateLinkResultIntent.ShowUpdateOrderResponseResultIntent(
                                    updateOrderResponse
                                )
                            )
                    }
                }

                // Error and failure both become GetErrorResultIntent inside Lce.Error. The reducer
                // has no branch of its own for it, so the Error else arm only clears isLoading and
                // sets no effect. A null message becomes an empty string.
                override fun onError(error: ErrorResponse) {
                    resultIntent.value =
                        Lce.Error(UpdateLinkResultIntent.GetErrorResultIntent(error.message ?: ""))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.value =
                        Lce.Error(UpdateLinkResultIntent.GetErrorResultIntent(t.message ?: ""))
                }
            })
    }


    /**
     * Each plan toggle emits the negation of its flag as found in currentViewState, and the
     * reducer writes that flag back while leaving the other plans and the enabled thresholds
     * untouched.
     */
    private fun selectedMsi3() {
        val value = currentViewState.dataBinding.isSelectedMsi3
        resultIntent.value = Lce.Content(UpdateLinkResultIntent.SelectedMsi3ResultIntent(!value))
    }

    private fun selectedMsi6() {
        val value = currentViewState.dataBinding.isSelectedMsi6
        resultIntent.value = Lce.Content(UpdateLinkResultIntent.SelectedMsi6ResultIntent(!value))
    }

    private fun selectedMsi9() {
        val value = currentViewState.dataBinding.isSelectedMsi9

        resultIntent.value = Lce.Content(UpdateLinkResultIntent.SelectedMsi9ResultIntent(!value))
    }

    private fun selectedMsi12() {
        val value = currentViewState.dataBinding.isSelectedMsi12
        resultIntent.value = Lce.Content(UpdateLinkResultIntent.SelectedMsi12ResultIntent(!value))
    }

    /**
     * Same toggle rule as the other plans; with isSelectedMsi18 false in the state, the emitted
     * value is true.
     */
    private fun selectedMsi18() {
        val value = currentViewState.dataBinding.isSelectedMsi18
        resultIntent.value = Lce.Content(UpdateLinkResultIntent.SelectedMsi18ResultIntent(!value))
    }


    /**
     * Selected plans get the accent color and unselected ones the primary color from the design
     * resources, resolved through the application context.
     */
    private fun getTextColor(value: Boolean): Int {
        return if (value)
            ContextCompat.getColor(getApplication(), R.color.designCoreColorAccent)
        else
            ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
    }

    /**
     * Returns the purple rounded drawable when selected and its disabled variant otherwise.
     * ContextCompat.getDrawable can return null, and getDataBinding applies !! to the result.
     */
    private fun getBackground(value: Boolean): Drawable? {
        return if (value)
            ContextCompat.getDrawable(
                getApplication(),
                com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple
            )
        else
            ContextCompat.getDrawable(
                getApplication(),
                com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple
            )
    }


    /**
     * Loads one order for display: Loading first, then ShowOrderResponseResultIntent, whose
     * reducer branch fills the whole form from the response. The token and ids come from the same
     * stored-user lookup as updateOrder.
     */
    private fun getOrderByIdRemote(orderId: Long) {

        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.getOrderById(
            jwt,
            storeId,
            storeBranchId,
            orderId,
            object : PaymentLinksService.OrderByIdListener {
                override fun onSuccess(response: Response<Message<FenlebexOrderByIdResponse>>) {
                    // Null body data emits nothing, leaving isLoading true from the Loading above.
                    response.body()?.data?.let {
                        resultIntent.value =
                            Lce.Content(UpdateLinkResultIntent.ShowOrderResponseResultIntent(it))
                    }
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.value =
                        Lce.Error(UpdateLinkResultIntent.GetErrorResultIntent(error.message ?: ""))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.value =
                        Lce.Error(UpdateLinkResultIntent.GetErrorResultIntent(t.message ?: ""))
                }
            }
        )
    }


    /**
     * Builds a ConfigMsiResultIntent from an order. A plan is enabled when the amount reaches its
     * threshold and selected when its number appears in the comma-separated msi text. Example:
     * amount 750.0 with msi "3,6" enables and selects 3 and 6, while 9, 12 and 18 stay disabled
     * and unselected. A null amount counts as 0.0 and disables every plan.
     */
    fun getDataBinding(
        responseData: FenlebexOrderByIdResponse
    ): UpdateLinkResultIntent.ConfigMsiResultIntent {

        // Thresholds are inclusive and equal the plan number times 100, so an amount of exactly
        // 900.0 enables plan 9, while 899.99 does not.
        val isEnableMsi3 = (responseData.amount ?: 0.0) >= 300
        val isEnableMsi6 = (responseData.amount ?: 0.0) >= 600
        val isEnableMsi9 = (responseData.amount ?: 0.0) >= 900
        val isEnableMsi12 = (responseData.amount ?: 0.0) >= 1200
        val isEnableMsi18 = (responseData.amount ?: 0.0) >= 1800
        var isSelectedMsi3 = false
        var isSelectedMsi6 = false
        var isSelectedMsi9 = false
        var isSelectedMsi12 = false
        var isSelectedMsi18 = false

        // split does not trim the pieces it returns. toInt throws NumberFormatException on any
        // piece that is not a plain integer, such as " 6" from "3, 6". Numbers other than the five
        // plans are ignored, and a repeated number sets the same flag again.
        val itemsMSI = responseData.msi?.split(",")

        // The emptiness check matters: splitting an empty string yields one empty piece, which
        // toInt cannot parse.
        if (!responseData.msi.isNullOrEmpty()) {
            (itemsMSI ?: emptyList()).forEach {
                when (it.toInt()) {
                    3 -> isSelectedMsi3 = true
                    6 -> isSelectedMsi6 = true
                    9 -> isSelectedMsi9 = true
                    12 -> isSelectedMsi12 = true
                    18 -> isSelectedMsi18 = true
                }
            }
        }

        // Colors and drawables depend only on selection; a plan that is selected but disabled by
        // the amount still gets the selected look.
        val textColorMsi3 = getTextColor(isSelectedMsi3)
        val backgroundMsi3 = getBackground(isSelectedMsi3)
        val textColorMsi6 = getTextColor(isSelectedMsi6)
        val backgroundMsi6 = getBackground(isSelectedMsi6)
        val textColorMsi9 = getTextColor(isSelectedMsi9)
        val backgroundMsi9 = getBackground(isSelectedMsi9)
        val textColorMsi12 = getTextColor(isSelectedMsi12)
        val backgroundMsi12 = getBackground(isSelectedMsi12)
        val textColorMsi18 = getTextColor(isSelectedMsi18)
        val backgroundMsi18 = getBackground(isSelectedMsi18)



        // Arguments are positional and must keep the constructor's order. The drawables are forced
        // non-null with !!, so a null drawable throws NullPointerException here.
        return UpdateLinkResultIntent.ConfigMsiResultIntent(

            responseData.amount ?: 0.0,
            isSelectedMsi3,
            isSelectedMsi6,
            isSelectedMsi9,
            isSelectedMsi12,
            isSelectedMsi18,
            isEnableMsi3,
            isEnableMsi6,
            isEnableMsi9,
            isEnableMsi12,
            isEnableMsi18,
            backgroundMsi3!!,
            backgroundMsi6!!,
            backgroundMsi9!!,
            backgroundMsi12!!,
            backgroundMsi18!!,
            textColorMsi3,
            textColorMsi6,
            textColorMsi9,
            textColorMsi12,
            textColorMsi18,
        )

    }

    /**
     * The local requiresShippingResponse flips by itself, while the emitted value is the negation
     * of the state's selectedRequestAddress, which the reducer writes back.
     */
    private fun onClickShippingIntent() {

        requiresShippingResponse = !requiresShippingResponse
        val value = currentViewState.dataBinding.selectedRequestAddress
        resultIntent.value =
            Lce.Content(UpdateLinkResultIntent.SelectedShippingResultIntent(!value))
    }

    /**
     * Computes the new tip flag from the state, keeps it in requiredTipResponse and emits it. The
     * tip reducer branch also clears all five plan selections, so every tip toggle resets them.
     */
    private fun onClickTipIntent() {

        requiredTipResponse = !currentViewState.dataBinding.selectedTip

        resultIntent.value =
            Lce.Content(UpdateLinkResultIntent.SelectedTipResultIntent(requiredTipResponse))
    }

    private fun onViewCreated() {

    }


    /**
     * Empty input is ignored, so clearing the field leaves the previous amount in the state. Any
     * other text is reformatted by formattedCurrency, and the reducer then clears every plan
     * selection and raises the OnChangeAmount effect.
     */
    private fun onAmountChange(amount: String) {


        if (amount.isEmpty())
            return
        resultIntent.value =
            Lce.Content(
                UpdateLinkResultIntent.ChangeAmountResultIntent(
                    amount.formattedCurrency()
                )
            )

    }


    /**
     * Same empty-input rule as the amount. The min amount branch keeps the plan selections and
     * raises OnChangeAmountMin.
     */
    private fun onAmountMinChange(amount: String) {

        if (amount.isEmpty())
            return

        resultIntent.value =
            Lce.Content(
                UpdateLinkResultIntent.AmountMinResultIntent(
                    amount.formattedCurrency()
                )
            )
    }

    /**
     * Unlike the min amount branch, the max amount branch clears all plan selections before
     * raising OnChangeAmountMax.
     */
    private fun onAmountMaxChange(amount: String) {

        if (amount.isEmpty())
            return
        resultIntent.value =
            Lce.Content(
                UpdateLinkResultIntent.AmountMaxResultIntent(
                    amount.formattedCurrency()
                )
            )
    }

    /**
     * Refetches an order only to refresh its customer data. It emits UpdateCustomersResultIntent
     * with the added clients, the group id (-1 when absent) and the customer count (0 when
     * customers is null), and the reducer uses that count for the scheduled-client label.
     */
    private fun updateOrderById(orderId: Long) {
        resultIntent.value = Lce.Loading()

        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.getOrderById(
            jwt,
            storeId,
            storeBranchId,
            orderId,
            object : PaymentLinksService.OrderByIdListener {
                override fun onSuccess(response: Response<Message<FenlebexOrderByIdResponse>>) {

                    response.body()?.data?.let {

                        val groupCustomer = it.groupId ?: -1L

                        val clientsAdded = RefactorLinksUtils.getAddedClients(it)

                        val customersSchedule = it.customers?.size ?: 0

                        resultIntent.value = Lce.Content(UpdateLinkResultIntent.UpdateCustomersResultIntent(
                            clientsAdded, groupCustomer, customersSchedule
                        ))

                    }
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.value =
                        Lce.Error(UpdateLinkResultIntent.GetErrorResultIntent(error.message ?: ""))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.value =
                        Lce.Error(UpdateLinkResultIntent.GetErrorResultIntent(t.message ?: ""))
                }
            })
    }

    /**
     * Turns each Lce into the next state by copying currentViewState, so any field a branch does
     * not name is carried over. Loading sets isLoading and resets intent and effect. Most content
     * branches clear isLoading, though the contact and concept branches leave it as it was.
     * Branches that do not set effect, such as the saved-order, edit-customers and
     * customer-refresh branches, keep whatever effect the prior state held. Amount, max amount and
     * tip changes clear every plan selection; min amount does not.
     */
    private fun resultIntent(lce: Lce<UpdateLinkResultIntent>): UpdateLinkViewState =
        when (lce) {
            is Lce.Loading -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                intent = UpdateLinkIntent.NoIntent,
                effect = UpdateLinkEffect.DoNothingEffect
            )
            is Lce.Content -> when (val packet = lce.packet) {
                is UpdateLinkResultIntent.ConfigMsiResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        amount = packet.newAmount.toString(),
                        isSelectedMsi3 = packet.isSelectedMsi3,
                        isSelectedMsi6 = packet.isSelectedMsi6,
                        isSelectedMsi9 = packet.isSelectedMsi9,
                        isSelectedMsi12 = packet.isSelectedMsi12,
                        isSelectedMsi18 = packet.isSelectedMsi18,
                    ),
                    intent = UpdateLinkIntent.ChangePositionMsiButtons(
                        changeButtons = packet.isEnableMsi9,
                        amount = packet.newAmount,
                        isEnabledMsi18 = packet.isEnableMsi18
                    ),
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.ChangeAmountResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        amount = packet.amount,
                        isSelectedMsi3 = false,
                        isSelectedMsi6 = false,
                        isSelectedMsi9 = false,
                        isSelectedMsi12 = false,
                        isSelectedMsi18 = false
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.OnChangeAmount
                )

                is UpdateLinkResultIntent.AmountMinResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        amountMin = packet.amount
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.OnChangeAmountMin
                )

                is UpdateLinkResultIntent.AmountMaxResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        amountMax = packet.amount,
                        isSelectedMsi3 = false,
                        isSelectedMsi6 = false,
                        isSelectedMsi9 = false,
                        isSelectedMsi12 = false,
                        isSelectedMsi18 = false
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.OnChangeAmountMax
                )

                is UpdateLinkResultIntent.ValidUpdateOrder -> currentViewState.copy(
                    intent = UpdateLinkIntent.ValidFormUpdateOrder,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.SelectedShippingResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false, selectedRequestAddress = packet.selectedRequestAddress),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.ValidNameResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        name = packet.name
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.ValidContactResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        contactOne = currentViewState.dataBinding.contactOne.copy(packet.text)
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.ValidContactTwoResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        contactTwo = currentViewState.dataBinding.contactTwo.copy(packet.text)
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.ValidLastNameResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        lastName = packet.text
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.ValidConceptResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        concept = packet.text
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.OnReferenceResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        reference = packet.text
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.ValidDescriptionResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        description = packet.text
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.OnViewCreatedResultIntent -> {
                    // Copies the amount and delivery data from the packet and asks the view to
                    // fetch plugins next through GetPlugings.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isLoading = false,
                            amount = packet.amount
                        ),
                        intent = UpdateLinkIntent.GetPlugings,
                        effect = UpdateLinkEffect.DoNothingEffect,
                        singleDeliveryData = packet.singleDeliveryData,
                        isSelectedSingleShipment = packet.isSelectedSingleShipment
                    )
                }

                is UpdateLinkResultIntent.GetPlugingsSuccessResultIntent -> {
                    // Plugin success chains to the ConfigMsi intent, so the view requests the plan
                    // configuration next.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ConfigMsi,
                        effect = UpdateLinkEffect.DoNothingEffect
                    )
                }

                is UpdateLinkResultIntent.RegisterNumberContactsResultIntent -> {
                    // Stores the contact count and asks the view to validate the contact form.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ValidFormRegisterContactIntent,
                        effect = UpdateLinkEffect.DoNothingEffect,
                        numberContacts = packet.numberContacts,
                    )
                }

                is UpdateLinkResultIntent.ShowUpdateOrderResponseResultIntent -> {
                    // Hands the saved order to the view; clearing isLoading here ends the Loading
                    // that updateOrder posted.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowResultUpdateOrderInViewIntent(packet.fenlebexUpdateOrderResponse)
                    )
                }

                is UpdateLinkResultIntent.ShowEditCustomers -> {
                    // Passes the groupId and clientsAdded read by getCustomers on to the view.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowEditCustomersIntent(
                            packet.groupId, packet.clientsAdded
                        )
                    )
                }


                is UpdateLinkResultIntent.ShowOrderResponseResultIntent -> {

                    // Fills the form from a freshly loaded order; each field named in the copy
                    // below overwrites whatever the form held before.
                    val orderData = packet.fenlebexOrderByIdResponse

                    // Tip is kept only for the permanent payment type; any other type, or a null
                    // tip, gives false.
                    val paymentType =
                        if (orderData.paymentType == PaymentType.PERMANENT.toString()) {
                            orderData.tip ?: false
                        } else
                            false

                    // A second contact is filled only when the first customer has exactly two
                    // contacts, the same count updateOrder requires before it sends the second
                    // contact's id.
                    val twoContact = if (orderData.customers?.firstOrNull()?.contacts?.size == 2) {
                        Contact(
                            orderData.customers?.firstOrNull()?.contacts?.get(1)?.contact
                                ?: ""
                        )
                    } else {
                        // With no second contact, contactTwo falls back to an empty Contact() in
                        // the copy below.
                        null
                    }

                    // Shipping counts only when the link category id is 1, the same test that
                    // makes the description visible.
                    val shipping =
                        if (orderData.linkCategory?.id == 1)
                            orderData.requiresShipping ?: false
                        else
                            false

                    // Plan flags here use substring tests on the msi text instead of the split in
                    // getDataBinding; for "3,12", msi3 and msi12 become true and the rest false.
                    // Amounts are formatted by toStringCurrency, falling back to "$0.00". groupId,
                    // clientsAdded and orderType are written both inside dataBinding and at the
                    // top level, and updateOrder and getCustomers read the top-level copies.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isLoading = false,
                            response = orderData,
                            selectedTip = paymentType,
                            isVisibleTip = orderData.paymentType == PaymentType.PERMANENT.toString(),
                            description = orderData.description,
                            isVisibleShippingAddress = orderData.linkCategory?.id == 1,
                            selectedRequestAddress = shipping,
                            concept = orderData.concept,
                            isSelectedMsi3 = orderData.msi?.contains("3") ?: false,
                            isSelectedMsi6 = orderData.msi?.contains("6") ?: false,
                            isSelectedMsi9 = orderData.msi?.contains("9") ?: false,
                            isSelectedMsi12 = orderData.msi?.contains("12") ?: false,
                            isSelectedMsi18 = orderData.msi?.contains("18") ?: false,
                            name = orderData.customers?.firstOrNull()?.name,
                            lastName = orderData.customers?.firstOrNull()?.lastName,
                            amount = orderData.amount?.toStringCurrency() ?: "$0.00",
                            amountMin = orderData.openAmountConfiguration?.minAmount?.toStringCurrency()
                                ?: "$0.00",
                            amountMax = orderData.openAmountConfiguration?.maxAmount?.toStringCurrency()
                                ?: "$0.00",
                            contactOne = Contact(
                                orderData.customers?.firstOrNull()?.contacts?.firstOrNull()?.contact
                                    ?: "",
                            ),
                            contactTwo = twoContact ?: Contact(),
                            group = orderData.groupId,
                            clientList = RefactorLinksUtils.getAddedClients(orderData),

                            // Transfer order response data inside DataBinding
                            orderType = orderData.orderType,
                            paymentType = orderData.paymentType,
                            linkCategory = orderData.linkCategory,
                            openAmountConfiguration = orderData.openAmountConfiguration,

                            ),
                        intent = UpdateLinkIntent.NoIntent,
                        effect = UpdateLinkEffect.DoNothingEffect,
                        groupId = orderData.groupId ?: 0L,
                        clientsAdded = RefactorLinksUtils.getAddedClients(orderData),
                        orderType = orderData.orderType ?: ""
                    )
                }

                is UpdateLinkResultIntent.OnDaleClick -> {
                    // Only clears isLoading and resets the intent; the effect is kept.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.NoIntent
                    )
                }

                is UpdateLinkResultIntent.UpdateCustomersResultIntent -> {

                    // The label is built inside the reducer, so it changes only when this result
                    // is reduced; 3 customers gives "3 clientes programados".
                    this.scheduledClient = "${packet.totalCustomers.toString()} clientes programados"

                    // Replaces the top-level client list and group id with the refetched values,
                    // while dataBinding.clientsAdded keeps the values from the original load.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.UpdateCustomersInView(packet.totalCustomers),
                        clientsAdded = packet.clientsAdded,
                        groupId = packet.groupId
                    )
                }

                is UpdateLinkResultIntent.RefreshTelephoneInputResultIntent -> {
                    // Only clears isLoading and resets intent and effect.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.NoIntent,
                        effect = UpdateLinkEffect.DoNothingEffect
                    )
                }

                is UpdateLinkResultIntent.CreateLinkSuccessResultIntent -> {
                    // Raises the created-link screen effect, passing along whether the order was
                    // created today.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.NoIntent,
                        effect = UpdateLinkEffect.ShowLinkCreatedScreen(packet.isOrderCreatedToday)
                    )
                }

                is UpdateLinkResultIntent.SelectedMsi3ResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi3 = packet.value
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.SelectedMsi6ResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi6 = packet.value
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.SelectedMsi9ResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi9 = packet.value
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.SelectedMsi12ResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi12 = packet.value
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.SelectedMsi18ResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        isSelectedMsi18 = packet.value
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )


                is UpdateLinkResultIntent.SelectedTipResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        selectedTip = packet.selectedTip,
                        isSelectedMsi3 = false,
                        isSelectedMsi6 = false,
                        isSelectedMsi9 = false,
                        isSelectedMsi12 = false,
                        isSelectedMsi18 = false
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.SelectedRequestAddressResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        selectedRequestAddress = packet.selectedAddress
                    ),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )

                is UpdateLinkResultIntent.SelectSingleShipment -> {
                    // Marks single shipment as selected, stores the recurrent data and asks the
                    // view to reset its recurrent inputs.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ResetRecurrentValuesIntent,
                        effect = UpdateLinkEffect.DoNothingEffect,
                        isSelectedSingleShipment = true,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.NoSelectSingleShipmentDefault -> {
                    // Default path with single shipment off: stores both delivery data sets and
                    // lets the view build the recurrent section from the recurrent data.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.InitRecurrentViewDefault(packet.recurrentDeliveryData),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        isSelectedSingleShipment = false,
                        singleDeliveryData = packet.singleDeliveryData,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.UpdateSingleDateDelivery -> {
                    // Stores the single delivery data and asks the view to show the chosen send
                    // date.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowSendDateInViewIntent(packet.dateInView),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        singleDeliveryData = packet.singleDeliveryData,
                    )
                }

                is UpdateLinkResultIntent.SaveEndDateAndShowInViewResultIntent -> {
                    // Stores the recurrent data and asks the view to show the end date.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowEndDateInViewIntent(packet.dateInView),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.SaveRecalculateAvailableDatesResultIntent -> {
                    // Stores the recurrent data and asks the view to show the calendar with its
                    // dates recalculated.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowCalendarRecalculateDatesIntent,
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.ShowRecurrenceViewByType -> {
                    // Stores the recurrent data and passes it, with the view type data, to the
                    // view so it shows the matching recurrence layout.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowRecurrenceViewByType(
                            packet.recurrentDeliveryData,
                            packet.recurrenceViewTypeData
                        ),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData,
                    )
                }

                is UpdateLinkResultIntent.UpdateRecurrentSendDateDelivery -> {
                    // Stores the recurrent data and asks the view to show the send date together
                    // with its last-day type.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowSendDateInView(
                            packet.dateToShowInView,
                            packet.lastDayTypeObject
                        ),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.SelectedOption1 -> {
                    // The three option branches produce the same state: each stores the recurrent
                    // data and asks for the month's available dates for the packet's last-day
                    // type.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.GetAvailableDatesMonth(packet.lastDayTypeObject),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.SelectedOption2 -> {
                    // Same outcome as the first option branch.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.GetAvailableDatesMonth(packet.lastDayTypeObject),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.SelectedOption3 -> {
                    // Same outcome as the first option branch.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.GetAvailableDatesMonth(packet.lastDayTypeObject),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.SelectRepetitionsOptionResultIntent -> {
                    // Produces the same state as the ShowRecurrenceViewByType branch.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowRecurrenceViewByType(
                            packet.recurrentDeliveryData,
                            packet.recurrenceViewTypeData
                        ),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData,
                    )
                }

                is UpdateLinkResultIntent.ShowDatesInPopupResultIntent -> {
                    // Passes the dates to the view for its popup without touching stored data.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowDatesInPopupIntent(packet.dates),
                        effect = UpdateLinkEffect.DoNothingEffect
                    )
                }

                is UpdateLinkResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent -> {
                    // Stores the recurrent data and opens the end dates view, the same outcome as
                    // SaveDatesMonth.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowEndDatesViewIntent,
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                is UpdateLinkResultIntent.SaveDatesMonth -> {
                    // Stores the recurrent data and opens the end dates view.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowEndDatesViewIntent,
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                else -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )
            }
            is Lce.Error -> when (val packet = lce.packet) {
                is UpdateLinkResultIntent.GetPlugingsErrorResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )
                is UpdateLinkResultIntent.GetPlugingsFailureResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )
                is UpdateLinkResultIntent.CreateLinkErrorResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.ShowToast(packet.message)
                )
                is UpdateLinkResultIntent.ErrorCreateLinkResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.ShowErrorCreateLink
                )
                is UpdateLinkResultIntent.CreateLinkFailtureResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.ShowToast(packet.message)
                )

                is UpdateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions -> {
                    // Repetition errors come as Lce.Error but still store the recurrent data; the
                    // packet's shown flag and error decide whether the view shows the error text.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = UpdateLinkIntent.ShowErrorRepetitionsText(
                            packet.shown,
                            packet.error
                        ),
                        effect = UpdateLinkEffect.DoNothingEffect,
                        recurrentDeliveryData = packet.recurrentDeliveryData
                    )
                }

                else -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    intent = UpdateLinkIntent.NoIntent,
                    effect = UpdateLinkEffect.DoNothingEffect
                )
            }
        }.also {
            // Committing here makes the returned state the base for the next reduction and for
            // every handler that reads currentViewState; this only runs when the map invokes the
            // reducer.
            currentViewState = it
        }
}
