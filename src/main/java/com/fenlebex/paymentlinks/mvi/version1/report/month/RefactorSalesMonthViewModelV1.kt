/*
 * Drives a sales-by-month screen: it fetches paid-link indicators for up to four month ranges one
 * at a time, collects a formatted amount per month, then shows the totals and a list. Intents
 * enter through onIntent, the work posts Lce results into resultIntent, and the viewState mapping
 * folds each result into currentViewState by copying it. The month queue in dates is used
 * front-first: each successful fetch adds to linksInView, drops dates[0] and sets the state's
 * intent to GetIndicators, so the next month is asked for until the queue is empty and the totals
 * go out. A 401 on a fetch refreshes the stored tokens and retries the same month.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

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
 * Hilt supplies the store user repository, which holds the jwt, refresh token and store ids, and
 * the Application used to read string resources.
 */
@HiltViewModel
class RefactorSalesMonthViewModelV1 @Inject constructor(val storeUserRepository : StoreUserRepository, application: Application) : AndroidViewModel(application) {

    /*
     * ************************
     * ***** Properties *******
     * ************************
     */

    private val linksInView = ArrayList<RefactorMonthLink>()
    /**
     * Used as a queue: every read takes index 0 and every successful fetch removes index 0, so its
     * size is the number of months still to fetch.
     */
    private val dates = RefactorLinksUtils.getDatesByMonthV1()
    /**
     * The one accumulated state; every branch of the reducer builds the next state by copying this
     * one, so fields a branch does not set carry over.
     */
    private var currentViewState = RefactorSalesMonthViewStateV1()
    /**
     * Written from onViewCreated, the fetch callbacks and the token refresh; LiveData's value
     * setter must run on the main thread.
     */
    private var resultIntent = MutableLiveData<Lce<RefactorSalesMonthResultIntentV1>>()

    /**
     * The reducer runs inside this map, and LiveData's map only observes its source while
     * viewState has an active observer, so currentViewState advances only while someone is
     * observing.
     */
    val viewState: LiveData<RefactorSalesMonthViewStateV1> =
        resultIntent.map { resultIntent -> resultIntent(resultIntent) }






    /*
    //////////////////////////////////////////////
    /////////////// Processing ////////////////
    ////////////////////////////////////////////
     */

    fun onIntent(newIntent: RefactorSalesMonthIntentV1) {
        // Any other intent, such as NoIntent or InitRecyclerViewByDay, is ignored here.
        when (newIntent) {
            is RefactorSalesMonthIntentV1.OnViewCreated -> onViewCreated()
            is RefactorSalesMonthIntentV1.GetIndicators -> getIndicatorsByMonth()
            is RefactorSalesMonthIntentV1.UpdateLinks -> updateLinks(newIntent.linksMonth)
            else -> {
                //  Do nothing
            }
        }
    }

    /**
     * Reducer mapping each posted result to the next view state; it also stores that state in
     * currentViewState, so the result order decides the state.
     */
    private fun resultIntent(resultIntent: Lce<RefactorSalesMonthResultIntentV1>): RefactorSalesMonthViewStateV1 {
        currentViewState = when (resultIntent) {

            is Lce.Loading -> {
                    // Resetting intent to NoIntent keeps a request from the previous state from
                    // being carried forward.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                        nextIntent = RefactorSalesMonthIntentV1.NoIntent,
                        salesMonthEffect = RefactorSalesMonthEffectV1.DoNothingEffect,
                    )
                }

            is Lce.Content ->
                when(resultIntent.packet){

                    is RefactorSalesMonthResultIntentV1.OnViewCreatedResultIntent ->
                         currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                            nextIntent = RefactorSalesMonthIntentV1.NoIntent,
                            salesMonthEffect = RefactorSalesMonthEffectV1.DoNothingEffect
                        )

                   is RefactorSalesMonthResultIntentV1.GetLinksOK ->
                            currentViewState.copy(
                                nextIntent = RefactorSalesMonthIntentV1.GetIndicators,
                                salesMonthEffect = RefactorSalesMonthEffectV1.DoNothingEffect
                            )
                    
                    is RefactorSalesMonthResultIntentV1.ShowTotalsInView ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false, total = resultIntent.packet.link.amount),
                            nextIntent = RefactorSalesMonthIntentV1.InitRecyclerViewByDay,
                            salesMonthEffect = RefactorSalesMonthEffectV1.DoNothingEffect,
                            adapter = RefactorLinksMonthAdapterV1(this),
                            linksMonth = resultIntent.packet.links
                    )

                   else ->
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            salesMonthEffect = RefactorSalesMonthEffectV1.DoNothingEffect
                        )
                }
   



            is Lce.Error ->
                when(resultIntent.packet){

                    is RefactorSalesMonthResultIntentV1.GetLinksError ->
                            currentViewState.copy(
                                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                                nextIntent = RefactorSalesMonthIntentV1.NoIntent,
                                salesMonthEffect = RefactorSalesMonthEffectV1.ShowToast(resultIntent.packet.message)
                            )
                    else -> {
                        // Unlike the GetLinksError branch, intent is left as it was and no toast
                        // is shown.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            salesMonthEffect = RefactorSalesMonthEffectV1.DoNothingEffect
                        )
                    }
                }

        }

        // The same object is kept in currentViewState and emitted, so the next result builds on
        // it.
        return currentViewState
    }

    /**
     * filterDates must run before any fetch, because getIndicatorsByMonth reads dates[0] and the
     * trimmed size sets how many fetches happen.
     */
    private fun onViewCreated(){

       filterDates()

        resultIntent.value = Lce.Content(RefactorSalesMonthResultIntentV1.OnViewCreatedResultIntent)
    }

    private fun filterDates(){
         //  Conservar como máximo las primeras cuatro fechas

        if(dates.size > 4){

            // The first four are copied out before the clear, since clearing first would lose
            // them; for example six dates become the first four, and three or four stay as they
            // are.
            val temporalDates = ArrayList<RefactorMonthDate>()
            temporalDates.add(dates[0])
            temporalDates.add(dates[1])
            temporalDates.add(dates[2])
            temporalDates.add(dates[3])

            dates.clear()
            dates.addAll(temporalDates)
        }
    }

    private fun getIndicatorsByMonth() {

        // An empty queue means every month has been fetched, so the else branch emits the
        // collected totals.
        if (dates.size > 0) {

            val currentFirstDate = dates[0].firstDate
            val currentLastDate = dates[0].lastDate
            // runBlocking blocks the calling thread until the repository returns; with no stored
            // user the call goes ahead with an empty jwt and zero ids.
            val storeUser = runBlocking {  storeUserRepository.getStoreUser() }
            val jwt =  storeUser?.jwt ?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L

            // Asks for the indicators of the month at the head of the queue, from its firstDate to
            // its lastDate.
            PaymentLinksServiceImpl.INSTANCE.getIndicatorsV1(
                jwt,
                storeId,
                storeBranchId,
                currentFirstDate,
                currentLastDate,
                object : PaymentLinksService.GetIndicatorsListenerV1 {
                    // processResponse is what advances the queue, so no month is removed on any
                    // error path.
                    override fun onSuccess(response: Response<Message<IndicatorsResponseV1>>) {
                        processResponse(response)
                    }

                    override fun onError(error: ErrorResponse) {
                        // A 401 starts refreshToken, which retries this same month after saving
                        // the new tokens.
                        if (error.statusCode == 401) {
                            refreshToken()
                        } else {
                            // Posted as Lce.Error with GetLinksError, which the reducer turns into
                            // a ShowToast effect and stops loading.
                            resultIntent.value = Lce.Error(
                                RefactorSalesMonthResultIntentV1.GetLinksError(
                                    "Error, no se pudo obtener información."
                                )
                            )
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        // An IOException is treated as a connection problem and gets its own
                        // message; any other throwable gets the indicators error.
                        if (t is IOException) {
                            resultIntent.value = Lce.Error(
                                RefactorSalesMonthResultIntentV1.GetLinksError(
                                    getApplication<Application>().resources.getString(
                                        R.string.conectionError
                                    )
                                )
                            )
                        } else {
                            resultIntent.value = Lce.Error(
                                RefactorSalesMonthResultIntentV1.GetLinksError(
                                    getApplication<Application>().resources.getString(
                                        R.string.indicatorsError
                                    )
                                )
                            )
                        }
                    }
                })
        } else {

            // linksInView[0] is the first month fetched, the first kept date; its amount becomes
            // totalMonth in the state, and the full list goes to the adapter.
            val currentMonth = linksInView[0] //  El mes que vamos a ver
            resultIntent.value = Lce.Content(
                RefactorSalesMonthResultIntentV1.ShowTotalsInView(
                    linksInView,
                    currentMonth
                )
            )
        }
    }

    /**
     * Called only on a successful fetch; a null body is reported as an indicators error and leaves
     * the queue unchanged.
     */
    private fun processResponse(response: Response<Message<IndicatorsResponseV1>>){

        val indicators = response.body()

        if(indicators != null) {

            // The data field is asserted non-null, and paidLinks is passed through coinFormat to
            // get the displayed amount.
            val cif = RefactorLinksUtils.coinFormat(indicators.data!!.paidLinks)
            // Each entry pairs the month name, the formatted amount and the year with a leading
            // space, and they are added in queue order.
            linksInView.add(RefactorMonthLink(dates[0].monthName, cif.toString(), " " + dates[0].year))

            dates.remove(dates[0])

            // GetLinksOK makes the reducer set intent to GetIndicators, which asks for the next
            // month; after four months the empty queue leads to the totals.
            resultIntent.value = Lce.Content(RefactorSalesMonthResultIntentV1.GetLinksOK)
        }else{
            resultIntent.value = Lce.Error(RefactorSalesMonthResultIntentV1.GetLinksError(getApplication<Application>().resources.getString(R.string.indicatorsError)))
        }

    }

    private fun updateLinks(links: List<RefactorMonthLink>?) {
        // The adapter is set only when ShowTotalsInView is reduced, so UpdateLinks must come after
        // the totals are shown, and the list passed in must be a non-null ArrayList for the cast
        // to succeed.
        currentViewState.adapter!!.dataSet = links as ArrayList<RefactorMonthLink>
    }



    /**
     * Reached only from a 401 on the indicators fetch; it reads the current jwt and refresh token
     * from the repository.
     */
    private fun refreshToken() {
        val storeUser = runBlocking {  storeUserRepository.getStoreUser() }
        val jwt =  storeUser?.jwt ?: ""
        val refreshToken =  storeUser?.refreshToken ?: ""

        SessionServiceImpl.INSTANCE.refreshToken(jwt, refreshToken, object : SessionService.RefreshTokenListener{
            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {

                // Missing fields in the response fall back to empty strings, which are saved as
                // they are.
                val newRefreshToken = response.body()?.data?.refreshToken ?: ""
                val newToken = response.body()?.data?.accessToken ?: ""

                // Both tokens are saved before the retry, so the next fetch reads the new jwt from
                // the repository.
                runBlocking {
                    storeUserRepository.updateJwt(newToken)
                    storeUserRepository.updateRefreshToken(newRefreshToken)
                }

                // dates[0] was not removed on the 401, so this call retries the same month.
                getIndicatorsByMonth()
            }

            override fun onError(error: ErrorResponse) {
                // A 401 on the refresh itself shows the refresh-token error instead of starting
                // another refresh, so there is no endless retry loop.
                if(error.statusCode == 401){
                    resultIntent.value = Lce.Error(RefactorSalesMonthResultIntentV1.GetLinksError(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                }else{
                    resultIntent.value = Lce.Error(RefactorSalesMonthResultIntentV1.GetLinksError("Ocurrió un error, intente nuevamente"))
                }
            }

            override fun onFailure(t: Throwable) {
                if (t is IOException) {
                    resultIntent.value = Lce.Error(RefactorSalesMonthResultIntentV1.GetLinksError(getApplication<Application>().resources.getString(R.string.conectionError)))
                } else {
                    // The throwable's message, or a generic text when it has none, is the toast text.
                    resultIntent.value = Lce.Error(RefactorSalesMonthResultIntentV1.GetLinksError(t.message ?: "Ocurrió un error, intente nuevamente"))
                }

            }
        })
    }




}
