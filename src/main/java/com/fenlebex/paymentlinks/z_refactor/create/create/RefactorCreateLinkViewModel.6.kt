/*
 * Turns actions on a payment-link creation screen into Lce-wrapped result intents posted on
 * resultIntent. Most handlers read the current viewState, build or change delivery data, and post
 * one result. The token refresh path reads the stored tokens, calls the session service, saves the
 * new tokens, and then replays the original request chosen by TypeRequest. Both lateinit
 * properties must be assigned before any handler runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import java.io.IOException
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import retrofit2.Response

class RefactorCreateLinkViewModel(
    application: Application,
    val storeUserRepository: StoreUserRepository
) : AndroidViewModel(application) {

    /**
     * Every handler's only output. A handler publishes by assigning value, and assigning value is
     * allowed only on the main thread.
     */
    private lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>>
    /**
     * Only read here. When value is null, handlers fall back to defaults instead of failing.
     */
    private lateinit var viewState: LiveData<RefactorCreateLinkViewState>

    /**
     * Requires exactly 10 characters and checks nothing else. A 9- or 11-character string fails,
     * and so does any 10-character string that is not all digits.
     */
    private fun validateTelephone(text: String): Boolean {
        val cellMinLength = 10

        return text.length == cellMinLength
    }

    /**
     * An empty string returns false before the pattern is ever run.
     */
    private fun validateEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) &&
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Tells refreshToken which request to replay after a refresh succeeds.
     */
    enum class TypeRequest {
        PLUGINGS,
        NEW_LINK
    }

    /**
     * The link arguments are used only to replay createNewLink. For NEW_LINK, concept,
     * description, email, telephone and tipValue must be non-null, or the !! in onSuccess throws.
     */
    private fun refreshToken(
        typeRequest: TypeRequest,
        concept: String?,
        description: String?,
        email: String?,
        telephone: String?,
        tipValue: String?,
        groupIdSelected:Long?,
        clientsAddedList: ArrayList<ClientAdded>?,
        groupClientsList: ArrayList<Customer>?,
        lastDayTypeObject: LastDayTypeObject?
    ) {
        // Blocks the calling thread until the repository returns. With no stored user, both tokens
        // go out as empty strings.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val refreshToken = storeUser?.refreshToken ?: ""

        SessionServiceImpl.INSTANCE.refreshToken(jwt, refreshToken, object: SessionService.RefreshTokenListener {
            override fun onError(error: ErrorResponse) {
                // A 401 gets the localized refresh-token message, and any other status gets the
                // fixed Spanish text. Both request types report through
                // GetPlugingsErrorResultIntent.
                when (error.statusCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        resultIntent.value = Lce.Error(RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent(getApplication<Application>().resources.getString(R.string.errorRefreshToken) ))
                    }
                    else -> {
                        resultIntent.value = Lce.Error(RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent("Ocurrió un error, intente nuevamente" ))
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                // An IOException is treated as a connectivity problem. For any other throwable,
                // its own message is shown, or the fixed text if that message is null.
                if (t is IOException) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                } else {
                    resultIntent.value = Lce.Error(RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent(t.message ?: "Ocurrió un error, intente nuevamente"))
                }
            }

            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                // A missing body or data gives empty strings, and these are still saved.
                val newRefreshToken = response.body()?.data?.refreshToken ?: ""
                val newToken = response.body()?.data?.accessToken ?: ""
                // Blocks until the tokens are saved, so they are stored before the replayed
                // request starts.
                runBlocking { onSuccessUpdateTokens(newRefreshToken, newToken)}
                when(typeRequest) {
                    TypeRequest.PLUGINGS -> getPlugings()
                    TypeRequest.NEW_LINK -> createNewLink(concept!!, description!!, email!!, telephone!!, tipValue!!, groupIdSelected, clientsAddedList, groupClientsList, lastDayTypeObject)
                }
            }

        })

    }

    // TOOGLE-GROUP LISTENERS

    private fun selectSingleShipment() {
        // A null state counts as not selected.
        val isSelectedSingleShipment = viewState.value?.isSelectedSingleShipment ?: false

        // Already in single mode, so nothing is posted and repeated taps have no effect.
        if (isSelectedSingleShipment) return

        val recurrentDeliveryData = resetRecurrenceDeliveryData()
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectSingleShipment(recurrentDeliveryData))
    }

    /**
     * Positional defaults are PeriodType.DAY, then true, then two nulls and three false flags. All
     * other fields are null.
     */
    private fun resetRecurrenceDeliveryData(): RecurrentDeliveryData {
        return RecurrentDeliveryData(
            null, null, null, null,
            PeriodType.DAY,
            true,
            null, null,
            false, false, false
        )
    }

    private fun noSelectSingleShipment() {
        val isSelectedSingleShipment = viewState.value?.isSelectedSingleShipment ?: false

        // Acts only when leaving single mode. This mirrors the guard in selectSingleShipment.
        if (!isSelectedSingleShipment) return

        val DATE_FORMAT_NOW = "yyyy-MM-dd"
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat(DATE_FORMAT_NOW, Locale("es", "MX"))

        sdf.format(cal.time)

        // Reuses the instance held by the state, so clearing sendDate below also changes the
        // state's own object.
        val singleDeliveryData = viewState.value?.singleDeliveryData ?: SingleDeliveryData(null)
        val recurrentDeliveryData = RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true)

        singleDeliveryData.sendDate = null

        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.NoSelectSingleShipmentDefault(
                singleDeliveryData = singleDeliveryData,
                recurrentDeliveryData = recurrentDeliveryData
            )
        )
    }

    // DATE SINGLE DELIVERY

    private fun updateSingleDateDelivery(day: Int, month: Int, year: Int) {
        var stringDay = day.toString()
        var stringMonth = month.toString()
        val stringYear = year.toString()

        // Pads each part to two digits: day 5 becomes "05" and month 3 becomes "03". The parts are
        // then joined year-first with dashes.
        if (stringDay.length < 2) {
            stringDay = "0$day"
        }

        if (stringMonth.length < 2) {
            stringMonth = "0$month"
        }

        val finalDate = "$stringYear-$stringMonth-$stringDay"

        // If the state has delivery data, that object is changed in place. If not, a new one is
        // created that already holds finalDate.
        val singleDeliveryData = viewState.value?.singleDeliveryData ?: SingleDeliveryData(finalDate)
        singleDeliveryData.sendDate = finalDate

        // The stored value is year-month-day. The display string is day/month name/year, and
        // getMonthName receives month minus one.
        val dateInView = "$stringDay/${RefactorLinksUtils.getMonthName(month - 1, getApplication())}/$year"

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.UpdateSingleDateDelivery(singleDeliveryData, dateInView))
    }

    // RECURRENT DATE END

    private fun saveEndDateIntent(day: Int, month: Int, year: Int) {
        var dayString = day.toString()
        var monthString = month.toString()
        val yearString = year.toString()

        // The same two-digit padding as the single date, so the result has the same year-month-day
        // shape.
        if (dayString.length < 2) {
            dayString = "0$dayString"
        }

        if (monthString.length < 2) {
            monthString = "0$monthString"
        }

        val endDate = "$yearString-$monthString-$dayString"

        // Changes the state's existing recurrence data in place, or starts from a DAY-period
        // default when there is none.
        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null)

        recurrentDeliveryData.endDate = "$endDate"
        val dateInView = "$dayString/${RefactorLinksUtils.getMonthName(month - 1, getApplication())}/$year"

        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SaveEndDateAndShowInViewResultIntent(
                recurrentDeliveryData,
                dateInView
            )
        )
    }

    // RECURRENT DELIVERY

    // EVERY

    private fun recalculateAvaliableDatesIntent() {
        // A missing every value becomes 0, and the guard below then exits.
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period

        // Nothing is recalculated for an interval below 1, or without both a start date and a
        // period.
        if (every < 1) return

        if (sendDate == null || period == null) return

        val availableDates = RefactorLinksUtils.getAvalibleDates(
            every,
            sendDate,
            period
        )

        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null)

        // Puts the recomputed dates on the calendar and switches to personalized mode. It also
        // clears endDate, because the old end may not be one of the new dates.
        recurrentDeliveryData.datesPersonalizeCalendar = availableDates
        recurrentDeliveryData.selectedPersonalize = true
        recurrentDeliveryData.endDate = null

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SaveRecalculateAvailableDatesResultIntent(recurrentDeliveryData))
    }
}
