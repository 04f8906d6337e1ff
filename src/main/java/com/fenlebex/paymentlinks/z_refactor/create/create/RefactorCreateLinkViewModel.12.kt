/*
 * Computes monthly recurrence dates for a payment link and publishes the outcome. The view model
 * reads the recurrence settings held in viewState and turns the chosen monthly option into a
 * SpecialRecurrence rule. It then asks the payment links service for a preview of send dates,
 * using the stored user's credentials. The service answers through a listener, and each outcome
 * becomes an intent wrapped in Lce.Content and posted on resultIntent. The callbacks change the
 * RecurrentDeliveryData taken from viewState in place, so the state and the emitted intent share
 * one instance.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessFragment
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.runBlocking
import retrofit2.Response

class RefactorCreateLinkViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Current screen state that every recurrence value below is read from; a missing state or
     * missing recurrentDeliveryData falls back to defaults rather than failing.
     */
    val viewState: LiveData<RefactorCreateLinkViewState>
    /**
     * Channel for one-off results; only Lce.Content values are posted to it here.
     */
    private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>>
    /**
     * Source of the stored user whose jwt, storeId and storeBranchId go with the preview request.
     */
    val storeUserRepository: StoreUserRepository

    // Builds the monthly recurrence preview: reads the current recurrence state, works out the
    // special recurrence rule, asks the payment links service for a preview and publishes the result.
    private fun getAvailableDatesMonth(lastDayTypeObject: LastDayTypeObject?) {
        // This is the object held by viewState, not a copy, so setting its fields later also
        // changes the current state.
        val recurrentDeliveryData: RecurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)

        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate ?: null
        val period = viewState.value?.recurrentDeliveryData?.period ?: null

        // Without a positive every, a send date and a period, no request is sent and nothing is
        // emitted, so the screen keeps its previous state.
        if (every < 1 || sendDate == null || period === null) {
            return
        }

        // Declared var because the personalize case overrides it below.
        var iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
        val isSelectedPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false

        val isSelectedOption1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
        val isSelectedOption2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
        val isSelectedOption3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

        // The three option blocks run in order and each may overwrite this value, so if several
        // flags are set option3 beats option2, which beats option1; it stays null when none
        // applies.
        var specialRecurrence: SpecialRecurrence? = null
        if(isSelectedOption1){
            Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc1")
            //cuando elige el 1,2,3,4,5 … 30 de cada mes
            val sendDateOpt = viewState.value?.recurrentDeliveryData?.sendDate
            if(!sendDateOpt.isNullOrEmpty()) {
                // The day number taken from the send date goes into the last SpecialRecurrence
                // slot, and the other slots stay null.
                val numberDay = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDateOpt)
                specialRecurrence = SpecialRecurrence(null, null, null, null, numberDay)
            }
        }
        if (isSelectedOption2){
            Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc2")
            val sendDateOpt = viewState.value?.recurrentDeliveryData?.sendDate
            val optionText = lastDayTypeObject?.option2 ?: null
            // The option text is matched by substring in a fixed order and only the first match is
            // used; text matching none leaves any option1 rule in place.
            if(!optionText.isNullOrEmpty()){
                //cuando escoge el 1ro,2do,… o El ultimo de cada mes
                if(optionText.contains("1er")){
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL 1er")
                    if(!sendDateOpt.isNullOrEmpty()){
                        // Each ordinal branch pairs the day value from the send date with the
                        // ordinal name sent to the service, here FIRST.
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, "FIRST", null, null)
                    }
                }else if(optionText.contains("2do")){
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL 2do")
                    if(!sendDateOpt.isNullOrEmpty()){
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, "SECOND", null, null)
                    }
                }else if(optionText.contains("3er")){
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL tercer")
                    if(!sendDateOpt.isNullOrEmpty()){
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, "THIRD", null, null)
                    }
                }else if(optionText.contains("4to")){
                    if(!sendDateOpt.isNullOrEmpty()){
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, "FOURTH", null, null)
                    }
                }else if(optionText.contains("El último")){
                    // No ordinal is sent for the last occurrence; the fourth slot set to true
                    // marks it instead.
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL ultimo")
                    if(!sendDateOpt.isNullOrEmpty()){
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, null, true, null)
                    }
                }
            }
        }
        if(isSelectedOption3){
            Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc3")
            //cuando selecciona el ultimo dia del mes
            val optionText = lastDayTypeObject?.option3 ?: null
            // Only this exact phrase sets the rule, which carries nothing but the true flag in the
            // fourth slot.
            if(!optionText.isNullOrEmpty() && optionText.contains("El último día del mes")){
                specialRecurrence = SpecialRecurrence(null, null, null, true, null)
            }
        }
        Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "specialRecurrence: $specialRecurrence")

        // A personalized recurrence always asks for 12 iterations, whatever was stored.
        if(isSelectedPersonalize){
            iterations = 12
        }

        val fenlebexPaymentLinkPreviewRequest = FenlebexPaymentLinkPreviewRequest(
            every = every,
            sendDate = sendDate,
            period = period.name,
            iterations = iterations,
            specialRecurrence
        )

        // runBlocking holds the calling thread until the repository returns; with no stored user
        // the request goes out with an empty jwt and ids of 0.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val branchId = storeUser?.storeBranchId ?: 0L
        // The listener methods set resultIntent.value, which LiveData only accepts on the main
        // thread.
        PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(jwt, storeId, branchId, fenlebexPaymentLinkPreviewRequest,
            object : PaymentLinksService.PaymentLinkPreviewListener {
                override fun onSuccess(
                    response: Response<Message<FenlebexPaymentLinkPreviewResponse>>
                ) {
                    // Retrofit gives a null body for unsuccessful responses, so sendDates is then
                    // null and falls into the empty case below.
                    val responseMessage = response.body()

                    // Accede a los datos del objeto "data"
                    val sendDates = responseMessage?.data?.sendDates

                    // remuevo la fecha indicada para empezar a pagar el link, es decir, si empieza a pagar en la siguiente fecha
                    if (!sendDates.isNullOrEmpty() && sendDates.size > 1) {
                        // elimino la fecha indicada para empezar a pagar
                        sendDates.removeAt(0)
                    }
                    // The first date is dropped before formatting only when there are at least
                    // two, so a reply of [d1, d2, d3] yields calendar dates for [d2, d3], while a
                    // single date is kept.
                    val dates = RefactorLinksUtils.formatDatesToCalendar(sendDates)
                    recurrentDeliveryData.datesPersonalizeCalendar = dates

                    // The personalize flag is read again from viewState when the reply arrives,
                    // not from the earlier value, and a missing state counts as personalized.
                    if(viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true){
                        // In the personalized case only the calendar dates are stored before
                        // SaveDatesMonth is posted; endDate is left as it was.
                        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SaveDatesMonth(recurrentDeliveryData))
                    }else{
                        // endDate becomes the last previewed date: with no dates it falls back to
                        // the requested sendDate and shows just that date, one date [d1] gives d1,
                        // and [d2, d3] left after trimming gives d3.
                        if(sendDates.isNullOrEmpty()){
                            recurrentDeliveryData.endDate = sendDate
                            val listaDatesInRequest = arrayListOf(sendDate)
                            recurrentDeliveryData.datesPersonalizeCalendar = RefactorLinksUtils.formatDatesToCalendar(listaDatesInRequest)
                        }else if(sendDates.size == 1){
                            recurrentDeliveryData.endDate = sendDates[0]
                            recurrentDeliveryData.datesPersonalizeCalendar = dates
                        }else{
                            val lastDate = sendDates[sendDates.size-1]
                            recurrentDeliveryData.endDate = lastDate
                            recurrentDeliveryData.datesPersonalizeCalendar = dates
                        }
                        // Cleared so the stored data no longer reads as personalized.
                        recurrentDeliveryData.isSelectedPersonalize = false
                        // A missing period is shown as PeriodType.DAY, and ITERATIONS_FROM_REQUEST
                        // is the view type chosen after a successful preview.
                        val recurrenceViewTypeData = RecurrenceViewTypeData(
                            showByClick = false,
                            isCheckOption1RecurrenceSpecial = false,
                            sendDateOption1RecurrenceSpecial = "",
                            recurrentDeliveryData.period ?: PeriodType.DAY,
                            RecurrenceViewType.ITERATIONS_FROM_REQUEST,
                        )
                        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                    }
                }

                override fun onFailure(t: Throwable) {
                    // Falls back to a fresh object with iterations 0 and personalize false when
                    // the state has none; otherwise the state's own object is edited.
                    val currentDeliveryData = viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, 0, null, false)
                    // every is restored from the value captured before the request, while dates
                    // and endDate are cleared so no earlier preview remains.
                    currentDeliveryData.every = every
                    currentDeliveryData.datesPersonalizeCalendar = null
                    currentDeliveryData.endDate = null
                    // Iterations come from the current state, so the override to 12 made for the
                    // request is not kept.
                    currentDeliveryData.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0

                    currentDeliveryData.isSelectedPersonalize = false
                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                        showByClick = false,
                        isCheckOption1RecurrenceSpecial = false,
                        sendDateOption1RecurrenceSpecial = "",
                        currentDeliveryData.period ?: PeriodType.DAY,
                        RecurrenceViewType.ITERATIONS_FAILURE,
                    )
                    // A failure reuses ShowRecurrenceViewByType, with ITERATIONS_FAILURE as the
                    // view type.
                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(currentDeliveryData, recurrenceViewTypeData))
                }

                override fun onError(error: ErrorResponse) {
                }
            })
    }
}
