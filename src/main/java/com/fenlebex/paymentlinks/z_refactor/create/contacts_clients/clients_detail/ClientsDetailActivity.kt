/*
 * Hosts the clients detail fragment. It reads a created group id, a group-selected flag and an
 * added-clients count from the launching intent and passes them to the fragment. It then sets up
 * system bar insets through a delegate, which is applied at once, again after layout through a
 * posted call, and again on each resume.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.PaymentLinksSystemBarsDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ClientsDetailActivity : Hilt_ClientsDetailActivity() {
    /**
     * Assigned in onCreate, so the call posted from onResume depends on onCreate having run first.
     */
    private lateinit var systemBarsDelegate: PaymentLinksSystemBarsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_clients_detail)

        supportActionBar?.hide()

        /**
         * VERIFICO QUE MI BUNDLE VENGA CON INFORMACIÓN
         */

        val groupCreatedId = this.intent?.extras?.getLong(getString(R.string.GROUP_ID_CREATED)) ?: 0L
        // As with the group id above, an absent key reads as false or 0, and absent extras fall
        // back to the same defaults.
        val isSelectedGroup = this.intent?.extras?.getBoolean(getString(R.string.IS_SELECTED_GROUP)) ?: false
        val numberClientsAdded = this.intent?.extras?.getInt(getString(R.string.NUMBER_CLIENTS_ADDED)) ?: 0

        /**
         * INIT MIS FRAGMENTOS DENTRO DEL ACTIVITY
         */

        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {

            //ANADO EL FRAGMENTO QUE INTERACTUA CON MI VIEW
            this.add(R.id.frameLayoutClientsDetailPaymentLinks,
                RefactorClientsDetailFragment.newInstance(this@ClientsDetailActivity,
                    groupCreatedId, isSelectedGroup, numberClientsAdded))
        }.commitNow()

        systemBarsDelegate = PaymentLinksSystemBarsDelegate(
            activity = this,
            toolbarId = R.id.constraintToolbarLinksReportPaymentLinks,
            bottomInsetTargetIds = intArrayOf(R.id.btnAddNewLinkPaymentLinks),
            scrollBottomPaddingIds = intArrayOf(R.id.rvClientsContacts)
        )
        systemBarsDelegate.apply()

        // Runs again after the first layout pass.
        window.decorView.post {
            systemBarsDelegate.apply()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplied whenever the screen returns to the foreground.
        window.decorView.post {
            systemBarsDelegate.apply()
        }
    }
}
