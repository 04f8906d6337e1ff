/*
 * Turns the result of fetching one payment order by id into state on UpdateLinkDirectViewModel. A
 * thrown failure and an error response both become Lce.Error carrying the message, or an empty
 * string when there is none. On success, the order's scalar fields are copied with defaults, and
 * the first customer's contacts become up to two ContactRequest values. A CustomerRequest is built
 * around the first contact, getDataBinding runs, and the order is then emitted as Lce.Content
 * through resultIntent.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.ContactRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.CustomerRequest
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import retrofit2.Response

/**
 * Takes orderId from the caller and stores it as idResponse instead of reading an id from the
 * response.
 */
class GetOrderByIdRemoteListener(
    private val viewModel: UpdateLinkDirectViewModel,
    private val orderId: Long
) : PaymentLinksService.OrderByIdListener {
    override fun onFailure(t: Throwable) {
        viewModel.resultIntent.value = Lce.Error(
            UpdateLinkResultIntent.GetErrorResultIntent(
                t.message ?: ""
            )
        )
    }

    override fun onSuccess(response: Response<Message<FenlebexOrderByIdResponse>>) {
        // When the body or its data is null, the method changes nothing and emits nothing, so the
        // view gets no result for that call.
        val responseOrder: FenlebexOrderByIdResponse? = response.body()?.data
        responseOrder?.let {
            viewModel.apply {
                requiresShippingResponse = responseOrder.requiresShipping ?: false
                requiredTipResponse = responseOrder.tip ?: false
                amountResponse = it.amount ?: 0.0
                descriptionResponse = it.description ?: ""
                conceptResponse = it.concept ?: ""

                idResponse = orderId

                val customer = responseOrder.customers?.firstOrNull()
                var contactOne: ContactRequest? = null
                var contactTwo: ContactRequest? = null

                // A single contact is wrapped with its contact value and type and no id. Two
                // contacts also carry each id converted to Int. Zero, or three and more, leave both
                // null.
                when (customer?.contacts?.size ?: 0) {
                    1 -> {
                        contactOne = ContactRequest((customer?.contacts ?: listOf<FenlebexGroupContact>())[0].contact, (customer?.contacts ?: listOf<FenlebexGroupContact>())[0].contactType)
                    }
                    2 -> {
                        contactOne = ContactRequest((customer?.contacts ?: listOf<FenlebexGroupContact>())[0].contact, (customer?.contacts ?: listOf<FenlebexGroupContact>())[0].contactType, (customer?.contacts ?: listOf<FenlebexGroupContact>())[0].id?.toInt())
                        contactTwo = ContactRequest((customer?.contacts ?: listOf<FenlebexGroupContact>())[1].contact, (customer?.contacts ?: listOf<FenlebexGroupContact>())[1].contactType,  (customer?.contacts ?: listOf<FenlebexGroupContact>())[1].id?.toInt())
                    }
                }

                this.contactTwo = contactTwo?.let { c -> ContactRequest(c.contact, c.contactType, c.id) }
                // contactOne on the view model is never null, even with no contacts; it then holds
                // three null fields.
                this.contactOne = ContactRequest(contactOne?.contact, contactOne?.contactType, contactOne?.id)
                // The customer's contact list starts with only contactOne; contactTwo is kept in
                // its own field.
                val initialUserList: MutableList<ContactRequest?>? = mutableListOf(this.contactOne)

                // With no customer, every field here is null, while contacts still holds the one
                // placeholder entry.
                this.customer = CustomerRequest(
                    contacts = initialUserList,
                    customerReference = customer?.customerReference,
                    id = customer?.id?.toInt(),
                    isActive = customer?.isActive,
                    lastName = customer?.lastName,
                    name = customer?.name
                )
                getDataBinding(responseOrder)
                val groupId = responseOrder.groupId ?: -1L

                val total = RefactorLinksUtils.getAddedClients(responseOrder)
                val type = responseOrder.orderType ?: "INDIVIDUAL"

                // Emitted after every field above is assigned, so an observer reading the view
                // model on this event sees the loaded order.
                resultIntent.value = Lce.Content(
                    UpdateLinkResultIntent.ShowOrderResponseResultIntent(responseOrder)
                )
            }
        }
    }

    override fun onError(error: ErrorResponse) {
        viewModel.resultIntent.value = Lce.Error(
            UpdateLinkResultIntent.GetErrorResultIntent(
                error.message ?: ""
            )
        )
    }

}
