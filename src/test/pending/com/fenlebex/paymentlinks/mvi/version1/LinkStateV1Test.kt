package com.fenlebex.paymentlinks.mvi.version1

import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorBottomsheetCancelLinkV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorBottomshetDeleteLinkV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateFragmentV1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: a pending link's state, cancelled and deleted through their confirm sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class LinkStateV1Test : V1Host() {

    @Before fun before() = signIn()
    @After fun after() = server.stop()

    private fun pending(concept: String) = server.store.createLink(1L, 1L, mapOf("concept" to concept, "description" to "d",
        "amount" to 120.0, "tip" to false, "msi" to emptyList<Int>(), "customers" to emptyList<Any>(), "requestAddres" to false)).externalId

    @Test
    fun cancelThenDeleteAPendingLink() {
        val cancelled = pending("Florero")
        val deleted = pending("Maceta")
        val activity = start()
        tapDayRow(activity, "Florero")
        fragment<RefactorLinkStateFragmentV1>(activity)
        click(activity.findViewById(R.id.cardViewCancelLinkStatePaymentLinks))
        click(dialog(activity, RefactorBottomsheetCancelLinkV1.TAG).findViewById(R.id.cardViewYesBsCancelLinkPaymentLinks))
        waitFor { server.store.link(1L, 1L, cancelled).status == "DISABLED" }

        tapDayRow(activity, "Maceta")
        fragment<RefactorLinkStateFragmentV1>(activity)
        click(activity.findViewById(R.id.cardViewDeleteLinkStatePaymentLinks))
        click(dialog(activity, RefactorBottomshetDeleteLinkV1.TAG).findViewById(R.id.cardViewYesBsDeleteLinkPaymentLinks))
        waitFor { runCatching { server.store.link(1L, 1L, deleted) }.isFailure }
        assertEquals("DISABLED", server.store.link(1L, 1L, cancelled).status)
    }
}
