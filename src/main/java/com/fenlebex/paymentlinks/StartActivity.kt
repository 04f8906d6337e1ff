/*
 * The start activity: stands in for the missing host app's entry into this module. Once the sign-in
 * stand-in has signed in, it shows the sales report in its container, or the V1 report when
 * started with EXTRA_V1. Every other screen is reached from there the way the code navigates.
 */
package com.fenlebex.paymentlinks

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorFragmentPaymentOutV1
import com.fenlebex.paymentlinks.z_refactor.report.RefactorDataToCancelLinkTransaction
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkFragment
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.signin.SignIn
import com.stella.design.support.DesignSupportActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DesignSupportActivity::class)
class StartActivity : Hilt_StartActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host app shows a paid link's ticket (the V1 voucher), which this start shows as its
        // transaction, takes the V1 preview's way to the links of version 2, which this start
        // answers with its other report, and takes a created link's finish back to the report.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as? RefactorSalesDayFragmentV1)?.setOnGoToLinksV2Listener(object : RefactorSalesDayFragmentV1.GoToLinksV2 {
                    override fun goToLinksV2FromLinksV1() {
                        supportFragmentManager.beginTransaction().replace(R.id.containerStart, report()).commit()
                    }
                })
                (f as? RefactorCreateLinkDirectAccessFragmentV1)?.setShowLinksReportListener(object :
                    RefactorCreateLinkDirectAccessFragmentV1.RefactorShowLinksReportDireccAccessListener {
                    override fun showLinksReportFromDirectAccess() {
                        supportFragmentManager.popBackStack()
                    }
                })
                (f as? RefactorFragmentPaymentOutV1)?.setOnNotifyToDeviceListener(object : RefactorFragmentPaymentOutV1.RefactorNotifyToDeviceShowTicket {
                    override fun showTicket(dataToCancelLinkTransaction: RefactorDataToCancelLinkTransaction) {
                        Toast.makeText(context, getString(R.string.voucherTitlePaymentLinks) + " " + dataToCancelLinkTransaction.transactionId, Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        if (savedInstanceState == null) {
            SignIn.signIn(application) {
                val report = if (intent.getBooleanExtra(EXTRA_V1, false)) {
                    RefactorMainReportFragmentV1.newInstance(R.id.containerStart)
                } else {
                    report()
                }
                supportFragmentManager.beginTransaction().replace(R.id.containerStart, report).commit()
                // The host's sale hands its amount and tip to the create screen, over the report.
                intent.getStringExtra(EXTRA_AMOUNT)?.let { amount ->
                    val create = RefactorCreateLinkFragment.newInstance(this, amount, intent.getStringExtra(EXTRA_TIP) ?: "0.00", R.id.containerStart)
                    supportFragmentManager.beginTransaction().replace(R.id.containerStart, create).addToBackStack(null).commit()
                }
            }
        }
    }

    /** The sales report, its shared flags reset to individual orders and the day. */
    private fun report() = RefactorMainReportFragment.newInstance(R.id.containerStart, DeviceTypePaymentLinks.MPOS)
        .apply { setSelectedIndividualOrders() }

    companion object {
        /** Boolean extra: true starts the V1 flow. */
        const val EXTRA_V1 = "com.fenlebex.paymentlinks.extra.V1"
        /** String extras: a sale's amount and tip, which open the create screen. */
        const val EXTRA_AMOUNT = "com.fenlebex.paymentlinks.extra.AMOUNT"
        const val EXTRA_TIP = "com.fenlebex.paymentlinks.extra.TIP"
    }
}
