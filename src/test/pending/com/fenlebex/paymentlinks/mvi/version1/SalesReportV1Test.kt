package com.fenlebex.paymentlinks.mvi.version1

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayBottomSheetFiltersV1
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportFragmentV1
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 16: the V1 sales report, its day page with the preview, search and status filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class SalesReportV1Test : V1Host() {

    @Before fun before() = signIn()
    @After fun after() = server.stop()

    private fun dayRows(activity: V1HostActivity) =
        activity.findViewById<RecyclerView>(R.id.rvLinksDayPaymentLinks).adapter?.itemCount ?: 0

    private fun search(activity: V1HostActivity, text: String) = activity.findViewById<EditText>(R.id.edtSearchLinkMainReportPaymentLinks).run {
        setText(text)
        onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun theDayPageShowsTodaysLinksAfterThePreview() {
        val activity = start(preview = true)
        click(dialog(activity, com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewPopupLinksV2.getTAG())
            .findViewById(R.id.btnFinishPreviewV1))
        waitFor { dayRows(activity) == 3 }
        waitFor { shown(activity, "Gorra") && shown(activity, "Taza") }
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.txvLinksPaidValueDayPaymentLinks).text.contains("250"))
    }

    @Test
    fun searchAndStatusFiltersNarrowTheDayList() {
        val activity = start()
        waitFor { dayRows(activity) == 3 }
        search(activity, "Taza")
        waitFor { dayRows(activity) == 1 && shown(activity, "Taza") }
        search(activity, "")
        waitFor { dayRows(activity) == 3 }

        val report = allFragments(activity).filterIsInstance<RefactorMainReportFragmentV1>().single()
        report.onClickFilters(View(activity))
        val sheet = dialog(activity, RefactorSalesDayBottomSheetFiltersV1.TAG)
        click(sheet.findViewById(R.id.txvPendingSendStatusBottomsheetPayment))
        click(sheet.findViewById(R.id.btnBottomSheetContinueBottomsheetPayment))
        waitFor { dayRows(activity) == 1 && shown(activity, "Gorra") }
        assertFalse(shown(activity, "Taza"))
    }

    @Test
    fun theWeekAndMonthPagesFollowNext() {
        val activity = start()
        waitFor { dayRows(activity) == 3 }
        click(activity.findViewById(R.id.cardView2RightMainReportPaymentLinks))
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvLinksWeekPaymentLinks)?.adapter?.itemCount ?: 0) >= 3 }
        click(activity.findViewById(R.id.cardView2RightMainReportPaymentLinks))
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvSalesMonthTotalPaymentLinks)?.adapter?.itemCount ?: 0) > 0 }
    }
}
