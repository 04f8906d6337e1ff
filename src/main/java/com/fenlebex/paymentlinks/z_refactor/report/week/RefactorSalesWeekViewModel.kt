/*
 * Runs the weekly sales report screen as an intent-driven state machine. The view sends intents to
 * onIntent, and each handler posts one Lce-wrapped result to a single MutableLiveData. A
 * Transformations.map then reduces that result onto the stored state and emits a new view state.
 * Two data paths share this state: the week's payment links (totals first, then paged links held
 * in an adapter the state owns) and the week's orders (totals first, then 30-row pages of
 * individual or massive orders, filtered and searched). Many results set processedIntent to a
 * follow-up intent, so each flow is a chain of emitted states. Every remote call first reads the
 * stored user synchronously for its token and store ids, and a 401 starts a token refresh that
 * retries through the indicators request.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.IndicatorsData
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderPagination
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Hilt-injected Android ViewModel. The injected StoreUserRepository supplies the signed-in user's
 * token, refresh token and store ids to every remote call. In the code shown, the Application is
 * used only to read string resources for error messages.
 */
@HiltViewModel
class RefactorSalesWeekViewModel @Inject constructor(
        val storeUserRepository: StoreUserRepository,
        application: Application
) : AndroidViewModel(application) {

        /**
         * Last reduced state. The reducer replaces it on every emission. getLinks, updateStatus
         * and the link-list updates also change its var fields and its linksByWeek list in place,
         * so those changes appear in the next state the reducer builds with copy. Because copy is
         * shallow, linksByWeek and adapter are the same objects across successive states.
         */
        private var currentViewState = RefactorSalesWeekViewState()

        /**
         * Single input of the reducer: every handler posts Loading, Content or Error wrapping a
         * result intent. Assigning value is LiveData.setValue, which must run on the main thread,
         * so the service listeners below must be invoked there as well.
         */
        private val resultIntent = MutableLiveData<Lce<RefactorSalesWeekResultIntent>>()

        /**
         * The state the view sees, produced by running the reducer on each posted result.
         * Transformations.map only reduces while viewState has an active observer. getOrders and
         * showFilters read viewState.value, which is null before the first emission; that is why
         * they carry defaults.
         */
        val viewState: LiveData<RefactorSalesWeekViewState> = Transformations.map(resultIntent) { resultIntent(it) }


        /**
         * Sends each view intent to one handler. Intents that the reducer itself emits as
         * processedIntent, such as InitRecyclerViewByWeek, SendLinkToLinkStateFragment or
         * ShowReferenceDetailIntent, fall to the else branch and do nothing here, as does
         * NoIntent.
         */
        fun onIntent(newIntent: RefactorSalesWeekIntent) {
                when (newIntent) {
                        RefactorSalesWeekIntent.NoIntent -> Unit
                        is RefactorSalesWeekIntent.GetLinks -> getLinks(newIntent.requestWithNewFilters, newIntent.isScrolling, newIntent.filters,
                                newIntent.sizePagination, newIntent.sortPagination, newIntent.searchPagination, newIntent.externalIdPagination,
                                newIntent.namePagination)
                        is RefactorSalesWeekIntent.ShowLinkStateFragment -> processData(newIntent.link)
                        is RefactorSalesWeekIntent.UpdateLinksWithNewStatusLink -> updateLinksWithNewStatusLink(newIntent.link)
                        is RefactorSalesWeekIntent.UpdateLinksWithNewStatusLinkCanceled -> updateWithCanceledStatus(newIntent.link)
                        is RefactorSalesWeekIntent.UpdateLinks -> updateLinks(newIntent.links)
                        is RefactorSalesWeekIntent.OnSearchChange -> onSearchTextChange(newIntent.text, newIntent.filters)
                        is RefactorSalesWeekIntent.MergeLinks -> mergeLinks(newIntent.links)

                        // Start of the orders flow. No request is made here: the reducer zeroes
                        // the order pagination and clears the search, and its state carries
                        // GetIndicators as the next step.
                        RefactorSalesWeekIntent.OnViewCreated -> onViewCreated()
                        RefactorSalesWeekIntent.GetIndicators -> getOrderIndicators()
                        RefactorSalesWeekIntent.ShowFilters -> showFilters()
                        RefactorSalesWeekIntent.ClearOrderListAndIndicators -> clearOrderListAndIndicators()
                        // Scroll paging for orders. With onlyOrders true, getOrders stops once the
                        // stored page reaches the total pages. Otherwise it posts only the new
                        // rows as AddNewOrdersResultIntent instead of replacing the list.
                        RefactorSalesWeekIntent.GetMoreOrders -> getOrders(true, null)
                        is RefactorSalesWeekIntent.ApplyIndividualFilters -> applyIndividualFilters(newIntent.ordersFilters)
                        is RefactorSalesWeekIntent.ApplyMassiveFilters -> applyMassiveFilters(newIntent.ordersFilters)
                        is RefactorSalesWeekIntent.GetOrdersWithSearch -> getOrdersWithSearch(newIntent.search)
                        is RefactorSalesWeekIntent.GetReferenceIntent -> getReference(newIntent.orderId)
                        else -> Unit
                }
        }

        /**
         * Reducer: maps one Lce result onto currentViewState and returns the new state. Every
         * Content branch clears dataBinding.isLoading and sets pendingSideEffect to DoNothing, and
         * most name the next step in processedIntent. Loading sets isLoading true with NoIntent.
         * Each handled Error carries a message that becomes a ShowToast effect; the links errors
         * also set totalPages to 0, which stops further link scrolling. Inside this method the
         * parameter shadows the resultIntent LiveData field.
         */
        private fun resultIntent(resultIntent: Lce<RefactorSalesWeekResultIntent>): RefactorSalesWeekViewState {
                // Assigning the result keeps currentViewState equal to the emitted state, which
                // later handlers read directly. Results with no branch of their own, such as
                // RefreshIndicators posted after a link status change, match the else arms. Those
                // only clear loading; the Content arm sets NoIntent, while the Error arm carries
                // the previous processedIntent over in the copy.
                currentViewState = when (resultIntent) {
                        is Lce.Content -> {
                                // The chains are as follows. OnViewCreated leads to GetIndicators.
                                // GetIndicatorsSuccess leads to GetLinks, built from the paging
                                // fields stored in the state. The filter and search save results
                                // lead to ClearOrderListAndIndicators. GetLinksSuccessResult
                                // installs a new RefactorLinksWeekAdapter with
                                // InitRecyclerViewByWeek, while the merge result keeps the adapter
                                // and asks for MergeLinks with a non-null list. SaveSearchNoClick
                                // stores text with NoIntent, so typing alone fetches nothing.
                                // InitOrdersList and AddNewOrders set changedSearch back to false.
                                when (val internalResultIntent = resultIntent.packet) {
                                        is RefactorSalesWeekResultIntent.SelectedLink ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.SendLinkToLinkStateFragment(internalResultIntent.link),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect
                                                )
                                        is RefactorSalesWeekResultIntent.GetIndicatorsSuccessResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(
                                                                isLoading = false,
                                                                paidLinks = internalResultIntent.paidLinks,
                                                                pendingLinks = internalResultIntent.pendingLinks
                                                        ),
                                                        processedIntent = RefactorSalesWeekIntent.GetLinks(
                                                                requestWithNewFilters = false,
                                                                isScrolling = false,
                                                                pagePagination = currentViewState.pagePagination,
                                                                sizePagination = currentViewState.sizePagination,
                                                                sortPagination = currentViewState.sortPagination,
                                                                searchPagination = currentViewState.searchPagination,
                                                                fromPagination = currentViewState.fromPagination,
                                                                toPagination = currentViewState.toPagination,
                                                                externalIdPagination = currentViewState.externalIdPagination,
                                                                namePagination = currentViewState.namePagination
                                                        ),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect
                                                )
                                        is RefactorSalesWeekResultIntent.OnlyRefreshIndicatorsSuccessResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(
                                                                isLoading = false,
                                                                paidLinks = internalResultIntent.paidLinks,
                                                                pendingLinks = internalResultIntent.pendingLinks
                                                        ),
                                                        processedIntent = RefactorSalesWeekIntent.NoIntent,
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect
                                                )
                                        is RefactorSalesWeekResultIntent.GetLinksSuccessResult ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.InitRecyclerViewByWeek,
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        linksByWeek = internalResultIntent.linksByWeek,
                                                        adapter = RefactorLinksWeekAdapter(this),
                                                        totalPages = internalResultIntent.totalPages
                                                )
                                        is RefactorSalesWeekResultIntent.GetLinksSuccessMergeLinksResult ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.MergeLinks(internalResultIntent.linksByWeek!!),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        linksByWeek = internalResultIntent.linksByWeek,
                                                        totalPages = internalResultIntent.totalPagess
                                                )

                                        is RefactorSalesWeekResultIntent.OnViewCreatedResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.GetIndicators,
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        orderWeekPagination = OrderPagination(0, 0L, 0L),
                                                        search = ""
                                                )
                                        is RefactorSalesWeekResultIntent.InitOrdersListResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.InitDayOrdersList(internalResultIntent.items),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        ordersList = internalResultIntent.items,
                                                        orderWeekPagination = internalResultIntent.orderPagination,
                                                        isVisibleStaticIndicators = internalResultIntent.isVisibleStaticIndicators,
                                                        staticIndicatorsData = internalResultIntent.indicatorsData,
                                                        changedSearch = false
                                                )
                                        is RefactorSalesWeekResultIntent.AddNewOrdersResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.AddNewDayOrdersList(internalResultIntent.newOrders),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        orderWeekPagination = internalResultIntent.orderPagination,
                                                        changedSearch = false
                                                )
                                        is RefactorSalesWeekResultIntent.ShowIndividualFiltersResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.ShowIndividualFilters(internalResultIntent.filters),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        individualFilters = internalResultIntent.filters
                                                )
                                        is RefactorSalesWeekResultIntent.SaveIndividualFiltersResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.ClearOrderListAndIndicators,
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        individualFilters = internalResultIntent.ordersFilters,
                                                        orderWeekPagination = internalResultIntent.orderPagination
                                                )
                                        is RefactorSalesWeekResultIntent.SaveMassiveFiltersResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.ClearOrderListAndIndicators,
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        massiveFilters = internalResultIntent.ordersFilters,
                                                        orderWeekPagination = internalResultIntent.orderPagination
                                                )
                                        is RefactorSalesWeekResultIntent.SaveSearchResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.ClearOrderListAndIndicators,
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        orderWeekPagination = internalResultIntent.orderPagination,
                                                        search = internalResultIntent.search,
                                                        changedSearch = internalResultIntent.changedSearch
                                                )
                                        is RefactorSalesWeekResultIntent.SaveSearchNoClickResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.NoIntent,
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        orderWeekPagination = internalResultIntent.orderPagination,
                                                        search = internalResultIntent.search,
                                                        changedSearch = internalResultIntent.changedSearch
                                                )
                                        is RefactorSalesWeekResultIntent.ShowMassiveFiltersResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.ShowMassiveFilters(internalResultIntent.filters),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        massiveFilters = internalResultIntent.filters
                                                )
                                        is RefactorSalesWeekResultIntent.ClearDayDataResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.ClearOrdersList(internalResultIntent.currentItems),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect,
                                                        ordersList = internalResultIntent.currentItems,
                                                        staticIndicatorsData = internalResultIntent.indicatorsData,
                                                        orderWeekPagination = internalResultIntent.orderPagination,
                                                )
                                        is RefactorSalesWeekResultIntent.SuccessGetReferenceResultIntent ->
                                                currentViewState.copy(
                                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                        processedIntent = RefactorSalesWeekIntent.ShowReferenceDetailIntent(
                                                                internalResultIntent.reference
                                                        ),
                                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect
                                                )

                                        else -> currentViewState.copy(
                                                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                processedIntent = RefactorSalesWeekIntent.NoIntent,
                                                pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect
                                        )
                                }
                        }
                        is Lce.Loading -> currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                                processedIntent = RefactorSalesWeekIntent.NoIntent,
                                pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect
                        )
                        is Lce.Error -> when (val internalErrorResultIntent = resultIntent.packet) {
                                is RefactorSalesWeekResultIntent.GetIndicatorsErrorResultIntent ->
                                        currentViewState.copy(
                                                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                processedIntent = RefactorSalesWeekIntent.NoIntent,
                                                pendingSideEffect = RefactorSalesWeekEffect.ShowToast(
                                                        internalErrorResultIntent.message
                                                )
                                        )
                                is RefactorSalesWeekResultIntent.GetIndicatorsFailtureResultIntent ->
                                        currentViewState.copy(
                                                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                processedIntent = RefactorSalesWeekIntent.NoIntent,
                                                pendingSideEffect = RefactorSalesWeekEffect.ShowToast(
                                                        internalErrorResultIntent.message
                                                )
                                        )
                                is RefactorSalesWeekResultIntent.GetLinksErrorResult ->
                                        currentViewState.copy(
                                                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                processedIntent = RefactorSalesWeekIntent.NoIntent,
                                                pendingSideEffect = RefactorSalesWeekEffect.ShowToast(
                                                        internalErrorResultIntent.message
                                                ),
                                                totalPages = 0
                                        )
                                is RefactorSalesWeekResultIntent.GetLinksFailtureResult ->
                                        currentViewState.copy(
                                                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                processedIntent = RefactorSalesWeekIntent.NoIntent,
                                                pendingSideEffect = RefactorSalesWeekEffect.ShowToast(
                                                        internalErrorResultIntent.message
                                                ),
                                                totalPages = 0
                                        )
                                is RefactorSalesWeekResultIntent.ShowToastResultIntent ->
                                        currentViewState.copy(
                                                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                                processedIntent = RefactorSalesWeekIntent.NoIntent,
                                                pendingSideEffect = RefactorSalesWeekEffect.ShowToast(
                                                        internalErrorResultIntent.message
                                                )
                                        )
                                else -> currentViewState.copy(
                                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                        pendingSideEffect = RefactorSalesWeekEffect.DoNothingEffect
                                )
                        }
                }

                // Return currentViewState
                return currentViewState;
        }

        /**
         * Posts the content result directly, with no remote call.
         */
        private fun onViewCreated() {
                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.OnViewCreatedResultIntent)
        }

        /**
         * Fetches the week's paid and pending totals for links, always with the INDIVIDUAL type
         * and the week range from getFirstDateByWeek and getLastDateByWeek. With
         * onlyRefreshIndicators false, the success state carries a GetLinks intent, so this is the
         * first step of the links flow. With true, only the two totals change. In the code shown
         * it is called only with false, after a token refresh.
         */
        private fun getIndicators(onlyRefreshIndicators: Boolean) {
                resultIntent.value = Lce.Loading()

                // runBlocking blocks the calling thread until the repository returns the stored
                // user. With no stored user the request is still sent, with an empty token and
                // zero store and branch ids.
                val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
                val authToken = storeUser?.jwt ?: ""
                val storeId = storeUser?.storeId ?: 0L
                val storeBranchId = storeUser?.storeBranchId ?: 0L

                PaymentLinksServiceImpl.INSTANCE.getIndicators(
                        authToken,
                        storeId,
                        storeBranchId,
                        RefactorLinksUtils.getFirstDateByWeek(), RefactorLinksUtils.getLastDateByWeek(), "INDIVIDUAL",
                        object : PaymentLinksService.GetIndicatorsListener {
                                // An IOException is reported with the conectionError string. Any
                                // other throwable uses the getIndicatorsFailture string.
                                override fun onFailure(t: Throwable) {
                                        if (t is IOException) {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetIndicatorsErrorResultIntent(
                                                                getApplication<Application>().resources.getString(R.string.conectionError)
                                                        )
                                                )
                                        } else {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetIndicatorsFailtureResultIntent(
                                                                getApplication<Application>().resources.getString(R.string.getIndicatorsFailture)
                                                        )
                                                )
                                        }
                                }

                                override fun onSuccess(response: Response<Message<IndicatorsResponse>>) {
                                        // Paid orders
                                        val paidLinks = response.body()?.let {
                                                // When a body is present, its data must be non-null
                                                // or the !! throws. When the body is absent, the
                                                // elvis yields an empty string for the total.
                                                RefactorLinksUtils.coinFormat(it.data!!.paidReference)
                                        } ?: ""

                                        // Pending orders
                                        val pendingLinks = response.body()?.let {
                                                RefactorLinksUtils.coinFormat(it.data!!.pendingPaymentReference)
                                        } ?: ""

                                        // The two results differ only in the follow-up step.
                                        // OnlyRefreshIndicators updates the totals with NoIntent.
                                        // GetIndicatorsSuccess also asks for GetLinks, using the
                                        // paging values stored in the state.
                                        if (onlyRefreshIndicators) {
                                                resultIntent.value = Lce.Content(
                                                        RefactorSalesWeekResultIntent.OnlyRefreshIndicatorsSuccessResultIntent(
                                                                paidLinks = paidLinks,
                                                                pendingLinks = pendingLinks
                                                        )
                                                )
                                        } else {
                                                // Save results
                                                resultIntent.value = Lce.Content(
                                                        RefactorSalesWeekResultIntent.GetIndicatorsSuccessResultIntent(
                                                                paidLinks = paidLinks,
                                                                pendingLinks = pendingLinks
                                                        )
                                                )
                                        }

                                }

                                override fun onError(error: ErrorResponse) {
                                        // A 401 starts a token refresh instead of posting an
                                        // error, and the refresh restarts the
                                        // orders flow. Other status codes post the server
                                        // message, or an empty string when it is null.
                                        if (error.statusCode == 401) {
                                                refreshToken()
                                        } else {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetIndicatorsErrorResultIntent(
                                                                error.message
                                                                        ?: ""
                                                        )
                                                )
                                        }
                                }
                        })
        }

        /**
         * Loads one page of the week's payment links. Paging state lives in
         * currentViewState.currentPage and totalPages: a fresh load restarts at page 0, and a
         * scroll requests the next page and appends it to the existing list. Status filters are
         * kept in the state flags and sent as one comma-joined value. Search, externalId and name
         * go into the optional parameter map only when set. The week range comes from the V1 date
         * helpers of RefactorLinksUtils.
         */
        private fun getLinks(
                requestWithNewFilters: Boolean,
                isScrolling: Boolean,
                filters: RefactorFilterStatusWeek?,
                sizePagination: Int,
                sortPagination: String,
                searchPagination: String,
                externalIdPagination: Long,
                namePagination: String
        ) {
                // Calculate next page
                var currentPage = if (isScrolling) {
                        // Example: with currentPage 1 and totalPages 3, a scroll requests page 2
                        // and the state moves to 2. With currentPage 2, the next scroll computes
                        // 3, which is not below 3, so nothing is requested.
                        currentViewState.currentPage + 1
                } else {
                        // A non-scroll load resets the stored page before requesting page 0, so
                        // later scrolls count up from there.
                        currentViewState.currentPage = 0
                        0
                }

                if (isScrolling) {
                        // After any links error totalPages is 0, so every scroll returns here
                        // until a fresh load succeeds again. The stored page is advanced before
                        // the request is sent, whatever the request's outcome.
                        if (currentPage >= currentViewState.totalPages) return
                        // Increase next page
                        currentViewState.currentPage += 1
                }

                if (requestWithNewFilters) {
                        // Only a request that carries new filters rewrites the stored status
                        // flags. Otherwise the flags set by an earlier call stay in force.
                        updateStatus(filters); // Validate if has a value
                }
                // The status is built from the stored flags, not from filters, so both the
                // new-filters path and the plain path send the same status value.
                val status = getStatus()

                // Loading is posted only after the scroll bound check, so a scroll past the last
                // page changes no state at all.
                resultIntent.value = Lce.Loading()

                // Update optional request parameters
                val parameters = HashMap<String, String>()
                // Optional parameters are added only when they carry a value. Empty strings, and
                // an externalIdPagination below 1 (for example 0), are left out of the map
                // entirely.
                if (searchPagination.isNotEmpty()) {
                        parameters["search"] = searchPagination
                }

                if (status.isNotEmpty()) {
                        parameters["status"] = status
                }

                if (externalIdPagination >= 1) {
                        parameters["externalId"] = externalIdPagination.toString()
                }

                if (namePagination.isNotEmpty()) {
                        parameters["name"] = namePagination
                }

                val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
                val authToken = storeUser?.jwt ?: ""
                val storeId = storeUser?.storeId ?: 0L
                val storeBranchId = storeUser?.storeBranchId ?: 0L

                // Sends the page computed above with the caller's size and sort. The listener
                // below receives exactly one of success, failure or error.
                PaymentLinksServiceImpl.INSTANCE.getLinks(
                        authToken,
                        storeId,
                        storeBranchId,
                        currentPage,
                        sizePagination,
                        sortPagination,
                        RefactorLinksUtils.getFirstDateByWeekV1(), RefactorLinksUtils.getLastDateByWeekV1(),
                        parameters,
                        object : PaymentLinksService.GetLinksListener {
                                override fun onFailure(t: Throwable) {
                                        // Every failure and error path in this listener empties
                                        // the current adapter before posting, so the list is
                                        // cleared before the error toast. cleanLinkList does
                                        // nothing while no adapter has been created.
                                        cleanLinkList()
                                        if (t is IOException) {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetLinksErrorResult(
                                                                getApplication<Application>().resources.getString(R.string.conectionError)
                                                        )
                                                )
                                        } else {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetLinksFailtureResult(
                                                                getApplication<Application>().resources.getString(R.string.getLinksFailtureWeek)
                                                        )
                                                )
                                        }
                                }

                                // content is read through data!!, so a body with null data throws.
                                // A missing body leaves linkList null, which takes the empty-list
                                // path below.
                                override fun onSuccess(response: Response<Message<GetLinksResponse>>) {
                                        // Define list to deliver
                                        var linkList = response.body()?.let { it.data!!.content }
                                        // pages defaults to 0 when the body is missing. It becomes
                                        // totalPages in the state and bounds later scrolls.
                                        val totalPages = response.body()?.let { it.data!!.pages } ?: 0

                                        // An empty page is reported as an error, and the reducer's
                                        // error branch sets totalPages to 0, which stops further
                                        // scrolling. This applies equally to a scroll page that
                                        // comes back empty.
                                        if (linkList != null && linkList.isNotEmpty()) {

                                                if (isScrolling) {
                                                        // Appends the new page in place to the list held in
                                                        // the state, so the merged list is the same object
                                                        // already in currentViewState. This requires
                                                        // linksByWeek to be a non-null ArrayList from an
                                                        // earlier load; otherwise the cast throws.
                                                        val temporalList = currentViewState.linksByWeek as ArrayList<Link>
                                                        temporalList.addAll(linkList)
                                                        linkList = temporalList
                                                } else {
                                                        // Clean link list
                                                        cleanLinkList()
                                                }

                                                // Save results
                                                resultIntent.value = Lce.Content(
                                                        if (isScrolling) {
                                                                // A scroll result keeps the existing adapter and
                                                                // asks for MergeLinks with the full merged list. A
                                                                // fresh-load result makes the reducer create a new
                                                                // adapter.
                                                                RefactorSalesWeekResultIntent.GetLinksSuccessMergeLinksResult(linkList, totalPages)
                                                        } else {
                                                                RefactorSalesWeekResultIntent.GetLinksSuccessResult(linkList, totalPages)
                                                        }
                                                )
                                        } else {
                                                // Clean link list
                                                cleanLinkList()
                                                // Uses the emptyLinkList string as the toast text.
                                                // The reducer also zeroes totalPages for this
                                                // result.
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetLinksErrorResult(
                                                                getApplication<Application>().resources.getString(R.string.emptyLinkList)
                                                        )
                                                )
                                        }
                                }

                                override fun onError(error: ErrorResponse) {
                                        cleanLinkList()
                                        // cleanLinkList runs before the status check, so even a
                                        // 401 that is about to be retried empties the list.
                                        if (error.statusCode == 401) {
                                                refreshToken()
                                        } else {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetLinksErrorResult(
                                                                error.message
                                                                        ?: ""
                                                        )
                                                )
                                        }
                                }
                        })

        }

        /**
         * Current status
         * PAYMENT_OUT
         * PENDING
         * ORDER_SENT
         * EXPIRED
         * DISABLED
         */
        private fun updateStatus(filters: RefactorFilterStatusWeek?): String {
                // Copies the five checkbox values of filters into the state flags and resets
                // pagePagination to 0. The cancel checkbox maps to the DISABLED status. The
                // returned string uses the same order as getStatus, but the request value is taken
                // afterwards from the flags through getStatus.
                var status = ""

                // A null filters object returns before any flag is touched, so the previous
                // selection stays in force.
                if (filters == null) return status

                // PAYMENT_OUT
                if (filters.paymentOut) {
                        status += "PAYMENT_OUT "
                        currentViewState.statusPaymentOut = true
                } else {
                        currentViewState.statusPaymentOut = false
                }

                // PENDING
                if (filters.pending) {
                        status += "PENDING "
                        currentViewState.statusPending = true
                } else {
                        currentViewState.statusPending = false
                }

                // ORDER_SENT
                if (filters.orderSent) {
                        status += "ORDER_SENT "
                        currentViewState.statusOrderSent = true
                } else {
                        currentViewState.statusOrderSent = false
                }

                // EXPIRED
                if (filters.expired) {
                        status += "EXPIRED "
                        currentViewState.statusExpired = true
                } else {
                        currentViewState.statusExpired = false
                }

                // DISABLED
                if (filters.cancel) {
                        status += "DISABLED "
                        currentViewState.statusCancel = true
                } else {
                        currentViewState.statusCancel = false
                }

                // Reset page filter
                currentViewState.pagePagination = 0

                return status
        }

        /**
         * Turns the stored flags into the status query value: names in a fixed order, separated by
         * commas, with no trailing separator. With no flag set the result is an empty string,
         * which getLinks then leaves out of the parameters.
         */
        private fun getStatus(): String {
                var status = ""

                // PAYMENT_OUT
                if (currentViewState.statusPaymentOut) {
                        status += "PAYMENT_OUT "
                }

                // PENDING
                if (currentViewState.statusPending) {
                        status += "PENDING "
                }

                // ORDER_SENT
                if (currentViewState.statusOrderSent) {
                        status += "ORDER_SENT "
                }

                // EXPIRED
                if (currentViewState.statusExpired) {
                        status += "EXPIRED "
                }

                // DISABLED
                if (currentViewState.statusCancel) {
                        status += "DISABLED "
                }

                if (status.isNotEmpty()) {
                        // Each name was added with a trailing space. Example: paymentOut and
                        // expired set give "PAYMENT_OUT EXPIRED ". The replace turns that into
                        // "PAYMENT_OUT,EXPIRED,", and removing the last character leaves
                        // "PAYMENT_OUT,EXPIRED".
                        status = status.replace(" ", ",")
                        status = status.removeRange(status.length - 1, status.length)
                }

                return status
        }

        /**
         * Reached when the view sends back the MergeLinks intent from a scroll result. It requires
         * an adapter created by an earlier GetLinksSuccessResult; with none, the !! throws.
         */
        private fun mergeLinks(links: List<Link>) {
                currentViewState.adapter!!.mergeLinks(links)
        }

        /**
         * Stores the typed search text and zeroes the order pagination; both paths set
         * changedSearch true. Clearing the text posts SaveSearchResultIntent, whose state asks for
         * ClearOrderListAndIndicators, so the list is rebuilt at once. Any other text posts
         * SaveSearchNoClickResultIntent with NoIntent, so nothing is fetched until another intent
         * arrives.
         */
        private fun onSearchTextChange(text: String, filters: RefactorFilterStatusWeek?) {
                if (text.isEmpty()) {
                        val newPagination = OrderPagination(0, 0L, 0L)
                        resultIntent.value = Lce.Content(
                                RefactorSalesWeekResultIntent.SaveSearchResultIntent(
                                        search = "",
                                        orderPagination = newPagination,
                                        changedSearch = true
                                )
                        )
                } else {
                        val newPagination = OrderPagination(0, 0L, 0L)
                        resultIntent.value = Lce.Content(
                                RefactorSalesWeekResultIntent.SaveSearchNoClickResultIntent(
                                        search = text,
                                        orderPagination = newPagination,
                                        changedSearch = true
                                )
                        )
                }
        }

        /**
         * Empties the links adapter, if one exists, without touching linksByWeek in the state. The
         * state list is replaced only by the next links result.
         */
        private fun cleanLinkList() {
                val links = ArrayList<Link>()
                if (currentViewState.adapter != null) {
                        currentViewState.adapter!!.dataSet = links
                }
        }

        /**
         * Replaces the adapter data directly. The list must be an ArrayList for the cast, and an
         * adapter must already exist. The state's linksByWeek is left as it is.
         */
        private fun updateLinks(links: List<Link>) {
                currentViewState.adapter!!.dataSet = links as ArrayList<Link>
        }

        /**
         * Removes the first element of linksByWeek equal to link (List.remove compares with
         * equals), pushes the shortened list to the adapter, then posts RefreshIndicators. With no
         * equal element the list is unchanged, but the adapter update and the post still run.
         */
        private fun updateLinksWithNewStatusLink(link: Link) {
                // Delete old link from temporal list
                (currentViewState.linksByWeek as ArrayList<Link>).remove(link)

                // Update new list
                currentViewState.adapter!!.setLinkWithNewStatus(currentViewState.linksByWeek!!)

                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.RefreshIndicators);
        }

        private fun updateWithCanceledStatus(link: Link) {
                // Finds the first link with the same orderNumber and replaces it in place with the
                // updated one, so the row keeps its position; nothing is removed. No match leaves
                // the list unchanged. linksByWeek must be non-null for the !! reads.
                for (currentLink in 0 until currentViewState.linksByWeek!!.size) {
                        if (currentViewState.linksByWeek!![currentLink].orderNumber == link.orderNumber) {
                                (currentViewState.linksByWeek as ArrayList<Link>)[currentLink] = link
                                break
                        }
                }

                // Update new list
                currentViewState.adapter!!.setLinkWithNewStatus(currentViewState.linksByWeek!!)

                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.RefreshIndicators);
        }

        /**
         * Carries the chosen link through the reducer. Its state hands the link back as
         * SendLinkToLinkStateFragment, with loading cleared.
         */
        private fun processData(link: Link) {
                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.SelectedLink(link))
        }

        /**
         * Exchanges the stored refresh token for new tokens after a 401 from getIndicators,
         * getLinks, getOrderIndicators or getOrders. On success the new tokens are saved and the
         * week's orders flow restarts from getOrderIndicators, whichever request hit the 401. If the refresh
         * call itself gets a 401, the errorRefreshToken message is shown and no refresh is
         * attempted.
         */
        private fun refreshToken() {
                // Both the current access token and the refresh token come from the same stored
                // user. Each is an empty string when no user is stored.
                val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
                val authToken = storeUser?.jwt ?: ""
                val refreshToken = storeUser?.refreshToken ?: ""

                SessionServiceImpl.INSTANCE.refreshToken(
                        authToken,
                        refreshToken,
                        object : SessionService.RefreshTokenListener {
                                // Failures are posted with the indicators and links error result
                                // types, so the reducer turns them into toasts. A non-IO
                                // throwable without a message falls back to a generic text.
                                override fun onFailure(t: Throwable) {
                                        if (t is IOException) {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetIndicatorsErrorResultIntent(
                                                                getApplication<Application>().resources.getString(R.string.conectionError)
                                                        )
                                                )
                                        } else {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetLinksErrorResult(
                                                                t.message ?: "Ocurrió un error, intente nuevamente"
                                                        )
                                                )
                                        }
                                }

                                override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                                        // Save new tokens
                                        val newRefreshToken = response.body()?.data?.refreshToken
                                                ?: ""
                                        val newToken = response.body()?.data?.accessToken ?: ""

                                        // runBlocking waits until both tokens are stored, so the
                                        // retry below reads the new access token. Missing response
                                        // fields are stored as empty strings.
                                        runBlocking { storeUserRepository.updateTokens(newToken, newRefreshToken) }

                                        // Runs between saving the tokens and the retry.
                                        cleanViewStateData()

                                        // The week's orders flow starts again.
                                        getOrderIndicators()
                                }

                                override fun onError(error: ErrorResponse) {
                                        cleanLinkList()
                                        // A 401 here means the refresh token itself was refused,
                                        // and the errorRefreshToken string is shown. Any other
                                        // code shows a fixed message. Both paths clear the links
                                        // adapter first.
                                        if (error.statusCode == 401) {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetLinksErrorResult(
                                                                getApplication<Application>().resources.getString(R.string.errorRefreshToken)
                                                        )
                                                )
                                        } else {
                                                resultIntent.value = Lce.Error(
                                                        RefactorSalesWeekResultIntent.GetLinksErrorResult(
                                                                "Ocurrió un error, intente nuevamente"
                                                        )
                                                )
                                        }
                                }
                        })
        }

        private fun cleanViewStateData() {
                /**
                 * Default values
                 * sizePagination: 10
                 * sortPagination: createdAt,desc
                 * searchPagination: ""
                 * fromPagination: Init of week
                 * toPagination: End of week
                 */

                currentViewState = currentViewState.copy(
                        pagePagination = 0,
                        sizePagination = 10,
                        sortPagination = "createdAt,desc",
                        searchPagination = "",
                        fromPagination = RefactorLinksUtils.getFirstDateByWeek(),
                        toPagination = RefactorLinksUtils.getLastDateByWeek(),
                        externalIdPagination = 0L,
                        namePagination = "",
                        totalPages = 0,
                        currentPage = 0,
                        statusPaymentOut = false,
                        statusPending = false,
                        statusOrderSent = false,
                        statusExpired = false,
                        statusCancel = false,
                )
        }

        /**
         * First remote step of the orders flow. Fetches the week's paid and pending totals for the
         * order type chosen by the static IS_SELECTED_INDIVIDUAL_ORDERS flag and formats them. It
         * then calls getOrders(false, ...) to load the first orders page with those totals. The
         * Loading posted here is the only one in this path, because getOrders posts none for a
         * first page.
         */
        private fun getOrderIndicators() {
                resultIntent.value = Lce.Loading()

                // The type is read when the request is built, so it applies to both the totals and
                // the orders page requested from this call's success.
                val orderType = if (RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS) {
                        "INDIVIDUAL"
                } else {
                        "MASSIVE"
                }

                val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
                val authToken = storeUser?.jwt ?: ""
                val storeId = storeUser?.storeId ?: 0L
                val storeBranchId = storeUser?.storeBranchId ?: 0L

                PaymentLinksServiceImpl.INSTANCE.getIndicators(
                        authToken,
                        storeId,
                        storeBranchId,
                        RefactorLinksUtils.getFirstDateByWeek(), RefactorLinksUtils.getLastDateByWeek(), orderType, object : PaymentLinksService.GetIndicatorsListener {
                        override fun onFailure(t: Throwable) {
                                if (t is IOException) {
                                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.GetIndicatorsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                                } else {
                                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.GetIndicatorsFailtureResultIntent(getApplication<Application>().resources.getString(R.string.getIndicatorsFailture)))
                                }
                        }

                        // When the day view is visible, the response is dropped: no orders are
                        // requested and nothing is posted.
                        override fun onSuccess(response: Response<Message<IndicatorsResponse>>) {
                                // If is in DayView don't save the result
                                if (RefactorMainReportFragment.IS_VISIBLE_DAY_VIEW) return

                                // Calculate indicators
                                val data = response.body()?.data
                                // A missing body or null data falls back to the fixed "$0.00" text
                                // for both totals. Otherwise both amounts go through coinFormat.
                                val indicatorsData = if (data != null) {
                                        // Get data
                                        val paidOrdersResponse = data.paidReference
                                        val pendingOrdersResponse = data.pendingPaymentReference

                                        // Format data
                                        val paidOrders = RefactorLinksUtils.coinFormat(paidOrdersResponse)
                                        val pendingOrders = RefactorLinksUtils.coinFormat(pendingOrdersResponse)

                                        // Save data to pass to next step
                                        IndicatorsData(paidOrders, pendingOrders)
                                } else {
                                        IndicatorsData("$0.00", "$0.00");
                                }

                                // Calculate visibility paid statics (paid and pending orders)
                                val isVisibleStaticIndicators = when (RefactorMainReportFragment.DEVICE_TYPE) {
                                        DeviceTypePaymentLinks.QT -> false
                                        DeviceTypePaymentLinks.SMARTPOS -> true
                                        DeviceTypePaymentLinks.MPOS -> true
                                        else -> false
                                }

                                // Get orders
                                getOrders(false, indicatorsData)
                        }

                        // A 401 hands over to refreshToken. Other errors post the server message,
                        // or an empty string when it is null.
                        override fun onError(error: ErrorResponse) {
                                if (error.statusCode == 401) {
                                        refreshToken()
                                } else {
                                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.GetIndicatorsErrorResultIntent(error.message
                                                ?: ""))
                                }
                        }
                })

        }

        /**
         * Loads one 30-row page of orders for the current type, filters and search. With
         * onlyOrders false (after the totals), it builds the full list, with the QT indicators row
         * first, and posts InitOrdersListResultIntent. With onlyOrders true (a scroll), it posts
         * only the new rows as AddNewOrdersResultIntent. Paging is read from
         * viewState.value.orderWeekPagination, whose currentPage is the next page to request.
         */
        private fun getOrders(onlyOrders: Boolean, indicatorsData: IndicatorsData?) {
                // check if we can request
                val currentPage = viewState.value?.orderWeekPagination?.currentPage ?: 0
                val totalPages = viewState.value?.orderWeekPagination?.totalPages ?: 0L
                if (onlyOrders) {
                        // Only scrolling is bounded. Example: currentPage 3 with totalPages 3
                        // stops here. A first load after a reset, with both values at 0, skips
                        // this check and is sent.
                        if (currentPage >= totalPages) return
                }

                // Set loading
                if (onlyOrders) resultIntent.value = Lce.Loading()

                val orderType = if (RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS) {
                        "INDIVIDUAL"
                } else {
                        "MASSIVE"
                }

                // Define params
                var orderStatus = ""
                var recurrence = ""
                var others = ""
                var search = ""

                // Filters and search come from the state of the selected type. With no filters
                // stored, an all-false OrdersFilters is used, and RefactorLinksUtils turns the
                // filters into the status, recurrence and other query values.
                if (RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS) {

                        search = viewState.value?.search ?: ""
                        val originalFilters = viewState.value?.individualFilters
                                ?: OrdersFilters(false, false, false, false, false, false, false, false, false, false, false)

                        orderStatus = RefactorLinksUtils.getOrderStatus(originalFilters)
                        recurrence = RefactorLinksUtils.getOrderRecurrent(originalFilters)
                        others = RefactorLinksUtils.getOrderOthers(originalFilters)
                } else {
                        search = viewState.value?.search ?: ""
                        val originalFilters = viewState.value?.massiveFilters
                                ?: OrdersFilters(false, false, false, false, false, false, false, false, false, false, false)

                        orderStatus = RefactorLinksUtils.getOrderStatus(originalFilters)
                        recurrence = RefactorLinksUtils.getOrderRecurrent(originalFilters)
                        others = RefactorLinksUtils.getOrderOthers(originalFilters)
                }

                // check if we need to put the value from the last search text
                val changedSearch = viewState.value?.changedSearch ?: false
                // A pending search change is consumed here instead of fetching. The posted
                // SaveSearchResultIntent keeps the search, zeroes the pagination, sets
                // changedSearch false and asks for ClearOrderListAndIndicators. Only a later call,
                // with changedSearch false, reaches the request below, so a new search restarts
                // from page 0.
                if (changedSearch) {
                        val newPagination = OrderPagination(0, 0L, 0L)

                        resultIntent.value = Lce.Content(
                                RefactorSalesWeekResultIntent.SaveSearchResultIntent(
                                        search = search,
                                        orderPagination = newPagination,
                                        changedSearch = false
                                )
                        )

                        // Leave this method -- The last state have refresh with the last
                        // search value
                        return
                }

                // The week range is recomputed on every call rather than taken from the state.
                val fromPagination = RefactorLinksUtils.getFirstDateByWeek()
                val toPagination = RefactorLinksUtils.getLastDateByWeek()


                val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
                val authToken = storeUser?.jwt ?: ""
                val storeId = storeUser?.storeId ?: 0L
                val storeBranchId = storeUser?.storeBranchId ?: 0L

                // The page size is fixed at 30 here, separate from the page size passed in for
                // links.
                PaymentLinksServiceImpl.INSTANCE.getOrdersByStoreBranchId(
                        authToken,
                        storeId,
                        storeBranchId,
                        orderType,  // Type of orders
                        currentPage,  // Page
                        30,  // Size pagination
                        fromPagination,
                        toPagination,
                        orderStatus,
                        recurrence,
                        others,
                        search,
                        object : PaymentLinksService.OrderByStoreBranchIdListener {
                                // When the day view is visible, the response is dropped without
                                // any post, whether it is a first page or a scroll.
                                override fun onSuccess(response: Response<Message<FenlebexOrdersResponse>>) {
                                        // If is in DayView don't save the result
                                        if (RefactorMainReportFragment.IS_VISIBLE_DAY_VIEW) return

                                        if (!onlyOrders) {
                                                // Taken from RefactorLinksUtils and stored in the
                                                // state by the Init result; the scroll path does not
                                                // change it.
                                                val isVisibleStaticIndicators = RefactorLinksUtils.isVisibleStaticIndicators()

                                                // order items list
                                                val items = ArrayList<OrderDataItem>()

                                                // QT devices show the indicators as the first item of the list
                                                if (RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.QT) {
                                                        // Only QT devices get the totals as a list row. When
                                                        // no totals are passed in, the row shows "$0.00" for
                                                        // both.
                                                        if (indicatorsData != null) {
                                                                val indicatorsItem = OrderDataItem.IndicatorsItem(
                                                                        indicatorsData.paidOrders,
                                                                        indicatorsData.pendingOrdes
                                                                )
                                                                items.add(indicatorsItem)
                                                        } else {
                                                                val indicatorsItem = OrderDataItem.IndicatorsItem("$0.00", "$0.00")
                                                                items.add(indicatorsItem)
                                                        }
                                                }

                                                // Individual and massive responses are converted by
                                                // different RefactorLinksUtils helpers. A null or
                                                // empty content adds no rows, which leaves only the
                                                // indicators row, if any.
                                                if (orderType == "INDIVIDUAL") {
                                                        val responseContent = response.body()?.data?.content
                                                        if (responseContent == null) {
                                                                // Nothing

                                                        } else {
                                                                if (responseContent.isEmpty()) {
                                                                        // Nothing
                                                                } else {
                                                                        // Save in list
                                                                        val ordersFromResponse = RefactorLinksUtils.getIndividualOrders(responseContent)
                                                                        items.addAll(ordersFromResponse)
                                                                }
                                                        }
                                                } else {
                                                        // MASSIVE ORDERS MODEL REQUEST
                                                        val responseContent = response.body()?.data?.content
                                                        if (responseContent == null) {
                                                                // Nothing
                                                        } else {
                                                                if (responseContent.isEmpty()) {
                                                                        // Nothing
                                                                } else {
                                                                        // Save in list
                                                                        val ordersFromResponse = RefactorLinksUtils.getMassiveOrders(responseContent)
                                                                        items.addAll(ordersFromResponse)
                                                                }
                                                        }
                                                }

                                                // Create paginator object
                                                val lastCurrentPage = (viewState.value?.orderWeekPagination?.currentPage ?: 0) + 1
                                                // The stored page is read again when the response
                                                // arrives, not reused from when the request was
                                                // built.
                                                val lastPages = response.body()?.data?.pages ?: 1L
                                                val lastElements = response.body()?.data?.totalElements ?: 1L
                                                val lastSize = response.body()?.data?.elements ?: 0L
                                                
                                                // currentPage becomes the next page to request.
                                                // Example: stored page 0 and a response with 30
                                                // elements and 3 pages give currentPage 1 and
                                                // totalPages 3; two more scrolls reach 3, and the
                                                // bound check then stops. If the response reports 0
                                                // elements the page stays where it was, so the next
                                                // scroll asks for the same page. A missing body
                                                // gives 1 page and 1 element.
                                                val newPagination = OrderPagination(
                                                        currentPage = if (lastSize == 0L) {
                                                                lastCurrentPage - 1
                                                        } else {
                                                                lastCurrentPage
                                                        },
                                                        totalElements = lastElements,
                                                        totalPages = lastPages
                                                )

                                                // Save orders in viewState
                                                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.InitOrdersListResultIntent(
                                                        isVisibleStaticIndicators = isVisibleStaticIndicators,
                                                        indicatorsData = indicatorsData,
                                                        items = items,
                                                        orderPagination = newPagination
                                                ))
                                        } else {
                                                // order items list
                                                val items = ArrayList<OrderDataItem>()

                                                if (orderType == "INDIVIDUAL") {
                                                        val responseContent = response.body()?.data?.content
                                                        if (responseContent == null) {
                                                                // Nothing

                                                        } else {
                                                                if (responseContent.isEmpty()) {
                                                                        // Nothing
                                                                } else {
                                                                        // Save in list
                                                                        val ordersFromResponse = RefactorLinksUtils.getIndividualOrders(responseContent)
                                                                        items.addAll(ordersFromResponse)
                                                                }
                                                        }
                                                } else {
                                                        // MASSIVE ORDERS MODEL REQUEST
                                                        val responseContent = response.body()?.data?.content
                                                        if (responseContent == null) {
                                                                // Nothing
                                                        } else {
                                                                if (responseContent.isEmpty()) {
                                                                        // Nothing
                                                                } else {
                                                                        // Save in list
                                                                        val ordersFromResponse = RefactorLinksUtils.getMassiveOrders(responseContent)
                                                                        items.addAll(ordersFromResponse)
                                                                }
                                                        }
                                                }

                                                // Create paginator object
                                                val lastCurrentPage = (viewState.value?.orderWeekPagination?.currentPage ?: 0) + 1
                                                val lastPages = response.body()?.data?.pages ?: 1L
                                                val lastElements = response.body()?.data?.totalElements ?: 1L
                                                val lastSize = response.body()?.data?.elements ?: 0L
                                                
                                                val newPagination = OrderPagination(
                                                        currentPage = if (lastSize == 0L) {
                                                                lastCurrentPage - 1
                                                        } else {
                                                                lastCurrentPage
                                                        },
                                                        totalElements = lastElements,
                                                        totalPages = lastPages
                                                )

                                                // A scroll page is posted on its own. The reducer
                                                // leaves ordersList as it was and passes only the
                                                // new rows in AddNewDayOrdersList.
                                                resultIntent.value = Lce.Content(
                                                        RefactorSalesWeekResultIntent.AddNewOrdersResultIntent(
                                                                newOrders = items,
                                                                orderPagination = newPagination
                                                        )
                                                )
                                        }
                                }

                                // IO failures get the connection message and other failures the
                                // getLinksFailture string. Both are error results, which the
                                // reducer turns into toasts.
                                override fun onFailure(t: Throwable) {
                                        if (t is IOException) {
                                                resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.GetIndicatorsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                                        } else {
                                                resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.GetLinksFailtureResult(getApplication<Application>().resources.getString(R.string.getLinksFailture)))
                                        }
                                }

                                // A 401 triggers refreshToken, whose retry goes through
                                // getIndicators(false) rather than back to this orders request.
                                // cleanLinkList acts on the links adapter, not on the orders list.
                                override fun onError(error: ErrorResponse) {
                                        cleanLinkList()
                                        if (error.statusCode == 401) {
                                                refreshToken()
                                        } else {
                                                resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.GetLinksErrorResult(error.message
                                                        ?: ""))
                                        }
                                }
                        })
        }

        /**
         * Opens the filters of the selected type, pre-filled with the filters stored in the state,
         * or all false when none are stored yet. The reducer stores the same object back and asks
         * for ShowIndividualFilters or ShowMassiveFilters.
         */
        private fun showFilters() {
                val isSelectedIndividualOrders = RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS
                if (isSelectedIndividualOrders) {
                        // Get current filters
                        val currentFilters = viewState.value?.individualFilters
                                ?: OrdersFilters(false, false, false, false, false, false, false, false, false, false)

                        // Save them as result
                        resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.ShowIndividualFiltersResultIntent(currentFilters))
                } else {
                        // Get current filters
                        val currentFilters = viewState.value?.massiveFilters
                                ?: OrdersFilters(false, false, false, false, false, false, false, false, false, false)

                        // Save them as result
                        resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.ShowMassiveFiltersResultIntent(currentFilters))
                }
        }

        /**
         * Resets the orders list to empty, the totals to "$0.00" and the pagination to zeros. The
         * reducer records these values and asks for ClearOrdersList with the empty list.
         */
        private fun clearOrderListAndIndicators() {
                // Create empty order list
                val currentItems = ArrayList<OrderDataItem>()

                // Use paginator object
                val newPagination = OrderPagination(0, 0L, 0L)

                // Define new values in resume indicators
                val indicatorsData = IndicatorsData("$0.00", "$0.00");

                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.ClearDayDataResultIntent(currentItems = currentItems, indicatorsData = indicatorsData, orderPagination = newPagination))
        }

        /**
         * Stores the chosen individual filters with zeroed pagination. The reducer then asks for
         * ClearOrderListAndIndicators, so the list is rebuilt from page 0 with the new filters.
         */
        private fun applyIndividualFilters(ordersFilters: OrdersFilters) {
                // Create paginator object
                val newPagination = OrderPagination(0, 0L, 0L)

                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.SaveIndividualFiltersResultIntent(ordersFilters = ordersFilters, orderPagination = newPagination))
        }

        /**
         * Works like applyIndividualFilters but stores the massive filters, which getOrders reads
         * only while the massive type is selected.
         */
        private fun applyMassiveFilters(ordersFilters: OrdersFilters) {
                // Create paginator object
                val newPagination = OrderPagination(0, 0L, 0L)

                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.SaveMassiveFiltersResultIntent(ordersFilters = ordersFilters, orderPagination = newPagination))
        }

        /**
         * A submitted search: stores the text with changedSearch true and asks for
         * ClearOrderListAndIndicators. The next getOrders call sees changedSearch, posts one more
         * SaveSearchResultIntent with it false and returns; only the call after that fetches.
         */
        private fun getOrdersWithSearch(search: String) {
                // Create paginator object
                val newPagination = OrderPagination(0, 0L, 0L)

                resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.SaveSearchResultIntent(search = search, orderPagination = newPagination, changedSearch = true))
        }

        /**
         * Looks up the recurrences of one order (page 0, up to 20 rows, no search) and shows the
         * reference of the first one. Unlike the other requests, a 401 here does not start a token
         * refresh; it only shows the errorRefreshToken message.
         */
        private fun getReference(orderId: Long) {
                resultIntent.value = Lce.Loading()

                val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
                val authToken = storeUser?.jwt ?: ""
                val storeId = storeUser?.storeId ?: 0L
                val storeBranchId = storeUser?.storeBranchId ?: 0L

                PaymentLinksServiceImpl.INSTANCE.getRecurrenceByOrderId(
                        authToken,
                        storeId,
                        storeBranchId,
                        orderId,
                        0, // page
                        20, // size
                        "", // search
                        object : PaymentLinksService.RecurrenceByOrderIdListener {
                                override fun onSuccess(response: Response<Message<FenlebexRecurrenceByOrderIdResponse>>) {
                                        val recurrences = response.body()?.data?.content
                                        if (recurrences != null) {
                                                if (recurrences.isNotEmpty()) {
                                                        if (recurrences.size > 0) {
                                                                // Get order
                                                                val reference = recurrences[0].reference
                                                                if (reference.isNullOrEmpty()) {
                                                                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.ShowToastResultIntent(
                                                                                getApplication<Application>().resources.getString(R.string.errorToGetReference)
                                                                        ))
                                                                } else {
                                                                        // Send to fragment
                                                                        resultIntent.value = Lce.Content(RefactorSalesWeekResultIntent.SuccessGetReferenceResultIntent(
                                                                                reference = reference
                                                                        ))
                                                                }
                                                        } else {
                                                                resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.ShowToastResultIntent(
                                                                        getApplication<Application>().resources.getString(R.string.errorToGetReference)
                                                                ))
                                                        }
                                                } else {
                                                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.ShowToastResultIntent(
                                                                getApplication<Application>().resources.getString(R.string.errorToGetReference)
                                                        ))
                                                }
                                        } else {
                                                resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.ShowToastResultIntent(
                                                        getApplication<Application>().resources.getString(R.string.errorToGetReference)
                                                ))
                                        }
                                }

                                // Any throwable, IO or not, gives the errorRecurrence toast.
                                override fun onFailure(t: Throwable) {
                                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.ShowToastResultIntent(
                                                getApplication<Application>().resources.getString(R.string.errorRecurrence)
                                        ))
                                }

                                override fun onError(error: ErrorResponse) {
                                        // Every error code ends in a toast result with loading
                                        // cleared. Codes other than 401 use the errorUnknown
                                        // string.
                                        if (error.statusCode == 401) {
                                                resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.ShowToastResultIntent(
                                                        getApplication<Application>().resources.getString(R.string.errorRefreshToken)
                                                ))
                                        } else {
                                                resultIntent.value = Lce.Error(RefactorSalesWeekResultIntent.ShowToastResultIntent(
                                                        getApplication<Application>().resources.getString(R.string.errorUnknown)
                                                ))
                                        }
                                }

                        })

        }
}
