/*
 * Shows the customers of one payment-link order in two lists, a group list and a mixed list.
 * onCreate reads the order id from the arguments and sends GetOrderById to the view model. Once
 * the view exists, the view model's state is observed, and the type of its nextIntent decides
 * whether both lists are drawn or only the mixed one. Tapping a row in either list opens a bottom
 * sheet with that customer's details. The back button and the finish button both pop the
 * activity's back stack.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.FragmentCustomerListBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientsListAdapter
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.toData
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomSheetDetailCustomer
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CustomerListFragment : Hilt_CustomerListFragment() {

    private val viewModel: CustomerPaymentLinksViewModel by viewModels()
    private lateinit var viewBinding: FragmentCustomerListBinding
    /**
     * Stays null when the fragment has no arguments bundle, and that null is passed on to
     * GetOrderById as it is.
     */
    private var orderId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is absent, so a bundle without the id gives 0, not
        // null. The key is the string resource's value, the same one newInstance writes with.
        arguments?.let { fragmentArguments ->
            orderId = fragmentArguments.getLong(getString(R.string.ORDER_ID))
        }

        // Sent from onCreate, not from the view callbacks, so it runs once per fragment creation
        // and again whenever the fragment is recreated.
        viewModel.onIntent(newIntent = CustomerPaymentLinksIntent.GetOrderById(orderId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentCustomerListBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again for each new view.
        subscribeObservers()


        viewBinding.constraintLayoutBackButtonMainPl.setOnClickListener {
            // Pops the activity's fragment manager, not a parent fragment's, so this fragment is
            // expected to sit on the activity's back stack.
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Does the same thing as the back button.
        viewBinding.imgvFinishLinksReportPaymentLinks.setOnClickListener {
            val fm: FragmentManager = requireActivity().supportFragmentManager
            fm.popBackStack()
        }

    }

    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // While this shared static flag is set, every emission is skipped entirely, including
            // the loading state.
            if (RefactorMainReportFragment.ON_CLICK_NEW_ORDER) return@observe
            // Runs on every emission that gets past the flag, before the list branch.
            showLoadingDialog(it.dataBinding.isLoading)

            // Any other nextIntent leaves the lists as they were last drawn.
            when (it.nextIntent) {
                is CustomerPaymentLinksIntent.SendCustomerPaymentLinksMassive -> {
                    showDataInRecyclerView(
                        customerList = it.nextIntent.customerList,
                        customerListGroup = it.nextIntent.customerListGroup,
                        groupName = it.nextIntent.groupName
                    )
                }

                is CustomerPaymentLinksIntent.SendCustomerPaymentLinksMassiveWithoutGroup -> {
                    showDataInRecyclerViewWithoutGroup(
                        customerList = it.nextIntent.customerList,
                        customerListGroup = it.nextIntent.customerListGroup,
                        groupName = it.nextIntent.groupName
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Maps both lists to ClientAdded with toData and gives each list its own adapter. The count
     * label uses only customerListGroup's size. For example, 3 group customers and 10 mixed ones
     * show a count of 3.
     */
    private fun showDataInRecyclerView(
        customerList: List<FenlebexGroupCustomer>,
        customerListGroup: List<FenlebexGroupCustomer>,
        groupName: String,
    ) {
        val customers = customerListGroup.map { it.toData() }
        val customersMix = customerList.map { it.toData() }

        viewBinding.tvNameCustomersMix.text = getString(R.string.txvCustomerMix)
        viewBinding.tvCountCustomers.text = getString(
            R.string.txvCountMix, customerListGroup.size.toString()
        )
        viewBinding.tvNameCustomers.text = getString(R.string.txvClientGroup, groupName)

        // ArrayList copies the mapped list, so the adapter holds its own mutable list.
        val adapterCustomer = ClientsListAdapter(
            clientsAdded = ArrayList(customers), isEditImage = false
        )
        val adapterCustomerMix = ClientsListAdapter(
            clientsAdded = ArrayList(customersMix), isEditImage = false
        )

        viewBinding.rvCustomerPaymentLinks.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCustomerPaymentLinks.adapter = adapterCustomer
        // Keeps this RecyclerView out of nested scrolling with any scrolling parent. The same is
        // set on the mixed list below.
        viewBinding.rvCustomerPaymentLinks.isNestedScrollingEnabled = false

        viewBinding.rvCustomerMixPaymentLinks.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCustomerMixPaymentLinks.adapter = adapterCustomerMix
        viewBinding.rvCustomerMixPaymentLinks.isNestedScrollingEnabled = false


        adapterCustomerMix.setOnClickGroupItemsListener(object :
            ClientsListAdapter.OnClickClientItemListener {
            override fun onClickClientEdit(
                position: Int, clientSelectedToEdit: ClientAdded
            ) {
                // The row is looked up by position in this adapter, and the clientSelectedToEdit
                // argument is not used.
                showBottomSheet(adapterCustomerMix.getItemData(position))
            }
        })

        adapterCustomer.setOnClickGroupItemsListener(object :
            ClientsListAdapter.OnClickClientItemListener {
            override fun onClickClientEdit(
                position: Int, clientSelectedToEdit: ClientAdded
            ) {
                showBottomSheet(adapterCustomer.getItemData(position))
            }
        })
    }

    /**
     * Fills and wires both lists exactly like showDataInRecyclerView, then hides the group title,
     * the group count and the group list. The group labels are still set here, but they are never
     * visible.
     */
    private fun showDataInRecyclerViewWithoutGroup(
        customerList: List<FenlebexGroupCustomer>,
        customerListGroup: List<FenlebexGroupCustomer>,
        groupName: String,
    ) {
        val customers = customerListGroup.map { it.toData() }
        val customersMix = customerList.map { it.toData() }

        viewBinding.tvNameCustomersMix.text = getString(R.string.txvCustomerMix)
        viewBinding.tvCountCustomers.text = getString(
            R.string.txvCountMix, customerListGroup.size.toString()
        )
        viewBinding.tvNameCustomers.text = getString(R.string.txvClientGroup, groupName)

        val adapterCustomer = ClientsListAdapter(
            clientsAdded = ArrayList(customers), isEditImage = false
        )
        val adapterCustomerMix = ClientsListAdapter(
            clientsAdded = ArrayList(customersMix), isEditImage = false
        )

        viewBinding.rvCustomerPaymentLinks.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCustomerPaymentLinks.adapter = adapterCustomer
        viewBinding.rvCustomerPaymentLinks.isNestedScrollingEnabled = false

        viewBinding.rvCustomerMixPaymentLinks.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCustomerMixPaymentLinks.adapter = adapterCustomerMix
        viewBinding.rvCustomerMixPaymentLinks.isNestedScrollingEnabled = false


        adapterCustomerMix.setOnClickGroupItemsListener(object :
            ClientsListAdapter.OnClickClientItemListener {
            override fun onClickClientEdit(
                position: Int, clientSelectedToEdit: ClientAdded
            ) {
                showBottomSheet(adapterCustomerMix.getItemData(position))
            }
        })

        adapterCustomer.setOnClickGroupItemsListener(object :
            ClientsListAdapter.OnClickClientItemListener {
            override fun onClickClientEdit(
                position: Int, clientSelectedToEdit: ClientAdded
            ) {
                showBottomSheet(adapterCustomer.getItemData(position))
            }
        })

        // Without a group only the mixed customer list is shown
        viewBinding.tvNameCustomers.visibility = View.GONE
        viewBinding.tvCountCustomers.visibility = View.GONE
        viewBinding.rvCustomerPaymentLinks.visibility = View.GONE

    }

    private fun showBottomSheet(itemData: ClientAdded) {
        // Built from the ClientAdded that the tapped adapter returned for that position.
        val bs = BottomSheetDetailCustomer.newInstance(requireContext(), itemData)
        // Shown on the activity's fragment manager under BottomSheetDetailCustomer.TAG.
        bs.show(requireActivity().supportFragmentManager, BottomSheetDetailCustomer.TAG)

    }


    companion object {
        @JvmStatic
        fun newInstance(context: Context, orderId: Long) = CustomerListFragment().apply {
            arguments = Bundle().apply {
                putLong(context.getString(R.string.ORDER_ID), orderId)
            }
        }

        /**
         * The fully qualified class name, for use as a fragment tag.
         */
        val TAG: String = CustomerListFragment::class.java.name
    }
}
