/*
 * Drives the screen that lists the references of one massive order: it loads them from
 * PaymentLinksServiceImpl, cancels the whole order or only its future recurrences, and filters the
 * list by date. The view sends intents to onIntent, and each handler posts one Lce result to the
 * private resultIntent LiveData. viewStateRecurrent maps every result through the reducer
 * resultIntent into a new MassiveRecurrentRecurrencesViewState, whose nextIntent names the
 * follow-up step. initView must run first, because it stores the orderId and status that every
 * later request and branch reads; status "ACTIVE" selects the send-and-next list and its intents,
 * and any other status selects the scheduled/finished list. The date filters and both full
 * reference lists live only in the view state, so the filter handlers read them back from
 * viewStateRecurrent.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.massive.DateFilterData
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesEffect.DoNothingEffect
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.CancelMassiveOrderIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.CancelRecurrencesIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.ClearActiveListIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.ClearScheduledFinisheListIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.GetDatesFiltersIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.GetReferencesIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.GetReferencesWithFiltersIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.InitListIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.InitSendAndNextRecurrencesListIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.InitViewIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.NoIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.RefreshViewIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.SaveDatesFiltersIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.ShowDatesPopupIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.ShowMessageResultInViewIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.ShowToastIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesIntent.ValidMessageIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.ErrorResultIntet
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.InitListResultIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.InitSendAndNextRecurrencesListResultIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.InitViewResultIntet
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.SaveDatesFiltersResultIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.ShowDatesPopupResultIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.ShowMessageResult
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.ShowToastResultIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.SuccessCancelNextRecurrencesIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.SuccessCancelOrderIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.UpdateActiveListWithFilterDatesResultIntent
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesResultIntent.UpdateListWithFilterDatesResultIntent
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.MessageResult
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.referencesGroup.Reference
import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt injects the StoreUserRepository, which supplies the jwt and store ids for every service
 * call. The Application is used for string resources and is passed to the RefactorLinksUtils
 * helpers.
 */
@HiltViewModel
class MassiveRecurrentRecurrencesViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * One accumulated state that the reducer copies and replaces on each result. Fields a result
     * does not touch keep their last value; for example, datesFilters and both reference lists
     * survive a ShowToastResultIntent.
     */
    private var currentViewState: MassiveRecurrentRecurrencesViewState = MassiveRecurrentRecurrencesViewState()

    /**
     * Source of every result. Handlers and service callbacks call setValue on it directly, and
     * LiveData.setValue throws off the main thread, so all of them must run on the main thread.
     */
    private val resultIntent = MutableLiveData<Lce<MassiveRecurrentRecurrencesResultIntent>>()
    /**
     * Transformations.map runs the reducer only while viewStateRecurrent has an active observer.
     * Without one, the results posted in between are not reduced, and the handlers that read
     * viewStateRecurrent.value see an old or null state.
     */
    val viewStateRecurrent: LiveData<MassiveRecurrentRecurrencesViewState> =
        Transformations.map(resultIntent) { resultIntentRecurrent -> resultIntent(resultIntentRecurrent) }

    /**
     * Set only by initView. Until then, getReferences and both cancel calls send 0.
     */
    private var orderId: Long = 0L
    /**
     * Compared with "ACTIVE" to choose the list, the result types and the clear intent. It is also
     * the order status used when a load returns no references.
     */
    private var status: String = ""
    /**
     * Kept only to rebuild the InitViewIntent after the whole order is cancelled, together with
     * isLastRecurrence below.
     */
    private var isRecurrent: Boolean = false
    private var isLastRecurrence: Boolean = false

    /**
     * Routes each intent to its handler. Intents not listed here, such as InitListIntent,
     * ShowToastIntent, RefreshViewIntent or ClearActiveListIntent, fall to Unit; they appear only
     * as nextIntent values produced by the reducer.
     */
    fun onIntent(newIntentRecurrent: MassiveRecurrentRecurrencesIntent) {
        when (newIntentRecurrent) {
            is InitViewIntent -> initView(
                newIntentRecurrent.orderId,
                newIntentRecurrent.status,
                newIntentRecurrent.isRecurrent,
                newIntentRecurrent.isLastRecurrence
            )
            is GetReferencesIntent -> getReferences()
            is CancelMassiveOrderIntent -> cancelMassiveOrder()
            is CancelRecurrencesIntent -> cancelRecurrences()
            is ValidMessageIntent -> validMessageIntent()
            is MassiveRecurrentRecurrencesIntent.ClearMessageResultIntent -> clearMessageResult()
            is GetDatesFiltersIntent -> getDatesFiltersIntent()
            is SaveDatesFiltersIntent -> saveDatesFiltersIntent(newIntentRecurrent.items)
            is GetReferencesWithFiltersIntent -> getReferencesWithFiltersIntent()
            else -> Unit
        }
    }

    /**
     * Reducer: merges one Lce result into currentViewState, stores it back and returns it as the
     * next value of viewStateRecurrent. Every branch except Loading clears isLoading and resets
     * uiEffect to DoNothingEffect.
     */
    private fun resultIntent(resultIntentRecurrent: Lce<MassiveRecurrentRecurrencesResultIntent>): MassiveRecurrentRecurrencesViewState {
        currentViewState = when (resultIntentRecurrent) {
            is Lce.Loading -> {
                // Loading keeps the rest of the state but replaces nextIntent with NoIntent, so
                // the previous follow-up is gone from the state while the request runs.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                    nextIntent = NoIntent
                )
            }
            is Lce.Content -> {
                when (val viewEvent = resultIntentRecurrent.packet) {
                    is InitViewResultIntet -> {
                        // After initView the state asks for GetReferencesIntent. The first load
                        // therefore chains InitViewIntent, InitViewResultIntet,
                        // GetReferencesIntent and then getReferences; it is not started by
                        // initView itself.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                status = viewEvent.status
                            ),
                            nextIntent = GetReferencesIntent,
                            uiEffect = DoNothingEffect
                        )
                    }
                    is InitListResultIntent -> {
                        // Stores the scheduled/finished items as the unfiltered source for later
                        // date filtering. datesFilters is replaced with the dates built from this
                        // load, and InitListIntent carries the items and the order status from the
                        // response.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = InitListIntent(viewEvent.items, viewEvent.orderStatus),
                            uiEffect = DoNothingEffect,
                            referencesScheduledFinished = viewEvent.items,
                            datesFilters = viewEvent.datesFilters,
                            orderStatus = viewEvent.orderStatus
                        )
                    }
                    is InitSendAndNextRecurrencesListResultIntent -> {
                        // Same as the previous branch for the ACTIVE case, except that the items
                        // go to referencesSendAndNext and referencesScheduledFinished is left
                        // unchanged.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = InitSendAndNextRecurrencesListIntent(viewEvent.items, viewEvent.orderStatus),
                            uiEffect = DoNothingEffect,
                            referencesSendAndNext = viewEvent.items,
                            datesFilters = viewEvent.datesFilters,
                            orderStatus = viewEvent.orderStatus
                        )
                    }
                    is UpdateListWithFilterDatesResultIntent -> {
                        // Filter results rebuild only the shown list; referencesScheduledFinished
                        // stays as loaded, so a later filter still starts from the full list. The
                        // stored status field is passed here, not an order status from the server.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = InitListIntent(viewEvent.items, status),
                            uiEffect = DoNothingEffect,
                            datesFilters = viewEvent.datesFilters
                        )
                    }
                    is UpdateActiveListWithFilterDatesResultIntent -> {
                        // Active counterpart of the previous branch; referencesSendAndNext keeps
                        // the full list.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = InitSendAndNextRecurrencesListIntent(viewEvent.items, status),
                            uiEffect = DoNothingEffect,
                            datesFilters = viewEvent.datesFilters
                        )
                    }
                    is SuccessCancelOrderIntent -> {
                        // After the whole order is cancelled, orderStatus is set to "FINISHED" and
                        // the state asks for an InitViewIntent rebuilt from the stored fields,
                        // which runs initView and a fresh load. That rebuilt intent still carries
                        // the status given to the first initView, not "FINISHED". A null message
                        // is stored as an empty string.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = InitViewIntent(
                                orderId = orderId,
                                status = status,
                                isRecurrent = isRecurrent,
                                isLastRecurrence = isLastRecurrence
                            ),
                            uiEffect = DoNothingEffect,
                            messageResult = MessageResult(
                                viewEvent.showMessageResult,
                                viewEvent.message ?: ""
                            ),
                            orderStatus = "FINISHED"
                        )
                    }
                    is SuccessCancelNextRecurrencesIntent -> {
                        // Cancelling future recurrences keeps the lists and asks for
                        // RefreshViewIntent with "ACTIVE". The message is stored in messageResult,
                        // where validMessageIntent can find it later.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefreshViewIntent(orderStatus = "ACTIVE"),
                            uiEffect = DoNothingEffect,
                            messageResult = MessageResult(
                                viewEvent.showMessageResult,
                                viewEvent.message ?: ""
                            )
                        )
                    }
                    is ShowMessageResult -> {
                        // Turns a pending messageResult into ShowMessageResultInViewIntent.
                        // messageResult itself stays set; only ClearMessageResultIntent resets it.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowMessageResultInViewIntent(viewEvent.message),
                            uiEffect = DoNothingEffect
                        )
                    }
                    is MassiveRecurrentRecurrencesResultIntent.ClearMessageResultIntent -> {
                        // Resetting messageResult to false and "" stops validMessageIntent from
                        // posting the same message again.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = NoIntent,
                            uiEffect = DoNothingEffect,
                            messageResult = MessageResult(false, "")
                        )
                    }
                    is ShowDatesPopupResultIntent -> {
                        // Carries the copied date list built by getDatesFiltersIntent to the popup
                        // intent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowDatesPopupIntent(viewEvent.dates),
                            uiEffect = DoNothingEffect
                        )
                    }
                    is SaveDatesFiltersResultIntent -> {
                        // Stores the edited dates as datesFilters and forwards the clear-list
                        // intent that saveDatesFiltersIntent chose from the stored status.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = viewEvent.nextIntent,
                            uiEffect = DoNothingEffect,
                            datesFilters = viewEvent.dates
                        )
                    }
                    else -> {
                        // Result types not matched above only clear loading; nextIntent keeps its
                        // previous value.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            uiEffect = DoNothingEffect
                        )
                    }
                }
            }
            is Lce.Error -> {
                // Errors never change the lists, datesFilters or messageResult.
                when (val viewEvent = resultIntentRecurrent.packet) {
                    is ErrorResultIntet -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = NoIntent,
                            uiEffect = DoNothingEffect
                        )
                    }
                    is ShowToastResultIntent -> {
                        // Every failing service call in this class ends here, with a resource
                        // message passed on as ShowToastIntent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowToastIntent(viewEvent.message),
                            uiEffect = DoNothingEffect
                        )
                    }
                    else -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            uiEffect = DoNothingEffect
                        )
                    }
                }
            }
        }
        // The same object is kept in currentViewState and emitted, so the next result starts from
        // it.
        return currentViewState
    }

    /**
     * Must receive the first intent: the values stored here feed every request, the ACTIVE checks
     * and the rebuild after cancelling the order. It does no network work itself.
     */
    private fun initView(orderId: Long, status: String, isRecurrent: Boolean, isLastRecurrence: Boolean) {
        this.orderId = orderId
        this.status = status
        this.isRecurrent = isRecurrent
        this.isLastRecurrence = isLastRecurrence

        resultIntent.value = Lce.Content(InitViewResultIntet(status))
    }

    private fun getReferences() {
        // Loading is posted before the blocking repository read, so isLoading is set before any
        // credential or network work starts.
        resultIntent.value = Lce.Loading()

        // If no store user is stored, the request is still sent, with an empty jwt and zero ids.
        var jwt = ""
        var storeId: Long = 0
        var storeBranchId: Long = 0

        // runBlocking holds the calling thread until the repository returns, so the credentials
        // are filled in before the service call below reads them.
        runBlocking {
            val storeUser = storeUserRepository.getStoreUser()
            jwt = storeUser?.jwt ?: ""
            storeId = storeUser?.storeId ?: 0
            storeBranchId = storeUser?.storeBranchId ?: 0
        }

        // Requests the references of orderId with the fixed arguments 0 and 366. Each listener
        // method below posts exactly one result.
        PaymentLinksServiceImpl.INSTANCE.getReferencesGroup(
            jwt,
            storeId,
            storeBranchId,
            orderId,
            0,
            366,
            object : PaymentLinksService.ReferencesGroupListener {
                override fun onSuccess(response: Response<Message<FenlebexReferencesGroupResponse>>) {
                    // A missing body or missing data becomes an empty list, not an error.
                    val references: ArrayList<Reference> =
                        response.body()?.data?.content ?: arrayListOf()

                    // Example: with stored status "ACTIVE" and no references, orderStatus is
                    // "ACTIVE". Otherwise the first reference's orderStatus is used, or "" when it
                    // is null, so it can differ from the stored status.
                    val orderStatus = if (references.isEmpty()) {
                        status
                    } else {
                        references[0].orderStatus ?: ""
                    }

                    // The branch follows the stored status from initView, not the orderStatus
                    // taken from the response.
                    if (status == "ACTIVE") {
                        // Active orders are shaped by getActiveReferencesData, which also receives
                        // the Application and the response order status.
                        val items = RefactorLinksUtils.getActiveReferencesData(
                            references,
                            getApplication(),
                            orderStatus
                        )
                        // Date filters are built from the raw references, not from the shaped
                        // items.
                        val filterDates = RefactorLinksUtils.getDateFilters(references)
                        resultIntent.value = Lce.Content(
                            InitSendAndNextRecurrencesListResultIntent(
                                items,
                                filterDates,
                                orderStatus
                            )
                        )
                    } else {
                        // Any status other than "ACTIVE" uses
                        // getScheduledAndFinishedReferencesData with the stored status.
                        val items = RefactorLinksUtils.getScheduledAndFinishedReferencesData(
                            references,
                            status
                        )
                        val filterDates = RefactorLinksUtils.getDateFilters(references)
                        resultIntent.value =
                            Lce.Content(InitListResultIntent(items, filterDates, orderStatus))
                    }

                }

                // A 401 gets the refresh-token message; every other status code gets the
                // load-error message.
                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        val message = getApplication<Application>().resources.getString(
                            R.string.errorRefreshToken
                        )
                        resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                    } else {
                        val message = getApplication<Application>().resources.getString(
                            R.string.errorToGetReferencesGroup
                        )
                        resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                    }
                }

                // Failures without an HTTP response show the same message as non-401 errors.
                override fun onFailure(t: Throwable) {
                    val message = getApplication<Application>().resources.getString(
                        R.string.errorToGetReferencesGroup
                    )
                    resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                }
            })
    }

    /**
     * Cancels the whole order. It repeats the credential steps of getReferences, then calls
     * cancelPaymentLink with the boolean pair false, true; cancelRecurrences sends the opposite
     * pair.
     */
    private fun cancelMassiveOrder() {
        resultIntent.value = Lce.Loading()

        var jwt = ""
        var storeId: Long = 0
        var storeBranchId: Long = 0

        runBlocking {
            val storeUser = storeUserRepository.getStoreUser()
            jwt = storeUser?.jwt ?: ""
            storeId = storeUser?.storeId ?: 0
            storeBranchId = storeUser?.storeBranchId ?: 0
        }

        PaymentLinksServiceImpl.INSTANCE.cancelPaymentLink(
            jwt,
            storeId,
            storeBranchId,
            orderId,
            "",
            "",
            false,
            true,
            object : PaymentLinksService.CancelPaymentLinksListener {
                // The response body is not read. Any success yields the fixed message with
                // showMessageResult true, which the reducer turns into orderStatus "FINISHED" and
                // a new InitViewIntent.
                override fun onSuccess(response: Response<Message<String>>) {
                    val message = "Se canceló corrrectamente la orden."
                    resultIntent.value =
                        Lce.Content(SuccessCancelOrderIntent(message, true))
                }

                // Same 401 split as getReferences, with the cancel-order message for other codes.
                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        val message = getApplication<Application>().resources.getString(
                            R.string.errorRefreshToken
                        )
                        resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                    } else {
                        val message = getApplication<Application>().resources.getString(
                            R.string.errorToCancelMassiveOrder
                        )
                        resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                    }
                }

                override fun onFailure(t: Throwable) {
                    val message = getApplication<Application>().resources.getString(
                        R.string.errorToCancelMassiveOrder
                    )
                    resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                }
            })
    }

    /**
     * Cancels only the future recurrences of orderId. It uses the same credential steps and the
     * boolean pair true, false.
     */
    private fun cancelRecurrences() {
        resultIntent.value = Lce.Loading()

        var jwt = ""
        var storeId: Long = 0
        var storeBranchId: Long = 0

        runBlocking {
            val storeUser = storeUserRepository.getStoreUser()
            jwt = storeUser?.jwt ?: ""
            storeId = storeUser?.storeId ?: 0
            storeBranchId = storeUser?.storeBranchId ?: 0
        }

        PaymentLinksServiceImpl.INSTANCE.cancelPaymentLink(
            jwt,
            storeId,
            storeBranchId,
            orderId,
            "",
            "",
            true,
            false,
            object : PaymentLinksService.CancelPaymentLinksListener {
                override fun onSuccess(response: Response<Message<String>>) {
                    // The body data is compared with the noFutureRecurrences string resource. An
                    // equal body picks futureRecurrencesNotAvailable; any other body, null
                    // included, picks futureRecurrencesCancelled.
                    val message = if (response.body()?.data == getApplication<Application>().getString(R.string.noFutureRecurrences)) {
                        getApplication<Application>().getString(R.string.futureRecurrencesNotAvailable)
                    } else {
                        getApplication<Application>().getString(R.string.futureRecurrencesCancelled)
                    }
                    resultIntent.value =
                        Lce.Content(
                            SuccessCancelNextRecurrencesIntent(
                                message,
                                true
                            )
                        )
                }

                // Same 401 split as the other calls, with the cancel-next-recurrences message for
                // other codes.
                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        val message = getApplication<Application>().resources.getString(
                            R.string.errorRefreshToken
                        )
                        resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                    } else {
                        val message = getApplication<Application>().resources.getString(
                            R.string.errorToCancelNextRecurrencesOrder
                        )
                        resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                    }
                }

                override fun onFailure(t: Throwable) {
                    val message = getApplication<Application>().resources.getString(
                        R.string.errorToCancelNextRecurrencesOrder
                    )
                    resultIntent.value = Lce.Error(ShowToastResultIntent(message))
                }
            })
    }

    /**
     * Posts the stored message only when showMessageResult is true. With no emitted state yet, no
     * messageResult, or a false flag, nothing is posted.
     */
    private fun validMessageIntent() {
        val messageResult = viewStateRecurrent.value?.messageResult
        messageResult?.let { currentMessageResult ->
            if (currentMessageResult.showMessageResult) {
                resultIntent.value = Lce.Content(ShowMessageResult(currentMessageResult.message))
            }
        }
    }

    /**
     * Clears the message through the reducer, so currentViewState and the emitted state stay the
     * same object.
     */
    private fun clearMessageResult() {
        resultIntent.value = Lce.Content(MassiveRecurrentRecurrencesResultIntent.ClearMessageResultIntent)
    }

    /**
     * Reads the dates from the last emitted state. Null or empty gives the errorToGetDatesFilter
     * toast instead of the popup.
     */
    private fun getDatesFiltersIntent() {
        val currentDatesFilters = viewStateRecurrent.value?.datesFilters

        if (currentDatesFilters.isNullOrEmpty()) {
            val message = getApplication<Application>().resources.getString(
                R.string.errorToGetDatesFilter
            )
            resultIntent.value = Lce.Error(ShowToastResultIntent(message = message))
        } else {
            // Copies each date and flag into a new DateFilterData, so the popup receives a list
            // and elements separate from the stored datesFilters.
            val newDates = ArrayList<DateFilterData>()
            for (date in currentDatesFilters) {
                newDates.add(DateFilterData(date.date, date.isSelected))
            }
            resultIntent.value = Lce.Content(ShowDatesPopupResultIntent(newDates))
        }
    }

    /**
     * Does not filter by itself. The reducer stores the dates as datesFilters and passes on the
     * clear intent chosen here from the stored status.
     */
    private fun saveDatesFiltersIntent(dates: ArrayList<DateFilterData>) {
        val nextIntent = if (status == "ACTIVE") {
            ClearActiveListIntent
        } else {
            ClearScheduledFinisheListIntent
        }
        resultIntent.value = Lce.Content(SaveDatesFiltersResultIntent(dates, nextIntent))
    }

    /**
     * Rebuilds the shown list from the saved datesFilters and the unfiltered list in the view
     * state. Every path posts exactly one Update…ResultIntent, and its reducer branch leaves the
     * full lists untouched.
     */
    private fun getReferencesWithFiltersIntent() {
        val newDatesFilters = viewStateRecurrent.value?.datesFilters ?: arrayListOf()
        val referencesScheduledFinished = viewStateRecurrent.value?.referencesScheduledFinished ?: arrayListOf()
        val referencesSendAndNext = viewStateRecurrent.value?.referencesSendAndNext ?: arrayListOf()

        // No filters at all: the full list for the current status is shown.
        if (newDatesFilters.isEmpty()) {
            if (status == "ACTIVE") {
                resultIntent.value = Lce.Content(
                    UpdateActiveListWithFilterDatesResultIntent(referencesSendAndNext, newDatesFilters)
                )
            } else {
                resultIntent.value = Lce.Content(UpdateListWithFilterDatesResultIntent(referencesScheduledFinished, newDatesFilters))
            }
            return
        }

        if (status == "ACTIVE") {
            // No active references: an empty list is posted, whatever the filters say.
            if (referencesSendAndNext.isEmpty()) {
                resultIntent.value = Lce.Content(
                    UpdateActiveListWithFilterDatesResultIntent(arrayListOf(), newDatesFilters)
                )
                return
            }

            // Only whether at least one date is selected matters here. If none is, the full list
            // is shown, so clearing every check acts as no filter.
            var isSelectedDate = false
            for (i in 0 until newDatesFilters.size) {
                if (newDatesFilters[i].isSelected) {
                    isSelectedDate = true
                    break
                }
            }

            if (!isSelectedDate) {
                resultIntent.value = Lce.Content(
                    UpdateActiveListWithFilterDatesResultIntent(referencesSendAndNext, newDatesFilters)
                )
                return
            }

            // Filtering of the active list is delegated to RefactorLinksUtils, which also receives
            // the Application.
            val newReferences = RefactorLinksUtils.getActiveReferencesWithDateFilters(
                newDatesFilters, referencesSendAndNext, getApplication()
            )

            resultIntent.value = Lce.Content(
                UpdateActiveListWithFilterDatesResultIntent(newReferences, newDatesFilters)
            )
        } else {
            // No scheduled/finished references: an empty list is posted, whatever the filters say.
            if (referencesScheduledFinished.isEmpty()) {
                resultIntent.value = Lce.Content(
                    UpdateListWithFilterDatesResultIntent(arrayListOf(), newDatesFilters)
                )
                return
            }

            // Same rule as the active branch: with no selected date, the full scheduled/finished
            // list is shown.
            var isSelectedDate = false
            for (i in 0 until newDatesFilters.size) {
                if (newDatesFilters[i].isSelected) {
                    isSelectedDate = true
                    break
                }
            }

            if (!isSelectedDate) {
                resultIntent.value = Lce.Content(
                    UpdateListWithFilterDatesResultIntent(referencesScheduledFinished, newDatesFilters)
                )
                return
            }

            // Filtering is done here: for each selected date, in datesFilters order, the
            // references whose date is equal to it are appended. Example: dates A (selected), B
            // (not selected) and C (selected) over references [C1, A1, B1, A2] give [A1, A2, C1].
            val newReferences = ArrayList<ReferenceDataInView>()
            for (item in newDatesFilters) {
                if (item.isSelected) {
                    val referencesFilters = referencesScheduledFinished.filter { it.date == item.date }
                    newReferences.addAll(referencesFilters)
                }
            }

            // The full referencesScheduledFinished is not replaced, so choosing other dates later
            // filters the complete list again.
            resultIntent.value = Lce.Content(
                UpdateListWithFilterDatesResultIntent(
                    newReferences,
                    newDatesFilters
                )
            )
        }
    }
}
