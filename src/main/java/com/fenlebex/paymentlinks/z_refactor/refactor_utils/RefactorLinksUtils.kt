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
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.fenlebex.paymentlinks.R
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import java.text.SimpleDateFormat
import java.util.Date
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
         * Clears the text first, so a status with no branch, such as CANCEL_LINK_TRANSACTION,
         * shows blank, while color and alpha keep whatever the view had before.
         */
        @JvmStatic
        @BindingAdapter("app:linkStatus")
        fun bindLinkStatus(view: TextView, status: String) {
            view.text = ""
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
    }
}
