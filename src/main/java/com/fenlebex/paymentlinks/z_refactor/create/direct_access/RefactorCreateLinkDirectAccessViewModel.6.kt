/*
 * Drives a payment-link creation screen in two ways: it refreshes the session token and then
 * replays the pending request, and it validates the recurring-delivery fields the user types.
 * Results go out through resultIntent as Lce values wrapping a
 * RefactorCreateLinkDirectAccessResultIntent. The current recurring settings are read from
 * viewState's recurrentDeliveryData. The token refresh reads the stored jwt and refresh token,
 * hands them to SessionServiceImpl.INSTANCE, saves the new pair on success and then branches on
 * TypeRequest. The two text-change handlers change the existing RecurrentDeliveryData in place, or
 * a fresh default one, and publish it with a flag saying whether to show text.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt supplies the Application and the StoreUserRepository; the repository is the only source of
 * the tokens that refreshToken sends and the place where it saves the new ones.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(
    application: Application,
    val storeUserRepository: StoreUserRepository
): AndroidViewModel(application) {

    /**
     * Chooses which request refreshToken replays after the new tokens are saved.
     */
    enum class TypeRequest {
        PLUGINGS,
        NEW_LINK
    }

    /**
     * As a lateinit property, this must be assigned before any refresh callback or text handler
     * writes to it, otherwise the first write throws UninitializedPropertyAccessException.
     */
    internal lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>
    /**
     * The handlers only read this: they take recurrentDeliveryData from its current value and fall
     * back to an all-null default, with the flag false, when either the value or the field is
     * null.
     */
    private lateinit var viewState: LiveData<RefactorCreateLinkDirectAccessViewState>

    //----------------------- Metodos para ejecutar los requests ----------------------------

    internal fun refreshToken(typeRequest: TypeRequest,
                     concept: String?,
                     description: String?,
                     email: String?,
                     telephone: String?,
                     groupIdSelected: Long?,
                     clientsAddedList: ArrayList<ClientAdded>?,
                     groupClientsList: ArrayList<Customer>?,
                     lastDayTypeObject: LastDayTypeObject?
    ) {
        // runBlocking holds the calling thread until the repository read returns, so both tokens
        // are known before the session call is built.
        val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
        // A missing user or token becomes an empty string instead of null, so the refresh call is
        // always made.
        val jwt = (storeUser?.jwt ?: "")
        val refreshToken = (storeUser?.refreshToken ?: "")
        // Each listener outcome ends in one of two ways: onSuccess saves the tokens and replays
        // the request, while onFailure and onError publish a CreateLinkErrorResultIntent error.
        SessionServiceImpl.INSTANCE.refreshToken(jwt, refreshToken, object : SessionService.RefreshTokenListener {
            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                // A missing body or data gives empty strings, and those empty strings are still
                // passed to updateTokens.
                val newRefreshToken = (response.body()?.data?.refreshToken ?: "")
                val newToken = (response.body()?.data?.accessToken ?: "")
                // Saving blocks until updateTokens returns, so the replay in the when below starts
                // only after the new tokens are written.
                runBlocking {
                    // Guarda los nuevos tokens del usuario
                    storeUserRepository.updateTokens(newToken, newRefreshToken)
                }
                // For NEW_LINK, concept, description, email and telephone are asserted with !!, so
                // the caller must pass all four or a NullPointerException is thrown here. PLUGINGS
                // ignores every extra argument.
                when (typeRequest) {
                    TypeRequest.PLUGINGS -> getPlugings()
                    TypeRequest.NEW_LINK -> createNewLink(concept!!, description!!, email!!, telephone!!, groupIdSelected, clientsAddedList, groupClientsList, lastDayTypeObject)
                }
            }

            // An IOException, a transport-level failure, gets the localized conectionError string;
            // any other throwable gets a fixed Spanish message.
            override fun onFailure(t: Throwable) {
                when (t) {
                    is IOException -> resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                    else -> resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent("Ocurrió un error, intente nuevamente."))
                }
            }

            // A 401 from the refresh call is reported with the errorRefreshToken string; every
            // other status code gets the generic message.
            override fun onError(error: ErrorResponse) {
                if (error.statusCode == 401) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                } else {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent("Ocurrió un error, intente nuevamente"))
                }
            }
        })
    }



    //------------------------------ Metodos de logica de negocio ------------------------------

    private fun onEveryTextChangedIntent(every: String) {
        // Empty input resets every to 0 at once, with no delay, and publishes with the show flag
        // false and PeriodType.KNOWN.
        if (every.isEmpty()) {
            // When viewState holds data, this is the same object, so its every field changes
            // before anything is re-emitted.
            val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
            recurrentDeliveryData.every = 0
            resultIntent.value =
                Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ShowEveryTextAndSaveRecurrentEvery(
                    false,
                    PeriodType.KNOWN,
                    recurrentDeliveryData
                ))
        } else {
            //Obtención del period y el every
            val everyInt = every.toInt()

            // The period defaults to KNOWN when there is no state or no period.
            val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
            if (period == PeriodType.DAY) {
                //--> DAY
            } else if (period == PeriodType.WEEK) {
                //--> WEEK
            } else if (period == PeriodType.MONTH) {
                if (everyInt > 12) {}
            }
            //Aqui hace un timer para hacer la verificación despues de un segundo y medio
            CoroutineScope(Dispatchers.IO).launch {
                // Sleeps 1.5 s on an IO thread. Each non-empty change starts its own delay, so
                // fast typing can lead to several publishes, one per keystroke.
                Thread.sleep(1500)
                // Switches to Main because LiveData.value may only be set on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // viewState is read after the delay, so changes made during the wait are seen;
                    // every is then set to the number parsed before the delay.
                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
                    recurrentDeliveryData.every = everyInt
                    // The show flag is true here, and the period comes from the data, or KNOWN if
                    // it has none.
                    resultIntent.value =
                        Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ShowEveryTextAndSaveRecurrentEvery(
                            true,
                            recurrentDeliveryData.period ?: PeriodType.KNOWN,
                            recurrentDeliveryData
                        ))
                }
            }
        }
    }

    /**
     * Checks repetitions against a one-year cap: cap = units per year / every, where the units are
     * 365 days, 52 weeks or 12 months depending on the period. The text must be plain digits,
     * since toInt throws on anything else. Every outcome is published as Lce.Error, and the flag
     * decides whether the text is shown.
     */
    private fun onRepetitionTextChangedIntent(repetitions: String) {
        // Empty input sets iterations to 0 and shows the txvAddRepetitionText prompt with the flag
        // true.
        if (repetitions.isEmpty()) {
            val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
            recurrentDeliveryData.iterations = 0
            resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                true,
                getApplication<Application>().getString(R.string.txvAddRepetitionText),
                recurrentDeliveryData
            ))
        } else {
            //Se obtiene period y every
            val repetitionsInt = repetitions.toInt()

            // The period defaults to DAY here, not KNOWN as in the every handler. Below, every
            // defaults to 1, which gives the widest cap.
            val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
            //Si el period es dia y es por un año, sepedidoria van a ser 365 dias.
            val every = viewState.value?.recurrentDeliveryData?.every ?: 1

            // Only DAY, WEEK and MONTH publish; any other period leaves resultIntent unchanged
            // even though the number was parsed.
            if (period == PeriodType.DAY) {
                //Periocidad 365 dias al año
                val pediodicidadAnualDias = 365
                // Int division already rounds down: every = 7 gives 365 / 7 = 52, so at most 52
                // daily repetitions are allowed.
                val iterationsCorrect = floor((pediodicidadAnualDias / every).toDouble())

                val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                    ?: RecurrentDeliveryData(null, null, null, null, null, false)
                // iterations is stored even when it is over the cap, so the out-of-range count
                // stays in the data next to the error.
                recurrentDeliveryData.iterations = repetitionsInt
                // A count equal to the cap is accepted. With a cap of 52, entering 53 shows the
                // hastaText string, then 52, then the permitidasText string.
                if (repetitionsInt > iterationsCorrect.toInt()) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        true,
                        "${getApplication<Application>().getString(R.string.hastaText)} ${iterationsCorrect.toInt()} ${
                            getApplication<Application>().getString(R.string.permitidasText)}",
                        recurrentDeliveryData
                    ))
                } else {
                    // Todo esta bien, se delega el show error a false
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        false,
                        "",
                        recurrentDeliveryData
                    ))
                }
            } else if (period == PeriodType.WEEK) {
                // every = 2 gives 52 / 2 = 26, so 27 weekly repetitions trigger the message.
                val pediodicidadAnualSemanas = 52
                val iterationsCorrect = floor((pediodicidadAnualSemanas / every).toDouble())

                val recurrentDeliveryData =  viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
                recurrentDeliveryData.iterations = repetitionsInt
                if (repetitionsInt > iterationsCorrect.toInt()) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        true,
                        "${getApplication<Application>().getString(R.string.hastaText)} ${iterationsCorrect.toInt()} ${getApplication<Application>().getString(R.string.permitidasText)}",
                        recurrentDeliveryData
                    ))
                } else {
                    // When the count is within the cap, the flag is false and the message is
                    // empty, which clears any earlier error text.
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        false,
                        "",
                        recurrentDeliveryData
                    ))
                }
            } else if (period == PeriodType.MONTH) {
                val pediodicidadAnualMeses = 12
                // every = 5 gives 12 / 5 = 2, so 3 monthly repetitions are rejected. An every
                // above 12 gives a cap of 0, so any positive count is rejected.
                val iterationsCorrect = floor((pediodicidadAnualMeses / every).toDouble())

                val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
                recurrentDeliveryData.iterations = repetitionsInt
                if (repetitionsInt > iterationsCorrect.toInt()) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        true,
                        "${getApplication<Application>().getString(R.string.hastaText)} ${iterationsCorrect.toInt()} ${getApplication<Application>().getString(R.string.permitidasText)}",
                        recurrentDeliveryData
                    ))
                } else {
                    // As in the other periods, the valid case still goes out as Lce.Error, and
                    // only the false flag and the empty text tell the view to hide the error.
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        false,
                        "",
                        recurrentDeliveryData
                    ))
                }
            }
        }
    }

}
