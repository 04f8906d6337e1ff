/*
 * These stateless helpers do three jobs for the payment-links screens. They turn filter flags into
 * comma-joined status codes for requests, map order, reference and monthly-indicator responses
 * into view items, and turn "|"-separated cancel or resend error texts into user-facing messages.
 * The error helpers find each error kind by comparing pieces of the server message with localized
 * string resources, so those texts must match what the backend sends. The only shared state read
 * is RefactorMainReportFragment.DEVICE_TYPE, which changes how recurrence dates are labelled.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ReferenceDataInView
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrenceData
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.paymentlinks.z_refactor.report.month.MonthIndicatorsDataItem
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.Order
import com.fenlebex.repository.io.paymentlinks.referencesGroup.Reference
import java.math.BigDecimal

/**
 * Every helper sits in the companion object, so callers use it without an instance and nothing is
 * kept between calls.
 */
class RefactorLinksUtils {

    companion object{

        /**
         * Codes are always emitted in the fixed order SCHEDULED, ACTIVE, FINISHED. For example,
         * programmed and finished set give "SCHEDULED,FINISHED", and no flags set gives "" rather
         * than null.
         */
        fun getOrderStatus(filters: OrdersFilters): String
        {
            // The programmed flag is the one sent as SCHEDULED.
            val scheduled: Boolean = filters.programmed
            val active: Boolean = filters.active
            val finished: Boolean = filters.finished
            val array: ArrayList<String> = ArrayList<String>()
            if(scheduled) array.add("SCHEDULED")
            if(active) array.add("ACTIVE")
            if(finished) array.add("FINISHED")
            return if(array.isNotEmpty()){
                val f: String = TextUtils.join(",",array)
                f
            }
            else ""
        }

        /**
         * Works the same way for eight recurrence flags, and the output order follows the if
         * chain. For example, pendingPaid plus cancelPaid gives
         * "PENDING_PAYMENT,CANCELLED_PAYMENT". Note that pendingSend maps to PENDING_DELIVERY and
         * cancel maps to CANCELLED.
         */
        fun getRecurrenceFilters(filters:RecurrencesFilters):String
        {
            val paid: Boolean = filters.paid
            val pendingDelivery: Boolean = filters.pendingSend
            val pendingPayment: Boolean = filters.pendingPaid
            val expired: Boolean = filters.expired
            val inactive: Boolean = filters.inactive
            val canceled: Boolean = filters.cancel
            val sent: Boolean = filters.sent
            val cancelledPayent: Boolean = filters.cancelPaid
            val array: ArrayList<String> = ArrayList<String>()
            if(paid) array.add("PAID")
            if(pendingDelivery) array.add("PENDING_DELIVERY")
            if(pendingPayment) array.add("PENDING_PAYMENT")
            if(expired) array.add("EXPIRED")
            if(inactive) array.add("INACTIVE")
            if(canceled) array.add("CANCELLED")
            if(sent) array.add("SENT")
            if(cancelledPayent) array.add("CANCELLED_PAYMENT")
            return if(array.isNotEmpty()){
                val f: String = TextUtils.join(",",array)
                f
            }
            else ""
        }

        /**
         * Produces exactly one IndividualRecurrenceData per Order, in input order, with the send
         * and expiry labels prefixed by their localized titles.
         */
        fun getRecurrenceItemsByOrderId(recurrence: ArrayList<Order>, context: Context): ArrayList<RecurrenceData>
        {
            val array: ArrayList<RecurrenceData> = ArrayList<RecurrenceData>()
            recurrence.forEach {

                // On QT devices a null date gives an empty label and a present date is shortened.
                // On other devices the raw value is concatenated as is, so a null date prints as
                // the text null after the title.
                val expiredDate:String = if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.QT){
                        val expiredDate = it.expirationDate
                        if(expiredDate != null)
                            context.getString(R.string.titleExpiredDate)+":  "+getRecurrenceDateQT(expiredDate)
                        else ""
                    }
                else context.getString(R.string.titleExpiredDate)+":  "+it.expirationDate

                val sendDate: String = if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.QT){
                    val sendDate = it.sendDate
                    if(sendDate != null)
                        context.getString(R.string.titleSendDate)+":  "+getRecurrenceDateQT(sendDate)
                    else ""
                }
                else context.getString(R.string.titleSendDate)+":  "+it.sendDate


                // A missing viewed flag counts as not sent to the final customer.
                val viewed: Boolean? = it.viewed
                val sentToFinalCustomer:Boolean = if(viewed==null) false else viewed
                // A missing amount is formatted as zero, and a missing status or reference becomes
                // "".
                val amount: BigDecimal = it.amount ?: BigDecimal(0)
                val amountFinal = coinFormatFromBigDecimal(amount)
                val status: String = it.status ?: ""
                val reference: String = it.reference ?: ""
                // The raw expiration date is kept alongside the labelled expiredDate.
                val expirationDateData: String = it.expirationDate ?: ""

                val finalReccurrenceData = RecurrenceData.IndividualRecurrenceData(
                    sendDate = sendDate,
                    expiredDate = expiredDate,
                    sentToFinalCustomer = sentToFinalCustomer,
                    amount = amountFinal,
                    status = status,
                    reference = reference,
                    expirationDate = expirationDateData,
                    paymentType = it.paymentType,
                    linkCategory = it.linkCategory,
                    openAmountConfiguration = it.openAmountConfiguration
                )

                array.add(finalReccurrenceData)

            }
            return array
        }

        /**
         * Expects at least three "/"-separated parts, the third being at least two characters
         * long, and drops the year's first two characters. For example, "05/03/2024" becomes
         * "05/03/24". Fewer parts throw IndexOutOfBoundsException.
         */
        private fun getRecurrenceDateQT(date: String): String {
            val splited = date.split("/")
            val day = splited[0]
            val month = splited[1]
            val year = splited[2]

            val firstPart:String = day+"/"+month+"/"+year.substring(2)
            return firstPart
        }

        /**
         * Both flags may be set at once, which gives "RECURRENT,NO_RECURRENT". Neither set gives
         * "".
         */
        fun getOrderRecurrent(filters: OrdersFilters): String
        {
            val recurrent: Boolean = filters.recurrent
            val noRecurrent: Boolean = filters.noRecurrent
            val array: ArrayList<String> = ArrayList<String>()
            if(recurrent) array.add("RECURRENT")
            if(noRecurrent) array.add("NO_RECURRENT")
            return if(array.isNotEmpty()){
                val data: String = TextUtils.join(",",array)
                data
            }
            else ""
        }

        /**
         * Each with/without pair is independent, so both members of a pair can appear. For
         * example, withMsi and noTip give "MSI,NO_TIP".
         */
        fun getOrderOthers(filters: OrdersFilters): String
        {
            val withMsi: Boolean = filters.withMsi
            val noMsi: Boolean = filters.noMsi
            val withShipping: Boolean = filters.withShipping
            val noShipping: Boolean = filters.noShipping
            val withTip: Boolean = filters.withTip
            val noTip: Boolean = filters.noTip

            val array: ArrayList<String> = ArrayList<String>()
            if(withMsi) array.add("MSI")
            if(noMsi) array.add("NO_MSI")
            if(withShipping) array.add("SHIPPING")
            if(noShipping) array.add("NO_SHIPPING")
            if(withTip) array.add("TIP")
            if(noTip) array.add("NO_TIP")

            return if(array.isNotEmpty()){
                val data = TextUtils.join(",",array)
                data
            }
            else ""
        }

        /**
         * A null or empty list returns an empty result. Otherwise the first response becomes the
         * header, holding its formatted paid amount, and every later one becomes a month row. For
         * example, three responses give one header and two rows.
         */
        fun getIndicatorsByMonth(data: ArrayList<IndicatorsByMonthResponse>?, context: Context): ArrayList<MonthIndicatorsDataItem>
        {

            val array: ArrayList<MonthIndicatorsDataItem> = ArrayList<MonthIndicatorsDataItem>()
            var monthPagado = ""
            var index = 0

            if(!data.isNullOrEmpty()){
                data.forEach {

                    // Only position decides the header, so the caller's list order matters.
                    if(index==0){
                        monthPagado = coinFormatFromBigDecimal(it.paidReference)
                        val header = MonthIndicatorsDataItem.MonthHeaderItem(monthPagado)
                        array.add(header)
                    }
                    else{
                        val month = getMonthNameIndicators(it.month)
                        // A year of zero or less is shown blank.
                        val year = if(it.year > 0)it.year.toString()
                        else ""
                        val paid = coinFormatFromBigDecimal(it.paidReference)

                        val standar = MonthIndicatorsDataItem.MonthStandarItem(month,year,paid)
                        array.add(standar)
                    }

                    index++
                }
            }


            return array
        }

        /**
         * Returns null for a null or empty message. The number of "|" segments tells how many
         * categories failed, but each category is found with contains over the whole message, not
         * per segment.
         */
        fun getMessageError(
            message: String?,
            context: Context,
            status: String,
            isSelectedNextRecurrences: Boolean
        ): String?
        {
            if(message.isNullOrEmpty())
                return null

            // Starts as "" rather than null, so a single segment matching no resource, or four or
            // more segments, returns "".
            var finalMessage: String? = ""
            val array = message.split("|")
            val noPendingPaymentRecurrences = context.getString(R.string.noPendingPaymentRecurrences)
            val noExpiredRecurrences = context.getString(R.string.noExpiredRecurrences)
            val noFutureRecurrences = context.getString(R.string.noFutureRecurrences)

            // When a category is empty, the success line is appended only if another category was
            // also requested, via status or isSelectedNextRecurrences. For example, a
            // pending-payment error with status "EXPIRED" includes the success line.
            if(array.size == 1) // un solo error
            {
                    if(message.contains(noPendingPaymentRecurrences))
                        finalMessage = if(!isSelectedNextRecurrences && !status.contains("EXPIRED")) "Actualmente no cuentas con ligas 'Por pagar' para cancelar." else "Actualmente no cuentas con ligas 'Por pagar' para cancelar.\nTus ligas han sido canceladas correctamente."
                    else if(message.contains(noExpiredRecurrences))
                        finalMessage =if(!isSelectedNextRecurrences && !status.contains("PENDING_PAYMENT")) "Actualmente no cuentas con ligas 'Expiradas' para cancelar." else "Actualmente no cuentas con ligas 'Expiradas' para cancelar.\nTus ligas han sido canceladas correctamente."
                    else if(message.contains(noFutureRecurrences))
                        finalMessage = if(status.contains("PENDING_PAYMENT") || status.contains("EXPIRED") )"Actualmente no cuentas con ligas con 'Próximas recurrencias' para cancelar.\nTus ligas han sido canceladas correctamente." else "Actualmente no cuentas con ligas con 'Próximas recurrencias' para cancelar."


            }
            else if(array.size == 2) // dos errores
            {
                // With two errors, the one category not reported decides the outcome. The success
                // line appears only if that category was requested.
                if(message.contains(noPendingPaymentRecurrences)){
                    // no hay ligas "Por pagar"
                    Log.d("mklio","   2.1")
                    if(message.contains(noExpiredRecurrences))
                    { // tampoco hay ligas "Expiradas"
                        finalMessage = if(isSelectedNextRecurrences) "Por ahora solo cuentas con ligas con 'Próximas recurrencias'.\nTus ligas han sido canceladas correctamente." else "Actualmente no cuentas con ligas 'Expiradas' y 'Por pagar' para cancelar.\n"
                    }
                    else // el otro error es de próximas recurrencias
                        finalMessage =
                            if(status.contains("EXPIRED")){
                                "Por ahora solo cuentas con ligas 'Expiradas'.\nTus ligas han sido canceladas correctamente."
                            }
                            else "Actualmente no cuentas con ligas 'Por pagar' y con 'Próximas recurrencias' para cancelar.\n"
                }
                else{ // los errores son de expiradas y de próximas recurrencias
                    // This branch assumes the two errors are the expired and future ones, without
                    // checking the message for them.
                    finalMessage = if(status.contains("PENDING_PAYMENT")){
                        "Por ahora solo cuentas con ligas 'Por pagar'.\nTus ligas han sido canceladas correctamente."
                    }
                    else "Actualmente no cuentas con ligas 'Expiradas' y 'Próximas recurrencias' para cancelar.\n"
                }
            }
            else if(array.size == 3) // tres errores
            {
                // Three segments give the "none available" text only when all three resource texts
                // are present; otherwise the result is null.
                finalMessage = if(message.contains(noPendingPaymentRecurrences) && message.contains(noExpiredRecurrences) && message.contains(noFutureRecurrences) )
                {
                    "Actualmente no cuentas con ligas disponibles para cancelar."
                }
                else null

            }

            return finalMessage
        }

        /**
         * Unlike the cancel variant, an empty message still returns a fixed no-links text, so the
         * result is never null.
         */
        fun getResendMessageError(message: String?, context: Context, status: String): String
        {
            if(message.isNullOrEmpty())
                return "Actualmente no cuentas con ligas disponibles para reenviar."

            var finalMessage = ""
            val array = message.split("|")

            val noPendingPaymentRecurrences = context.getString(R.string.noPendingPaymentRecurrences)
            val noExpiredRecurrences = context.getString(R.string.noExpiredRecurrences)

            if(array.size == 1) // un solo error
            {

                // Either success resource is normalized to R.string.success.
                finalMessage = if(message == context.getString(R.string.successfulResendReferences) || message == context.getString(R.string.success))
                    context.getString(R.string.success)
                else
                    if(status.contains("EXPIRED") && status.contains("PENDING_PAYMENT")) // se pidieron ligas expiradas y por pagar
                    {
                        // Matching here uses exact equality, not contains, so any single message
                        // other than the pending-payment text falls into the expired branch.
                        if(message == noPendingPaymentRecurrences) // error de ligas por pagar
                            context.getString(R.string.onlyExpiredLinks)
                        else // error de ligas expiradas
                            context.getString(R.string.onlyPendingPaymentLinks)
                    }
                    else
                    {
                        if(message == noPendingPaymentRecurrences) // error de que no hay ligas por pagar
                            context.getString(R.string.noPendingPaymentLinks)
                        else // error de que no hay ligas expiradas
                            context.getString(R.string.noExpiredLinks)
                    }
            }

            else // dos o más errores
            {
                // Two or more segments always give noResendLinks, whatever their content.
                finalMessage = context.getString(R.string.noResendLinks)
            }


            return finalMessage
        }

        /**
         * Maps each Reference to a ReferenceDataInView, in order, with the same orderStatus for
         * all of them.
         */
        fun getScheduledAndFinishedReferencesData(array: ArrayList<Reference>, orderStatus:String): ArrayList<ReferenceDataInView>
        {
            val data = ArrayList<ReferenceDataInView>()

            val destination =  array.map {

                val sendDate = it.sendDate?:""
                val amount = it.amount ?: BigDecimal(0)
                val amountFinal = coinFormatFromBigDecimal(amount)
                // The template uses the raw nullable counts, so 3 paid and 2 pending read "3/2"
                // and a null prints as null. The numeric fields passed next default to 0 instead.
                val sentAndViewed: String = "${it.paidReference}/${it.pendingPaymentReference}"

                ReferenceDataInView(sendDate,amountFinal, sentAndViewed, it.paidReference ?: 0, it.pendingPaymentReference ?: 0, orderStatus, it.paymentType, it.openAmountConfiguration)
            }

            // map returns a read-only List, so its items are copied into the ArrayList the
            // signature promises.
            data.addAll(destination)

            return data


        }

    }
}
