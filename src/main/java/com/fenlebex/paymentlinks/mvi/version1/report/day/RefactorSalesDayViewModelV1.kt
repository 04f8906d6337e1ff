/*
 * Drives a screen listing the current day's payment links and the paid and pending indicators for
 * that day. View intents enter through onIntent, which calls the store user repository and the
 * payment links and session services. Every outcome is posted to resultIntent as an Lce wrapper,
 * and viewState maps each one into a new copy of currentViewState. Loading runs as a chain: view
 * created, then indicators, then links. Each result does not run the next step itself; it puts
 * that step into the state's intent field and leaves the adapter to be filled later. A 401 from
 * either request refreshes the token, resets the state and starts the chain again at the
 * indicators.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEffectV1.DoNothingEffect
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayEffectV1.ShowToast
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.GetIndicators
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.GetLinks
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.MergeLinks
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.OnAfterSearchChange
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.OnSearchChange
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.OnViewCreated
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.SendLinkToLinkStateFragment
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.ShowLinkStateFragment
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.UpdateLinks
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.UpdateLinksWithNewStatusLink
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayIntentV1.UpdateLinksWithNewStatusLinkCanceled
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

/**
 * Hilt injects the repository that holds the stored user session (jwt, refresh token, store and
 * branch ids). The Application is used only to read string resources for error messages.
 */
@HiltViewModel
class RefactorSalesDayViewModelV1 @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application,
) : AndroidViewModel(application) {

    //Caso de Uso 1: El usuario selecciona el link de pago
    //Caso de Uso 2: Refrescar Indicadores despues de ejecutar una accion en un link de pago
    //Caso de Uso 3: Traer Links de pago segun los filtros aplicados
    //Caso de Uso 4: Traer mas links de pago al disparar el escucha del final del scroll
    //Caso de Uso 5: Refrescar el token de usuario cuando se obtiene un error

    //Estado actual del ViewModel
    private var currentViewState =
        RefactorSalesDayViewStateV1()

    //Mutable Live - encargado de emitir el nuevo estado que debe captar la vista
    private var resultIntent: MutableLiveData<Lce<RefactorSalesDayResultIntentV1>> =
        MutableLiveData()

    /** Creating an observable live liveData - (used by View) */
    val viewState: LiveData<RefactorSalesDayViewStateV1> =
        Transformations.map(resultIntent) { result -> resultIntent(result) }

    /**
     * Punto de entrada de los intents enviados por la vista
     */
    fun onIntent(newIntent: RefactorSalesDayIntentV1) {
        // Intents not listed here, such as NoIntent or InitRecyclerViewByDay, fall through to the
        // empty else branch and do nothing. GetIndicators and GetLinks come back here when the
        // state produced by an earlier result carries them.
        when (newIntent) {
            is OnViewCreated -> onViewCreated()
            is GetIndicators -> getIndicators(newIntent.onlyRefreshIndicators)
            is GetLinks -> {
                // Only some of GetLinks' fields are passed on. The page to load comes from
                // currentViewState.currentPage and isScrolling, and the date range is always the
                // current day, so the intent's page and date fields are not used by this call.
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
            is UpdateLinks -> updateLinks(newIntent.links)
            is MergeLinks -> mergeLinks(newIntent.links)
            is ShowLinkStateFragment -> processData(newIntent.link)
            is UpdateLinksWithNewStatusLink -> updateLinksWithNewStatusLink(newIntent.link)
            is UpdateLinksWithNewStatusLinkCanceled -> updateWithCanceledStatus(newIntent.link)
            is OnSearchChange -> onSearchTextChange(newIntent.text, newIntent.filters)
            is OnAfterSearchChange -> validSearch()
            else -> {}
        }
    }

    /** From given [RefactorSalesDayResultIntentV1] to [RefactorSalesDayViewStateV1]. */
    private fun resultIntent(resultIntent: Lce<RefactorSalesDayResultIntentV1>): RefactorSalesDayViewStateV1 {
        //En ViewState se tiene que enviar obligatoriamente el ultimo viewState
        currentViewState = when (resultIntent) {

            is Lce.Loading -> {
                // Loading keeps all earlier data and sets only the flag. It also resets intent and
                // effect, so the state emitted while loading carries no next step and no toast.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                    nextIntent = RefactorSalesDayIntentV1.NoIntent,
                    salesDayEffect = DoNothingEffect
                )
            }

            is Lce.Content -> {
                // Results that match no branch return currentViewState unchanged, so the view gets
                // the same state object again.
                when (val result = resultIntent.packet) {

                    is RefactorSalesDayResultIntentV1.OnViewCreatedResultIntent -> {
                        // First link of the chain: the state asks for the full indicators load
                        // (onlyRefreshIndicators = false). Its success then leads to the links
                        // request.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(false),
                            nextIntent = GetIndicators(onlyRefreshIndicators = false),
                            salesDayEffect = DoNothingEffect
                        )
                    }

                    is RefactorSalesDayResultIntentV1.GetIndicatorsSuccessResultIntent -> {
                        // The next GetLinks is built from the pagination values saved in the
                        // state, so a reload after cleanViewStateData uses page 0, size 10 and
                        // sort "createdAt,desc".
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                linksPaidValue = result.paidLinks,
                                linksGarters = result.pendingLinks
                            ),
                            nextIntent = GetLinks(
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
                            salesDayEffect = DoNothingEffect
                        )
                    }

                    is RefactorSalesDayResultIntentV1.OnlyRefreshIndicatorsSuccessResultIntent -> {
                        // Refresh-only path used after a link changes status. It updates the two
                        // amounts and stops, without reloading the link list.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                linksPaidValue = result.paidLinks,
                                linksGarters = result.pendingLinks
                            ),
                            nextIntent = RefactorSalesDayIntentV1.NoIntent,
                            salesDayEffect = DoNothingEffect
                        )
                    }

                    is RefactorSalesDayResultIntentV1.GetLinksSuccessResult -> {
                        // A full (non-scrolling) load makes a new adapter bound to this ViewModel
                        // and replaces links and totalPages. InitRecyclerViewByDay tells the view
                        // to attach that adapter. Later calls to updateLinks, mergeLinks and the
                        // status updates all use currentViewState.adapter with !!, so they depend
                        // on this branch having run first.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesDayIntentV1.InitRecyclerViewByDay,
                            salesDayEffect = DoNothingEffect,
                            adapter = RefactorLinksAdapterV1(this),
                            links = result.links,
                            totalPages = result.totalPages,
                        )
                    }

                    is RefactorSalesDayResultIntentV1.GetLinksSuccessMergeLinksResult -> {
                        // For a scroll page, result.links is the full accumulated list and not
                        // only the new page. The adapter receives it later through the MergeLinks
                        // intent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = MergeLinks(result.links!!),
                            salesDayEffect = DoNothingEffect,
                            links = result.links,
                            totalPages = result.totalPagess,
                        )
                    }

                    is RefactorSalesDayResultIntentV1.RefreshIndicators -> {
                        // The status-change handlers emit this after editing the list, so the
                        // indicators are fetched again with onlyRefreshIndicators = true.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(false),
                            nextIntent = GetIndicators(onlyRefreshIndicators = true),
                            salesDayEffect = DoNothingEffect
                        )
                    }

                    is RefactorSalesDayResultIntentV1.SelectedLink -> {
                        // Passes the tapped link back to the view as the
                        // SendLinkToLinkStateFragment intent. No network call happens for a
                        // selection.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(false),
                            nextIntent = SendLinkToLinkStateFragment(result.link),
                            salesDayEffect = DoNothingEffect
                        )
                    }
                    else -> currentViewState
                }
            }

            is Lce.Error -> {
                // Error results stop loading and show result.message as a toast. The two links
                // errors also set totalPages to 0, so no further scroll page is requested until a
                // full load sets a new total.
                when (val result = resultIntent.packet) {
                    is RefactorSalesDayResultIntentV1.GetLinksErrorResult -> {
                        // Also used for an empty page and for token refresh errors, which all
                        // share this message-only handling.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesDayIntentV1.NoIntent,
                            salesDayEffect = ShowToast(result.message),
                            totalPages = 0,
                        )
                    }

                    is RefactorSalesDayResultIntentV1.GetLinksFailtureResult -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesDayIntentV1.NoIntent,
                            salesDayEffect = ShowToast(result.message),
                            totalPages = 0,
                        )
                    }

                    is RefactorSalesDayResultIntentV1.GetIndicatorsErrorResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesDayIntentV1.NoIntent,
                            salesDayEffect = ShowToast(result.message)
                        )
                    }

                    is RefactorSalesDayResultIntentV1.GetIndicatorsFailtureResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorSalesDayIntentV1.NoIntent,
                            salesDayEffect = ShowToast(result.message)
                        )
                    }

                    else -> currentViewState
                }
            }
        }

        // The mapping writes currentViewState as a side effect. Because Transformations.map only
        // observes its source while viewState has an active observer, results posted while nothing
        // observes are not folded into the state until observation resumes.
        return currentViewState
    }

    /**
     * Starts the load chain. The result carries no data and only hands GetIndicators back through
     * the state.
     */
    private fun onViewCreated() {
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntentV1.OnViewCreatedResultIntent)
    }

    /**
     * Fetches today's paid and pending totals. The flag only decides which result type is posted,
     * and so whether the links load follows.
     */
    private fun getIndicators(onlyRefreshIndicators: Boolean) {
        // Posting Loading first passes through the mapper, which sets loading = true before the
        // request is sent.
        resultIntent.value = Lce.Loading()

        // runBlocking blocks the calling thread until the repository returns the stored user.
        val storeUser: StoreUser? = runBlocking {
            storeUserRepository.getStoreUser()
        }
        // With no stored user, the request is sent with an empty jwt and id 0. The server is then
        // expected to answer with an error, which goes to onError.
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        // Appends the start and end times of the day to the same date, so the range covers the
        // whole current day.
        val fromDate = RefactorLinksUtils.getCurrentDate().plus(" 00:00:00")
        val toDate = RefactorLinksUtils.getCurrentDate().plus(" 23:59:59")

        PaymentLinksServiceImpl.INSTANCE.getIndicatorsV1(
            jwt,
            storeId,
            storeBranchId,
            fromDate,
            toDate,
            object : PaymentLinksService.GetIndicatorsListenerV1 {

                // A missing body gives an empty string for both amounts, and so does a coinFormat
                // result of null.
                override fun onSuccess(response: Response<Message<IndicatorsResponseV1>>) {

                    // Amounts are formatted as display strings here, so the state holds text ready
                    // for binding, not numbers.
                    val paidLinks = response.body()?.let {
                        RefactorLinksUtils.coinFormat(it.data!!.paidLinks) ?: ""
                    } ?: ""

                    val pendingLinks = response.body()?.let {
                        RefactorLinksUtils.coinFormat(it.data!!.pendingLinks) ?: ""
                    } ?: ""

                    // true is used after a link changes status (RefreshIndicators). false is used
                    // at startup and after a token refresh, and that case continues to GetLinks.
                    if (onlyRefreshIndicators) {
                        resultIntent.value =
                            Lce.Content(
                                RefactorSalesDayResultIntentV1.OnlyRefreshIndicatorsSuccessResultIntent(
                                    paidLinks,
                                    pendingLinks
                                )
                            )
                    } else {
                        resultIntent.value =
                            Lce.Content(
                                RefactorSalesDayResultIntentV1.GetIndicatorsSuccessResultIntent(
                                    paidLinks,
                                    pendingLinks
                                )
                            )
                    }
                }

                // A 401 is not shown to the user. It starts refreshToken, which reloads everything
                // from the indicators on success.
                override fun onError(error: ErrorResponse) {
                    if (error.statusCode == 401) {
                        refreshToken()
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetIndicatorsErrorResultIntent(
                                    error.message ?: ""
                                )
                            )
                    }
                }

                // An IOException is reported with the connection error text. Any other throwable
                // uses the indicators failure text, through a different result type that the
                // mapper handles the same way.
                override fun onFailure(t: Throwable) {
                    if (t is IOException) {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetIndicatorsErrorResultIntent(
                                    getApplication<Application>().resources.getString(R.string.conectionError)
                                )
                            )
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetIndicatorsFailtureResultIntent(
                                    getApplication<Application>().resources.getString(R.string.getIndicatorsFailture)
                                )
                            )
                    }
                }
            })
    }

    /**
     * Loads one page of today's links. A full load (isScrolling = false) always asks for page 0
     * and replaces the list. A scroll load asks for currentPage + 1 and appends the new rows to
     * the current list.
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

        // Stays 0 for a full load. Only the scrolling branch raises it.
        var pagePagination = 0

        // currentPage is written before the request is sent. If the request fails, the counter has
        // already moved on.
        if (isScrolling) {
            // Stops at the last page. For example, with currentPage 2 and totalPages 3, 2 + 1 >= 3
            // returns without a request. With currentPage 0, page 1 is requested. With totalPages
            // 0 (after an error), every scroll returns here.
            if ((currentViewState.currentPage + 1) >= currentViewState.totalPages) {
                return
            }
            // For example, currentPage 1 becomes page 2, which is both sent in the request and
            // stored as the new currentPage.
            var temporalPage = currentViewState.currentPage
            temporalPage += 1
            pagePagination = temporalPage
            currentViewState.currentPage = pagePagination
        } else {
            // A full load always starts again from the first page, whatever was scrolled before.
            currentViewState.currentPage = 0
        }

        //Si se hace la solicitud con nuevos filtros, se deben actualizar las opciones marcadas en el ViewState
        if (requestWithNewFilters) {
            // Only this call changes the status flags. Other calls reuse the flags left by the
            // last filtered request or by cleanViewStateData.
            updateStatus(filters)
        }

        //Se construye el status con las opciones marcadas en el ViewState
        val status = getStatus()

        // Posted after the page check, so a scroll past the last page emits no loading state.
        resultIntent.value = Lce.Loading()

        // Optional query parameters. Each is added only when it holds a value, so the server
        // receives no empty filters.
        val options = HashMap<String?, String?>()

        // An empty search string or an empty status is left out instead of being sent as an empty
        // parameter.
        if (searchPagination.isNotEmpty()) {
            options["search"] = searchPagination
        }

        if (status.isNotEmpty()) {
            options["status"] = status
        }

        // An externalId of 0 (the default from search and reset) means no filter. Only values of 1
        // or more are sent.
        if (externalIdPagination >= 1) {
            options["externalId"] = externalIdPagination.toString()
        }

        if (namePagination.isNotEmpty()) {
            options["name"] = namePagination
        }

        // Reads the stored user again for each request, so a jwt saved by refreshToken is picked
        // up on the next call.
        val storeUser: StoreUser? = runBlocking {
            storeUserRepository.getStoreUser()
        }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        // The date range is rebuilt from the current date here. It is not taken from the state's
        // fromPagination and toPagination.
        PaymentLinksServiceImpl.INSTANCE.getLinks(
            jwt,
            storeId,
            storeBranchId,
            pagePagination,
            sizePagination,
            sortPagination,
            RefactorLinksUtils.getCurrentDate().plus(" 00:00:00"),
            RefactorLinksUtils.getCurrentDate().plus(" 23:59:59"),
            options,
            object : PaymentLinksService.GetLinksListener {
                // A null body, a null data or a null content are all treated like an empty page. A
                // missing page count becomes 0.
                override fun onSuccess(response: Response<Message<GetLinksResponse>>) {

                    // content is the list of links on this page. pages is the total page count
                    // that later scroll requests are checked against.
                    val links = response.body()?.data?.content
                    val totalPages = response.body()?.data?.pages ?: 0

                    // An empty page goes to the else branch even while scrolling, which clears the
                    // adapter and shows the empty-list message.
                    if (!links.isNullOrEmpty()) {
                        // The scroll branch appends to the current list. The full-load branch
                        // clears the adapter and hands over only the new rows.
                        if (isScrolling) {

                            //Se agregan las nuevas filas a la lista actual
                            val temporalList = currentViewState.links as ArrayList<Link>
                            // addAll changes the list object held in currentViewState.links, so
                            // the state's links and the merged result are the same list.
                            temporalList.addAll(links)

                            resultIntent.value =
                                Lce.Content(
                                    RefactorSalesDayResultIntentV1.GetLinksSuccessMergeLinksResult(
                                        temporalList,
                                        totalPages
                                    )
                                )
                        } else {
                            // Empties the current adapter before the new result arrives. The
                            // mapper then creates a new adapter for the new rows.
                            cleanLinkList()
                            resultIntent.value =
                                Lce.Content(
                                    RefactorSalesDayResultIntentV1.GetLinksSuccessResult(
                                        links,
                                        totalPages
                                    )
                                )
                        }

                    } else {
                        // The empty-list message is sent as a GetLinksErrorResult, so the mapper
                        // also sets totalPages to 0 and shows it as a toast.
                        cleanLinkList()
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetLinksErrorResult(
                                    getApplication<Application>().resources.getString(R.string.emptyLinkList)
                                )
                            )
                    }
                }

                // Every error clears the visible list, including a 401 that is followed by a token
                // refresh.
                override fun onError(error: ErrorResponse) {
                    // Runs before the status check, so the list is empty while the refresh and
                    // reload run.
                    cleanLinkList()
                    if (error.statusCode == 401) {
                        refreshToken()
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetLinksErrorResult(
                                    error.message ?: ""
                                )
                            )
                    }
                }

                // Same split as the indicators failure: the connection text for an IOException,
                // the links failure text for anything else. Both clear the list first.
                override fun onFailure(t: Throwable) {
                    cleanLinkList()
                    if (t is IOException) {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetLinksErrorResult(
                                    getApplication<Application>().resources.getString(R.string.conectionError)
                                )
                            )
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetLinksFailtureResult(
                                    getApplication<Application>().resources.getString(R.string.getLinksFailture)
                                )
                            )
                    }
                }
            })
    }

    /**
     * Copies each filter checkbox into the matching status flag in the state. It does nothing when
     * filters is null. The string it builds uses the same status names and order as getStatus.
     */
    private fun updateStatus(filters: RefactorFilterStatus?): String {
        var status = ""

        // With null filters, all flags and pagePagination keep their earlier values.
        filters?.let {

            if (it.paymentOut) {
                status += "PAYMENT_OUT "
                currentViewState.statusPaymentOut = true
            } else {
                currentViewState.statusPaymentOut = false
            }

            if (it.pending) {
                status += "PENDING "
                currentViewState.statusPending = true
            } else {
                currentViewState.statusPending = false
            }

            if (it.orderSent) {
                status += "ORDER_SENT "
                currentViewState.statusOrderSent = true
            } else {
                currentViewState.statusOrderSent = false
            }

            if (it.expired) {
                status += "EXPIRED "
                currentViewState.statusExpired = true
            } else {
                currentViewState.statusExpired = false
            }

            if (it.cancel) {
                status += "DISABLED "
                currentViewState.statusCancel = true
            } else {
                currentViewState.statusCancel = false
            }

            //Con un nuevo filtro aplicado se reinicia a la pagina 0 del paginador
            currentViewState.pagePagination = 0

        }

        // The string returned ends with a space, for example "PENDING ". getLinks ignores it and
        // builds the request value with getStatus.
        return status
    }

    /**
     * Hands the list straight to the adapter and leaves currentViewState.links unchanged.
     */
    private fun updateLinks(links: List<Link>) {
        currentViewState.adapter!!.dataSet = links as ArrayList<Link>
    }

    /**
     * Removes the link by equals() from the list held in the state, pushes the shorter list to the
     * adapter and then asks for fresh indicators. If no element is equal, the list stays as it was
     * but the adapter and indicators are still refreshed.
     */
    private fun updateLinksWithNewStatusLink(link: Link) {
        (currentViewState.links as ArrayList<Link>).remove(link)
        // The adapter gets the same list object that is held in currentViewState.links.
        currentViewState.adapter!!.setLinkWithNewStatus(currentViewState.links!!)
        resultIntent.value =
            Lce.Content(
                RefactorSalesDayResultIntentV1.RefreshIndicators
            )
    }

    /**
     * Replaces the link that has the same orderNumber with the canceled copy, keeping its position
     * in the list. If no orderNumber matches, nothing is replaced, but the adapter and indicators
     * are still refreshed.
     */
    private fun updateWithCanceledStatus(link: Link) {
        // Stops at the first match, so if two entries share an orderNumber, only the earlier one
        // is replaced.
        for (i in 0 until currentViewState.links!!.size) {
            if (currentViewState.links!![i].orderNumber == link.orderNumber) {
                (currentViewState.links as ArrayList<Link>)[i] = link
                break
            }
        }

        // Called after the loop whether or not a link was replaced.
        currentViewState.adapter!!.setLinkWithNewStatus(currentViewState.links!!)

        resultIntent.value =
            Lce.Content(
                RefactorSalesDayResultIntentV1.RefreshIndicators
            )
    }

    /**
     * Gets the accumulated list from the MergeLinks intent that the scroll result places in the
     * state.
     */
    private fun mergeLinks(links: List<Link>) {
        currentViewState.adapter!!.mergeLinks(links)
    }

    /**
     * Empties the adapter's data only. currentViewState.links keeps its old list.
     */
    private fun cleanLinkList() {
        val links = ArrayList<Link>()
        // Before the first successful load there is no adapter, so this does nothing.
        if (currentViewState.adapter != null) {
            currentViewState.adapter!!.dataSet = links
        }
    }

    /**
     * Builds the comma-separated status filter from the flags, in a fixed order: PAYMENT_OUT,
     * PENDING, ORDER_SENT, EXPIRED, DISABLED. With no flag set it returns "", and getLinks then
     * sends no status parameter.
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

        //Los estados se separan por comas y se quita la coma final
        if (status.isNotEmpty()) {
            // Each name ends with one space, so every space becomes a comma. For example, "PENDING
            // EXPIRED " becomes "PENDING,EXPIRED,".
            status = status.replace(" ", ",")
            // Drops the last character, the trailing comma, so "PENDING,EXPIRED," becomes
            // "PENDING,EXPIRED".
            status = status.removeRange(status.length - 1, status.length)
        }

        return status
    }

    /**
     * Acts only when the search text is cleared. It then reloads page 0 with no search, no
     * externalId and no name, using the same size and sort as cleanViewStateData.
     */
    private fun onSearchTextChange(text: String, filters: RefactorFilterStatus?) {
        // Non-empty text does nothing here.
        if (text.isEmpty()) {
            var filtersForRequest = filters
            // A null filter is replaced by an all-false filter. Since requestWithNewFilters is
            // false below, neither filter changes the state's status flags, and the request uses
            // the flags already set.
            if (filtersForRequest == null) {
                filtersForRequest =
                    RefactorFilterStatus(
                        paymentOut = false,
                        pending = false,
                        orderSent = false,
                        expired = false,
                        cancel = false
                    )
            }

            // A full load, not a scroll, so the list is replaced and currentPage goes back to 0.
            getLinks(
                requestWithNewFilters = false,
                isScrolling = false,
                filters = filtersForRequest,
                sizePagination = 10,
                sortPagination = "createdAt,desc",
                searchPagination = "",
                externalIdPagination = 0,
                namePagination = ""
            )
        }
    }

    private fun validSearch() {}

    /**
     * Wraps the tapped link in a SelectedLink result. The mapper turns it into the
     * SendLinkToLinkStateFragment intent.
     */
    private fun processData(link: Link) {
        resultIntent.value = Lce.Content(RefactorSalesDayResultIntentV1.SelectedLink(link))
    }

    /**
     * Reached from a 401 on either request. It exchanges the stored tokens for new ones, saves
     * them and restarts the whole load chain.
     */
    private fun refreshToken() {

        // Both the expired jwt and the refresh token are read from the stored user. With no user,
        // both are sent as empty strings.
        val storeUser: StoreUser? = runBlocking {
            storeUserRepository.getStoreUser()
        }
        val jwt = storeUser?.jwt ?: ""
        val refreshToken = storeUser?.refreshToken ?: ""

        SessionServiceImpl.INSTANCE.refreshToken(
            jwt,
            refreshToken,
            object : SessionService.RefreshTokenListener {
                override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                    // Missing values are stored as empty strings, which the next request then
                    // sends as its jwt.
                    val newRefreshToken = response.body()?.data?.refreshToken ?: ""
                    val newToken = response.body()?.data?.accessToken ?: ""

                    // Both tokens are saved before the reload, because getIndicators and getLinks
                    // read the jwt from the repository.
                    runBlocking {
                        storeUserRepository.updateRefreshToken(newRefreshToken)
                        storeUserRepository.updateJwt(newToken)
                    }

                    // Resets paging, filters and flags first, so the reload starts from page 0
                    // with no filters and default sorting.
                    cleanViewStateData()
                    getIndicators(false)
                }

                // Refresh errors are reported through GetLinksErrorResult, so besides the toast
                // they also set totalPages to 0. The list is cleared first.
                override fun onError(error: ErrorResponse) {
                    cleanLinkList()
                    // A 401 here means the refresh token itself was rejected, so the
                    // errorRefreshToken text is shown. Other codes get a fixed generic message.
                    if (error.statusCode == 401) {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetLinksErrorResult(
                                    getApplication<Application>().resources.getString(R.string.errorRefreshToken)
                                )
                            )
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetLinksErrorResult(
                                    "Ocurrió un error, intente nuevamente"
                                )
                            )
                    }
                }

                // The connection error uses the indicators result type and the other failures use
                // the links one. The mapper shows both as a toast, and only the links type also
                // resets totalPages.
                override fun onFailure(t: Throwable) {
                    if (t is IOException) {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetIndicatorsErrorResultIntent(
                                    getApplication<Application>().resources.getString(R.string.conectionError)
                                )
                            )
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorSalesDayResultIntentV1.GetLinksErrorResult(
                                    t.message ?: "Ocurrió un error, intente nuevamente"
                                )
                            )
                    }
                }
            })
    }

    /**
     * Puts paging and filtering back to the start values: page 0, size 10, "createdAt,desc",
     * today's date range, no search, no externalId, no name and all status flags off. It keeps the
     * adapter, the indicators and the dataBinding.
     */
    private fun cleanViewStateData() {
        currentViewState = currentViewState.copy(
            links = null,
            pagePagination = 0,
            sizePagination = 10,
            sortPagination = "createdAt,desc",
            searchPagination = "",
            fromPagination = RefactorLinksUtils.getCurrentDate().plus(" 00:00:00"),
            toPagination = RefactorLinksUtils.getCurrentDate().plus(" 23:59:59"),
            externalIdPagination = 0L,
            namePagination = "",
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
