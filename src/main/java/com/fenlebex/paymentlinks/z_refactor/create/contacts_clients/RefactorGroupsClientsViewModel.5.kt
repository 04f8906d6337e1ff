/*
 * Keeps the state of a screen that lists a store's payment-link groups and added clients, and
 * rebuilds the recycler rows when groups are created, edited or refreshed. Every method writes one
 * Lce value to resultIntent, and viewState is derived from it through Lce.reduce. Each method
 * therefore reads the previous rows, selected group and original groups from viewState.value
 * before writing the next result. A refresh first emits Loading and fetches the groups with the
 * stored user's credentials; on success it hands the list to processGroupsOnResumeFixRV, which
 * rebuilds the rows and carries over the selection. Row lists are always built in one order: group
 * header, groups, clients header, clients.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Hilt builds this view model and supplies the Application and the StoreUserRepository, which
 * gives the stored user's credentials before each refresh.
 */
@HiltViewModel
class RefactorGroupsClientsViewModel @Inject constructor(
	application: Application,
	val storeUserRepository: StoreUserRepository
) : AndroidViewModel(application) {

	/**
	 * Single source of results: every method writes here, and the view state is recomputed from
	 * each value written.
	 */
	private val resultIntent = MutableLiveData<Lce<RefactorGroupsClientsResultIntent>>()

	/**
	 * Read back as viewState.value to find the previous rows, the selected group and the original
	 * Group objects; it reflects the last reduced result.
	 */
	private val viewState: LiveData<RefactorGroupsClientsViewState> = Transformations.map(resultIntent, Lce<RefactorGroupsClientsResultIntent>::reduce)

	/**
	 * Handles the group list returned after a group is created. It marks the previous selection in
	 * the new rows and keeps the existing headers and clients. It then emits a success result with
	 * groupName and groupId, or a no-groups result when the list is null or empty.
	 */
	private fun processGroupsResponseFromCreateGroupFixRV(response: ArrayList<Group>?,
	                                                      groupName:String?,
	                                                      groupId : Long
	){
		// Read before any new result is written, so this is the selection from the previous state.
		val currentGroupSelected = viewState.value?.groupSelected
		if (!response.isNullOrEmpty()){
			// Every entry is cast to DataItem.GroupToShow below, so this list must hold only group
			// rows.
			val groupsToShowInView =  RefactorLinksUtils.getGroupsToShowInViewOnViewCreatedFixRv(response)

				if (currentGroupSelected != null){
					/**Marcar seleccionado el último actual**/
					currentGroupSelected.let {
						for (position in 0 until groupsToShowInView.size){
							// Only the first row with the same groupId is marked; the loop stops
							// there.
							if ((groupsToShowInView[position] as DataItem.GroupToShow).groupId == it.groupId){
								(groupsToShowInView[position] as DataItem.GroupToShow).setSelected(true)
								break
							}
						}
					}
				}
				//Mostrar el boton de mostrar más
				val showMoreGroups = response.size > 2
				//Actualizar la lista con los grupos que vienen en el servicio
				val currentItems = viewState.value?.allItems
				// Two lists are built. allItemsToUpdate holds every group in the response, from
				// getAllGroupsFixRv. allItemsInView holds only the rows from
				// getGroupsToShowInViewOnViewCreatedFixRv. Both lists keep the old headers and
				// clients around the groups.
				val allItemsToUpdate = ArrayList<Any>()

				// The previous rows are split by type, so the groups can be replaced while both
				// headers and the added clients stay in their order.
				val groupHeaderList = currentItems?.filter { it is DataItem.GroupHeader }
				val itemGroups = currentItems?.filter { it is DataItem.GroupToShow }
				val clientsHeaderList = currentItems?.filter { it is DataItem.ClientAddedHeader }
				val itemClients = currentItems?.filter { it is DataItem.ClientAdded }
				//******************************************************
				allItemsToUpdate.addAll(groupHeaderList as ArrayList<Any>)
				// All groups from the response replace the old group rows in the full list.
				allItemsToUpdate.addAll(RefactorLinksUtils.getAllGroupsFixRv(response))
				allItemsToUpdate.addAll(clientsHeaderList as ArrayList<Any>)

				allItemsToUpdate.addAll(itemClients as ArrayList<Any>)

				val allItemsInView = ArrayList<Any>()
				//Encabezado:
				allItemsInView.addAll(groupHeaderList as ArrayList<Any>)
				allItemsInView.addAll(groupsToShowInView)
				//Ultima fila con el nombre del cliente
				allItemsInView.addAll(clientsHeaderList)
				allItemsInView.addAll(itemClients)
				//Lanzo el evento para actualizar el recyclerview:
				resultIntent.value = Lce.Content(
						RefactorGroupsClientsResultIntent.SuccessCreateGroupResultIntent(
							"",
							allItemsInView,
							allItemsToUpdate,
							showMoreGroups,
								groupName ?: "",
								response,
							groupId
						) as RefactorGroupsClientsResultIntent
						)
		}else {
			// A null or empty response emits NoGroupsResultIntent and builds no rows;
			// isEnableConfirmButton sets the button state in that result.
			resultIntent.value = Lce.Content(
					RefactorGroupsClientsResultIntent.NoGroupsResultIntent (
							"No groups",
							isEnableConfirmButton()
					) as RefactorGroupsClientsResultIntent
					)
		}
	}

	/**
	 * Finds the original Group behind a tapped row and emits it for the edit screen, along with
	 * the row's id, its selection and getNumberClientsAddded.
	 */
	private fun editGroupIntentFixRV(group : DataItem.GroupToShow){
		val currentGroups = viewState.value?.originalGroups
		var groupToSent : Group? = null
		// With no original groups in the state, nothing is emitted.
		if (!currentGroups.isNullOrEmpty()){
			for (position in currentGroups.indices){
				// Rows are matched by id, and groups with a null id are skipped; if no id matches,
				// the result still goes out with a null group.
				if (currentGroups[position].id != null && currentGroups[position].id == group.groupId){
					groupToSent = currentGroups[position]
					break
				}
			}

			resultIntent.value = Lce.Content(
					RefactorGroupsClientsResultIntent.SetEditGroupToNextActivityResultIntent (
							"No groups",
							groupToSent,
							group.groupId,
							group.isSelected,
							getNumberClientsAddded()
					) as RefactorGroupsClientsResultIntent
					)
		}
	}

	private fun onResumeRefreshGroupsIntentFixRV(){
		// Loading goes out first, so the view can show progress while the request runs.
		resultIntent.value = Lce.Loading<RefactorGroupsClientsResultIntent>()
		// runBlocking holds the calling thread until the repository returns the stored user.
		val storeUser = runBlocking {
			storeUserRepository.getStoreUser()
		}
		// Without a stored user, the request goes out with an empty jwt and ids of 0.
		val domain = storeUser?.jwt ?: ""
		val storeId = storeUser?.storeId ?: 0L
		val storeBranchId = storeUser?.storeBranchId ?: 0L
		PaymentLinksServiceImpl.INSTANCE.getAllGroups(domain, storeId, storeBranchId, object :
				PaymentLinksService.GetAAllGroupsListener {
			override fun onFailure(t: Throwable) {
				// An UnknownHostException is reported as no connection, and any other throwable as
				// an unknown error; both are sent as Lce.Error.
				if (t is UnknownHostException) {
					resultIntent.value = Lce.Error(
							RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent(
									"Sin conexión a internet") as RefactorGroupsClientsResultIntent
							)
				} else {

					resultIntent.value = Lce.Error(
							RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent(
									"Ocurrió un error desconocido") as RefactorGroupsClientsResultIntent
							)
				}
			}

			// A missing body gives null data, which processGroupsOnResumeFixRV turns into the
			// no-groups result.
			override fun onSuccess(response: Response<Message<ArrayList<Group>>>) {
				val groups = response.body()?.data
				processGroupsOnResumeFixRV(response.body()?.data)
			}

			// An error response writes no new result, so Loading remains the last value written.
			override fun onError(error: ErrorResponse) {
			}
		})
	}

	/**
	 * Rebuilds all rows after a refresh. The selected group is refreshed with the server's client
	 * count, and the previous headers and clients are reused.
	 */
	private fun processGroupsOnResumeFixRV (
			response: ArrayList<Group>?
	){
		val itemsToShow = ArrayList<Any>()
		//Agregando la fila del header con el checkbox
		val titleLabel = getApplication<Application>().resources.getString(R.string.recentGroupsPaymentLinks)
		val subtitleLabel = getApplication<Application>().resources.getString(R.string.noSelectEmptyGroupsPaymentLinks)
		val headerItem = DataItem.GroupHeader(titleLabel, subtitleLabel, false)
		itemsToShow.add(headerItem)
		val currentGroupSelected : DataItem.GroupToShow? = viewState.value?.groupSelected
		if (!response.isNullOrEmpty()){
			val groupsToShowInView =  RefactorLinksUtils.getGroupsToShowInViewOnViewCreatedFixRv(response)

				if (currentGroupSelected != null){
					/**Marcar seleccionado el último actual**/
					currentGroupSelected.let {
						for (position in 0 until groupsToShowInView.size){
							if ((groupsToShowInView[position] as DataItem.GroupToShow).groupId == it.groupId){
								(groupsToShowInView[position] as DataItem.GroupToShow).setSelected(true)
								break
							}
						}
					}
				}
				//Mostrar el boton de mostrar más
				val showMoreGroups = response.size > 2
				//Modificar el group selected, porque este viene con la informacion de la vista, sin actualizar la información
				val groupSelected = if (currentGroupSelected != null){
					// The selected row still carries the count from the view, so it is rebuilt
					// from the matching server group. For example, a group with 5 customers gives
					// nClients 5 and the text from getNumberContactsString(5); name, id, selection
					// and visibility are kept.
					val temGrupo = response.filter { it.id == currentGroupSelected.groupId }
					if (temGrupo.isNotEmpty()){
						val groupNameString = currentGroupSelected.groupName.toString()
						val result = RefactorLinksUtils.getNumberContactsString(temGrupo[0].customers?.size ?: 0)
						val groupId = currentGroupSelected.groupId
						val isSelected = currentGroupSelected.isSelected
						val nClients = temGrupo[0].customers?.size ?: 0
						val isVisible = currentGroupSelected.isVisible

						DataItem.GroupToShow(
								groupNameString,
								result,
								groupId,
								isSelected,
								nClients,
								isVisible
						)
					}else {
						// If the selected group is not in the response, the old row is kept
						// unchanged.
						currentGroupSelected
					}
				}else {
					null
				}
				//Actualizar la lista con los grupos que vienen en el servicio
				val currentItems = viewState.value?.allItems
				// As after creating a group, the full list keeps the old headers and clients
				// around every group from the response.
				val allItemsToUpdate = ArrayList<Any>()

				val groupHeaderList = currentItems?.filter { it is DataItem.GroupHeader }
				val itemGroups = currentItems?.filter { it is DataItem.GroupToShow }
				val clientsHeaderList = currentItems?.filter { it is DataItem.ClientAddedHeader }
				val itemClients = currentItems?.filter { it is DataItem.ClientAdded }
				//******************************************************
				allItemsToUpdate.addAll(groupHeaderList as ArrayList<Any>)
				allItemsToUpdate.addAll(RefactorLinksUtils.getAllGroupsFixRv(response))
				allItemsToUpdate.addAll(clientsHeaderList as ArrayList<Any>)

				allItemsToUpdate.addAll(itemClients as ArrayList<Any>)

				// The visible rows use the new header instead of the old one, followed by the
				// shown groups and the old client rows.
				itemsToShow.addAll(groupsToShowInView)
				itemsToShow.addAll(clientsHeaderList as ArrayList<Any>)
				itemsToShow.addAll(itemClients as ArrayList<Any>)
				// Same threshold as showMoreGroups: 3 or more groups turn on the header's
				// show-more flag, while 2 groups leave it off.
				if (response.size >= 3) {
					// Index 0 is always the header added at the start of this method.
					val headerItem = itemsToShow[0] as DataItem.GroupHeader
					headerItem.setShowMoreItems(true)
				}

				//Lanzo el evento para actualizar el recyclerview:
				resultIntent.value = Lce.Content(
						RefactorGroupsClientsResultIntent.OnResumeSuccessGroupsFixRVResultIntent(
								"",
								itemsToShow,
								allItemsToUpdate,
								response,
								showMoreGroups,
								groupSelected
						) as RefactorGroupsClientsResultIntent
						)
		}else {
			// A null or empty response gives the no-groups result, and the header built above is
			// not emitted.
			resultIntent.value = Lce.Content(
					RefactorGroupsClientsResultIntent.NoGroupsResultIntent (
							"No groups",
							isEnableConfirmButton()
					) as RefactorGroupsClientsResultIntent
					)
		}
	}
}
