/*
 * Hosts the order detail screen: reads an order id from launch extras, synchronously adds a
 * DetailOrderFragment for it, then builds a system bars delegate for the toolbar and scroll view
 * ids. Its apply runs at once, again after queued work, and on each resume.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

import android.os.Bundle
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.PaymentLinksSystemBarsDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SessionActivity::class)
class OrderDetailActivity : Hilt_OrderDetailActivity() {

    private lateinit var systemBarsDelegate: PaymentLinksSystemBarsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_detail)

        hideToolbar()

        // Stays -1 only when there are no extras; if extras lack the key, getLong yields 0.
        var orderId = -1L
        val data = intent.extras
        data?.let {
            orderId = data.getLong(getString(R.string.ARG_ORDER_ID))
        }

        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(
                R.id.containerOrderDetail,
                DetailOrderFragment.newInstance(this@OrderDetailActivity, orderId)
            )
            // Synchronous commit, so the fragment is attached before the system bar styling below
            // runs.
            commitNow()
        }

        systemBarsDelegate = PaymentLinksSystemBarsDelegate(
            activity = this,
            scopeColors = R.id.constraintToolbarOrderDetail,
            scopeLightNavigationBar = intArrayOf(R.id.nestedscrollviewOrderDetail)
        )
        systemBarsDelegate.apply()

        window.decorView.post {
            systemBarsDelegate.apply()
        }
    }

    override fun onResume() {
        super.onResume()
        window.decorView.post { systemBarsDelegate.apply() }
    }

}
