/*
 * The start activity: stands in for the missing host app's entry into this module. Once the sign-in
 * stand-in has signed in, it shows the sales report in its container, or the V1 report when
 * started with EXTRA_V1. Every other screen is reached from there the way the code navigates.
 */
package com.fenlebex.paymentlinks

import android.os.Bundle
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportFragmentV1
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.signin.SignIn
import com.stella.design.support.DesignSupportActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DesignSupportActivity::class)
class StartActivity : Hilt_StartActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        if (savedInstanceState == null) {
            SignIn.signIn(application) {
                val report = if (intent.getBooleanExtra(EXTRA_V1, false)) {
                    RefactorMainReportFragmentV1.newInstance(R.id.containerStart)
                } else {
                    RefactorMainReportFragment.newInstance(R.id.containerStart, DeviceTypePaymentLinks.MPOS)
                        .apply { setSelectedIndividualOrders() }
                }
                supportFragmentManager.beginTransaction().replace(R.id.containerStart, report).commit()
            }
        }
    }

    companion object {
        /** Boolean extra: true starts the V1 flow. */
        const val EXTRA_V1 = "com.fenlebex.paymentlinks.extra.V1"
    }
}
