/*
 * Shows the clients of one group in a list, lets the user filter them from two search fields, and
 * runs the add, edit and delete flows through bottom sheets. onCreate reads the group id and
 * limits from the arguments. onViewCreated attaches an observer to the view model's state and then
 * sends OnViewCreatedIntent. Each state emission carries a nextIntent that the observer turns into
 * a list rebuild, a toast, a sheet or a result sheet. User actions go back to the same view model
 * as intents, and the sheets receive it too, so every list change flows through it. clientsAdded
 * keeps the latest full list for the search filter.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorAddClientToGroupFragmentPaymentlinksBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.NewClientListener
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorDeleteClientBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorEditDeleteClientBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupOrClientCreatedBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorNewClientBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientsListAdapter
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientsListAdapter.OnClickClientItemListener
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailEffect.ShowToast
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.AddNewClient
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.AddedClientSuccessInitList
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.DeleteClientIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.DeleteClientSuccessInitList
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.EditClientIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.EditedClientSuccessInitList
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.InitClientsList
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.LetAddCustomerIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.OnViewCreatedIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.ShowToastMessageIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailIntent.ValidTotalCustomersIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt-injected screen that implements the layout's click callbacks (RefactorClientsDetailEvents)
 * and passes every data change to RefactorClientsDetailViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorClientsDetailFragment : Hilt_RefactorClientsDetailFragment(),
    RefactorClientsDetailEvents {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: RefactorAddClientToGroupFragmentPaymentlinksBinding
    /**
     * Scoped to this fragment by viewModels(), so the same instance is passed to the adapter and
     * every sheet opened from here.
     */
    private val viewModel: RefactorClientsDetailViewModel by viewModels()

    /**
     * These three come from the arguments in onCreate and keep their defaults (0, false, 0) when a
     * key or the bundle is missing.
     */
    private var groupIdCreated = 0L
    private var isSelectedGroup = false
    private var numberClientsAdded: Int = 0
    /**
     * Stays null until the first list arrives; initClientsList uses that null to decide between
     * building the RecyclerView and updating it.
     */
    private var adapterClentsAdded: ClientsListAdapter? = null
    /**
     * Held in a field so the edit and delete callbacks can dismiss the same sheet they were opened
     * from.
     */
    private var editDeleteClientBottomsheet:
            RefactorEditDeleteClientBottomSheetPaymentLinks? = null
    /**
     * The last complete list from the view model, which filterList searches; filtering never
     * replaces it.
     */
    private var clientsAdded: ArrayList<ClientAdded>? = null
    private var isClickedEditGroup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys are read as literal strings, and a missing key falls back to the defaults after the
        // elvis operators.
        groupIdCreated = arguments?.getLong("GROUP_ID_CREATED") ?: 0
        isSelectedGroup = arguments?.getBoolean("IS_SELECTED_GROUP") ?: false
        numberClientsAdded = arguments?.getInt("NUMBER_CLIENTS_ADDED") ?: 0
        // Keeps the soft keyboard closed when the screen opens, even though the search fields can
        // take focus.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = RefactorAddClientToGroupFragmentPaymentlinksBinding.inflate(
            inflater, container, false
        )
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the first intent is sent, so the answer to
        // OnViewCreatedIntent is handled here.
        subscribeObservers()
        // Moving focus from the search field to the back button means the keyboard does not open
        // on entry.
        viewBinding.edtSearchLinkMainReportPaymentLinks.clearFocus()
        viewBinding.imgvBackAddContatcsPaymentLinks.requestFocus()
        viewBinding.edtSearchLinkMainReportPaymentLinks.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since filtering
            // already happens as the user types.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filters on every change and returns true to mark the change handled; a null text
            // skips filtering.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    filterList(newText)
                }
                return true
            }
        })
        viewBinding.edtSearch.clearFocus()
        // The second search field feeds the same filter, so both inputs act on the same list.
        viewBinding.edtSearch.doAfterTextChanged {
            filterList(it.toString())
        }
    }

    /**
     * Sets the search text size in sp. It looks up the inner text field by resource name.
     * getIdentifier returns 0 when the name is not found, which makes the lookup return null and
     * the cast throw, and control then goes to the catch block.
     */
    private fun setSearchviewTextSize(searchView: SearchView, fontSize: Int){
        try {
            val autoCompleteTextViewSearch = searchView.findViewById<View>(
                searchView.context.resources.getIdentifier("app:id/search_src_text",
                    null, null)
            ) as AutoCompleteTextView
            autoCompleteTextViewSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        }
        catch (ex: Exception){
            // Fallback: reach the search text field through the SearchView's internal layout
            val l1 = searchView.getChildAt(0) as LinearLayout
            // Walks child indexes 0, 2, 1, 0 of the SearchView. Each cast assumes that layout
            // shape, and a different shape throws from inside the catch block.
            val l2 = l1.getChildAt(2) as LinearLayout
            val l3 = l2.getChildAt(1) as LinearLayout
            val autoComplete = l3.getChildAt(0) as AutoCompleteTextView
            autoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        }
    }

    override fun onClickBackButton(v: View) {
        // Finishes the whole host activity instead of popping this fragment.
        requireActivity().finish()
    }

    override fun onClickAddClient(v: View) {
        // The view model decides whether another client may be added from the group flag and
        // count; when it allows it, it emits LetAddCustomerIntent, which the observer routes to
        // letAddCustomerIntent.
        viewModel.onIntent(
            ValidTotalCustomersIntent(isSelectedGroup, numberClientsAdded)
        )
    }

    /**
     * Opens the client form in create mode: every prefill is null and all three ids are -1.
     */
    private fun letAddCustomerIntent() {
        val addClientBottomsheet =
            RefactorNewClientBottomSheetPaymentLinks.NewInstance(
                null,
                viewModelClientsDetail = viewModel, isEditable = false, name = null,
                lastName = null, contact1 = null, contact2 = null,
                reference = null, clientId = -1L,
                contact1Id = -1L, contact2Id = -1L
            )
        addClientBottomsheet.show(
            requireActivity().supportFragmentManager.beginTransaction(), RefactorNewClientBottomSheetPaymentLinks.TAG
        )
        // The listener is assigned after show(). This works because the transaction commit is
        // asynchronous, so it is in place before the user can submit. Only addClient is forwarded,
        // because this sheet never edits.
        addClientBottomsheet.setNewClientListener(object: NewClientListener {
            override fun addClient(clientAdded: DataItem.ClientAdded) {
                viewModel.onIntent(AddNewClient(clientAdded))
            }
            override fun updateClientEdited(clientAdded: DataItem.ClientAdded) {}
        })
    }

    private fun subscribeObservers() {
        // Every emission updates the loading dialog, then dispatches nextIntent, then the effect,
        // so one state can both rebuild the list and show a toast.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            showLoadingDialog(viewState.databinding.isLoading)
            when(val action = viewState.nextIntent) {
                is InitClientsList -> initClientsList(action.clients)
                is LetAddCustomerIntent -> letAddCustomerIntent()
                is ShowToastMessageIntent -> showToast(action.message)
                is EditedClientSuccessInitList ->{
                    // In all three success branches the list is rebuilt first and the result sheet
                    // shown second, so the sheet opens over the updated list.
                    initClientsList(action.clients)
                    editedSuccessClientsList(action.nameToShow)
                }
                is AddedClientSuccessInitList -> {
                    initClientsList(action.clients)
                    addedSuccessClientsList(action.nameToShow)
                }
                is DeleteClientSuccessInitList -> {
                    initClientsList(action.clients)
                    successDeletedClient(action.clientDeleted)
                }
                else -> {}
            }
            // Effects are read separately from nextIntent; only ShowToast is handled, and any
            // other value does nothing.
            when(val action = viewState.clientsDetailEffect) {
                is ShowToast -> showToast(action.message)
                else -> {}
            }
        }
        // The group id defaults to 0 when the arguments lacked it.
        viewModel.onIntent(OnViewCreatedIntent(groupIdCreated))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * On the first call this builds the adapter, layout manager and click listeners. Later calls
     * only push the new list through updateGroups, so the listeners are wired once. clientsAdded
     * is replaced each time so that search works on the newest data.
     */
    private fun initClientsList(clients: ArrayList<ClientAdded>) {
        clientsAdded = clients
        if (adapterClentsAdded == null) {
            adapterClentsAdded = ClientsListAdapter(
                viewModel = null, viewModelClientsDetail = viewModel, clientsAdded = clients,
            )
            viewBinding.rvClientsContacts.layoutManager = LinearLayoutManager(requireContext())
            viewBinding.rvClientsContacts.adapter = adapterClentsAdded
            // Turns off nested scrolling so the RecyclerView does not take part in nested scroll
            // dispatch with its parent.
            viewBinding.rvClientsContacts.isNestedScrollingEnabled = false
            adapterClentsAdded?.setOnClickGroupItemsListener(object : OnClickClientItemListener{
                // Opens the edit/delete menu for the tapped row. clientSelectedToEdit is captured
                // by both follow-up callbacks, so the edit form and the delete intent act on the
                // client that was tapped, not on the position.
                override fun onClickClientEdit(position: Int,
                                               clientSelectedToEdit: ClientAdded) {
                    editDeleteClientBottomsheet = RefactorEditDeleteClientBottomSheetPaymentLinks.NewInstance(
                        viewModel = null, positionSelected = position, viewModelClientsDetail = viewModel
                    )
                    editDeleteClientBottomsheet?.show(
                        requireActivity().supportFragmentManager,
                        RefactorEditDeleteClientBottomSheetPaymentLinks.TAG
                    )
                    editDeleteClientBottomsheet?.setOnEditDeleteListener(
                        object : RefactorEditDeleteClientBottomSheetPaymentLinks.OnEditDeleteListener {
                            // Closes the menu, then opens the same form used for adding, in edit
                            // mode and prefilled from the captured client.
                            override fun editClient(position: Int) {
                                editDeleteClientBottomsheet?.dismiss()
                                clientSelectedToEdit?.let {
                                    val addClientBottomsheet =
                                        RefactorNewClientBottomSheetPaymentLinks.NewInstance(
                                            null,
                                            viewModelClientsDetail = viewModel, isEditable = true,
                                            name = clientSelectedToEdit.name,
                                            lastName = clientSelectedToEdit.lastName,
                                            contact1 = clientSelectedToEdit.contact1,
                                            contact2 = clientSelectedToEdit.contact2,
                                            reference = clientSelectedToEdit.reference,
                                            clientId = clientSelectedToEdit.id ?: 0,
                                            contact1Id = clientSelectedToEdit.contact1Id ?: -1,
                                            contact2Id = clientSelectedToEdit.contact2Id ?: -1,
                                        )
                                    addClientBottomsheet.show(
                                        requireActivity().supportFragmentManager.beginTransaction(), RefactorNewClientBottomSheetPaymentLinks.TAG
                                    )
                                    // Only updateClientEdited is forwarded, as EditClientIntent;
                                    // the view model answers with EditedClientSuccessInitList.
                                    addClientBottomsheet.setNewClientListener(
                                        object : NewClientListener {
                                            override fun addClient(clientAdded: DataItem.ClientAdded) {}
                                            override fun updateClientEdited(clientAdded: DataItem.ClientAdded) {
                                                viewModel.onIntent(EditClientIntent(clientAdded))
                                            }
                                        })
                                }
                            }

                            // Deletion takes two steps. The menu closes, and only the confirmation
                            // sheet's callback sends DeleteClientIntent, which the view model
                            // answers with DeleteClientSuccessInitList.
                            override fun deleteClient(position: Int) {
                                editDeleteClientBottomsheet?.dismiss()
                                val deleteClientConfirmBottomsheet =
                                    RefactorDeleteClientBottomSheetPaymentLinks.NewInstance(null, viewModelClientsDetail = viewModel,
                                        fromGroupsAndClientsAdded = false, deletedClientType = "EDITED_FROM_CREATE_ORDER")
                                deleteClientConfirmBottomsheet.show(
                                    requireActivity().supportFragmentManager,
                                    RefactorDeleteClientBottomSheetPaymentLinks.TAG
                                )
                                deleteClientConfirmBottomsheet.setDeleteClientListener(
                                    object : RefactorDeleteClientBottomSheetPaymentLinks.DeleteClientListener {
                                        override fun deleteClientt() {
                                            viewModel.onIntent(DeleteClientIntent(
                                                clientSelectedToEdit))
                                        }
                                    })
                            }
                        })
                }
            })
        } else {
            // Reuses the adapter and its listeners and swaps only the data.
            viewBinding.rvClientsContacts.isNestedScrollingEnabled = false
            adapterClentsAdded?.updateGroups(clients)
        }
    }

    /**
     * Shows the shared result sheet for a deletion, with the name the view model supplied. It
     * differs from the next two methods only in typeStatus.
     */
    private fun successDeletedClient(clientDeleted: String) {
        val deletedSuccessfullBottomSheet =
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks.NewInstance(
                nameToShow = clientDeleted, successGroupCreated = true,
                bottomsheetType = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_DELETED,
                context =  requireContext(), isGroup = true
            )
        deletedSuccessfullBottomSheet.show(
            requireActivity().supportFragmentManager,
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks.TAG
        )
    }

    /**
     * Same result sheet, with the CLIENT_EDITED status.
     */
    private fun editedSuccessClientsList(clientEdited: String){
        val editedSuccessfullBottomSheet =
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks.NewInstance(
                nameToShow = clientEdited, successGroupCreated = true,
                bottomsheetType = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_EDITED,
                context =  requireContext(), isGroup = true
            )
        editedSuccessfullBottomSheet.show(
            requireActivity().supportFragmentManager,
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks.TAG
        )
    }

    /**
     * Same result sheet, with the CLIENT_ADDED status; the parameter carries the added client's
     * name.
     */
    private fun addedSuccessClientsList(clientEdited: String){
        val editedSuccessfullBottomSheet =
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks.NewInstance(
                nameToShow = clientEdited, successGroupCreated = true,
                bottomsheetType = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_ADDED,
                context =  requireContext(), isGroup = true
            )
        editedSuccessfullBottomSheet.show(
            requireActivity().supportFragmentManager,
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks.TAG
        )
    }

    /**
     * Matches case-insensitively as a substring against contact1, name, lastName and, when
     * present, contact2. For example, "ana" matches a client named "Ana" and one with lastName
     * "Mariana". An empty query matches every client, because contains("") is true.
     */
    private fun filterList(newText: String) {
        val filteredList = arrayListOf<ClientAdded>()
        // Before the first list arrives clientsAdded is null and nothing happens.
        clientsAdded?.let {
            for (client in it) {
                if (
                    client.contact1.lowercase(Locale.ROOT).contains(newText.lowercase()) ||
                    client.name.lowercase(Locale.ROOT).contains(newText.lowercase()) ||
                    client.lastName.lowercase(Locale.ROOT).contains(newText.lowercase()) ||
                    (client.contact2.isNullOrEmpty().not() &&
                            client.contact2?.lowercase(Locale.ROOT)?.contains(newText.lowercase()) == true)
                ) {
                    filteredList.add(client)
                }
            }
            if (adapterClentsAdded != null) {
                // The result goes to the adapter's filteredList; clientsAdded stays intact so a
                // later query searches the full list.
                adapterClentsAdded?.setFilteredList(filteredList)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, groupIdCreated: Long, isSelectedGroup: Boolean,
                        numberClientsSAdded: Int) =
            RefactorClientsDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(context.getString(R.string.GROUP_ID_CREATED), groupIdCreated)
                    putBoolean(context.getString(R.string.IS_SELECTED_GROUP), isSelectedGroup)
                    putInt(context.getString(R.string.NUMBER_CLIENTS_ADDED), numberClientsSAdded)
                }
            }
    }

}
