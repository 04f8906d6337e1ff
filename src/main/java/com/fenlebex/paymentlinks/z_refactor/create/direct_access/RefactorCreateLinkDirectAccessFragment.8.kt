/*
 * Drives the recurrence section of a payment link creation screen by rewriting widgets through
 * viewBinding and then asking viewModel to revalidate the form. Each view method resets, shows or
 * fills a group of containers. Date labels switch between the disabled gray and black colors to
 * mark them as empty or filled. showEndDateInViewIntent reads the current recurrentDeliveryData
 * from viewModel.viewState to build a Spanish summary of start date, repetition count and end
 * date, while showRecurrenceViewByType routes a RecurrenceViewType to its handler. Every method
 * assumes viewBinding is assigned and the fragment is attached, because it reads the binding and
 * calls requireContext.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment's dependencies. Besides being a Fragment, it receives screen events,
 * the error bottom sheet's click callback and focus changes, so one instance handles all three.
 */
@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment : Fragment(), RefactorCreateLinkDirectAccessEvents, RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener { // Se implementa el listener para permitir escuchar los cambios del foco de los editTexts
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException, so
     * every method below must run only once the binding exists.
     */
    lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding //Esta variable permite acceder a los campos definidos en en view. Es la forma de llamar a las vistas por su id para modificarlas 🟢
    /**
     * Restores the recurrence form to its starting state: dependent containers hidden, personalize
     * selected, repetitions cleared and every date label back to the placeholder in gray.
     */
    private fun initRecurrentViewDefault(recurrentDeliveryData: RecurrentDeliveryData) {
        //Eliminando Views Dependientes
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.GONE //Eliminando periodo de renovación
        viewBinding.progressBarDatesCharging.visibility = View.GONE     //Eliminando progresBar para cagar iteraciones.
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE //Ocultando contenedor de fecha final de recurrencia.
        // Calling selectPersonalize before unselectRetitions leaves the personalize filter marked
        // and repetitions unmarked, the same pair that showEndDatesViewIntent sets.
        selectPersonalize()
        unselectRetitions()    //Desmarcar el filtro de repeticiones
        //Definiendo el texto de las fechas de envió y de vigencia con el texto por defecto.
        viewBinding.txvSingleShipentDate.setText(R.string.txvDateFormatText) // El texto que dice fecha se le aplica al textview de fecha de envió.
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // reset must not run after detach.
        viewBinding.txvSingleShipentDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks)) //Definiendo el color del texto
        viewBinding.txvRecurrenceDatePersonalizar.setText(R.string.txvDateFormatText) // El texto que dice fecha se le aplica al textview de fecha personalizada.
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks)) //Definiendo el color del texto

        //Definiendo el texto de los campos de "Cada" y "Repeticiones"
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        // Hidden here and shown again only by showEndDateInViewIntent once an end date exists.
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        viewBinding.edtEveryValuePaymentLinks.requestFocus() //Poniendo el foco sobre este control para que se vean sus indicadores.
        viewBinding.txvEveryTextValuePayentlinks.setText(R.string.txvDaysRecurrenceText) // configurando el texto del controlador "Cada".

        //Configurando el texto por defecto del textView de la fecha de envío de la recurrencia.
        viewBinding.txvRecurrenceDateSend.text = getString(R.string.txvDateFormatText)    //Reiniciarndo el contenido del textview para establecer que se encuentra vacio.
        viewBinding.txvRecurrenceDateSend.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks )) //Definiendo el color del texto como deshabilitado.
        // Sent after all view changes, so the validation works on the state just set.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent) //Validando el formulario.

    }
//🟧🟧🟧🟧🟧🟧🟧🟧🟧🟧🟧🟧🟧 Solo muestra la fecha elegida en el control presionable sin recurrencia.
    private fun showSendDateInViewIntent(date: String) { // Este metodo recibe la información del texto que se va a mostrar al configurar la fecha de envió
        viewBinding.txvSingleShipentDate.text = date //Actualizando el recuadro en view con la fecha cuando se selecciona del dialog
        viewBinding.txvSingleShipentDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorBlackPaymentlinks ))  //Definiendo el color del texto a negro.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)
    }

/**
 * Opens the end date step. Unlike initRecurrentViewDefault, it keeps the date texts already shown
 * and only sets which containers are visible, hiding the error and the summary until a final date
 * is chosen.
 */
private fun showEndDatesViewIntent() {
    //Asegurando el estado inicial de los controles "periodo de envió personalizado", "Cada", "repetición" etc.
    viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE   //Activar el contenedor fecha final de recurrencia para que el usuario elija cuando debe terminar la recurrencia.
    viewBinding.constraintPersonalizarContainerPaymentlinks.visibility = View.VISIBLE    //Activar el check para el filtro de personalizar la fecha de vigencia final de la recurrencia.
    viewBinding.constraintRepeticionesContainerPaymentlinks.visibility = View.VISIBLE //Mostrar el contenedor de repeticiones.
    viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE    //  Ocultar la alerta de error de repeticiones.
    viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE    // Ocultar el textView que informa la fecha final de vigencia de la recurrencia
    viewBinding.constraintLinkDetailDates.visibility = View.GONE  //Ocultar el contenedor del detalle de fechas
    //Marcar el filtro de personalizar y desmarcar el de repeticiones
    selectPersonalize()
    unselectRetitions()
    // Revalidates because the set of visible fields has just changed.
    viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent) //Validando el formulario.

}

    /**
     * Shows the chosen end date and writes the recurrence summary from viewModel's current state,
     * so that state must already hold the dates before this runs.
     */
    private fun showEndDateInViewIntent(date: String) { // Este metodo recibe la información del texto que se va a mostrar al configurar la fecha fina de recurrencia.
        viewBinding.txvRecurrenceDatePersonalizar.text = date // Actualizar el recuadro en view con la fecha cuando se selecciona del selector de fecha.
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorBlackPaymentlinks))  //Definiendo el color del texto a negro.
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.VISIBLE // Habilitar el textView que muestra el resumen de la recurrencia.

        // Config para crear mensaje correcto sobre la alerta
        val selectedEvery = viewModel.viewState.value?.recurrentDeliveryData?.every ?: 0 // Configurando el valor "cada" seleccionado por el usuario.
        val selectedPeriod = viewModel.viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY // Obteniendo el tipo de unidad seleccionado (día, semana o mes).
        // Picks the singular only when every is exactly 1. For example, every 1 with MONTH gives
        // "mes", every 3 with WEEK gives "semanas", and the fallback 0 with DAY gives "días".
        // KNOWN gives an empty word.
        val periodType = when (selectedPeriod) {
            PeriodType.DAY -> {
                if(selectedEvery == 1) "día"  else "días" // Dependiendo de si es un día o más el string cambia de día a días.
            }
            PeriodType.WEEK -> {
                if(selectedEvery == 1)"semana" else "semanas"  // Dependiendo de si es una semana o más el string cambia de semana a semanas.
            }
            PeriodType.MONTH -> {
                if(selectedEvery == 1) "mes" else "meses"  // Dependiendo de si es un mes o más el string cambia de mes a meses.
            }
            PeriodType.KNOWN -> ""

        }

        // Obteniendo las fechas de la recurrencia
        val endDate = viewModel.viewState.value?.recurrentDeliveryData?.endDate // Obteniendo la fecha final para establecer con cuantas iteraciones se largara la recurrencia
        val sendDate= viewModel.viewState.value?.recurrentDeliveryData?.sendDate // almacenando la fecha inicial
        // Dependiendo del seleccionado se obtendrá el número total de recurrencia.
        val availableDates = viewModel.viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar // Obteniendo la lista de todas las fechas recuerrencias disponibles.
        // The count is 0 when the date list is null or empty or when either bound is missing.
        // Otherwise it is the size of the list that getLinkDatesDetailToShow returns for the range
        // from sendDate to endDate; for example, 4 returned dates give a count of 4.
        val recurrentDates = if (availableDates.isNullOrEmpty() || sendDate == null || endDate == null) 0 else {
            val datesRangeFinalCalendar = RefactorLinksUtils.getLinkDatesDetailToShow(availableDates, sendDate, endDate, requireContext()) // Obteniendo las fechas de envío a mostrar
            datesRangeFinalCalendar.size // Número de repeticiones para mostrarlo en la alerta.
        }

        // Obteniendo día, mes y año de la fecha final
        if (endDate != null) { // Solo se ejecuta si la fecha final está disponible.
            // Each part comes from a RefactorLinksUtils helper that splits the stored date string.
            // The month number is turned into its name through getMonthName, which needs the
            // context.
            val endDateDd = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(endDate)
            val endDateMM = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(endDate)
            val endDateyyyy = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(endDate)
            val getMonthNameEndate = RefactorLinksUtils.getMonthName(endDateMM, requireContext())

            if (sendDate != null) { // Solo se ejecuta si la fecha inicial de recurrencia está disponible.

                // Obteniendo día, mes y año de la fecha de envío inicial
                val sendateInitialDd = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDate)
                val sendateInitialMM = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(sendDate)
                val sendateInitialyyyy = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(sendDate)
                val getMonthNameSendate = RefactorLinksUtils.getMonthName(sendateInitialMM, requireContext())

                // Only a count of exactly 1 uses "repetición". Any other count uses the plural,
                // for example "por 4 repeticiones", and so does 0, which happens when the date
                // list is empty.
                if(recurrentDates == 1){ // La alerta cambia si solo es una repetición porque el singular no conincide.
                    val finalMessage = "Tu liga de pago se enviará a partir del $sendateInitialDd de $getMonthNameSendate de $sendateInitialyyyy por $recurrentDates repetición y finaliza el día $endDateDd de $getMonthNameEndate de $endDateyyyy."
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text = finalMessage  // se actualiza el textView que menciona la cantidad de iteraciones con la fecha de vigencia final
                } else { // Si no es una sola repetición el mensaje usa el plural
                    val finalMessage = "Tu liga de pago se enviará a partir del $sendateInitialDd de $getMonthNameSendate de $sendateInitialyyyy por $recurrentDates repeticiones y finaliza el día $endDateDd de $getMonthNameEndate de $endDateyyyy."
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text = finalMessage  // se actualiza el textView que menciona la cantidad de iteraciones con la fecha de vigencia final
                }
            }
            // Shown whenever endDate exists, even if sendDate is null. In that case the summary
            // text is left as it was.
            viewBinding.constraintLinkDetailDates.visibility = View.VISIBLE //Mostrando el contenedor del detalle de fechas.
        }
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent) //Validando el formulario.
    }
    /**
     * Routes the view type to its handler. The click, iterations and personalize cases also
     * receive the delivery data, while the others get only the view type data. Any other type
     * returns without changing the view.
     */
    private fun showRecurrenceViewByType(recurrenceDeliveryData: RecurrentDeliveryData, recurrenceViewTypeData: RecurrenceViewTypeData) { // Mostrar la vista de recurrencia según su tipo.
        val viewType = recurrenceViewTypeData.recurrenceViewType
        when (viewType) {
            RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE -> onlyEveryAndPeriod(recurrenceViewTypeData)
            RecurrenceViewType.ONLY_EVERY -> onlyEvery(recurrenceViewTypeData)
            RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE -> everyPeriodAndEndDate(recurrenceViewTypeData)
            RecurrenceViewType.INIT_365_DAYS_TYPE -> init365Days(recurrenceViewTypeData)
            RecurrenceViewType.INIT_52_WEEKS_TYPE -> init52Weeks(recurrenceViewTypeData)
            RecurrenceViewType.INIT_12_MONTHS_TYPE -> init12Months(recurrenceViewTypeData)
            RecurrenceViewType.ON_CLICK_PERIOD_TYPE -> onclickPeriodType(recurrenceViewTypeData,  recurrenceDeliveryData)
            RecurrenceViewType.ON_CLICK_ITERATIONS -> onClickRepetitionsOptionView(recurrenceDeliveryData,recurrenceViewTypeData)
            RecurrenceViewType.ITERATIONS_FROM_REQUEST -> iterationsViewFromRequest(recurrenceDeliveryData,recurrenceViewTypeData)
            RecurrenceViewType.ITERATIONS_FAILURE ->  iterationsFailure(recurrenceDeliveryData,recurrenceViewTypeData)
            RecurrenceViewType.ON_CLICK_PERSONALIZE -> onClickPersonalize(recurrenceViewTypeData, recurrenceDeliveryData)
            else -> return
        }
    }
}
