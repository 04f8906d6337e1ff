package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import android.os.Looper
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkIntent.*
import com.fenlebex.signin.SignIn
import com.fenlebex.stubs.server.PaymentLinksServer
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefactorCreateLinkViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = PaymentLinksServer(
        app.getString(R.string.sign_in_store_id).toLong(),
        app.getString(R.string.sign_in_store_branch_id).toLong(),
        app.getString(R.string.sign_in_refresh_token),
        seed = false
    )
    private lateinit var vm: RefactorCreateLinkViewModel
    private val state get() = vm.viewState.value!!

    @Before
    fun start() {
        val port = Regex(":(\\d+)").find(app.getString(R.string.payment_links_base_url))!!.groupValues[1].toInt()
        // The previous test's server may still hold the port for a moment.
        for (attempt in 1..40) {
            if (runCatching { server.start(port) }.isSuccess) break
            Thread.sleep(100)
        }
        SignIn.signIn(app)
        vm = RefactorCreateLinkViewModel(StoreUserRepository(app), app)
        // Sends on the intents the screen passes back (RefactorCreateLinkFragment.handleViewState).
        vm.viewState.observeForever {
            when (it.nextIntent) {
                is GetPlugings, is ConfigMsi, is ValidFormRegisterContactIntent, is GetAvailableDatesMonth -> vm.onIntent(it.nextIntent)
                else -> {}
            }
        }
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun open(amount: String) {
        vm.onIntent(OnViewCreated(amount, "0.00"))
        waitFor { state.nextIntent is DesignMsiButtons }
    }

    private fun msiOffered() = with(state.dataBinding) {
        listOf(3 to enabledMsi3, 6 to enabledMsi6, 9 to enabledMsi9, 12 to enabledMsi12, 18 to enabledMsi18).filter { it.second }.map { it.first }
    }

    @Test
    fun createsAMonthlyLinkWithRepetitionsOnTheServer() {
        open("500.00")
        vm.onIntent(OnConceptChange("Clases de piano"))
        vm.onIntent(OnDescriptionChange("Mensualidad"))
        vm.onIntent(RegisterNumberContactsIntent(1))
        vm.onIntent(NoSelectSingleShipment)
        vm.onIntent(UpdateRecurrenceTypeValue(PeriodType.MONTH))
        val start = LocalDate.now().plusDays(1)
        vm.onIntent(UpdateRecurrentSendDateDelivery(start.dayOfMonth, start.monthValue, start.year))
        vm.onIntent(ValidOnEveryTextChangedIntent("1", state.recurrentDeliveryData.lastDayTypeObject))
        waitFor { state.recurrentDeliveryData.datesPersonalizeCalendar != null }
        vm.onIntent(SelectRepetitionsOptionIntent)
        vm.onIntent(ValidOnRepetitionsTextChangedIntent("3", state.recurrentDeliveryData.lastDayTypeObject))
        waitFor { state.recurrentDeliveryData.endDate != null }
        vm.onIntent(ValidFormRegisterContactIntent)
        assertTrue(state.isSendButtonEnable)

        val client = arrayListOf(ClientAdded("Ana", "López", "ana.lopez@correo.example"))
        vm.onIntent(OnCreateNewLink("Clases de piano", "Mensualidad", "", "", "$0.00", null, client, null, null))
        waitFor { state.createLinkEffect is RefactorCreateLinkEffect.ShowLinkCreatedScreen }

        val today = LocalDate.now().toString()
        val orders = server.store.orders(1, 1, mapOf("initialDate" to today, "finalDate" to today, "orderType" to "INDIVIDUAL")) as Map<*, *>
        val order = (orders["content"] as List<*>).single() as Map<*, *>
        assertEquals("Clases de piano", order["concept"])
        assertEquals(3, server.store.order(1, 1, (order["id"] as Number).toLong()).sendDates.size)
    }

    @Test
    fun offersMsiTermsByAmountBand() {
        mapOf("250.00" to listOf(), "450.00" to listOf(3), "950.00" to listOf(3, 6, 9),
            "1500.00" to listOf(3, 6, 9, 12), "2000.00" to listOf(3, 6, 9, 12, 18)
        ).forEach { (amount, terms) ->
            open(amount)
            assertEquals(amount, terms, msiOffered())
        }
    }

    @Test
    fun rejectsRepetitionsOverTheYearlyLimit() {
        open("300.00")
        vm.onIntent(NoSelectSingleShipment)
        vm.onIntent(UpdateRecurrenceTypeValue(PeriodType.WEEK))
        vm.onIntent(ValidOnEveryTextChangedIntent("3", null))
        vm.onIntent(SelectRepetitionsOptionIntent)
        vm.onIntent(ValidOnRepetitionsTextChangedIntent("18", null))
        val error = state.nextIntent as ShowErrorRepetitionsText
        assertTrue(error.shown)
        assertEquals("${app.getString(R.string.hastaText)} 17 ${app.getString(R.string.permitidasText)}", error.error)
    }

    @Test
    fun validatesTheFormFields() {
        open("300.00")
        vm.onIntent(OnConceptChange(""))
        assertEquals(app.getString(R.string.emptyConcept), state.dataBinding.conceptError)
        vm.onIntent(OnConceptChange("Taza"))
        vm.onIntent(OnDescriptionChange("Taza blanca"))
        vm.onIntent(OnEmailChange("ana.lopez@"))
        assertEquals(app.getString(R.string.invalidFotmat), state.dataBinding.emailError)
        vm.onIntent(OnTelephoneChange("55501"))
        assertEquals(app.getString(R.string.invalidPhone), state.dataBinding.telephoneError)
        vm.onIntent(RegisterNumberContactsIntent(1))
        // The single send still lacks its date.
        assertFalse(state.isSendButtonEnable)
        vm.onIntent(UpdateSingleDateDelivery(1, 1, LocalDate.now().year + 1))
        vm.onIntent(ValidFormRegisterContactIntent)
        assertTrue(state.isSendButtonEnable)
    }

    @Test
    fun aServerErrorIsShownToTheUser() {
        open("300.00")
        // No customers: the server answers 400.
        vm.onIntent(OnCreateNewLink("Taza", "Taza blanca", "", "", "$0.00", null, arrayListOf(), null, null))
        waitFor { state.createLinkEffect is RefactorCreateLinkEffect.ShowToast }
        assertEquals(app.getString(R.string.createNewLinkError), (state.createLinkEffect as RefactorCreateLinkEffect.ShowToast).message)
    }
}
