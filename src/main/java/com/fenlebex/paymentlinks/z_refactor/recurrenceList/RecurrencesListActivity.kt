/*
 * Hosts the recurrence list screen by reading order arguments from the launching Intent and adding
 * RecurrencesListFragment into its container. System-bar handling goes through
 * PaymentLinksSystemBarsDelegate, which is built only after the fragment transaction commits. The
 * delegate's apply is then run again after layout and on every resume.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.PaymentLinksSystemBarsDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RecurrencesListActivity : Hilt_RecurrencesListActivity() {

    private lateinit var systemBarsDelegate: PaymentLinksSystemBarsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recurrences_list)
        supportActionBar?.hide()

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        // These defaults apply only when the Intent has no extras at all; with extras present, a
        // missing long or boolean key reads as 0 or false.
        val orderId = intent.extras?.getLong(getString(R.string.ARG_ORDER_ID)) ?: -1L
        val status = intent.extras?.getString(getString(R.string.ARG_STATUS)) ?: ""
        val recurrent = intent.extras?.getBoolean(getString(R.string.ARG_RECURRENT)) ?: false
        val hasExpired = intent.extras?.getBoolean(getString(R.string.ARG_HAS_EXPIRED)) ?: false
        val isLastRecurrence = intent.extras?.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE)) ?: false

        if (savedInstanceState == null) ft.add(
            R.id.containerRecurrencesList,
            RecurrencesListFragment.newInstance(
                this,
                orderId,
                status,
                recurrent,
                hasExpired,
                isLastRecurrence
            )
        )
        // commitNow runs synchronously, so the fragment's views exist when the delegate below is
        // created and applied.
        ft.commitNow()

        systemBarsDelegate = PaymentLinksSystemBarsDelegate(
            activity = this,
            toolbarId = R.id.constraintToolbarDetailRecurrentOrder,
            bottomSpacerViewIds = intArrayOf(R.id.imgvEditRecurrence),
            scrollableRecyclerViewIds = intArrayOf(R.id.rvRecurrences)
        )
        systemBarsDelegate.apply()

        // Posting reruns apply after the current layout pass, when views not yet measured during
        // onCreate are in place.
        window.decorView.post { systemBarsDelegate.apply() }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, again posted so it runs after pending layout.
        window.decorView.post { systemBarsDelegate.apply() }
    }

}
