/*
 * Helpers for the payment-links screens that parse "yyyy-MM-dd" strings into Calendar values,
 * build Spanish labels for send dates and monthly recurrence choices, format amounts as currency
 * text, and map lists of Order into OrderDataItem rows for the report. Every parse uses a fresh
 * SimpleDateFormat in the device's default time zone, so an unreadable string throws
 * ParseException up to the caller. The two order mappers share one currency formatter and the same
 * rule for choosing which date to show. No state is kept between calls apart from the device type
 * read from RefactorMainReportFragment.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.content.Context
import android.util.Log
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.LastDayType
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class RefactorLinksUtils {

    companion object {

        /**
         * Returns null, not an empty array, when the list is null or empty. Otherwise each string
         * becomes a Calendar at midnight of that day, in the same order as the input.
         */
        fun formatDatesToCalendar(dates: ArrayList<String>?): Array<Calendar?>? {
            if(!dates.isNullOrEmpty()){
                var finalCalendarArray = arrayOfNulls<Calendar>(dates.size)
                for (i in dates.indices){
                    val cal = Calendar.getInstance()
                    val sdf =SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))
                    // SimpleDateFormat is lenient by default, so an out-of-range month or day
                    // rolls over into a later date instead of failing.
                    cal.time = sdf.parse(dates[i])
                    finalCalendarArray[i] = cal
                }
                return finalCalendarArray
            } else {
                return null
            }
        }

        /**
         * Performs the same per-element conversion as formatDatesToCalendar and has the same null
         * result for null or empty input.
         */
        fun formatDatesToCalendarMonth(dates: ArrayList<String>?): Array<Calendar?>? {
            if(!dates.isNullOrEmpty()){
                var finalCalendarArray = arrayOfNulls<Calendar>(dates.size)
                for (i in dates.indices){
                    val cal = Calendar.getInstance()
                    val sdf =SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))
                    cal.time = sdf.parse(dates[i])
                    finalCalendarArray[i] = cal
                }
                return finalCalendarArray
            } else {
                return null
            }
        }

        /**
         * Builds the list of dates to display: sendDate first, then any entries of dates that fall
         * strictly between sendDate and endDate, in array order with duplicates kept, then
         * endDate. Each one is rendered as zero-padded day, month name and year, separated by
         * slashes.
         */
        fun getLinkDatesDetailToShow(dates: Array<Calendar?>, sendDate: String, endDate: String, context: Context): ArrayList<String> {
            var datesAvaliableToShow = ArrayList<String>()
            datesAvaliableToShow.add(sendDate)

            val sdf =SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))

            val firstDate = Calendar.getInstance()
            firstDate.time = sdf.parse(sendDate)
            val secondDate = Calendar.getInstance()
            secondDate.time = sdf.parse(endDate)

            for(i in dates.indices){
                var cal = dates[i]
                if (cal != null) {
                    // Both comparisons are strict, so a calendar equal to either boundary is
                    // skipped; the boundaries themselves are added as the original strings.
                    if(cal.after(firstDate) && cal.before(secondDate)){
                        var temporalDate = dates[i]
                        if (temporalDate != null) {
                            datesAvaliableToShow.add(sdf.format(temporalDate.time))
                        }
                    }
                }
            }

            datesAvaliableToShow.add(endDate)

            var finalDates = ArrayList<String>()
            for(date in datesAvaliableToShow){
                var calendar = Calendar.getInstance()
                calendar.time = sdf.parse(date)
                var day = calendar.get(Calendar.DAY_OF_MONTH)
                // Calendar.MONTH is zero-based, and getMonthName receives that raw value without
                // adding one.
                var month = calendar.get(Calendar.MONTH)
                var year = calendar.get(Calendar.YEAR)

                var finalDay = ""
                var finalMonth = ""

                // Day 5 becomes "05", while day 15 is kept as "15".
                if(day.toString().length < 2){
                    finalDay = "0${day}"
                } else {
                    finalDay = "${day}"
                }

                finalMonth = getMonthName(month, context)
                finalDates.add("${finalDay}/${finalMonth}/${year}")
            }

            // When sendDate and endDate are the same day, the list holds two equal labels and only
            // one is kept.
            if(finalDates.size == 2 && finalDates[0] == finalDates[1]){
                finalDates.removeAt(0)
            }
            return finalDates
        }

        // Builds the monthly recurrence options depending on the week of the month the date falls in
        fun showLastDaysOptions(date: String, context: Context): LastDayTypeObject {
            var finalOptions: LastDayTypeObject
            val sdf =SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))
            val parse = sdf.parse(date)
            val calendar = Calendar.getInstance()
            calendar.time = parse

            // For a 28-day month, maxRangeWeek5 equals maxRangeWeek4, and that selects the first
            // branch below.
            var totalDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val monthNumber = calendar.get(Calendar.MONTH)
            var dayNumber = calendar.get(Calendar.DAY_OF_MONTH)
            getMonthName(monthNumber, context)
            var nomberDay = getNomberDay(date)

            var maxRangeWeek1 = 7
            var maxRangeWeek2 = 14
            var maxRangeWeek3 = 21
            var maxRangeWeek4 = 28
            var maxRangeWeek5 = totalDaysOfMonth

            // Days 1–7, 8–14 and 15–21 map to the 1st, 2nd and 3rd weekday choices with two
            // options. Days 22–28 fall into the fourth week, which is also the last week.
            if(maxRangeWeek4 == maxRangeWeek5){

                if(dayNumber <= maxRangeWeek1){
                    finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El 1er ${nomberDay} del mes", "", LastDayType.OPTIONS_2)
                } else if (dayNumber > maxRangeWeek1 && dayNumber <= maxRangeWeek2){
                    finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El 2do ${nomberDay} del mes", "", LastDayType.OPTIONS_2)
                } else if (dayNumber > maxRangeWeek2 && dayNumber <= maxRangeWeek3){
                    finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El 3er ${nomberDay} del mes", "", LastDayType.OPTIONS_2)
                } else {
                    Log.d("fecha_tg", "El día seleccionado esta en la 4ta semana")

                    // Day 28 of a 28-day month is both the last of its weekday and the last day,
                    // so it gets three options. Days 22–27 offer both the 4th and the last
                    // weekday.
                    if(dayNumber == totalDaysOfMonth){
                        finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El último ${nomberDay} del mes", "El último día del mes", LastDayType.OPTIONS_3)
                    } else {
                        finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El 4to ${nomberDay} del mes", "El último ${nomberDay} del mes", LastDayType.OPTIONS_3)
                    }
                }

            } else {
                if(dayNumber <= maxRangeWeek1){
                    finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El 1er ${nomberDay} del mes", "", LastDayType.OPTIONS_2)
                } else if (dayNumber > maxRangeWeek1 && dayNumber <= maxRangeWeek2){
                    finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El 2do ${nomberDay} del mes", "", LastDayType.OPTIONS_2)
                } else if (dayNumber > maxRangeWeek2 && dayNumber <= maxRangeWeek3){
                    finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El 3er ${nomberDay} del mes", "", LastDayType.OPTIONS_2)
                } else if (dayNumber > maxRangeWeek3 && dayNumber <= maxRangeWeek4){
                    // In months longer than 28 days, days 22–28 are never the last of their
                    // weekday, so only the "4to" option is offered.
                    finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El 4to ${nomberDay} del mes", "", LastDayType.OPTIONS_2)
                } else {
                    // Days 29 and later are the last occurrence of their weekday. Only the month's
                    // final day, such as day 31 of a 31-day month, adds the "último día" third
                    // option.
                    if(dayNumber == totalDaysOfMonth){
                        finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El último ${nomberDay} del mes", "El último día del mes", LastDayType.OPTIONS_3)
                    } else {
                        finalOptions = LastDayTypeObject("El día ${dayNumber} del mes", "El último ${nomberDay} del mes", "", LastDayType.OPTIONS_2)
                    }
                }
            }
            return finalOptions
        }

        /**
         * Maps the date's weekday to its Spanish name; Calendar.DAY_OF_WEEK runs from 1 for Sunday
         * to 7 for Saturday.
         */
        fun getNomberDay(date: String): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))
            val convertedDate = dateFormat.parse(date)

            val c = Calendar.getInstance()
            c.time = convertedDate
            val DAY_OF_WEEK = c[Calendar.DAY_OF_WEEK]

            val finalDatte = when (DAY_OF_WEEK) {
                1 -> "Domingo"
                2 -> "Lunes"
                3 -> "Martes"
                4 -> "Miércoles"
                5 -> "Jueves"
                6 -> "Viernes"
                7 -> "Sábado"
                else -> ""
            }
            return finalDatte
        }

        /**
         * Uses the same weekday mapping as getNomberDay but returns uppercase English names for
         * use in requests.
         */
        fun getNomberDayToDoRequest(date: String): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))
            val convertedDate = dateFormat.parse(date)

            val c = Calendar.getInstance()
            c.time = convertedDate
            val DAY_OF_WEEK = c[Calendar.DAY_OF_WEEK]

            val finalDatte = when (DAY_OF_WEEK) {
                1 -> "SUNDAY"
                2 -> "MONDAY"
                3 -> "TUESDAY"
                4 -> "WEDNESDAY"
                5 -> "THURSDAY"
                6 -> "FRIDAY"
                7 -> "SATURDAY"
                else -> ""
            }
            return finalDatte
        }

        /**
         * The parsed date is midnight at the start of its day, while calendarToday holds the
         * current time. As a result, today's date and any earlier date return true, and future
         * dates return false.
         */
        fun isOrderCreatedToday(sendDate: String): Boolean {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))
            val convertedDate = dateFormat.parse(sendDate)

            val c = Calendar.getInstance()
            c.time = convertedDate

            val calendarToday = Calendar.getInstance()

            return if(c.before(calendarToday)){
                true
            } else {
                false
            }
        }

        /**
         * Reads the static DEVICE_TYPE set on RefactorMainReportFragment, so the result depends on
         * that value being assigned before the call. Phones of either size show the indicators;
         * tablets and any other value do not.
         */
        fun isVisibleStaticIndicators(): Boolean {
            return when(RefactorMainReportFragment.DEVICE_TYPE){
                DeviceTypePaymentLinks.TABLET -> false
                DeviceTypePaymentLinks.PHONE -> true
                DeviceTypePaymentLinks.SMALL_PHONE -> true
                else -> false
            }
        }

        fun coinFormatFromBigDecimal(amount: BigDecimal): String{
            var finalCoinFormat = ""

            // compareTo ignores the scale, so "0.00" is also treated as zero
            if(amount.compareTo(BigDecimal.ZERO) == 0){
                finalCoinFormat = "$0.00"
            } else {
                // DecimalFormat uses the default locale's symbols and HALF_EVEN rounding. For
                // example, 1234.567 becomes "1,234.57" where the grouping separator is a comma.
                val df = DecimalFormat("#,###.00")
                var formaterResponse = df.format(amount)
                finalCoinFormat = "$${formaterResponse}"
            }
            return finalCoinFormat
        }

        /**
         * Converts each Order into one IndividualItem. Null fields fall back to 0, an empty string
         * or false, so a missing id shows as "#0" and a missing amount as "$0.00". An empty input
         * gives an empty list.
         */
        fun getIndividualOrders(data: ArrayList<Order>): ArrayList<OrderDataItem>{
            var orderList = ArrayList<OrderDataItem>()

            if(data.isNotEmpty()){
                for(item in data){
                    // The same id is used both for the "#id" label and for paymentOrderId.
                    var paymentOrderId = item.id?: 0L
                    var orderId = item.id?: 0L
                    var orderConcept = item.concept?: ""
                    var orderCustomer = ""
                    var orderDate = ""
                    var orderAmount = item.amount?: BigDecimal(0.0)
                    var orderStatus = item.orderStatus?: ""
                    var isRecurrent = item.isRecurrent?: false
                    var hasExpired = item.hasExpired?: false
                    var isLastRecurrence = item.lastRecurrenceFlag?: false
                    var paymentType = item.paymentType
                    var linkCategory = item.linkCategory

                    // Scheduled orders show the creation date of their recurrence; all other
                    // statuses show lastRecurrence. Either one becomes an empty string when
                    // absent.
                    if(orderStatus == "SCHEDULED"){
                        orderDate = item.orderRecurrence?.createdAt?: ""
                    } else {
                        orderDate = item.lastRecurrence?: ""
                    }

                    var customers = item.customers

                    if (!customers.isNullOrEmpty()){
                        // Each pass overwrites orderCustomer, so when an order has several
                        // customers, the row shows the name of the last one.
                        for(customer in customers){
                            var customerName = customer.name?: ""
                            var customerLastName = customer.lastName?: ""
                            orderCustomer = "${customerName} ${customerLastName}"
                        }
                    }

                    var finalOrderAmount = coinFormatFromBigDecimal(orderAmount)

                    // Each "-" becomes "/", so a "yyyy-MM-dd" value is shown as "yyyy/MM/dd"
                    // without any reparsing.
                    orderDate = orderDate.replace("-", "/")

                    var individualOrder = OrderDataItem.IndividualItem("#${orderId}", orderConcept, orderCustomer, "${orderDate.toString()}", finalOrderAmount, orderStatus, paymentOrderId,
                        isRecurrent,
                        hasExpired,
                        isLastRecurrence,
                        paymentType,
                        linkCategory
                        )

                    orderList.add(individualOrder)
                }
            }
            return orderList
        }

        /**
         * Maps each Order into a MassiveItem using the same fallbacks and date rule as
         * getIndividualOrders. The customer column holds a count instead of a name, and the
         * recurrence send date is carried along.
         */
        fun getMassiveOrders(data: ArrayList<Order>): ArrayList<OrderDataItem>{
            var orderList = ArrayList<OrderDataItem>()

            if(data.isNotEmpty()){
                for(item in data){
                    var paymentOrderId = item.id?: 0L
                    var orderId = item.id?: 0L
                    var orderConcept = item.concept?: ""
                    var orderCustomers = ""
                    var orderDate = ""
                    var orderAmount = item.amount?: BigDecimal(0.0)
                    var orderStatus = item.orderStatus?: ""
                    var hasExpired = item.hasExpired?: false
                    var isRecurrent = item.isRecurrent?: false
                    var isLastRecurrence = item.lastRecurrenceFlag?: false
                    // Stays an empty string when the order has no recurrence or the recurrence has
                    // no send date.
                    var sendDate = item.orderRecurrence?.sendDate?: ""
                    var paymentType = item.paymentType
                    var linkCategory = item.linkCategory

                    if(orderStatus == "SCHEDULED"){
                        orderDate = item.orderRecurrence?.createdAt?: ""
                    } else {
                        orderDate = item.lastRecurrence?: ""
                    }

                    var customers = item.customers

                    // A single customer gives "1 cliente", three give "3 clientes", and a null or
                    // empty list gives "0 clientes".
                    if (!customers.isNullOrEmpty()){
                        var size = customers.size
                        if(size == 1){
                            orderCustomers = "${size} cliente"
                        } else {
                            orderCustomers = "${size} clientes"
                        }
                    } else {
                        orderCustomers = "0 clientes"
                    }

                    var finalOrderAmount = coinFormatFromBigDecimal(orderAmount)

                    orderDate = orderDate.replace("-", "/")

                    // The argument order differs from IndividualItem: hasExpired comes before
                    // isRecurrent here, so keep it in step with the MassiveItem constructor.
                    var massiveOrder = OrderDataItem.MassiveItem("#${orderId}", orderConcept, orderCustomers, "${orderDate.toString()}", finalOrderAmount, orderStatus, paymentOrderId, hasExpired, isRecurrent, isLastRecurrence, sendDate,
                        paymentType,
                        linkCategory
                        )
                    orderList.add(massiveOrder)
                }
            }
            return orderList
        }

    }

}
