/*
 * Lets the user pick existing groups, create a group, and add, edit or remove clients one by one
 * before handing the choice back to the hosting activity. Every user action goes to the view model
 * through `onIntent`, and the view model answers by putting a `nextIntent` and a
 * `groupsClientsEffect` into `viewState`, which `subscribeObservers` turns back into adapter
 * updates, bottom sheets, toasts or navigation. Launch arguments are read in `onCreate` before any
 * observer exists, and `OnViewCreatedIntent` is sent only after the observer is registered, so the
 * first answer is never missed. Companion flags are shared by every instance and survive this
 * fragment. `backbutton` and `confirmContacts` both serialize the added clients and the selected
 * group's customers into the activity result.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorAddContactsFragmentPaymentlinksBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientsListAdapter
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.ClientsDetailActivity
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.GroupsAndClientsAdapter
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupListAdapter
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated base class, which is why the view model can be
 * obtained with `by viewModels()` and no factory.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorGroupsClientsFragment : Hilt_RefactorGroupsClientsFragment(),
    RefactorGroupsClientsEvents {

    /**
     * Scoped to this fragment, so a new fragment instance starts from a fresh view state.
     */
    val viewModel: RefactorGroupsClientsViewModel by viewModels()
    /**
     * Assigned in `onCreateView`; any method touching it before then throws because it is
     * `lateinit`.
     */
    private lateinit var viewBinding: RefactorAddContactsFragmentPaymentlinksBinding

    /**
     * Group list adapter, created by whichever group-list handler runs first and only updated
     * afterwards, so the click listener attached on that first run stays for the adapter's life.
     */
    private var adapter: GroupListAdapter? = null
    /**
     * Same create-once pattern as `adapter`, but for the separate list of added clients.
     */
    private var adapterClentsAdded: ClientsListAdapter? = null

    /**
     * Kept so that a later success or validation-error state can dismiss this sheet or show an
     * error in it.
     */
    private var createGroupBottomsheet: RefactorNewGroupBottomSheetPaymentLinks? = null
    private var groupCreatedBottomsheet: RefactorGroupOrClientCreatedBottomSheetPaymentLinks? = null

    /**
     * Reassigned on every edit click; the field holds only the latest edit/delete sheet.
     */
    var editDeleteClientBottomsheet: RefactorEditDeleteClientBottomSheetPaymentLinks? = null
    /**
     * Set once the user opens a group for editing; from then on every `onResume` asks the view
     * model to reload groups.
     */
    var isSelectedEditGroup: Boolean = false
    /**
     * Raw JSON of previously added clients, read from arguments and parsed later by
     * `fillClientsAddedFirstTime`.
     */
    private var clientsAddedArg: String? = null

    companion object {

        /**
         * Companion fields are process-wide, so a value written by one instance is seen by the
         * next instance until it is overwritten.
         */
        var GROUP_ID_SELECTED_FROM_EDIT_ORDER: Long = -1L
        /**
         * Written in `onCreate`; when false, group creation shows a toast and `confirmContacts`
         * finishes without setting a result.
         */
        var CREATING_ORDER: Boolean = false
        /**
         * Shared edit-order group name; it starts empty.
         */
        var GROUP_NAME_EDIT_ORDER: String = ""
        val MAX_CONTACTS: Int = 150
        /**
         * Raised by both `backbutton` and `confirmContacts` right before they return a result.
         */
        var CONFIRM_CONTACTS = false

        /**
         * Keys come from string resources, so the reader in `onCreate` must resolve the same
         * resource ids to find the values.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            clientsAddedArg: String?,
            groupIdArg: Long,
            creatingOrderArg: Boolean,
            orderId: Long,
        ): RefactorGroupsClientsFragment =
            RefactorGroupsClientsFragment().apply {
                // A null `clientsAddedArg` is stored as a null string, which
                // `fillClientsAddedFirstTime` skips.
                arguments = Bundle().apply {
                    putString(context.getString(R.string.CLIENTS_ADDED_ARG), clientsAddedArg)
                    putLong(context.getString(R.string.GROUP_ID_SELECTED_ARG), groupIdArg)
                    putBoolean(context.getString(R.string.ARG_CREATING_ORDER), creatingOrderArg)
                    putLong(context.getString(R.string.ARG_ORDER_ID), orderId)
                }
            }
    }

    /**
     * One-shot guard so the client JSON argument is applied a single time even if the loader runs
     * again.
     */
    private var clientsAddedArgWasUsed = false
    /**
     * `Bundle.getLong` returns 0 for a missing key, so this is -1 only when there is no arguments
     * bundle at all; `selectGroupFirstTime` ignores both 0 and -1 because it needs a value above
     * 0.
     */
    internal var groupIdSelectedArg: Long? = null
    private var orderId: Long = -1L
    /**
     * One-shot guard for the preselected group id, checked and set in `selectGroupFirstTime`.
     */
    private var groupIdSelectedArgWasUsed = false


    /**
     * Copies the launch arguments into fields and companion flags before the view exists, because
     * `subscribeObservers` forwards them to the view model as soon as the view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clientsAddedArg = arguments?.getString(getString(R.string.CLIENTS_ADDED_ARG))
        groupIdSelectedArg = arguments?.getLong(getString(R.string.GROUP_ID_SELECTED_ARG)) ?: -1L
        // Writes the shared flag; any other instance that reads it afterwards sees this fragment's
        // value.
        CREATING_ORDER = arguments?.getBoolean(getString(R.string.ARG_CREATING_ORDER)) ?: false
        // Reads the same key as `groupIdSelectedArg`, so both hold the same id.
        GROUP_ID_SELECTED_FROM_EDIT_ORDER =
            arguments?.getLong(getString(R.string.GROUP_ID_SELECTED_ARG)) ?: -1L
        orderId = arguments?.getLong(getString(R.string.ARG_ORDER_ID)) ?: -1L
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            RefactorAddContactsFragmentPaymentlinksBinding.inflate(inflater, container, false)
        // The layout binding calls the `RefactorGroupsClientsEvents` overrides in this class and
        // reads the view model directly.
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views automatically.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the back callback is registered; `subscribeObservers` also
        // sends the first intent.
        subscribeObservers()
        // El botón atrás del sistema devuelve el resultado igual que el botón atrás de la vista
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            // Tied to `viewLifecycleOwner`, so the callback is removed when the view is destroyed;
            // while it is active, the default back action does not run.
            override fun handleOnBackPressed() {
                android.util.Log.d("BackButton", "Back presionado en Fragment")
                backbutton()
            }
        })
    }

    /**
     * Refreshes groups on return from another screen, for example after editing a group in
     * `ClientsDetailActivity`.
     */
    override fun onResume() {
        super.onResume()
        if (isSelectedEditGroup) {
            viewModel.onIntent(RefactorGroupsClientsIntent.OnResumeRefreshGroupsIntent)
        }
    }

    override fun showMoreGroups(v: View) {
        viewModel.onIntent(RefactorGroupsClientsIntent.ShowMoreOrLessGroupsIntent)
    }

    /**
     * Group creation is allowed only while an order is being created; otherwise the user just gets
     * an explanatory toast.
     */
    override fun onClickCreateGroup(v: View) {
        if (CREATING_ORDER) {

            // The sheet receives the view model so that it can send the create-group intent
            // itself; the result comes back as `SuccessCreateGroupIntent` or
            // `SuccessGroupCreatedAndUpdateGroupsListInViewIntent`.
            createGroupBottomsheet =
                RefactorNewGroupBottomSheetPaymentLinks.NewInstance(viewModel)
            createGroupBottomsheet?.show(
                requireActivity().supportFragmentManager.beginTransaction(),
                RefactorNewGroupBottomSheetPaymentLinks.TAG
            )
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.disableCreateGroupPaymentlinks),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The single place where view-model output becomes UI work; every state emission is routed by
     * the type of its `nextIntent`.
     */
    private fun subscribeObservers() {
        // The observer runs on every emission, including re-emission of the last state when the
        // view restarts, so the same `nextIntent` can be handled more than once.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            // Muestra u oculta el LoadingDialog según el estado de carga
            showLoadingDialog(viewState.databinding.isLoading)

            // Some cases send the intent straight back to the view model (`GetGroupsIntent`,
            // `GetClientsAddedIntent`), which lets the view model order its loading in steps
            // through the view.
            when (val intent = viewState.nextIntent) {
                is RefactorGroupsClientsIntent.InitGroupsAndClientsViewIntent -> initGroupsAndClientsView(
                    intent.items,
                    intent.totalItemsSize,
                    intent.responseCode
                )

                is RefactorGroupsClientsIntent.UpdateClientsAddedListIntent -> updateListIntent(
                    intent.items,
                    intent.nameToShow,
                    intent.bottomsheetType
                )

                is RefactorGroupsClientsIntent.UpdateClientsEditedListIntent -> updateListIntent(
                    intent.items,
                    intent.nameToShow,
                    intent.bottomsheetType
                )

                is RefactorGroupsClientsIntent.SuccessOnResumeGetGroupsFixRVIntent -> successOnResumeGetGroupsFixRvIntent(
                    intent.items,
                    intent.totalItemsSize
                )

                is RefactorGroupsClientsIntent.SuccessCreateGroupIntent -> successGroupCreated(
                    intent.groupIdCreated,
                    intent.items,
                    intent.nameToShow,
                    intent.bottomsheetType,
                    intent.totalItems
                )

                is RefactorGroupsClientsIntent.GetGroupsIntent -> viewModel.onIntent(intent)

                is RefactorGroupsClientsIntent.SetGroupsToRecyclerViewIntent -> setGroupsToRecyclerViewIntent(
                    intent.groupsToShowInView
                )

                is RefactorGroupsClientsIntent.UpdateClientsAddedOnViewCreatedListIntent -> updateClientsAddedOnViewCreatedListIntent(
                    intent.clients
                )

                is RefactorGroupsClientsIntent.SuccessGroupCreatedAndUpdateGroupsListInViewIntent -> successGroupCreatedAndUpdateGroupsListInViewIntent(
                    intent.groups,
                    intent.groupName
                )

                is RefactorGroupsClientsIntent.SuccessOnResumeGetGroupsIntent -> successOnResumeGetGroupsIntent(
                    intent.groups
                )

                is RefactorGroupsClientsIntent.NavigateToNextActivityIntent -> navigateToNextActivityIntent(
                    intent.group,
                    intent.groupIdCreated,
                    intent.isSelectedGroup,
                    intent.numberClientsAdded
                )

                is RefactorGroupsClientsIntent.GetClientsAddedIntent -> viewModel.onIntent(intent)

                is RefactorGroupsClientsIntent.LetAddCustomerIntent -> letAddCustomerIntent()

                else -> {}
            }


            // Effects are handled in the same emission, after the intent, so a state can carry
            // both a list update and a toast.
            when (val groupsClientsEffect = viewState.groupsClientsEffect) {
                is RefactorGroupsClientsEffect.ShowToast -> showToast(groupsClientsEffect.message)
                is RefactorGroupsClientsEffect.SetErrorGroupNameEmpty -> setErrorGroupNameEmpty(
                    groupsClientsEffect.message
                )

                else -> {}
            }
        }

        // Sent after `observe` so the view model's first response arrives at a live observer.
        viewModel.onIntent(
            RefactorGroupsClientsIntent.OnViewCreatedIntent(
                clientsAddedArg,
                groupIdSelectedArg,
                orderId
            )
        )
    }

    // esta lo utilizo solo para mostrar la lista pero sin seleccionar ningun grupo
    private fun initGroupsAndClientsView(
        items: ArrayList<Any>,
        totalItemsSize: Int,
        statusCode: Int,
    ) {
        // A 401 response only adds a toast; the list below is still filled with whatever items
        // arrived.
        if (statusCode == 401) {
            Toast.makeText(
                requireContext(),
                "Cierra sesión y vuelve a intentar para continuar con tus actividades.",
                Toast.LENGTH_LONG
            ).show()
        }
        // `totalItemsSize` is passed separately from `items`, so the adapter does not derive its
        // count from the list length.
        adapterList.updateList(items, totalItemsSize)
        // Every call rebuilds the layout manager and reattaches the adapter, so repeated init
        // states reset the scroll position.
        viewBinding.recyclerViewGroupsAndClients.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            // Inside `apply`, `adapter` resolves to the RecyclerView's own property, not the
            // fragment's `GroupListAdapter` field.
            adapter = adapterList
        }

        // The adapter gets the view model so its rows can send intents without passing through
        // this fragment.
        adapterList.setRefactorGroupsClientsViewModel(viewModel)

        // Editing a client row opens the edit/delete sheet for that position; the listener is
        // attached after `show`, so it reaches the sheet object that was just shown.
        adapterList.setOnClickGroupItemsListener(object :
            GroupsAndClientsAdapter.OnClickClientItemListener {
            override fun onClickClientEdit(position: Int, clientSelectedToEdit: DataItem.ClientAdded) {
                editDeleteClientBottomsheet =
                    RefactorEditDeleteClientBottomSheetPaymentLinks.NewInstance(viewModel, position, null)
                editDeleteClientBottomsheet?.show(
                    requireActivity().supportFragmentManager,
                    RefactorEditDeleteClientBottomSheetPaymentLinks.TAG
                )
                // `OnClickClientEditListener` receives this fragment and the clicked item.
                editDeleteClientBottomsheet?.setOnEditDeleteListener(OnClickClientEditListener(this@RefactorGroupsClientsFragment, clientSelectedToEdit))
            }
        })

        // Marks the fragment so the next `onResume` refreshes groups, then asks the view model to
        // open the group editor.
        adapterList.setOnClickGroupEditedItemsListener(object :
            GroupsAndClientsAdapter.OnClickGroupEditedItemsListener {
            override fun onClickGroupEdit(position: Int, group: DataItem.GroupToShow) {
                isSelectedEditGroup = true
                viewModel.onIntent(RefactorGroupsClientsIntent.ShowEditGroupIntent(group))
            }
        })

        // Recomputes whether the confirm button is enabled now that the list has content.
        viewModel.onIntent(RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
    }


    /**
     * Handles a group created from `createGroupBottomsheet`: closes the sheet, shows the new list,
     * then shows the status sheet with the new id.
     */
    private fun successGroupCreated(
        groupIdCreated: Long,
        items: ArrayList<Any>,
        nameToShow: String,
        type: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus,
        totalItems: Int,
    ) {
        // Dismisses only when visible, so a sheet that was already closed is left alone.
        createGroupBottomsheet?.let {
            if (it.isVisible) {
                it.dismiss()
            }
        }


        // Updates the list before the status sheet opens, so that sheet's "show detail" can find
        // the new group in `allItems`.
        adapterList.updateList(items, totalItems)
        showClientStatusBottomsheet(groupIdCreated, nameToShow, type)

    }

    /**
     * Shows the created/updated status sheet; `groupIdCreated` is -1 when a client, not a group,
     * was created or edited.
     */
    private fun showClientStatusBottomsheet(
        groupIdCreated: Long, nameToShow: String,
        type: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
    ) {
        RefactorGroupOrClientCreatedBottomSheetPaymentLinks.NewInstance(
            nameToShow,
            true,
            requireContext(),
            true,
            type
        ).apply {
            show(
                this@RefactorGroupsClientsFragment.requireActivity().supportFragmentManager,
                RefactorGroupOrClientCreatedBottomSheetPaymentLinks.TAG
            )

            // When the user taps through to the detail, the group is looked up in the current
            // `allItems` by exact name and reopened for editing with `groupIdCreated` as its id.
            setOnSuccessCreateGroupListener(object :
                RefactorGroupOrClientCreatedBottomSheetPaymentLinks.SuccessCreateGroup {
                override fun showClientsDetail(groupName: String) {
                    isSelectedEditGroup = true

                    // Read from the latest view state, not from the items that were passed to the
                    // adapter when the sheet was shown.
                    val allItems = viewModel.viewState.value?.allItems
                    val grupos = allItems?.filter { it is DataItem.GroupToShow }
                    if (!grupos.isNullOrEmpty()) {
                        grupos.forEach { groupToCompare ->
                            groupToCompare as DataItem.GroupToShow
                            if (groupToCompare.groupName == groupName) {
                            }
                        }
                    }

                    // Only the first name match is used; with no match, nothing is sent.
                    val group = grupos?.filter {
                        it as DataItem.GroupToShow
                        it.groupName == groupName
                    }
                    if (!group.isNullOrEmpty()) {
                        val groupToEdit = group[0] as DataItem.GroupToShow
                        // The contacts text is rebuilt from `numberContactsInt`; for example, a
                        // group with 4 contacts gets the string `getNumberContactsString(4)`
                        // returns, and the last flag records whether this fragment is visible at
                        // that moment.
                        viewModel.onIntent(
                            RefactorGroupsClientsIntent.ShowEditGroupIntent(
                                DataItem.GroupToShow(
                                    groupToEdit.groupName ?: "", RefactorLinksUtils.getNumberContactsString(
                                        groupToEdit.numberContactsInt
                                    ),
                                    groupIdCreated,
                                    false,
                                    groupToEdit.numberContactsInt,
                                    this@RefactorGroupsClientsFragment.isVisible
                                )
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Shared by the add and edit client paths: refreshes the list, shows the status sheet, then
     * re-checks the confirm button.
     */
    private fun updateListIntent(
        items: ArrayList<Any>,
        nameToShow: String,
        type: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
    ) {
        // The total handed to the adapter is the list length minus two; for example, 7 items give
        // a total of 5.
        adapterList.updateList(items, items.size - 2)
        // Passes -1 as the id because no group was created.
        showClientStatusBottomsheet(-1, nameToShow, type)
        viewModel.onIntent(RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
    }

    private fun successOnResumeGetGroupsFixRvIntent(
        items: ArrayList<Any>,
        totalItems: Int
    ) {
        adapterList.updateList(items, totalItems)
    }

    /**
     * Runs after the refresh requested in `onResume`; it builds the group adapter on first use and
     * otherwise just replaces its groups.
     */
    private fun successOnResumeGetGroupsIntent(groupsToShow: ArrayList<GroupToShow>) {

        // The `SuccessOnResumeGroupItemsListener` is attached only if this path is the one that creates
        // the adapter.
        if (adapter == null) {
            adapter = GroupListAdapter(viewBinding.rvGroupsPaymentLinks, viewModel, groupsToShow)
            viewBinding.rvGroupsPaymentLinks.layoutManager =
                LinearLayoutManager(requireContext())
            viewBinding.rvGroupsPaymentLinks.adapter = adapter
            adapter?.setOnClickGroupItemsListener(SuccessOnResumeGroupItemsListener(this@RefactorGroupsClientsFragment))
        } else {
            adapter?.updateGroups(groupsToShow)
        }
    }

    /**
     * Shows the groups the view model chose to display and records them as the selection before
     * the adapter is created or updated.
     */
    private fun setGroupsToRecyclerViewIntent(groupsToShowInView: ArrayList<GroupToShow>) {
        val params = viewBinding.rvGroupsPaymentLinks.layoutParams
        // The height is in pixels; the list is fixed to 100 while the adapter changes and set back
        // to `WRAP_CONTENT` below.
        params.height = 100
        viewBinding.rvGroupsPaymentLinks.layoutParams = params

        // Sent before the adapter update, so the view model's selection is stored before any row
        // can be clicked.
        viewModel.onIntent(
            RefactorGroupsClientsIntent.SaveGroupSelectedIntent(
                groupsToShowInView
            )
        )
        if (adapter == null) {
            adapter = GroupListAdapter(
                viewBinding.rvGroupsPaymentLinks,
                viewModel,
                groupsToShowInView
            )
            viewBinding.rvGroupsPaymentLinks.layoutManager =
                LinearLayoutManager(requireContext())
            viewBinding.rvGroupsPaymentLinks.adapter = adapter
            adapter?.setOnClickGroupItemsListener(SetGroupsClickListener(this@RefactorGroupsClientsFragment))
        } else {
            adapter?.updateGroups(groupsToShowInView)
        }

        // Restablece la altura por defecto de la lista de grupos
        val params2 = viewBinding.rvGroupsPaymentLinks.layoutParams
        // Restores the content height so all rows are measured again after the update.
        params2.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.rvGroupsPaymentLinks.layoutParams = params2
        // The selection may have changed, so the confirm button state is checked again.
        viewModel.onIntent(RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
    }

    /**
     * Opens the client detail screen with the created group id, the selection flag and the client
     * count as extras keyed by string resources.
     */
    private fun navigateToNextActivityIntent(
        group: Group?,
        groupIdCreated: Long,
        isSelectedGroup: Boolean,
        numberClientsAdded: Int,
    ) {
        val nextIntent = Intent(requireContext(), ClientsDetailActivity::class.java).apply {
            putExtra(getString(R.string.GROUP_ID_CREATED), groupIdCreated)
            putExtra(getString(R.string.IS_SELECTED_GROUP), isSelectedGroup)
            putExtra(getString(R.string.NUMBER_CLIENTS_ADDED), numberClientsAdded)
        }
        startActivity(nextIntent)
    }

    /**
     * Same create-or-update pattern, attaching `ShowGroupSelectedClickListener` when it is the
     * creator.
     */
    private fun showGroupSelectedFirstTimeIntent(
        groups: ArrayList<GroupToShow>
    ) {
        if (adapter == null) {
            adapter = GroupListAdapter(viewBinding.rvGroupsPaymentLinks, viewModel, groups)
            viewBinding.rvGroupsPaymentLinks.layoutManager =
                LinearLayoutManager(requireContext())
            viewBinding.rvGroupsPaymentLinks.adapter = adapter
            adapter?.setOnClickGroupItemsListener(ShowGroupSelectedClickListener(this@RefactorGroupsClientsFragment))
        } else {
            adapter?.updateGroups(groups)
        }
    }

    /**
     * Applies the preselected group argument once; later calls return at the guard.
     */
    private fun selectGroupFirstTime() {
        if (!groupIdSelectedArgWasUsed) {
            groupIdSelectedArgWasUsed = true;
            // Ids of 0 or below, including the 0 that a missing key yields, select nothing.
            groupIdSelectedArg?.let { groupIdSelected ->
                if (groupIdSelected > 0) {
                    // Uses the adapter's copy of the groups, or an empty list if the adapter does
                    // not exist yet.
                    val groupsCopy = adapter?.getGroupsCopy() ?: arrayListOf()
                    viewModel.onIntent(
                        RefactorGroupsClientsIntent.SetGroupSelectedFirstTimeIntent(
                            groupIdSelected,
                            groupsCopy
                        )
                    )
                }
            }
        }
    }

    /**
     * Parses the client JSON argument once and seeds the view model with it, then always requests
     * groups.
     */
    private fun fillClientsAddedFirstTime() {
        if (!clientsAddedArgWasUsed) {
            clientsAddedArgWasUsed = true;
            clientsAddedArg?.let {
                val mapper = ObjectMapper().registerKotlinModule()
                // Jackson with the Kotlin module maps the JSON array to `ClientAdded` objects;
                // malformed JSON throws here, since nothing catches the exception.
                val clientsAdded: ArrayList<ClientAdded>? = mapper.readValue(it)
                // An empty array or a JSON null sends nothing.
                if (!clientsAdded.isNullOrEmpty()) {
                    viewModel.onIntent(
                        RefactorGroupsClientsIntent.SetClientsAddedFromCreateLinkIntent(
                            clientsAdded
                        )
                    )
                }
            }
        }

        // The inner launch moves the `GetGroupsIntent` onto the main thread, where `onIntent` is
        // called.
        CoroutineScope(Dispatchers.IO).launch {
            // Este bloque se ejecuta en el hilo principal
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.onIntent(RefactorGroupsClientsIntent.GetGroupsIntent)
            }
        }
    }

    /**
     * The back arrow in the layout uses the same path as the system back button.
     */
    override fun onClickBackButton(v: View) {
        backbutton()
    }

    /**
     * The view model checks the contact limit first and answers with `LetAddCustomerIntent` when
     * another client may be added.
     */
    override fun onClickCreateClient(v: View) {
        viewModel.onIntent(RefactorGroupsClientsIntent.ValidMaxContactsFromManualContactIntent)
    }

    /**
     * Opens an empty new-client form; the null fields and -1 ids mean that no existing client is
     * being edited.
     */
    private fun letAddCustomerIntent() {
        val addClientBottomsheet =
            RefactorNewClientBottomSheetPaymentLinks.NewInstance(
                viewModel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                -1L,
                -1L,
                -1L
            )

        addClientBottomsheet.show(
            requireActivity().supportFragmentManager.beginTransaction(),
            RefactorNewClientBottomSheetPaymentLinks.TAG
        )

        // The listener is attached after `show`; a new client is sent together with the adapter's
        // current items, so the view model appends it to what is on screen.
        addClientBottomsheet.setNewClientListener(object :
            NewClientListener {
            override fun addClient(
                clientAdded: DataItem.ClientAdded,
            ) {
                viewModel.onIntent(
                    RefactorGroupsClientsIntent.AddNewClient(
                        clientAdded,
                        adapterList.currentItems
                    )
                )
            }

            override fun updateClientEdited(clientAdded: DataItem.ClientAdded) {

            }


        })
    }

    /**
     * Create-or-update for the added-clients list, then refreshes the header count, the confirm
     * button and the status sheet, in that order.
     */
    private fun updateClientsAddedListIntent(
        newClientsAdded: ArrayList<ClientAdded>,
        nameToShow: String,
        type: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
    ) {
        // The edit listener is attached only when this method creates the adapter.
        if (adapterClentsAdded == null) {
            adapterClentsAdded = ClientsListAdapter(viewModel, null, newClientsAdded)
            viewBinding.rvClientPaymentLinks.layoutManager =
                LinearLayoutManager(requireContext())
            viewBinding.rvClientPaymentLinks.adapter = adapterClentsAdded
            adapterClentsAdded?.setOnClickGroupItemsListener(object :
                ClientsListAdapter.OnClickClientItemListener {
                override fun onClickClientEdit(position: Int, client: ClientAdded) {
                    editDeleteClientBottomsheet =
                        RefactorEditDeleteClientBottomSheetPaymentLinks.NewInstance(
                            viewModel,
                            position,
                            null
                        )
                    editDeleteClientBottomsheet?.show(
                        requireActivity().supportFragmentManager,
                        RefactorEditDeleteClientBottomSheetPaymentLinks.TAG
                    )
                    editDeleteClientBottomsheet?.setOnEditDeleteListener(ClientsAddedListOnEditDeleteListener(this@RefactorGroupsClientsFragment))
                }
            })
        } else {
            adapterClentsAdded?.updateGroups(newClientsAdded)
        }
        // The header shows the count from `getNumberClientsAdded`; for example, 3 clients display
        // "Clientes agregados" followed by that helper's result for 3.
        viewBinding.txvClientsPaymentlinks.text = "Clientes agregados ${
            RefactorLinksUtils.getNumberClientsAdded(
                newClientsAdded
            )
        }"
        viewModel.onIntent(RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
        showClientStatusBottomsheet(-1, nameToShow, type)
    }

    /**
     * Same list handling as above, but for clients restored when the view is created: no status
     * sheet, and groups are requested afterwards.
     */
    private fun updateClientsAddedOnViewCreatedListIntent(newClientsAdded: ArrayList<ClientAdded>) {
        if (adapterClentsAdded == null) {
            adapterClentsAdded = ClientsListAdapter(viewModel, null, newClientsAdded)
            viewBinding.rvClientPaymentLinks.layoutManager =
                LinearLayoutManager(requireContext())
            viewBinding.rvClientPaymentLinks.adapter = adapterClentsAdded
            adapterClentsAdded?.setOnClickGroupItemsListener(object :
                ClientsListAdapter.OnClickClientItemListener {
                override fun onClickClientEdit(position: Int, client: ClientAdded) {
                    editDeleteClientBottomsheet =
                        RefactorEditDeleteClientBottomSheetPaymentLinks.NewInstance(
                            viewModel,
                            position,
                            null
                        )
                    editDeleteClientBottomsheet?.show(
                        requireActivity().supportFragmentManager,
                        RefactorEditDeleteClientBottomSheetPaymentLinks.TAG
                    )
                    editDeleteClientBottomsheet?.setOnEditDeleteListener(ClientsAddedOnViewCreatedOnEditDeleteListener(this@RefactorGroupsClientsFragment))
                }
            })
        } else {
            adapterClentsAdded?.updateGroups(newClientsAdded)
        }
        viewBinding.txvClientsPaymentlinks.text = "Clientes agregados ${
            RefactorLinksUtils.getNumberClientsAdded(
                newClientsAdded
            )
        }"
        viewModel.onIntent(RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
        // Requests the groups after the clients are shown, so the group list loads second.
        viewModel.onIntent(RefactorGroupsClientsIntent.GetGroupsIntent)
    }

    /**
     * Closes the create sheet, shows a `GROUP_CREATED` status sheet, then shows the refreshed
     * groups.
     */
    private fun successGroupCreatedAndUpdateGroupsListInViewIntent(
        groups: ArrayList<GroupToShow>,
        groupName: String,
    ) {
        // Dismissed without a visibility check, unlike `successGroupCreated`.
        createGroupBottomsheet?.dismiss()

        groupCreatedBottomsheet = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.NewInstance(
            groupName,
            true,
            requireContext(),
            false,
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.GROUP_CREATED
        )
        groupCreatedBottomsheet?.show(
            requireActivity().supportFragmentManager,
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks.TAG
        )

        groupCreatedBottomsheet?.setOnSuccessCreateGroupListener(
            object :
                RefactorGroupOrClientCreatedBottomSheetPaymentLinks.SuccessCreateGroup {
                override fun showClientsDetail(groupName: String) {

                }
            })

        // `SuccessGroupCreatedClickListener` is attached only if this path is the one that creates the
        // adapter.
        if (adapter == null) {
            adapter = GroupListAdapter(viewBinding.rvGroupsPaymentLinks, viewModel, groups)
            viewBinding.rvGroupsPaymentLinks.layoutManager =
                LinearLayoutManager(requireContext())
            viewBinding.rvGroupsPaymentLinks.adapter = adapter
            adapter?.setOnClickGroupItemsListener(SuccessGroupCreatedClickListener(this@RefactorGroupsClientsFragment))
        } else {
            adapter?.updateGroups(groups)
        }
        viewModel.onIntent(RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
    }

    /**
     * Only while creating an order does this return a result; otherwise the activity just closes.
     */
    override fun confirmContacts(v: View) {
        if (CREATING_ORDER) {
            val allItems = viewModel.viewState.value?.allItems
            var clientsAdded = ArrayList<DataItem.ClientAdded>()
            // Clients are taken from the mixed `allItems` list by type, so group rows are skipped.
            val temClients = allItems?.filter { it is DataItem.ClientAdded }
            if (!temClients.isNullOrEmpty()) {
                var i = 0;
                while (i < temClients.size) {
                    clientsAdded.add(temClients.get(i) as DataItem.ClientAdded)
                    i += 1;
                }
            }

            // With no selected group, the id becomes -1 and its contact count 0.
            val grouproupSelected = viewModel.viewState.value?.groupSelected
            val numberClientsAdded = clientsAdded.size
            val groupIdSelected = grouproupSelected?.groupId ?: -1L
            val numberClientsGroupSelected =
                grouproupSelected?.numberContactsInt ?: 0
            // For example, 3 added clients plus a selected group with 10 contacts gives 13; with
            // no group selected it gives 3.
            val totalClients = numberClientsAdded + numberClientsGroupSelected
            // Serializes the `DataItem.ClientAdded` objects to a JSON array; an empty selection
            // gives "[]".
            val mapper = ObjectMapper()
            val jsonString =
                mapper.writeValueAsString(clientsAdded)
            var jsonGroupCustomers: ArrayList<*>? = null
            // obtengo los clientes del grupo en el caso de que haya grupo

            if (groupIdSelected > 0) {
                // The group's customers are looked up by id in the groups the view model holds as
                // `originalGroups`; the first match is used.
                val groupsFromDB = viewModel.viewState.value?.originalGroups
                if (!groupsFromDB.isNullOrEmpty()) {
                    val group = groupsFromDB.filter {
                        it.id == groupIdSelected
                    }
                    if (group.isNotEmpty()) {
                        jsonGroupCustomers = group[0].customers
                    }

                }
            }
            // With no matching group, Jackson writes a null value as the JSON text "null".
            val jsonStringedGroupsCustomersArray =
                mapper.writeValueAsString(jsonGroupCustomers)

            // Raised before the activity finishes, so code that reads the shared flag later sees
            // it set.
            CONFIRM_CONTACTS = true

            val intent = Intent()
            intent.putExtra(
                "TOTAL_CLIENTS_ARG",
                totalClients
            )
            intent.putExtra(
                "CLIENTS_ADDED_ARG",
                jsonString
            )
            intent.putExtra(
                "GROUP_CUSTOMERS_ARG",
                jsonStringedGroupsCustomersArray
            )
            intent.putExtra("GROUP_ID_SELECTED_ARG", groupIdSelected)
            // The result code is 1000 and the extras use literal keys, not the string resources
            // used for the launch arguments.
            requireActivity().setResult(1000, intent)
            requireActivity().finish()

        } else {
            // Leaves without a result, so the caller's previous selection is not changed.
            requireActivity().finish()
        }
    }

    /**
     * Long toast used for view-model effects.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing when the create-group sheet has not been opened.
     */
    fun setErrorGroupNameEmpty(message: String) {
        createGroupBottomsheet?.setErrorEditText(message)

    }

    /**
     * Lazy because it needs `requireContext()`; it must first be touched after the fragment is
     * attached, and the same instance serves every later state.
     */
    private val adapterList: GroupsAndClientsAdapter by lazy {
        GroupsAndClientsAdapter(requireContext())
    }

    // Devuelve los clientes agregados y el grupo seleccionado a la actividad y la cierra
    private fun backbutton() {
        // Builds the same result as `confirmContacts`, but without the `CREATING_ORDER` check, so
        // back always returns a result.
        val allItems = viewModel.viewState.value?.allItems
        var clientsAdded = ArrayList<DataItem.ClientAdded>()
        val temClients = allItems?.filter { it is DataItem.ClientAdded }
        if (!temClients.isNullOrEmpty()) {
            var i = 0;
            while (i < temClients.size) {
                clientsAdded.add(temClients.get(i) as DataItem.ClientAdded)
                i += 1;
            }
        }

        val grouproupSelected = viewModel.viewState.value?.groupSelected
        val numberClientsAdded = clientsAdded.size
        // -1 when no group is selected; customers are looked up only for ids above 0.
        val groupIdSelected = grouproupSelected?.groupId ?: -1L
        val numberClientsGroupSelected =
            grouproupSelected?.numberContactsInt ?: 0
        // For example, 2 added clients and no group gives 2.
        val totalClients =
            numberClientsAdded + numberClientsGroupSelected
        val mapper = ObjectMapper()
        val jsonString = mapper.writeValueAsString(clientsAdded)
        var jsonGroupCustomers: ArrayList<*>? = null
        // obtengo los clientes del grupo en el caso de que haya grupo
        if (groupIdSelected > 0) {
            // Searches the groups the view model holds as `originalGroups` for the selected id,
            // not the rows shown on screen.
            val groupsFromDB = viewModel.viewState.value?.originalGroups
            if (!groupsFromDB.isNullOrEmpty()) {
                val group = groupsFromDB.filter {
                    it.id == groupIdSelected
                }
                if (group.isNotEmpty()) {
                    jsonGroupCustomers = group[0].customers
                }

            }
        }
        Log.e("totalTG","totalClients: ${totalClients}")
        val jsonStringedGroupsCustomersArray =
            mapper.writeValueAsString(jsonGroupCustomers)

        // Set here too, so leaving through back counts the same as confirming.
        CONFIRM_CONTACTS = true

        val intent = Intent()
        intent.putExtra(
            "TOTAL_CLIENTS_ARG",
            totalClients
        )
        intent.putExtra(
            "CLIENTS_ADDED_ARG",
            jsonString
        )
        intent.putExtra(
            "GROUP_CUSTOMERS_ARG",
            jsonStringedGroupsCustomersArray
        )
        intent.putExtra("GROUP_ID_SELECTED_ARG", groupIdSelected)
        // Sets the result and finishes in that order, so the caller receives these extras.
        requireActivity().setResult(1000, intent)
        requireActivity().finish()
    }

}
