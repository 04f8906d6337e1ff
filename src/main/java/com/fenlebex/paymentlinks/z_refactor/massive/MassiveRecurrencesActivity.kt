/*
 * Shows the recurrences of a massive order. It adds MassiveRecurrentRecurrencesFragment, built
 * from intent extras with fallback defaults, only when the recurrent extra is true; otherwise the
 * container stays empty. It then sets up PaymentLinksSystemBarsDelegate with the header and the
 * two recurrence list ids. The delegate is applied at once, again after posted view work, and on
 * every resume.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import android.os.Bundle
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent.MassiveRecurrentRecurrencesFragment
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.PaymentLinksSystemBarsDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseWithControllerActivity::class)
class MassiveRecurrencesActivity: Hilt_MassiveRecurrencesActivity() {
    private lateinit var systemBarsDelegate: PaymentLinksSystemBarsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_massive_recurrences)
        supportActionBar?.hide()
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            // Compared with true because extras or the key may be absent: with no extras the left
            // side is null, null == true is false, and no fragment is added.
            if(savedInstanceState == null && intent.extras?.getBoolean(getString(R.string.ARG_MASSIVE_RECURRENT)) == true) {
                this.add(R.id.containerMassiveFragmens,
                    MassiveRecurrentRecurrencesFragment.newInstance(
                        this@MassiveRecurrencesActivity,
                    intent.extras?.getLong(getString(R.string.ARG_MASSIVE_ORDER_ID)) ?: -1,
                    intent.extras?.getString(getString(R.string.ARG_MASSIVE_STATUS)) ?: "",
                    intent.extras?.getBoolean(getString(R.string.ARG_MASSIVE_RECURRENT)) ?: false,
                        intent.extras?.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE)) ?: false,
                        intent.extras?.getString(getString(R.string.ARG_CONCEPT)) ?: "",
                        intent.extras?.getBoolean(getString(R.string.ARG_HAS_EXPIRED)) ?: false
                ))
            }
            // Commits even when nothing was added, which leaves an empty transaction.
            this.commitNow()
        }

        // Both recurrence lists are passed so the delegate handles the active list and the pending
        // or finished list.
        systemBarsDelegate = PaymentLinksSystemBarsDelegate(
            host = this,
            headerViewId = R.id.constraintToolbarMassiveRecurrences,
            listViewIds = intArrayOf(
                R.id.rvMassiveRecurrencesActive,
                R.id.rvMassiveRecurrencesPendingFinished
            )
        )
        systemBarsDelegate.apply()
        window.decorView.post { systemBarsDelegate.apply() }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies on each resume, posted to run after pending view work.
        window.decorView.post { systemBarsDelegate.apply() }
    }
}
