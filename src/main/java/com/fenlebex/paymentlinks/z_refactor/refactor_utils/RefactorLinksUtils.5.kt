/*
 * Builds GroupToShow list items and count labels from group data, and turns date strings into
 * calendar fields, month names and a schedule of repeat dates. The group helpers map each Group or
 * Content to a GroupToShow. When fields are null they fill in an empty name, an id of -1 and a
 * count of zero. The FixRv variants first sort the caller's list in place by id, highest first,
 * and then pick entries. The date helpers each build their own SimpleDateFormat and Calendar, so
 * they share no state and can be called in any order. Month numbers are zero-based, as Calendar
 * returns them, which is the range getMonthName expects.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RefactorLinksUtils {
    /**
     * Holds no instance state; every helper lives in the companion object and is called as
     * RefactorLinksUtils.function.
     */
    companion object {
        // ---------- UTILS CLIENTS

        fun getCustomersListToRequest(customers: ArrayList<com.fenlebex.repository.io.paymentlinks.add_group.Customer>?) {
        }
        // ---------- END UTILS CLIENTS

        //************* UTILS GROUPS START *************//
        fun getGroupsToShowInView2ON_VIEW_CREATED(allGroups: ArrayList<Content>?): ArrayList<GroupToShow> {
            val groupsToShowInView = ArrayList<GroupToShow>()
            // A null or empty input yields an empty list, never null.
            if (!allGroups.isNullOrEmpty()) {
                val groupsSize = allGroups.size
                for (i in 0 until groupsSize) {
                    groupsToShowInView.add(
                        GroupToShow(
                            allGroups[i].name ?: "", getNumberContactsString(
                                allGroups[i].customers?.size
                                    ?: 0
                            ), allGroups[i].id ?: -1, false, allGroups[i].customers?.size ?: 0, false
                        )
                    )
                }
                // Only when there are more than three groups are the last three entries flagged
                // visible. With five groups, groupsSizeToShow is 2, so indices 4, 3 and 2 are set.
                // With three or fewer groups, every entry keeps the value passed to the
                // constructor.
                if (groupsToShowInView.size > 3) {
                    val groupsSizeToShow =
                        groupsToShowInView.size - 3 //Marca como visibles solamente las ultimas 3 categorías.
                    for (i in groupsToShowInView.size - 1 downTo groupsSizeToShow) {
                        groupsToShowInView[i].isVisible = true
                    }
                }
            }
            return groupsToShowInView
        }

        fun getGroupsToShowInViewOnViewCreatedFixRv(allGroups: ArrayList<Group>?): ArrayList<Any> {
            val groupsToShowInView = ArrayList<Any>()
            if (!allGroups.isNullOrEmpty()) {
                // Sorts the caller's list in place, so the caller sees the new order after the
                // call. Groups with a null id compare lower than any id and end up last.
                allGroups.sortByDescending { group -> group.id }
                val groupsSize = allGroups.size
                for (i in 0 until groupsSize) {
                    // Only the first three after the sort, which are the three highest ids, are
                    // kept; the loop still walks the rest without adding them.
                    if (i < 3) {
                        groupsToShowInView.add(
                            DataItem.GroupToShow(
                                allGroups[i].name ?: "", getNumberContactsString(
                                    allGroups[i].customers?.size
                                        ?: 0
                                ), allGroups[i].id ?: -1, false, allGroups[i].customers?.size ?: 0,
                                true
                            )
                        )
                    }
                }
            }
            return groupsToShowInView
        }

        fun getAllGroupsFixRv(allGroups: ArrayList<Group>?): ArrayList<Any> {
            val groupsToShowInView = ArrayList<Any>()
            if (!allGroups.isNullOrEmpty()) {
                // Same in-place sort as above, but every group is converted, so the result has the
                // same size as the input.
                allGroups.sortByDescending { group -> group.id }
                val groupsSize = allGroups.size
                for (i in 0 until groupsSize) {
                    groupsToShowInView.add(
                        DataItem.GroupToShow(
                            allGroups[i].name ?: "", getNumberContactsString(
                                allGroups[i].customers?.size
                                    ?: 0
                            ), allGroups[i].id ?: -1, false, allGroups[i].customers?.size ?: 0, true
                        )
                    )
                }
            }
            return groupsToShowInView
        }

        /**
         * Returns up to three groups with the highest ids from a non-null list, and reorders the
         * caller's list as a side effect; with two groups it returns both.
         */
        private fun getLastGroupsToShowInViewFixRv(allGroups: ArrayList<Content>): ArrayList<Content> {
            val lastGroups = ArrayList<Content>()
            allGroups.sortByDescending { group -> group.id }
            if (allGroups.size >= 3) {
                lastGroups.add(allGroups[0])
                lastGroups.add(allGroups[1])
                lastGroups.add(allGroups[2])
            } else {
                for (i in 0 until allGroups.size) {
                    lastGroups.add(allGroups[i])
                }
            }
            return lastGroups
        }

        fun getGroupSelectedFixRv(
            allGroups: ArrayList<Group>?,
            groupIdSelectedFromCreateLink: Long
        ): DataItem.GroupToShow? {
            return if (allGroups.isNullOrEmpty()) {
                null
            } else {
                // Takes the first group whose id equals the requested one. If ids repeat, later
                // matches are ignored, and no match returns null just like an empty list.
                val listWithGroupSelected =
                    allGroups.filter { group -> group.id == groupIdSelectedFromCreateLink }
                if (listWithGroupSelected.isEmpty()) {
                    null
                } else {
                    DataItem.GroupToShow(
                        listWithGroupSelected[0].name ?: "",
                        getNumberContactsString(listWithGroupSelected[0].customers?.size ?: 0),
                        listWithGroupSelected[0].id ?: -1,
                        true,
                        listWithGroupSelected[0].customers?.size ?: 0,
                        true
                    )
                }
            }
        }

        /**
         * Pads counts below ten with a leading zero so the label always shows at least two digits:
         * 0 items gives (00), 7 gives (07) and 12 gives (12).
         */
        fun getNumberClientsString(items: ArrayList<Any>): String {
            return if (items.isEmpty())
                "Clientes agregados (00)"
            else {
                if (items.size < 10) {
                    "Clientes agregados (0${items.size})"
                } else {
                    "Clientes agregados (${items.size})"
                }
            }
        }
        //************* UTILS GROUPS END *************//

        /**
         * INT UTILS
         */
        //region UTILS_FUN
        fun getPurpleTextColor(application: Application): Int {
            return ContextCompat.getColor(
                application,
                com.stella.design.support.R.color.designCoreColorPrimaryDark
            )
        }

        fun getWhiteTextColor(application: Application): Int {
            return ContextCompat.getColor(
                application,
                com.stella.design.support.R.color.designCoreColorAccent
            )
        }

        /**
         * Returns null if the drawable resource cannot be loaded, as ContextCompat.getDrawable's
         * nullable return allows.
         */
        fun getBackgroundSelectedLinks(application: Application): Drawable? {
            return ContextCompat.getDrawable(application, R.drawable.white_background_selected_links)
        }

        fun getBackgroundNoSelectedLinks(application: Application): Drawable? {
            // Always returns null, meaning no background drawable, so callers must accept a null
            // Drawable.
            return null
        }
        //endregion UTILS_FUN

        /**
         * START DATES UTILS
         */
        //region DATES_UTILS

        /**
         * UTILS DATES
         * */
        fun getYearFromStringWithFormat_yyyyMMdd(date: String): Int {
            // Parses a yyyy-MM-dd string and reads one field. An unparseable string makes
            // sdf.parse throw ParseException. Because SimpleDateFormat is lenient by default, an
            // out-of-range month or day rolls over into the following month or year instead of
            // failing.
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd", Locale("es", "MX")
            )
            cal.time = sdf.parse(date)
            return cal.get(Calendar.YEAR)
        }

        fun getMonthFromStringWithFormat_yyyyMMdd(date: String): Int {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd", Locale("es", "MX")
            )
            cal.time = sdf.parse(date)
            // Calendar.MONTH is zero-based, so January returns 0; pass this straight to
            // getMonthName, and add 1 for a human month number.
            return cal.get(Calendar.MONTH)
        }

        fun getDayFromStringWithFormat_yyyyMMdd(date: String): Int {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd", Locale("es", "MX")
            )
            cal.time = sdf.parse(date)
            return cal.get(Calendar.DAY_OF_MONTH)
        }

        /**
         * Same as the yyyy-MM-dd helpers but for day/month/year strings separated by slashes. A
         * fresh formatter per call means no SimpleDateFormat instance is shared between threads.
         */
        fun getYearFromStringWithFormat_ddMMyyyy(date: String): Int {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat(
                "dd/MM/yyyy", Locale("es", "MX")
            )
            cal.time = sdf.parse(date)
            return cal.get(Calendar.YEAR)
        }

        fun getMonthFromStringWithFormat_ddMMyyyy(date: String): Int {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat(
                "dd/MM/yyyy", Locale("es", "MX")
            )
            cal.time = sdf.parse(date)
            return cal.get(Calendar.MONTH)
        }

        fun getDayFromStringWithFormat_ddMMyyyy(date: String): Int {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat(
                "dd/MM/yyyy", Locale("es", "MX")
            )
            cal.time = sdf.parse(date)
            return cal.get(Calendar.DAY_OF_MONTH)
        }

        /**
         * Maps a zero-based month, as returned by Calendar.MONTH, to its string resource; anything
         * outside 0 to 11, such as 12 or -1, gives an empty string.
         */
        fun getMonthName(month: Int, context: Context): String {
            var monthName = ""
            monthName = when (month) {
                0 -> context.getString(R.string.txvJanuaryTitlePaymentlinks)
                1 -> context.getString(R.string.txvFebruaryTitlePaymentlinks)
                2 -> context.getString(R.string.txvMarchTitlePaymentlinks)
                3 -> context.getString(R.string.txvAprilTitlePaymentlinks)
                4 -> context.getString(R.string.txvMayTitlePaymentlinks)
                5 -> context.getString(R.string.txvJuneTitlePaymentlinks)
                6 -> context.getString(R.string.txvJulyTitlePaymentlinks)
                7 -> context.getString(R.string.txvAugustTitlePaymentlinks)
                8 -> context.getString(R.string.txvSeptemberTitlePaymentlinks)
                9 -> context.getString(R.string.txvOctoberTitlePaymentlinks)
                10 -> context.getString(R.string.txvNovemberTitlePaymentlinks)
                11 -> context.getString(R.string.txvDecemberTitlePaymentlinks)
                else -> ""
            }
            return monthName
        }

        @Throws(ParseException::class)
        fun getDateToShowInView_yyyyMMdd(date: String?): String {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd", Locale("es", "MX")
            )
            cal.time = sdf.parse(date)
            val d: Int = cal.get(Calendar.DAY_OF_MONTH)
            val m: Int = cal.get(Calendar.MONTH)
            val y: Int = cal.get(Calendar.YEAR)
            return ""
        }

        /**
         * Lists repeat dates after firstDate, stepping every days, weeks or months, up to and
         * including one year after firstDate; the start date itself is not in the result.
         */
        fun getAvalibleDates(
            every: Int,
            firstDate: String,
            periodType: PeriodType
        ): Array<Calendar> {
            val secondDateCalendar = Calendar.getInstance()
            val secondDateFormat = SimpleDateFormat(
                "yyyy-MM-dd", Locale("es", "MX")
            )
            // secondDateCalendar marks the upper bound, exactly one year after firstDate at the
            // same time of day.
            secondDateCalendar.time =
                secondDateFormat.parse(firstDate)
            secondDateCalendar.add(Calendar.YEAR, 1)
            val firstDateCalendar = Calendar.getInstance()
            val firstDateFormat = SimpleDateFormat(
                "yyyy-MM-dd", Locale("es", "MX")
            )
            firstDateCalendar.time =
                firstDateFormat.parse(firstDate)
            // Caps the number of steps by integer division: DAY with every 2 gives 182, WEEK with
            // every 3 gives 17, and MONTH with every 5 gives 2. An every above the period count
            // gives 0 steps and so an empty result, and an every of 0 throws ArithmeticException.
            // Any other PeriodType leaves 0 steps.
            var daysAvailableLength = 0
            when (periodType) {
                PeriodType.DAY -> daysAvailableLength = 365 / every
                PeriodType.WEEK -> daysAvailableLength = 52 / every
                PeriodType.MONTH -> daysAvailableLength = 12 / every
                else -> {}
            }
            val daysAvailable = ArrayList<Calendar>()
            val newFirstCalendar = Calendar.getInstance()
            // Rebuilds the start date from its day, month and year, zero-padded to match the
            // yyyy-MM-dd pattern. It goes into a separate Calendar so the list entry does not
            // change when firstDateCalendar is advanced below.
            var newDay: String = firstDateCalendar.get(Calendar.DAY_OF_MONTH).toString()
            var newMonth: String = (firstDateCalendar.get(Calendar.MONTH) + 1).toString()
            val newYear: Int = firstDateCalendar.get(Calendar.YEAR)
            val tempFormat1 = SimpleDateFormat(
                "yyyy-MM-dd", Locale("es", "MX")
            )
            if (newDay.length < 2) {
                newDay = "0$newDay"
            }
            if (newMonth.length < 2) {
                newMonth = "0$newMonth"
            }
            newFirstCalendar.time = tempFormat1.parse("$newYear-$newMonth-$newDay")
            // This seed entry only fills index 0 and is removed before returning.
            daysAvailable.add(newFirstCalendar)
            for (i in 1..daysAvailableLength) {
                when (periodType) {
                    PeriodType.DAY -> firstDateCalendar.add(
                        Calendar.DAY_OF_MONTH,
                        every
                    )
                    // Adding every * 7 to DAY_OF_WEEK moves forward by whole weeks, rolling over
                    // months and years like a day add.
                    PeriodType.WEEK -> firstDateCalendar.add(
                        Calendar.DAY_OF_WEEK,
                        every * 7
                    )
                    // Month adds clamp the day to the target month's length, and the clamped day
                    // carries into later steps. A start on day 31 with every 1 lands on day 28 or
                    // 29 in February and stays on that day afterwards.
                    PeriodType.MONTH -> firstDateCalendar.add(Calendar.MONTH, every)
                    else -> {}
                }
                // Keeps only dates on or before the one-year bound; equals compares the time and
                // the calendar settings of both instances, which both come from
                // Calendar.getInstance here. With MONTH and every 4 there are 3 steps, at 4, 8 and
                // 12 months, and the 12-month date equals the bound and is kept.
                if (firstDateCalendar.before(secondDateCalendar) || firstDateCalendar == secondDateCalendar) {
                    // A fresh Calendar per date keeps earlier entries fixed while
                    // firstDateCalendar keeps moving.
                    val newCalendar = Calendar.getInstance()
                    var day: String = firstDateCalendar.get(Calendar.DAY_OF_MONTH).toString()
                    var month: String = (firstDateCalendar.get(Calendar.MONTH) + 1).toString()
                    val year: Int = firstDateCalendar.get(Calendar.YEAR)
                    val tempFormat = SimpleDateFormat(
                        "yyyy-MM-dd", Locale("es", "MX")
                    )
                    if (day.length < 2) {
                        day = "0$day"
                    }
                    if (month.length < 2) {
                        month = "0$month"
                    }
                    newCalendar.time = tempFormat.parse("$year-$month-$day")
                    daysAvailable.add(newCalendar)
                }
            }
            // Drops the seeded start date, so the result holds only the later dates; because the
            // seed is always added first, this never fails on an empty list.
            daysAvailable.removeAt(0)
            return daysAvailable.toTypedArray()
        }
        //endregion DATES_UTILS
        /**
         * FINISH DATES UTILS
         */
    }
}
