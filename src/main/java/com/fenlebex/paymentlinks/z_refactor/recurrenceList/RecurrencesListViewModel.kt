/*
 * Drives a screen that lists the recurrences of one payment order, using an intent/result/state
 * loop. The view sends RecurrencesListIntent values to onIntent, and each handler posts an
 * Lce-wrapped result into resultIntent. The mapped viewState then reduces that result against the
 * last state into a new RecurrencesListViewState. Network handlers read the stored user
 * synchronously, call the PaymentLinksServiceImpl singleton and report back through listener
 * callbacks that post results. State shared between calls lives in orderId, set by InitView, and
 * in the pagination, filters and queued message held inside the latest view state, so InitView has
 * to be reduced before GetRecurrences can fetch anything.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Keeps no list items itself: fetched items travel to the view inside the SendNewItemsIntent of a
 * state. Only pagination, filters, order status and the queued result message are kept for later
 * calls.
 */
@HiltViewModel
class RecurrencesListViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Order whose recurrences are fetched, resent and cancelled; it stays 0 until InitView
     * arrives, so GetOrderIdToEditOrderIntent sent before that reports 0.
     */
    private var orderId: Long = 0L
    private var status: String = ""
    private var isRecurrent: Boolean = false
    /**
     * Last state produced by the reducer; every branch copies from it, so fields a branch does not
     * set, such as filters after a page load, carry over unchanged.
     */
    private var currentViewState: RecurrencesListViewState = RecurrencesListViewState()

    /**
     * Single input of the reducer; every handler and listener callback reports here by assigning
     * value, and each assignment replaces the previous result.
     */
    private val resultIntent = MutableLiveData<Lce<RecurrencesListResultIntent>>()

    /**
     * Transformations.map runs the reducer only while viewState has an active observer, and
     * handlers read pagination, filters and messages back from viewState.value; results posted
     * while nothing observes are not reduced, so currentViewState does not advance meanwhile.
     */
    val viewState = Transformations.map(resultIntent) {
        resultIntent(it)
    }


    /**
     * Routes each intent to one handler; intents that only travel from state to view, such as
     * NoIntent or ShowFilters, fall to the empty else branch and change nothing.
     */
    fun onIntent(intent: RecurrencesListIntent) {
        when (intent) {
            is RecurrencesListIntent.InitView -> initView(intent.orderId, intent.status, intent.isRecurrent)

            is RecurrencesListIntent.GetRecurrences -> getRecurrences()

            is RecurrencesListIntent.GetCurrentFilters -> getCurrentFilters()

            is RecurrencesListIntent.ClearRecurrenceList -> clearRecurrenceList(intent.filters)

            is RecurrencesListIntent.ResendRecurrenceIntent -> resendRecurrence(intent.reference)

            is RecurrencesListIntent.ValidMessageIntent -> validMessageIntent()

            is RecurrencesListIntent.ClearMessageResultIntent -> clearMessageResultIntent()

            is RecurrencesListIntent.ResendRecurrencesIntent -> resendRecurrences(intent.status)

            is RecurrencesListIntent.CancelRecurrenceIntent -> cancelRecurrence(intent.reference)

            is RecurrencesListIntent.CancelRecurrencesIntent -> cancelRecurrences(
                intent.status,
                intent.isSelectedNextRecurrences
            )

            is RecurrencesListIntent.GetOrderIdToEditOrderIntent -> getOrderIdToEditOrderIntent()

            else -> {}
        }
    }

    /**
     * Reducer: turns one Lce result into a full view state by copying currentViewState and
     * overriding only the fields that result concerns, then stores the new state through also so
     * the next result builds on it. Loading and the non-toast Error branch keep the previous
     * effect, while the Content branches reset it to DoNothingEffect.
     */
    private fun resultIntent(resultIntent: Lce<RecurrencesListResultIntent>): RecurrencesListViewState =
        when (resultIntent) {
            is Lce.Loading -> {
                // Loading only turns the spinner on and clears the pending intent, so pagination,
                // filters and any queued message survive while a request is in flight.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                    intent = RecurrencesListIntent.NoIntent,
                )
            }
            is Lce.Content -> {
                // InitView resets pagination to page 0 of 1 and every filter to off, which lets
                // the first GetRecurrences pass its page guard. Each resend or cancel success
                // keeps isLoading true and hands the view ClearRecurrenceList with the current
                // filters, so the list can restart from page 0 while the confirmation waits in
                // messageResult. ShowMessageResult keeps that message visible until
                // ClearMessageResultIntent resets it to hidden with an empty text.
                when (val packet = resultIntent.packet) {
                    is RecurrencesListResultIntent.InitView -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.InitRecurrencesList,
                        effect = RecurrencesListEffect.DoNothingEffect,
                        recurrencesPagination = RecurrencesPagination(
                            currentPage = 0,
                            totalElements = 0L,
                            totalPages = 1L
                        ),
                        recurrencesFilters = RecurrencesFilters(),
                        isVisibleRecurrenceList = true
                    )

                    is RecurrencesListResultIntent.SendFiltersResultIntent -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.ShowFilters(filters = packet.filters),
                        effect = RecurrencesListEffect.DoNothingEffect,
                    )

                    is RecurrencesListResultIntent.SendNewItemsResultIntent -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.SendNewItemsIntent(
                            items = packet.items,
                            orderStatus = packet.orderStatus
                        ),
                        effect = RecurrencesListEffect.DoNothingEffect,
                        recurrencesPagination = packet.pagination,
                        isVisibleRecurrenceList = true,
                        orderStatus = packet.orderStatus
                    )

                    is RecurrencesListResultIntent.ClearRecurrenceListResultIntent -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.RestartRecurrenceList,
                        effect = RecurrencesListEffect.DoNothingEffect,
                        recurrencesPagination = packet.pagination,
                        recurrencesFilters = packet.filters
                    )

                    is RecurrencesListResultIntent.EmptyRecurrenceData -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.ValidMessageIntent,
                        effect = RecurrencesListEffect.DoNothingEffect,
                        isVisibleRecurrenceList = false,
                    )

                    is RecurrencesListResultIntent.CloseLoading -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.NoIntent,
                        effect = RecurrencesListEffect.DoNothingEffect
                    )

                    is RecurrencesListResultIntent.SuccessResendRecurrence -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                        intent = RecurrencesListIntent.ClearRecurrenceList(filters = packet.filters),
                        effect = RecurrencesListEffect.DoNothingEffect,
                        messageResult = MessageResult(
                            showMessageResult = true,
                            message = "Liga reenviada correctamente"
                        )
                    )

                    is RecurrencesListResultIntent.SuccessResendRecurrences -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                        intent = RecurrencesListIntent.ClearRecurrenceList(filters = packet.filters),
                        effect = RecurrencesListEffect.DoNothingEffect,
                        messageResult = packet.messageResult
                    )

                    is RecurrencesListResultIntent.SuccessCancelRecurrence -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                        intent = RecurrencesListIntent.ClearRecurrenceList(filters = packet.filters),
                        effect = RecurrencesListEffect.DoNothingEffect,
                        messageResult = MessageResult(
                            showMessageResult = true,
                            message = "Liga cancelada correctamente"
                        )
                    )

                    is RecurrencesListResultIntent.SuccessCancelRecurrences -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                        intent = RecurrencesListIntent.ClearRecurrenceList(filters = packet.filters),
                        effect = RecurrencesListEffect.DoNothingEffect,
                        messageResult = MessageResult(
                            showMessageResult = packet.showMessageResult,
                            message = packet.message ?: "Sin ligas por cancelar"
                        )
                    )

                    is RecurrencesListResultIntent.ShowMessageResult -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.ShowResultInViewIntent(packet.message),
                        effect = RecurrencesListEffect.DoNothingEffect,
                        messageResult = MessageResult(
                            showMessageResult = true,
                            message = packet.message
                        )
                    )

                    is RecurrencesListResultIntent.ClearMessageResultIntent -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.NoIntent,
                        effect = RecurrencesListEffect.DoNothingEffect,
                        messageResult = MessageResult(
                            showMessageResult = false,
                            message = ""
                        )
                    )

                    is RecurrencesListResultIntent.SuccessGetOrderIdResultIntent -> {
                        // Hands the stored order id to the view through ShowOrderDetailIntent
                        // without touching pagination, filters or messages.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = RecurrencesListIntent.ShowOrderDetailIntent(orderId = packet.orderId),
                            effect = RecurrencesListEffect.DoNothingEffect
                        )
                    }

                    else -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.NoIntent,
                        effect = RecurrencesListEffect.DoNothingEffect
                    )
                }
            }
            is Lce.Error -> {
                // Failures arrive as ShowToastResultIntent carrying an already resolved string.
                // The toast branch also hides any queued result message, so a later
                // ValidMessageIntent finds nothing to show; other error packets only drop the
                // spinner.
                when (val packet = resultIntent.packet) {
                    is RecurrencesListResultIntent.ShowToastResultIntent -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.ShowToatsIntent(msg = packet.msg),
                        effect = RecurrencesListEffect.DoNothingEffect,
                        messageResult = MessageResult(
                            showMessageResult = false,
                            message = ""
                        )
                    )

                    else -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = RecurrencesListIntent.NoIntent
                    )
                }
            }
            else -> {
                // Any other Lce case only drops the spinner and clears the pending intent.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    intent = RecurrencesListIntent.NoIntent
                )
            }
        }.also { newViewState ->
            currentViewState = newViewState
        }


    /**
     * Stores the order for later requests and emits InitView, whose reduction sets pagination to
     * page 0 of 1. This must be reduced before GetRecurrences; otherwise the fallback pagination
     * there has totalPages 0 and nothing is fetched.
     */
    private fun initView(orderId: Long, status: String, isRecurrent: Boolean) {
        this.orderId = orderId
        this.status = status
        this.isRecurrent = isRecurrent
        resultIntent.value = Lce.Content(RecurrencesListResultIntent.InitView)
    }

    /**
     * Loads the next page of recurrences for orderId. It reads the page cursor and filters from
     * the latest view state and requests page currentPage with size 20. On success it stores
     * currentPage + 1 together with the server's page count, so repeated calls walk the pages
     * until the guard stops them.
     */
    private fun getRecurrences() {

        // Without a reduced state the fallback has totalPages 0, which makes the guard below
        // return at once.
        val recurrencesPagination = viewState.value?.recurrencesPagination ?: RecurrencesPagination(
            currentPage = 0,
            totalElements = 0,
            totalPages = 0
        )

        // Both fields are nullable, so missing values count as page 0 and zero pages.
        val currentPage = recurrencesPagination.currentPage ?: 0
        val totalPages = recurrencesPagination.totalPages ?: 0L

        // Example: after InitView the cursor is 0 of 1, so page 0 is requested. If the server
        // reports pages = 3, the cursor becomes 1 of 3, then 2 of 3, then 3 of 3, where 3 >= 3
        // stops further requests. A response with pages = 0 likewise stops paging after the first
        // load.
        if (currentPage >= totalPages) return

        // Filters come from the latest reduced state, so filters passed to ClearRecurrenceList
        // only apply once that result has been reduced; with no state, every filter is off.
        val totalFilters = viewState.value?.recurrencesFilters ?: RecurrencesFilters()

        // Converts the on/off filter flags into the statusFilters argument sent with the request.
        val statusFilters = RefactorLinksUtils.getRecurrenceFilters(totalFilters)

        // Loading is emitted only after the guard, so a call past the last page leaves the current
        // state and spinner untouched.
        resultIntent.value = Lce.Loading()

        // runBlocking holds the calling thread until getStoreUser returns; if no user is stored,
        // the request still goes out using the elvis fallbacks below.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }

        // page is the zero-based cursor from the state, and size is fixed at 20 items per request;
        // each listener callback below posts one result.
        PaymentLinksServiceImpl.INSTANCE.getRecurrenceByOrderId(
            jwt = storeUser?.jwt ?: "",
            storeId = storeUser?.storeId ?: 0,
            storeBranchId = storeUser?.storeBranchId ?: 0,
            orderIdTemp = orderId,
            page = currentPage,
            size = 20,
            statusFilters = statusFilters,
            listener = object : PaymentLinksService.RecurrenceByOrderIdListener {
                // A thrown failure becomes the errorRecurrence toast and leaves pagination
                // unchanged, so a later GetRecurrences asks for the same page again.
                override fun onFailure(t: Throwable) {
                    resultIntent.value = Lce.Error(
                        packet = RecurrencesListResultIntent.ShowToastResultIntent(
                            msg = getApplication<Application>().resources.getString(
                                R.string.errorRecurrence
                            )
                        )
                    )
                }

                // A page counts only when the body's data and its content list are both present
                // and non-empty; a null body, null data or empty content all take the else branch.
                override fun onSuccess(response: Response<Message<FenlebexRecurrenceByOrderIdResponse>>) {
                    val data = response.body()?.data
                    val recurrence = data?.content

                    if (data != null && !recurrence.isNullOrEmpty()) {
                        val items = RefactorLinksUtils.getRecurrenceItemsByOrderId(
                            recurrence,
                            getApplication()
                        )
                        // Missing totals from the server become 0, and a totalPages of 0 makes the
                        // next guard check stop paging.
                        val totalElements = data.totalElements ?: 0L
                        val totalPages = data.pages ?: 0L
                        // The order status is taken from the first recurrence of the page, which
                        // the non-empty check above guarantees exists.
                        val orderStatus = recurrence[0].orderStatus

                        // Advances the cursor by one page and replaces the totals with the
                        // server's, so totalPages follows whatever the latest response reports.
                        val newPaginationData = RecurrencesPagination(
                            currentPage = currentPage + 1,
                            totalElements = totalElements,
                            totalPages = totalPages
                        )

                        // The reducer stores this pagination and orderStatus, hands the items to
                        // the view in SendNewItemsIntent and sets isVisibleRecurrenceList back to true.
                        resultIntent.value = Lce.Content(
                            packet = RecurrencesListResultIntent.SendNewItemsResultIntent(
                                items = items,
                                pagination = newPaginationData,
                                orderStatus = orderStatus
                            )
                        )
                    } else {
                        // An empty first page sets isVisibleRecurrenceList to false and hands the view
                        // ValidMessageIntent. An empty later page only closes the spinner; both
                        // keep pagination as it was.
                        if (currentPage == 0) {
                            resultIntent.value = Lce.Content(
                                packet = RecurrencesListResultIntent.EmptyRecurrenceData
                            )
                        } else {
                            resultIntent.value = Lce.Content(
                                packet = RecurrencesListResultIntent.CloseLoading
                            )
                        }
                    }
                }

                // Errors split on status 401 only: that code shows the errorRefreshToken string
                // and every other code shows errorRecurrence; both leave pagination unchanged.
                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorRefreshToken
                                )
                            )
                        )
                    } else {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorRecurrence
                                )
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Reports the filters held in the view state so the reducer can hand them to the view in
     * ShowFilters; with no state yet it sends all-off defaults.
     */
    private fun getCurrentFilters() {
        val filters = viewState.value?.recurrencesFilters ?: RecurrencesFilters()
        resultIntent.value = Lce.Content(
            RecurrencesListResultIntent.SendFiltersResultIntent(
                filters = filters
            )
        )
    }

    /**
     * Restarts paging with the given filters by setting the cursor to page 0 of 1, so the next
     * GetRecurrences passes its guard and fetches the first page again under these filters. It
     * fetches nothing itself; its reduction stores pagination and filters together and hands the
     * view RestartRecurrenceList.
     */
    private fun clearRecurrenceList(filters: RecurrencesFilters) {
        val newPagination = RecurrencesPagination(
            currentPage = 0,
            totalElements = 0,
            totalPages = 1
        )
        resultIntent.value = Lce.Content(
            RecurrencesListResultIntent.ClearRecurrenceListResultIntent(
                filters = filters,
                pagination = newPagination
            )
        )
    }

    /**
     * Resends one recurrence identified by reference, with orderId and status sent empty;
     * resendRecurrences instead sends the order id and a status with an empty reference.
     */
    private fun resendRecurrence(reference: String) {
        resultIntent.value = Lce.Loading()

        val storeUser = runBlocking { storeUserRepository.getStoreUser() }

        PaymentLinksServiceImpl.INSTANCE.resend(
            jwt = storeUser?.jwt ?: "",
            storeId = storeUser?.storeId ?: 0,
            storeBranchId = storeUser?.storeBranchId ?: 0,
            reference = reference,
            orderId = "",
            status = "",
            listener = object : PaymentLinksService.ResendListener {
                // Failures and non-401 errors both end in the errorToSend toast, which also hides
                // any queued result message.
                override fun onFailure(t: Throwable) {
                    resultIntent.value = Lce.Error(
                        packet = RecurrencesListResultIntent.ShowToastResultIntent(
                            msg = getApplication<Application>().resources.getString(
                                R.string.errorToSend
                            )
                        )
                    )
                }

                // The response body is not read; success captures the current filters so the
                // reducer can hand back ClearRecurrenceList with them, queueing the fixed resend
                // confirmation text.
                override fun onSuccess(response: Response<Message<String>>) {
                    val filters = viewState.value?.recurrencesFilters ?: RecurrencesFilters()
                    resultIntent.value =
                        Lce.Content(packet = RecurrencesListResultIntent.SuccessResendRecurrence(filters = filters))
                }

                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorRefreshToken
                                )
                            )
                        )
                    } else {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorToSend
                                )
                            )
                        )
                    }
                }
            })

    }

    /**
     * Resends every recurrence of the stored order that matches status, sending an empty reference
     * instead of an item's.
     */
    private fun resendRecurrences(status: String) {
        resultIntent.value = Lce.Loading()

        val storeUser = runBlocking { storeUserRepository.getStoreUser() }

        PaymentLinksServiceImpl.INSTANCE.resend(
            jwt = storeUser?.jwt ?: "",
            storeId = storeUser?.storeId ?: 0,
            storeBranchId = storeUser?.storeBranchId ?: 0,
            reference = "",
            orderId = orderId.toString(),
            status = status,
            listener = object : PaymentLinksService.ResendListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.value = Lce.Error(
                        packet = RecurrencesListResultIntent.ShowToastResultIntent(
                            msg = getApplication<Application>().resources.getString(
                                R.string.errorToSend
                            )
                        )
                    )
                }

                // RefactorLinksUtils.getResendMessageError builds a message from the response text
                // and the status. Both outcomes below post SuccessResendRecurrences, so the list
                // restarts either way and only the queued message differs.
                override fun onSuccess(response: Response<Message<String>>) {
                    val sendMessage =
                        RefactorLinksUtils.getResendMessageError(
                            response.body()?.data,
                            getApplication(),
                            status
                        )
                    val filters = viewState.value?.recurrencesFilters ?: RecurrencesFilters()
                    // Example: if the helper returns exactly the text of R.string.success, the
                    // queued message becomes R.string.successResendLinks; any other returned text
                    // is queued unchanged.
                    if (sendMessage == getApplication<Application>().getString(R.string.success)) {
                        val messageResult = MessageResult(
                            true,
                            getApplication<Application>().getString(R.string.successResendLinks)
                        )
                        resultIntent.value =
                            Lce.Content(
                                packet = RecurrencesListResultIntent.SuccessResendRecurrences(
                                    filters = filters,
                                    messageResult = messageResult
                                )
                            )
                    } else {
                        val messageResult = MessageResult(
                            showMessageResult = true,
                            message = sendMessage
                        )
                        resultIntent.value =
                            Lce.Content(
                                packet = RecurrencesListResultIntent.SuccessResendRecurrences(
                                    filters = filters,
                                    messageResult = messageResult
                                )
                            )
                    }
                }

                // As in the other handlers, only status 401 picks errorRefreshToken; other codes
                // reuse errorToSend.
                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorRefreshToken
                                )
                            )
                        )
                    } else {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorToSend
                                )
                            )
                        )
                    }
                }
            })
    }

    /**
     * Cancels one recurrence by reference, with no order id, an empty status, and isHistorical and
     * cancelAll both false.
     */
    private fun cancelRecurrence(reference: String) {
        resultIntent.value = Lce.Loading()

        val storeUser = runBlocking { storeUserRepository.getStoreUser() }

        PaymentLinksServiceImpl.INSTANCE.cancelPaymentLink(
            jwt = storeUser?.jwt ?: "",
            storeId = storeUser?.storeId ?: 0,
            storeBranchId = storeUser?.storeBranchId ?: 0,
            orderIdTemp = null,
            status = "",
            reference = reference,
            isHistorical = false,
            cancelAll = false,
            listener = object : PaymentLinksService.CancelPaymentLinksListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.value = Lce.Error(
                        packet = RecurrencesListResultIntent.ShowToastResultIntent(
                            msg = getApplication<Application>().resources.getString(
                                R.string.errorToCancelReference
                            )
                        )
                    )
                }

                // The response body is not read; success restarts the list with the current
                // filters and queues the fixed cancel confirmation text.
                override fun onSuccess(response: Response<Message<String>>) {
                    val filters = viewState.value?.recurrencesFilters ?: RecurrencesFilters()
                    resultIntent.value =
                        Lce.Content(packet = RecurrencesListResultIntent.SuccessCancelRecurrence(filters = filters))
                }

                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorRefreshToken
                                )
                            )
                        )
                    } else {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorToCancelReference
                                )
                            )
                        )
                    }
                }
            })
    }

    /**
     * Cancels the stored order's recurrences that match status. isSelectedNextRecurrences is sent
     * as isHistorical and also chooses the wording through showNextMessageTag; cancelAll stays
     * false.
     */
    private fun cancelRecurrences(status: String, isSelectedNextRecurrences: Boolean) {
        resultIntent.value = Lce.Loading()

        val storeUser = runBlocking { storeUserRepository.getStoreUser() }

        PaymentLinksServiceImpl.INSTANCE.cancelPaymentLink(
            jwt = storeUser?.jwt ?: "",
            storeId = storeUser?.storeId ?: 0,
            storeBranchId = storeUser?.storeBranchId ?: 0,
            orderIdTemp = orderId,
            status = status,
            reference = "",
            isHistorical = isSelectedNextRecurrences,
            cancelAll = false,
            listener = object : PaymentLinksService.CancelPaymentLinksListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.value = Lce.Error(
                        packet = RecurrencesListResultIntent.ShowToastResultIntent(
                            msg = getApplication<Application>().resources.getString(
                                R.string.errorToCancelReferences
                            )
                        )
                    )
                }

                // The server text decides whether any message is shown at all.
                override fun onSuccess(response: Response<Message<String>>) {
                    val sendMessage = response.body()?.data

                    // Only a non-empty body goes through RefactorLinksUtils.getMessageError; a
                    // null or empty body is passed on unchanged.
                    val finalMessage =
                        if (!sendMessage.isNullOrEmpty()) {
                            RefactorLinksUtils.getMessageError(
                                message = sendMessage,
                                context = getApplication(),
                                status = status,
                                isSelectedNextRecurrences = isSelectedNextRecurrences
                            )
                        } else sendMessage
                    // Example: a null body gives finalMessage null and showMessageResult false, so
                    // the reducer fills in its fallback text but keeps it hidden; a non-empty
                    // helper result is queued and shown.
                    val showMessageResult = !finalMessage.isNullOrEmpty()
                    val filters = viewState.value?.recurrencesFilters ?: RecurrencesFilters()
                    // Like the single cancel, this restarts the list through ClearRecurrenceList,
                    // but the message and whether it shows come from the server response.
                    resultIntent.value =
                        Lce.Content(
                            packet = RecurrencesListResultIntent.SuccessCancelRecurrences(
                                filters = filters,
                                message = finalMessage,
                                showMessageResult = showMessageResult
                            )
                        )
                }

                // Only status 401 maps to errorRefreshToken; other codes give
                // errorToCancelReferences.
                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorRefreshToken
                                )
                            )
                        )
                    } else {
                        resultIntent.value = Lce.Error(
                            packet = RecurrencesListResultIntent.ShowToastResultIntent(
                                msg = getApplication<Application>().resources.getString(
                                    R.string.errorToCancelReferences
                                )
                            )
                        )
                    }
                }
            })
    }

    /**
     * Shows the message queued by a previous resend or cancel, if there is one. When
     * showMessageResult is true it emits ShowMessageResult, whose reduction hands the view
     * ShowResultInViewIntent with that text. Otherwise nothing is emitted and the state stays as
     * it was.
     */
    private fun validMessageIntent() {
        val messageResult = viewState.value?.messageResult

        if (messageResult != null && messageResult.showMessageResult) {
            resultIntent.value = Lce.Content(
                RecurrencesListResultIntent.ShowMessageResult(
                    message = messageResult.message
                )
            )
        }
    }

    /**
     * Marks the queued message as consumed by resetting it to hidden with an empty text, so a
     * later ValidMessageIntent emits nothing.
     */
    private fun clearMessageResultIntent() {
        resultIntent.value = Lce.Content(RecurrencesListResultIntent.ClearMessageResultIntent)
    }

    /**
     * Hands the view the order id stored by initView, which the reducer wraps in
     * ShowOrderDetailIntent.
     */
    private fun getOrderIdToEditOrderIntent() {
        resultIntent.value = Lce.Content(
            RecurrencesListResultIntent.SuccessGetOrderIdResultIntent(
                orderId = orderId
            )
        )
    }
}
