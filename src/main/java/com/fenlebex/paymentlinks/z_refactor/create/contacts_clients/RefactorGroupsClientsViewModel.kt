/*
 * Receives screen intents through onIntent, which hands each one to its own handler together with
 * the intent's fields. Any Lce value put into resultIntent reaches the screen as viewState after
 * passing through viewStateFromResult. The screen therefore observes only viewState and never
 * reads resultIntent directly.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RefactorGroupsClientsViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {

    private var orderId = 0L

    private val TAG = RefactorGroupsClientsViewModel::class.java.name

    /**
     * Begins as a view state built with its default constructor values.
     */
    private var currentViewState = RefactorGroupsClientsViewState()

    /**
     * Stays private and mutable, so only this view model can emit results; observers see them only
     * in mapped form.
     */
    private val resultIntent: MutableLiveData<Lce<RefactorGroupsClientsResultIntent>> =
        MutableLiveData()

    /**
     * Transformations.map runs the mapping only while viewState has an active observer. A new
     * observer receives the mapping of the latest resultIntent value.
     */
    val viewState: LiveData<RefactorGroupsClientsViewState> =
        Transformations.map(resultIntent) {
            viewStateFromResult(it)
        }

    private var groupIdArgOnViewCreated = -1L

    private val TAG_VM = "VIEW_MODEL_G_C"

    // Routes each intent to its handler.
    fun onIntent(intent: RefactorGroupsClientsIntent) {
        // Each branch unpacks the intent's properties into plain arguments, so handlers receive
        // values rather than intent objects.
        when (intent) {
            is RefactorGroupsClientsIntent.OnViewCreatedIntent -> onViewCreated(
                intent.clientsAddedArg, intent.groupIdArg, intent.orderId
            )
            is RefactorGroupsClientsIntent.SetGroupSelectedIntent ->
                setGroupSelected(intent.group)
            is RefactorGroupsClientsIntent.ValidConfirmButtonIntent -> validConfirmButtonIntent()
            is RefactorGroupsClientsIntent.AddNewClient -> {
                addClientFixRv(intent.client, intent.items)
            }
            is RefactorGroupsClientsIntent.CreateGroupIntent ->
                createGroupIntentFixRV(intent.groupName)
            is RefactorGroupsClientsIntent.UpdateClientToList -> {
                // The handler receives both the replacement client and the client it replaces,
                // along with its position.
                updateClientFixRvToList(intent.position, intent.client, intent.oldClient)
            }
            is RefactorGroupsClientsIntent.ShowEditGroupIntent -> {
                editGroupIntentFixRV(intent.group)
            }
            is RefactorGroupsClientsIntent.OnResumeRefreshGroupsIntent ->
                onResumeRefreshGroupsIntentFixRV()
            is RefactorGroupsClientsIntent.DeleteClientAddedIntent -> {
                deleteClientAddedFixRvIntent(intent.position, intent.client)
            }
            is RefactorGroupsClientsIntent.ValidMaxContactsFromManualContactIntent ->
                validMaxContactsFromManualContactIntent()
        }
    }
}
