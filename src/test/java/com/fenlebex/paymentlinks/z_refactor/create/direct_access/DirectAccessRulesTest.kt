/*
 * Checks the amount validation on the direct-access create screen, opened from the start screen's
 * "add new" before each test. A fixed amount is tried at both sides of its lower and upper bound.
 * An open amount's minimum is compared with its maximum. A field counts as marked when its
 * background was inflated from the error drawable, and the open-amount rule is also read from how
 * many "Monto inválido" texts are on screen.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.Screen
import com.fenlebex.paymentlinks.z_refactor.create.Screen.idle
import com.fenlebex.paymentlinks.z_refactor.create.Screen.texts
import com.fenlebex.paymentlinks.z_refactor.create.Screen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The amount rules the direct-access link rests on, typed on the screen that "add new" opens. */
@RunWith(RobolectricTestRunner::class)
class DirectAccessRulesTest {

    /**
     * Started when the test class is built, before open() starts the app, so the first requests
     * find it listening.
     */
    private val server = Screen.server(seed = false)
    private lateinit var activity: FragmentActivity

    @Before
    fun open() {
        activity = Screen.start()
        Screen.click(activity.findViewById(R.id.btnAddNewLinkPaymentLinks))
        // The payment types come with the screen's first load; the settings' loader follows it.
        waitFor("the create screen") {
            // Requires the field to be shown and hold both payment types, and no dialog still
            // showing, so the settings loader has finished before any field is typed into.
            activity.findViewById<AutoCompleteTextView>(R.id.spTypePayment)?.takeIf { it.isShown }?.adapter?.count == 2 && ShadowDialog.getLatestDialog()?.isShowing != true
        }
    }

    @After
    fun stop() = server.stop()

    /** A tap on a row of the payment type's drop-down list: 0 fixed amount, 1 open amount. */
    private fun paymentType(position: Int) {
        // The same tap as in DirectAccessCreateLinkTest: a detached ListView carries the field's
        // adapter as the parent the listener expects.
        val field = activity.findViewById<AutoCompleteTextView>(R.id.spTypePayment)
        field.onItemClickListener.onItemClick(ListView(activity).apply { adapter = field.adapter }, null, position, position.toLong())
        idle()
    }

    /**
     * Sets the text and idles so the field's watchers have validated it before the caller checks
     * the result.
     */
    private fun type(id: Int, text: String): EditText {
        val field = activity.findViewById<EditText>(id)
        field.setText(text)
        idle()
        return field
    }

    /**
     * Robolectric's shadow drawable records the resource it came from, which tells the error
     * background apart from the normal one.
     */
    private fun marked(field: View) = shadowOf(field.background).createdFromResId == R.drawable.bg_base_edit_text_error

    /**
     * Counts every text under the window's root view that equals the message, so it catches a
     * message shown twice as well as one left over.
     */
    private fun invalidAmountTexts() = texts(activity.window.decorView).count { it == "Monto inválido" }

    @Test
    fun aFixedAmountIsValidFromTheMinimumToTheMaximum() {
        paymentType(0)
        // Pairs of typed digits and whether they must be marked: 99 and 100000000 fall outside,
        // while 100 and 99999999 are the edges that pass.
        for ((typed, invalid) in listOf("99" to true, "100" to false, "99999999" to false, "100000000" to true)) {
            val field = type(R.id.edtAmountDirectAccessPaymentLinks, typed)
            // The message shows the field's actual text, so a formatted value that differs from
            // what was typed is visible on failure.
            assertEquals("$typed shows ${field.text}", invalid, marked(field))
        }
    }

    @Test
    fun anOpenAmountNeedsItsMinimumBelowItsMaximum() {
        paymentType(1)
        type(R.id.etAmountMin, "50000")
        type(R.id.etAmountMax, "10000")
        // With minimum 50000 above maximum 10000, exactly one message must appear.
        assertEquals(1, invalidAmountTexts())
        assertEquals(true, marked(activity.findViewById(R.id.etAmountMax)))
        // Raising the maximum to 60000, above the minimum, must clear the message.
        type(R.id.etAmountMax, "60000")
        assertEquals(0, invalidAmountTexts())
    }
}
