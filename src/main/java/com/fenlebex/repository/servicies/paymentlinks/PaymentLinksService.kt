/*
 * The payment-links server as the screens see it. Every call answers through a listener: the
 * retrofit2.Response of a 2xx answer to onSuccess, the ErrorResponse of any other answer to
 * onError (401 when the jwt is unknown or expired), and a call that got no answer to onFailure.
 * Callbacks run on the main thread.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.io.paymentlinks.create.response.massive.FenlebexGenerateMassiveLinkResponse
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdateOrderResponse
import com.fenlebex.repository.servicies.ApiResult
import retrofit2.Response

/**
 * Every other method lives only on PaymentLinksServiceImpl, outside this interface; getCategories
 * is the one member here, and it is a suspend call that returns an ApiResult instead of answering
 * a listener.
 */
interface PaymentLinksService {

    /**
     * PaymentLinksServiceImpl tells four outcomes apart: Failure when no answer came, Error for a
     * non-2xx answer, SuccessEmpty for a 2xx answer with no body, and Success carrying the whole
     * Response.
     */
    suspend fun getCategories(token: String): ApiResult<Response<Message<List<CategoryResponse>>>>

    /** What every listener below answers with; B is the body of a 2xx answer. */
    interface ResponseListener<B> {
        // Takes the whole Response rather than B alone, so the listener can also read the status
        // code and headers; a 2xx answer such as a 204 can still carry a null body.
        fun onSuccess(response: Response<B>)
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
    }

    /**
     * Each sub-interface only fixes B, yet they stay distinct types: CancelLinkListener and
     * DeleteLinkListener both read MessageEmpty but can't be passed for each other, and each Impl
     * method accepts just its own.
     */
    interface GetIndicatorsListenerV1 : ResponseListener<Message<IndicatorsResponseV1>>
    interface GetLinksListener : ResponseListener<Message<GetLinksResponse>>
    /**
     * The V1 comment answer has no payload, while CommentListener below reads setComment's answer
     * as a FenlebexReferenceDetailResponse.
     */
    interface CommentListenerV1 : ResponseListener<MessageEmpty>
    interface CustomersListener : ResponseListener<Message<CustomersResponse>>
    interface GetPlugingsStoreListener : ResponseListener<Message<SettingsResponse>>
    interface CreateLinksRequestListenerV1 : ResponseListener<Message<CreateLinkResponse>>
    interface CancelLinkListener : ResponseListener<MessageEmpty>
    interface DeleteLinkListener : ResponseListener<MessageEmpty>
    interface OrderDetailListener : ResponseListener<Message<FenlebexOrderDetailResponse>>
    interface ReferenceDetailListener : ResponseListener<Message<FenlebexReferenceDetailResponse>>
    /**
     * Resend and cancel answers are both read as a Message of a plain String.
     */
    interface ResendListener : ResponseListener<Message<String>>
    interface CancelPaymentLinksListener : ResponseListener<Message<String>>
    interface CommentListener : ResponseListener<Message<FenlebexReferenceDetailResponse>>
    interface CheckReturnListener : ResponseListener<Message<FenlebexCheckReturnResponse>>
    interface UpdatePaymentLinksListener : ResponseListener<Message<FenlebexUpdateOrderResponse>>
    interface OrderByIdListener : ResponseListener<Message<FenlebexOrderByIdResponse>>
    interface RecurrenceByOrderIdListener : ResponseListener<Message<FenlebexRecurrenceByOrderIdResponse>>
    interface GetIndicatorsListener : ResponseListener<Message<IndicatorsResponse>>
    interface OrderByStoreBranchIdListener : ResponseListener<Message<FenlebexOrdersResponse>>
    /**
     * The by-month indicators, the send-date references and the group list come back as ArrayList
     * bodies.
     */
    interface GetIndicatorsByMonthListener : ResponseListener<Message<ArrayList<IndicatorsByMonthResponse>>>
    interface ReferencesGroupListener : ResponseListener<Message<FenlebexReferencesGroupResponse>>
    interface GroupInfoListener : ResponseListener<Message<FenlebexGroupInfoResponse>>
    interface CustomerPaymentLinksBySendDateListener : ResponseListener<Message<ArrayList<CustomerPaymentLinksResponse>>>
    interface GetAAllGroupsListener : ResponseListener<Message<ArrayList<Group>>>
    /**
     * The two createGroup overloads in PaymentLinksServiceImpl answer different bodies: the one
     * taking a full request body uses this listener, and the one taking only a name uses
     * CreateGroupListener with a Content body.
     */
    interface CreateGroupPaymentlinksListener : ResponseListener<Message<FenlebexCreateGroupRequestResponse>>
    interface CreateGroupListener : ResponseListener<Message<Content>>
    /**
     * Adding and modifying a customer on an order both answer with an Order body.
     */
    interface AddCustomerToOrderListener : ResponseListener<Message<Order>>
    interface ModifyCustomerToOrderListener : ResponseListener<Message<Order>>
    interface AddCustomerToGroupListener : ResponseListener<Message<FenlebexAddCustomerToGroupRequestResponse>>
    /**
     * Deleting or editing a customer answers with the same body type as GroupInfoListener.
     */
    interface DeleteOrEditCustomerListener : ResponseListener<Message<FenlebexGroupInfoResponse>>
    interface PaymentLinkPreviewListener : ResponseListener<Message<FenlebexPaymentLinkPreviewResponse>>

    /**
     * Screens take the new order either through onSuccess/onError/onFailure or through
     * createMassiveLinkResponse, which gets every answer the server gives (2xx or not); each
     * screen overrides the members it uses.
     */
    interface CreateMassiveLinkListener {
        // Gets the 2xx answer read as FenlebexCreateMassiveLinkRequest; createMassiveLink calls it
        // after createMassiveLinkResponse, and only when both readings of the body succeed.
        fun onSuccess(response: Response<Message<FenlebexCreateMassiveLinkRequest>>) {}
        // Called for a non-2xx answer, after createMassiveLinkResponse has had the same answer.
        fun onError(error: ErrorResponse) {}
        // Called when no answer arrived, or when a 2xx body could not be read as either type;
        // createMassiveLinkResponse is then not called.
        fun onFailure(t: Throwable) {}
        // For a non-2xx answer this gets a Response.error whose body() is null and whose
        // errorBody() holds the server's text, so a screen must check isSuccessful before reading
        // body().
        fun createMassiveLinkResponse(response: Response<Message<FenlebexGenerateMassiveLinkResponse>>) {}
    }
}
