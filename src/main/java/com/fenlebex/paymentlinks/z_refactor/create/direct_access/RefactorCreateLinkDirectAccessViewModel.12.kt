/*
 * Backs the direct-access payment-link creation screen with a state loop: results are posted as
 * Lce-wrapped intents into resultIntent, and viewState is derived from each one through the
 * resultIntent mapping. The monthly date preview reads the current recurrence settings from
 * viewState and builds a preview request with an optional special-recurrence rule. It then loads
 * the stored user's credentials and asks the payment-links service for the send dates. The service
 * callbacks change the recurrence data and post SaveDatesMonth or ShowRecurrenceViewByType back
 * into resultIntent, which closes the loop. Because a mapped LiveData only updates while it has an
 * active observer, viewState.value stays null until the screen observes it, and the preview then
 * falls back to defaults.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt supplies the Application and the StoreUserRepository, which is used to read the JWT, store
 * and branch IDs for service calls.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel
@Inject constructor(
    application: Application,
    val storeUserRepository: StoreUserRepository,
) : AndroidViewModel(application) {

    //Intent
    lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>

    //ViewState
    val viewState: LiveData<RefactorCreateLinkDirectAccessViewState>

    // resultIntent must be assigned before the map call, because the derived viewState subscribes
    // to that exact instance; replacing resultIntent later would leave viewState listening to the
    // old one.
    init {
        resultIntent = MutableLiveData()
        // Every posted Lce is turned into a full view state by the resultIntent function, and
        // posting null throws because of the non-null assertion.
        viewState = resultIntent.map { resultIntent(it!!) }
    }

    // ------------INICIO DE MUESTREO DE FECHAS EN MODO MENSUAL-------
    private fun getAvailableDatesMonth(lastDayTypeObject: LastDayTypeObject?) {
        // When view state exists, this is the same object it holds, not a copy, so the callbacks
        // below change the current state in place before reposting it.
        val recurrentDeliveryDataNEW = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)
        val numberTimes = viewState.value?.recurrentDeliveryData?.every ?: 0
        val startDate = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period
        // A preview is only requested with at least one repetition, a start date and a period;
        // otherwise the method does nothing and posts nothing.
        if (numberTimes >= 1 && startDate != null && period != null) {
            //Valida seleccion de opciones
            var specialRecurrence: SpecialRecurrence? = null
            // The three options are checked in order 1, 2, 3, and each match overwrites
            // specialRecurrence, so a later selected option wins over an earlier one.
            val selectedOption1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
            val selectedOption2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
            val selectedOption3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false
            //Si marco la primera opcion para pedir fechas
            if (selectedOption1) {
                Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc1")
                val startDate = viewState.value?.recurrentDeliveryData?.sendDate
                if (!startDate.isNullOrEmpty()) {
                    // Option 1 sends only the value derived from the start date, in the last
                    // SpecialRecurrence slot, leaving the other rule fields null.
                    val day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(startDate)
                    specialRecurrence =
                        SpecialRecurrence(null, null, null, null, day)
                }
            }
            //Si marco la segunda opcion
            if (selectedOption2) {
                Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc2")
                val startDate = viewState.value?.recurrentDeliveryData?.sendDate
                val option2 = lastDayTypeObject?.option2
                // A null or empty label keeps whatever rule option 1 produced.
                if (option2 == null || option2.isEmpty()) {
                    //SKIP
                } else if (option2.contains("1er")) {
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL 1er")
                    if (!startDate.isNullOrEmpty()) {
                        // Each ordinal branch pairs the value from getNomberDayToDoRequest with an
                        // ordinal keyword, for example "SECOND" for a label containing "2do".
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            "FIRST",
                            null,
                            null
                        )
                    }
                } else if (option2.contains("2do")) {
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL 2do")
                    if (!startDate.isNullOrEmpty()) {
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            "SECOND",
                            null,
                            null
                        )
                    }
                } else if (option2.contains("3er")) {
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL tercer")
                    if (!startDate.isNullOrEmpty()) {
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            "THIRD",
                            null,
                            null
                        )
                    }
                } else if (option2.contains("4to")) {
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL CUARTO")
                    if (!startDate.isNullOrEmpty()) {
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            "FOURTH",
                            null,
                            null
                        )
                    }
                } else if (option2.contains("El último")) {
                    // The "El último" branch sends the same start-date value but sets the boolean
                    // flag to true instead of giving an ordinal keyword.
                    if (!startDate.isNullOrEmpty()) {
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            null,
                            true,
                            null
                        )
                    }
                }
            }
            if (selectedOption3) {
                val option3 = lastDayTypeObject?.option3
                // Only a label containing the exact phrase "El último día del mes" creates a rule
                // here, which has only the boolean flag set and replaces any rule from options 1
                // or 2.
                if (!option3.isNullOrEmpty() && option3.contains("El último día del mes")) {
                    specialRecurrence =
                        SpecialRecurrence(
                            null,
                            null,
                            null,
                            true,
                            null
                        )
                }
            }
            val selectedOptionPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false
            //Si selecciono el radio button de "personalizar fechas" mandamos 12 iteraciones para obtener las siguientes 11 fechas
            val iterationsNew = if (selectedOptionPersonalize) 12 else (viewState.value?.recurrentDeliveryData?.iterations ?: 0)
            // The period is sent by its enum name, and the iteration count is 12 for personalised
            // dates or otherwise the stored count, defaulting to 0.
            val request = FenlebexPaymentLinkPreviewRequest(
                numberTimes,
                startDate,
                period.name,
                iterationsNew,
                specialRecurrence
            )
            // runBlocking holds the calling thread until the store user is read; with no user the
            // request goes out with an empty token and zero IDs.
            val storeUser = runBlocking { storeUserRepository.getStoreUser() }
            val authToken = storeUser?.jwt ?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L
            PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(
                authToken,
                storeId,
                storeBranchId,
                request,
                object : PaymentLinksService.PaymentLinkPreviewListener {
                    override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
                        // The list comes from the response body and may be null when the body or
                        // its data is missing.
                        val dates = response.body()?.data?.sendDates
                        //Eliminamos el primer elemento del array
                        if (!dates.isNullOrEmpty() && dates.size > 1) {
                            // The first returned date is dropped only when at least two exist, so
                            // the result [Jan 5, Feb 5, Mar 5] becomes [Feb 5, Mar 5], while a
                            // single date is kept.
                            dates.removeAt(0)
                        }

                        //TEMAS DE CALENDARIO
                        val formatDatesToCalendar = RefactorLinksUtils.formatDatesToCalendar(dates)
                        recurrentDeliveryDataNEW.datesPersonalizeCalendar = formatDatesToCalendar

                        // When no recurrence data exists at callback time this defaults to true
                        // and the dates are saved as personalised.
                        val selectedOptionPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true
                        if (selectedOptionPersonalize) {
                            //Si selecciono el radio button de "personalizar fechas" guardamos las fechas obtenidas
                            resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SaveDatesMonth(recurrentDeliveryDataNEW))
                        } else {
                            //Setemaos la ultima fecha como la de fin
                            when {
                                // With no dates returned, the start date becomes both the end date
                                // and the only calendar entry.
                                dates.isNullOrEmpty() -> {
                                    recurrentDeliveryDataNEW.endDate = startDate
                                    // ---- Formateo para el calendario nuevo
                                    val datesNEW = arrayListOf(
                                        startDate
                                    )
                                    recurrentDeliveryDataNEW.datesPersonalizeCalendar = RefactorLinksUtils.formatDatesToCalendar(datesNEW)
                                }
                                dates.size == 1 -> {
                                    recurrentDeliveryDataNEW.endDate = dates[0]
                                    recurrentDeliveryDataNEW.datesPersonalizeCalendar = formatDatesToCalendar
                                }
                                else -> {
                                    // The end date is the last remaining date; for [Feb 5, Mar 5]
                                    // that is Mar 5.
                                    recurrentDeliveryDataNEW.endDate = dates[dates.size - 1]
                                    recurrentDeliveryDataNEW.datesPersonalizeCalendar = formatDatesToCalendar
                                }
                            }
                            // Clearing the flag marks the data as coming from the standard
                            // iteration result rather than personalised selection.
                            recurrentDeliveryDataNEW.isSelectedPersonalize = false
                            // A missing period falls back to DAY so the view type always has a
                            // period to show.
                            val periodDataType = recurrentDeliveryDataNEW.period ?: com.fenlebex.paymentlinks.z_refactor.create.PeriodType.DAY
                            val recurrenceViewType =
                                RecurrenceViewTypeData(false, false, "", periodDataType, RecurrenceViewType.ITERATIONS_FROM_REQUEST)
                            resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(recurrentDeliveryDataNEW,recurrenceViewType))
                        }

                    }

                    override fun onFailure(t: Throwable) {
                        // Failure rebuilds from current state when present, or from a new object
                        // with zero iterations and the personalised flag off, instead of reusing
                        // the object captured before the request.
                        val recurrentDeliveryDataNEW = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, 0, null, false)

                        recurrentDeliveryDataNEW.every = numberTimes
                        recurrentDeliveryDataNEW.datesPersonalizeCalendar = null
                        recurrentDeliveryDataNEW.endDate = null
                        // The iteration count is reread from current state, so changes made while
                        // the request was in flight are kept.
                        recurrentDeliveryDataNEW.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0 //iterations
                        recurrentDeliveryDataNEW.isSelectedPersonalize = false
                        val periodDataType = recurrentDeliveryDataNEW.period ?: com.fenlebex.paymentlinks.z_refactor.create.PeriodType.DAY
                        val recurrenceViewType =
                            RecurrenceViewTypeData(false, false, "", periodDataType, RecurrenceViewType.ITERATIONS_FAILURE)
                        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(recurrentDeliveryDataNEW,recurrenceViewType))
                    }

                    // Service errors post nothing, so the view state stays as it was before the
                    // request.
                    override fun onError(error: ErrorResponse) {}
                }
            )
        }
    }//---------- FIN DE MUESTREO DE FECHAS EN MODO MENSUAL ------------

    //Enum para distinguir si estamos creando desde links nuevos o desde plugins
    enum class TypeRequest(){
        /**
         * The comment above states that these values tell creation from plugins apart from
         * creation of new links; the shown code does not read them.
         */
        PLUGINGS,
        NEW_LINK
    }
}
