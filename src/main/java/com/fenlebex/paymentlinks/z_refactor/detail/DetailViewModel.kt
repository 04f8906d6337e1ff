/*
 * Drives a payment-link detail screen in an MVI style. The view sends DetailIntent values to
 * onIntent, which either calls the payment-links service or computes a result locally. Every
 * outcome is posted as an Lce-wrapped DetailResultIntent into one LiveData, and viewState passes
 * each one through the reducer, which copies currentViewState so that fields a result doesn't
 * touch carry over. Several handlers read viewState.value back, so the section toggles, pending
 * messages and the ticket action depend on earlier results having been reduced. InitView has to
 * come first, because it stores the ids that every later request and RefreshViewIntent reuse, and
 * each network call first reads the stored user synchronously for the token and store ids.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.MessageResult
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt supplies the StoreUserRepository, and the Application base is needed for getApplication,
 * which every user-facing message string is read from.
 */
@HiltViewModel
class DetailViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Remembered by initView so that RefreshViewIntent can repeat the last load with the same
     * order-or-reference choice and ids.
     */
    private var isOrder: Boolean = false
    private var orderId: Long = 0
    /**
     * Reference of the loaded link; the resend, cancel, comment and product-return calls all send
     * this value, so before InitView they send the empty string.
     */
    private var reference: String = ""
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Last reduced state; each reduction copies it, so a field changes only in the branches that
     * name it, e.g. a messageResult set by a resend success stays until ClearMessageResultIntent
     * replaces it.
     */
    private var currentViewState: DetailViewState = DetailViewState()
    /**
     * Single stream of results from every handler; it is written with setValue, which LiveData
     * allows only on the main thread, and the listener callbacks below write it the same way.
     */
    private val resultIntent: MutableLiveData<Lce<DetailResultIntent>> = MutableLiveData()
    /**
     * Transformations.map runs the reducer only while viewState has an active observer, so
     * handlers that read viewState.value see the last state produced for an observer, or null
     * before the first one.
     */
    val viewState: LiveData<DetailViewState> = Transformations.map(resultIntent) { resultIntent(it) }

    /**
     * Routes each view intent to one handler; RefreshViewIntent reuses the stored isOrder, orderId
     * and reference instead of taking new ones, and any other intent, such as NoIntent or the
     * render and toast intents the reducer emits as output, falls into the empty else branch.
     */
    fun onIntent(intent: DetailIntent) {
        when (intent) {
            is DetailIntent.InitView -> initView(intent.isOrder, intent.orderId, intent.reference)
            is DetailIntent.OnClickClientDataIntent -> clickClientData()
            is DetailIntent.OnClickBillingDataIntent -> clickBillingData()
            is DetailIntent.OnClickSentDeliveryIntent -> clickSentDelivery()
            is DetailIntent.ResendLinkIntent -> resendLink()
            is DetailIntent.CancelLinkIntent -> cancelLink()
            is DetailIntent.RefreshViewIntent -> initView(isOrder, orderId, reference)
            is DetailIntent.ValidMessageIntent -> validMessageIntent()
            is DetailIntent.ClearMessageResultIntent -> clearMessageResultIntent()
            is DetailIntent.SetCommentIntent -> setComment(intent.comment)
            is DetailIntent.GetTransactionIdToShowTicketIntent -> getTransactionToShowTicket()
            is DetailIntent.ProductReturnIntent -> checkProductReturn(intent.checkReturn)
            else -> { }
        }
    }

    // Reduces each result into the next view state and keeps it as the current one.
    private fun resultIntent(resultIntent: Lce<DetailResultIntent>): DetailViewState {
        // Loading only turns the progress bar on and clears the one-shot intent; effect and all
        // data fields are left as they were.
        currentViewState = when(resultIntent){
            is Lce.Loading -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                nextIntent = DetailIntent.NoIntent)
            is Lce.Content -> resultIntent.packet.let { packet ->
                when(packet){
                    is DetailResultIntent.SuccessReferenceDetail -> {
                        // A reference load shows all three sections and is the only branch that
                        // stores transactionId, referenceStatus and requiresShipping, which
                        // getTransactionToShowTicket later reads back; a null response gives a
                        // null transactionId.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false, isVisibleClientData = true, isVisibleBillingData = true, isVisibleSentDeliveryData = true),
                            nextIntent = DetailIntent.RenderReferenceDetail(packet.response),
                            effect = DetailEffect.DoNothingEffect,
                            referenceStatus = packet.status,
                            transactionId = packet.response?.transactionId,
                            requiresShipping = packet.requiresShipping
                        )
                    }
                    is DetailResultIntent.SuccessSetCommentResulIntent -> {
                        // A successful comment re-renders the returned reference detail and arms
                        // messageResult with the success text, while transactionId and
                        // requiresShipping keep the values from the last reference load.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false, isVisibleClientData = true, isVisibleBillingData = true, isVisibleSentDeliveryData = true),
                            nextIntent = DetailIntent.RenderReferenceDetail(packet.response),
                            effect = DetailEffect.DoNothingEffect,
                            referenceStatus = packet.status,
                            messageResult = MessageResult(true,getApplication<Application>().getString(R.string.successSentMessage))
                        )
                    }
                    is DetailResultIntent.SuccessOrderDetailResultIntent -> {
                        // Order details hide the client, billing and delivery sections, which only
                        // the toggle intents open again; no reference fields are changed.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false, isVisibleClientData = false, isVisibleBillingData = false, isVisibleSentDeliveryData = false),
                            nextIntent = DetailIntent.RenderOrderDetail(packet.response),
                            effect = DetailEffect.DoNothingEffect
                        )
                    }
                    is DetailResultIntent.OnClickClientDataResultIntent -> {
                        // Each toggle branch changes only its own section flag, so toggling one
                        // section leaves the other two as they were.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false, isVisibleClientData = packet.isVisible),
                            nextIntent = DetailIntent.NoIntent,
                            effect = DetailEffect.DoNothingEffect)
                    }
                    is DetailResultIntent.OnClickBillingDataResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false, isVisibleBillingData = packet.isVisible),
                            nextIntent = DetailIntent.NoIntent,
                            effect = DetailEffect.DoNothingEffect)
                    }
                    is DetailResultIntent.OnClickSentDeliveryResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false, isVisibleSentDeliveryData = packet.isVisible),
                            nextIntent = DetailIntent.NoIntent,
                            effect = DetailEffect.DoNothingEffect)
                    }
                    is DetailResultIntent.SuccessResendLinkResultIntent -> {
                        // Resend success keeps the progress bar on, hides the sections and emits
                        // RefreshViewIntent; when that intent is sent back to onIntent it reloads
                        // the detail, and the armed messageResult lets validMessageIntent show the
                        // success text afterwards.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = true, isVisibleClientData = false, isVisibleBillingData = false, isVisibleSentDeliveryData = false),
                            nextIntent = DetailIntent.RefreshViewIntent,
                            effect = DetailEffect.DoNothingEffect,
                            messageResult = MessageResult(true, getApplication<Application>().getString(R.string.successResendReferenceMessage))
                        )
                    }
                    is DetailResultIntent.SuccessCancelLinkResultIntent -> {
                        // Same flow as resend success, with the cancel success text.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = true, isVisibleClientData = false, isVisibleBillingData = false, isVisibleSentDeliveryData = false),
                            nextIntent = DetailIntent.RefreshViewIntent,
                            effect = DetailEffect.DoNothingEffect,
                            messageResult = MessageResult(true, getApplication<Application>().getString(R.string.successCancelReferenceMessage))
                        )
                    }
                    is DetailResultIntent.ShowMessageResult -> {
                        // Only passes the stored text to the view; messageResult stays armed, so
                        // calling validMessageIntent again shows it again until
                        // ClearMessageResultIntent runs.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = DetailIntent.ShowResultInViewIntent(packet.message),
                            effect = DetailEffect.DoNothingEffect,
                        )
                    }
                    is DetailResultIntent.ClearMessageResultIntent -> {
                        // Disarms the message with showMessageResult false and empty text, which
                        // makes later validMessageIntent calls emit nothing.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = DetailIntent.NoIntent,
                            effect = DetailEffect.DoNothingEffect,
                            messageResult = MessageResult(false,"")
                        )
                    }
                    is DetailResultIntent.ShowTicketResultIntent -> {
                        // Forwards in one intent the transaction id and status that
                        // getTransactionToShowTicket has checked to be non-empty, together with
                        // requiresShipping.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = DetailIntent.ShowTicketIntent(packet.transactionId, packet.referenceStatus, packet.requiresShipping),
                            effect = DetailEffect.DoNothingEffect
                        )
                    }
                    is DetailResultIntent.SuccessCheckReturn -> {
                        // A null productReturn in the response is shown as false.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = DetailIntent.ShowResultCheckInViewIntent(packet.response?.productReturn ?: false),
                            effect = DetailEffect.DoNothingEffect,
                        )
                    }
                    else -> {
                        // Any other content result only hides the progress bar.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = DetailIntent.NoIntent,
                            effect = DetailEffect.DoNothingEffect
                        )
                    }
                }
            }
            is Lce.Error -> resultIntent.packet.let { packet ->
                when(packet) {
                    is DetailResultIntent.ShowToast -> {
                        // Error toasts carry message text the handler has already resolved from
                        // resources.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = DetailIntent.ShowToastIntent(packet.message),
                            effect = DetailEffect.DoNothingEffect
                        )
                    }
                    is DetailResultIntent.SetErrorComment -> {
                        // A comment validation error reaches the view as an effect rather than an
                        // intent; it stays set until a branch that writes DoNothingEffect runs,
                        // because Loading and the unmatched-error branch leave effect alone.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false ),
                            nextIntent = DetailIntent.NoIntent,
                            effect = DetailEffect.SetErrorComment(packet.error)
                        )
                    }
                    else -> {
                        // Unmatched errors hide the progress bar without changing effect.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = DetailIntent.NoIntent
                        )
                    }
                }
            }
            else -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                nextIntent = DetailIntent.NoIntent)
        }
        // Returning the stored copy makes viewState.value and currentViewState the same object
        // after each reduction.
        return currentViewState
    }

    private fun initView(isOrder: Boolean, orderId: Long, reference: String) {
        // Stored before any request, so refresh and the follow-up actions use these ids even when
        // this load fails.
        this.isOrder = isOrder
        this.orderId = orderId
        this.reference = reference
        // Loading is posted first so the progress bar shows while the request runs; the callback's
        // result replaces it.
        resultIntent.value = Lce.Loading()
        if(isOrder){
            Log.d("mlkop","Order: $orderId")
            // The stored user is read synchronously; with no user the request goes out with an
            // empty token and store ids of 0.
            val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
            val jwt = storeUser?.jwt?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L
            // The order id is sent as text, e.g. 42 goes out as "42".
            PaymentLinksServiceImpl.INSTANCE.getOrderDetail(jwt, storeId, storeBranchId, orderId.toString(),object : PaymentLinksService.OrderDetailListener{
                override fun onFailure(t: Throwable) {
                    Log.d("mlkop","onFailure: ${t.message}")
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorGetOrderDetail)))
                }
                override fun onSuccess(response: Response<Message<FenlebexOrderDetailResponse>>) {
                    Log.d("mlkop","onSuccess")
                    val result = response.body()?.data
                    // A response without a data body is treated like a failure and shows the order
                    // error toast.
                    if(result != null){
                        resultIntent.value = Lce.Content(DetailResultIntent.SuccessOrderDetailResultIntent(result))
                    }else{
                        resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorGetOrderDetail)))
                    }
                }
                override fun onError(error: ErrorResponse) {
                    Log.d("mlkop","onError: ${error.message}")
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorGetOrderDetail)))
                }
            })
        }else{
            Log.d("mlkop","referencia")
            val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
            val jwt = storeUser?.jwt?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L
            PaymentLinksServiceImpl.INSTANCE.getReferenceDetail(jwt, storeId, storeBranchId, reference,object :
                PaymentLinksService.ReferenceDetailListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorGetReferenceDetail)))
                }
                override fun onSuccess(response: Response<Message<FenlebexReferenceDetailResponse>>) {
                    val result = response.body()?.data
                    var status: String? = result?.status
                    val requiresShipping: Boolean = result?.requiresShipping?:false
                    // Unlike the order path, success is posted even when data is null; status is
                    // then null and requiresShipping falls back to false.
                    resultIntent.value = Lce.Content(DetailResultIntent.SuccessReferenceDetail(result, status, requiresShipping))
                }
                override fun onError(error: ErrorResponse) {
                    // HTTP 401 gets the token-refresh message, and any other status gets the
                    // generic error text.
                    if(error.statusCode == 401){
                        resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                    }else{
                        resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorUnknown)))
                    }

                }
            })
        }
    }

    /**
     * Flips the client section from the last reduced state, e.g. visible true posts false; with no
     * state yet the flag reads as false, so the section opens.
     */
    private fun clickClientData() {
        val isVisible = viewState.value?.dataBinding?.isVisibleClientData ?: false
        resultIntent.value = Lce.Content(DetailResultIntent.OnClickClientDataResultIntent(!isVisible))
    }

    private fun clickBillingData() {
        // Same inversion for the billing section, read from the last reduced state.
        val isVisible = viewState.value?.dataBinding?.isVisibleBillingData ?: false
        resultIntent.value = Lce.Content(DetailResultIntent.OnClickBillingDataResultIntent(!isVisible))
    }

    private fun clickSentDelivery() {
        // Same inversion for the delivery section.
        val isVisible = viewState.value?.dataBinding?.isVisibleSentDeliveryData ?: false
        resultIntent.value = Lce.Content(DetailResultIntent.OnClickSentDeliveryResultIntent(!isVisible))
    }

    private fun resendLink() {
        // The reducer keeps the progress bar on through a resend success, since a refresh follows.
        resultIntent.value = Lce.Loading()
        // Same synchronous user lookup as initView: empty token and ids of 0 when no user is
        // stored.
        val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        // Resends the stored reference; the two empty strings are passed as given.
        PaymentLinksServiceImpl.INSTANCE.resend(jwt, storeId, storeBranchId, reference, "","", object :
            PaymentLinksService.ResendListener {
            override fun onFailure(t: Throwable) {
                resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorToSend)))
            }
            override fun onSuccess(response: Response<Message<String>>) {
                // The response body is not read; any successful callback counts as a resend.
                resultIntent.value = Lce.Content(DetailResultIntent.SuccessResendLinkResultIntent)
            }
            override fun onError(error: ErrorResponse) {
                // A 401 gets the token-refresh message, and other statuses get the generic text.
                if(error.statusCode == 401){
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                }else{
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorUnknown)))
                }
            }
        })
    }

    private fun cancelLink(){
        resultIntent.value = Lce.Loading()
        val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        // Cancels by the stored reference, with the fixed null, empty and false arguments passed
        // as shown.
        PaymentLinksServiceImpl.INSTANCE.cancelPaymentLink(jwt, storeId, storeBranchId, null, "", reference, false, false, object : PaymentLinksService.CancelPaymentLinksListener {
            override fun onFailure(t: Throwable) {
                resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorToCancelReference)))
            }
            override fun onSuccess(response: Response<Message<String>>) {
                resultIntent.value = Lce.Content(DetailResultIntent.SuccessCancelLinkResultIntent)
            }
            override fun onError(error: ErrorResponse) {
                // Unlike resend, a non-401 error reuses the cancel error text instead of the
                // generic one.
                if(error.statusCode == 401){
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                }else{
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorToCancelReference)))
                }
            }
        })
    }

    /**
     * Shows the pending message only when one is armed; a null state, or a showMessageResult that
     * is false or null, emits nothing.
     */
    private fun validMessageIntent(){
        val messageResult = viewState.value?.messageResult
        if(messageResult != null){
            if(messageResult.showMessageResult == true){
                resultIntent.value = Lce.Content(DetailResultIntent.ShowMessageResult(messageResult.message))
            }
        }
    }

    private fun clearMessageResultIntent(){
        // Routes through the reducer so that the disarmed message is stored in currentViewState
        // and read back by validMessageIntent.
        resultIntent.value = Lce.Content(DetailResultIntent.ClearMessageResultIntent)
    }

    private fun setComment(comment: String?){
        // Null or empty comments are rejected locally with an error effect, with no request and no
        // Loading; a comment of only spaces is not empty and is sent.
        if(comment.isNullOrEmpty()){
            resultIntent.value = Lce.Error(DetailResultIntent.SetErrorComment(getApplication<Application>().resources.getString(R.string.errorCommentEmpty)))
        }else{
            resultIntent.value = Lce.Loading()
            // Both the request body and the call carry the stored reference.
            val comentRequest = CommentRequest(reference,comment)
            val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
            val jwt = storeUser?.jwt?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L
            PaymentLinksServiceImpl.INSTANCE.setComment(jwt, storeId, storeBranchId, reference, comentRequest, object : PaymentLinksService.CommentListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorToSendComment)))
                }
                override fun onSuccess(response: Response<Message<FenlebexReferenceDetailResponse>>) {
                    val result = response.body()?.data
                    val status = result?.status
                    // The status comes from the returned detail; a missing body still posts
                    // success, with null detail and null status.
                    resultIntent.value = Lce.Content(DetailResultIntent.SuccessSetCommentResulIntent(result, status))
                }
                override fun onError(error: ErrorResponse) {
                    if(error.statusCode == 401){
                        resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                    }else{
                        resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorUnknown)))
                    }
                }
            })
        }
    }

    /**
     * Reads back what the last reference load stored; requiresShipping falls back to false.
     */
    private fun getTransactionToShowTicket(){
        val transactionId = viewState.value?.transactionId
        val referenceStatus = viewState.value?.referenceStatus
        val requiresShipping = viewState.value?.requiresShipping?:false
        // If either the transaction id or the status is null or empty, an error toast is shown
        // instead of the ticket.
        if(transactionId.isNullOrEmpty() || referenceStatus.isNullOrEmpty()){
            resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorTransactionId)))
        }else{
            resultIntent.value = Lce.Content(DetailResultIntent.ShowTicketResultIntent(transactionId, referenceStatus, requiresShipping))
        }
    }

    private fun checkProductReturn(check: Boolean) {
        resultIntent.value = Lce.Loading()
        val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        // Sends the check flag with the stored reference; a non-null data body becomes
        // SuccessCheckReturn, while a missing body or a failure shows the order-detail error text.
        PaymentLinksServiceImpl.INSTANCE.checkReturn(jwt, storeId, storeBranchId, reference, check, object : PaymentLinksService.CheckReturnListener {
            override fun onFailure(t: Throwable) {
                resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorGetOrderDetail)))
            }

            override fun onSuccess(response: Response<Message<FenlebexCheckReturnResponse>>) {
                val result = response.body()?.data
                if (result != null) {
                    resultIntent.value = Lce.Content(DetailResultIntent.SuccessCheckReturn(result))
                } else {
                    resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorGetOrderDetail)))
                }
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.value = Lce.Error(DetailResultIntent.ShowToast(getApplication<Application>().resources.getString(R.string.errorGetOrderDetail)))
            }
        })
    }

}
