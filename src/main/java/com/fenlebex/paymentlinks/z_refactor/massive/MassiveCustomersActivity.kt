/*
 * Hosts the customer list of one massive order. It reads the order id, send date, status and three
 * flags from intent extras keyed by string resources, and adds a CustomerMassiveLinksFragment to
 * its container. It then hides the soft keyboard on entry and sets up
 * PaymentLinksSystemBarsDelegate with the header and list view ids. The delegate is applied right
 * away, once more after posted view work, and again on every resume.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import android.os.Bundle
import android.view.WindowManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive.CustomerMassiveLinksFragment
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.PaymentLinksSystemBarsDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseWithControllerActivity::class)
class MassiveCustomersActivity: Hilt_MassiveCustomersActivity() {
    /**
     * Set in onCreate; onResume uses it, which works because onCreate always runs first.
     */
    private lateinit var systemBarsDelegate: PaymentLinksSystemBarsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_massive_customers)
        supportActionBar?.hide()
        val fragmentManager = supportFragmentManager
        if (savedInstanceState == null) fragmentManager.beginTransaction().apply {
            // Missing extras fall back to -1 for the id, empty strings and false, so the fragment
            // always gets a full argument set.
            this.add(R.id.containerMassiveCustomersCustomers, CustomerMassiveLinksFragment.newInstance(
                intent.extras?.getLong(getString(R.string.ARG_MASSIVE_ORDER_ID)) ?: -1,
                intent.extras?.getString(getString(R.string.ARG_MASSIVE_SEND_DATE)) ?: "",
                intent.extras?.getString(getString(R.string.ARG_MASSIVE_STATUS)) ?: "",
                intent.extras?.getBoolean(getString(R.string.ARG_MASSIVE_RECURRENT)) ?: false,
                intent.extras?.getBoolean(getString(R.string.ARG_HAS_EXPIRED)) ?: false,
                intent.extras?.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE)) ?: false)
            )
            // Runs the transaction immediately instead of queuing it for later.
            this.commitNow()
        }

        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        systemBarsDelegate = PaymentLinksSystemBarsDelegate(
            host = this,
            headerViewId = R.id.constraintToolbarLinksReportPaymentLinks,
            listViewIds = intArrayOf(
                R.id.rvCustomerPaymentLinks
            )
        )

        systemBarsDelegate.apply()
        // Posting to the decor view repeats the apply after pending view work, for example once
        // the fragment's views are laid out.
        window.decorView.post { systemBarsDelegate.apply() }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies on each resume, posted so it runs after the view hierarchy settles.
        window.decorView.post { systemBarsDelegate.apply() }
    }
}
