/*
 * Drives the V1 sales report against the server replacement that V1Host starts. The first start
 * keeps the preview, and its finish button closes it. The test then waits for the day list, the
 * week list and the month list in turn, tapping the same right-hand card once to move to each next
 * view. A second start in the same test expects the preview to stay closed, because no fragment
 * with the preview's tag exists.
 */
package com.fenlebex.paymentlinks.mvi.version1

import android.widget.TextView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewPopupLinksV2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The V1 sales report: the preview once, today's links with indicators, then week and month. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class SalesReportV1Test : V1Host() {

    @Test
    fun thePreviewShowsOnceThenTodayTheWeekAndTheMonth() {
        // With preview = true the seen flag is not written, so the preview dialog opens; dialog()
        // polls until its window exists.
        val activity = start(preview = true)
        click(dialog(activity, PreviewPopupLinksV2.getTAG()).findViewById(R.id.btnFinishPreviewV1))
        // Three rows alone are not enough, because the two seeded concepts must also be visible
        // before the totals are read.
        waitFor { rows(activity, R.id.rvLinksDayPaymentLinks) == 3 && shown(activity, "Gorra") && shown(activity, "Taza") }
        assertTrue(activity.findViewById<TextView>(R.id.txvLinksPaidValueDayPaymentLinks).text.contains("250"))
        assertTrue(shown(activity, app.getString(R.string.paidOut)))

        click(activity.findViewById(R.id.cardView2RightMainReportPaymentLinks))
        waitFor { rows(activity, R.id.rvLinksWeekPaymentLinks) == 5 }
        // The second tap on the same card moves from week (5 rows) to month (4 rows).
        click(activity.findViewById(R.id.cardView2RightMainReportPaymentLinks))
        waitFor { rows(activity, R.id.rvSalesMonthTotalPaymentLinks) == 4 }
        waitFor { withText(activity.findViewById(R.id.rvSalesMonthTotalPaymentLinks), "$250.00") != null }
        activity.finish()

        // The earlier activity is finished first; nothing in start() marks the preview seen here,
        // so the app itself must have remembered it.
        val again = start(preview = true)
        waitFor { rows(again, R.id.rvLinksDayPaymentLinks) == 3 }
        assertTrue(allFragments(again).none { it.tag == PreviewPopupLinksV2.getTAG() })
    }
}
