/*
 * Receives the outcome of a massive link creation request and turns it into a result intent posted
 * on the view model's resultIntent. Success is reported as content carrying whether the order's
 * send date is today. Transport and server failures become error states with localized messages. A
 * 401 response is not reported to the view but routed to the view model's token refresh, which is
 * why the callback keeps a copy of every request field.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import retrofit2.Response
import java.io.IOException

/**
 * The constructor fields are read only on the 401 path, where they are handed back to refreshToken
 * unchanged.
 */
internal class  CreateNewLinkCallback (
    private val viewModel: RefactorCreateLinkDirectAccessViewModel,
    private val concept: String,
    private val description: String,
    private val email: String,
    private val telephone: String,
    private val groupIdSelected: Long?,
    private val clientsAddedList: ArrayList<ClientAdded>?,
    private val groupClientsList: ArrayList<Customer>?,
    private val lastDayTypeObject: LastDayTypeObject?
) : PaymentLinksService.CreateMassiveLinkListener{
    override fun onFailure(t: Throwable) {
        // IOException marks a network-level failure and gets the connection error text; any other
        // throwable gets the generic creation failure text.
        if(t is IOException) {
            viewModel.resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.GetPlugingsFailureResultIntent(
                viewModel.getApplication<Application>().resources.getString(R.string.conectionError)))
        } else {
            viewModel.resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkFailtureResultIntent(
                viewModel.getApplication<Application>().resources.getString(R.string.createNewLinkFailture)))
        }
    }

    /**
     * The response body is not read; only the send date already held in the view state decides the
     * result.
     */
    override fun onSuccess(response: Response<Message<FenlebexCreateMassiveLinkRequest>>) {
        val sendDate =
            if (viewModel.viewState.value?.isSelectedSingleShipment == true) {
                viewModel.viewState.value?.singleDeliveryData?.sendDate ?: ""
            } else {
                viewModel.viewState.value?.recurrentDeliveryData?.sendDate ?: ""
            }

        val orderCreatedToday = RefactorLinksUtils.isOrderCreatedToday(sendDate)

        viewModel.resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.CreateLinkSuccessResultIntent(orderCreatedToday))
    }

    override fun onError(error: ErrorResponse) {
        if(error.statusCode == 401){
            viewModel.refreshToken(
                RefactorCreateLinkDirectAccessViewModel.TypeRequest.NEW_LINK,
                concept,
                description,
                email,
                telephone,
                groupIdSelected,
                clientsAddedList,
                groupClientsList,
                lastDayTypeObject
            )
        } else {
            viewModel.resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkFailtureResultIntent(viewModel.getApplication<Application>().resources.getString(R.string.createNewLinkError)))
        }
    }

}
