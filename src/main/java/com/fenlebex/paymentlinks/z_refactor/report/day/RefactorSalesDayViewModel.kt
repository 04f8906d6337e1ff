/*
 * Runs a day sales report screen as a loop of intents and results. The view sends
 * RefactorSalesDayIntent values to onIntent, which routes each to a private handler. A handler
 * either posts a result at once or calls a payment-links service with the stored user's jwt, store
 * id and branch id. Every result is wrapped in Lce and set on resultIntent, and viewState maps it
 * through resultIntent(...) into a new copy of currentViewState, often carrying a follow-up intent
 * that the view sends back, so OnViewCreated leads to GetIndicators and on to the first orders
 * page. Orders are paged through orderDayPagination and links through currentPage and totalPages,
 * while static flags on RefactorMainReportFragment pick individual or massive orders, the device
 * type and whether day-view responses are still applied.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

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
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.Order
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import retrofit2.Response

/**
 * Hilt supplies the StoreUserRepository and the Application. Every request handler reads the
 * repository under runBlocking to get credentials, and the Application gives the string resources
 * used for toast messages.
 */
@HiltViewModel
class RefactorSalesDayViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application){

    /**
     * Single input of the state pipeline: each handler reports by assigning value here, and that
     * assignment is what triggers the viewState mapping. It is assigned with value rather than
     * postValue, so the assignments rely on running on the main thread.
     */
    private val resultIntent: MutableLiveData<Lce<RefactorSalesDayResultIntent>> = MutableLiveData()
    /**
     * Accumulated state that resultIntent(...) replaces with a copy on every result. getLinks and
     * updateStatus also write its var fields directly, outside the mapping, and getLinks reads
     * currentPage and totalPages from here rather than from viewState.
     */
    private var currentViewState = RefactorSalesDayViewState()
    /**
     * LiveData.map only runs its transform while viewState has an active observer. Handlers read
     * pagination, filters and search back from viewState.value, so those reads see only what the
     * mapping has already folded in.
     */
    val viewState: LiveData<RefactorSalesDayViewState> = resultIntent.map {
        resultIntent(it)
    }
    /**
     * Routes each view intent to one handler. Intents the view receives back in the state, such as
     * InitRecyclerViewByDay or NoIntent, have no branch here.
     */
    fun onIntent(newIntent: RefactorSalesDayIntent){
        when(newIntent){
            is RefactorSalesDayIntent.OnSearchChange->{
                // Typing in the search box only stores the text; the filters argument is passed
                // along but does not change which result is posted.
                onSearchTextChange(newIntent.text, newIntent.filters)
            }
            is RefactorSalesDayIntent.OnAfterSearchChange->{
                validSearch()
            }
            is RefactorSalesDayIntent.ShowLinkStateFragment->{
                // Selecting a link goes through the mapping, which hands it back as
                // SendLinkToLinkStateFragment.
                processData(newIntent.link)
            }
            is RefactorSalesDayIntent.UpdateLinksWithNewStatusLink->{
                updateLinksWithNewStatusLink(newIntent.link)
            }
            is RefactorSalesDayIntent.UpdateLinksWithNewStatusLinkCanceled->{
                updateWithCanceledStatus(newIntent.link)
            }
            is RefactorSalesDayIntent.GetLinks->{
                // Only the links flow uses these pagination arguments; the orders flow reads its
                // paging from orderDayPagination.
                getLinks(
                    newIntent.requestWithNewFilters,
                    newIntent.isScrolling,
                    newIntent.filters,
                    newIntent.sizePagination,
                    newIntent.sortPagination,
                    newIntent.searchPagination,
                    newIntent.externalIdPagination,
                    newIntent.namePagination
                )
            }
            is RefactorSalesDayIntent.UpdateLinks->{
                updateLinks(newIntent.links)
            }
            is RefactorSalesDayIntent.MergeLinks->{
                mergeLinks(newIntent.links)
            }
            is RefactorSalesDayIntent.OnViewCreated->{
                onViewCreated()
            }
            is RefactorSalesDayIntent.GetIndicators->{
                getOrderIndicators()
            }
            is RefactorSalesDayIntent.ShowFilters->{
                showFilters()
            }
            is RefactorSalesDayIntent.ClearOrderListAndIndicators->{
                clearOrderListAndIndicators()
            }
            is RefactorSalesDayIntent.GetMoreOrders->{
                // Asks for the next orders page to be appended. No indicators are passed, so the
                // result is AddNewOrdersResultIntent, not a full list rebuild.
                getOrders(true, null)
            }
            is RefactorSalesDayIntent.ApplyIndividualFilters->{
                applyIndividualFilters(newIntent.ordersFilters)
            }
            is RefactorSalesDayIntent.ApplyMassiveFilters->{
                applyMassiveFilters(newIntent.ordersFilters)
            }
            is RefactorSalesDayIntent.GetOrdersWithSearch->{
                getOrdersWithSearch(newIntent.search)
            }
            is RefactorSalesDayIntent.GetReferenceIntent->{
                getReference(newIntent.orderId)
            }
            else -> Unit
        }
    }


    /**
     * Fetches the recurrence orders of one order and turns the first one's reference into
     * SuccessGetReferenceResultIntent, which the mapping passes on as ShowReferenceDetailIntent.
     * Every other outcome becomes an Error carrying a toast message. Loading is posted first, so
     * each of these outcomes also clears the loader.
     */
    private fun getReference(orderId: Long) {
        resultIntent.value = Lce.Loading()
        // runBlocking holds the calling thread until the repository returns. A missing user falls
        // back to an empty jwt and zero ids, and the request is still sent.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        // Only the first page of up to 20 entries is requested, and only its first entry is ever
        // used.
        PaymentLinksServiceImpl.INSTANCE.getRecurrenceByOrderId(
            jwt,
            storeId,
            storeBranchId,
            orderId,
            page = 0,
            size = 20,
            "",
            object : PaymentLinksService.RecurrenceByOrderIdListener{
                override fun onFailure(t: Throwable) {
                    // Every transport failure gets the same recurrence error toast, whatever the
                    // throwable.
                    resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.ShowToastResultIntent(getApplication<Application>().resources.getString(R.string.errorRecurrence))) // Mostrar un Toast
                }

                override fun onSuccess(response: Response<Message<FenlebexRecurrenceByOrderIdResponse>>) {
                    // A null body, data or content falls through to the elvis branch below, which
                    // shows the reference error toast.
                    response.body()?.data?.content?.run {
                        val orders : List<Order> = this
                        if(orders.isNotEmpty()){
                            if(orders.size > 0 ){
                                // Only the first order is checked. For example, orders [A with
                                // reference null, B with reference "R1"] give the error toast even
                                // though B has a reference.
                                if(orders[0].reference?.isNotEmpty() == true){
                                    // The non-null assertion holds because the line above has just
                                    // checked that reference is non-empty.
                                    resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.SuccessGetReferenceResultIntent(orders[0].reference!!))
                                }
                                else{
                                    resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.ShowToastResultIntent(getApplication<Application>().resources.getString(R.string.errorToGetReference))) // Mostrar un Toast
                                }
                            }
                            else{
                                resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.ShowToastResultIntent(getApplication<Application>().resources.getString(R.string.errorToGetReference))) // Mostrar un Toast
                            }
                        }
                        else{
                            resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.ShowToastResultIntent(getApplication<Application>().resources.getString(R.string.errorToGetReference))) // Mostrar un Toast
                        }
                    }?: run {
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.ShowToastResultIntent(getApplication<Application>().resources.getString(R.string.errorToGetReference))) // Mostrar un Toast
                    }
                }

                override fun onError(error: ErrorResponse) {
                    // A 401 here only shows the refresh-token message; unlike the orders,
                    // indicators and links requests, it does not call refreshToken.
                    if(error.statusCode == 401){
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.ShowToastResultIntent(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.ShowToastResultIntent(getApplication<Application>().resources.getString(R.string.errorUnknown)))
                    }
                }
            }
        )
    }

    /**
     * Stores the submitted search with the paging reset to zero and changedSearch set to true. The
     * mapping turns this into ClearOrderListAndIndicators, so the view clears first; getOrders
     * later consumes the changedSearch flag before it sends the search.
     */
    private fun getOrdersWithSearch(search: String) {
        val pagination = OrderPagination(
            0, 0, 0
        )
        // Guardar el search
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.SaveSearchResultIntent(search, pagination, true))
    }

    /**
     * Saving massive filters resets the orders paging. The mapping stores them in massiveFilters
     * and asks for ClearOrderListAndIndicators, so the list is rebuilt under the new filters.
     */
    private fun applyMassiveFilters(ordersFilters: OrdersFilters) {
        val pagination = OrderPagination(
            0, 0, 0
        )
        // Guardar Filtros
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.SaveMassiveFiltersResultIntent(ordersFilters, pagination))
    }

    /**
     * Same as applyMassiveFilters, but the filters go to individualFilters; the two filter sets
     * are kept apart for the two order types.
     */
    private fun applyIndividualFilters(ordersFilters: OrdersFilters) {
        val pagination = OrderPagination(
            0, 0, 0
        )
        // Guardar Filtros
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.SaveIndividualFiltersResultIntent(ordersFilters, pagination))
    }

    /**
     * Builds an empty orders list, zero paging and zero indicator amounts. The mapping stores them
     * and sends ClearOrdersList with the empty list, so the view and the state agree on an empty
     * day.
     */
    private fun clearOrderListAndIndicators() {
        val items = arrayListOf<OrderDataItem>()
        val orderPagination = OrderPagination(
            0,
            0, 0
        )
        val indicatorsData = IndicatorsData(
            "$0.00",
            "$0.00"
        )
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.ClearDayDataResultIntent(items, indicatorsData, orderPagination))
    }

    /**
     * Picks the individual or massive filter set according to the static tab flag. When none has
     * been saved it falls back to an all-false OrdersFilters, and the mapping writes the shown set
     * back into the state so getOrders reads the same values.
     */
    private fun showFilters() {
        // if => selectedFilterList = individualOrders.filters else = massiveOrders.filters
        if(RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS){
            val individualsFilters = viewState.value?.individualFilters?: OrdersFilters(false, false, false, false, false, false, false, false, false, false)
            resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.ShowIndividualFiltersResultIntent(individualsFilters))
        }
        else{
            val massiveFilters = viewState.value?.massiveFilters?: OrdersFilters(false, false, false, false, false, false, false, false, false, false)
            resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.ShowMassiveFiltersResultIntent(massiveFilters))
        }
    }

    /**
     * Loads the day's paid and pending totals for the selected order type, then chains into
     * getOrders(false, ...) so the first orders page arrives together with the totals. No Content
     * is posted on success, so the Loading set here is cleared only by the orders result. If the
     * day view flag is false when the response arrives, nothing more is posted.
     */
    private fun getOrderIndicators(){
        resultIntent.value = Lce.Loading()
        var orderType = ""
        // The order type is taken from the static tab flag when the request starts; getOrders
        // reads the same flag again when it runs.
        orderType = if(RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS) "INDIVIDUAL" else "MASSIVE"
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        PaymentLinksServiceImpl.INSTANCE.getIndicators(
            jwt,
            storeId,
            storeBranchId,
            initialDate = RefactorLinksUtils.getCurrentDate(),
            finalDate = RefactorLinksUtils.getCurrentDate(),
            orderType,
            object : PaymentLinksService.GetIndicatorsListener{
                override fun onError(error: ErrorResponse) {
                    if(error.statusCode == 401){
                        // On a 401 the token is refreshed. A successful refresh starts this
                        // method again.
                        refreshToken()
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetIndicatorsErrorResultIntent(error.message ?: ""))
                    }

                }

                override fun onFailure(t: Throwable) {
                    // Connection problems become an Error toast. Any other throwable is posted as
                    // an Error carrying the indicators failure message, which the mapping shows
                    // as a toast.
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetIndicatorsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetIndicatorsFailtureResultIntent(getApplication<Application>().resources.getString(R.string.getIndicatorsFailture)))
                    }
                }

                override fun onSuccess(response: Response<Message<IndicatorsResponse>>) {
                    // Responses that arrive while the day view is not shown are dropped and post
                    // no result.
                    if(RefactorMainReportFragment.IS_VISIBLE_DAY_VIEW){
                        val data = response.body()?.data
                        // A body without data gives zero amounts instead of failing, so the orders
                        // request still goes out.
                        val indicatorsData = if(data != null){
                            val paidOrdersResponse = data.paidReference
                            val pendingOrdersResponse = data.pendingPaymentReference
                            val paidOrders = RefactorLinksUtils.coinFormat(paidOrdersResponse)
                            val pendingOrders = RefactorLinksUtils.coinFormat(pendingOrdersResponse)
                            IndicatorsData(
                                paidOrders = paidOrders,
                                pendingOrdes = pendingOrders
                            )
                        }
                        else{
                            IndicatorsData(
                                paidOrders = "$0.00",
                                pendingOrdes = "$0.00"
                            )
                        }
                        var isVisibleStaticIndicators = when(RefactorMainReportFragment.DEVICE_TYPE){
                            DeviceTypePaymentLinks.MPOS -> {true}
                            DeviceTypePaymentLinks.SMARTPOS -> {true}
                            DeviceTypePaymentLinks.QT -> {false}
                            else -> {false}
                        }
                        // Hands the formatted totals to getOrders in first-load mode. That mode
                        // builds the whole list, including an indicators row on QT devices.
                        getOrders(onlyOrders = false, indicatorsData)
                    }
                }
            }
        )
    }

    /**
     * Fetches one page of today's orders in one of two modes. With onlyOrders true it appends the
     * next page under its own loader and posts AddNewOrdersResultIntent. With onlyOrders false it
     * is the first load after getOrderIndicators and posts InitOrdersListResultIntent with the
     * totals. Paging, search and filters are all read from viewState.value.
     */
    private fun getOrders(onlyOrders: Boolean, indicatorsData: IndicatorsData?) {
        // Si `onlyOrders = true`:
        //      1. validar la paginacion
        val currentPage = viewState.value?.orderDayPagination?.currentPage ?: 0
        val totalPages = viewState.value?.orderDayPagination?.totalPages ?: 0L
        // Paging guard for append mode. With currentPage 3 and totalPages 3 it returns without a
        // request, and before any first load both values are 0, so appends do nothing. First-load
        // mode skips the guard.
        if(onlyOrders && currentPage >= totalPages )return

        // Search
        val search = viewState.value?.search ?: ""
        // Set to true by search saves. It makes this call store the search again instead of
        // sending a request.
        val changedSearch = viewState.value?.changedSearch ?: false

        //      2. Hacer Loader
        if(onlyOrders) resultIntent.value = Lce.Loading()
        // Si es `onlyOrders = false` no hacemos Loader

        var orderType = ""
        orderType = if(RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS) "INDIVIDUAL" else "MASSIVE"

        // Obtenemos los filtros segun la vista
        var statusFilters = ""
        var recurrentFilters = ""
        var otherFilters = ""

        // Elseif => selectedFilterList = individualOrders.filters else = massiveOrders.filters
        if(RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS){
            // Each filter set is turned into three query strings by RefactorLinksUtils; a missing
            // set counts as all flags false.
            val individualFilters = viewState.value?.individualFilters ?: OrdersFilters(false, false, false, false, false, false, false, false, false, false, false)
            statusFilters = RefactorLinksUtils.getOrderStatus(individualFilters)
            recurrentFilters = RefactorLinksUtils.getOrderRecurrent(individualFilters)
            otherFilters = RefactorLinksUtils.getOrderOthers(individualFilters)
        }
        else{
            val massiveFilters = viewState.value?.massiveFilters ?: OrdersFilters(false, false, false, false, false, false, false, false, false, false, false)
            statusFilters = RefactorLinksUtils.getOrderStatus(massiveFilters)
            recurrentFilters = RefactorLinksUtils.getOrderRecurrent(massiveFilters)
            otherFilters = RefactorLinksUtils.getOrderOthers(massiveFilters)
        }

        // Si `changedSearch = true`:
        if(changedSearch){
            // Guardar el search y la paginacion
            val pagination = OrderPagination(
                0, 0, 0
            )
            resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.SaveSearchResultIntent(search, pagination, false)) // FALSE
            return
        }

        // Credentials are read just as in the other requests; missing values become an empty jwt
        // and zero ids.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        // currentPage holds the index of the next page to ask for, because each response stores
        // the previous value plus one. The page size is fixed at 30, and the range is today only.
        PaymentLinksServiceImpl.INSTANCE.getOrdersByStoreBranchId(
            jwt = jwt,
            storeId = storeId,
            storeBranchId =  storeBranchId,
            orderType =  orderType,
            page =  currentPage,
            size = 30,
            initialDate = RefactorLinksUtils.getCurrentDate(),
            finalDate = RefactorLinksUtils.getCurrentDate(),
            status =  statusFilters,
            recurrent =  recurrentFilters,
            other = otherFilters,
            search = search,
            object : PaymentLinksService.OrderByStoreBranchIdListener{
                // Connection failures reuse the indicators error packet, so the mapping shows the
                // same connection toast as for the totals request.
                override fun onFailure(t: Throwable) {
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetIndicatorsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksFailtureResult(getApplication<Application>().resources.getString(R.string.getLinksFailture)))
                    }
                }

                override fun onSuccess(response: Response<Message<FenlebexOrdersResponse>>) {
                    // Late responses for a hidden day view are ignored, so they never overwrite
                    // another view's list.
                    if(!RefactorMainReportFragment.IS_VISIBLE_DAY_VIEW) return
                    if(onlyOrders == false){
                        // The static-indicators visibility is computed by RefactorLinksUtils and
                        // passed in the result for the view to use.
                        val isVisibleStaticIndicators = RefactorLinksUtils.isVisibleStaticIndicators()
                        val items = arrayListOf<OrderDataItem>()
                        val deviceType = RefactorMainReportFragment.DEVICE_TYPE
                        // Only QT devices get an indicators row at the head of the list; it shows
                        // zero amounts when no totals were passed.
                        if(deviceType == DeviceTypePaymentLinks.QT){
                            if(indicatorsData!=null){
                                val indicator = OrderDataItem.IndicatorsItem(
                                    indicatorsData.paidOrders,
                                    indicatorsData.pendingOrdes
                                )
                                items.add(indicator)
                            }
                            else{
                                val indicator = OrderDataItem.IndicatorsItem(
                                    "$0.00",
                                    "$0.00"
                                )
                                items.add(indicator)
                            }
                        }
                        // The stored order type decides how the response content is converted into
                        // list items. An empty or missing content adds nothing.
                        if(orderType == "INDIVIDUAL" ){
                            val ordersFromResponse = response.body()?.data?.content
                            if(ordersFromResponse != null && ordersFromResponse.isNotEmpty()){
                                val newOrders = RefactorLinksUtils.getIndividualOrders(ordersFromResponse)
                                items.addAll(newOrders)
                            }
                        }
                        else{
                            val ordersFromResponse = response.body()?.data?.content
                            if(ordersFromResponse != null && ordersFromResponse.isNotEmpty()){
                                val newOrders = RefactorLinksUtils.getMassiveOrders(ordersFromResponse)
                                items.addAll(newOrders)
                            }
                        }
                        // Paging arithmetic: the next page is the current one plus one, or
                        // unchanged when the response has zero elements. For example, with
                        // currentPage 0, 30 elements and 4 pages, newPage is 1 and totalPages is
                        // 4, so appends go on until currentPage reaches 4. When pages or
                        // totalElements are missing from the response, 1 is used for each.
                        var newPage = viewState.value?.orderDayPagination?.currentPage?: 0
                        val totalPagesFromResponse = response.body()?.data?.pages ?: 1L
                        val totalElementsFromResponse = response.body()?.data?.totalElements ?: 1L
                        val elements = response.body()?.data?.elements ?: 0L
                        newPage += 1
                        if(elements == 0L) newPage--
                        val orderPagination = OrderPagination(
                            newPage,
                            totalElementsFromResponse,
                            totalPagesFromResponse
                        )
                        // The mapping stores these items, the paging, the totals and the
                        // visibility flag, sends InitDayOrdersList and clears changedSearch.
                        resultIntent.value = Lce.Content(
                            RefactorSalesDayResultIntent.InitOrdersListResultIntent(
                                isVisibleStaticIndicators,
                                indicatorsData,
                                items,
                                orderPagination
                            )
                        )
                    }
                    else{
                        // Append mode builds only the new page's items, with no indicators row,
                        // and relies on the view to add them to the list it already shows.
                        val items = arrayListOf<OrderDataItem>()
                        if(orderType == "INDIVIDUAL" ){
                            val ordersFromResponse = response.body()?.data?.content
                            if(ordersFromResponse != null && ordersFromResponse.isNotEmpty()){
                                val newOrders = RefactorLinksUtils.getIndividualOrders(ordersFromResponse)
                                items.addAll(newOrders)
                            }
                        }
                        else{
                            val ordersFromResponse = response.body()?.data?.content
                            if(ordersFromResponse != null && ordersFromResponse.isNotEmpty()){
                                val newOrders = RefactorLinksUtils.getMassiveOrders(ordersFromResponse)
                                items.addAll(newOrders)
                            }
                        }
                        // Same paging arithmetic as first-load mode, based on the paging this call
                        // started from.
                        var newPage = viewState.value?.orderDayPagination?.currentPage?: 0
                        val totalPagesFromResponse = response.body()?.data?.pages ?: 1L
                        val totalElementsFromResponse = response.body()?.data?.totalElements ?: 1L
                        val elements = response.body()?.data?.elements ?: 0L
                        newPage += 1
                        if(elements == 0L) newPage--
                        val orderPagination = OrderPagination(
                            newPage,
                            totalElementsFromResponse,
                            totalPagesFromResponse
                        )
                        // The mapping sends AddNewDayOrdersList with only the new items and leaves
                        // the stored items unchanged.
                        resultIntent.value = Lce.Content(
                            RefactorSalesDayResultIntent.AddNewOrdersResultIntent(
                                items,
                                orderPagination
                            )
                        )
                    }
                }

                // Any error empties the links adapter, if one exists, before it is handled. A 401
                // goes through the token refresh; other errors become a toast.
                override fun onError(error: ErrorResponse) {
                    cleanLinkList()
                    if(error.statusCode == 401){
                        refreshToken()
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksErrorResult(error.message ?: ""))
                    }
                }
            }
        )


    }

    /**
     * An empty text saves the search with changedSearch true through SaveSearchResultIntent, which
     * clears and reloads at once. Non-empty text uses SaveSearchNoClickResultIntent, which stores
     * the text and the flag with NoIntent, so nothing reloads until a later load or
     * getOrdersWithSearch.
     */
    private fun onSearchTextChange(text: String, filters: RefactorFilterStatus?) {
        if(text.length <= 0){
            val pagination = OrderPagination(
                0, 0, 0
            )
            // Guardar el search
            resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.SaveSearchResultIntent("", pagination, true))
        }
        else{
            val pagination = OrderPagination(
                0, 0, 0
            )
            // Guardar el search
            resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.SaveSearchNoClickResultIntent(text, pagination, true))
        }
    }

    private fun validSearch() {

    }

    /**
     * Starts the screen's load chain: the mapping resets the orders paging and search, then asks
     * for GetIndicators.
     */
    private fun onViewCreated() {
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.OnViewCreatedResultIntent)
    }

    /**
     * Loads today's totals for individual orders only, using a full-day time range. The only shown
     * caller is a successful token refresh, which passes false: the mapping then stores the totals
     * and asks for GetLinks, continuing with the links list. With true, it only updates the two
     * amounts.
     */
    private fun getIndicators(onlyRefreshIndicators: Boolean){
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        PaymentLinksServiceImpl.INSTANCE.getIndicators(
            jwt,
            storeId,
            storeBranchId,
            initialDate = RefactorLinksUtils.getCurrentDate() + " 00:00:00",
            finalDate = RefactorLinksUtils.getCurrentDate() + " 23:59:59",
            "INDIVIDUAL",
            object : PaymentLinksService.GetIndicatorsListener{
                override fun onError(error: ErrorResponse) {
                    if(error.statusCode == 401){
                        refreshToken()
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetIndicatorsErrorResultIntent(error.message ?: ""))
                    }

                }

                override fun onFailure(t: Throwable) {
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetIndicatorsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetIndicatorsFailtureResultIntent(getApplication<Application>().resources.getString(R.string.getIndicatorsFailture)))
                    }
                }

                override fun onSuccess(response: Response<Message<IndicatorsResponse>>) {
                    // A null body gives empty strings instead of formatted amounts.
                    val paidReference = response.body()?.run { RefactorLinksUtils.coinFormat(this.data!!.paidReference) } ?: ""
                    val paymentReference = response.body()?.run { RefactorLinksUtils.coinFormat(this.data!!.pendingPaymentReference) } ?: ""
                    if(onlyRefreshIndicators){
                        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.OnlyRefreshIndicatorsSuccessResultIntent(paidReference, paymentReference))
                    }
                    else{
                        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.GetIndicatorsSuccessResultIntent(paidReference, paymentReference))
                    }
                }
            }
        )
    }

    private fun processData(link: Link) {
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.SelectedLink(link))
    }

    /**
     * Loads one page of today's links into the adapter-based list. Scrolling moves currentPage
     * forward unless that would reach totalPages, and any other request restarts at page 0. Status
     * filters come from the stored flags, and the other query values are sent only when they are
     * set.
     */
    private fun getLinks(
        requestWithNewFilters: Boolean,
        isScrolling: Boolean,
        filters: RefactorFilterStatus?,
        sizePagination: Int,
        sortPagination: String,
        searchPagination: String,
        externalIdPagination: Long,
        namePagination: String
    ) {
        // Configuracion de la pagination
        if(isScrolling){
            // Example: with currentPage 1 and totalPages 3, the next page is 2, so page 2 is
            // requested. From page 2 the next page would be 3, so the call returns without posting
            // Loading.
            val nextPage = currentViewState.currentPage + 1
            if(nextPage >= currentViewState.totalPages){
                return
            }
            else{
                currentViewState.currentPage += 1
            }
        }
        else{
            currentViewState.currentPage = 0
        }

        // Configuracion de los filtros
        if(requestWithNewFilters){
            // Only new filters rewrite the stored status flags; otherwise the flags from the last
            // filtered request are used again. The returned string is not used; getStatus rebuilds
            // the value from the flags.
            updateStatus(filters)
        }

        val status = getStatus()

        resultIntent.value = Lce.Loading()
        // Empty values are left out of the query map. The external id is added only when it is 1
        // or more, so 0 means no external id filter.
        val others = hashMapOf<String, String>().apply {
            if(searchPagination.isNotEmpty()) this["search"] = searchPagination
            if(status.isNotEmpty()) this["status"] = status
            if(externalIdPagination >= 1L) this["externalId"] = externalIdPagination.toString()
            if(namePagination.isNotEmpty()) this["name"] = namePagination
        }
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        PaymentLinksServiceImpl.INSTANCE.getLinks(
            jwt,
            storeId,
            storeBranchId,
            page = currentViewState.currentPage,
            size = sizePagination,
            sort = sortPagination,
            from = RefactorLinksUtils.getCurrentDate() + " 00:00:00",
            to = RefactorLinksUtils.getCurrentDate() + " 23:59:59",
            params = others,
            object : PaymentLinksService.GetLinksListener{
                // A failure empties the adapter before the toast, so the list does not keep
                // showing rows from a failed request.
                override fun onFailure(t: Throwable) {
                    cleanLinkList()
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksErrorResult(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksFailtureResult(getApplication<Application>().resources.getString(R.string.getLinksFailture)))
                    }
                }

                override fun onSuccess(response: Response<Message<GetLinksResponse>>) {
                    val links = response.body()?.run { this.data?.content }
                    // A missing page count becomes 0, which blocks every later scroll request.
                    val totalPages = response.body()?.run { this.data?.pages?:0 }?:0

                    if(!links.isNullOrEmpty()){
                        // Esto es el scrolling no limpies nada
                        if(isScrolling){
                            // Scrolling appends to the list already held in currentViewState in
                            // place, so the stored links and the merge payload are the same list.
                            // This assumes a non-scrolling success has stored links first.
                            val temporalList = currentViewState.links as ArrayList<Link>
                            temporalList.addAll(links)
                            resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.GetLinksSuccessMergeLinksResult(temporalList, totalPages))
                        }
                        else{
                            // A fresh load empties the current adapter; the mapping then creates a
                            // new adapter for the new links.
                            cleanLinkList()
                            resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.GetLinksSuccessResult(links, totalPages))
                        }

                    }
                    else{
                        // Zero results are reported as an Error carrying the empty-list message,
                        // so the mapping shows a toast and sets totalPages to 0.
                        cleanLinkList()
                        // 0 registros
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksErrorResult(getApplication<Application>().resources.getString(R.string.emptyLinkList)))
                    }
                }

                override fun onError(error: ErrorResponse) {
                    cleanLinkList()
                    if(error.statusCode == 401){
                        refreshToken()
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksErrorResult(error.message ?: ""))
                    }
                }
            }
        )
    }

    /**
     * Refreshes the session tokens with the stored jwt and refresh token. On success the new
     * tokens are stored and the day's orders flow restarts with getOrderIndicators.
     */
    private fun refreshToken() {
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt: String = storeUser?.jwt ?: ""
        val refreshToken: String = storeUser?.refreshToken ?: ""
        SessionServiceImpl.INSTANCE.refreshToken(
            jwt,
            refreshToken,
            object: SessionService.RefreshTokenListener{
                override fun onError(error: ErrorResponse) {
                    cleanLinkList()
                    // Every refresh error empties the links adapter. A 401 here means the refresh
                    // itself was refused and shows the refresh-token message.
                    if(error.statusCode == 401){
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksErrorResult(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksErrorResult("Ocurrió un error, intente nuevamente"))
                    }
                }

                override fun onFailure(t: Throwable) {
                    if(t is IOException){
                        // Connection failures reuse the indicators error packet, which the mapping
                        // shows as a toast.
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetIndicatorsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorSalesDayResultIntent.GetLinksErrorResult(t.message ?: ""))
                    }
                }

                override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                    // Missing values in the response become empty strings, and they are still
                    // stored.
                    val newRefreshToken = response.body()?.run {  this.data?.refreshToken?:""}?:""
                    val newToken = response.body()?.run {  this.data?.accessToken?:""}?:""

                    // runBlocking makes sure the new tokens are stored before getIndicators reads
                    // the store user again, so the next request carries the new jwt.
                    runBlocking { storeUserRepository.refreshToken(newRefreshToken, newToken) }
                    // Limpiamos
                    cleanViewStateData()
                    // Nuevo Requests
                    getOrderIndicators()
                }
            }
        )
    }

    private fun cleanViewStateData() {
        currentViewState = currentViewState.copy(
            links = null,
            pagePagination = 0,
            sizePagination = 10,
            sortPagination = "createdAt,desc",
            searchPagination = "",
            fromPagination = "${RefactorLinksUtils.getCurrentDate()} 00:00:00",
            toPagination = "${RefactorLinksUtils.getCurrentDate()} 23:59:59",
            externalIdPagination = 0,
            namePagination = "",
            currentPage = 0,
            totalPages = 0,
            statusPaymentOut = false,
            statusPending = false,
            statusOrderSent = false,
            statusExpired = false,
            statusCancel = false
        )
    }

    /**
     * Copies each flag from RefactorFilterStatus into the matching status field of
     * currentViewState and builds a string of space-separated names; cancel maps to DISABLED. Null
     * filters leave every flag and pagePagination unchanged. Otherwise pagePagination is reset to
     * 0.
     */
    private fun updateStatus(filters: RefactorFilterStatus?):String{
        var newStatus = ""
        filters?.run {
            this.paymentOut.let {
                if(it){
                    newStatus += "PAYMENT_OUT "
                    currentViewState.statusPaymentOut = true
                }
                else{
                    currentViewState.statusPaymentOut = false
                }
            }
            this.pending.let {
                if(it){
                    newStatus += "PENDING "
                    currentViewState.statusPending = true
                }
                else{
                    currentViewState.statusPending = false
                }
            }
            this.orderSent.let {
                if(it){
                    newStatus += "ORDER_SENT "
                    currentViewState.statusOrderSent = true
                }
                else{
                    currentViewState.statusOrderSent = false
                }
            }
            this.expired.let {
                if(it){
                    newStatus += "EXPIRED "
                    currentViewState.statusExpired = true
                }
                else{
                    currentViewState.statusExpired = false
                }
            }
            this.cancel.let {
                if(it){
                    newStatus += "DISABLED "
                    currentViewState.statusCancel = true
                }
                else{
                    currentViewState.statusCancel = false
                }
            }
            currentViewState.pagePagination = 0
        }
        return newStatus
    }
    /**
     * Requires the adapter that a GetLinksSuccessResult created. The list is cast to ArrayList for
     * setDataSet.
     */
    private fun updateLinks(links: List<Link>) {
        currentViewState.adapter!!.dataSet = links as ArrayList<Link>

    }

    /**
     * Removes the link from the stored list in place using equals, pushes the list to the adapter,
     * and posts RefreshIndicators. The mapping has no own case for that packet and resolves it to
     * the fallback.
     */
    private fun updateLinksWithNewStatusLink(link: Link) {
        (currentViewState.links as ArrayList<Link>).remove(link)
        currentViewState.adapter!!.setLinkWithNewStatus(currentViewState.links!!)
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.RefreshIndicators)
    }

    /**
     * Replaces the first stored link with the same orderNumber. If none matches, the list is
     * unchanged but the adapter is still refreshed.
     */
    private fun updateWithCanceledStatus(link: Link) {
        for (i in 0 until currentViewState.links!!.size){
            if(currentViewState.links!![i].orderNumber == link.orderNumber){
                (currentViewState.links as ArrayList<Link>)[i] = link
                break
            }
        }
        currentViewState.adapter!!.setLinkWithNewStatus(currentViewState.links!!)
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntent.RefreshIndicators)
    }

    /**
     * Reached when the view sends back the MergeLinks intent that the mapping emits after a
     * successful scroll.
     */
    private fun mergeLinks(links: List<Link>) {
        currentViewState.adapter!!.mergeLinks(links)
    }

    /**
     * Does nothing before the first links success, because no adapter exists until then.
     */
    private fun cleanLinkList(){
        val links = arrayListOf<Link>()
        if(currentViewState.adapter != null){
            currentViewState.adapter!!.dataSet = links
        }

    }

    /**
     * Builds the comma-separated status query from the stored flags. Example: pending and expired
     * set gives "PENDING EXPIRED ", then "PENDING,EXPIRED,", and dropping the last character gives
     * "PENDING,EXPIRED". With no flags it returns an empty string and getLinks leaves the status
     * key out.
     */
    private fun getStatus(): String {
        var status = ""
        if(currentViewState.statusPaymentOut){
            status += "PAYMENT_OUT "
        }
        if(currentViewState.statusPending){
            status += "PENDING "
        }
        if(currentViewState.statusOrderSent){
            status += "ORDER_SENT "
        }
        if(currentViewState.statusExpired){
            status += "EXPIRED "
        }
        if(currentViewState.statusCancel){
            status += "DISABLED "
        }
        if(status.isNotEmpty()){
            status = status.replace(" ", ",")
            status = status.removeRange(status.length - 1, status.length)
        }
        return status
    }

    /**
     * Folds one result into a copy of currentViewState and returns it. Every handled branch sets
     * intent and effect again, so a follow-up intent or toast stays only in the state that carries
     * it. Error packets with no case leave currentViewState as it was, and that same state is
     * returned again.
     */
    private fun resultIntent(resultIntent: Lce<RefactorSalesDayResultIntent>): RefactorSalesDayViewState {
        when(resultIntent){
            // estado cargando
            is Lce.Loading -> {
                // Loading only switches the loader on and clears any pending intent and effect;
                // the data is kept.
                currentViewState = currentViewState.copy(dataBinding = currentViewState.dataBinding.copy(isLoading = true), intent = RefactorSalesDayIntent.NoIntent, effect = RefactorSalesDayEffect.DoNothingEffect)
            }
            // resultado valido
            is Lce.Content -> {
                when(val msg = resultIntent.packet){
                    is RefactorSalesDayResultIntent.SelectedLink -> {
                        currentViewState = currentViewState.copy(dataBinding = currentViewState.dataBinding.copy(isLoading = false), intent = RefactorSalesDayIntent.SendLinkToLinkStateFragment(msg.link), effect = RefactorSalesDayEffect.DoNothingEffect)
                    }

                    is RefactorSalesDayResultIntent.GetIndicatorsSuccessResultIntent -> {
                        // Stores the formatted totals and asks the view for GetLinks with the
                        // stored link pagination values, as a fresh non-scrolling load.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    paymentOut = msg.paidLinks,
                                    pending = msg.pendingLinks
                                ),
                                intent = RefactorSalesDayIntent.GetLinks(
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
                                effect = RefactorSalesDayEffect.DoNothingEffect
                            )
                    }

                    // success result intent
                    is RefactorSalesDayResultIntent.GetLinksSuccessResult -> {
                        // A new adapter bound to this view model is created on every fresh links
                        // load, and InitRecyclerViewByDay tells the view to attach it.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            links = msg.links,
                            totalPages = msg.totalPages,
                            adapter = RefactorLinksAdapter(this@RefactorSalesDayViewModel),
                            intent = RefactorSalesDayIntent.InitRecyclerViewByDay,
                            effect = RefactorSalesDayEffect.DoNothingEffect
                        )
                    }

                    is RefactorSalesDayResultIntent.GetLinksSuccessMergeLinksResult -> {
                        // msg.links is the merged list built in getLinks, so it is non-null here;
                        // it replaces the stored links and is sent back for merging.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            links = msg.links,
                            totalPages = msg.totalPagess,
                            intent = RefactorSalesDayIntent.MergeLinks(msg.links!!),
                            effect = RefactorSalesDayEffect.DoNothingEffect
                        )
                    }

                    is RefactorSalesDayResultIntent.OnlyRefreshIndicatorsSuccessResultIntent -> {
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    paymentOut = msg.paidLinks,
                                    pending = msg.pendingLinks
                                ), intent = RefactorSalesDayIntent.NoIntent,
                                effect = RefactorSalesDayEffect.DoNothingEffect
                            )
                    }

                    is RefactorSalesDayResultIntent.OnViewCreatedResultIntent ->{
                        // Resets the orders paging and search before the first GetIndicators, so
                        // an earlier session's search does not carry over.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.GetIndicators,
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                orderDayPagination = OrderPagination(0, 0, 0),
                                    search = ""
                            )
                    }
                    is RefactorSalesDayResultIntent.InitOrdersListResultIntent -> {
                        // First page of orders: stores the items, paging, totals and visibility,
                        // and clears changedSearch so the next getOrders sends its request.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                ),
                                intent = RefactorSalesDayIntent.InitDayOrdersList(msg.items),
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                items = msg.items,
                                orderDayPagination = msg.orderPagination,
                                isVisibleStaticIndicators = msg.isVisibleStaticIndicators,
                                staticIndicatorsData = msg.indicatorsData,
                                changedSearch = false
                            )
                    }

                    is RefactorSalesDayResultIntent.AddNewOrdersResultIntent -> {
                        // Only the paging and the flag change here; the appended items travel in
                        // the intent.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.AddNewDayOrdersList(msg.newOrders),
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                orderDayPagination = msg.orderPagination,
                                changedSearch = false
                            )
                    }

                    is RefactorSalesDayResultIntent.ShowIndividualFiltersResultIntent->{
                        // Storing the shown filters means an unchanged dialog still leaves
                        // getOrders with the same values.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.ShowIndividualFilters(msg.filters),
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                individualFilters = msg.filters
                            )
                    }

                    is RefactorSalesDayResultIntent.SaveIndividualFiltersResultIntent->{
                        // New individual filters store their reset paging and ask the view to
                        // clear the list and totals.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.ClearOrderListAndIndicators,
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                individualFilters = msg.ordersFilters,
                                orderDayPagination = msg.orderPagination
                            )
                    }

                    is RefactorSalesDayResultIntent.SaveMassiveFiltersResultIntent->{
                        // Same as the individual case, for the massive filter set.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.ClearOrderListAndIndicators,
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                massiveFilters = msg.ordersFilters,
                                orderDayPagination = msg.orderPagination
                            )
                    }

                    is RefactorSalesDayResultIntent.SaveSearchResultIntent->{
                        // Both search saves, from getOrdersWithSearch and from getOrders, end
                        // here. The changedSearch value they carry decides whether the next
                        // getOrders call sends a request.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.ClearOrderListAndIndicators,
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                search = msg.search,
                                orderDayPagination = msg.orderPagination,
                                changedSearch = msg.changedSearch
                            )
                    }

                    is RefactorSalesDayResultIntent.SaveSearchNoClickResultIntent->{
                        // Stores the typed text without asking for a reload.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false, // Probar si el loader aqui interrumpe
                                ), intent = RefactorSalesDayIntent.NoIntent,
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                search = msg.search,
                                orderDayPagination = msg.orderPagination,
                                changedSearch = msg.changedSearch
                            )
                    }

                    is RefactorSalesDayResultIntent.ShowMassiveFiltersResultIntent->{
                        // Mirrors the individual case for massive filters.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.ShowMassiveFilters(msg.filters),
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                massiveFilters = msg.filters
                            )
                    }

                    is RefactorSalesDayResultIntent.ClearDayDataResultIntent->{
                        // Clears stored items, totals and paging together, so later appends start
                        // again from page 0.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.ClearOrdersList(msg.currentItems),
                                effect = RefactorSalesDayEffect.DoNothingEffect,
                                staticIndicatorsData = msg.indicatorsData,
                                orderDayPagination = msg.orderPagination,
                                items = msg.currentItems
                            )
                    }

                    is RefactorSalesDayResultIntent.SuccessGetReferenceResultIntent->{
                        // Passes the reference on for the view to show its detail.
                        currentViewState =
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                                ), intent = RefactorSalesDayIntent.ShowReferenceDetailIntent(msg.reference),
                                effect = RefactorSalesDayEffect.DoNothingEffect
                            )
                    }
                    else -> {
                        // Fallback for Content packets without a case: the loader is switched off
                        // and no intent or effect is sent.
                        currentViewState =
                            currentViewState.copy(dataBinding = currentViewState.dataBinding.copy(isLoading = false), intent = RefactorSalesDayIntent.NoIntent, effect = RefactorSalesDayEffect.DoNothingEffect)
                    }
                }
            }
            // error result intent
            is Lce.Error -> {
                when(val error = resultIntent.packet){

                    is RefactorSalesDayResultIntent.GetIndicatorsErrorResultIntent->{
                        // Used for totals errors and for every connection failure across the
                        // requests.
                        currentViewState =
                            currentViewState.copy(dataBinding = currentViewState.dataBinding.copy(isLoading = false), intent = RefactorSalesDayIntent.NoIntent, effect = RefactorSalesDayEffect.ShowToast(error.message))
                    }
                    is RefactorSalesDayResultIntent.GetIndicatorsFailtureResultIntent->{
                        currentViewState =
                            currentViewState.copy(dataBinding = currentViewState.dataBinding.copy(isLoading = false), intent = RefactorSalesDayIntent.NoIntent, effect = RefactorSalesDayEffect.ShowToast(error.message))
                    }
                    is RefactorSalesDayResultIntent.GetLinksErrorResult->{
                        // Links errors also set totalPages to 0, so getLinks refuses scroll
                        // requests until a fresh load succeeds.
                        currentViewState =
                            currentViewState.copy(dataBinding = currentViewState.dataBinding.copy(isLoading = false), intent = RefactorSalesDayIntent.NoIntent, effect = RefactorSalesDayEffect.ShowToast(error.message), totalPages = 0)
                    }
                    is RefactorSalesDayResultIntent.GetLinksFailtureResult->{
                        currentViewState =
                            currentViewState.copy(dataBinding = currentViewState.dataBinding.copy(isLoading = false), intent = RefactorSalesDayIntent.NoIntent, effect = RefactorSalesDayEffect.ShowToast(error.message), totalPages = 0)
                    }
                    is RefactorSalesDayResultIntent.ShowToastResultIntent->{
                        // Used by getReference for all of its error toasts.
                        currentViewState =
                            currentViewState.copy(dataBinding = currentViewState.dataBinding.copy(isLoading = false), intent = RefactorSalesDayIntent.NoIntent, effect = RefactorSalesDayEffect.ShowToast(error.message))
                    }
                    else -> {
                        // Nothing
                    }
                }
            }
        }
        // The returned object is the same instance now held in currentViewState. Direct field
        // writes made before the next copy are therefore also seen through viewState.value.
        return currentViewState
    }



}
