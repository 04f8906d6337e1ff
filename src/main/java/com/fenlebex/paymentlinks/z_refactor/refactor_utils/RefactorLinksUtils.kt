/*
 * Data binding adapters that turn a payment link's server fields into what a row of text and cards
 * shows: a short date, a status label with its color and optional rounded background, prefixed
 * order number and amount, voucher card visibility and clickability. Status strings are compared
 * with the companion constants by exact, case-sensitive equality. bindLinkDateByStatus only picks
 * which date field to use and hands it to convertServerDateToMobileDate, which does all the
 * parsing and formatting. The adapters hold no state of their own; each call writes straight onto
 * the view it receives.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.animation.ObjectAnimator
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.LastDayType
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.paymentlinks.z_refactor.massive.DateFilterData
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ActiveData
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.ReferenceDataInView
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrenceData
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.paymentlinks.z_refactor.report.month.MonthIndicatorsDataItem
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorMonthDate
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.create.request.massive.Contact
import com.fenlebex.repository.io.paymentlinks.create.request.massive.Customer
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.Order as RecurrenceOrder
import com.fenlebex.repository.io.paymentlinks.referencesGroup.Reference
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Has no instance members; every adapter lives in the companion so that, with JvmStatic, data
 * binding can call it as a static method.
 */
class RefactorLinksUtils {
    companion object {
        /**
         * Status values matched against the status strings passed into the adapters; a value not
         * listed here falls through every when below.
         */
        const val PAYMENT_OUT         = "PAYMENT_OUT"
        const val PAID_OUT            = "PAID_OUT"
        const val PENDING             = "PENDING"
        const val DISABLED            = "DISABLED"
        const val UNKNOWN             = "UNKNOWN"
        const val ORDER_SENT          = "ORDER_SENT"
        const val CANCEL_LINK_TRANSACTION = "CANCEL_LINK_TRANSACTION"
        const val CANCEL_LINK_TRANSACTION_DONE = "CANCEL_LINK_TRANSACTION_DONE"
        const val DELETE              = "DELETE"
        const val EXPIRED             = "EXPIRED"
        /**
         * Time-of-day bounds and Spanish month and weekday names, kept as plain string constants.
         */
        const val TIME_START          = "00:00:00"
        const val TIME_END            = "23:59:59"
        const val JANUARY             = "Enero"
        const val FEBRUARY            = "Febrero"
        const val MARCH               = "Marzo"
        const val APRIL               = "Abril"
        const val MAY                 = "Mayo"
        const val JUNE                = "Junio"
        const val JULY                = "Julio"
        const val AUGUST              = "Agosto"
        const val SEPTEMBER           = "Septiembre"
        const val OCTOBER             = "Octubre"
        const val NOVEMBER            = "Noviembre"
        const val DECEMBRE            = "Diciembre"
        const val SUNDAY              = "Domingo"
        const val MONDAY              = "Lunes"
        const val TUESDAY             = "Martes"
        const val WEDNESDAY           = "Miércoles"
        const val THURSDAY            = "Jueves"
        const val FRIDAY              = "Viernes"
        const val SATURDAY            = "Sábado"

        /**
         * Turns a server timestamp into "dd/MM/yy HH:mm"; a null or blank value clears the text
         * and stops there.
         */
        @JvmStatic
        @BindingAdapter("app:linkDate")
        fun convertServerDateToMobileDate(view: TextView, serverDate: String?) {
            if (serverDate.isNullOrBlank()) {
                view.text = ""
                return
            }

            // Cuts fractional seconds and swaps the ISO separator, for example
            // "2025-12-31T14:05:09.123Z" becomes "2025-12-31 14:05:09"; with no "." the whole
            // string is kept.
            var stringDate: String = serverDate.substringBefore(".")
            stringDate = stringDate.replace("T", " ")

            // Keeps only the first 16 characters, the width of "yyyy-MM-dd HH:mm", so "2025-12-31
            // 14:05:09" becomes "2025-12-31 14:05" and any seconds or zone suffix are dropped.
            if (stringDate.length > 16) {
                stringDate = stringDate.removeRange(16, stringDate.length)
            }

            // Patterns are tried in this order; both use the device default locale and time zone,
            // and parse and format share that zone, so the clock time is not shifted.
            val serverFormats = listOf(
                SimpleDateFormat("yyyy-MM-dd HH:mm"),
                SimpleDateFormat("dd/MM/yyyy HH:mm")
            )

            val sdf2 = SimpleDateFormat("dd/MM/yyyy HH:mm")

            // The first pattern whose parse does not throw wins; a ParseException is turned into
            // null by runCatching, and if both fail dateObj stays null.
            val dateObj: Date? = serverFormats.firstNotNullOfOrNull { format ->
                runCatching { format.parse(stringDate) }.getOrNull()
            }

            // When nothing parses, the untouched serverDate is carried on instead of the cleaned
            // string.
            val dateComplete: String = dateObj?.let { sdf2.format(it) } ?: serverDate

            val words: List<String> = dateComplete.split(" ")
            // A value with no space, such as a raw "2025-12-31" that failed to parse, is shown
            // exactly as it is.
            if (words.size < 2) {
                view.text = dateComplete
                return
            }

            // Shortens the four-digit year to two digits: dd/MM/yyyy -> dd/MM/yy
            val date = words[0]
            // Traced: "31/12/2025 14:05" gives date "31/12/2025", year "2025", newYear "25",
            // trimmedDate "31/12/", and the text "31/12/25 14:05"; the slicing assumes the year
            // starts at index 6, which the sdf2 output always meets.
            val year = date.substring(6, date.length)
            val newYear: String = year.substring(2, year.length) // "25"
            val trimmedDate = date.removeRange(6, date.length)   // Se queda en "31/12/"

            view.text = "$trimmedDate$newYear ${words[1]}"
        }

        /**
         * Binding que decide qué fecha mostrar según el estado del Link.
         * - DISABLED -> canceledAt
         * - Otro     -> createAt
         * Si canceledAt viene vacío en DISABLED, hace fallback a createAt.
         */
        @JvmStatic
        @BindingAdapter("app:linkDateByStatus")
        fun bindLinkDateByStatus(view: TextView, link: Link?) {
            // A null link makes date null, so the view ends up with empty text.
            val date: String? = when {
                link?.status == DISABLED && !link.canceledAt.isNullOrBlank() -> link.canceledAt
                else -> link?.createAt
            }
            convertServerDateToMobileDate(view, date)
        }

        /**
         * Prefixes a hash with no other formatting, so "1042" shows as "#1042".
         */
        @JvmStatic
        @BindingAdapter("app:orderNumber")
        fun formatOrderNumber(view: TextView, orderNumber: String) {
            view.text = "#$orderNumber"
        }

        /**
         * The first "$" is literal and the second starts the template, so "150.00" shows as
         * "$150.00"; the amount is not rounded or grouped.
         */
        @JvmStatic
        @BindingAdapter("app:linkAmount")
        fun bindCurrency(view: TextView, amount: String) {
            view.text = "$$amount"
        }

        /**
         * Clears the text and resets alpha first, so a status with no branch, such as
         * CANCEL_LINK_TRANSACTION, shows blank, while color keeps whatever the view had before.
         */
        @JvmStatic
        @BindingAdapter("app:linkStatus")
        fun bindLinkStatus(view: TextView, status: String) {
            view.text = ""
            view.alpha = 1f
            when (status) {
                PAYMENT_OUT -> {
                    view.text = view.context.getString(R.string.outLink)
                    // Each hex string is parsed into an ARGB int on every bind through toColorInt.
                    view.setTextColor("#8DBA38".toColorInt())
                }
                PENDING -> {
                    view.text = view.context.getString(R.string.pendingLink)
                    view.setTextColor("#FB8435".toColorInt())
                }
                DISABLED -> {
                    view.text = view.context.getString(R.string.disabledLink)
                    view.setTextColor("#FF4650".toColorInt())
                }
                // UNKNOWN and EXPIRED are also drawn at half opacity.
                UNKNOWN -> {
                    view.text = view.context.getString(R.string.unknowkLink)
                    view.setTextColor("#484A54".toColorInt())
                    view.alpha = 0.5f
                }
                DELETE -> {
                    view.text = view.context.getString(R.string.deleteLink)
                    view.setTextColor("#FF4650".toColorInt())
                }
                EXPIRED -> {
                    view.text = view.context.getString(R.string.expiredLink)
                    view.setTextColor("#484A54".toColorInt())
                    view.alpha = 0.5f
                }
                // ORDER_SENT takes its color from the design-system resource instead of a hex
                // literal, so it follows that resource's value.
                ORDER_SENT -> {
                    view.text = view.context.getString(R.string.orderSentLink)
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            com.stella.design.support.R.color.designCoreColorPrimary
                        )
                    )
                }
                PAID_OUT -> {
                    view.text = view.context.getString(R.string.paidOut)
                    view.setTextColor("#8DBA37".toColorInt())
                }
            }
        }

        /**
         * True only for an exact match with PAYMENT_OUT or PAID_OUT; any other string, including
         * different casing, gives false.
         */
        fun validateStatus(status: String): Boolean {
            return status == PAYMENT_OUT || status == PAID_OUT
        }

        /**
         * Same labels and colors as bindLinkStatus plus a rounded background drawable; the text is
         * not cleared first, so an unmatched status leaves text, color and background as they
         * were.
         */
        @JvmStatic
        @BindingAdapter("app:linkStatusState")
        fun bindLinkStatusState(view: TextView, status: String) {
            when (status) {
                PAYMENT_OUT -> {
                    view.text = view.context.getString(R.string.outLink)
                    view.setTextColor("#8DBA38".toColorInt())
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_payment_out)
                }
                PENDING -> {
                    view.text = view.context.getString(R.string.pendingLink)
                    view.setTextColor("#FB8435".toColorInt())
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_pending)
                }
                DISABLED -> {
                    view.text = view.context.getString(R.string.disabledLink)
                    view.setTextColor("#FF4650".toColorInt())
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_expired_disabled)
                }
                // This branch sets no background, so the view keeps its existing one.
                UNKNOWN -> {
                    view.text = view.context.getString(R.string.unknowkLink)
                    view.setTextColor("#484A54".toColorInt())
                    view.alpha = 0.5f
                }
                DELETE -> {
                    view.text = view.context.getString(R.string.deleteLink)
                    view.setTextColor("#FF4650".toColorInt())
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_expired_disabled)
                }
                EXPIRED -> {
                    view.text = view.context.getString(R.string.expiredLink)
                    view.setTextColor("#484A54".toColorInt())
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_expired_disabled)
                    view.alpha = 0.5f
                }
                ORDER_SENT -> {
                    view.text = view.context.getString(R.string.orderSentLink)
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            com.stella.design.support.R.color.designCoreColorPrimary
                        )
                    )
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_order_sent)
                }
                PAID_OUT -> {
                    view.text = view.context.getString(R.string.paidOut)
                    view.setTextColor("#8DBA38".toColorInt())
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_payment_out)
                }
            }
        }

        /**
         * Only DISABLED makes the voucher card visible; PAID_OUT and any unlisted status leave the
         * current visibility untouched.
         */
        @JvmStatic
        @BindingAdapter("app:linkVoucher")
        fun bindLinkVoucher(view: CardView, status: String) {
            when (status) {
                PAYMENT_OUT -> view.visibility = GONE
                PENDING -> view.visibility = GONE
                DISABLED -> view.visibility = VISIBLE
                UNKNOWN -> view.visibility = GONE
                DELETE -> view.visibility = GONE
                EXPIRED -> view.visibility = GONE
                ORDER_SENT -> view.visibility = GONE
            }
        }

        /**
         * Any positive count makes the card clickable; zero or a negative value turns clicking
         * off.
         */
        @BindingAdapter("app:isClickableLeft")
        @JvmStatic
        fun bindIsClickableLeft(view: CardView, item: Int) {
            view.isClickable = item > 0
        }

        // Data-binding adapters that turn status strings, page indexes, counters, flags and date strings
        // into visibility, clickability, drawables, colors, text and animation on the bound views, plus
        // two helpers that geocode an address into a static map URL and reformat a date. Each adapter is a
        // @JvmStatic extension in the companion object, so the generated binding code can call it as a
        // static method with the view as its first argument. The adapters share no state: each call
        // depends only on the one value passed in. Several pairs react to the same value in complementary
        // ways, such as the two shipment toggles, the two list visibilities and the left and right arrows.
        // Holds no instance state; everything is in the companion object.

        @JvmStatic
        @BindingAdapter("app:isClickableRight")
        fun CardView.bindIsClickableRight(item: Int) {
            // Page indexes 0 and 1 keep the card clickable and index 2 or higher does not,
            // matching the point where bindArrowRight turns gray; for example, item 2 gives a gray
            // right arrow and a card that ignores clicks.
            isClickable = item < 2
        }

        @JvmStatic
        @BindingAdapter("app:isVisibleDeleteBtn")
        fun CardView.bindIsVisible(status: String) {
            // Only the statuses DISABLED and EXPIRED show the card; every other value, including
            // an empty string, sets it to GONE so it takes no layout space.
            if (status == "DISABLED" || status == "EXPIRED") isVisible = true else this.isGone =
                true
        }

        @JvmStatic
        @BindingAdapter("app:arrowLeft")
        fun ImageView.bindArrowLeft(item: Int) {
            // Zero or a negative index grays the left arrow, marking the first page.
            if (item <= 0) {
                this.setBackgroundResource(R.drawable.ic_arrow_left_gray)
            } else {
                this.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        @JvmStatic
        @BindingAdapter("app:arrowRight")
        fun ImageView.bindArrowRight(item: Int) {
            // The bound index 2 or above grays the right arrow; this threshold must stay equal to
            // the one in bindIsClickableRight or the arrow and the card's clickability will
            // disagree.
            if (item >= 2) {
                this.setBackgroundResource(R.drawable.ic_arrow_right_gray)
            } else {
                this.setBackgroundResource(R.drawable.arrow_right)
            }
        }

        @JvmStatic
        @BindingAdapter("app:addStaticMap")
        fun ImageView.bindStaticMap(url: String) {
            // A blank URL starts no load and leaves whatever image the view already holds;
            // otherwise Picasso fetches the image asynchronously and sets it when it arrives.
            if (url.isNotBlank()) {
                Picasso.get().load(url).into(this)
            }
        }

        @JvmStatic
        @BindingAdapter("app:changeIconInfo")
        fun AppCompatImageView.bindHideShowInfo(showHideInfo: Boolean) {
            // True shows the outline icon and false shows the add icon, so the icon reflects
            // whether the extra info is expanded.
            if (showHideInfo) {
                this.setImageResource(R.drawable.ic_circle_outline)
            } else {
                this.setImageResource(R.drawable.ic_icon_add)
            }

        }

        @JvmStatic
        @BindingAdapter("app:showMoreGroupsIcon")
        fun ImageView.showMoreGroupsIcon(showMoreGroups: Boolean) {
            // True means more groups are hidden, so the down arrow invites expanding; false shows
            // the up arrow for collapsing.
            if (showMoreGroups) {
                this.setBackgroundResource(R.drawable.ic_arrow_down_payment_links)
            } else {
                this.setBackgroundResource(R.drawable.ic_arrow_up_payment_links)
            }

        }

        @JvmStatic
        @BindingAdapter("app:showMoreGroupsText")
        fun TextView.showMoreGroupsText(showMoreGroups: Boolean) {
            // Uses the same flag as showMoreGroupsIcon, so the label and the arrow always switch
            // together.
            if (showMoreGroups) {
                this.text = "Ver más"
            } else {
                this.text = "Ver menos"
            }
        }

        @JvmStatic
        @BindingAdapter("app:showResultGroupCreated")
        fun LottieAnimationView.showResultGroupCreated(isSuccess: Boolean) {
            // Each outcome plays its own frame range of one animation file; the min and max frames
            // are set before playAnimation so playback starts inside the chosen segment.
            if (isSuccess) {
                setMinFrame(238)
                setMaxFrame(365)
                playAnimation()
                // Looping is turned off so the segment plays once and stops on its last frame.
                loop(false)
            } else {
                setMinFrame(475)
                setMaxFrame(580)
                playAnimation()
                loop(false)
            }
        }

        @JvmStatic
        @BindingAdapter("app:showNumberContacts")
        fun TextView.showNumberContacts(numberContacts: Int) {
            // Counts are shown with at least two digits: 0 gives "(00)", 7 gives "(07)" and 12
            // gives "(12)".
            if (numberContacts == 0) {
                this.text = "Clientes agregados (00)"
            } else {
                val tempNuberContacts = numberContacts.toString()
                // Checks the length of the decimal string rather than the value itself, so a
                // negative single digit such as -5 (string "-5", length 2) is shown as "(-5)" with
                // no padding.
                if (tempNuberContacts.length > 1) {
                    this.text = "Clientes agregados ($numberContacts)"
                } else {
                    this.text = "Clientes agregados (0$numberContacts)"
                }
            }
        }

        @JvmStatic
        @BindingAdapter("app:isEnableConfirmBtnContacts")
        fun ConstraintLayout.isEnableConfirmBtnContacts(isEnable: Boolean) {
            // Clickability and background change together, so a disabled look always means the
            // layout ignores taps.
            if (isEnable) {
                isClickable = true
                this.setBackgroundResource(R.drawable.background_confirm_clients_enabled_paymentlinks)
            } else {
                isClickable = false
                this.setBackgroundResource(R.drawable.background_confirm_clients_disable_paymentlinks)
            }
        }

        @JvmStatic
        @BindingAdapter("app:selectedSingleShipment")
        fun TextView.selectedSingleShipment(isSelectedSingleShipment: Boolean) {
            // A true flag highlights this toggle with the purple background and accent text;
            // noSelectedSingleShipment does the reverse for the same flag, so exactly one of the
            // two toggles looks selected.
            if (isSelectedSingleShipment) {
                this.setBackgroundResource(R.drawable.background_toggle_btn_purple_)
                this.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.stella.design.support.R.color.designCoreColorAccent
                    )
                )
            } else {
                // Resource id 0 removes the background drawable instead of loading one.
                this.setBackgroundResource(0)
                this.setTextColor(ContextCompat.getColor(context, R.color.textColorDisableButton))
            }
        }

        @JvmStatic
        @BindingAdapter("app:noSelectedSingleShipment")
        fun TextView.noSelectedSingleShipment(isSelectedSingleShipment: Boolean) {
            // Mirror of selectedSingleShipment: true leaves this toggle plain and false highlights
            // it.
            if (isSelectedSingleShipment) {
                this.setBackgroundResource(0)
                this.setTextColor(ContextCompat.getColor(context, R.color.textColorDisableButton))
            } else {
                this.setBackgroundResource(R.drawable.background_toggle_btn_purple_)
                this.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.stella.design.support.R.color.designCoreColorAccent
                    )
                )
            }
        }

        @JvmStatic
        @BindingAdapter("app:singleDateDelivery")
        fun TextView.singleDateDelivery(date: String?) {
            // A non-empty value must match yyyy-MM-dd; a string that cannot be parsed throws a
            // ParseException out of the adapter, since nothing here catches it.
            if (!date.isNullOrEmpty()) {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))
                val parse = sdf.parse(date)
                val c = Calendar.getInstance()
                // The date is loaded into a Calendar so day, month and year can be read
                // separately; Calendar.MONTH is zero-based, so January reaches
                // getMonthNameToSingleDelivery as 0.
                c.time = parse
                // Builds day-month-year with hyphens; the day has no zero padding, so day 5 is
                // shown as "5".
                this.text =
                    c.get(Calendar.DATE)
                        .toString() + "-" + getMonthNameToSingleDelivery(c.get(Calendar.MONTH), this) + "-" + c.get(
                        Calendar.YEAR
                    )
            } else {
                // A null or empty date shows the placeholder string resource instead of a date.
                this.text = this.context.getString(R.string.txvDateFormatText)
            }
        }

        @JvmStatic
        @BindingAdapter("app:backgroundContainerStatus")
        fun ConstraintLayout.backgroundContainerStatus(status: String?) {
            // A null status leaves the background unchanged, and so does any status not listed
            // below; a recycled row can therefore keep the background of an earlier status.
            status?.let {
                when (status) {
                    "PENDING_DELIVERY" -> {
                        this.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_yellow_order_status
                        )
                    }
                    "CANCELLED" -> {
                        this.background =
                            ContextCompat.getDrawable(context, R.drawable.background_red_order_status)
                    }
                    "EXPIRED" -> {
                        this.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_gray_expired_order_status
                        )
                    }
                    "PAID" -> {
                        // PAID and SENT share the green background, and PENDING_PAYMENT and
                        // CANCELLED_PAYMENT share orange, so these statuses are told apart only by
                        // the text set in textStatusAndTextColorStatus.
                        this.background =
                            ContextCompat.getDrawable(context, R.drawable.background_green_order_status)
                    }
                    "SENT" -> {
                        this.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_green_order_status
                        )
                    }
                    "INACTIVE" -> {
                        this.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_gray_inactive_order_status
                        )
                    }
                    "PENDING_PAYMENT" -> {
                        this.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_orange_order_status
                        )
                    }
                    "CANCELLED_PAYMENT" -> {
                        this.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_orange_order_status
                        )
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("app:dotStatusColor")
        fun ImageView.dotStatusColor(status: String?) {
            // Uses the same status set and color grouping as backgroundContainerStatus; a null or
            // unlisted status leaves the previous dot in place.
            status?.let {
                when (status) {
                    "PENDING_DELIVERY" -> {
                        this.background =
                            ContextCompat.getDrawable(context, R.drawable.yellow_dot_paymentlinks)
                    }
                    "CANCELLED" -> {
                        this.background = ContextCompat.getDrawable(context, R.drawable.red_dot_paymentlinks)
                    }
                    "EXPIRED" -> {
                        this.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.gray_expired_dot_paymentlinks
                        )
                    }
                    "PAID" -> {
                        this.background = ContextCompat.getDrawable(context, R.drawable.green_dot_paymentlinks)
                    }
                    "SENT" -> {
                        this.background = ContextCompat.getDrawable(context, R.drawable.green_dot_paymentlinks)
                    }
                    "INACTIVE" -> {
                        this.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.gray_inactive_dot_paymentlinks
                        )
                    }
                    "PENDING_PAYMENT" -> {
                        this.background = ContextCompat.getDrawable(context, R.drawable.orange_dot_paymentlinks)
                    }
                    "CANCELLED_PAYMENT" -> {
                        this.background = ContextCompat.getDrawable(context, R.drawable.orange_dot_paymentlinks)
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("app:textStatusAndTextColorStatus")
        fun TextView.textStatusAndTextColorStatus(status: String?) {
            // Sets both the label and its color from one status, using the same color families as
            // the dot and container adapters; null or unlisted statuses change neither the text
            // nor the color.
            status?.let {
                when (status) {
                    "PENDING_DELIVERY" -> {
                        this.text = this.context.getString(R.string.textPendingDelivery)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.dotYellow))
                    }
                    "CANCELLED" -> {
                        this.text = this.context.getString(R.string.textCancelled)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.dotRed))
                    }
                    "EXPIRED" -> {
                        this.text = this.context.getString(R.string.textExpired)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.dotGrayExpired))
                    }
                    "PAID" -> {
                        this.text = this.context.getString(R.string.textPaid)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.dotGreen))
                    }
                    "SENT" -> {
                        this.text = this.context.getString(R.string.textSent)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.dotGreen))
                    }
                    "INACTIVE" -> {
                        this.text = this.context.getString(R.string.textInactive)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.dotGrayInactive))
                    }
                    "PENDING_PAYMENT" -> {
                        this.text = this.context.getString(R.string.textPendingPayment)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.dotOrange))
                    }
                    "CANCELLED_PAYMENT" -> {
                        this.text = this.context.getString(R.string.textCancelledPayment)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.dotOrange))
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("app:tipImage")
        fun ImageView.tipImage(tip: Boolean?) {
            // Only an explicit true shows the success icon; both false and null show the failure
            // icon.
            if (tip == true) {
                this.background = ContextCompat.getDrawable(context, R.drawable.ic_success)
            } else {
                this.background = ContextCompat.getDrawable(context, R.drawable.ic_failure)
            }
        }

        @JvmStatic
        @BindingAdapter("app:isVisibleMassiveDatesFilters")
        fun CardView.isVisibleMassiveDatesFilters(status: String) {
            // The filter card is shown for FINISHED and ACTIVE; SCHEDULED and any unlisted status
            // hide it with GONE.
            when (status) {
                "SCHEDULED" -> {
                    this.isGone = true
                }
                "FINISHED" -> {
                    this.isVisible = true
                }
                "ACTIVE" -> {
                    this.isVisible = true
                }
                else -> {
                    this.isGone = true
                }
            }
        }

        @JvmStatic
        @BindingAdapter("app:isVisibleScheduleFinishedRV")
        fun RecyclerView.isVisiblePendingFinishedRV(status: String) {
            // Paired with isVisibleActiveRV on the same status: SCHEDULED and FINISHED show this
            // list, ACTIVE shows the other one, and any other status hides both.
            if (status == "SCHEDULED" || status == "FINISHED") isVisible = true else this.isGone =
                true
        }

        @JvmStatic
        @BindingAdapter("app:isVisibleActiveRV")
        fun RecyclerView.isVisibleActiveRV(status: String) {
            if (status == "ACTIVE") {
                isVisible = true
            } else {
                this.isGone = true
            }
        }

        @JvmStatic
        @BindingAdapter("app:setProgressBar")
        fun ProgressBar.setProgressBar(progress: Int) {
            // Animates from the bar's current progress to the new value over 1000 ms through the
            // progress property setter; ProgressBar clamps progress to its current max, so the
            // value reached depends on setMaxProgress having already run.
            ObjectAnimator.ofInt(this, "progress", progress).setDuration(1000).start()
        }

        @JvmStatic
        @BindingAdapter("app:setMaxProgress")
        fun ProgressBar.setMaxProgress(max: Int) {
            // Sets the upper bound that the animated progress from setProgressBar is measured and
            // clamped against.
            this.max = max
        }

        @JvmStatic
        @BindingAdapter("app:setProgressDrawable")
        fun ProgressBar.setProgressDrawable(orderStatus: String) {
            // Only ACTIVE gets the purple bar; every other status, including an empty string,
            // falls back to green.
            if (orderStatus == "ACTIVE") {
                this.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_background_purple)
            } else {
                this.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_background_green)
            }
        }


        /**
         * Geocodes the address fields into a single location and returns its coordinates with a
         * static map image URL, or null if any step throws. The lookup through Geocoder is a
         * blocking call, so it should run off the main thread.
         */
        fun getUrlStaticMap(
            address: String,
            externalNumber: String,
            neighborhood: String,
            district: String,
            state: String,
            postCode: String,
            context: Context
        )
                : StaticMapData? {
            var staticMapData = StaticMapData(
                latitude = 0.0,
                longitude = 0.0,
                urlMap = null
            )
            var urlStaticMap: String
            val geocoder = Geocoder(context)
            var addressList: List<Address>? = ArrayList()
            // The query is the street prefixed with "Calle ", followed by neighborhood, district,
            // postal code and state, separated by commas without spaces.
            val myAddressToFind =
                "Calle " + address + "," + neighborhood + "," + district + "," + postCode + "," + state
            try {
                // Asks for at most one match; a null result makes the non-null assertion throw,
                // and an empty list makes the index read below throw, so both cases end in the
                // catch block and return null.
                addressList = geocoder.getFromLocationName(myAddressToFind, 1)!!
                addressList?.let {
                    val singleAddress = addressList[0]
                    // Appends center, zoom 15, a 1300x250 size, a green marker at the same
                    // coordinates and the key read from resources to the base URL read from
                    // resources; the image URL and the returned coordinates therefore always
                    // describe the same point.
                    urlStaticMap = context.getString(R.string.urlStaticGoogleMapPaymentLinks).plus(
                        "center=${singleAddress.latitude},${singleAddress.longitude}&zoom=15&"
                        + "size=1300x250&sensor=false&markers=color:green|${singleAddress.latitude},${singleAddress.longitude}" +
                                "&key=${context.getString(R.string.keyGoogleMapPaymentLinks)}"
                    )
                    val latitude = singleAddress.latitude
                    val longitude = singleAddress.longitude
                    staticMapData = StaticMapData(
                        latitude = latitude,
                        longitude = longitude,
                        urlMap = urlStaticMap
                    )
                }
                return staticMapData
            } catch (e: Exception) {
                // Every failure, whether from geocoding, network I/O or a missing match, is only
                // logged, and the method returns null.
                e.printStackTrace()
            }
            return null
        }

        fun formatDateToShowInView_yyyy_MM_dd(date: String?, view: View): String {
            // For a non-empty yyyy-MM-dd string, the result is day/month/year with slashes, the
            // month text coming from getMonthNameToSingleDelivery with its zero-based index;
            // unparsable input throws a ParseException to the caller.
            val newDate = if (!date.isNullOrEmpty()) {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))
                val parse = sdf.parse(date)
                val c = Calendar.getInstance()
                c.time = parse
                c.get(Calendar.DATE)
                    .toString() + "/" + getMonthNameToSingleDelivery(c.get(Calendar.MONTH), view) + "/" + c.get(
                    Calendar.YEAR
                )

            } else {
                val DATE_FORMAT_NOW = "dd-MM-yyyy"
                val cal = Calendar.getInstance()
                val sdf = SimpleDateFormat(DATE_FORMAT_NOW, Locale("es", "MX"))
                sdf.format(cal.time)
            }
            return newDate
        }

        // Builds the date strings, month lists, currency text and group rows that the payment-links
        // screens display. Each date helper creates its own Calendar and SimpleDateFormat, which use the
        // device's default time zone and locale, so each result follows the device clock at the moment of
        // the call. The month helpers share one convention: a signed offset in months from today, applied
        // with Calendar.add. getDatesByMonth and getDatesByMonthV1 combine those helpers into four-month
        // lists. The group helpers turn repository Content items into GroupToShow rows, using an empty
        // name, an id of -1 and a customer count of 0 when fields are null, and nothing keeps state
        // between calls.
        // Has no members of its own; every helper sits in the companion object and is called through the
        // class name, with no instance needed.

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
            return calendar[Calendar.MONTH] + 1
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
                    JANUARY
                }
                Calendar.FEBRUARY -> {
                    FEBRUARY
                }
                Calendar.MARCH -> {
                    MARCH
                }
                Calendar.APRIL -> {
                    APRIL
                }
                Calendar.MAY -> {
                    MAY
                }
                Calendar.JUNE -> {
                    JUNE
                }
                Calendar.JULY -> {
                    JULY
                }
                Calendar.AUGUST -> {
                    AUGUST
                }
                Calendar.SEPTEMBER -> {
                    SEPTEMBER
                }
                Calendar.OCTOBER -> {
                    OCTOBER
                }
                Calendar.NOVEMBER -> {
                    NOVEMBER
                }
                Calendar.DECEMBER -> {
                    DECEMBRE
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
                1 -> JANUARY
                2 -> FEBRUARY
                3 -> MARCH
                4 -> APRIL
                5 -> MAY
                6 -> JUNE
                7 -> JULY
                8 -> AUGUST
                9 -> SEPTEMBER
                10 -> OCTOBER
                11 -> NOVEMBER
                12 -> DECEMBRE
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

                    // Scans the first three groups, skipping null ids, and sets isSelected when
                    // this row's own id equals groupToShow.groupId.
                    for (elementGR in arrayList.indices) {
                        if (elementGR > 2) {
                            break
                        }
                        if (arrayList[elementGR].id != null) {
                            if (elementGR == elementG && arrayList[elementGR].id?.toLong() == groupToShow.groupId) {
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

        // Turns stored group and customer data into view rows and request objects for payment links, and
        // classifies contact strings as phone or email. Group lists from the repository become GroupToShow
        // rows with padded contact counts and one optional selected entry. Clients entered in the view
        // become Customer request objects, and stored group customers become ClientAdded rows.
        // getContactType is the shared classifier: the request builder and the icon lookup both depend on
        // it. All members are stateless companion functions, except that getLastGroups reorders the
        // caller's list.
        // Helper functions for payment links: building group lists for the view,
        // formatting contact counts, classifying contacts as phone or email, and
        // converting clients and groups into request objects.

        /**
         * Returns a row for the first group whose id equals the given id, already marked selected
         * and displayed; null when the list is null, empty or has no match.
         */
        fun getGroupSelected(
            allGroups: ArrayList<Content>?,
            groupIdSelectedFromCreateLink: Long
        ): GroupToShow? {
            if(allGroups.isNullOrEmpty()) return null

            val listWithGroupSelected= allGroups.filter {
                it.id == groupIdSelectedFromCreateLink
            }

            if(listWithGroupSelected.isEmpty()) return null

            // Missing name becomes "", missing customers count as 0 (so the count reads "(00)"),
            // and a missing id becomes -1.
            return GroupToShow(
                groupName = listWithGroupSelected[0].name?: "",
                numberContacts = getNumberContactsString(listWithGroupSelected[0].customers?.size?:0),
                groupId = listWithGroupSelected[0].id?: -1,
                isSelected = true,
                numberContactsInt = listWithGroupSelected[0].customers?.size?:0,
                isVisible = true
            )
        }

        /**
         * Builds rows for at most three groups with the highest ids, all unselected, then copies
         * the selection flag of groupSelected onto the first row with the same groupId.
         */
        fun getLastGroups(
            allGroups: ArrayList<Content>?,
            groupSelected: GroupToShow?
        ): ArrayList<GroupToShow> {
            val groupsToShowInView= ArrayList<GroupToShow>()
            if(allGroups.isNullOrEmpty()) return groupsToShowInView

            var groupName=""
            var numberContact=""
            var groupId: Long= -1
            var isSelected= false
            var numberContactsInt= -1
            var isDisplayBoolean= false

            // The helper sorts allGroups in place, so after this call the caller's list is in
            // descending id order as well.
            val lastGroupsToShowInView= getLastGroupsToShowInView(allGroups= allGroups)

            for(index in lastGroupsToShowInView.indices){
                groupName= lastGroupsToShowInView[index].name?:""
                numberContact= getNumberContactsString(lastGroupsToShowInView[index].customers?.size?:0)
                groupId= lastGroupsToShowInView[index].id?: -1
                isSelected= false
                numberContactsInt= lastGroupsToShowInView[index].customers?.size?:0
                isDisplayBoolean= true

                groupsToShowInView.add(
                    GroupToShow(
                        groupName= groupName,
                        numberContacts= numberContact,
                        groupId= groupId,
                        isSelected= isSelected,
                        numberContactsInt= numberContactsInt,
                        isVisible= isDisplayBoolean
                    )
                )
            }

            // Copies groupSelected.isSelected rather than forcing true, so a passed group that is
            // unselected leaves every row unselected. If groupSelected is not among the three
            // newest groups, no row changes.
            if(groupSelected != null){
                for(index in groupsToShowInView.indices){
                    if(groupsToShowInView[index].groupId == groupSelected.groupId){
                        groupsToShowInView[index].isSelected= groupSelected.isSelected
                        break
                    }
                }
            }

            return groupsToShowInView
        }

        /**
         * Builds one unselected row per group in the list's own order, then marks the first row
         * whose groupId matches groupSelected as selected.
         */
        fun getAllGroupsToShowInView(
            allGroups: ArrayList<Content>?,
            groupSelected: GroupToShow?
        ): ArrayList<GroupToShow> {
            val groupsToShowInView= ArrayList<GroupToShow>()
            if(allGroups.isNullOrEmpty()) return groupsToShowInView

            var groupName=""
            var numberContact=""
            var groupId: Long= -1
            var isSelected= false
            var numberContactsInt= -1
            var isDisplayBoolean= false

            for(index in allGroups.indices){
                groupName= allGroups[index].name?:""
                numberContact= getNumberContactsString(allGroups[index].customers?.size?:0)
                groupId= allGroups[index].id?: -1
                numberContactsInt= allGroups[index].customers?.size?:0
                isDisplayBoolean= true
                isSelected= false

                groupsToShowInView.add(
                    GroupToShow(
                        groupName= groupName,
                        numberContacts= numberContact,
                        groupId= groupId,
                        isSelected= isSelected,
                        numberContactsInt= numberContactsInt,
                        isVisible= isDisplayBoolean
                    )
                )
            }

            // Rows before the match are set false and the loop stops at the match; rows after it
            // keep the false they were built with. The result has at most one selected row, and
            // none when nothing matches.
            if(groupSelected != null){
                for(index in groupsToShowInView.indices){
                    if(groupsToShowInView[index].groupId == groupSelected.groupId){
                        groupsToShowInView[index].isSelected= true
                        break
                    }else{
                        groupsToShowInView[index].isSelected= false
                    }
                }
            }

            return groupsToShowInView
        }

        /**
         * Produces the same rows as getAllGroupsToShowInView for the same input, step for step.
         */
        fun getAllGroupsToShowInView2(
            allGroups: ArrayList<Content>?,
            groupSelected: GroupToShow?
        ): ArrayList<GroupToShow> {
            val groupsToShowInView= ArrayList<GroupToShow>()
            if(allGroups.isNullOrEmpty()) return groupsToShowInView

            var groupName=""
            var numberContact=""
            var groupId: Long= -1
            var isSelected= false
            var numberContactsInt= -1
            var isDisplayBoolean= false

            for(index in allGroups.indices){
                groupName= allGroups[index].name?:""
                numberContact= getNumberContactsString(allGroups[index].customers?.size?:0)
                groupId= allGroups[index].id?: -1
                numberContactsInt= allGroups[index].customers?.size?:0
                isDisplayBoolean= true
                isSelected= false

                groupsToShowInView.add(
                    GroupToShow(
                        groupName= groupName,
                        numberContacts= numberContact,
                        groupId= groupId,
                        isSelected= isSelected,
                        numberContactsInt= numberContactsInt,
                        isVisible= isDisplayBoolean
                    )
                )
            }

            if(groupSelected != null){
                for(index in groupsToShowInView.indices){
                    if(groupsToShowInView[index].groupId == groupSelected.groupId){
                        groupsToShowInView[index].isSelected= true
                        break
                    }else{
                        groupsToShowInView[index].isSelected= false
                    }
                }
            }

            return groupsToShowInView
        }


        /**
         * Pads counts below 10 to two digits in parentheses: 0 gives "(00)" and 7 gives "(07)".
         * Counts of 10 or more come back as bare digits, so 12 gives "12". Negative values fall to
         * else and give "(00)".
         */
        fun getNumberContactsString(contacts: Int): String {
            return when(contacts){
                0 -> { "(00)" }
                    in 1..9 -> { "(0$contacts)" }
                        in 10..Int.MAX_VALUE -> { contacts.toString() }
                            else -> { "(00)" } }
        }

        /**
         * Returns a new list holding up to the first three groups after the sort. For ids 4, 9, 2,
         * 7 the sort gives 9, 7, 4, 2, and the result is 9, 7, 4.
         */
        private fun getLastGroupsToShowInView(allGroups: ArrayList<Content>): ArrayList<Content> {
            val lastGroups= ArrayList<Content>()

            // Sorts the groups in place by descending id
            if(allGroups.size > 1){
                allGroups.sortWith(compareByDescending { it.id })
            }

            // Lists with fewer than three groups are copied whole, so one or two groups give a
            // list of that size.
            if(allGroups.size >= 3){
                lastGroups.add(allGroups[0])
                lastGroups.add(allGroups[1])
                lastGroups.add(allGroups[2])
            }else{
                for(index in allGroups.indices){
                    lastGroups.add(allGroups[index])
                }
            }

            return lastGroups
        }


        /**
         * A name counts as valid only when it is non-null and still has characters after trimming
         * whitespace, so "  " is invalid.
         */
        fun isValidName(name: String?): Boolean {
            if(name == null) return false
            val tempName= name.trim()
            if(tempName.isEmpty()) return false
            return true
        }

        /**
         * Same rule as isValidName, applied to the last name.
         */
        fun isValidLastName(lastName: String?): Boolean {
            if(lastName == null) return false
            val tempLastName= lastName.trim()
            if(tempLastName.isEmpty()) return false
            return true
        }

        /**
         * Any value of three characters or fewer counts as empty, so a bare "+52" with no digits
         * after it is treated as no contact.
         */
        fun isEmptyContact1(contact1: String?): Boolean {
            if(contact1 == null) return true
            if(contact1.isEmpty()) return true
            if(contact1.length <= 3) return true
            return false
        }

        /**
         * Returns PHONE only for exactly ten digits after an optional leading "+52".
         * "+525512345678" becomes "5512345678" and is PHONE; "12345" is UNKNOWN.
         */
        fun getContactType(contact1: String): ContactType {
            var contacto= contact1

            // Strips the "+52" country code before classifying
            if(contacto.length >= 3){
                val phoneWithAreaCode= contacto.substring(0,3)
                if(phoneWithAreaCode == "+52"){
                    contacto= contacto.substring(3)
                }
            }

            // The pattern admits digits only, so spaces, dashes or a "+" left after stripping make
            // the value fail this check.
            val phoneNumbersRegex = "[0-9]+".toRegex()

            // Values of digits only never reach the email check; when they are not ten digits long
            // they return UNKNOWN at once.
            if(contacto.matches(phoneNumbersRegex)){
                if(contacto.length != 10) return ContactType.UNKNOWN
                return ContactType.PHONE
            }

            // Uses Android's built-in email pattern; an empty string or other free text fails it
            // and ends as UNKNOWN.
            if(Patterns.EMAIL_ADDRESS.matcher(contacto).matches()){
                return ContactType.EMAIL
            }

            return ContactType.UNKNOWN
        }

        /**
         * Classifies by the same steps and gives the same results as getContactType.
         */
        fun getContactTypeEditCustomers(contact1: String): ContactType {
            var contacto= contact1

            if(contacto.length >= 3){
                val phoneWithAreaCode= contacto.substring(0,3)
                if(phoneWithAreaCode == "+52"){
                    contacto= contacto.substring(3)
                }
            }

            val phoneNumbersRegex = "[0-9]+".toRegex()

            if(contacto.matches(phoneNumbersRegex)){
                if(contacto.length != 10){
                    return ContactType.UNKNOWN
                }
                return ContactType.PHONE
            }

            if(Patterns.EMAIL_ADDRESS.matcher(contacto).matches()){
                return ContactType.EMAIL
            }

            return ContactType.UNKNOWN
        }

        /**
         * Maps each client to a Customer request with one or two contacts, each tagged with the
         * ContactType enum name ("PHONE", "EMAIL" or "UNKNOWN"). A null or empty input gives an
         * empty list.
         */
        fun getCustomersToCreateLinkRequest(clientsAddedList: ArrayList<ClientAdded>?): ArrayList<Customer> {
            val customers= ArrayList<Customer>()

            if(clientsAddedList.isNullOrEmpty()) return customers

            clientsAddedList.forEach {
                val contacts= arrayListOf<Contact>()

                var contact1= it.contact1
                val contactType1= getContactType(contact1)

                // Phone values without "+52" get it put in front before they are sent; email and
                // unknown values go as entered.
                if(contactType1 == ContactType.PHONE && !contact1.startsWith("+52")){
                    contact1 = "+52$contact1"
                }

                contacts.add(
                    Contact(
                        contact = contact1,
                        contactType = contactType1.name
                    )
                )

                // A second contact is added only when contact2 is non-null and non-empty, so a
                // customer has one or two contacts.
                if(it.contact2!= null && it.contact2!!.isNotEmpty()){
                    var contact2= it.contact2
                    val contactType2= getContactType(contact2!!)

                    if(contactType2 == ContactType.PHONE && !contact2.startsWith("+52")){
                        contact2 = "+52$contact2"
                    }

                    contacts.add(
                        Contact(
                            contact = contact2,
                            contactType = contactType2.name
                        )
                    )
                }

                val customer= Customer(
                    name = it.name,
                    lastName = it.lastName,
                    reference = it.reference,
                    contacts = contacts
                )

                customers.add(customer)
            }

            return customers
        }

        /**
         * Copies stored group customers into request Customers. Contact strings and types pass
         * through unchanged, and a missing name or last name becomes "".
         */
        fun getCustomersFromGroup(group: ArrayList<com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer>?): ArrayList<Customer> {
            val customers= ArrayList<Customer>()

            if(group.isNullOrEmpty()) return customers

            group.forEach {
                val contacts= arrayListOf<Contact>()

                // A null contact list yields a Customer with an empty contacts list, not a skipped
                // customer.
                it.contacts?.forEach { contact ->
                    contacts.add(
                        Contact(
                            contact = contact.contact,
                            contactType = contact.contactType
                        )
                    )
                }

                val finalCustomer= Customer(
                    name = it.name?:"",
                    lastName = it.lastName?:"",
                    reference = it.customerReference,
                    contacts = contacts
                )

                customers.add(finalCustomer)
            }

            return customers
        }

        /**
         * Picks the email or phone icon from getContactType. A null contact or an UNKNOWN type
         * returns null, so the caller must allow for no icon.
         */
        fun getDrawableContactType(context: Context, contact: String?): Int? {
            if(contact == null) return null

            return when(getContactType(contact)){
                ContactType.EMAIL -> { R.drawable.ic_email_paymentlinks }
                ContactType.PHONE -> { R.drawable.ic_phone_client_paymentlinks }
                ContactType.UNKNOWN -> { null }
            }
        }

        /**
         * Unlike getNumberContactsString, counts of 10 or more keep the parentheses: 12 clients
         * give "(12)", 3 give "(03)".
         */
        fun getNumberClientsAdded(newClientsAdded: ArrayList<ClientAdded>): String {
            val clients= newClientsAdded.size

            return when(clients){
                0 -> { "(00)" }
                    in 1..9 -> { "(0$clients)" }
                        in 10..Int.MAX_VALUE -> { "($clients)" }
                            else -> { "(00)" } }
        }

        /**
         * Converts stored group customers into ClientAdded rows for editing and strips "+52" from
         * contact values for display. A null list gives an empty result.
         */
        fun getAllContacts(customers: ArrayList<FenlebexGroupCustomer>?): ArrayList<ClientAdded> {
            val clients= ArrayList<ClientAdded>()

            if(customers == null) return clients

            var name= ""
            var lastName= ""
            var customerId: Long = 0
            var reference= ""

            for(index in customers.indices){
                // toString on a nullable field turns null into the text "null" rather than an
                // empty string.
                name= customers[index].name.toString()
                lastName= customers[index].lastName.toString()
                reference= customers[index].customerReference.toString()
                // A missing customer id becomes -1, the same sentinel used for the contact ids
                // below.
                customerId= customers[index].id?:-1

                // Customers with no contacts are left out of the result entirely, so the output
                // can be shorter than the input.
                if(customers[index].contacts.isNullOrEmpty()) continue

                val contacts= customers[index].contacts
                var contact1: com.fenlebex.repository.io.paymentlinks.add_group.Contact?= null
                var contact2: com.fenlebex.repository.io.paymentlinks.add_group.Contact?= null
                var tempContact: String?

                if(contacts != null && contacts.isNotEmpty()){
                    for(index2 in contacts.indices){
                        // Index 0 fills contact1; every later index overwrites contact2, so with
                        // three contacts the third one ends up as contact2.
                        if(index2 < 1){
                            tempContact= contacts[index2].contact
                            if(tempContact != null){
                                // Strips the country prefix so that "+525512345678" is stored as
                                // "5512345678"; values that do not begin with "+52" are kept as
                                // they are.
                                val phoneWithAreaCode= tempContact.substring(0,3)
                                if(phoneWithAreaCode == "+52"){
                                    tempContact= tempContact.substring(3)
                                }
                            }

                            // Only the id and the contact text of this object are read below; the
                            // dates are filled with the current time just to build it.
                            contact1= com.fenlebex.repository.io.paymentlinks.add_group.Contact(
                                date = Date(),
                                dateUpdate = Date(),
                                id = contacts[index2].id,
                                contact = tempContact,
                                contactType = contacts[index2].contactType,
                                enabled = contacts[index2].enabled
                            )
                        }else{
                            tempContact= contacts[index2].contact
                            if(tempContact != null){
                                val phoneWithAreaCode= tempContact.substring(0,3)
                                if(phoneWithAreaCode == "+52"){
                                    tempContact= tempContact.substring(3)
                                }
                            }

                            contact2= com.fenlebex.repository.io.paymentlinks.add_group.Contact(
                                date = Date(),
                                dateUpdate = Date(),
                                id = contacts[index2].id,
                                contact = tempContact,
                                contactType = contacts[index2].contactType,
                                enabled = contacts[index2].enabled
                            )
                        }
                    }
                }

                // A missing first contact gives an empty contact1, a missing second gives a null
                // contact2, and absent contact ids become -1.
                val clientAdded= ClientAdded(
                    name = name,
                    lastName = lastName,
                    contact1 = contact1?.contact?:"",
                    contact2 = contact2?.contact,
                    reference = reference,
                    id = customerId,
                    contact1Id = contact1?.id?:-1,
                    contact2Id = contact2?.id?:-1,
                )

                clients.add(clientAdded)
            }

            return clients
        }


        // Builds GroupToShow list items and count labels from group data, and turns date strings into
        // calendar fields, month names and a schedule of repeat dates. The group helpers map each Group or
        // Content to a GroupToShow. When fields are null they fill in an empty name, an id of -1 and a
        // count of zero. The FixRv variants first sort the caller's list in place by id, highest first,
        // and then pick entries. The date helpers each build their own SimpleDateFormat and Calendar, so
        // they share no state and can be called in any order. Month numbers are zero-based, as Calendar
        // returns them, which is the range getMonthName expects.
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

        // Helpers for the payment-links screens that parse "yyyy-MM-dd" strings into Calendar values,
        // build Spanish labels for send dates and monthly recurrence choices, format amounts as currency
        // text, and map lists of Order into OrderDataItem rows for the report. Every parse uses a fresh
        // SimpleDateFormat in the device's default time zone, so an unreadable string throws
        // ParseException up to the caller. The two order mappers share one currency formatter and the same
        // rule for choosing which date to show. No state is kept between calls apart from the device type
        // read from RefactorMainReportFragment.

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
        fun getLinkDatesDetailToShow(dates: Array<out Calendar?>, sendDate: String, endDate: String, context: Context): ArrayList<String> {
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
                Calendar.SUNDAY -> "SUNDAY"
                Calendar.MONDAY -> "MONDAY"
                Calendar.TUESDAY -> "TUESDAY"
                Calendar.WEDNESDAY -> "WEDNESDAY"
                Calendar.THURSDAY -> "THURSDAY"
                Calendar.FRIDAY -> "FRIDAY"
                Calendar.SATURDAY -> "SATURDAY"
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
         * that value being assigned before the call. MPOS and SMARTPOS show the indicators;
         * QT and any other value do not.
         */
        fun isVisibleStaticIndicators(): Boolean {
            return when(RefactorMainReportFragment.DEVICE_TYPE){
                DeviceTypePaymentLinks.QT -> false
                DeviceTypePaymentLinks.MPOS -> true
                DeviceTypePaymentLinks.SMARTPOS -> true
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
                val df = DecimalFormat("#,##0.00")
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


        // These stateless helpers do three jobs for the payment-links screens. They turn filter flags into
        // comma-joined status codes for requests, map order, reference and monthly-indicator responses
        // into view items, and turn "|"-separated cancel or resend error texts into user-facing messages.
        // The error helpers find each error kind by comparing pieces of the server message with localized
        // string resources, so those texts must match what the backend sends. The only shared state read
        // is RefactorMainReportFragment.DEVICE_TYPE, which changes how recurrence dates are labelled.
        // Every helper sits in the companion object, so callers use it without an instance and nothing is
        // kept between calls.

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
        fun getRecurrenceItemsByOrderId(recurrence: ArrayList<RecurrenceOrder>, context: Context): ArrayList<RecurrenceData>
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
                    expiredDateInView = expiredDate,
                    isViewed = sentToFinalCustomer,
                    amount = amountFinal,
                    status = status,
                    id = reference,
                    expiredDate = expirationDateData,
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


        // Turns payment-link references and order responses into the list models the screens show.
        // References are split by their sent flag into two titled sections: sent links come first, then
        // next recurrences. The date-filter method depends on that order and reads index 0 as sent and
        // index 1 as next. The date filter list is built from the same references, and filtering keeps the
        // rows whose date string exactly matches a selected filter. Separately, the customers of an order
        // with no group are mapped into added-client rows with at most two contacts each.
        fun getActiveReferencesData(
            array: ArrayList<Reference>,
            context: Context,
            orderStatus: String
        ): ArrayList<ActiveData> {
            val data = ArrayList<ActiveData>()
            val sendReferences = ArrayList<ReferenceDataInView>()
            val nextRecurrencesReferences = ArrayList<ReferenceDataInView>()
            array.forEach {
                // A null sent flag counts as not sent, so those references go to the
                // next-recurrences section.
                val isSendReference = it.sentReference ?: false
                // Both branches build the same row and differ only in the target list. The
                // paid/pending text uses the raw nullable values, so a null count prints as
                // "null", while the numeric fields fall back to 0; paid 2 and pending 5 gives
                // "2/5".
                if (isSendReference) {
                    //enviadas
                    sendReferences.add(
                        ReferenceDataInView(
                            date = it.sendDate ?: "",
                            amount = coinFormatFromBigDecimal(it.amount ?: BigDecimal(0)),
                            linksValue = "${it.paidReference}/${it.pendingPaymentReference}",
                            paidReference = it.paidReference ?: 0,
                            pendingPaymentReference = it.pendingPaymentReference ?: 0,
                            orderStatus = orderStatus,
                            paymentType = it.paymentType,
                            openAmountConfiguration = it.openAmountConfiguration
                        )
                    )
                } else {
                    //proximas
                    nextRecurrencesReferences.add(
                        ReferenceDataInView(
                            date = it.sendDate ?: "",
                            amount = coinFormatFromBigDecimal(it.amount ?: BigDecimal(0)),
                            linksValue = "${it.paidReference}/${it.pendingPaymentReference}",
                            paidReference = it.paidReference ?: 0,
                            pendingPaymentReference = it.pendingPaymentReference ?: 0,
                            orderStatus = orderStatus,
                            paymentType = it.paymentType,
                            openAmountConfiguration = it.openAmountConfiguration
                        )
                    )
                }
            }

            // The sent section must stay at index 0 and next recurrences at index 1, because
            // getActiveReferencesWithDateFilters reads them by position. Both sections start
            // collapsed.
            data.add(
                ActiveData(
                    title = context.getString(R.string.sendLinksPaymentLinks),
                    items = sendReferences,
                    isVisibleList = false
                )
            )

            data.add(
                ActiveData(
                    title = context.getString(R.string.nextRecurrencesPaymentLinks),
                    items = nextRecurrencesReferences,
                    isVisibleList = false
                )
            )

            return data
        }

        /**
         * Makes one unselected entry per reference, in input order. Repeated dates are not merged,
         * and a null date becomes an empty string.
         */
        fun getDateFilters(items: ArrayList<Reference>): ArrayList<DateFilterData> {
            val dates = ArrayList<DateFilterData>()
            items.forEach {
                dates.add(
                    DateFilterData(
                        date = it.sendDate ?: "",
                        isSelected = false
                    )
                )
            }

            return dates
        }

        /**
         * Rewrites day/month/year slash text as year-month-day dash text. The parse throws
         * ParseException when the input does not match the source pattern, and it uses the default
         * locale.
         */
        fun formatSendDate(sendDate: String): String {
            val formatoOrigen = SimpleDateFormat("dd/MM/yyyy")
            val fechaOriginal = sendDate
            val formatoSalida = SimpleDateFormat("yyyy-MM-dd")
            val fecha = formatoOrigen.parse(fechaOriginal)
            return formatoSalida.format(fecha)
        }

        /**
         * Expects currentItems to hold at least the two sections built by getActiveReferencesData,
         * in that order. With fewer entries the index reads throw.
         */
        fun getActiveReferencesWithDateFilters(
            dates: ArrayList<DateFilterData>,
            currentItems: ArrayList<ActiveData>,
            context: Context
        ): ArrayList<ActiveData> {
            val items = ArrayList<ActiveData>()

            // Logging only; it has no effect on the result.
            dates.forEach {
                if (it.isSelected) {
                    Log.d("fec", "   ${it.date}")
                }
            }

            val sendLinks = currentItems[0].items
            val nextRecurences = currentItems[1].items
            nextRecurences.forEach {
                Log.d("next_recu", "   Date: ${it.date}")
            }

            val newSendDatesReferences = ArrayList<ReferenceDataInView>()
            // Walks the filters in their own order, so the result is grouped by selected date
            // rather than by the original row order. A date that is selected twice adds its
            // matches twice, and with nothing selected the section comes back empty.
            dates.forEach { dateFilterData ->
                if (dateFilterData.isSelected) {
                    val filter = sendLinks.filter { it.date == dateFilterData.date }
                    newSendDatesReferences.addAll(filter)
                }
            }
            newSendDatesReferences.forEach {
                Log.d("disciminando", "   ${it.date}")
            }

            val newNextRecurrences = ArrayList<ReferenceDataInView>()
            // Same exact-string date match as above, applied to the next-recurrences rows.
            dates.forEach { dateFilterData ->
                if (dateFilterData.isSelected) {
                    val filter = nextRecurences.filter { it.date == dateFilterData.date }
                    newNextRecurrences.addAll(filter)
                }
            }
            newNextRecurrences.forEach {
                Log.d("next_recu", "   ${it.date}")
            }

            // The rebuilt sections always come back collapsed, whatever expansion state
            // currentItems had, and they keep the same titles and order as the unfiltered list.
            items.add(
                ActiveData(
                    title = context.getString(R.string.sendLinksPaymentLinks),
                    items = newSendDatesReferences,
                    isVisibleList = false
                )
            )
            items.add(
                ActiveData(
                    title = context.getString(R.string.nextRecurrencesPaymentLinks),
                    items = newNextRecurrences,
                    isVisibleList = false
                )
            )

            return items
        }

        /**
         * Only customers with a null groupId become added clients; grouped customers are skipped.
         */
        fun getAddedClients(response: FenlebexOrderByIdResponse): ArrayList<ClientAdded> {
            val newCustomers = ArrayList<ClientAdded>()
            response.customers?.let { currentClients ->
                if (currentClients.isNotEmpty()) {
                    currentClients.forEach { customer ->
                        if (customer.groupId == null) {
                            var contact1 = ""
                            var contact2 = ""
                            var contact1ID: Long? = null
                            var contact2ID: Long? = null

                            // Only the first two contacts are read and any further ones are
                            // ignored. A missing contact stays an empty string with a null id.
                            customer.contacts?.let { contacts ->
                                if (contacts.isNotEmpty()) {
                                    if (contacts.size == 1) {
                                        contact1 = contacts[0].contact ?: ""
                                        contact1ID = contacts[0].id
                                    } else if (contacts.size > 1) {
                                        contact1 = contacts[0].contact ?: ""
                                        contact1ID = contacts[0].id
                                        contact2 = contacts[1].contact ?: ""
                                        contact2ID = contacts[1].id
                                    }
                                }
                            }

                            // When "+52" occurs anywhere in the text, the first three characters
                            // are dropped. For a number that starts with the prefix,
                            // "+521234567890" becomes "1234567890".
                            if (contact1.contains("+52")) {
                                contact1 = contact1.substring(3)
                            }

                            if (contact2.contains("+52")) {
                                contact2 = contact2.substring(3)
                            }

                            // Null name, last name and customer reference become empty strings,
                            // and the customer id is passed through unchanged.
                            val newAddedClient = ClientAdded(
                                name = customer.name ?: "",
                                lastName = customer.lastName ?: "",
                                contact1 = contact1,
                                contact2 = contact2,
                                reference = customer.customerReference ?: "",
                                id = customer.id,
                                contact1Id = contact1ID,
                                contact2Id = contact2ID
                            )
                            newCustomers.add(newAddedClient)
                        }

                    }
                }
            }

            // The list is empty when the response has no customers, when the customers list is
            // empty, or when every customer has a group.
            return newCustomers
        }
    }
}
