/*
 * Drives a screen that lists the payment links sent to customers for one order and send date. From
 * it the user can cancel or resend one link, all links of a status, or the whole order. The view
 * sends intents to onIntent, which dispatches to a private handler, and each handler writes an Lce
 * result into resultIntent: Loading first, then Content or Error from a service callback.
 * viewState maps every result through the reducer, which copies currentViewState with a new
 * loading flag, filters, pagination, pending message and a follow-up intent for the view. InitView
 * must arrive first, because it stores the orderId and sendDate that the list, resend and
 * bulk-cancel calls use.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.MessageResult
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesPagination
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import retrofit2.Response

/**
 * Hilt injects the repository that supplies the stored user. The Application is held by
 * AndroidViewModel and used to look up every string resource shown in messages.
 */
@HiltViewModel
class CustomerMassiveLinksViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Order whose links are listed and acted on. It stays 0 until InitView arrives, and 0 is then
     * sent as is.
     */
    private var orderId: Long = 0
    /**
     * Send date passed to the list request. It is empty until InitView arrives.
     */
    private var sendDate: String = ""
    /**
     * Accumulator for the reducer: each result copies it, replaces it and returns the new value.
     * Fields that a result does not touch, such as filters, pagination and the pending message,
     * carry over from earlier results.
     */
    private var currentViewState: MassiveLinksCustomerViewState = MassiveLinksCustomerViewState()
    /**
     * Source of every result. Handlers only write here and never set viewState directly.
     */
    private val resultIntent =
        MutableLiveData<Lce<MassiveLinksCustomerResultIntent>>()
    /**
     * Transformations.map runs the reducer only while viewState has an active observer, and
     * results set while it is inactive are not reduced one by one. Its value is null before the
     * first delivery, which is why handlers fall back to all-false filters when they read it.
     */
    val viewState: LiveData<MassiveLinksCustomerViewState> =
        Transformations.map(resultIntent) { result ->
            resultIntent(result)
        }

    /**
     * Single entry point for the view. Handlers that call the service emit Loading at once and
     * their final result later from a callback; the others emit one Content result right away.
     */
    fun onIntent(
        intent: MassiveLinksCustomerIntent
    ) {
        intent.let {
            // GetRecurrencesFilters and GetRecurrences hit the same endpoint; the flag only
            // decides whether the list is filtered locally before display. Any intent not listed
            // here is ignored, including those the reducer writes into the state for the view.
            when (it) {
                is MassiveLinksCustomerIntent.InitView -> initView(it.orderId, it.sendDate)
                is MassiveLinksCustomerIntent.ClearRecurrenceList -> clearRecurrenceList(it.filters)
                is MassiveLinksCustomerIntent.GetCurrentFilters -> getCurrentFilters()
                is MassiveLinksCustomerIntent.GetRecurrencesFilters -> getRecurrences(true)
                is MassiveLinksCustomerIntent.GetRecurrences -> getRecurrences()
                is MassiveLinksCustomerIntent.ResendRecurrenceIntent -> resendRecurrence(it.reference)
                is MassiveLinksCustomerIntent.CancelRecurrenceIntent -> cancelRecurrence(it.reference)
                is MassiveLinksCustomerIntent.CancelRecurrencesIntent -> cancelRecurrences(it.status, it.isSelectedNextRecurrences)
                is MassiveLinksCustomerIntent.ResendRecurrencesIntent -> resendRecurrencesIntent(it.status)
                is MassiveLinksCustomerIntent.ValidMessageIntent -> validMessageIntent()
                is MassiveLinksCustomerIntent.ClearMessageResultIntent -> clearMessageResult()
                is MassiveLinksCustomerIntent.CancelOrderIntent -> cancelOrder(it.orderId)
                else -> {}
            }
        }
    }

    /**
     * Cancels the whole order by id, sending an empty status and reference with the last boolean
     * true. The per-status and per-reference cancels pass false there.
     */
    private fun cancelOrder(orderId: Long) {
        resultIntent.value = Lce.Loading()
        // runBlocking holds the calling thread until the stored user is read. With no user, an
        // empty jwt and ids of 0 are sent instead of stopping.
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }

        PaymentLinksServiceImpl.INSTANCE
            .cancelPaymentLink(
                storeUser?.jwt ?: "",
                storeUser?.storeId ?: 0L,
                storeUser?.storeBranchId ?: 0L,
                orderId,
                "",
                "",
                false,
                true,
                object : PaymentLinksService.CancelPaymentLinksListener {
                    override fun onSuccess(response: Response<Message<String>>) {
                        // A fixed confirmation text with its show flag set, so the reducer keeps
                        // it as the pending message that ValidMessageIntent can later show.
                        val messageResult = "Se canceló corrrectamente la orden."
                        val addFilters = true
                        // Reuses the filters already in the state so the list restarts with the
                        // same selection. A state that was never delivered falls back to all eight
                        // filters off.
                        val currentFilters =
                            viewState.value?.recurrencesFilters
                                ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
                        // The reducer turns this into a ClearRecurrenceList intent marked FINISHED
                        // and keeps isLoading true rather than clearing it.
                        resultIntent.value =
                            Lce.Content(
                                MassiveLinksCustomerResultIntent.SuccessCancelOrderResultIntent(
                                    currentFilters,
                                    MessageResult(addFilters, messageResult)
                                )
                            )
                    }
                    override fun onError(error: ErrorResponse) {
                        // A 401 gets the token message. Every other status code, like a transport
                        // failure below, gets the cancel-order message.
                        if (error.statusCode == 401) {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources
                                            .getString(R.string.errorRefreshToken)
                                    )
                                )
                        } else {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources.getString(R.string.errorToCancelOrder)
                                    )
                                )
                        }
                    }

                    // The Throwable is dropped and only a toast message is emitted. In the reducer
                    // this also clears any pending message.
                    override fun onFailure(t: Throwable) {
                        resultIntent.value =
                            Lce.Error(
                                MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                    getApplication<Application>().resources.getString(R.string.errorToCancelOrder)
                                )
                            )
                    }
                })
    }

    /**
     * Wipes the pending message, so a later ValidMessageIntent finds its flag false and emits
     * nothing instead of showing the same text again.
     */
    private fun clearMessageResult() {
        resultIntent.value = Lce.Content(
            MassiveLinksCustomerResultIntent.ClearMessageResultIntent
        )
    }

    /**
     * Shows the pending message only if one is flagged. Otherwise nothing is emitted, and the
     * state, including isLoading, stays as it was.
     */
    private fun validMessageIntent() {
        val messageResult = viewState.value?.messageResult
        // Comparing with true also treats a null state or null message as nothing to show.
        if (messageResult?.showMessageResult == true) {
            resultIntent.value = Lce.Content(
                MassiveLinksCustomerResultIntent.ShowMessageResult(
                    messageResult.message
                )
            )
        }
    }

    /**
     * Resends every link of the stored order that has the given status. The reference goes empty
     * and the order id goes as a string, so an unset id is sent as "0".
     */
    private fun resendRecurrencesIntent(status: String) {
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }

        PaymentLinksServiceImpl.INSTANCE
            .resend(
                storeUser?.jwt ?: "",
                storeUser?.storeId ?: 0L,
                storeUser?.storeBranchId ?: 0L,
                "",
                orderId.toString(),
                status,
                object : PaymentLinksService.ResendListener {
                    override fun onSuccess(response: Response<Message<String>>) {
                        // The helper maps the response data and status to a text. A result equal
                        // to the success string means the resend went through; anything else is
                        // shown as returned.
                        val message = RefactorLinksUtils.getResendMessageError(
                            response.body()?.data,
                            getApplication(),
                            status
                        )
                        val currentFilters =
                            viewState.value?.recurrencesFilters
                                ?: RecurrencesFilters(false, false, false, false, false, false, false, false)

                        // Both branches emit the same result type with the show flag set; only the
                        // text differs. For example, if the helper returns the success string, the
                        // stored message becomes the successResendLinks text.
                        if (message == getApplication<Application>().getString(R.string.success)) {
                            val messageResult = getApplication<Application>().getString(R.string.successResendLinks)
                            val messageState = MessageResult(
                                true,
                                messageResult
                            )
                            resultIntent.value =
                                Lce.Content(
                                    MassiveLinksCustomerResultIntent.SuccessResendRecurrences(
                                        currentFilters,
                                        messageState
                                    )
                                )
                        } else {
                            val messageState = MessageResult(
                                true,
                                message
                            )
                            resultIntent.value =
                                Lce.Content(
                                    MassiveLinksCustomerResultIntent.SuccessResendRecurrences(
                                        currentFilters,
                                        messageState
                                    )
                                )
                        }
                    }
                    override fun onError(error: ErrorResponse) {
                        // This is the only error path in the class that logs.
                        Log.d("resend", "   onError: ${error.message}")
                        // A 401 gets the token message; any other code gets the resend-links
                        // message, the same one a transport failure gets.
                        if (error.statusCode == 401) {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources
                                            .getString(R.string.errorRefreshToken)
                                    )
                                )
                        } else {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources.getString(R.string.errorToResendLinks)
                                    )
                                )
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        resultIntent.value =
                            Lce.Error(
                                MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                    getApplication<Application>().resources.getString(R.string.errorToResendLinks)
                                )
                            )
                    }
                })
    }

    /**
     * Cancels all links of the stored order that have the given status. isSelectedNextRecurrences
     * is passed both to the service and to the message helper.
     */
    private fun cancelRecurrences(status: String, isSelectedNextRecurrences: Boolean) {
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }

        PaymentLinksServiceImpl.INSTANCE
            .cancelPaymentLink(
                storeUser?.jwt ?: "",
                storeUser?.storeId ?: 0L,
                storeUser?.storeBranchId ?: 0L,
                orderId,
                status,
                "",
                isSelectedNextRecurrences,
                false,
                object : PaymentLinksService.CancelPaymentLinksListener {
                    override fun onSuccess(response: Response<Message<String>>) {
                        // The response data is the raw server message, and only a non-empty one
                        // goes through the helper.
                        val messageResult = response.body()?.data
                        // Null or empty data passes through unchanged. Null reaches the reducer,
                        // which puts in its fixed fallback text; an empty string stays empty,
                        // because the elvis there only replaces null.
                        val orderMessage = if (!messageResult.isNullOrEmpty()) {
                            RefactorLinksUtils.getMessageError(messageResult, getApplication(), status, isSelectedNextRecurrences)
                        } else {
                            messageResult
                        }
                        // The show flag follows the final text. Any non-empty helper result gives
                        // true; null or empty gives false, so ValidMessageIntent will not show it.
                        val addFilters = !orderMessage.isNullOrEmpty()
                        val currentFilters =
                            viewState.value?.recurrencesFilters
                                ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
                        resultIntent.value =
                            Lce.Content(
                                MassiveLinksCustomerResultIntent.SuccessCancelRecurrences(
                                    currentFilters,
                                    orderMessage,
                                    addFilters
                                )
                            )
                    }
                    override fun onError(error: ErrorResponse) {
                        // A 401 gets the token message; other codes and transport failures get the
                        // cancel-references message.
                        if (error.statusCode == 401) {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources
                                            .getString(R.string.errorRefreshToken)
                                    )
                                )
                        } else {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources.getString(R.string.errorToCancelReferences)
                                    )
                                )
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        resultIntent.value =
                            Lce.Error(
                                MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                    getApplication<Application>().resources.getString(R.string.errorToCancelReferences)
                                )
                            )
                    }
                })
    }

    /**
     * Resends a single link by reference, with the order id and status sent empty.
     */
    private fun resendRecurrence(reference: String) {
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }
        PaymentLinksServiceImpl.INSTANCE
            .resend(
                storeUser?.jwt ?: "",
                storeUser?.storeId ?: 0L,
                storeUser?.storeBranchId ?: 0L,
                reference,
                "",
                "",
                object : PaymentLinksService.ResendListener {
                    // Ignores the response body. The reducer supplies a fixed success text and
                    // restarts the list with the current filters.
                    override fun onSuccess(response: Response<Message<String>>) {
                        val currentFilters =
                            viewState.value?.recurrencesFilters
                                ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
                        resultIntent.value =
                            Lce.Content(
                                MassiveLinksCustomerResultIntent.SuccessResendRecurrence(
                                    currentFilters
                                )
                            )
                    }

                    override fun onError(error: ErrorResponse) {
                        // A 401 gets the token message; anything else, like a failure, gets the
                        // generic send message.
                        if (error.statusCode == 401) {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources
                                            .getString(R.string.errorRefreshToken)
                                    )
                                )
                        } else {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources.getString(R.string.errorToSend)
                                    )
                                )
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        resultIntent.value =
                            Lce.Error(
                                MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                    getApplication<Application>().resources.getString(R.string.errorToSend)
                                )
                            )
                    }
                })
    }

    /**
     * Cancels a single link by reference and sends a null order id, so the reference alone
     * identifies the link.
     */
    private fun cancelRecurrence(reference: String) {
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }
        PaymentLinksServiceImpl.INSTANCE
            .cancelPaymentLink(
                storeUser?.jwt ?: "",
                storeUser?.storeId ?: 0L,
                storeUser?.storeBranchId ?: 0L,
                null,
                "",
                reference,
                false,
                false,
                object : PaymentLinksService.CancelPaymentLinksListener {
                    // The body is ignored here as well; the reducer adds a fixed success text and
                    // asks for the list to restart.
                    override fun onSuccess(response: Response<Message<String>>) {
                        val currentFilters =
                            viewState.value?.recurrencesFilters
                                ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
                        resultIntent.value =
                            Lce.Content(
                                MassiveLinksCustomerResultIntent.SuccessCancelRecurrence(
                                    currentFilters
                                )
                            )
                    }

                    override fun onError(error: ErrorResponse) {
                        // A 401 gets the token message; other codes and failures get the
                        // single-cancel message.
                        if (error.statusCode == 401) {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources
                                            .getString(R.string.errorRefreshToken)
                                    )
                                )
                        } else {
                            resultIntent.value =
                                Lce.Error(
                                    MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                        getApplication<Application>().resources.getString(R.string.errorToCancelReference)
                                    )
                                )
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        resultIntent.value =
                            Lce.Error(
                                MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                    getApplication<Application>().resources.getString(R.string.errorToCancelReference)
                                )
                            )
                    }
                })
    }

    /**
     * Runs when the view sends back the ClearRecurrenceList intent that success results put in the
     * state. The reducer stores these filters, resets pagination to (0, 0, 1) and asks the view to
     * restart its list.
     */
    private fun clearRecurrenceList(filters: RecurrencesFilters) {
        resultIntent.value =
            Lce.Content(
                MassiveLinksCustomerResultIntent.ClearRecurrenceListResultIntent(
                    filters,
                    RecurrencesPagination(0, 0, 1)
                )
            )
    }

    // Reduces each result into the next view state and keeps it as the current one.
    private fun resultIntent(resultIntent: Lce<MassiveLinksCustomerResultIntent>): MassiveLinksCustomerViewState {
        // Loading only raises the spinner and clears the intent so an earlier one-shot intent is
        // not acted on again. Filters, pagination and the pending message stay.
        return when (resultIntent) {
            is Lce.Loading -> {
                currentViewState = currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = true
                    ),
                    intent = MassiveLinksCustomerIntent.NoIntent
                )
                currentViewState
            }
            is Lce.Error ->
                when (resultIntent.packet) {
                    is MassiveLinksCustomerResultIntent.ShowToastResultIntent -> {
                        // A toast error lowers the spinner and clears the effect. It also drops
                        // any pending message, so an earlier success text is not shown after a
                        // failure.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.ShowToastIntent(
                                resultIntent.packet.msg
                            ),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            messageResult = MessageResult(false, "")
                        )
                        currentViewState
                    }
                    else -> {
                        // Any other error packet only lowers the spinner and clears the intent.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.NoIntent
                        )
                        currentViewState
                    }
                }
            is Lce.Content ->
                when (val result = resultIntent.packet) {
                    is MassiveLinksCustomerResultIntent.InitView -> {
                        // Starting the view resets filters to all off and pagination to (0, 0, 1)
                        // and shows the filter controls. This discards filter state left from an
                        // earlier order.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.InitRecurrencesList,
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            showFilters = true,
                            recurrencesFilters = RecurrencesFilters(false, false, false, false, false, false, false, false),
                            pagination = RecurrencesPagination(0, 0, 1)
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.ShowCustomerPaymentLinksFilters -> {
                        // Filtered list: each item is mapped with toViewData and the filter
                        // controls are hidden. No order-level flags go with this intent.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.ShowResultInViewFiltersIntent(
                                result.list.map {
                                    it.toViewData()
                                }
                            ),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            showFilters = false
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.ShowCustomerPaymentLinks -> {
                        // Full list with order-level flags. allInactive, orderStatus and
                        // allCanceled are read by name from the result, not by position.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.ShowResultInViewIntent(
                                result.list.map {
                                    it.toViewData()
                                },
                                result.allInactive,
                                result.orderStatus,
                                result.allCanceled
                            ),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            showFilters = false
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.SendFiltersResultIntent -> {
                        // Answers GetCurrentFilters by handing the stored filters to the view
                        // without changing them.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.ShowFilters(result.filters),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.EmptyRecurrenceData -> {
                        // With no data, the view is asked to validate the pending message, so a
                        // message from a preceding cancel or resend can still appear.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.ValidMessageIntent,
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            showFilters = false
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.ClearRecurrenceListResultIntent -> {
                        // Along with InitView, this is the only place where filters and pagination
                        // are replaced.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.RestartRecurrenceList,
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            recurrencesFilters = result.filters,
                            pagination = result.pagination
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.SuccessCancelRecurrence -> {
                        // Success results keep isLoading true and ask for ClearRecurrenceList with
                        // the same filters. The empty second argument sets them apart from the
                        // order cancel, which passes FINISHED, and the flagged message waits for
                        // ValidMessageIntent.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = true
                            ),
                            intent = MassiveLinksCustomerIntent.ClearRecurrenceList(result.filters, ""),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            messageResult = MessageResult(
                                true,
                                "Liga cancelada correctamente"
                            )
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.SuccessResendRecurrence -> {
                        // Same flow as a single cancel, with a fixed resend text stored as the
                        // flagged pending message.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = true
                            ),
                            intent = MassiveLinksCustomerIntent.ClearRecurrenceList(result.filters, ""),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            messageResult = MessageResult(
                                true,
                                "Liga reenviada correctamente"
                            )
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.SuccessCancelRecurrences -> {
                        // The flag comes from the handler. A null message is replaced by the
                        // fallback text, but it arrives with the flag false, so it stays hidden.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = true
                            ),
                            intent = MassiveLinksCustomerIntent.ClearRecurrenceList(result.filters, ""),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            messageResult = MessageResult(
                                result.showMessageResult,
                                result.message ?: "Sin ligas por cancelar"
                            )
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.SuccessResendRecurrences -> {
                        // The handler already built both the text and the flag, so they are stored
                        // as they are.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = true
                            ),
                            intent = MassiveLinksCustomerIntent.ClearRecurrenceList(result.filters, ""),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            messageResult = result.messageResult
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.SuccessCancelOrderResultIntent -> {
                        // Same as the other successes, except that the ClearRecurrenceList intent
                        // carries FINISHED.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = true
                            ),
                            intent = MassiveLinksCustomerIntent.ClearRecurrenceList(result.filters, "FINISHED"),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            messageResult = result.messageResult
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.ShowMessageResult -> {
                        // Only this case puts the message text into an intent for display. The
                        // stored messageResult stays until ClearMessageResultIntent resets it.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.ShowMessageResultInViewIntent(
                                result.message
                            ),
                            effect = MassiveLinksCustomerEffect.DoNothingEffect
                        )
                        currentViewState
                    }
                    is MassiveLinksCustomerResultIntent.ClearMessageResultIntent -> {
                        // Resets the pending message to unflagged and empty, which the following
                        // ValidMessageIntent checks.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.NoIntent,
                            effect = MassiveLinksCustomerEffect.DoNothingEffect,
                            messageResult = MessageResult(
                                false,
                                ""
                            )
                        )
                        currentViewState
                    }
                    else -> {
                        // Other content packets only lower the spinner and clear the intent and
                        // effect.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = MassiveLinksCustomerIntent.NoIntent,
                            effect = MassiveLinksCustomerEffect.DoNothingEffect
                        )
                        currentViewState
                    }
                }
            else -> {
                // Any other Lce variant is treated like an unknown error packet.
                currentViewState = currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false
                    ),
                    intent = MassiveLinksCustomerIntent.NoIntent
                )
                currentViewState
            }
        }
    }

    /**
     * Must run before any list, resend or bulk cancel, because those calls read orderId and
     * sendDate.
     */
    private fun initView(
        orderId: Long,
        sendDate: String
    ) {
        this.orderId = orderId
        this.sendDate = sendDate
        // Its reduction asks the view for InitRecurrencesList.
        resultIntent.value = Lce.Content(MassiveLinksCustomerResultIntent.InitView)
    }

    /**
     * Reads the filters from the last delivered state. If none was delivered, a default with every
     * flag off is used.
     */
    private fun getCurrentFilters() {
        val currentFilters = viewState.value?.recurrencesFilters
            ?: RecurrencesFilters(false, false, false, false, false, false, false)
        resultIntent.value =
            Lce.Content(
                MassiveLinksCustomerResultIntent.SendFiltersResultIntent(currentFilters)
            )
    }

    /**
     * Keeps the links whose status matches any selected filter, grouped in the fixed order PAID,
     * PENDING_DELIVERY, PENDING_PAYMENT, EXPIRED, INACTIVE, CANCELLED_PAYMENT, CANCELLED, SENT.
     * For example, with paid and expired on, [EXPIRED a, PAID b, EXPIRED c] becomes [b, a, c].
     * Each status belongs to one filter, so no link is added twice, and links with other statuses
     * are dropped unless every filter is off.
     */
    private fun getRecurrencesFilters(
        list: ArrayList<CustomerPaymentLinksResponse>
    ) {
        // Precondition: a view state must already have been delivered, or the non-null assertion
        // throws.
        val currentFilters = viewState.value?.recurrencesFilters!!
        val response = ArrayList<CustomerPaymentLinksResponse>()
        if (currentFilters.paid) {
            response.addAll(list.filter { it.status == "PAID" })
        }
        if (currentFilters.pendingSend) {
            response.addAll(list.filter { it.status == "PENDING_DELIVERY" })
        }
        if (currentFilters.pendingPaid) {
            response.addAll(list.filter { it.status == "PENDING_PAYMENT" })
        }
        if (currentFilters.expired) {
            response.addAll(list.filter { it.status == "EXPIRED" })
        }
        if (currentFilters.inactive) {
            response.addAll(list.filter { it.status == "INACTIVE" })
        }
        if (currentFilters.cancelPaid) {
            response.addAll(list.filter { it.status == "CANCELLED_PAYMENT" })
        }
        if (currentFilters.cancel) {
            response.addAll(list.filter { it.status == "CANCELLED" })
        }
        if (currentFilters.sent) {
            response.addAll(list.filter { it.status == "SENT" })
        }
        // With no filter selected, the whole list is kept in its original order.
        if (!currentFilters.paid &&
            !currentFilters.pendingSend &&
            !currentFilters.pendingPaid &&
            !currentFilters.expired &&
            !currentFilters.inactive &&
            !currentFilters.cancelPaid &&
            !currentFilters.cancel &&
            !currentFilters.sent
        ) {
            response.addAll(list)
        }
        // Always emits, even when the filtered list is empty.
        resultIntent.value = Lce.Content(MassiveLinksCustomerResultIntent.ShowCustomerPaymentLinksFilters(response))
    }

    /**
     * Fetches the links for the stored order and send date. The default false shows the full list;
     * true sends it through local filtering.
     */
    private fun getRecurrences(
        isRecurrencesFilters: Boolean = false
    ) {
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }

        PaymentLinksServiceImpl.INSTANCE
            .customerPaymentLinksBySendDate(
                storeUser?.jwt ?: "",
                storeUser?.storeId ?: 0L,
                storeUser?.storeBranchId ?: 0L,
                orderId,
                sendDate,
                object :
                    PaymentLinksService.CustomerPaymentLinksBySendDateListener {
                    override fun onSuccess(
                        response: Response<Message<ArrayList<CustomerPaymentLinksResponse>>>
                    ) {
                        val data = response.body()?.data
                        if (data != null) {
                            // Both flags are false for an empty list, even though all() on an
                            // empty collection returns true. For example, three links with two
                            // CANCELLED give allCanceled false.
                            val allInactive = (data.isNotEmpty() && data.all { it.status == "INACTIVE" })
                            val allCanceledList = data.filter { it.status == "CANCELLED" }
                            val allCanceled = (data.isNotEmpty() && allCanceledList.size == data.size)
                            // The order status comes from the first link, and an empty list gives
                            // an empty string.
                            val orderStatus = if (data.isNotEmpty()) { data[0].orderStatus } else { "" }
                            if (isRecurrencesFilters) {
                                // On the filtered path, the flags computed above are not used.
                                getRecurrencesFilters(data)
                            } else {
                                resultIntent.value =
                                    Lce.Content(
                                        MassiveLinksCustomerResultIntent.ShowCustomerPaymentLinks(
                                            data,
                                            allInactive,
                                            allCanceled,
                                            orderStatus
                                        )
                                    )
                            }
                        } else {
                            // A null body or null data gives EmptyRecurrenceData, while an empty
                            // list still goes through the normal path with no items.
                            resultIntent.value = Lce.Content(MassiveLinksCustomerResultIntent.EmptyRecurrenceData)
                        }
                    }

                    // Unlike the action handlers, this path does not treat a 401 separately: every
                    // error shows the same message.
                    override fun onError(error: ErrorResponse) {
                        resultIntent.value =
                            Lce.Error(
                                MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                    getApplication<Application>().resources.getString(R.string.errorRecurrence)
                                )
                            )
                    }

                    // A transport failure shows the same message as a server error.
                    override fun onFailure(t: Throwable) {
                        resultIntent.value =
                            Lce.Error(
                                MassiveLinksCustomerResultIntent.ShowToastResultIntent(
                                    getApplication<Application>().resources.getString(R.string.errorRecurrence)
                                )
                            )
                    }
                })
    }
}
