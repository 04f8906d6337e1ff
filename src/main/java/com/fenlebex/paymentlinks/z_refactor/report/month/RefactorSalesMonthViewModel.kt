/*
 * Runs the monthly sales report screen as a loop of intents, results and states. onIntent sends
 * each view intent to a private handler, and each handler posts an Lce-wrapped result into
 * resultIntent. The mapped viewState then reduces every result into a new copy of
 * currentViewState. To fetch, the class reads the stored user, asks PaymentLinksServiceImpl for
 * indicators by month, and turns the reply into ShowIndicators or a GetLinksError. A 401 reply
 * starts a token refresh that saves the new tokens and then repeats the fetch. The state's intent
 * field carries the view's next step, and its effect field carries any toast.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthEffect.DoNothingEffect
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthEffect.ShowToast
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthIntent.ClearListInView
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthIntent.GetIndicators
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthIntent.InitRecyclerViewByDay
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthIntent.InitRecyclerViewByMonth
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthIntent.NoIntent
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthIntent.OnViewCreated
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthIntent.UpdateLinks
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthResultIntent.GetLinksError
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthResultIntent.GetLinksOK
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthResultIntent.OnViewCreatedResultIntent
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthResultIntent.ShowIndicators
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthResultIntent.ShowTotalsInView
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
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
 * Hilt supplies the repository and the Application. The Application serves string resources for
 * error messages and is passed to the indicator list builder.
 */
@HiltViewModel
class RefactorSalesMonthViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Gains one RefactorMonthLink for each successful processResponse call, labelled with the
     * month name and year of the date that call consumed.
     */
    private val linksInView = ArrayList<RefactorMonthLink>()

    /**
     * Filled once at construction. processResponse takes and removes entries from the front, and
     * filterDates cuts the list down to its first four.
     */
    private val dates: ArrayList<RefactorMonthDate> = RefactorLinksUtils.getDatesByMonth()

    // Start state from Refactor Sales Month
    private var currentViewState: RefactorSalesMonthViewState = RefactorSalesMonthViewState()

    /**
     * Every handler reports by setting this value, so each new assignment replaces the previous
     * result.
     */
    private val resultIntent = MutableLiveData<Lce<RefactorSalesMonthResultIntent>>()
    /**
     * LiveData.map runs the reducer only while viewState has an active observer. Results set while
     * no one observes collapse to the latest one.
     */
    val viewState: LiveData<RefactorSalesMonthViewState> = resultIntent.map { resultIntent(it) }

    fun onIntent(newIntent: RefactorSalesMonthIntent) {
        // Intents not listed here, such as InitRecyclerViewByDay or NoIntent, fall into the empty
        // branch, so sending one back does nothing.
        when (newIntent) {
            is OnViewCreated -> onViewCreated()
            is GetIndicators -> getIndicatorsByMonth()
            is UpdateLinks -> updateLinks(newIntent.linksMonth)
            is RefactorSalesMonthIntent.ClearList -> clearList()
            else -> {}
        }
    }

    /**
     * Builds the next state from the current one by copying it. For example, Lce.Loading only
     * turns isLoading on, clears the intent to NoIntent and clears the effect, and leaves amount,
     * adapter and links untouched.
     */
    private fun resultIntent(resultIntent: Lce<RefactorSalesMonthResultIntent>): RefactorSalesMonthViewState {
        // The result is stored back in currentViewState because the next reduction copies from it.
        // Without this, each update would start again from the initial state.
        currentViewState = when (resultIntent) {
            is Lce.Loading ->
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = true
                    ),
                    intent = NoIntent,
                    effect = DoNothingEffect
                )
            is Lce.Content -> {
                // Each content packet picks the view's next intent. OnViewCreatedResultIntent
                // keeps loading on and asks for GetIndicators. ShowTotalsInView stops loading,
                // stores the amount and links, and creates the adapter that updateLinks relies on.
                // The final else stops loading but leaves the previous intent in place.
                when (val packet = resultIntent.packet) {
                    is OnViewCreatedResultIntent ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = true,
                            ),
                            intent = GetIndicators,
                            effect = DoNothingEffect
                        )
                    is GetLinksOK ->
                        currentViewState.copy(
                            intent = GetIndicators,
                            effect = DoNothingEffect
                        )
                    is ShowTotalsInView ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                total = packet.link.amount
                            ),
                            intent = InitRecyclerViewByDay,
                            effect = DoNothingEffect,
                            adapter = RefactorLinksMonthAdapter(this),
                            links = packet.links
                        )
                    is ShowIndicators ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = InitRecyclerViewByMonth(packet.indicators),
                            effect = DoNothingEffect
                        )

                    is RefactorSalesMonthResultIntent.ClearList ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            intent = ClearListInView,
                            effect = DoNothingEffect
                        )
                    else ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            effect = DoNothingEffect
                        )
                }
            }
            is Lce.Error -> {
                // Only GetLinksError produces a ShowToast effect, and it resets the intent to
                // NoIntent so no earlier step is repeated. Any other error packet only stops
                // loading and keeps the previous intent.
                when (val packet = resultIntent.packet) {
                    is GetLinksError ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = NoIntent,
                            effect = ShowToast(packet.message)
                        )
                    else ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            effect = DoNothingEffect
                        )
                }
            }
        }
        return currentViewState
    }

    private fun onViewCreated() {
        // Does no work of its own. The reducer answers with loading on and intent GetIndicators.
        resultIntent.value = Lce.Content(OnViewCreatedResultIntent)
    }

    private fun filterDates() {
        // Keeps only the first four dates. For example, six dates become dates[0] to dates[3],
        // while a list of four or fewer is left as it is.
        if (dates.size > 4) {
            val temporalDates = arrayListOf<RefactorMonthDate>()
            temporalDates.add(dates[0])
            temporalDates.add(dates[1])
            temporalDates.add(dates[2])
            temporalDates.add(dates[3])

            dates.clear()
            dates.addAll(temporalDates)
        }
    }

    private fun getIndicatorsByMonth() {
        // Loading is posted before the blocking user read and the network call, so the view sees
        // the spinner state first.
        resultIntent.value = Lce.Loading()
        val endDate = RefactorLinksUtils.getCurrentDate()
        // The flag is read each time a request starts: true gives INDIVIDUAL, and false gives
        // MASSIVE.
        val isSelectedIndividualOrders = RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS
        val orderType = if (isSelectedIndividualOrders) "INDIVIDUAL" else "MASSIVE"
        // runBlocking holds the calling thread until the stored user is read. If there is no user,
        // the fallbacks below pass an empty jwt and zero ids to the service.
        val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        // Tips are always included. Only the listener callback that fires decides which result is
        // posted next.
        PaymentLinksServiceImpl.INSTANCE.getIndicatorsByMonth(jwt = jwt, storeId = storeId, storeBranchId = storeBranchId, endDate = endDate, orderType = orderType, includeTips = true, getIndicatorsByMonthListener = object : PaymentLinksService.GetIndicatorsByMonthListener {
            override fun onFailure(error: Throwable) {
                // Network-level IOExceptions show the connection error resource, and every other
                // throwable shows a fixed message.
                when (error) {
                    is IOException -> {
                        resultIntent.value = Lce.Error(GetLinksError(getApplication<Application>().resources.getString(R.string.conectionError)))
                    }
                    else -> {
                        resultIntent.value = Lce.Error(GetLinksError("Error, no se pudo obtener información."))
                    }
                }
            }

            override fun onSuccess(response: Response<Message<ArrayList<IndicatorsByMonthResponse>>>) {
                buildIndicatorsList(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                // A 401 is not shown to the user. It starts refreshToken, whose success path calls
                // this fetch again.
                if (errorResponse.statusCode == 401)
                    refreshToken()
                else
                    resultIntent.value = Lce.Error(GetLinksError("Error, no se pudo obtener información."))
            }
        })
    }

    private fun buildIndicatorsList(response: Response<Message<ArrayList<IndicatorsByMonthResponse>>>) {
        // A missing body or missing data still posts an empty ShowIndicators, so loading is turned
        // off.
        val data = response.body()?.data
        if (data != null) {
            val indicatorsList = RefactorLinksUtils.getIndicatorsByMonth(data, getApplication<Application>())
            // An empty indicator list is posted just like a full one, so the view always receives
            // InitRecyclerViewByMonth after a successful reply.
            if (!indicatorsList.isNullOrEmpty()) {
                resultIntent.value = Lce.Content(ShowIndicators(indicatorsList))
            } else {
                resultIntent.value = Lce.Content(ShowIndicators(indicatorsList))
            }
        } else {
            val emptyList = ArrayList<MonthIndicatorsDataItem>()
            resultIntent.value = Lce.Content(ShowIndicators(emptyList))
        }
    }

    private fun processResponse(response: Response<Message<IndicatorsResponse>>) {
        val data = response.body()
        if (data != null) {
            // The body's data must be non-null here, because its paidReference is formatted with
            // the non-null assertion.
            val coinFormat = RefactorLinksUtils.coinFormat(data.data!!.paidReference)
            // Consumes dates from the front. With dates [Jan, Feb], one call adds a Jan row and
            // leaves [Feb]. Calling it with no dates left throws an index error.
            linksInView.add(RefactorMonthLink(dates[0].monthName, coinFormat.toString(), " " + dates[0].year))
            dates.remove(dates[0])
            // The reducer maps GetLinksOK to intent GetIndicators.
            resultIntent.value = Lce.Content(GetLinksOK)
        } else {
            resultIntent.value = Lce.Error(GetLinksError(getApplication<Application>().resources.getString(R.string.indicatorsError)))
        }
    }

    private fun updateLinks(links: List<RefactorMonthLink>) {
        // Expects the adapter to exist already, which only a ShowTotalsInView result sets up. It
        // also expects links to be an ArrayList at runtime, or the cast throws.
        currentViewState.adapter!!.dataSet = links as ArrayList<RefactorMonthLink>
    }

    private fun refreshToken() {
        // Uses the stored jwt and refresh token, or empty strings if no user is stored.
        val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val refreshToken = storeUser?.refreshToken ?: ""

        SessionServiceImpl.INSTANCE.refreshToken(jwt = jwt, refreshToken = refreshToken, listener = object : SessionService.RefreshTokenListener {
            override fun onError(errorResponse: ErrorResponse) {
                // A 401 from the refresh itself ends the cycle with the refresh-token error, and
                // no further retry follows.
                if (errorResponse.statusCode == 401)
                    resultIntent.value = Lce.Error(GetLinksError(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                else
                    resultIntent.value = Lce.Error(GetLinksError("Ocurrió un error, intente nuevamente"))
            }

            override fun onFailure(error: Throwable) {
                if (error is IOException)
                    resultIntent.value = Lce.Error(GetLinksError(getApplication<Application>().resources.getString(R.string.conectionError)))
                else
                    resultIntent.value = Lce.Error(GetLinksError(error.message ?: "Ocurrió un error, intente nuevamente"))
            }

            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                val newRefreshToken = response.body()?.data?.refreshToken ?: ""
                val newToken = response.body()?.data?.accessToken ?: ""
                // Both tokens are saved before the retry, because getIndicatorsByMonth reads its
                // jwt from the repository again. A missing field is saved as an empty string.
                runBlocking {
                    storeUserRepository.updateRefreshToken(refreshToken = newRefreshToken)
                    storeUserRepository.updateJwt(jwt = newToken)
                }
                getIndicatorsByMonth()
            }
        })
    }

    private fun clearList() {
        // The reducer turns this into intent ClearListInView with loading off.
        resultIntent.value = Lce.Content(RefactorSalesMonthResultIntent.ClearList)
    }
}
