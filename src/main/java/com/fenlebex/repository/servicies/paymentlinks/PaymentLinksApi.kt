/*
 * The payment-links server's HTTP endpoints (see the server replacement in stubs/ for what each
 * one does). Paths are relative to the payment_links_base_url setting.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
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
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * This is the header name given to each auth parameter. Callers pass ServiceClient.bearer(jwt),
 * which yields "Bearer " followed by the token.
 */
private const val AUTH = "Authorization"
/**
 * The path is relative (no leading slash), so Retrofit resolves it against the base URL's path; a
 * leading slash would drop any path part of payment_links_base_url. With storeId 12 and branchId
 * 3, getLinks requests stores/12/branches/3/links.
 */
private const val BRANCH = "stores/{storeId}/branches/{branchId}"

/**
 * Instances come from ServiceClient.create(PaymentLinksApi::class.java), which throws until init
 * has run. Each method but getCategories returns a Call, which ServiceClient's answer extension
 * enqueues, with callbacks on the main thread. Payloads are wrapped in Message, except the
 * MessageEmpty answers and createOrder's raw body.
 */
interface PaymentLinksApi {

    // V1 links

    @GET("$BRANCH/links/indicators")
    fun getIndicatorsV1(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                        @Query("from") from: String, @Query("to") to: String): Call<Message<IndicatorsResponseV1>>

    /**
     * Retrofit appends the QueryMap entries after the named parameters. A map key that repeats a
     * named one, such as page, is therefore sent twice. A map of one entry k to v adds &k=v after
     * to.
     */
    @GET("$BRANCH/links")
    fun getLinks(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                 @Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String,
                 @Query("from") from: String, @Query("to") to: String,
                 @QueryMap params: Map<String, String>): Call<Message<GetLinksResponse>>

    /**
     * The CreateLinkRequest body is written by the Jackson converter that ServiceClient registers.
     */
    @POST("$BRANCH/links")
    fun createNewLinkV1(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                        @Body request: CreateLinkRequest): Call<Message<CreateLinkResponse>>

    /**
     * Retrofit URL-encodes path values by default, so a slash inside externalId becomes %2F and
     * does not split the path.
     */
    @GET("$BRANCH/links/{externalId}/customers")
    fun getCustomers(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                     @Path("externalId") externalId: String): Call<Message<CustomersResponse>>

    /**
     * This is a PUT with no body. Its MessageEmpty answer carries no payload, so callers act only
     * on success or error.
     */
    @PUT("$BRANCH/links/{externalId}/cancel")
    fun cancelLink(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                   @Path("externalId") externalId: String): Call<MessageEmpty>

    /**
     * The path is the same one getCustomers uses without its suffix; only the HTTP method sets
     * them apart from a read.
     */
    @DELETE("$BRANCH/links/{externalId}")
    fun deleteLink(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                   @Path("externalId") externalId: String): Call<MessageEmpty>

    /**
     * The body is a plain Map that Jackson writes as a flat JSON object with the caller's keys.
     * The link is addressed by transactionId, while setComment goes by reference.
     */
    @POST("$BRANCH/transactions/{transactionId}/comment")
    fun setCommentV1(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                     @Path("transactionId") transactionId: String, @Body body: Map<String, String>): Call<MessageEmpty>

    // Orders and references

    @GET("$BRANCH/orders/indicators")
    fun getIndicators(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                      @Query("initialDate") initialDate: String, @Query("finalDate") finalDate: String,
                      @Query("orderType") orderType: String): Call<Message<IndicatorsResponse>>

    /**
     * The payload is a list, one entry per month. Retrofit writes includeTips as true or false in
     * the query.
     */
    @GET("$BRANCH/orders/indicators/monthly")
    fun getIndicatorsByMonth(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                             @Query("endDate") endDate: String, @Query("orderType") orderType: String,
                             @Query("includeTips") includeTips: Boolean): Call<Message<ArrayList<IndicatorsByMonthResponse>>>

    /**
     * Every parameter is non-null, and Retrofit leaves out only null query values, so no filter
     * can be dropped from the URL. The answer holds one page in content, with pages, elements and
     * totalElements for paging.
     */
    @GET("$BRANCH/orders")
    fun getOrders(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                  @Query("orderType") orderType: String, @Query("page") page: Int, @Query("size") size: Int,
                  @Query("initialDate") initialDate: String, @Query("finalDate") finalDate: String,
                  @Query("status") status: String, @Query("recurrent") recurrent: String, @Query("other") other: String,
                  @Query("search") search: String): Call<Message<FenlebexOrdersResponse>>

    /**
     * This returns one page of recurrenceByOrderId.Order rows for a single order, filtered by
     * status.
     */
    @GET("$BRANCH/orders/{orderId}/recurrences")
    fun getRecurrences(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                       @Path("orderId") orderId: Long, @Query("page") page: Int, @Query("size") size: Int,
                       @Query("status") status: String): Call<Message<FenlebexRecurrenceByOrderIdResponse>>

    /**
     * The order comes back as FenlebexOrderByIdResponse, whose amount is a Double rather than a
     * BigDecimal.
     */
    @GET("$BRANCH/orders/{orderId}")
    fun getOrderById(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                     @Path("orderId") orderId: Long): Call<Message<FenlebexOrderByIdResponse>>

    /**
     * orderId is a String here, while the other order endpoints take a Long. It is still encoded
     * as a single path segment.
     */
    @GET("$BRANCH/orders/{orderId}/detail")
    fun getOrderDetail(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                       @Path("orderId") orderId: String): Call<Message<FenlebexOrderDetailResponse>>

    /**
     * The path orderId and the id inside the body are separate values, and nothing here keeps them
     * equal. The answer type is an alias of FenlebexUpdatePaymentLinkResponse, which carries only
     * id.
     */
    @PUT("$BRANCH/orders/{orderId}")
    fun updateOrder(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                    @Path("orderId") orderId: Long, @Body request: UpdateLinkRequest): Call<Message<FenlebexUpdateOrderResponse>>

    /**
     * Each row is a Reference, one per send date, with its paid and pending-payment counts.
     */
    @GET("$BRANCH/orders/{orderId}/references")
    fun getReferencesGroup(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                           @Path("orderId") orderId: Long, @Query("page") page: Int,
                           @Query("size") size: Int): Call<Message<FenlebexReferencesGroupResponse>>

    /**
     * sendDate travels as a query value that Retrofit encodes. The list it returns uses
     * CustomerPaymentLinksResponse, whose defaults fill in missing fields.
     */
    @GET("$BRANCH/orders/{orderId}/references/by-send-date")
    fun getReferencesBySendDate(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                                @Path("orderId") orderId: Long,
                                @Query("sendDate") sendDate: String): Call<Message<ArrayList<CustomerPaymentLinksResponse>>>

    /**
     * The reference is addressed under the branch directly, not under an order.
     */
    @GET("$BRANCH/references/{reference}")
    fun getReferenceDetail(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                           @Path("reference") reference: String): Call<Message<FenlebexReferenceDetailResponse>>

    /**
     * It answers with the same detail type that getReferenceDetail returns.
     */
    @POST("$BRANCH/references/{reference}/comment")
    fun setComment(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                   @Path("reference") reference: String, @Body request: CommentRequest): Call<Message<FenlebexReferenceDetailResponse>>

    /**
     * This is a PUT with no body; the check flag travels in the query as true or false.
     */
    @PUT("$BRANCH/references/{reference}/return")
    fun checkReturn(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                    @Path("reference") reference: String, @Query("check") check: Boolean): Call<Message<FenlebexCheckReturnResponse>>

    /**
     * All inputs travel in the query, and the POST has no body. orderId is a String here, and the
     * payload is a plain String.
     */
    @POST("$BRANCH/references/resend")
    fun resend(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
               @Query("reference") reference: String, @Query("orderId") orderId: String,
               @Query("status") status: String): Call<Message<String>>

    /**
     * orderId is the only nullable parameter in this interface. When it is null, Retrofit leaves
     * orderId out of the URL, while the other four values are always sent.
     */
    @PUT("$BRANCH/references/cancel")
    fun cancelReferences(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                         @Query("orderId") orderId: Long?, @Query("status") status: String,
                         @Query("reference") reference: String, @Query("isHistorical") isHistorical: Boolean,
                         @Query("cancelAll") cancelAll: Boolean): Call<Message<String>>

    /**
     * This is a POST to the same orders collection as createOrder, under the preview subpath.
     */
    @POST("$BRANCH/orders/preview")
    fun getPreview(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                   @Body request: FenlebexPaymentLinkPreviewRequest): Call<Message<FenlebexPaymentLinkPreviewResponse>>

    // The answer is read twice (see createMassiveLink), so it comes raw.
    @POST("$BRANCH/orders")
    fun createOrder(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                    @Body request: FenlebexCreateMassiveLinkRequest): Call<ResponseBody>

    /**
     * The body lists the customers to add. The answer is a payment_orders.Order, whose customers
     * field holds the order's customers.
     */
    @POST("$BRANCH/orders/{orderId}/customers")
    fun addCustomerToOrder(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                           @Path("orderId") orderId: Long, @Body request: FenlebexAddCustomerToOrderRequest): Call<Message<Order>>

    /**
     * The path is the same as addCustomerToOrder, but this is a PUT with a different body type.
     */
    @PUT("$BRANCH/orders/{orderId}/customers")
    fun modifyCustomerToOrder(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                              @Path("orderId") orderId: Long, @Body request: FenlebexModifyCustomerToOrderRequest): Call<Message<Order>>

    // Groups

    @GET("$BRANCH/groups")
    fun getAllGroups(@Header(AUTH) auth: String, @Path("storeId") storeId: Long,
                     @Path("branchId") branchId: Long): Call<Message<ArrayList<Group>>>

    /**
     * The path and body are the same as createGroupContent, and only the declared answer type
     * differs. The same server answer is read here as a group name and id, with unknown keys
     * skipped.
     */
    @POST("$BRANCH/groups")
    fun createGroup(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                    @Body body: FenlebexCreateGroupRequestResponse): Call<Message<FenlebexCreateGroupRequestResponse>>

    /**
     * This is the same POST as createGroup, but it reads the answer as Content.
     */
    @POST("$BRANCH/groups")
    fun createGroupContent(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                           @Body body: FenlebexCreateGroupRequestResponse): Call<Message<Content>>

    /**
     * The group comes back with its customers, in the same type that deleteOrEditCustomer returns.
     */
    @GET("$BRANCH/groups/{groupId}")
    fun getGroupInfo(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                     @Path("groupId") groupId: Long): Call<Message<FenlebexGroupInfoResponse>>

    /**
     * One type serves as both the body and the answer payload.
     */
    @POST("$BRANCH/groups/{groupId}/customers")
    fun addCustomerToGroup(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                           @Path("groupId") groupId: Long,
                           @Body request: FenlebexAddCustomerToGroupRequestResponse): Call<Message<FenlebexAddCustomerToGroupRequestResponse>>

    /**
     * This is a PUT on the group's customers. It answers with the group info type, the same one
     * getGroupInfo gives.
     */
    @PUT("$BRANCH/groups/{groupId}/customers")
    fun deleteOrEditCustomer(@Header(AUTH) auth: String, @Path("storeId") storeId: Long, @Path("branchId") branchId: Long,
                             @Path("groupId") groupId: Long,
                             @Body request: FenlebexDeleteOrEditClientRequest): Call<Message<FenlebexGroupInfoResponse>>

    // Store settings

    @GET("stores/{storeId}/plugins/{pluginId}/settings")
    fun getPluginSettings(@Header(AUTH) auth: String, @Path("storeId") storeId: Long,
                          @Path("pluginId") pluginId: Long): Call<Message<SettingsResponse>>

    /**
     * This is the only suspend method, and its path is outside the store prefix. A non-2xx answer
     * does not throw; it returns a Response with an error body, which ServiceClient.errorOf can
     * read. A network failure is thrown, so callers map both cases, for example into ApiResult.
     */
    @GET("categories")
    suspend fun getCategories(@Header(AUTH) auth: String): Response<Message<List<CategoryResponse>>>
}
