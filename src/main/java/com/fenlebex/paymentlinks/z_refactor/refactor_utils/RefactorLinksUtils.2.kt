/*
 * Data-binding adapters that turn status strings, page indexes, counters, flags and date strings
 * into visibility, clickability, drawables, colors, text and animation on the bound views, plus
 * two helpers that geocode an address into a static map URL and reformat a date. Each adapter is a
 * @JvmStatic extension in the companion object, so the generated binding code can call it as a
 * static method with the view as its first argument. The adapters share no state: each call
 * depends only on the one value passed in. Several pairs react to the same value in complementary
 * ways, such as the two shipment toggles, the two list visibilities and the left and right arrows.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import android.animation.ObjectAnimator
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.squareup.picasso.Picasso
import com.fenlebex.paymentlinks.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Holds no instance state; everything is in the companion object.
 */
class RefactorLinksUtils {

    companion object {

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
                urlStaticMap = null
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
                        urlStaticMap = urlStaticMap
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
                "yyyy/MM/dd"
            }
            return newDate
        }
    }
}
