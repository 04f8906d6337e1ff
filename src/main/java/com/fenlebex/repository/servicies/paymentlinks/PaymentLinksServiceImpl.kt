/*
 * Calls the payment-links server over HTTP (Retrofit + Jackson) with the store user's jwt and
 * answers through the caller's listener on the main thread. A 401 reaches the listener's onError
 * like any other error answer: the callers refresh the tokens through SessionService and repeat
 * the call.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fasterxml.jackson.core.type.TypeReference
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.massive.FenlebexGenerateMassiveLinkResponse
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.ServiceClient
import com.fenlebex.repository.servicies.ServiceClient.answer
import com.fenlebex.repository.servicies.ServiceClient.bearer
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state but the api proxy, so the shared INSTANCE serves every screen. Each listener
 * method builds one PaymentLinksApi call, with bearer applied to the jwt, and hands it to answer
 * together with its listener. Only getCategories overrides the interface, and only
 * createMassiveLink reads the raw answer itself.
 */
class PaymentLinksServiceImpl : PaymentLinksService {

    companion object {
        @JvmField
        val INSTANCE = PaymentLinksServiceImpl()
    }

    /**
     * ServiceClient builds the proxy on the first call, not when the class loads; Kotlin's lazy is
     * synchronized by default, so two threads racing on that first call get the same proxy.
     */
    private val api: PaymentLinksApi by lazy { ServiceClient.create(PaymentLinksApi::class.java) }

    /**
     * Adapts a ResponseListener to the three-callback answer imported from ServiceClient. B ties
     * the Call's body type to the listener's, so pairing an endpoint with the wrong listener does
     * not compile.
     */
    private fun <B> Call<B>.answer(listener: PaymentLinksService.ResponseListener<B>) =
        answer(listener::onSuccess, listener::onError, listener::onFailure)

    override suspend fun getCategories(token: String): ApiResult<Response<Message<List<CategoryResponse>>>> {
        // A throw here means no answer was read, for example with no network, so it becomes a
        // Failure instead of propagating out of this suspend function.
        val response = try {
            api.getCategories(bearer(token))
        } catch (t: Throwable) {
            return ApiResult.Failure(t)
        }
        return when {
            // isSuccessful is tested first because a non-2xx Retrofit Response has a null body();
            // testing body() first would report an error answer as SuccessEmpty.
            !response.isSuccessful -> ApiResult.Error(ServiceClient.errorOf(response))
            // A 2xx answer without a body, such as a 204, is kept apart from Success, so callers
            // never unwrap a null list.
            response.body() == null -> ApiResult.SuccessEmpty
            else -> ApiResult.Success(response)
        }
    }

    // V1 links

    fun getIndicatorsV1(jwt: String, storeId: Long, branchId: Long, from: String, to: String,
                        listener: PaymentLinksService.GetIndicatorsListenerV1) =
        api.getIndicatorsV1(bearer(jwt), storeId, branchId, from, to).answer(listener)

    // Only set filters are sent.
    fun getLinks(jwt: String, storeId: Long, branchId: Long, page: Int, size: Int, sort: String, from: String, to: String,
                 params: Map<out String?, String?>, listener: PaymentLinksService.GetLinksListener) {
        // Copies params into a non-null map and drops each entry whose key or value is null:
        // {"status" to "PAID", "search" to null} sends only status=PAID.
        val query = HashMap<String, String>()
        params.forEach { (key, value) -> if (key != null && value != null) query[key] = value }
        api.getLinks(bearer(jwt), storeId, branchId, page, size, sort, from, to, query).answer(listener)
    }

    fun createNewLinkV1(jwt: String, storeId: Long, storeBranchId: Long, request: CreateLinkRequest,
                        listener: PaymentLinksService.CreateLinksRequestListenerV1) =
        api.createNewLinkV1(bearer(jwt), storeId, storeBranchId, request).answer(listener)

    fun getCutomers(jwt: String, storeId: Long, storeBranchId: Long, externalId: String,
                    listener: PaymentLinksService.CustomersListener) =
        api.getCustomers(bearer(jwt), storeId, storeBranchId, externalId).answer(listener)

    /**
     * cancelLink and deleteLink take the same arguments and differ only in endpoint; neither
     * answer has a payload.
     */
    fun cancelLink(jwt: String, storeId: Long, storeBranchId: Long, externalId: String,
                   listener: PaymentLinksService.CancelLinkListener) =
        api.cancelLink(bearer(jwt), storeId, storeBranchId, externalId).answer(listener)

    fun deleteLink(jwt: String, storeId: Long, storeBranchId: Long, externalId: String,
                   listener: PaymentLinksService.DeleteLinkListener) =
        api.deleteLink(bearer(jwt), storeId, storeBranchId, externalId).answer(listener)

    /**
     * Sends the comment as a one-field JSON object, {"comment": ...}, built here rather than
     * through a request class.
     */
    fun setCommentV1(jwt: String, storeId: Long, storeBranchId: Long, transactionId: String, comment: String,
                     listener: PaymentLinksService.CommentListenerV1) =
        api.setCommentV1(bearer(jwt), storeId, storeBranchId, transactionId, mapOf("comment" to comment)).answer(listener)

    // Orders and references

    fun getIndicators(jwt: String, storeId: Long, storeBranchId: Long, initialDate: String, finalDate: String,
                      orderType: String, listener: PaymentLinksService.GetIndicatorsListener) =
        api.getIndicators(bearer(jwt), storeId, storeBranchId, initialDate, finalDate, orderType).answer(listener)

    /**
     * includeTips goes to the server as a flag, and the months come back as an ArrayList.
     */
    fun getIndicatorsByMonth(jwt: String, storeId: Long, storeBranchId: Long, endDate: String, orderType: String,
                             includeTips: Boolean, getIndicatorsByMonthListener: PaymentLinksService.GetIndicatorsByMonthListener) =
        api.getIndicatorsByMonth(bearer(jwt), storeId, storeBranchId, endDate, orderType, includeTips)
            .answer(getIndicatorsByMonthListener)

    /**
     * Unlike getLinks, every filter here is a non-null String and is passed through as given, so
     * an unused filter still goes out with whatever value the caller supplies.
     */
    fun getOrdersByStoreBranchId(jwt: String, storeId: Long, storeBranchId: Long, orderType: String, page: Int, size: Int,
                                 initialDate: String, finalDate: String, status: String, recurrent: String, other: String,
                                 search: String, listener: PaymentLinksService.OrderByStoreBranchIdListener) =
        api.getOrders(bearer(jwt), storeId, storeBranchId, orderType, page, size, initialDate, finalDate, status,
            recurrent, other, search).answer(listener)

    fun getRecurrenceByOrderId(jwt: String, storeId: Long, storeBranchId: Long, orderIdTemp: Long, page: Int, size: Int,
                               statusFilters: String, listener: PaymentLinksService.RecurrenceByOrderIdListener) =
        api.getRecurrences(bearer(jwt), storeId, storeBranchId, orderIdTemp, page, size, statusFilters).answer(listener)

    /**
     * getOrderById takes the order id as a Long, while getOrderDetail below takes it as a String;
     * each calls its own endpoint.
     */
    fun getOrderById(jwt: String, storeId: Long, storeBranchId: Long, orderId: Long,
                     listener: PaymentLinksService.OrderByIdListener) =
        api.getOrderById(bearer(jwt), storeId, storeBranchId, orderId).answer(listener)

    fun getOrderDetail(jwt: String, storeId: Long, storeBranchId: Long, orderId: String,
                       listener: PaymentLinksService.OrderDetailListener) =
        api.getOrderDetail(bearer(jwt), storeId, storeBranchId, orderId).answer(listener)

    fun updatePaymentLink(jwt: String, storeId: Long, storeBranchId: Long, orderId: Long, request: UpdateLinkRequest,
                          listener: PaymentLinksService.UpdatePaymentLinksListener) =
        api.updateOrder(bearer(jwt), storeId, storeBranchId, orderId, request).answer(listener)

    /**
     * Page and size go out as given; no range is checked on this side.
     */
    fun getReferencesGroup(jwt: String, storeId: Long, storeBranchId: Long, orderId: Long, page: Int, size: Int,
                           listener: PaymentLinksService.ReferencesGroupListener) =
        api.getReferencesGroup(bearer(jwt), storeId, storeBranchId, orderId, page, size).answer(listener)

    /**
     * Calls getReferencesBySendDate with the order id and sendDate, and the answer comes back as a
     * list.
     */
    fun customerPaymentLinksBySendDate(jwt: String, storeId: Long, storeBranchId: Long, orderId: Long, sendDate: String,
                                       listener: PaymentLinksService.CustomerPaymentLinksBySendDateListener) =
        api.getReferencesBySendDate(bearer(jwt), storeId, storeBranchId, orderId, sendDate).answer(listener)

    fun getReferenceDetail(jwt: String, storeId: Long, storeBranchId: Long, reference: String,
                           listener: PaymentLinksService.ReferenceDetailListener) =
        api.getReferenceDetail(bearer(jwt), storeId, storeBranchId, reference).answer(listener)

    fun setComment(jwt: String, storeId: Long, storeBranchId: Long, reference: String, request: CommentRequest,
                   listener: PaymentLinksService.CommentListener) =
        api.setComment(bearer(jwt), storeId, storeBranchId, reference, request).answer(listener)

    /**
     * check is sent as is; true and false both go to the same endpoint.
     */
    fun checkReturn(jwt: String, storeId: Long, storeBranchId: Long, reference: String, check: Boolean,
                    listener: PaymentLinksService.CheckReturnListener) =
        api.checkReturn(bearer(jwt), storeId, storeBranchId, reference, check).answer(listener)

    fun resend(jwt: String, storeId: Long, storeBranchId: Long, reference: String, orderId: String, status: String,
               listener: PaymentLinksService.ResendListener) =
        api.resend(bearer(jwt), storeId, storeBranchId, reference, orderId, status).answer(listener)

    /**
     * orderIdTemp is the only nullable id here and is passed to cancelReferences unchanged, null
     * included; isHistorical and cancelAll go along as plain flags.
     */
    fun cancelPaymentLink(jwt: String, storeId: Long, storeBranchId: Long, orderIdTemp: Long?, status: String,
                          reference: String, isHistorical: Boolean, cancelAll: Boolean,
                          listener: PaymentLinksService.CancelPaymentLinksListener) =
        api.cancelReferences(bearer(jwt), storeId, storeBranchId, orderIdTemp, status, reference, isHistorical, cancelAll)
            .answer(listener)

    fun getPaymentLinkPreview(token: String, storeId: Long, storeBranchId: Long,
                              paymentLinkPreviewRequest: FenlebexPaymentLinkPreviewRequest,
                              reponseListener: PaymentLinksService.PaymentLinkPreviewListener) =
        api.getPreview(bearer(token), storeId, storeBranchId, paymentLinkPreviewRequest).answer(reponseListener)

    // The answer is the request echoed with the new id: it is read as both body types the
    // listener offers, and createMassiveLinkResponse gets every readable answer, 2xx or not.
    fun createMassiveLink(jwtToken: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateMassiveLinkRequest,
                          completionHandler: PaymentLinksService.CreateMassiveLinkListener) {
        // createOrder answers with a raw ResponseBody, so the converter is bypassed: this method
        // reads and parses the body itself and does not use answer.
        api.createOrder(bearer(jwtToken), storeId, storeBranchId, request).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // An OkHttp body can be read only once, and string() consumes it, so the text
                    // is kept and both parses below work from it.
                    val text = response.body()?.string()
                    // Both readings sit in one try: if either throws, onFailure gets the parse
                    // exception and neither success callback runs, even though the server answered
                    // 2xx.
                    val (created, echoed) = try {
                        ServiceClient.mapper.readValue(text,
                            object : TypeReference<Message<FenlebexGenerateMassiveLinkResponse>>() {}) to
                        ServiceClient.mapper.readValue(text,
                            object : TypeReference<Message<FenlebexCreateMassiveLinkRequest>>() {})
                    } catch (e: Exception) {
                        completionHandler.onFailure(e)
                        return
                    }
                    // Response.success with response.raw() keeps the real status code and headers
                    // on each rebuilt Response. createMassiveLinkResponse runs before onSuccess,
                    // so a screen overriding both sees the new order first.
                    completionHandler.createMassiveLinkResponse(Response.success(created, response.raw()))
                    completionHandler.onSuccess(Response.success(echoed, response.raw()))
                } else {
                    val body = response.errorBody()
                    // The error body is read once into text. Because the original is now spent, a
                    // fresh ResponseBody with the same content type is built from that text for
                    // createMassiveLinkResponse, and a missing body becomes an empty one.
                    val text = body?.string()
                    completionHandler.createMassiveLinkResponse(
                        Response.error(ResponseBody.create(body?.contentType(), text ?: ""), response.raw()))
                    // errorOf is given the code and the already-read text, since the errorBody
                    // can't be read again; onError runs after createMassiveLinkResponse.
                    completionHandler.onError(ServiceClient.errorOf(response.code(), text))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // No answer came, so only onFailure runs and createMassiveLinkResponse is not
                // called.
                completionHandler.onFailure(t)
            }
        })
    }

    fun addCustomerToOrder(token: String, storeId: Long, branchId: Long, orderId: Long,
                           addCustomerToOrderRequest: FenlebexAddCustomerToOrderRequest,
                           addCustomerToOrderListener: PaymentLinksService.AddCustomerToOrderListener) =
        api.addCustomerToOrder(bearer(token), storeId, branchId, orderId, addCustomerToOrderRequest)
            .answer(addCustomerToOrderListener)

    fun modifyCustomerToOrder(jwt: String, storeId: Long, storeBranch: Long, orderId: Long,
                              request: FenlebexModifyCustomerToOrderRequest,
                              listener: PaymentLinksService.ModifyCustomerToOrderListener) =
        api.modifyCustomerToOrder(bearer(jwt), storeId, storeBranch, orderId, request).answer(listener)

    // Groups

    fun getAllGroups(jwtAuth: String, storeId: Long, branchId: Long, getGroupListener: PaymentLinksService.GetAAllGroupsListener) =
        api.getAllGroups(bearer(jwtAuth), storeId, branchId).answer(getGroupListener)

    /**
     * Sends the caller's FenlebexCreateGroupRequestResponse as is and reads the same type back.
     */
    fun createGroup(jwtAuth: String, storeId: Long, branchId: Long, body: FenlebexCreateGroupRequestResponse,
                    createGroupPaymentlinksListener: PaymentLinksService.CreateGroupPaymentlinksListener) =
        api.createGroup(bearer(jwtAuth), storeId, branchId, body).answer(createGroupPaymentlinksListener)

    /**
     * Builds the body from groupName with its second field null, posts it to createGroupContent
     * and reads a Content. Kotlin picks this overload over the one above by the String and
     * listener argument types.
     */
    fun createGroup(jwtAuth: String, storeId: Long, branchId: Long, groupName: String,
                    listener: PaymentLinksService.CreateGroupListener) =
        api.createGroupContent(bearer(jwtAuth), storeId, branchId, FenlebexCreateGroupRequestResponse(groupName, null))
            .answer(listener)

    fun getGroupInfo(jwt: String, storeId: Long, storeBranchId: Long, groupId: Long,
                     listener: PaymentLinksService.GroupInfoListener) =
        api.getGroupInfo(bearer(jwt), storeId, storeBranchId, groupId).answer(listener)

    fun addCustomerToGroup(jwt: String, storeId: Long, storeBranchId: Long, groupId: Long,
                           request: FenlebexAddCustomerToGroupRequestResponse,
                           listener: PaymentLinksService.AddCustomerToGroupListener) =
        api.addCustomerToGroup(bearer(jwt), storeId, storeBranchId, groupId, request).answer(listener)

    fun deleteOrEditCustomer(jwt: String, storeId: Long, storeBranchId: Long, groupId: Long,
                             request: FenlebexDeleteOrEditClientRequest,
                             listener: PaymentLinksService.DeleteOrEditCustomerListener) =
        api.deleteOrEditCustomer(bearer(jwt), storeId, storeBranchId, groupId, request).answer(listener)

    // Store settings

    fun getPlugingsStore(jwt: String, storeId: Long, pluginId: Long, listener: PaymentLinksService.GetPlugingsStoreListener) =
        api.getPluginSettings(bearer(jwt), storeId, pluginId).answer(listener)
}
