/*
 * Drives a weekly sales report screen as a one-way loop: the view sends intents to onIntent, the
 * handlers read the store user and call the services, and they post Lce results into resultIntent.
 * The mapped viewState runs each result through the reducer. The reducer copies currentViewState
 * with the loader flag, indicator totals, link list, page count, a one-off effect such as a toast,
 * and an intent that names the next step for the observer. A full load fetches indicators first
 * and links second, because a successful indicator result hands back a GetLinks intent. Any 401
 * from the services triggers a token refresh that saves the new tokens and restarts that sequence.
 * Paging, status filters and the link adapter all live in the shared currentViewState, so the
 * helpers read and mutate it directly between reducer passes.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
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

@HiltViewModel
class RefactorSalesWeekViewModelV1 @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The single state object: every reducer branch replaces it through copy, and the helpers also
     * mutate it in place (currentPage, the status flags, the stored link list).
     */
    private var currentViewState: RefactorSalesWeekViewStateV1 = RefactorSalesWeekViewStateV1()
    /**
     * Raw results from the work methods; wrapping a result as Content, Loading or Error decides
     * which reducer branch handles it.
     */
    private val resultIntent: MutableLiveData<Lce<RefactorSalesWeekResultIntentV1>> = MutableLiveData()

    /**
     * Exposes the reducer's output: each Lce set on resultIntent is turned into a complete view
     * state by resultIntent(it).
     */
    val viewState: LiveData<RefactorSalesWeekViewStateV1> = resultIntent.map { resultIntent(it) }

    /**
     * Routes each intent to its handler. NoIntent and any intent not listed are ignored here,
     * including InitRecyclerViewByWeek and SendLinkToLinkStateFragment, which the reducer hands
     * out for the observer.
     */
    fun onIntent(newIntent: RefactorSalesWeekIntentV1){
        when(newIntent){
            is RefactorSalesWeekIntentV1.OnViewCreated -> onViewCreated()
            is RefactorSalesWeekIntentV1.OnSearchChange -> onSearchTextChange(newIntent.text, newIntent.filters)
            is RefactorSalesWeekIntentV1.ShowLinkStateFragment -> processData(newIntent.link)
            is RefactorSalesWeekIntentV1.UpdateLinksWithNewStatusLink -> updateLinksWithNewStatusLink(newIntent.link)
            is RefactorSalesWeekIntentV1.UpdateLinksWithNewStatusLinkCanceled -> updateWithCanceledStatus(newIntent.link)
            is RefactorSalesWeekIntentV1.GetIndicators -> getIndicators(newIntent.onlyRefreshIndicators)
            is RefactorSalesWeekIntentV1.GetLinks -> getLinks(
                requestWithNewFilters = newIntent.requestWithNewFilters,
                isScrolling = newIntent.isScrolling,
                filters = newIntent.filters,
                sizePagination = newIntent.sizePagination,
                sortPagination = newIntent.sortPagination,
                searchPagination = newIntent.searchPagination,
                externalIdPagination = newIntent.externalIdPagination,
                namePagination = newIntent.namePagination
            )
            is RefactorSalesWeekIntentV1.UpdateLinks -> updateLinks(newIntent.links)
            is RefactorSalesWeekIntentV1.MergeLinks -> mergeLinks(newIntent.links)
            is RefactorSalesWeekIntentV1.NoIntent -> {}
            else -> {}
        }
    }

    /**
     * Reducer: folds one result into currentViewState and returns it. Every branch sets showLoader
     * and the effect, so a toast travels only in the state that directly follows the error. The
     * two else branches keep whatever intent the state last held.
     */
    private fun resultIntent(resultIntent: Lce<RefactorSalesWeekResultIntentV1>): RefactorSalesWeekViewStateV1{
        when(resultIntent){
            is Lce.Content -> {
                when(val packet = resultIntent.packet){
                    is RefactorSalesWeekResultIntentV1.OnViewCreatedResultIntent -> {
                        // The first render only hides the loader; nothing is requested from this
                        // branch.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesWeekIntentV1.NoIntent,
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.GetIndicatorsSuccessResultIntent -> {
                        // Stores the formatted totals and hands out a GetLinks intent built from
                        // the stored pagination, so links load only after indicators succeed. The
                        // page size, sort, search, external id and name all come from
                        // currentViewState as it stands.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                linksPaidValue = packet.paidLinks,
                                linksGarters = packet.pendingLinks
                            ),
                            nextIntent = RefactorSalesWeekIntentV1.GetLinks(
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
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.OnlyRefreshIndicatorsSuccessResultIntent -> {
                        // Applies the same totals update as above but sets NoIntent, so the link
                        // list is left as it is. This is where a RefreshIndicators result ends up
                        // after a link changes status.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                linksPaidValue = packet.paidLinks,
                                linksGarters = packet.pendingLinks
                            ),
                            nextIntent = RefactorSalesWeekIntentV1.NoIntent,
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.GetLinksSuccessResult -> {
                        // A fresh page-zero load builds a new adapter bound to this view model. It
                        // asks for the recycler view to be set up with the new list and page
                        // count.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            nextIntent = RefactorSalesWeekIntentV1.InitRecyclerViewByWeek,
                            adapter = RefactorLinksWeekAdapterV1(this),
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect,
                            linksByWeek = packet.linksByWeek,
                            totalPages = packet.totalPages
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.GetLinksSuccessMergeLinksResult -> {
                        // A scroll result keeps the existing adapter and passes the grown list
                        // back as a MergeLinks intent; packet.linksByWeek must be non-null here.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesWeekIntentV1.MergeLinks(links = packet.linksByWeek!!),
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect,
                            linksByWeek = packet.linksByWeek,
                            totalPages = packet.totalPagess
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.RefreshIndicators -> {
                        // After a status change, asks only for new totals through
                        // GetIndicators(onlyRefreshIndicators = true).
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesWeekIntentV1.GetIndicators(onlyRefreshIndicators = true),
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.SelectedLink -> {
                        // Turns the chosen link into an intent that carries it on to the link
                        // state screen.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesWeekIntentV1.SendLinkToLinkStateFragment(link = packet.link),
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect
                        )
                    }
                    else -> {
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect
                        )
                    }
                }
            }
            is Lce.Loading -> {
                // Loading shows the loader and clears the intent, so this state carries no
                // follow-up step.
                currentViewState = currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = true),
                    nextIntent = RefactorSalesWeekIntentV1.NoIntent,
                    salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect
                )
            }
            is Lce.Error -> {
                when(val packet = resultIntent.packet){
                    is RefactorSalesWeekResultIntentV1.GetIndicatorsErrorResultIntent -> {
                        // Indicator errors only show a toast; links are not requested, so the list
                        // keeps its earlier contents.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesWeekIntentV1.NoIntent,
                            salesWeekEffect = RefactorSalesWeekEffectV1.ShowToast(
                                message = packet.message
                            )
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.GetIndicatorsFailtureResultIntent -> {
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesWeekIntentV1.NoIntent,
                            salesWeekEffect = RefactorSalesWeekEffectV1.ShowToast(
                                message = packet.message
                            )
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.GetLinksErrorResult -> {
                        // Setting totalPages to 0 blocks later scroll requests: the next page, 1,
                        // fails the page >= totalPages check in getLinks, so the method returns at
                        // once.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesWeekIntentV1.NoIntent,
                            salesWeekEffect = RefactorSalesWeekEffectV1.ShowToast(
                                message = packet.message
                            ),
                            totalPages = 0
                        )
                    }
                    is RefactorSalesWeekResultIntentV1.GetLinksFailtureResult -> {
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesWeekIntentV1.NoIntent,
                            salesWeekEffect = RefactorSalesWeekEffectV1.ShowToast(
                                message = packet.message
                            ),
                            totalPages = 0
                        )
                    }
                    else -> {
                        // Unrecognised errors show no toast and keep the previous intent.
                        currentViewState = currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            salesWeekEffect = RefactorSalesWeekEffectV1.DoNothingEffect
                        )
                    }
                }
            }
        }
        return currentViewState
    }

    /**
     * Posts a Content result so that the reducer hides the loader in the first state.
     */
    private fun onViewCreated() {
        resultIntent.value = Lce.Content(RefactorSalesWeekResultIntentV1.OnViewCreatedResultIntent)
    }

    /**
     * Loads the paid and pending totals for the week range held in RefactorLinksUtils. The store
     * user is read inside runBlocking, so the calling thread waits for the repository. A missing
     * user sends an empty jwt and ids of 0.
     */
    private fun getIndicators(onlyRefreshIndicators: Boolean) {
        val storeUserResult = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUserResult?.jwt ?: ""
        val storeId = storeUserResult?.storeId ?: 0
        val storeBranchId = storeUserResult?.storeBranchId ?: 0

        // Loading is posted before the request, so the loader shows while the request is in
        // flight.
        resultIntent.value = Lce.Loading()

        PaymentLinksServiceImpl.INSTANCE.getIndicatorsV1(
            jwt = jwt,
            storeId = storeId,
            branchId = storeBranchId,
            from = RefactorLinksUtils.getFirstDateByWeekV1(),
            to = RefactorLinksUtils.getLastDateByWeekV1(),
            object : PaymentLinksService.GetIndicatorsListenerV1{
                override fun onError(error: ErrorResponse) {
                    when(error.statusCode){
                        // An expired session is retried through refreshToken. On success it
                        // restarts with getIndicators(false), whatever onlyRefreshIndicators was
                        // for this call.
                        401 -> refreshToken()
                        else -> {
                            resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetIndicatorsErrorResultIntent(error.message ?: ""))
                        }
                    }
                }

                override fun onFailure(t: Throwable) {
                    // An IOException marks a network problem and gets the connection error text.
                    // Any other throwable gets the generic indicators failure text.
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetIndicatorsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }else{
                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetIndicatorsFailtureResultIntent(getApplication<Application>().resources.getString(R.string.getIndicatorsFailture)))
                    }
                }

                override fun onSuccess(response: Response<Message<IndicatorsResponseV1>>) {
                    // A null body gives empty strings. A body without data fails on the !!, so the
                    // service must always send data along with a body.
                    val paidLinks = response.body()?.let {
                        RefactorLinksUtils.coinFormat(it.data!!.paidLinks)
                    } ?: ""
                    val pendingLinks = response.body()?.let {
                        RefactorLinksUtils.coinFormat(it.data!!.pendingLinks)
                    } ?: ""

                    // The flag picks the result type, and with it whether the reducer goes on to
                    // hand out GetLinks.
                    if(onlyRefreshIndicators){
                        resultIntent.value = Lce.Content(
                            RefactorSalesWeekResultIntentV1.OnlyRefreshIndicatorsSuccessResultIntent(
                                paidLinks = paidLinks,
                                pendingLinks = pendingLinks
                            )
                        )
                    }else{
                        resultIntent.value = Lce.Content(
                            RefactorSalesWeekResultIntentV1.GetIndicatorsSuccessResultIntent(
                                paidLinks = paidLinks,
                                pendingLinks = pendingLinks
                            )
                        )
                    }

                }
            }
        )
    }

    /**
     * Fetches one page of this week's links and either replaces the list (page 0) or extends it
     * (scrolling). New status filters are stored only when requestWithNewFilters is true.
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

        var page = 0

        //Works out the page to request and keeps the view state's current page in step with it
        if(isScrolling) {
            // Example: with currentPage 2 and totalPages 4, page 3 is requested and currentPage
            // becomes 3. At currentPage 3 the next page, 4, is not below 4, so the method returns
            // with no request and no loader. currentPage is advanced before the request is sent.
            page = currentViewState.currentPage + 1
            if(page >= currentViewState.totalPages){
                return
            }else{
                currentViewState.currentPage += 1
            }
        } else {
            // A request that is not a scroll always restarts at page 0.
            page = 0
            currentViewState.currentPage = 0
        }

        // Only a request for new filters writes the five status flags. Otherwise the stored flags
        // are reused, and the filters argument has no effect.
        if (requestWithNewFilters) {
            updateStatus(filters)
        }

        //getStatus returns the selected statuses as a comma separated String
        val jwtStatus = getStatus()
        // Posted after the early return above, so a blocked scroll never shows the loader.
        resultIntent.value = Lce.Loading()

        // Optional query keys are added only when they are set. Example: search "", status
        // "PENDING" and externalId 0 send only status=PENDING.
        var hashMap = HashMap<String, String>()

        if(searchPagination.isNotEmpty()){
            hashMap["search"]=searchPagination
        }
        if(jwtStatus.isNotEmpty()){
            hashMap["status"]=jwtStatus
        }
        if(externalIdPagination >= 1){
            hashMap["externalId"]=externalIdPagination.toString()
        }
        if(namePagination.isNotEmpty()){
            hashMap["name"]=namePagination
        }

        // Same store user lookup as in getIndicators; a missing user gives an empty jwt and ids of
        // 0.
        val storeUserResult = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUserResult?.jwt ?: ""
        val storeId = storeUserResult?.storeId ?: 0
        val storeBranchId = storeUserResult?.storeBranchId ?: 0

        PaymentLinksServiceImpl.INSTANCE.getLinks(
            jwt = jwt,
            storeId = storeId,
            branchId = storeBranchId,
            page = page,
            size = sizePagination,
            sort = sortPagination,
            from = RefactorLinksUtils.getFirstDateByWeekV1(),
            to = RefactorLinksUtils.getLastDateByWeekV1(),
            params = hashMap,
            listener = object : PaymentLinksService.GetLinksListener{
                override fun onFailure(t: Throwable) {
                    // A failure clears the adapter before the error is posted, so the screen shows
                    // an empty list with the toast. An IOException posts the links error result,
                    // which also sets totalPages to 0.
                    cleanLinkList()
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetLinksErrorResult(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }else{
                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetLinksFailtureResult(getApplication<Application>().resources.getString(R.string.getLinksFailtureWeek)))
                    }
                }

                override fun onSuccess(response: Response<Message<GetLinksResponse>>) {
                    // A null body gives a null list, which takes the empty branch below; when a
                    // body is present, its data must be too.
                    val linkList = response.body()?.let { it.data!!.content }
                    val totalPages = response.body()?.let { it.data!!.pages } ?: 0

                    if (!linkList.isNullOrEmpty()) {
                        if(isScrolling){
                            // The cast needs linksByWeek to be a non-null ArrayList. addAll
                            // appends to that stored list in place, and the same list object goes
                            // into the result.
                            var temporalList: ArrayList<Link> = currentViewState.linksByWeek as ArrayList<Link>
                            temporalList.addAll(linkList)
                            resultIntent.value = Lce.Content(
                                RefactorSalesWeekResultIntentV1.GetLinksSuccessMergeLinksResult(
                                    linksByWeek = temporalList,
                                    totalPagess = totalPages
                                )
                            )
                        }else{
                            // A page-zero success empties the current adapter first; the reducer
                            // then replaces it with a new one.
                            cleanLinkList()
                            resultIntent.value = Lce.Content(
                                RefactorSalesWeekResultIntentV1.GetLinksSuccessResult(
                                    linksByWeek = linkList,
                                    totalPages = totalPages
                                )
                            )
                        }
                    } else {
                        // An empty or missing page, on a scroll as well, clears the adapter and
                        // reports emptyLinkList as an error. The reducer then sets totalPages to
                        // 0.
                        cleanLinkList()
                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetLinksErrorResult(getApplication<Application>().resources.getString(R.string.emptyLinkList)))
                    }
                }

                override fun onError(error: ErrorResponse) {
                    // The adapter is cleared before the status code is checked, so even a 401 that
                    // leads to a token refresh empties the list first.
                    cleanLinkList()
                    when(error.statusCode){
                        401 -> refreshToken()
                        else -> {
                            resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetLinksErrorResult(error.message ?: ""))
                        }
                    }
                }
            }
        )
    }

    /**
     * Copies the five filter booleans into the state flags and resets pagePagination to 0. A null
     * filter returns at once and leaves the flags unchanged. The returned space-separated text
     * follows the same order as getStatus, and cancel maps to DISABLED.
     */
    private fun updateStatus(filters: RefactorFilterStatusWeek?): String {
        var status = ""

        if (filters == null) {
            return status
        }

        if (filters.paymentOut) {
            status += "PAYMENT_OUT "
            currentViewState.statusPaymentOut = true
        } else {
            currentViewState.statusPaymentOut = false
        }

        if (filters.pending) {
            status += "PENDING "
            currentViewState.statusPending = true
        } else {
            currentViewState.statusPending = false
        }

        if (filters.orderSent) {
            status += "ORDER_SENT "
            currentViewState.statusOrderSent = true
        } else {
            currentViewState.statusOrderSent = false
        }

        if (filters.expired) {
            status += "EXPIRED "
            currentViewState.statusExpired = true
        } else {
            currentViewState.statusExpired = false
        }

        if (filters.cancel) {
            status += "DISABLED "
            currentViewState.statusCancel = true
        } else {
            currentViewState.statusCancel = false
        }
        currentViewState.pagePagination = 0

        return status
    }

    /**
     * Rebuilds the status query value from the stored flags, always in the same fixed order.
     */
    private fun getStatus(): String {
        var status = ""

        if (currentViewState.statusPaymentOut) {
            status += "PAYMENT_OUT "
        }
        if (currentViewState.statusPending) {
            status += "PENDING "
        }
        if (currentViewState.statusOrderSent) {
            status += "ORDER_SENT "
        }
        if (currentViewState.statusExpired) {
            status += "EXPIRED "
        }
        if (currentViewState.statusCancel) {
            status += "DISABLED "
        }

        //Comma separated, without the trailing comma
        if (status.isNotEmpty()) {
            // Example: with statusPending and statusExpired set, the text goes from "PENDING
            // EXPIRED " to "PENDING,EXPIRED," to "PENDING,EXPIRED". With no flag set it stays
            // empty, and getLinks sends no status key.
            status = status.replace(" ", ",")
            status = status.removeRange(status.length - 1, status.length)
        }
        return status

    }

    /**
     * Needs an adapter, which exists only after a GetLinksSuccessResult has been reduced.
     */
    private fun mergeLinks(links: List<Link>){
        currentViewState.adapter!!.mergeLinks(links)
    }

    /**
     * Only an emptied search box does anything: it reloads page 0 with size 10 and newest-first
     * sort. Because requestWithNewFilters is false, the given filters (or the all-false default
     * when null) are not applied, and the stored flags still decide the status key. Non-empty text
     * is ignored here.
     */
    private fun onSearchTextChange(
        text: String,
        filters: RefactorFilterStatusWeek?
    ){

        if (text.isEmpty()) {
            val filters: RefactorFilterStatusWeek = (filters
                ?: RefactorFilterStatusWeek(false, false, false, false, false))

            getLinks(
                requestWithNewFilters = false,
                isScrolling = false,
                filters = filters,
                sizePagination = 10,
                sortPagination = "createdAt,desc",
                searchPagination = "",
                externalIdPagination = 0,
                namePagination = ""
            )
        }
    }

    /**
     * Gives the adapter a fresh empty list. Before the first successful load there is no adapter,
     * so nothing happens; currentViewState.linksByWeek itself is not touched.
     */
    private fun cleanLinkList() {
        val linkList = ArrayList<Link>()
        if (currentViewState.adapter != null) {
            currentViewState.adapter!!.dataSet = linkList
        }
    }

    /**
     * Needs an adapter, and a list that really is an ArrayList, because of the cast.
     */
    private fun updateLinks(links: List<Link>){
        currentViewState.adapter!!.dataSet = links as ArrayList<Link>
    }

    /**
     * Removes the first stored element equal to link, using Link's equals, then pushes the list to
     * the adapter and asks for a totals-only refresh. Needs a non-null ArrayList in linksByWeek.
     */
    private fun updateLinksWithNewStatusLink(link: Link){
        (currentViewState.linksByWeek as ArrayList<Link>).remove(link)
        currentViewState.adapter!!.setLinkWithNewStatus(currentViewState.linksByWeek!!)
        resultIntent.value = Lce.Content(RefactorSalesWeekResultIntentV1.RefreshIndicators)
    }

    private fun updateWithCanceledStatus(link: Link){
        // Replaces, in place, the first stored link with the same orderNumber. If none matches,
        // the list stays as it was, but the adapter and the totals are still refreshed.
        for (i in 0 until currentViewState.linksByWeek!!.size) {
            if (currentViewState.linksByWeek!![i].orderNumber == link.orderNumber) {
                (currentViewState.linksByWeek as ArrayList<Link>)[i] = link
                break
            }
        }
        currentViewState.adapter!!.setLinkWithNewStatus(currentViewState.linksByWeek!!)
        resultIntent.value = Lce.Content(RefactorSalesWeekResultIntentV1.RefreshIndicators)
    }

    /**
     * Selection goes through the reducer, so the link reaches the observer as the intent of the
     * next state.
     */
    private fun processData(link: Link){
        resultIntent.value = Lce.Content(RefactorSalesWeekResultIntentV1.SelectedLink(link = link))
    }

    /**
     * Swaps the stored jwt and refresh token for new ones. On success both are saved inside
     * runBlocking before getIndicators(false) runs, so the retry reads the new jwt from the
     * repository.
     */
    private fun refreshToken() {
        val storeUserResult = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUserResult?.jwt ?: ""
        val refreshTokenValue = storeUserResult?.refreshToken ?: ""

        SessionServiceImpl.INSTANCE.refreshToken(
            jwt = jwt,
            refreshToken = refreshTokenValue,
            object : SessionService.RefreshTokenListener{
                override fun onError(error: ErrorResponse) {
                    cleanLinkList()
                    when(error.statusCode){
                        // Both branches report through GetLinksErrorResult, which sets totalPages
                        // to 0.
                        401 -> resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetLinksErrorResult(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                        else -> resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetLinksErrorResult("Ocurrió un error, intente nuevamente"))
                    }
                }

                override fun onFailure(t: Throwable) {
                    if(t is IOException){
                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetIndicatorsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }else{
                        // A throwable without a message falls back to a generic text.
                        resultIntent.value = Lce.Error(RefactorSalesWeekResultIntentV1.GetLinksErrorResult(t.message ?: "Ocurrió un error, intente nuevamente"))
                    }
                }

                override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                    // A missing body or missing data stores empty tokens.
                    val newRefreshToken: String = response.body()?.data?.refreshToken ?: ""
                    val newToken: String = response.body()?.data?.accessToken ?: ""

                    runBlocking {
                        storeUserRepository.updateJwt(newToken)
                        storeUserRepository.updateRefreshToken(newRefreshToken)
                    }
                    cleanViewStateData()
                    getIndicators(false)
                }
            }
        )


    }

    private fun cleanViewStateData(){
        currentViewState = currentViewState.copy(
            pagePagination = 0,
            sizePagination = 10,
            sortPagination = "createdAt,desc",
            searchPagination = String(),
            fromPagination = RefactorLinksUtils.getFirstDateByWeekV1(),
            toPagination = RefactorLinksUtils.getLastDateByWeekV1(),
            externalIdPagination = 0,
            namePagination = String(),
            totalPages = 0,
            currentPage = 0,
            statusPaymentOut = false,
            statusPending = false,
            statusOrderSent = false,
            statusExpired = false,
            statusCancel = false
        )
    }
}
