package com.fenlebex.paymentlinks.mvi.version1

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayBottomSheetFiltersV1
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportFragmentV1
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rules the V1 jobs rest on: status filters, amount limits, the server's error answers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class V1RulesTest : V1Host() {

    @Before fun before() = signIn()
    @After fun after() = server.stop()

    private fun rows(activity: V1HostActivity) = activity.findViewById<RecyclerView>(R.id.rvLinksDayPaymentLinks).adapter?.itemCount ?: 0

    private fun filter(activity: V1HostActivity, vararg statuses: Int) {
        allFragments(activity).filterIsInstance<RefactorMainReportFragmentV1>().single().onClickFilters(View(activity))
        val sheet = dialog(activity, RefactorSalesDayBottomSheetFiltersV1.TAG)
        statuses.forEach { click(sheet.findViewById(it)) }
        click(sheet.findViewById(R.id.btnBottomSheetContinueBottomsheetPayment))
    }

    @Test
    fun statusFiltersKeepOnlyTheirStatusesAndCleaningShowsAll() {
        val activity = start()
        waitFor { rows(activity) == 3 }
        filter(activity, R.id.txvPendingPaidStatusBottomsheetPayment)
        waitFor { rows(activity) == 1 && shown(activity, "Playera") }
        filter(activity, R.id.txvPendingPaidStatusBottomsheetPayment, R.id.txvSentStatusBottomsheetPayment)
        waitFor { rows(activity) == 1 && shown(activity, "Taza") }
        filter(activity, R.id.txvCleanFiltersBottomsheetPayment)
        waitFor { rows(activity) == 3 }
    }

    @Test
    fun amountsBelowOnePesoAreRefusedAndMsiOpensFromThreeHundred() {
        val activity = start()
        click(activity.findViewById(R.id.btnAddNewLinkPaymentLinks))
        val create = fragment<RefactorCreateLinkDirectAccessFragmentV1>(activity)
        val amount = activity.findViewById<EditText>(R.id.edtAmountDirectAccessPaymentLinks)
        amount.setText("50"); idle()
        assertEquals("Cantidad no válida", amount.error?.toString())
        amount.setText("29999"); idle()
        assertNull(amount.error)
        assertFalse(create.viewModel.viewState.value!!.dataBinding.enabledMsi3)
        amount.setText("30000"); idle()
        assertTrue(create.viewModel.viewState.value!!.dataBinding.enabledMsi3)
        assertFalse(create.viewModel.viewState.value!!.dataBinding.enabledMsi6)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndAnUnknownOneEndsInTheErrorMessage() {
        server.expireAccessTokens()
        val activity = start()
        waitFor { rows(activity) == 3 }
        activity.finish()

        server.expireAccessTokens()
        runBlocking { StoreUserRepository(app).insert(StoreUser("not-issued", "not-issued", 1L, 1L)) }
        start()
        waitFor { ShadowToast.getLatestToast() != null }
    }
}
