/*
 * Loads one payment order's customers for a screen and turns the outcome into a view state.
 * onIntent starts a remote order lookup. That lookup splits the customers by whether they carry a
 * group id and, when the order has a positive group id, chains a second lookup for the group's
 * name. Every stage posts an Lce value into the private resultIntent LiveData, and viewState maps
 * each value through the reducer. The reducer copies currentViewState, so any field a branch
 * leaves alone keeps its last value.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.runBlocking

import retrofit2.Response

import javax.inject.Inject

/**
 * The store user repository supplies the credentials that every remote call needs.
 */
@HiltViewModel
class CustomerPaymentLinksViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Only the reducer writes this field. An intent or effect stays in place until a later branch
     * replaces it.
     */
    private var currentViewState: CustomerPaymentLinksViewState =
        CustomerPaymentLinksViewState()



    /**
     * Only GetOrderById starts any work; every other intent is ignored here.
     */
    fun onIntent(newIntent: CustomerPaymentLinksIntent) {
        when (newIntent) {
            is CustomerPaymentLinksIntent.GetOrderById -> getOrderByIdRemote(newIntent.orderId)
            else -> {}
        }
    }

    private fun getOrderByIdRemote(orderId: Long?) {
        // Posting Loading first makes the reducer set isLoading and clear intent and effect before
        // any network callback can arrive.
        resultIntent.value = Lce.Loading()

        // runBlocking holds the calling thread until the stored user is read. With no user, the
        // request still goes out with an empty jwt and zero store and branch ids.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt.orEmpty()
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        // A null orderId is sent as 0.
        PaymentLinksServiceImpl.INSTANCE.getOrderById(
            jwt,
            storeId,
            storeBranchId,
            orderId ?: 0L,
            object : PaymentLinksService.OrderByIdListener {
                override fun onSuccess(response: Response<Message<FenlebexOrderByIdResponse>>) {
                    val data = response.body()?.data
                    // A missing body or customer list gives an empty list, so both filtered lists
                    // come out empty and the flow still reaches getNameGroup.
                    val customers = data?.customers ?: emptyList()

                    // Example: customers with group ids null, 7, null give a customerList of two
                    // and a customerListGroup of one, and each list keeps the original order.
                    val customerList = customers.filter { customer ->
                        customer.groupId == null
                    }

                    val customerListGroup = customers.filter { customer ->
                        customer.groupId != null
                    }

                    // A missing group id becomes 0, which getNameGroup treats as no group.
                    val groupId = data?.groupId ?: 0L

                    getNameGroup(customerList, customerListGroup, groupId)

                }

                // Transport failures and server errors both become GetErrorResultIntent with the
                // message or an empty string. The reducer turns that into isLoading false with no
                // toast.
                override fun onFailure(t: Throwable) {
                    val message = t.message ?: ""
                    resultIntent.value = Lce.Error(
                        CustomerPaymentLinksResultIntent.GetErrorResultIntent(message)
                    )
                }

                override fun onError(error: ErrorResponse) {
                    val message = error.message ?: ""
                    resultIntent.value = Lce.Error(
                        CustomerPaymentLinksResultIntent.GetErrorResultIntent(message)
                    )
                }
            }
        )
    }

    /**
     * Ends the order flow by emitting Content, passing both customer lists through unchanged.
     */
    private fun getNameGroup(
        customerList: List<FenlebexGroupCustomer>,
        customerListGroup:List<FenlebexGroupCustomer>,
        groupId: Long
    ) {
        // Only a positive id triggers the group-info request. A value of 0 or below goes straight
        // to the without-group result with an empty name.
        if(groupId > 0){
            val storeUser = runBlocking { storeUserRepository.getStoreUser() }
            val jwt = storeUser?.jwt.orEmpty()
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L

            PaymentLinksServiceImpl.INSTANCE.getGroupInfo(
                jwt,
                storeId,
                storeBranchId,
                groupId,
                object : PaymentLinksService.GroupInfoListener {
                    override fun onSuccess(response: Response<Message<FenlebexGroupInfoResponse>>) {
                        val data = response.body()?.data
                        // A missing name becomes an empty string but is still emitted as the
                        // grouped variant.
                        val name = data?.name ?: ""
                        resultIntent.value = Lce.Content(
                            CustomerPaymentLinksResultIntent.ShowCustomerPaymentLinksMassive(
                                customerList,
                                customerListGroup,
                                name
                            )
                        )
                    }

                    override fun onFailure(t: Throwable) {
                        val message = t.message ?: ""
                        resultIntent.value = Lce.Error(
                            CustomerPaymentLinksResultIntent.GetErrorResultIntent(message)
                        )
                    }

                    override fun onError(error: ErrorResponse) {
                        val message = error.message ?: ""
                        resultIntent.value = Lce.Error(
                            CustomerPaymentLinksResultIntent.GetErrorResultIntent(message)
                        )
                    }
                }
            )
        }else{
            resultIntent.value = Lce.Content(
                CustomerPaymentLinksResultIntent.ShowCustomerPaymentLinksMassiveWithoutGroup(
                    customerList,
                    customerListGroup,
                    ""
                )
            )
        }
    }

    /**
     * Runs for every value posted to resultIntent, picking a new state from the Lce kind and
     * packet type, storing it in currentViewState and returning it. Content packets become the
     * matching Send intent, which carries the same lists and group name. An Error yields a toast
     * effect only when its packet is ShowToastResultIntent; otherwise loading just stops.
     */
    private fun resultIntent(resultIntent: Lce<CustomerPaymentLinksResultIntent>): CustomerPaymentLinksViewState {
        currentViewState = when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                nextIntent = CustomerPaymentLinksIntent.NoIntent,
                effect = CustomerPaymentLinksEffect.DoNothingEffect
            )
            is Lce.Content ->
                when (val packet = resultIntent.packet) {
                    is CustomerPaymentLinksResultIntent.ShowCustomerPaymentLinksMassive -> {
                        val intent =

                            CustomerPaymentLinksIntent.SendCustomerPaymentLinksMassive(
                                packet.customerList,
                                packet.customerListGroup,
                                packet.groupName
                            )
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = intent,
                            effect = CustomerPaymentLinksEffect.DoNothingEffect
                        )
                    }

                    is CustomerPaymentLinksResultIntent.ShowCustomerPaymentLinksMassiveWithoutGroup -> {
                        val intent =
                            CustomerPaymentLinksIntent.SendCustomerPaymentLinksMassiveWithoutGroup(
                                packet.customerList,
                                packet.customerListGroup,
                                packet.groupName
                            )
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = intent,
                            effect = CustomerPaymentLinksEffect.DoNothingEffect
                        )
                    }

                    else -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        effect = CustomerPaymentLinksEffect.DoNothingEffect
                    )
                }



            is Lce.Error -> when (resultIntent.packet) {
                is CustomerPaymentLinksResultIntent.ShowToastResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = CustomerPaymentLinksIntent.NoIntent,
                    effect = CustomerPaymentLinksEffect.ShowToast(resultIntent.packet.message)
                )
                else -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    effect = CustomerPaymentLinksEffect.DoNothingEffect
                )
            }
        }
        return currentViewState
    }

    /**
     * Must be declared before viewState, because property initializers run in order and the map
     * below reads this field.
     */
    private var resultIntent: MutableLiveData<Lce<CustomerPaymentLinksResultIntent>> =
        MutableLiveData()


    /**
     * Transformations.map runs the reducer only while viewState has an active observer, and the
     * latest posted value is reduced once one attaches. The !! holds because nothing shown posts
     * null.
     */
    val viewState: LiveData<CustomerPaymentLinksViewState> =
        Transformations.map(resultIntent) { resultIntent(it!!) }
}
