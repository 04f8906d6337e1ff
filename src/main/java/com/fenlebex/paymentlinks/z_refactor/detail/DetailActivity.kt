/*
 * Hosts a DetailFragment built from the intent's extras, then styles the system bars through
 * PaymentLinksSystemBarsDelegate for the toolbar, action views and scroll container. The delegate
 * is applied right away, again after the first layout pass, and again on every resume.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.os.Bundle
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.PaymentLinksSystemBarsDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PushActivity::class)
class DetailActivity : Hilt_DetailActivity() {

    private lateinit var systemBarsDelegate: PaymentLinksSystemBarsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        hideToolbar()
        // These fallbacks apply only when the extras bundle is null; a missing key in an existing
        // bundle gives Bundle's own defaults, such as 0 for the order id.
        val isOrder = intent.extras?.getBoolean(getString(R.string.ARG_IS_ORDER)) ?: false
        val orderId = intent.extras?.getLong(getString(R.string.ARG_ORDER_ID)) ?: -1L
        val referenceId = intent.extras?.getString(getString(R.string.ARG_REFERENCE_ID)) ?: ""
        val isLast = intent.extras?.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE)) ?: false
        val status = intent.extras?.getString(getString(R.string.ARG_ORDER_STATUS)) ?: ""
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(
                R.id.containerDetailPaymentLinks,
                DetailFragment.newInstance(
                    this@DetailActivity,
                    isOrder,
                    orderId,
                    referenceId,
                    isLast,
                    status,
                ),
            )
            // Committing synchronously attaches the fragment before the delegate below is created
            // and applied.
            commitNow()
        }
        systemBarsDelegate = PaymentLinksSystemBarsDelegate(
            activity = this,
            toolbarRootId = R.id.constraintToolbarRecurrenceDetail,
            rightActionViewIds = intArrayOf(R.id.imgvOptions, R.id.btnResend),
            scrollableContentIds = intArrayOf(R.id.nestedscrollviewDetail),
        )
        systemBarsDelegate.apply()
        // Posting reapplies the delegate once the view hierarchy has been laid out.
        window.decorView.post { systemBarsDelegate.apply() }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, after pending layout.
        window.decorView.post { systemBarsDelegate.apply() }
    }
}
