/*
 * Drives a screen that shows a payment link's order details and lets the user send a comment,
 * using an intent, result and state loop. onIntent routes each view intent to a handler, and each
 * handler pushes an Lce-wrapped result into resultIntent. viewState maps every result through
 * resultIntent(), which folds it into currentViewState and returns the new state. Requests go
 * through callback-based service singletons; a 401 triggers a token refresh that saves the new
 * tokens and repeats the original request. OnViewCreated must arrive first, because it sets the
 * transaction id and the context the geocoder needs, and its state hands GetCustomers back as the
 * next intent.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out

import android.app.Application
import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.customers.Customers
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.customers.Order
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.io.transaction.TransactionTicket
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList
import javax.inject.Inject
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt builds this ViewModel with the store user repository. The repository supplies the jwt,
 * refresh token and store ids for every request, and it also receives refreshed tokens.
 */
@HiltViewModel
class RefactorPaymentOutViewModelV1 @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Only initView sets this. getUrlStaticMap builds its Geocoder from it outside its try block,
     * so processing customers before OnViewCreated fails with an uninitialized-property exception.
     */
    private lateinit var context: Context
    /**
     * Stays empty until OnViewCreated. getCustomers and sendComment send whatever value is held
     * here.
     */
    private var transactionId: String = ""
    /**
     * Holds the last state the reducer produced. The toggle and form-validation handlers read
     * their flags from it, so they only see results that have already passed through viewState's
     * map.
     */
    private var currentViewState = RefactorPaymentOutViewStateV1()

    /**
     * Carries every result on one stream. Handlers called from onIntent and the service callbacks
     * use value, while proccessResponse runs on its own thread and must use postValue.
     */
    private val resultIntent = MutableLiveData<Lce<RefactorPaymentOutResultIntentV1>>()
    /**
     * The map transformation runs resultIntent() for each new result. It only runs while viewState
     * has an active observer, so currentViewState advances only then.
     */
    val viewState: LiveData<RefactorPaymentOutViewStateV1> = resultIntent.map { resultIntent(it) }

    /**
     * A successful geocode in getUrlStaticMap writes these, and the customers-success branch
     * copies them into the state. When geocoding fails they keep 0.0 or the previous lookup's
     * values.
     */
    private var latitude : Double = 0.0
    private var longitude : Double = 0.0

    /**
     * Tells refreshToken which request to repeat after the new tokens are stored.
     */
    enum class TypeRequest{
        CUSTOMERS,
        COMMENT
    }

    /**
     * Intents not listed here fall into the else branch and do nothing. This includes those the
     * reducer only emits as nextIntent.
     */
    fun onIntent(newIntent: RefactorPaymentOutIntentV1) {
        when (newIntent) {
            is RefactorPaymentOutIntentV1.OnViewCreated -> initView(newIntent.context, newIntent.transactionId)
            is RefactorPaymentOutIntentV1.GetCustomers -> getCustomers()
            is RefactorPaymentOutIntentV1.SendComment -> sendComment(newIntent.comment)
            is RefactorPaymentOutIntentV1.ShowHideInfo -> showHideInfo()
            is RefactorPaymentOutIntentV1.ShowHideBillInfo -> showHideBillInfo()
            is RefactorPaymentOutIntentV1.ShowHideShippingInfo -> showHideShippingInfo()
            is RefactorPaymentOutIntentV1.OnCommentChange -> onConceptTextChange(newIntent.text)
            is RefactorPaymentOutIntentV1.OnAfterCommentChange -> validateFormChange()
            else -> {}

        }
    }

    /**
     * Reducer that folds one result into currentViewState and returns it. Validation results leave
     * isLoading untouched, while most other Content and Error branches clear it. Unmatched packets
     * return the state unchanged.
     */
    private fun resultIntent(lce: Lce<RefactorPaymentOutResultIntentV1>): RefactorPaymentOutViewStateV1 {
        currentViewState = when (lce) {
            is Lce.Content -> {
                when (lce.packet) {
                    is RefactorPaymentOutResultIntentV1.OnViewCreatedResultIntent -> {
                        // Loading ends here. Setting nextIntent to GetCustomers hands the customer
                        // load back to the view, since nothing in this branch starts the request
                        // itself.
                        currentViewState.copy(
                            paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false),
                            nextIntent = RefactorPaymentOutIntentV1.GetCustomers,
                            paymentOutEffect = RefactorPaymentOutEffectV1.DoNothingEffect
                        )
                    }
                    is RefactorPaymentOutResultIntentV1.GetCustomersSuccessResultIntent -> {
                        // Copies every formatted field into the binding and the transaction data
                        // into the state. latitude and longitude come from the fields, which
                        // getUrlStaticMap wrote before this result was posted.
                        currentViewState.copy(
                            paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false,
                                amount = lce.packet.amount,
                                tip = lce.packet.tip,
                                total = lce.packet.total,
                                email = lce.packet.email,
                                phone = lce.packet.phone,
                                concept = lce.packet.concept,
                                description = lce.packet.description,
                                isVisibleBill = lce.packet.isVisibleBill,
                                isVisibleAddress = lce.packet.isVisibleAddress,
                                optionMsi = lce.packet.optionMsi,
                                isVisibleMsi = lce.packet.isVisibleMsi,
                                status = lce.packet.status,
                                name = lce.packet.name,
                                regimen = lce.packet.regimen,
                                rfc = lce.packet.rfc,
                                street = lce.packet.street,
                                suburb = lce.packet.suburb,
                                city = lce.packet.city,
                                postcode = lce.packet.postcode,
                                state = lce.packet.state,
                                shippingStreet = lce.packet.shippingStreet,
                                shippingSuburb = lce.packet.shippingSuburb,
                                shippingZipCode = ""+lce.packet.shippingZipCode,
                                shippingCity = lce.packet.shippingCity,
                                shippingState = lce.packet.shippingState,
                                staticMap = lce.packet.staticMap,
                                addresToSend = lce.packet.addressToSend,
                                isVisibleButton = lce.packet.isVisibleButton,
                                comment = lce.packet.comment
                            ),
                            nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                            latitude = latitude,
                            longitude = longitude,
                            transactionId = lce.packet.transactionId,
                            terminalId = lce.packet.terminalId,
                            storeBranchId = lce.packet.storeBranchId,
                            token = lce.packet.token,
                            transaction = lce.packet.transaction,
                            externalId = lce.packet.externalId,
                            addressToSend = lce.packet.addressToSend,
                            readyToRefresh = true
                        )
                    }
                    is RefactorPaymentOutResultIntentV1.GetCommentResponseSuccessResultIntent -> {
                        // A sent comment closes the screen and shows the success string as a toast
                        // in the same state.
                        currentViewState.copy(
                            paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false),
                            nextIntent = RefactorPaymentOutIntentV1.CloseScreen,
                            paymentOutEffect = RefactorPaymentOutEffectV1.ShowToast(message = getApplication<Application>().resources.getString(
                                R.string.successCommentSend)))
                    }
                    is RefactorPaymentOutResultIntentV1.ValidCommentResultIntent -> currentViewState.copy(
                        nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                        paymentOutEffect = RefactorPaymentOutEffectV1.DoNothingEffect,
                        isValidComment = lce.packet.isValid
                    )
                    is RefactorPaymentOutResultIntentV1.ValidForm -> currentViewState.copy(
                        nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                        paymentOutEffect = RefactorPaymentOutEffectV1.DoNothingEffect,
                        isSendButtonEnable = lce.packet.isValidForm
                    )
                    is RefactorPaymentOutResultIntentV1.CloseFragment -> {
                        // Reached when the link status is DISABLED or EXPIRED. It closes the
                        // screen without a message.
                        currentViewState.copy(
                            paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false),
                            nextIntent = RefactorPaymentOutIntentV1.CloseScreen,
                            paymentOutEffect = RefactorPaymentOutEffectV1.DoNothingEffect
                        )
                    }
                    is RefactorPaymentOutResultIntentV1.ShowHideInfo -> currentViewState.copy(
                        nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                        paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false, isVisibleInfo = lce.packet.isVisible),
                        paymentOutEffect = RefactorPaymentOutEffectV1.DoNothingEffect

                    )
                    is RefactorPaymentOutResultIntentV1.ShowHideBillInfo -> currentViewState.copy(
                        nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                        paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false, isVisibleBillInfo = lce.packet.isVisible),
                        paymentOutEffect = RefactorPaymentOutEffectV1.DoNothingEffect

                    )
                    is RefactorPaymentOutResultIntentV1.ShowHideShippingInfo -> currentViewState.copy(
                        nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                        paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false, isVisibleShippingInfo = lce.packet.isVisible),
                        paymentOutEffect = RefactorPaymentOutEffectV1.DoNothingEffect

                    )
                    else -> {
                        currentViewState
                    }
                }
            }

            is Lce.Loading -> {
                // Resets nextIntent and the effect to no-op values, so an earlier CloseScreen or
                // toast is not carried into the loading state.
                currentViewState.copy(paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = true),nextIntent = RefactorPaymentOutIntentV1.NoIntent,paymentOutEffect = RefactorPaymentOutEffectV1.DoNothingEffect)
            }
            is Lce.Error -> {
                // Each error or failure packet becomes a toast of its message with loading
                // cleared. Errors and failures are reduced identically.
                when (lce.packet) {
                    is RefactorPaymentOutResultIntentV1.GetCustomersErrorResultIntent -> {
                        currentViewState.copy(
                            paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false),
                            nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                            paymentOutEffect = RefactorPaymentOutEffectV1.ShowToast(message = lce.packet.message))
                    }

                    is RefactorPaymentOutResultIntentV1.GetCustomersFailtureResultIntent -> {
                        currentViewState.copy(
                            paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false),
                            nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                            paymentOutEffect = RefactorPaymentOutEffectV1.ShowToast(message = lce.packet.message))
                    }
                    is RefactorPaymentOutResultIntentV1.GetCommentResponseErrorResultIntent -> {
                        currentViewState.copy(
                            paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false),
                            nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                            paymentOutEffect = RefactorPaymentOutEffectV1.ShowToast(message = lce.packet.message)
                        )
                    }
                    is RefactorPaymentOutResultIntentV1.GetCommentResponseFailtureResultIntent -> {
                        currentViewState.copy(
                            paymentoutDataBinding = currentViewState.paymentoutDataBinding.copy(isLoading = false),
                            nextIntent = RefactorPaymentOutIntentV1.NoIntent,
                            paymentOutEffect = RefactorPaymentOutEffectV1.ShowToast(message = lce.packet.message)
                        )
                    }
                    else -> {
                        currentViewState
                    }
                }
            }
        }
        return currentViewState
    }

    /**
     * Stores both arguments before emitting, so the GetCustomers that follows already finds the
     * transaction id and context.
     */
    private fun initView(context: Context, transactionId: String) {
        this.transactionId = transactionId
        this.context = context
        resultIntent.value = Lce.Content(RefactorPaymentOutResultIntentV1.OnViewCreatedResultIntent)
    }

    /**
     * Flips the info section's visibility relative to the last reduced state.
     */
    private fun showHideInfo(){
        val currentValueIsVisibleInfo = currentViewState.paymentoutDataBinding.isVisibleInfo
        resultIntent.value = Lce.Content(RefactorPaymentOutResultIntentV1.ShowHideInfo(isVisible = !currentValueIsVisibleInfo))
    }

    /**
     * Uses the same toggle pattern for the bill section.
     */
    private fun showHideBillInfo(){
        val currentValueIsVisibleInfo = currentViewState.paymentoutDataBinding.isVisibleBillInfo
        resultIntent.value = Lce.Content(RefactorPaymentOutResultIntentV1.ShowHideBillInfo(isVisible = !currentValueIsVisibleInfo))
    }

    /**
     * Uses the same toggle pattern for the shipping section.
     */
    private fun showHideShippingInfo(){
        val currentValueIsVisibleInfo = currentViewState.paymentoutDataBinding.isVisibleShippingInfo
        resultIntent.value = Lce.Content(RefactorPaymentOutResultIntentV1.ShowHideShippingInfo(isVisible = !currentValueIsVisibleInfo))
    }

    /**
     * Shows loading, reads credentials synchronously, then posts the comment for transactionId. A
     * missing store user still sends the request, with an empty jwt and ids of 0. On a 401 the
     * comment text is kept so refreshToken can resend it.
     */
    private fun sendComment(comment:String) {
        resultIntent.value = Lce.Loading()

        // runBlocking blocks the calling thread until the repository returns the stored user.
        val storeUser = runBlocking {storeUserRepository.getStoreUser()}
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.setCommentV1(jwt, storeId, storeBranchId, transactionId, comment,
                object : PaymentLinksService.CommentListenerV1 {
                    override fun onFailure(t: Throwable) {
                        // A network-level IOException gets the localized connection error. Any
                        // other throwable shows its own message, or an empty string if it has
                        // none.
                        if (t is IOException) {
                            resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCommentResponseFailtureResultIntent(message = getApplication<Application>().resources.getString(R.string.conectionError)))
                        } else {
                            resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCommentResponseFailtureResultIntent(message = t.message ?: ""))
                        }
                    }

                    override fun onSuccess(response: Response<MessageEmpty>) {
                        processCommentResponse(response)
                    }

                    override fun onError(error: ErrorResponse) {
                        // A 401 starts a token refresh that resends this same comment once the new
                        // tokens are stored. Other statuses show the server message.
                        if(error.statusCode == 401){
                            refreshToken(TypeRequest.COMMENT, comment)
                        }else{
                            resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCommentResponseErrorResultIntent(message = error.message ?: ""))
                        }
                    }
                })
    }

    /**
     * Success only requires a body to exist; its content is never read. Retrofit gives a null body
     * for responses such as 204, and here that becomes the empty-data error.
     */
    private fun processCommentResponse(response: Response<MessageEmpty>) {
        val commentResponse = response.body()
        if (commentResponse != null) {
            resultIntent.value = Lce.Content(RefactorPaymentOutResultIntentV1.GetCommentResponseSuccessResultIntent)
        } else {
            resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCommentResponseErrorResultIntent(message = getApplication<Application>().resources.getString(R.string.emptyDataResponse)))
        }
    }

    /**
     * Follows the same loading and credential pattern as sendComment, but loads the link's
     * customer and order data. A successful response is processed on a new thread.
     */
    private fun getCustomers(){
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking {storeUserRepository.getStoreUser()}
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        PaymentLinksServiceImpl.INSTANCE.getCutomers(jwt,storeId,storeBranchId,transactionId,object : PaymentLinksService.CustomersListener {
            override fun onError(error: ErrorResponse) {
                if(error.statusCode == 401){
                    // Passes a null comment because the CUSTOMERS retry needs no payload.
                    refreshToken(TypeRequest.CUSTOMERS,null)
                }else{
                    resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCustomersErrorResultIntent(message = error.message ?: ""))
                }
            }

            override fun onFailure(t: Throwable) {
                // IOException and other throwables map to different packet types and strings, but
                // the reducer shows both as toasts.
                if (t is IOException) {
                    resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCustomersErrorResultIntent(message = getApplication<Application>().resources.getString(R.string.conectionError)))
                } else {
                    resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCustomersFailtureResultIntent(message = getApplication<Application>().resources.getString(R.string.getCustomersFailture)))
                }
            }

            override fun onSuccess(response: Response<Message<CustomersResponse>>) {
                // Runs on a new thread so the geocoder lookup in proccessResponse stays off the
                // callback's thread. Everything it emits therefore goes through postValue.
                thread { proccessResponse(response) }
            }
        })
    }

    /**
     * Turns the customers response into display strings and posts one success result. A missing
     * body or data posts the empty-data error. A DISABLED or EXPIRED status posts CloseFragment
     * and formats nothing.
     */
    private fun proccessResponse(response: Response<Message<CustomersResponse>>) {
        val expensesResponse = response.body()?.data
        if (expensesResponse != null) {
            val status = expensesResponse.status
            // The ignoreCase argument is false, so the match is case-sensitive. The String?
            // extension returns false for a null status, so processing continues.
            if(status.equals("DISABLED",false) || status.equals("EXPIRED",false)){
                resultIntent.postValue(Lce.Content(RefactorPaymentOutResultIntentV1.CloseFragment))
                return
            }

            val amount = expensesResponse.amount ?: 0.0
            val strAmount = getAmount(amount)
            val strTip = getTip(expensesResponse.order)
            // The tip string carries grouping commas, so they are stripped before reparsing.
            // Example: amount 100.0 and tip "1234.5" give strTip "1,234.50", 1234.5 after
            // stripping, and strTotal "1,334.50".
            val strTotal = getTotal(amount,strTip.replace(",","").toDouble())
            val strStatus = expensesResponse.status ?: ""
            // The button shows for every status except ORDER_SENT. This includes a missing status,
            // which became "".
            val isVisiblePaymentOut = strStatus != "ORDER_SENT"
            val email = getEmailIfExist(expensesResponse.customers)
            val cellphone = getCellphoneIfExist(expensesResponse.customers)
            val msi = expensesResponse.msi
            // The month count comes from the ticket's promotion code via getPay, so an unknown or
            // missing code puts 0 in the text. Visibility is decided separately, by whether the
            // msi list is non-empty.
            val strMsi = "Compra a "+getPay(expensesResponse.transaction?.ticket)+" meses sin intereses"
            val isVisibleMsi = isVisibleMsi(expensesResponse.msi)
            val concept = expensesResponse.concept ?: ""
            val description = expensesResponse.description ?: ""
            val isVisibleBill = expensesResponse.order?.bill?.enable ?: false
            val isVisibleAddres = expensesResponse.shippingAddress ?: false
            val transaction = expensesResponse.transaction
            val ticket = transaction?.ticket
            val order = expensesResponse.order
            val bill = expensesResponse.order?.bill
            val shippingAddress = expensesResponse.order?.shipping
            val shippingOrder = expensesResponse.shippingOrder


            val customerName = ticket?.cardHolderName ?: ""
            // The regimen is always sent as an empty string.
            val billRegimen = ""
            val billRfc = bill?.rfc ?: ""
            val billStreet = bill?.address?.address ?: ""
            val billSuburb = bill?.address?.neighborhood ?: ""
            val billCity = bill?.address?.district ?: ""
            val billPostalCode = bill?.address?.postcode ?: ""
            val billState = bill?.address?.state ?: ""


            val shippingStreet = shippingAddress?.address?.address ?: ""
            val shippingSuburb = shippingAddress?.address?.neighborhood ?: ""
            val shippingZipCode = shippingAddress?.address?.postcode ?: ""
            val shippingCity = shippingAddress?.address?.district ?: ""
            val shippingState = shippingAddress?.address?.state ?: ""
            // Must run before the success result is posted. Besides returning the map URL, it
            // writes latitude and longitude, which the reducer reads. A failed lookup returns
            // null, which is stored as an empty string.
            val strMap = getUrlStaticMap(shippingStreet, "", shippingSuburb, shippingCity, shippingState, shippingZipCode.toString())
            val staticMap = strMap ?: ""

            // The comment shown on screen comes from the shipping order's details, defaulting to
            // empty.
            val comment = shippingOrder?.details ?: ""


            val numOrder = expensesResponse.orderNumber
            val sentOrdeTo = shippingAddress?.address?.address
            val sentOrdeSuburbTo = shippingAddress?.address?.neighborhood
            val sentOrdeCityTo = shippingAddress?.address?.district
            val sentOrdeStateTo = shippingAddress?.address?.state
            val sentOrdeZipCodeTo = shippingAddress?.address?.postcode
            // Builds a sentence from the order number, the card holder name and the raw shipping
            // address parts.
            val strAddressToSend = "El número de orden #$numOrder a nombre de $customerName se deberá de enviar a la dirección $sentOrdeTo, $sentOrdeSuburbTo, $sentOrdeCityTo, $sentOrdeStateTo, $sentOrdeZipCodeTo"


            // "$$strAmount" puts a literal dollar sign before the template, so 100.0 is shown as
            // "$100.00". The same applies to tip and total.
            resultIntent.postValue(Lce.Content(RefactorPaymentOutResultIntentV1.GetCustomersSuccessResultIntent(
                amount = "$$strAmount",
                tip = "$$strTip",
                total = "$$strTotal",
                email = email,
                phone = cellphone,
                concept = concept,
                description = description,
                optionMsi = strMsi,
                isVisibleMsi = isVisibleMsi,

                //Status
                status = strStatus,
                name = customerName,
                regimen = billRegimen,
                rfc= billRfc,
                street = billStreet,
                suburb= billSuburb,
                city= billCity,
                postcode= ""+billPostalCode,
                state= billState,
                shippingStreet = shippingStreet,
                shippingSuburb = shippingSuburb,
                shippingZipCode= ""+shippingZipCode,
                shippingCity = shippingCity,
                shippingState = shippingState,
                staticMap = staticMap,
                addressToSend = strAddressToSend,
                transactionId = expensesResponse.transaction?.transactionId ?: "",
                terminalId = expensesResponse.transaction?.terminalId ?: "",
                storeBranchId = expensesResponse.transaction?.storeBranchId ?: 0L,
                token = expensesResponse.token ?: "",
                transaction = expensesResponse.transaction,
                externalId = expensesResponse.externalId ?: "",
                isVisibleButton = isVisiblePaymentOut,
                comment = comment,
                isVisibleBill = isVisibleBill,
                isVisibleAddress = isVisibleAddres
            )))
        } else {
            resultIntent.postValue(Lce.Error(RefactorPaymentOutResultIntentV1.GetCustomersErrorResultIntent(message = getApplication<Application>().resources.getString(R.string.emptyDataResponse))))
        }
    }

    private fun getTip(order: Order?): String{
        if(order == null){
            return "0.00"
        }

        val tip = order.tip
        if(tip == null || tip == "0.0"){
            return "0.00"
        }
        val formatter = DecimalFormat("#,##0.00")
        return formatter.format(tip.toDouble())
    }

    /**
     * Maps the ticket's promotion code to a month count. Only the four listed codes give a nonzero
     * value; a null ticket or promotion gives 0.
     */
    private fun getPay(ticket:TransactionTicket?):Int{
        return when(ticket?.promotion){
            "000303" -> 3
            "000603" -> 6
            "000903" -> 9
            "001203" -> 12
            else -> 0
        }
    }

    private fun getMsiText(msi:List<Int>?):String{
        var strMsi = getApplication<Application>().resources.getString(R.string.optionMsi)+" "
        if(msi != null && msi.isNotEmpty()){
            for(i in msi.indices){
                strMsi += msi[i].toString()+","
            }
            strMsi = strMsi.substring(0, strMsi.length-1)
        }
        return strMsi
    }

    /**
     * Returns true only for a non-null, non-empty list.
     */
    private fun isVisibleMsi(msi:List<Int>?):Boolean{
        return (msi != null && msi.isNotEmpty())
    }

    /**
     * Returns the contact of the first customer whose contactType is CELLPHONE. It returns "" if
     * there is none or the list is null or empty. A matching entry with a null contact throws from
     * !!.
     */
    private fun getCellphoneIfExist(customers:List<Customers>?):String{
        var cellphone = ""
        if(customers != null && customers.isNotEmpty()){
            for(i in customers.indices){
                val type = customers[i].contactType
                if(type == CELLPHONE){
                    cellphone = customers[i].contact!!
                    break
                }
            }
        }
        return cellphone
    }

    /**
     * Runs the same first-match search for an EMAIL contact, with the same null-contact rule.
     */
    private fun getEmailIfExist(customers:List<Customers>?):String{
        var email = ""
        if(customers != null && customers.isNotEmpty()){
            for(i in customers.indices){
                val type = customers[i].contactType
                if(type == EMAIL){
                    email = customers[i].contact!!
                    break
                }
            }
        }
        return email
    }

    private fun getTip2(tip:String?):String{
        if(tip == null || tip== "0.0"){
            return "0.00"
        }
        val formatter = DecimalFormat("#,##0.00")
        return formatter.format(tip.toDouble())
    }

    /**
     * Formats with grouping and two decimals, so 1234.5 becomes "1,234.50". getTotal applies the
     * same format to the sum.
     */
    private fun getAmount(amount:Double):String = DecimalFormat("#,##0.00").format(amount)

    private fun getTotal(amount:Double, tip:Double):String = DecimalFormat("#,##0.00").format(amount+tip)

    /**
     * Marks the comment valid whenever it has at least one character. Whitespace-only text counts
     * as valid.
     */
    private fun onConceptTextChange(text: String){
        val isValid = text.isNotEmpty()
        resultIntent.value = Lce.Content(RefactorPaymentOutResultIntentV1.ValidCommentResultIntent(isValid))
    }

    /**
     * Form validity is copied from the comment validity already reduced into state.
     * OnCommentChange must therefore be reduced before OnAfterCommentChange for the button to
     * follow the latest text.
     */
    private fun validateFormChange(){
        val isValidForm = currentViewState.isValidComment
        resultIntent.value = Lce.Content(RefactorPaymentOutResultIntentV1.ValidForm(isValidForm))
    }

    /**
     * Geocodes the shipping address and builds a static map image URL centred on the first match
     * with a marker. As a side effect it stores the coordinates in latitude and longitude. Any
     * exception is printed and null is returned; this includes an empty result, which fails at
     * index 0. The lookup can block, and proccessResponse calls this on its own thread.
     */
    private fun getUrlStaticMap(address:String,externalNumber:String,neighborhood: String,district:String,
                                state:String, postCode:String):String?{
        val coder = Geocoder(context)
        var addressList : List<android.location.Address>? = ArrayList()
        val myAddressToFind = "Calle $address,$neighborhood,$district,$postCode,$state"
        try {
            addressList = coder.getFromLocationName(myAddressToFind, 1)!!
            if (addressList != null) {
                val location = addressList[0]
                latitude = location.latitude
                longitude = location.longitude
                return "https://maps.google.com/maps/api/staticmap?center=" + location.latitude + "," + location.longitude + "" +
                        "&zoom=15&size=1000x500&sensor=false&markers=color:green|" + location.latitude + "," + location.longitude + "&key=" + "YOUR_GOOGLE_MAPS_API_KEY"
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Exchanges the stored jwt and refresh token for new ones, saves them and repeats the request
     * named by typeRequest. Every failure is reported as GetCustomersErrorResultIntent, even for
     * comments, and the reducer shows it as a toast.
     */
    private fun refreshToken(typeRequest: TypeRequest,comment :String?){
        val storeUser = runBlocking {storeUserRepository.getStoreUser()}
        val jwt = storeUser?.jwt ?: ""
        val refreshToken = storeUser?.refreshToken ?: ""

        SessionServiceImpl.INSTANCE.refreshToken(jwt,refreshToken,object : SessionService.RefreshTokenListener{
            override fun onError(error: ErrorResponse) {
                // A 401 here shows the refresh-token error string. Other statuses show a fixed
                // fallback text.
                if(error.statusCode == 401){
                    resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCustomersErrorResultIntent(message = getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                }else{
                    resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCustomersErrorResultIntent(message = "Ocurrió un error, intente nuevamente"))
                }
            }

            override fun onFailure(t: Throwable) {
                if(t is IOException){
                    resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCustomersErrorResultIntent(message = getApplication<Application>().resources.getString(R.string.conectionError)))
                }else{
                    resultIntent.value = Lce.Error(RefactorPaymentOutResultIntentV1.GetCustomersErrorResultIntent(message = t.message ?: ""))
                }
            }

            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                // Missing fields are saved as empty strings.
                val refreshToken = response.body()?.data?.refreshToken ?: ""
                val jwt = response.body()?.data?.accessToken ?: ""

                // Both tokens are saved before the retry, because getCustomers and sendComment
                // read the jwt back from the repository.
                runBlocking {
                    storeUserRepository.updateRefreshToken(refreshToken)
                    storeUserRepository.updateJwt(jwt)
                }
                when(typeRequest){
                    TypeRequest.CUSTOMERS -> getCustomers()
                    // COMMENT retries always come from sendComment with a non-null comment, so the
                    // !! holds.
                    TypeRequest.COMMENT -> sendComment(comment!!)
                }

            }
        })
    }


    /**
     * These are the contact type values compared against Customers.contactType.
     */
    companion object {
        const val CELLPHONE = "CELLPHONE"
        private const val EMAIL = "EMAIL"
    }
}
