/*
 * Builds the date strings, month lists, currency text and group rows that the payment-links
 * screens display. Each date helper creates its own Calendar and SimpleDateFormat, which use the
 * device's default time zone and locale, so each result follows the device clock at the moment of
 * the call. The month helpers share one convention: a signed offset in months from today, applied
 * with Calendar.add. getDatesByMonth and getDatesByMonthV1 combine those helpers into four-month
 * lists. The group helpers turn repository Content items into GroupToShow rows, using an empty
 * name, an id of -1 and a customer count of 0 when fields are null, and nothing keeps state
 * between calls.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.view.View
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorMonthDate
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Has no members of its own; every helper sits in the companion object and is called through the
 * class name, with no instance needed.
 */
class RefactorLinksUtils {

    companion object {

        /*Date month*/

        private fun getMonthNameToSingleDelivery(monthDate: Int, view: View): String {
            // Takes a zero-based Calendar month constant, where JANUARY is 0, and looks up the
            // matching string resource through the view's context; any other value, such as a
            // one-based 12, yields an empty string.
            return when (monthDate) {
                Calendar.JANUARY -> view.context.getString(R.string.txvJanuaryTitlePaymentlinks)
                Calendar.FEBRUARY -> view.context.getString(R.string.txvFebruaryTitlePaymentlinks)
                Calendar.MARCH -> view.context.getString(R.string.txvMarchTitlePaymentlinks)
                Calendar.APRIL -> view.context.getString(R.string.txvAprilTitlePaymentlinks)
                Calendar.MAY -> view.context.getString(R.string.txvMayTitlePaymentlinks)
                Calendar.JUNE -> view.context.getString(R.string.txvJuneTitlePaymentlinks)
                Calendar.JULY -> view.context.getString(R.string.txvJulyTitlePaymentlinks)
                Calendar.AUGUST -> view.context.getString(R.string.txvAugustTitlePaymentlinks)
                Calendar.SEPTEMBER -> view.context.getString(R.string.txvSeptemberTitlePaymentlinks)
                Calendar.OCTOBER -> view.context.getString(R.string.txvOctoberTitlePaymentlinks)
                Calendar.NOVEMBER -> view.context.getString(R.string.txvNovemberTitlePaymentlinks)
                Calendar.DECEMBER -> view.context.getString(R.string.txvDecemberTitlePaymentlinks)
                else -> ""
            }
        }

        /**
         *
         * this method return the date in this format [yyyy-MM-dd]
         * **/
        fun getCurrentDate(): String {
            // SimpleDateFormat formats in the default time zone, so the day returned is the local
            // calendar day rather than the UTC one.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(Date())
        }

        /**
         *
         * this method return the first date by week in format [yyyy-MM-dd]
         * **/
        fun getFirstDateByWeek(): String {
            val c = Calendar.getInstance()
            // Setting DAY_OF_WEEK keeps the Calendar in its current week and moves to that week's
            // Monday. Which week counts as current depends on the locale's first day of week, so
            // where weeks start on Sunday, a call made on a Sunday returns the following day.
            c[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val df = SimpleDateFormat("yyyy-MM-dd")
            return df.format(c.time)
        }

        /**
         *
         * this method return the last date by week in format [yyyy-MM-dd]
         * **/
        fun getLastDateByWeek(): String {
            val c = Calendar.getInstance()
            c[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val df = SimpleDateFormat("yyyy-MM-dd")
            // Adding six days to that Monday gives the Sunday that closes the week. Calendar.add
            // carries over into the next month and year, so a Monday on day 29 of a 31-day month
            // yields day 4 of the following month.
            c.add(Calendar.DATE, 6)
            return df.format(c.time)
        }

        /**
         *
         * this method return the first date by week in format [yyyy-MM-dd HH:mm:ss]
         * **/
        fun getFirstDateByWeekV1(): String {
            val c = Calendar.getInstance()
            c[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val df = SimpleDateFormat("yyyy-MM-dd")
            // The pattern holds only the date, and the midnight time is appended as literal text,
            // so the string marks the first second of the week's Monday.
            return df.format(c.time) + " 00:00:00"
        }

        /**
         *
         * this method return the last date by week in format [yyyy-MM-dd HH:mm:ss]
         * **/
        fun getLastDateByWeekV1(): String {
            val c = Calendar.getInstance()
            c[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val df = SimpleDateFormat("yyyy-MM-dd")
            c.add(Calendar.DATE, 6)
            // Appending 23:59:59 to the Sunday date makes the string the last second of the week,
            // so this result and getFirstDateByWeekV1 bound a full Monday-to-Sunday range.
            return df.format(c.time) + " 23:59:59"
        }

        /**
         *
         * this method return the current month
         * **/
        fun getCurrentMonth(): Int {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for
            // December, which is the range getMonthNameIndicators expects.
            val month = calendar[Calendar.MONTH] + 1
            return month
        }

        /**
         *
         * this method return the dates by month [yyyy-MM-dd HH:mm:ss]
         * **/
        fun getDatesByMonth(): ArrayList<RefactorMonthDate> {
            val dates = ArrayList<RefactorMonthDate>()

            // Offset 0 is the current month. Each entry spans its whole month, from the first day
            // at 00:00:00 to the last day at 23:59:59, together with the Spanish month name and
            // the year that month falls in.
            val month1 = RefactorMonthDate(
                getFirstDayOfMonth(0) + " 00:00:00",
                getLastDayOfMonth(0) + " 23:59:59",
                getMonthName(0),
                getYear(0)
            )
            val month2 = RefactorMonthDate(
                getFirstDayOfMonth(-1) + " 00:00:00",
                getLastDayOfMonth(-1) + " 23:59:59",
                getMonthName(-1),
                getYear(-1)
            )
            val month3 = RefactorMonthDate(
                getFirstDayOfMonth(-2) + " 00:00:00",
                getLastDayOfMonth(-2) + " 23:59:59",
                getMonthName(-2),
                getYear(-2)
            )
            // Offset -3 is the oldest month in the list; in January this entry lands in October of
            // the previous year.
            val month4 = RefactorMonthDate(
                getFirstDayOfMonth(-3) + " 00:00:00",
                getLastDayOfMonth(-3) + " 23:59:59",
                getMonthName(-3),
                getYear(-3)
            )

            // The entries are added oldest first, so dates runs from three months ago up to the
            // current month.
            dates.add(month4)
            dates.add(month3)
            dates.add(month2)
            dates.add(month1)

            val filterList = ArrayList<RefactorMonthDate>()

            // Inserting each item at index 0 reverses the list, so the result starts with the
            // current month. For example, in April dates holds January, February, March and April,
            // and the returned list is April, March, February and January.
            for (i in 0 until dates.size) {
                filterList.add(0, dates[i])
            }

            return filterList
        }

        /**
         *
         * this method return the dates by month in format [yyyy-MM-dd HH:mm:ss]
         * **/
        fun getDatesByMonthV1(): ArrayList<com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthDate> {
            // Uses the same four-month construction as getDatesByMonth but builds the
            // RefactorMonthDate type from the version1 report package; the month values and their
            // order are identical.
            val dates = ArrayList<com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthDate>()

            val month1 = com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthDate(
                getFirstDayOfMonth(0) + " 00:00:00",
                getLastDayOfMonth(0) + " 23:59:59",
                getMonthName(0),
                getYear(0)
            )
            val month2 = com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthDate(
                getFirstDayOfMonth(-1) + " 00:00:00",
                getLastDayOfMonth(-1) + " 23:59:59",
                getMonthName(-1),
                getYear(-1)
            )
            val month3 = com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthDate(
                getFirstDayOfMonth(-2) + " 00:00:00",
                getLastDayOfMonth(-2) + " 23:59:59",
                getMonthName(-2),
                getYear(-2)
            )
            val month4 = com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthDate(
                getFirstDayOfMonth(-3) + " 00:00:00",
                getLastDayOfMonth(-3) + " 23:59:59",
                getMonthName(-3),
                getYear(-3)
            )

            dates.add(month4)
            dates.add(month3)
            dates.add(month2)
            dates.add(month1)

            val filterList = ArrayList<com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorMonthDate>()

            // Uses the same reversal as getDatesByMonth, so the returned list runs from the
            // current month back to three months ago.
            for (i in 0 until dates.size) {
                filterList.add(0, dates[i])
            }

            return filterList
        }

        /**
         * Returns the first day of the month lying the given number of months from today, as
         * yyyy-MM-dd; a negative offset goes back in time.
         */
        private fun getFirstDayOfMonth(month: Int): String {
            val pattern = "yyyy-MM-dd"
            val dateFormat = SimpleDateFormat(pattern)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Calendar.add keeps the day of month where it can and clamps it otherwise. From day
            // 31, an offset of -1 into a 30-day month lands on day 30 of that month, so the target
            // month itself is never skipped.
            calendar.add(Calendar.MONTH, month)
            // For the Gregorian calendar getActualMinimum of DAY_OF_MONTH is 1, so this line moves
            // to the first day of the shifted month.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            return dateFormat.format(calendar.time)
        }

        private fun getLastDayOfMonth(month: Int): String {
            val pattern = "yyyy-MM-dd"
            val dateFormat = SimpleDateFormat(pattern)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.MONTH, month)
            // getActualMaximum reads the length of the month reached after the shift, so February
            // gives 28 or 29 depending on the year, and April gives 30.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            return dateFormat.format(calendar.time)
        }

        /**
         * Shifts today by the given month offset and returns the Spanish name of the resulting
         * month, matched against the zero-based Calendar constants. For example, offset -2 in
         * February gives Diciembre.
         */
        fun getMonthName(month: Int): String {
            /*
                Enero -> Calendar.JANUARY
                febrero -> Calendar.FEBRUARY
                marzo -> Calendar.MARCH
                abril -> Calendar.APRIL
                mayo -> Calendar.MAY
                junio -> Calendar.JUNE
                julio -> Calendar.JULY
                agosto -> Calendar.AUGUST
                septiembre -> Calendar.SEPTEMBER
                octubre -> Calendar.OCTOBER
                noviembre -> Calendar.NOVEMBER
                diciembre -> Calendar.DECEMBER
            */
            val calendar = Calendar.getInstance()
            val date = Date()
            calendar.time = date
            calendar.add(Calendar.MONTH, month)
            val month1 = calendar[Calendar.MONTH]
            return when (month1) {
                Calendar.JANUARY -> {
                    "Enero"
                }
                Calendar.FEBRUARY -> {
                    "Febrero"
                }
                Calendar.MARCH -> {
                    "Marzo"
                }
                Calendar.APRIL -> {
                    "Abril"
                }
                Calendar.MAY -> {
                    "Mayo"
                }
                Calendar.JUNE -> {
                    "Junio"
                }
                Calendar.JULY -> {
                    "Julio"
                }
                Calendar.AUGUST -> {
                    "Agosto"
                }
                Calendar.SEPTEMBER -> {
                    "Septiembre"
                }
                Calendar.OCTOBER -> {
                    "Octubre"
                }
                Calendar.NOVEMBER -> {
                    "Noviembre"
                }
                Calendar.DECEMBER -> {
                    "Diciembre"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * this method return the month name for a month number from 1 (Enero) to 12 (Diciembre)
         * */
        fun getMonthNameIndicators(month: Int): String {
            // Unlike getMonthName, this takes a one-based number, so it pairs with
            // getCurrentMonth; values such as 0 or 13 yield an empty string.
            return when (month) {
                1 -> "Enero"
                2 -> "Febrero"
                3 -> "Marzo"
                4 -> "Abril"
                5 -> "Mayo"
                6 -> "Junio"
                7 -> "Julio"
                8 -> "Agosto"
                9 -> "Septiembre"
                10 -> "Octubre"
                11 -> "Noviembre"
                12 -> "Diciembre"
                else -> ""
            }
        }

        /**
         * this method return the year of the current date moved by the given number of months
         * */
        private fun getYear(month: Int): Int {
            // The year is read after the shift, so offsets that cross January give the previous
            // year. In February, offset -2 gives December and last year's number.
            val calendar = Calendar.getInstance()
            val date = Date()
            calendar.time = date
            calendar.add(Calendar.MONTH, month)
            return calendar[Calendar.YEAR]
        }

        /*Date month finish*/


        /**
         * this method return an string adding the currency symbol
         * */
        fun coinFormat(amount: Double): String {
            // The early return also covers -0.0, which compares equal to 0.0 but which
            // DecimalFormat would print with a minus sign.
            if (amount == 0.0) {
                return "$0.00"
            }
            // The pattern groups thousands and always shows two decimals, using the default
            // locale's symbols and half-even rounding; with an English locale 1234.5 becomes
            // $1,234.50. Negative amounts keep their sign after the symbol, as in $-5.00.
            val df = DecimalFormat("#,##0.00")
            return "$" + df.format(amount)
        }

        /**
         * this method return the groups to show
         * **/
        fun getAllGroups(arrayList: ArrayList<com.fenlebex.repository.io.paymentlinks.add_group.Content>): ArrayList<GroupToShow> {

            val groups = ArrayList<GroupToShow>()

            // Produces one row per input group, in input order, so an empty input gives an empty
            // list.
            for (elementG in arrayList.indices) {

                // A null name becomes an empty string and a null id becomes -1, so a row is still
                // built from an incomplete item.
                val groupName = arrayList[elementG].name ?: ""
                val groupId = arrayList[elementG].id?.toLong() ?: -1L
                val isSelected = false
                var customersInt = 0

                // The customer label is padded to at least two digits inside parentheses: null or
                // empty gives (00), 5 gives (05) and 12 gives (12). customersInt carries the raw
                // count, which is 0 when the list is null.
                val customers: String = if (arrayList[elementG].customers == null ||
                    arrayList[elementG].customers!!.isEmpty()
                ) {
                    customersInt = 0
                    "(00)"
                } else {
                    val numberCustomersTemporal =
                        arrayList[elementG].customers!!.size
                    customersInt = arrayList[elementG].customers!!.size
                    if (numberCustomersTemporal.toString().length > 1) {
                        "($numberCustomersTemporal)"
                    } else {
                        "(0$numberCustomersTemporal)"
                    }
                }

                // only the first three groups are visible
                val isVisible = elementG <= 2

                // Every row starts unselected. Rows after index 2 are still added to the list but
                // are flagged as not visible.
                groups.add(
                    GroupToShow(
                        groupName,
                        customers,
                        groupId,
                        isSelected,
                        customersInt,
                        isVisible
                    )
                )

            }

            return groups
        }

        /**
         * this method return the first 3 groups and check if there are selected in groups [All Groups]
         * **/
        fun getFirst3Groups(
            arrayList: ArrayList<Content>,
            groupToShow: GroupToShow?
        ): ArrayList<GroupToShow> {

            val groups = ArrayList<GroupToShow>()

            // Reads at most the first three groups, so the result never has more than three rows
            // and isVisible is always true here.
            for (elementG in arrayList.indices) {

                if (elementG > 2) {
                    break
                }
                val groupName = arrayList[elementG].name ?: ""
                val groupId = arrayList[elementG].id?.toLong() ?: -1L
                var isSelected = false
                var customersInt = 0

                // When no group is given, rows are built the same way as in getAllGroups and stay
                // unselected.
                val customers: String = if (groupToShow == null) {
                    if (arrayList[elementG].customers == null ||
                        arrayList[elementG].customers!!.isEmpty()
                    ) {
                        customersInt = 0
                        "(00)"
                    } else {
                        val numberCustomersTemporal =
                            arrayList[elementG].customers!!.size
                        customersInt = arrayList[elementG].customers!!.size
                        if (numberCustomersTemporal.toString().length > 1) {
                            "($numberCustomersTemporal)"
                        } else {
                            "(0$numberCustomersTemporal)"
                        }
                    }
                } else {

                    // Scans the first three groups, skipping null ids, and sets isSelected once
                    // any of their ids equals groupToShow.groupId.
                    for (elementGR in arrayList.indices) {
                        if (elementGR > 2) {
                            break
                        }
                        if (arrayList[elementGR].id != null) {
                            if (arrayList[elementGR].id?.toLong() == groupToShow.groupId) {
                                isSelected = true
                                break
                            }
                        }
                    }

                    // The customer label follows the same two-digit padding rule as the branch
                    // with no group given.
                    if (arrayList[elementG].customers == null ||
                        arrayList[elementG].customers!!.isEmpty()
                    ) {
                        customersInt = 0
                        "(00)"
                    } else {
                        val numberCustomersTemporal =
                            arrayList[elementG].customers!!.size
                        customersInt = arrayList[elementG].customers!!.size
                        if (numberCustomersTemporal.toString().length > 1) {
                            "($numberCustomersTemporal)"
                        } else {
                            "(0$numberCustomersTemporal)"
                        }
                    }
                }

                val isVisible = elementG <= 2

                groups.add(
                    GroupToShow(
                        groupName,
                        customers,
                        groupId,
                        isSelected,
                        customersInt,
                        isVisible
                    )
                )

            }

            return groups
        }

        /**
         * This method get the groups to show after creating a new link.
         * If the selected group is in the list, its selection state is copied to it.
         * **/
        fun getGroupsToShowInViewFromCreateGroup(
            allGroups: ArrayList<Content>?,
            groupSelected: GroupToShow?
        ): ArrayList<GroupToShow> {

            val groupsToShowInView = ArrayList<GroupToShow>()

            // A null or empty input returns an empty list before any other work.
            if (allGroups == null || allGroups.isEmpty()) {
                return groupsToShowInView
            }

            // With more than three groups, the rows come from getLastGroupsToShowInView; with
            // three or fewer, every group is used in input order.
            if (allGroups.size > 3) {
                val lastGroups = getLastGroupsToShowInView(allGroups)
                for (elementGroup in lastGroups.indices) {
                    val groupName = lastGroups[elementGroup].name ?: ""
                    // A null customers list counts as 0 for both the label passed to
                    // getNumberContactsString and numberCustomersInt.
                    val numberCustomers =
                        getNumberContactsString(lastGroups[elementGroup].customers?.size ?: 0)
                    val groupId = lastGroups[elementGroup].id?.toLong() ?: -1L
                    val isSelected = false
                    val numberCustomersInt = lastGroups[elementGroup].customers?.size ?: 0
                    // All rows built here are visible and unselected; any selection is applied
                    // after the list is complete.
                    val isVisible = true
                    groupsToShowInView.add(
                        GroupToShow(
                            groupName,
                            numberCustomers,
                            groupId,
                            isSelected,
                            numberCustomersInt,
                            isVisible
                        )
                    )
                }
            } else {
                for (elementGroup in allGroups.indices) {
                    val groupName = allGroups[elementGroup].name ?: ""
                    val numberCustomers =
                        getNumberContactsString(allGroups[elementGroup].customers?.size ?: 0)
                    val groupId = allGroups[elementGroup].id?.toLong() ?: -1L
                    val isSelected = false
                    val numberCustomersInt = allGroups[elementGroup].customers?.size ?: 0
                    val isVisible = true

                    groupsToShowInView.add(
                        GroupToShow(
                            groupName,
                            numberCustomers,
                            groupId,
                            isSelected,
                            numberCustomersInt,
                            isVisible
                        )
                    )
                }
            }

            // The selected state is copied onto the first row whose groupId equals the given one,
            // so a selection carries over only when that group is among the rows built. Rows made
            // from a null id carry -1 and would match a selected group whose id is also -1.
            if (groupSelected != null) {
                for (elementG in groupsToShowInView.indices) {
                    if (groupsToShowInView[elementG].groupId == groupSelected.groupId) {
                        // The flag is copied rather than forced to true, so a group passed in as
                        // deselected stays unselected.
                        groupsToShowInView[elementG].isSelected = groupSelected.isSelected
                        break
                    }
                }
            }

            return groupsToShowInView
        }

        /**
         * this method return the groups to show
         * **/
        fun getGroupsToShowInView(
            allGroups: ArrayList<Content>?,
        ): ArrayList<GroupToShow> {

            val groupsToShowInView = ArrayList<GroupToShow>()

            // Builds the same rows as getGroupsToShowInViewFromCreateGroup but applies no
            // selection, so every returned row is visible and unselected; a null or empty input
            // gives an empty list.
            if (allGroups == null || allGroups.isEmpty()) {
                return groupsToShowInView
            }

            // More than three groups are narrowed through getLastGroupsToShowInView; otherwise all
            // groups are used as given.
            if (allGroups.size > 3) {
                val lastGroups = getLastGroupsToShowInView(allGroups)
                for (elementGroup in lastGroups.indices) {
                    val groupName = lastGroups[elementGroup].name ?: ""
                    val numberCustomers =
                        getNumberContactsString(lastGroups[elementGroup].customers?.size ?: 0)
                    val groupId = lastGroups[elementGroup].id?.toLong() ?: -1L
                    val isSelected = false
                    val numberCustomersInt = lastGroups[elementGroup].customers?.size ?: 0
                    val isVisible = true
                    groupsToShowInView.add(
                        GroupToShow(
                            groupName,
                            numberCustomers,
                            groupId,
                            isSelected,
                            numberCustomersInt,
                            isVisible
                        )
                    )
                }
            } else {
                for (elementGroup in allGroups.indices) {
                    val groupName = allGroups[elementGroup].name ?: ""
                    val numberCustomers =
                        getNumberContactsString(allGroups[elementGroup].customers?.size ?: 0)
                    val groupId = allGroups[elementGroup].id?.toLong() ?: -1L
                    val isSelected = false
                    val numberCustomersInt = allGroups[elementGroup].customers?.size ?: 0
                    val isVisible = true

                    groupsToShowInView.add(
                        GroupToShow(
                            groupName,
                            numberCustomers,
                            groupId,
                            isSelected,
                            numberCustomersInt,
                            isVisible
                        )
                    )
                }
            }

            return groupsToShowInView
        }
    }

}
