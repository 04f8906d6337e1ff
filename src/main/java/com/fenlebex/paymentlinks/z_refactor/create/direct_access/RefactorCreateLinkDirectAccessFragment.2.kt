/*
 * Drives the screen for creating a direct-access payment link. Layout click handlers forward the
 * user's choices (installments, tip, address request, single shipment) to viewModel as intents,
 * and createLink combines the typed text and the chosen clients into one OnCreateNewLink intent.
 * Clients are picked in GroupsClientsActivity: the current selection goes there as JSON, and the
 * confirmed selection comes back through onActivityResult. That method replaces groupIdSelected,
 * clientsAddedList and groupClientsList and updates the summary labels. createLink later reads
 * those fields, so a link created before any selection sends empty lists and a null group id.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.utils.hideKeyboard
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.GroupsClientsActivity
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment's dependencies when it attaches. Layout clicks arrive through
 * RefactorCreateLinkDirectAccessEvents and error-sheet callbacks through
 * RefactorOnClickErrorLinkPaymentLinks.
 */
@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment : Fragment(), RefactorCreateLinkDirectAccessEvents, RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    internal lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding
    /**
     * Customers of the chosen group, decoded from GROUP_CUSTOMERS_ARG; the whole list is replaced
     * on each confirmed result and passed unchanged to OnCreateNewLink.
     */
    private var groupClientsList: ArrayList<Customer> = arrayListOf()
    /**
     * Individually added clients; sent to GroupsClientsActivity as JSON and replaced by the list
     * it returns.
     */
    private var clientsAddedList: ArrayList<ClientAdded> = arrayListOf()
    /**
     * Count reported by the contacts screen; after a confirmed result it is never null, and it is
     * -1 when the result carried no extras.
     */
    private var totalClients: Int? = null
    /**
     * Null until the first confirmed result; 0 when extras exist without the key (Bundle.getLong
     * default) and -1 when there are no extras.
     */
    private var groupIdSelected: Long? = null
    private var lastDayTypeObject: LastDayTypeObject? = null

    override fun onClickHideKeyboard(v: View) {
        hideSoftKeyboard()
    }

    override fun createLink(v: View) {
        // Disabling the button and making the whole window ignore touches keeps the same link from
        // being submitted twice while the request is made.
        viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = false

        enableDisableActivty(false)

        //evita hacer doble click
        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            // View changes must run on the main thread, hence the switch out of the IO scope.
            CoroutineScope(Dispatchers.Main).launch {
                viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
                enableDisableActivty(true)
            }
        }

        hideSoftKeyboard()

        // With no network only a toast is shown and no intent reaches viewModel.
        if (!verifyAvailableNetwork()) {
            Toast.makeText(
                requireContext(),
                "Error de conexión",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The edit texts are read at click time. The client lists and group id are whatever the
        // last confirmed contacts result left, or their initial empty and null values.
        viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntent.OnCreateNewLink(
                sales_direct_access = viewBinding.edtSalesConceptDirectAccessPaymentLinks.text.toString(),
                description = viewBinding.edtDescriptionDirectAccessPaymentLinks.text.toString(),
                daily_recurrence = "",
                single_shipment = "",
                groupIdSelected = groupIdSelected,
                clients = clientsAddedList,
                groupsClients = groupClientsList,
                lastDayTypeObject = lastDayTypeObject
            )
        )
    }

    /**
     * FLAG_NOT_TOUCHABLE is set on the host activity's window, so input is blocked for every view
     * in the activity, not just this fragment.
     */
    fun enableDisableActivty(isEnable: Boolean) {
        if (!isEnable) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onClickMsi3(v: View) {
        // Each installment handler hides the keyboard and then sends one fixed intent per option;
        // the selection itself is left to viewModel.
        hideKeyboard(fragment = this)
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi3)
    }

    override fun onClickMsi6(v: View) {
        hideKeyboard(fragment = this)
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi6)
    }

    override fun onClickMsi9(v: View) {
        hideKeyboard(fragment = this)
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi9)
    }

    override fun onClickMsi12(v: View) {
        hideKeyboard(fragment = this)
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi12)
    }

    override fun onClickMsi18(v: View) {
        hideKeyboard(fragment = this)
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi18)
    }

    override fun onClickTip(v: View) {
        hideKeyboard(fragment = this)
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectedTip)
    }

    override fun onClickRequestAddress(v: View) {
        hideKeyboard(fragment = this)
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectedRequestAddress)
    }

    override fun onClickBackButtonToolbar(v: View) {
        hideSoftKeyboard()
        // Pops the top entry of the activity's back stack; it is a no-op when the fragment has no
        // activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onClickAmount(v: View) {
        // Puts the cursor after the last character, so for text "150" the selection becomes 3 and
        // typing appends.
        viewBinding.edtAmountDirectAccessPaymentLinks.setSelection(
            viewBinding.edtAmountDirectAccessPaymentLinks.text.toString().length
        )
    }

    override fun onClickAddContacts(v: View) {
        val intent = Intent(requireContext(), GroupsClientsActivity::class.java)
        // A plain mapper is enough for writing; reading below registers the Kotlin module so the
        // Kotlin classes can be constructed.
        val mapper = ObjectMapper()

        val clientsAddedString = mapper.writeValueAsString(clientsAddedList)
        intent.putExtra("CLIENTS_ADDED_ARG", clientsAddedString)
        intent.putExtra("GROUP_ID_SELECTED_ARG", groupIdSelected)
        intent.putExtra(getString(R.string.ARG_CREATING_ORDER), true)

        // Request code 1000 must match the check in onActivityResult.
        startActivityForResult(intent, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is processed only when the contacts screen set the static CONFIRM_CONTACTS
        // flag. The flag is reset first, so a later result without confirmation is ignored.
        if (RefactorGroupsClientsFragment.CONFIRM_CONTACTS) {
            RefactorGroupsClientsFragment.CONFIRM_CONTACTS = false
            if (requestCode == 1000) {
                // When extras exist but lack the key, Bundle.getInt yields 0; -1 appears only when
                // data or its extras are null.
                totalClients = data?.extras?.getInt("TOTAL_CLIENTS_ARG") ?: -1
                groupIdSelected = data?.extras?.getLong("GROUP_ID_SELECTED_ARG") ?: -1L
                val groupClientsArrayList = data?.extras?.getString("GROUP_CUSTOMERS_ARG")
                val clientsAddedString = data?.extras?.getString("CLIENTS_ADDED_ARG")
                val mapper = ObjectMapper().registerKotlinModule()
                // A missing string means the selection was emptied, so the current list is cleared
                // rather than kept.
                if (clientsAddedString != null) {
                    clientsAddedList =  mapper.readValue(clientsAddedString)
                } else {
                    if (clientsAddedList.isNotEmpty()) clientsAddedList.clear()
                }
                if (groupClientsArrayList != null) {
                    groupClientsList = mapper.readValue(groupClientsArrayList)
                } else {
                    if (groupClientsList.isNotEmpty()) groupClientsList.clear()
                }
                // Label choice: 1 gives "1 cliente agregado" and 5 gives "5 clientes agregados",
                // while 0 or -1 leaves the description blank. Every branch reports the count to
                // viewModel (-1 included) and sets the link text to "Ver y editar clientes".
                if (totalClients != null) {
                    if (totalClients != 1) {
                        if ((totalClients ?: 0) > 1) {
                            viewModel.onIntent(
                                RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent(
                                    totalClients ?: 0
                                )
                            )
                            viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text = "$totalClients clientes agregados"
                            viewBinding.txvAddClientsDirectAccessPaymentLinks.text = "Ver y editar clientes"
                        } else {
                            viewModel.onIntent(
                                RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent(
                                    totalClients ?: 0
                                )
                            )
                            viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text = ""
                            viewBinding.txvAddClientsDirectAccessPaymentLinks.text = "Ver y editar clientes"
                        }
                    } else {
                        viewModel.onIntent(
                            RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent(
                                totalClients ?: 0
                            )
                        )

                        viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text = "$totalClients cliente agregado"
                        viewBinding.txvAddClientsDirectAccessPaymentLinks.text = "Ver y editar clientes"
                    }
                } else {
                    viewModel.onIntent(
                        RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent(
                            0
                        )
                    )
                    viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text = ""
                    viewBinding.txvAddClientsDirectAccessPaymentLinks.text = "Ver y editar clientes"
                }


            }
        }
    }

    override fun onClickDayProgrammedDatePicker(v: View) {
    }

    override fun onClickExpiredRecurrenceDatePicker(v: View) {
    }

    override fun onClickSingleShipment(v: View) {
        // The single-shipment choice is held by viewModel; createLink itself always sends
        // single_shipment empty.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectSingleShipment)
    }

    override fun onClickNoSingleShipment(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.NoSelectSingleShipment)
    }
}
