/*
 * Drives the screen that shows one payment link's state: view intents go to handlers that call the
 * payment-links service with the stored user's credentials, and each outcome is posted as an Lce
 * result into a single MutableLiveData. viewState runs every posted result through a reducer that
 * copies currentViewState, so that field is the only shared state and each emitted state builds on
 * the previous one. After OnViewCreated the emitted state carries a GetCustomers intent, which the
 * view must send back so the customers request runs for the stored link. A 401 from any request
 * triggers a token refresh, saves the new tokens and replays the same request for the same link.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.customers.Customers
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.customers.Order
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Hilt supplies the store-user repository and the Application; the Application is used only to
 * read string resources for error messages.
 */
@HiltViewModel
class RefactorLinkStateViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
): AndroidViewModel(application) {
    /**
     * Values compared exactly against Customers.contactType when picking the first email and
     * cellphone contact from the customers list.
     */
    companion object {
        private const val EMAIL = "EMAIL"
        const val CELLPHONE = "CELLPHONE"
    }

    /**
     * Last reduced state; the reducer reads and replaces it, and handlers read link and
     * isVisibleInfo from it, so anything posted to resultIntent only takes effect here once the
     * reducer has run.
     */
    private var currentViewState: RefactorLinkStateViewState = RefactorLinkStateViewState()
    /**
     * Every handler and service listener posts here with value, and LiveData.setValue must be
     * called on the main thread, so the listener callbacks have to arrive on it.
     */
    private var resultIntent = MutableLiveData<Lce<RefactorLinkStateResultIntent>>()
    /**
     * Transformations.map only runs the reducer while viewState has an active observer, and
     * LiveData keeps just the latest value, so results posted with no observer attached are never
     * reduced into currentViewState except the last one.
     */
    val viewState: LiveData<RefactorLinkStateViewState> = Transformations.map(resultIntent) {
        resultIntent(it)
    }

    /**
     * Tells refreshToken which request to replay once new tokens are stored.
     */
    enum class TypeRequest {
        CUSTOMERS, CANCEL, DELETE
    }

    /**
     * GetCustomers ignores the link inside the intent and uses currentViewState.link, which the
     * OnViewCreated reduction sets; NoIntent and the Notify intents fall to the else branch and do
     * nothing.
     */
    fun onIntent(newIntent: RefactorLinkStateIntent) {
        when(newIntent) {
            is RefactorLinkStateIntent.OnViewCreated -> onViewCreated(newIntent.link)
            is RefactorLinkStateIntent.GetCustomers -> getCustomers(currentViewState.link)
            is RefactorLinkStateIntent.ShowHideInfo -> showHideInfo()
            is RefactorLinkStateIntent.CancelLink -> cancelLink(newIntent.link)
            is RefactorLinkStateIntent.DeleteLink -> deleteLink(newIntent.link)
            else -> Unit
        }
    }

    /**
     * Reducer: Loading turns isLoading on, every other handled result turns it off, and each
     * branch resets intent and effect so a one-shot intent or toast is not emitted again with the
     * next state. A result with no matching branch leaves the state unchanged, so its previous
     * intent and effect are emitted once more.
     */
    private fun resultIntent(resultIntent: Lce<RefactorLinkStateResultIntent>): RefactorLinkStateViewState {
        currentViewState = when(resultIntent) {
            is Lce.Loading -> {
                // Clearing intent and effect here keeps a previous GetCustomers intent or
                // ShowToast effect from being delivered again alongside the spinner.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = true
                    ),
                    intent = RefactorLinkStateIntent.NoIntent,
                    effect = RefactorLinkStateEffect.DoNothingEffect
                )
            }
            is Lce.Content -> {
                when(resultIntent.packet) {
                    is RefactorLinkStateResultIntent.OnViewCreatedResultIntent -> {
                        // Stores the link so later GetCustomers intents can read it, and hands the
                        // view a GetCustomers intent that it must route back through onIntent to
                        // start the fetch; the packet's amount is not read here.
                        currentViewState.copy(
                            link = resultIntent.packet.link,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.GetCustomers(resultIntent.packet.link),
                            effect = RefactorLinkStateEffect.DoNothingEffect
                        )
                    }
                    is RefactorLinkStateResultIntent.GetCustomersSuccessResultIntent -> {
                        // Copies the already formatted strings built by proccessResponse into
                        // dataBinding and keeps the raw response for the view.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                amount = resultIntent.packet.amount,
                                tip = resultIntent.packet.tip,
                                total = resultIntent.packet.total,
                                email = resultIntent.packet.email,
                                phone = resultIntent.packet.phone,
                                concept = resultIntent.packet.concept,
                                description = resultIntent.packet.description,
                                optionMsi = resultIntent.packet.optionMsi,
                                isVisibleMsi = resultIntent.packet.isVisibleMsi,
                                status = resultIntent.packet.status,
                                isLoading = false,
                                isVisibleTicket = resultIntent.packet.isVisibleTicket
                            ),
                            customersResponse = resultIntent.packet.customersResponse,
                            intent = RefactorLinkStateIntent.NoIntent,
                            effect = RefactorLinkStateEffect.DoNothingEffect
                        )
                    }
                    is RefactorLinkStateResultIntent.CancelLinkSuccessResultIntent -> {
                        // Success is reported as the NotifySuccessCancelLinks intent, which
                        // onIntent ignores, so only the view acts on it.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.NotifySuccessCancelLinks,
                            effect = RefactorLinkStateEffect.DoNothingEffect
                        )
                    }
                    is RefactorLinkStateResultIntent.DeleteLinkSuccessResultIntent -> {
                        // Same pattern as cancel: the view reacts to NotifySuccessDeleteLinks.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.NotifySuccessDeleteLinks,
                            effect = RefactorLinkStateEffect.DoNothingEffect
                        )
                    }
                    is RefactorLinkStateResultIntent.ShowHideInfo -> {
                        // The visibility value was already inverted by showHideInfo; the reducer
                        // only stores it.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                isVisibleInfo = resultIntent.packet.isVisible
                            ),
                            intent = RefactorLinkStateIntent.NoIntent,
                            effect = RefactorLinkStateEffect.DoNothingEffect
                        )
                    }
                    else -> currentViewState
                }
            }
            is Lce.Error -> {
                // Every error variant below builds the same state: loading off, no intent, and a
                // ShowToast carrying the packet's message; they differ only in which result type
                // arrived.
                when(resultIntent.packet) {
                    is RefactorLinkStateResultIntent.GetCustomersErrorResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.NoIntent,
                            effect = RefactorLinkStateEffect.ShowToast(resultIntent.packet.message)
                        )
                    }
                    is RefactorLinkStateResultIntent.GetCustomersFailtureResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.NoIntent,
                            effect = RefactorLinkStateEffect.ShowToast(resultIntent.packet.message)
                        )
                    }
                    is RefactorLinkStateResultIntent.CancelLinkErrorResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.NoIntent,
                            effect = RefactorLinkStateEffect.ShowToast(resultIntent.packet.message)
                        )
                    }
                    is RefactorLinkStateResultIntent.CancelLinkFailtureResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.NoIntent,
                            effect = RefactorLinkStateEffect.ShowToast(resultIntent.packet.message)
                        )
                    }
                    is RefactorLinkStateResultIntent.DeleteLinkErrorResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.NoIntent,
                            effect = RefactorLinkStateEffect.ShowToast(resultIntent.packet.message)
                        )
                    }
                    is RefactorLinkStateResultIntent.DeleteLinkFailtureResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = RefactorLinkStateIntent.NoIntent,
                            effect = RefactorLinkStateEffect.ShowToast(resultIntent.packet.message)
                        )
                    }
                    else -> currentViewState
                }
            }
        }

        // The stored state is also the value viewState emits.
        return currentViewState
    }

    /**
     * Runs synchronously with no network call; the link reaches currentViewState only through the
     * reducer.
     */
    private fun onViewCreated(link: Link) {
        Log.e("KK_TAG", "LinkStateViewModel:onViewCreated  link:" + link)
        resultIntent.value = Lce.Content(
            RefactorLinkStateResultIntent.OnViewCreatedResultIntent(
                link = link,
                amount = link.amount
            )
        )
    }

    /**
     * Posts Loading, then calls the customers endpoint for the link's externalId. Body handling
     * goes to proccessResponse, a 401 goes to refreshToken with CUSTOMERS, any other server error
     * shows the server message or an empty string, and a thrown failure shows a connection or
     * generic message.
     */
    private fun getCustomers(link: Link?) {
        resultIntent.value = Lce.Loading()
        // runBlocking holds the calling thread until the repository read finishes, because the
        // credentials are needed before the request. With no stored user the request still goes
        // out with an empty jwt and zero ids.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.getCutomers(
            jwt = jwt,
            storeId = storeId,
            storeBranchId = storeBranchId,
            externalId = link!!.externalId,
            listener = object : PaymentLinksService.CustomersListener {
                // An IOException is reported with the conectionError string; any other throwable
                // with getCustomersFailture.
                override fun onFailure(t: Throwable) {
                    if(t is IOException) {
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.DeleteLinkFailtureResultIntent(
                                getApplication<Application>().resources.getString(R.string.conectionError)
                            )
                        )
                    } else {
                        val message = getApplication<Application>().resources.getString(R.string.getCustomersFailture)
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.GetCustomersFailtureResultIntent(message)
                        )
                    }
                }

                override fun onSuccess(response: retrofit2.Response<Message<CustomersResponse>>) {
                    proccessResponse(response)
                }

                // Status 401 is treated as an expired token: tokens are refreshed and the same
                // request is replayed for this link.
                override fun onError(error: ErrorResponse) {
                    if(error.statusCode == 401) {
                        refreshToken(TypeRequest.CUSTOMERS, link)
                    } else {
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.GetCustomersErrorResultIntent(error.message ?: "")
                        )
                    }
                }
            }
        )
    }

    private fun messageError(tg: String, msg: String) {
    }

    /**
     * Same flow as getCustomers against the cancel endpoint, but the link comes from the intent
     * rather than from currentViewState; body handling goes to processCancelLinkResponse.
     */
    private fun cancelLink(link: Link) {
        messageError("tg_Linkerr", "cancelLink()")
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.cancelLink(
            jwt = jwt,
            storeId = storeId,
            storeBranchId = storeBranchId,
            externalId = link.externalId,
            listener = object : PaymentLinksService.CancelLinkListener{
                override fun onFailure(t: Throwable) {
                    messageError("tg_Linkerr", "   cancelLink().onFailure()-> ${t}")
                    if(t is IOException) {
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.DeleteLinkFailtureResultIntent(
                                getApplication<Application>().resources.getString(R.string.conectionError)
                            )
                        )
                    } else {
                        // Non-IO failures use the cancelLinkFailture string.
                        val message = getApplication<Application>().resources.getString(R.string.cancelLinkFailture)
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.CancelLinkFailtureResultIntent(message)
                        )
                    }
                }

                override fun onSuccess(response: retrofit2.Response<MessageEmpty>) {
                    messageError("tg_Linkerr", "   cancelLink().success")
                    processCancelLinkResponse(response)
                }

                override fun onError(error: ErrorResponse) {
                    messageError("tg_Linkerr", "   cancelLink().error: ${error}")
                    // Refreshes the token and replays the cancel for this link.
                    if(error.statusCode == 401) {
                        refreshToken(TypeRequest.CANCEL, link)
                    } else {
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.CancelLinkErrorResultIntent(error.message ?: "")
                        )
                    }
                }
            }
        )
    }

    /**
     * Success only when the body is present and its status equals "OK" exactly and
     * case-sensitively; a status of "ok" or anything else gives cannotCancelLink, and a missing
     * body gives noResponseLinkState.
     */
    private fun processCancelLinkResponse(response: retrofit2.Response<MessageEmpty>) {
        messageError("tg_Linkerr", "processCancelLinkResponse()")
        val messageEmpty = response.body()
        if(messageEmpty != null) {
            messageError("tg_Linkerr", "   message != null")
            val status = messageEmpty.status
            if(status == "OK") {
                messageError("tg_Linkerr", "   status: ok")
                resultIntent.value = Lce.Content(
                    RefactorLinkStateResultIntent.CancelLinkSuccessResultIntent
                )
            }else {
                messageError("tg_Linkerr", "   status: no ok")
                resultIntent.value = Lce.Error(
                    RefactorLinkStateResultIntent.CancelLinkErrorResultIntent(
                        getApplication<Application>().resources.getString(R.string.cannotCancelLink)
                    )
                )
            }
        } else {
            messageError("tg_Linkerr", "   message = null")
            resultIntent.value = Lce.Error(
                RefactorLinkStateResultIntent.CancelLinkErrorResultIntent(
                    getApplication<Application>().resources.getString(R.string.noResponseLinkState)
                )
            )
        }
    }

    /**
     * Mirrors cancelLink against the delete endpoint; a 401 replays the delete through
     * refreshToken and the body goes to processDeleteLinkResponse.
     */
    private fun deleteLink(link: Link) {
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.deleteLink(
            jwt = jwt,
            storeId = storeId,
            storeBranchId = storeBranchId,
            externalId = link.externalId,
            listener = object : PaymentLinksService.DeleteLinkListener {
                override fun onFailure(t: Throwable) {
                    if(t is IOException) {
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.DeleteLinkFailtureResultIntent(
                                getApplication<Application>().resources.getString(R.string.conectionError)
                            )
                        )
                    } else {
                        val message = getApplication<Application>().resources.getString(R.string.cancelLinkFailture)
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.DeleteLinkFailtureResultIntent(message)
                        )
                    }
                }

                override fun onSuccess(response: retrofit2.Response<MessageEmpty>) {
                    processDeleteLinkResponse(response)
                }

                override fun onError(error: ErrorResponse) {
                    if(error.statusCode == 401) {
                        refreshToken(TypeRequest.DELETE, link)
                    } else {
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.DeleteLinkErrorResultIntent(error.message ?: "")
                        )
                    }
                }

            }
        )
    }

    /**
     * Same rule as the cancel response: only a body whose status is exactly "OK" counts as
     * success; another status gives cannotDeleteLink and a missing body gives noResponseLinkState.
     */
    private fun processDeleteLinkResponse(response: retrofit2.Response<MessageEmpty>) {
        val messageEmpty = response.body()
        if(messageEmpty != null) {
            val status = messageEmpty.status
            if(status == "OK") {
                resultIntent.value = Lce.Content(
                    RefactorLinkStateResultIntent.DeleteLinkSuccessResultIntent
                )
            }else {
                resultIntent.value = Lce.Error(
                    RefactorLinkStateResultIntent.DeleteLinkErrorResultIntent(
                        getApplication<Application>().resources.getString(R.string.cannotDeleteLink)
                    )
                )
            }
        } else {
            resultIntent.value = Lce.Error(
                RefactorLinkStateResultIntent.DeleteLinkErrorResultIntent(
                    getApplication<Application>().resources.getString(R.string.noResponseLinkState)
                )
            )
        }
    }


    /**
     * Turns the customers body into display strings and posts them as one success result; a null
     * body, data or amount posts an error with the emptyDataResponse string.
     */
    private fun proccessResponse(response: retrofit2.Response<Message<CustomersResponse>>) {
        val message = response.body()
        val customersResponse = message?.data
        val customersAmount = customersResponse?.amount

        if(customersResponse != null && customersAmount != null) {
            // DecimalFormat("#,##0.00") groups thousands and always prints two decimals using the
            // default locale's symbols, e.g. 1234.5 becomes "1,234.50" in an English locale.
            val amount = getAmount(customersAmount)
            // getTip returns "0.00" with no order or a tip of exactly "0.0"; otherwise it formats,
            // e.g. "1500.5" becomes "1,500.50", which is then parsed back to 1500.5 for the total.
            val tip = getTip(customersResponse.order)
            // The tip is already formatted with grouping separators, so parse it back with the same format
            val total = getTotal(customersAmount, DecimalFormat("#,##0.00").parse(tip).toDouble())
            // Missing status becomes an empty string, which also reaches the view as status.
            val status = customersResponse.status ?: ""
            val customers = customersResponse.customers
            // Both contacts take the first matching customer entry and fall back to an empty
            // string.
            val email = getEmailIfExist(customers)
            val phone = getCellphoneIfExist(customers)
            val msi = customersResponse.msi
            // Label and visibility both depend on the same list having entries.
            val optionMsi = getMsiText(msi)
            val visibleMsi = isVisibleMsi(msi)
            val concept = customersResponse.concept ?: ""
            val description = customersResponse.description ?: ""
            Log.e("RESPUESTA_TICK", customersResponse.toString())
            // The flag ends true only when customersResponse.transaction is non-null, whatever the
            // status.
            var isVisibleTicket = true
            if (status == "DISABLED") {
                isVisibleTicket = true
            }
            if (customersResponse.transaction == null) {
                isVisibleTicket = false
            }
            Log.e("RESPUESTA_TICK", "isVisibleTicket: $isVisibleTicket" )
            // Each money string gets a "$" prefix, e.g. an amount of 250.0 with a tip of "25"
            // gives "$250.00", "$25.00" and "$275.00".
            resultIntent.value = Lce.Content(
                RefactorLinkStateResultIntent.GetCustomersSuccessResultIntent(
                    concept = concept,
                    description = description,
                    amount = "$"+amount,
                    tip = "$"+tip,
                    total = "$"+total,
                    email = email,
                    phone = phone,
                    optionMsi = optionMsi,
                    isVisibleMsi = visibleMsi,
                    status = status,
                    customersResponse = customersResponse,
                    isVisibleTicket =  isVisibleTicket,
                )
            )
        }
        else {
            resultIntent.value = Lce.Error(
                RefactorLinkStateResultIntent.GetCustomersErrorResultIntent(
                    getApplication<Application>().resources.getString(R.string.emptyDataResponse)
                )
            )
        }
    }

    /**
     * Builds the label, a space, then the numbers joined by commas; the substring drops the
     * trailing comma, so [3, 6, 12] gives "<label> 3,6,12". A null or empty list leaves the label
     * followed by a single space.
     */
    private fun getMsiText(msi: List<Int>?): String {
        var optionMsi = getApplication<Application>().resources.getString(R.string.optionMsi)
        optionMsi += " "

        if(msi != null && msi.isNotEmpty()) {
            for(m in msi.indices) {
                optionMsi += msi[m].toString() + ","
            }
            optionMsi = optionMsi.substring(0, optionMsi.length-1)
        }

        return optionMsi
    }

    /**
     * Visible exactly when getMsiText appended at least one number.
     */
    private fun isVisibleMsi(msi: List<Int>?): Boolean {

        return msi != null && msi.isNotEmpty()
    }

    /**
     * Returns the contact of the first customer whose contactType equals CELLPHONE, stopping at
     * the first match; empty string when the list is null, empty or has no match.
     */
    private fun getCellphoneIfExist(customers: List<Customers>?): String {
        var phone = ""

        if(customers != null && customers.isNotEmpty()) {
            for(c in customers.indices) {
                val contactType = customers[c].contactType
                if(contactType == CELLPHONE) {
                    phone = customers[c].contact
                    return phone
                }
            }
        }

        return phone
    }

    /**
     * Same search as getCellphoneIfExist but for the EMAIL contact type.
     */
    private fun getEmailIfExist(customers: List<Customers>?): String {
        var email = ""

        if(customers != null && customers.isNotEmpty()) {
            for(c in customers.indices) {
                val contactType = customers[c].contactType
                if(contactType == EMAIL) {
                    email = customers[c].contact
                    return email
                }
            }
        }

        return email
    }

    private fun getTip2(tip: String?): String{
        return if(tip != null && tip != "0.0"){
            val decimalFormat = DecimalFormat("#,##0.00")
            val tipFormatted = decimalFormat.format(tip.toDouble())
            tipFormatted
        }else{
            "0.00"
        }
    }

    private fun getTip(order: Order?): String{
        if(order == null){
            return "0.00"
        }
        val tip = order.tip

        return if(tip != null && tip != "0.0"){
            val decimalFormat = DecimalFormat("#,##0.00")
            val tipFormatted = decimalFormat.format(tip.toDouble())
            tipFormatted
        }else{
            "0.00"
        }

    }

    private fun getAmount2(amount: Double): String {
        val decimalFormat = DecimalFormat("#,##0.00")
        return decimalFormat.format(amount)
    }

    /**
     * Uses the same two-decimal grouping pattern as the tip and total, so all three strings line
     * up.
     */
    private fun getAmount(amount: Double?): String {
        val decimalFormat = DecimalFormat("#,##0.00")
        return decimalFormat.format(amount)
    }

    /**
     * Adds the raw amount and the parsed tip as doubles, then formats the sum with the shared
     * pattern, e.g. 100.0 + 1500.5 gives "1,600.50".
     */
    private fun getTotal(amount: Double, tip: Double): String {
        val total = amount + tip
        val decimalFormat = DecimalFormat("#,##0.00")
        return decimalFormat.format(total)
    }

    /**
     * Reads the current flag from currentViewState and posts its inverse, e.g. false becomes true,
     * so each toggle depends on the previous one having been reduced.
     */
    private fun showHideInfo() {
        resultIntent.value = Lce.Content(
            RefactorLinkStateResultIntent.ShowHideInfo(
                isVisible = !currentViewState.dataBinding.isVisibleInfo
            )
        )
    }

    /**
     * Reads the stored jwt and refresh token, asks the session service for new ones, then replays
     * the request named by typeRequest. Failures and server errors are all posted as
     * GetCustomersErrorResultIntent, so they appear as a toast.
     */
    private fun refreshToken(typeRequest: TypeRequest, link: Link) {
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val refreshToken = storeUser?.refreshToken ?: ""

        SessionServiceImpl.INSTANCE.refreshToken(
            jwt = jwt,
            refreshToken = refreshToken,
            listener = object : SessionService.RefreshTokenListener{
                override fun onSuccess(response: retrofit2.Response<Message<RefreshTokenResponse>>) {
                    val message = response.body()
                    // A missing body or data yields empty strings, which are still stored.
                    val newRefreshToken = message?.data?.refreshToken ?: ""
                    val newToken = message?.data?.accessToken ?: ""
                    // Both updates finish before the replay because the replayed handler reads the
                    // jwt from the repository again.
                    runBlocking {
                        storeUserRepository.updateRefreshToken(newRefreshToken)
                        storeUserRepository.updateJwt(newToken)
                    }
                    // The replay re-enters the original handler, which posts Loading again and
                    // sends a fresh request with the new credentials.
                    when(typeRequest) {
                        TypeRequest.CUSTOMERS -> {
                            getCustomers(link)
                        }
                        TypeRequest.CANCEL -> {
                            cancelLink(link)
                        }
                        TypeRequest.DELETE -> {
                            deleteLink(link)
                        }
                    }
                }

                override fun onFailure(t: Throwable) {
                    // An IOException shows the conectionError string; any other throwable shows
                    // its own message.
                    if(t is IOException) {
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.GetCustomersErrorResultIntent(
                                getApplication<Application>().resources.getString(R.string.conectionError)
                            )
                        )
                    } else {
                        resultIntent.value = Lce.Error(
                            RefactorLinkStateResultIntent.GetCustomersErrorResultIntent(t.message ?: "")
                        )
                    }
                }

                // Shows the server's message, or an empty string when it has none.
                override fun onError(error: ErrorResponse) {
                    resultIntent.value = Lce.Error(
                        RefactorLinkStateResultIntent.GetCustomersErrorResultIntent(error.message ?: "")
                    )
                }
            }
        )
    }
}
