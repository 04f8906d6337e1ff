package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.os.Looper
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.utils.PaymentLinkAmountMax
import com.fenlebex.paymentlinks.utils.PaymentLinkAmountMin
import com.fenlebex.paymentlinks.utils.currencyToBigDecimal
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.signin.SignIn
import com.fenlebex.stubs.server.PaymentLinksServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The rules the direct-access link rests on: amount limits, open amounts, SMS phones, the server's error answer. */
@RunWith(RobolectricTestRunner::class)
class DirectAccessRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = PaymentLinksServer(1, 1, "sign-in-refresh-token")
    private lateinit var viewModel: RefactorCreateLinkDirectAccessViewModel
    private lateinit var state: RefactorCreateLinkDirectAccessViewState

    @Before
    fun start() {
        server.start(app.getString(R.string.payment_links_base_url).substringAfterLast(':').trimEnd('/').toInt())
        SignIn.signIn(app)
        viewModel = RefactorCreateLinkDirectAccessViewModel(StoreUserRepository(app), app)
        viewModel.viewState.observeForever { state = it }
    }

    @After
    fun stop() = server.stop()

    private fun send(intent: RefactorCreateLinkDirectAccessIntent) = viewModel.onIntent(intent)

    private fun type(key: PaymentType) = send(RefactorCreateLinkDirectAccessIntent.PaymentTypeSelected(TypePayment(key, "", "")))

    @Test
    fun anAmountIsValidFromTheMinimumToTheMaximum() {
        type(PaymentType.PERMANENT)
        send(RefactorCreateLinkDirectAccessIntent.OnAmountChange("100"))
        assertEquals(BigDecimal(PaymentLinkAmountMin), state.dataBinding.amount.currencyToBigDecimal())
        assertTrue(state.dataBinding.isValidAmount())
        send(RefactorCreateLinkDirectAccessIntent.OnAmountChange("99"))
        assertFalse(state.dataBinding.isValidAmount())
        send(RefactorCreateLinkDirectAccessIntent.OnAmountChange("99999999"))
        assertEquals(BigDecimal(PaymentLinkAmountMax), state.dataBinding.amount.currencyToBigDecimal())
        assertTrue(state.dataBinding.isValidAmount())
        send(RefactorCreateLinkDirectAccessIntent.OnAmountChange("100000000"))
        assertFalse(state.dataBinding.isValidAmount())
    }

    @Test
    fun anOpenAmountNeedsItsMinimumBelowItsMaximum() {
        type(PaymentType.OPEN)
        send(RefactorCreateLinkDirectAccessIntent.OnAmountMinChange("50000"))
        send(RefactorCreateLinkDirectAccessIntent.OnAmountMaxChange("10000"))
        assertTrue(state.dataBinding.isValidAmountMin())
        assertFalse(state.dataBinding.isValidAmountMax())
        send(RefactorCreateLinkDirectAccessIntent.OnAmountMaxChange("60000"))
        assertTrue(state.dataBinding.isValidAmountMax())
    }

    @Test
    fun anSmsPhoneHasTenDigits() {
        type(PaymentType.PERMANENT)
        send(RefactorCreateLinkDirectAccessIntent.OnTelephoneChange("551234567"))
        assertEquals(app.getString(R.string.invalidPhone), state.dataBinding.telephoneError)
        assertFalse(state.isValidTelephone)
        send(RefactorCreateLinkDirectAccessIntent.OnTelephoneChange("5512345678"))
        assertNull(state.dataBinding.telephoneError)
        assertTrue(state.isValidTelephone)
    }

    @Test
    fun theServersErrorAnswerIsShown() {
        type(PaymentType.PERMANENT)
        send(RefactorCreateLinkDirectAccessIntent.OnAmountChange("15000"))
        // No contacts: the server answers 400 (after refreshing the sign-in's empty token).
        send(RefactorCreateLinkDirectAccessIntent.OnCreateNewLink("Concepto", "Descripción", "", ""))
        for (i in 0 until 100) {
            if (state.createLinkEffect is RefactorCreateLinkDirectAccessEffect.ShowToast) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(RefactorCreateLinkDirectAccessEffect.ShowToast(app.getString(R.string.createNewLinkError)), state.createLinkEffect)
        assertFalse(state.dataBinding.isLoading)
    }
}
