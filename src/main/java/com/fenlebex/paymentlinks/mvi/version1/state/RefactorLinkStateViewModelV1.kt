/*
 * Drives a screen that shows one payment link's details and lets the user cancel or delete that
 * link, in a model-view-intent style. The view sends intents to onIntent, which starts an
 * operation. Each operation posts an Lce-wrapped result to the resultIntent LiveData. The
 * viewState mapping turns each result into a new copy of currentViewState, and the view observes
 * that. Network calls read the stored session first. A 401 reply triggers refreshToken, which
 * saves the new tokens and then repeats the original request, identified by TypeRequest. Some
 * steps depend on order: OnViewCreated must be reduced before GetCustomers runs, because
 * GetCustomers reads the link from the reduced state.
 */
package com.fenlebex.paymentlinks.mvi.version1.state

import android.app.Application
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
import retrofit2.Response

/**
 * Hilt supplies the repository that holds the stored session, and the Application that the
 * ViewModel uses to resolve localized message strings for errors.
 */
@HiltViewModel
class RefactorLinkStateViewModelV1 @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Records which request failed with 401, so that refreshToken can repeat that same request
     * with the same link once new tokens are stored.
     */
    enum class TypeRequest {
        CUSTOMERS, CANCEL, DELETE
    }
    companion object {
        /**
         * The contactType values that getCellphoneIfExist and getEmailIfExist compare against when
         * they pick a customer's phone and email.
         */
        const val CELLPHONE = "CELLPHONE"
        private const val EMAIL = "EMAIL"
    }

    /**
     * The single reduced screen state. Only the reducer writes it, and each result replaces it
     * with a copy. showHideInfo and the GetCustomers intent read it, so they see whatever the
     * reducer last produced.
     */
    private var currentViewState = RefactorLinkStateViewStateV1()

    /**
     * Every operation reports here, with Loading, Content or Error around a result packet. Callers
     * use setValue, so they must run on the main thread.
     */
    private val resultIntent = MutableLiveData<Lce<RefactorLinkStateResultIntentV1>>()
    /**
     * LiveData.map reduces only while viewState has an active observer. A result posted while
     * nothing observes is reduced only once observation resumes, and only the latest value is
     * reduced, so currentViewState can lag behind the results posted in the meantime.
     */
    val viewState: LiveData<RefactorLinkStateViewStateV1> = resultIntent.map { resultIntent(it) }

    /**
     * Translates each view intent into one operation. Intents that have no branch here, such as
     * NoIntent or the Notify intents, are ignored.
     */
    fun onIntent(newIntent : RefactorLinkStateIntentV1){
        when(newIntent){
            is RefactorLinkStateIntentV1.OnViewCreated->{
                onViewCreated(newIntent.link)
            }
            is RefactorLinkStateIntentV1.GetCustomers ->{
               // Uses the link stored by the OnViewCreated reduction, not any link the intent
               // carries. If that reduction has not happened yet, the link is null and
               // getCustomers fails on its non-null assertion.
               getCustomers(currentViewState.link)
            }
            is RefactorLinkStateIntentV1.ShowHideInfo->{
                showHideInfo()
            }
            is RefactorLinkStateIntentV1.CancelLink ->{
                cancelLink(newIntent.link)

            }
            is RefactorLinkStateIntentV1.DeleteLink->{
                deleteLink(newIntent.link)
            }
            else -> {}
        }
    }



    /**
     * The reducer. It builds the next state from the current one and the incoming result, stores
     * it in currentViewState, and returns the same object to the mapped LiveData.
     */
    private fun resultIntent(resultIntent: Lce<RefactorLinkStateResultIntentV1>): RefactorLinkStateViewStateV1{
        currentViewState =  when(resultIntent){
            is Lce.Loading ->{
                // Loading resets nextIntent and effect. Without this reset, the last toast or
                // follow-up intent would still sit in the state and could be acted on again when
                // the next state is emitted.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                    nextIntent = RefactorLinkStateIntentV1.NoIntent,
                    linkStateEffect = RefactorLinkStateEffectV1.DoNothingEffect
                )
            }
            is Lce.Content ->{
                when(resultIntent.packet){
                    is RefactorLinkStateResultIntentV1.OnViewCreatedResultIntent->{
                        // This step only stores the link. Fetching is chained by putting
                        // GetCustomers in nextIntent, and the view is expected to send that intent
                        // back through onIntent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorLinkStateIntentV1.GetCustomers(resultIntent.packet.link),
                            link = resultIntent.packet.link,
                            linkStateEffect = RefactorLinkStateEffectV1.DoNothingEffect
                        )
                    }
                    is RefactorLinkStateResultIntentV1.GetCustomersSuccessResultIntent ->{
                        // Copies every preformatted display field from the success packet into the
                        // binding. It also keeps the raw customersResponse, so the view can reach
                        // fields that were not flattened.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                amount = resultIntent.packet.amount,
                                tip = resultIntent.packet.tip,
                                total = resultIntent.packet.total,
                                email = resultIntent.packet.email,
                                phone = resultIntent.packet.phone,
                                concept = resultIntent.packet.concept,
                                description = resultIntent.packet.description,
                                isVisibleMsi = resultIntent.packet.isVisibleMsi,
                                optionMsi = resultIntent.packet.optionMsi,
                                status = resultIntent.packet.status,
                                isVisibleTicket = resultIntent.packet.isVisibleTicket
                                ),
                            customersResponse = resultIntent.packet.customersResponse,
                            nextIntent = RefactorLinkStateIntentV1.NoIntent,
                            linkStateEffect = RefactorLinkStateEffectV1.DoNothingEffect
                        )
                    }
                    is RefactorLinkStateResultIntentV1.CancelLinkSuccessResultIntent ->{
                        // A successful cancel produces no effect of its own. It asks the view,
                        // through nextIntent, to announce the cancellation. The delete branch
                        // below does the same with its own notify intent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            nextIntent = RefactorLinkStateIntentV1.NotifySuccessCancelLinks,
                            linkStateEffect = RefactorLinkStateEffectV1.DoNothingEffect
                        )

                    }
                    is RefactorLinkStateResultIntentV1.DeleteLinkSuccessResultIntent ->{
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            nextIntent = RefactorLinkStateIntentV1.NotifySuccessDeleteLinks,
                            linkStateEffect = RefactorLinkStateEffectV1.DoNothingEffect
                        )

                    }
                    is RefactorLinkStateResultIntentV1.ShowHideInfo->{
                        // Clears loading as well, although no Loading result comes before this
                        // toggle.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                isVisibleInfo = resultIntent.packet.isVisible
                                ),
                            nextIntent = RefactorLinkStateIntentV1.NoIntent,
                            linkStateEffect = RefactorLinkStateEffectV1.DoNothingEffect
                        )
                    }
                    else->{
                        // Content packets that have no branch here leave the state unchanged,
                        // along with its current nextIntent and effect.
                        currentViewState
                    }
                }
            }
            is Lce.Error ->{
                val error = resultIntent.packet

                // Every handled error clears loading, sets nextIntent to NoIntent and puts the
                // packet's message in a ShowToast effect. Error and failure variants differ only
                // in where their message came from.
                when(error){
                    is RefactorLinkStateResultIntentV1.GetCustomersErrorResultIntent->{
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorLinkStateIntentV1.NoIntent,
                            linkStateEffect = RefactorLinkStateEffectV1.ShowToast(message = error.message)
                            )
                    }
                    is RefactorLinkStateResultIntentV1.GetCustomersFailtureResultIntent ->{
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            nextIntent = RefactorLinkStateIntentV1.NoIntent,
                            linkStateEffect = RefactorLinkStateEffectV1.ShowToast(message = error.message)

                        )
                    }
                    is RefactorLinkStateResultIntentV1.CancelLinkErrorResultIntent ->{
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                                ),
                            nextIntent = RefactorLinkStateIntentV1.NoIntent,
                            linkStateEffect = RefactorLinkStateEffectV1.ShowToast(message = error.message)
                        )
                    }
                    is RefactorLinkStateResultIntentV1.CancelLinkFailtureResultIntent->{
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                                ),
                            nextIntent = RefactorLinkStateIntentV1.NoIntent,
                            linkStateEffect = RefactorLinkStateEffectV1.ShowToast(message = error.message)
                        )
                    }
                    is RefactorLinkStateResultIntentV1.DeleteLinkErrorResultIntent->{
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                                ),
                            nextIntent = RefactorLinkStateIntentV1.NoIntent,
                            linkStateEffect = RefactorLinkStateEffectV1.ShowToast(message = error.message)

                        )
                    }
                    is RefactorLinkStateResultIntentV1.DeleteLinkFailtureResultIntent ->{
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            nextIntent = RefactorLinkStateIntentV1.NoIntent,
                            linkStateEffect = RefactorLinkStateEffectV1.ShowToast(message = error.message)
                        )
                    }
                    else -> { currentViewState}
                }

            }
        }
        return currentViewState
    }

    /**
     * Runs synchronously and posts no Loading first. The amount passed along is taken straight
     * from the link.
     */
    private fun onViewCreated(link: Link){
        resultIntent.value = Lce.Content(RefactorLinkStateResultIntentV1.OnViewCreatedResultIntent(
            link = link,
            amount = link.amount)
        )
    }

    private fun getCustomers(link: Link?){
        // Loading is posted before the blocking session read and the network call, so the view
        // shows progress while they run.
        resultIntent.value = Lce.Loading()
        // runBlocking suspends nothing. It blocks the calling thread until the repository returns
        // the stored user.
        val session = runBlocking { storeUserRepository.getStoreUser() }
        // If no user is stored, the call still goes out, with an empty jwt and ids of 0L.
        val jwt = session?.jwt ?: ""
        val storeId = session?.storeId ?: 0L
        val storeBranchId = session?.storeBranchId ?: 0L
        PaymentLinksServiceImpl.INSTANCE.getCutomers(
            jwt = jwt,
            storeId = storeId,
            storeBranchId = storeBranchId,
            externalId = link!!.externalId,
            object : PaymentLinksService.CustomersListener {
                override fun onError(error: ErrorResponse) {
                    // A 401 reply does not report an error. It hands off to refreshToken, which
                    // repeats this fetch after storing new tokens.
                    if(error.statusCode == 401){
                        refreshToken(typeRequest = TypeRequest.CUSTOMERS, link = link)
                    }else{
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.GetCustomersErrorResultIntent(
                            message = error.message ?: ""
                        ))
                    }
                }

                override fun onFailure(t: Throwable) {
                    // An IOException gets the generic connection message. Any other throwable gets
                    // the fetch-specific failure text.
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.DeleteLinkFailtureResultIntent(
                            message = getApplication<Application>().resources.getString(R.string.conectionError)
                        ))
                    }else{
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.GetCustomersFailtureResultIntent(
                            message =  getApplication<Application>().resources.getString(R.string.getCustomersFailture)
                        ))
                    }
                }

                override fun onSuccess(response: Response<Message<CustomersResponse>>) {
                    // Parsing, formatting and choosing between success and error all happen in
                    // proccessResponse.
                    proccessResponse(response)
                }

            }
        )
    }
    /**
     * Has the same shape as getCustomers: Loading, a session read, the service call, and a 401
     * sent to refreshToken. A CANCEL tag makes the retry call cancelLink again.
     */
    private fun cancelLink(link: Link){
        resultIntent.value = Lce.Loading()
        val session = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = session?.jwt ?: ""
        val storeId = session?.storeId ?: 0L
        val storeBranchId = session?.storeBranchId ?: 0L
        PaymentLinksServiceImpl.INSTANCE.cancelLink(
            jwt = jwt,
            storeId = storeId,
            storeBranchId = storeBranchId,
            externalId = link.externalId,
            object : PaymentLinksService.CancelLinkListener {
                override fun onError(error: ErrorResponse) {
                    if(error.statusCode == 401){
                        refreshToken(typeRequest = TypeRequest.CANCEL, link = link)
                    }else{
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.CancelLinkErrorResultIntent(
                            message = error.message ?: ""
                        ))
                    }
                }

                override fun onFailure(t: Throwable) {
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.DeleteLinkFailtureResultIntent(
                            message = getApplication<Application>().resources.getString(R.string.conectionError)
                        ))
                    }else{
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.CancelLinkFailtureResultIntent(
                            message =  getApplication<Application>().resources.getString(R.string.cancelLinkFailture)
                        ))
                    }
                }

                // A transport-level success still has to be checked. processCancelLinkResponse
                // decides from the body whether the cancel took effect.
                override fun onSuccess(response: Response<MessageEmpty>) {
                    processCancelLinkResponse(response)
                }

            }
        )
    }

    /**
     * Three outcomes: a body with status "OK" produces the success result, a body with any other
     * status produces cannotCancelLink, and a missing body produces noResponseLinkState.
     */
    private fun processCancelLinkResponse(response: Response<MessageEmpty>){
        response.body()?.let { response ->
            if(response.status == "OK"){
                resultIntent.value = Lce.Content(RefactorLinkStateResultIntentV1.CancelLinkSuccessResultIntent)
            }else{
                resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.CancelLinkErrorResultIntent(
                    message = getApplication<Application>().resources.getString(R.string.cannotCancelLink)
                ))

            }
        } ?: run {
            resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.CancelLinkErrorResultIntent(
                message = getApplication<Application>().resources.getString(R.string.noResponseLinkState)
            ))
        }
    }

    /**
     * Mirrors cancelLink, using the delete endpoint and the DELETE retry tag.
     */
    private fun deleteLink(link: Link){
        resultIntent.value = Lce.Loading()
        val  session = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = session?.jwt ?: ""
        val storeId = session?.storeId ?: 0L
        val storeBranchId = session?.storeBranchId ?: 0L
        PaymentLinksServiceImpl.INSTANCE.deleteLink(
            jwt = jwt,
            storeId = storeId,
            storeBranchId = storeBranchId,
            externalId = link.externalId,
            object : PaymentLinksService.DeleteLinkListener {
                override fun onError(error: ErrorResponse) {
                    if(error.statusCode == 401){
                        refreshToken(typeRequest = TypeRequest.DELETE, link = link)
                    }else{
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.DeleteLinkErrorResultIntent(
                            message = error.message ?: ""
                        ))
                    }
                }

                override fun onFailure(t: Throwable) {
                   if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.DeleteLinkFailtureResultIntent(
                            message = getApplication<Application>().resources.getString(R.string.conectionError)
                        ))
                    }else{
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.DeleteLinkFailtureResultIntent(
                            message =  getApplication<Application>().resources.getString(R.string.cancelLinkFailture)
                        ))
                    }
                }

                override fun onSuccess(response: Response<MessageEmpty>) {
                    processDeleteLinkResponse(response)
                }

            }
        )
    }
    /**
     * Same decision as processCancelLinkResponse: "OK" means success, another status gives
     * cannotDeleteLink, and no body gives noResponseLinkState, all as DeleteLink results.
     */
    private fun processDeleteLinkResponse(response: Response<MessageEmpty>){
        response.body()?.let { response ->
            if(response.status == "OK"){
                resultIntent.value = Lce.Content(RefactorLinkStateResultIntentV1.DeleteLinkSuccessResultIntent)
            }else{
                resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.DeleteLinkErrorResultIntent(
                    message = getApplication<Application>().resources.getString(R.string.cannotDeleteLink)
                ))
            }
        } ?: run {
            resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.DeleteLinkErrorResultIntent(
                message = getApplication<Application>().resources.getString(R.string.noResponseLinkState)
            ))
        }
    }

    /**
     * Turns the customers payload into display strings. Amounts and tips are formatted with the
     * pattern #,##0.00 and prefixed with a dollar sign. The email and phone come from the first
     * matching contact. The MSI text and its visibility come from the msi list, and ticket
     * visibility comes from whether a transaction exists.
     */
    private fun proccessResponse(response: Response<Message<CustomersResponse>>){
        response.body()?.let { message ->
            message.data?.let { customerResponse ->
                val rawAmount = customerResponse.amount ?: return@let
                val amount = getAmount(rawAmount)
                // Gives "0.00" when there is no order or no tip, and otherwise the tip formatted
                // the same way as the amount.
                val tip = getTip(customerResponse.order)
                // The raw tip is used here, the formatted one carries grouping separators
                val total = getTotal(rawAmount, customerResponse.order?.tip?.toDouble() ?: 0.0)
                val status = customerResponse.status ?: ""
                val customers = customerResponse.customers
                // When the list has several contacts of the same type, only the first one is
                // shown.
                val email= getEmailIfExist(customers)
                val cellphone= getCellphoneIfExist(customers)
                val optionMsi = getMsiText(customerResponse.msi)
                val isVisibleMsi = isVisibleMsi(customerResponse.msi)
                // The ticket starts visible. It is hidden only when the payload has no
                // transaction, whatever the status.
                var isVisibleTicket = true
                val concept = customerResponse.concept ?: ""
                val description = customerResponse.description ?: ""
                if(status == "DISABLED"){
                    isVisibleTicket = true
                }
                if(customerResponse.transaction == null){
                    isVisibleTicket = false
                }
                // In "$$amount" the first dollar sign is literal and the second starts the
                // template, so "1,234.50" is shown as "$1,234.50".
                resultIntent.value = Lce.Content(
                    RefactorLinkStateResultIntentV1.GetCustomersSuccessResultIntent(
                        concept = concept,
                        description = description,
                        amount = "$$amount",
                        tip = "$$tip",
                        total = "$${total}",
                        email = email, phone = cellphone,
                        optionMsi = optionMsi,
                        isVisibleMsi = isVisibleMsi,
                        status = status,
                        customersResponse =  customerResponse,
                        isVisibleTicket = isVisibleTicket)
                    )
                // Leaving here is what keeps the empty-data error below from being posted straight
                // after a success.
                return
            }
        }
        // Reached when the response has no body, data or amount. The failure is reported with the customers
        // error type and the emptyDataResponse text.
        resultIntent.value = Lce.Error(
            RefactorLinkStateResultIntentV1.GetCustomersErrorResultIntent(
                message = getApplication<Application>().resources.getString(
                    R.string.emptyDataResponse
                )
            )
        )

    }
    /**
     * Builds the options label: the optionMsi string, a space, then the options joined by commas.
     * For example, [3, 6, 12] gives the label followed by "3,6,12". A null or empty list gives the
     * label and its trailing space only.
     */
    private fun getMsiText(msi: List<Int>?): String{
        var text = "${getApplication<Application>().resources.getString(R.string.optionMsi)} "
        msi?.let {
            if(it.isNotEmpty()){
                for(option in it){
                    text+= "${option},"
                }
                // Each option was added with a trailing comma, so the last character is always a
                // comma here, and it is removed.
                text = text.substring(0, text.length - 1)
            }
        }
        return text
    }
    /**
     * True only when the list is non-null and has at least one entry. This is the same condition
     * under which getMsiText appends options.
     */
    private fun isVisibleMsi(msi: List<Int>?): Boolean{
        var isVisible = false
        msi?.let {
                isVisible = it.isNotEmpty()
        }
        return isVisible
    }
    /**
     * Returns the contact of the first customer whose contactType equals CELLPHONE. A null list,
     * an empty list or no match gives an empty string.
     */
    private fun getCellphoneIfExist(customers: List<Customers>?): String{
        var cellphone = ""
        customers?.let {
            if(it.isNotEmpty()){
               for(customer in  it){
                   if(customer.contactType == CELLPHONE){
                       cellphone = customer.contact
                       break
                   }
               }
            }
        }
        return cellphone
    }

    /**
     * Same search as getCellphoneIfExist, but for EMAIL contacts. The first match wins, and no
     * match gives an empty string.
     */
    private fun getEmailIfExist(customers: List<Customers>?): String{
        var email = ""
        customers?.let {
            if(it.isNotEmpty()){
                for(customer in  it){
                    if(customer.contactType == EMAIL){
                        email = customer.contact
                        break
                    }
                }
            }
        }
        return email
    }

    private fun getTip2(tip: String?): String{
        if(tip != null && tip != "0.0"){
            val format = DecimalFormat("#,##0.00")
            return format.format(tip.toDouble())
        }
        return "0.00"
    }

    /**
     * Four cases: a null order returns "0.00" from the run block, and a null tip falls through to
     * the final return. A tip that is exactly the string "0.0" also returns "0.00", and any other
     * tip is parsed and formatted, so "15.5" becomes "15.50".
     */
    private fun getTip(order: Order?): String{

        order?.let {
            order.tip?.let{
                // This is a string comparison, so only the exact text "0.0" takes the zero path.
                // Other spellings of zero are parsed and formatted instead.
                if(it != "0.0"){
                    val format = DecimalFormat("#,##0.00")
                    return format.format(it.toDouble()).toString()
                }
            }
        }?: run {
            return "0.00"
        }

        return "0.00"
    }

    private fun getAmount2(amount: Double): String{
        val format = DecimalFormat("#,##0.00")
        return format.format(amount)
    }

    /**
     * The caller passes an amount it has already asserted non-null. The separators follow the
     * default locale's DecimalFormat symbols, as they do in getTip and getTotal.
     */
    private fun getAmount(amount: Double?): String{
        val format = DecimalFormat("#,##0.00")
        return format.format(amount).toString()
    }

    /**
     * Adds the raw amount and the raw tip before formatting. Formatting first would produce text
     * that cannot be summed.
     */
    private fun getTotal(amount: Double, tip: Double): String{
        val total = amount + tip

        val format = DecimalFormat("#,##0.00")
        return format.format(total).toString()
    }

    /**
     * Reads the current flag from the reduced state and posts its negation. Two quick toggles
     * before the first one is reduced would both read the same old value.
     */
    private fun showHideInfo(){
        val currentValueIsVisibleInfo = currentViewState.dataBinding.isVisibleInfo
        resultIntent.value = Lce.Content(RefactorLinkStateResultIntentV1.ShowHideInfo(isVisible = !currentValueIsVisibleInfo))
    }


    /**
     * Exchanges the stored jwt and refresh token for new ones. On success it saves both tokens and
     * then starts the request named by typeRequest again, from the beginning, including a new
     * Loading result and a new session read.
     */
    private fun refreshToken(typeRequest: TypeRequest, link: Link){
        val session = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = session?.jwt ?: ""
        val refreshToken = session?.refreshToken ?: ""
        SessionServiceImpl.INSTANCE.refreshToken(
            jwt = jwt,
            refreshToken = refreshToken,
            listener = object : SessionService.RefreshTokenListener{
                // Every refresh failure is posted as GetCustomersErrorResultIntent, whatever
                // request started it. The reducer shows that message as a toast and clears
                // loading.
                override fun onError(error: ErrorResponse) {
                    resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.GetCustomersErrorResultIntent(
                        message = error.message ?: ""
                    ))
                }

                override fun onFailure(t: Throwable) {
                    // The same connection-error text as the other requests is used when the
                    // refresh call fails with an IOException.
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.GetCustomersErrorResultIntent(
                            message = getApplication<Application>().resources.getString(R.string.conectionError)
                        ))
                    }else{
                        resultIntent.value = Lce.Error(RefactorLinkStateResultIntentV1.GetCustomersErrorResultIntent(
                            message = t.message ?: ""
                        ))
                    }
                }

                override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                    // A missing body or data field makes both new tokens empty strings, and these
                    // are still stored.
                    val newRefreshToken = response.body()?.data?.refreshToken ?: ""
                    val newToken = response.body()?.data?.accessToken ?: ""
                    // The tokens are stored before the retry because every request reads its jwt
                    // from the repository. Saving them afterwards would send the old token again.
                    runBlocking {
                        storeUserRepository.updateJwt(newToken)
                        storeUserRepository.updateRefreshToken(newRefreshToken)
                    }
                    when(typeRequest){
                        TypeRequest.CUSTOMERS ->{
                            getCustomers(link)
                        }
                        TypeRequest.CANCEL ->{
                            cancelLink(link)
                        }
                        TypeRequest.DELETE ->{
                            deleteLink(link)
                        }
                    }
                }

            }
        )
    }

}
