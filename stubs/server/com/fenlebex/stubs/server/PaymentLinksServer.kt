/*
 * Stands in for the payment-links server, which can't be had: a plain JDK HTTP server on
 * 127.0.0.1 with Jackson and state in memory (ServerStore), serving the endpoints that
 * PaymentLinksServiceImpl and SessionServiceImpl call. It issues and refreshes tokens and answers
 * 401 for a token it did not issue or that expired.
 */
package com.fenlebex.stubs.server

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fenlebex.stubs.server.ServerStore.Companion.text
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves the store's data to the app. [start] binds 127.0.0.1 and answers until [stop]; [store]
 * takes the data tests put on the server. The sign-in values are those the app's settings hold
 * (sign_in_store_id, sign_in_store_branch_id, sign_in_refresh_token).
 */
class PaymentLinksServer(
    val storeId: Long,
    val storeBranchId: Long,
    val refreshToken: String,
    /** How long an issued access token is accepted. */
    var tokenTtlSeconds: Long = 900,
    seed: Boolean = true
) {

    val store = ServerStore().apply { if (seed) seed(storeId, storeBranchId) }

    private val accessTokens = ConcurrentHashMap<String, Long>()
    private val refreshTokens = ConcurrentHashMap.newKeySet<String>().apply { add(refreshToken) }
    private var server: HttpServer? = null

    /** Starts on 127.0.0.1; port 0 takes any free port. Returns the port. */
    fun start(port: Int): Int {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.executor = Executors.newFixedThreadPool(4)
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.let {
            it.stop(0)
            (it.executor as ExecutorService).shutdownNow()
        }
        server = null
    }

    /** Issues an access token, as a refresh does. */
    fun issueAccessToken(): String {
        val token = UUID.randomUUID().toString()
        accessTokens[token] = System.currentTimeMillis() + tokenTtlSeconds * 1000
        return token
    }

    /** Makes every access token issued so far expired. */
    fun expireAccessTokens() = accessTokens.replaceAll { _, _ -> 0L }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange)
            synchronized(store) { route(call) }
        } catch (e: ApiError) {
            Reply(e.status, errorBody(e.status, e.message ?: ""))
        } catch (e: Exception) {
            Reply(400, errorBody(400, e.message ?: e.toString()))
        }
        val bytes = JSON.writeValueAsBytes(reply.body)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(call: Call): Reply {
        for (r in routes) {
            if (r.method != call.method) continue
            val m = r.path.matchEntire(call.path) ?: continue
            call.pathParams = m.groupValues.drop(1)
            if (r.authorized && (accessTokens[call.bearer] ?: 0L) <= System.currentTimeMillis()) {
                return Reply(401, errorBody(401, "Unauthorized"))
            }
            return Reply(200, r.handler(call))
        }
        return Reply(404, errorBody(404, "No endpoint ${call.method} ${call.path}"))
    }

    private class Route(val method: String, val path: Regex, val authorized: Boolean, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()

    private fun on(method: String, path: String, authorized: Boolean = true, handler: (Call) -> Any?) {
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+\\}"), "([^/]+)")), authorized, handler)
    }

    init {
        on("POST", "/session/refresh", authorized = false) { call ->
            val given = call.body.path("refreshToken").asText("")
            if (given !in refreshTokens) throw ApiError(401, "Unauthorized")
            val newRefresh = UUID.randomUUID().toString()
            refreshTokens += newRefresh
            ok(mapOf("accessToken" to issueAccessToken(), "refreshToken" to newRefresh))
        }
        val branch = "/stores/{storeId}/branches/{branchId}"

        // V1 links
        on("GET", "$branch/links/indicators") { c -> ok(store.linkIndicators(c.long(0), c.long(1), c.query["from"]!!, c.query["to"]!!)) }
        on("GET", "$branch/links") { c -> ok(store.links(c.long(0), c.long(1), c.query, c.baseUrl)) }
        on("POST", "$branch/links") { c ->
            val link = store.createLink(c.long(0), c.long(1), c.body)
            ok(store.linkJson(link, c.baseUrl).filterKeys { it in setOf("externalId", "permanlink", "orderNumber") })
        }
        on("GET", "$branch/links/{externalId}/customers") { c -> ok(store.linkCustomers(c.long(0), c.long(1), c.text(2))) }
        on("PUT", "$branch/links/{externalId}/cancel") { c -> store.cancelLink(c.long(0), c.long(1), c.text(2)); okEmpty("Link cancelled") }
        on("DELETE", "$branch/links/{externalId}") { c -> store.deleteLink(c.long(0), c.long(1), c.text(2)); okEmpty("Link deleted") }
        on("POST", "$branch/transactions/{transactionId}/comment") { c ->
            store.commentLink(c.long(0), c.long(1), c.text(2), c.body.path("comment").asText(""))
            okEmpty("Comment saved")
        }

        // Orders and references
        on("GET", "$branch/orders/indicators") { c -> ok(store.indicators(c.long(0), c.long(1), c.query)) }
        on("GET", "$branch/orders/indicators/monthly") { c -> ok(store.monthlyIndicators(c.long(0), c.long(1), c.query)) }
        on("GET", "$branch/orders") { c -> ok(store.orders(c.long(0), c.long(1), c.query), "Orders By StoreBranch") }
        on("POST", "$branch/orders/preview") { c -> ok(mapOf("sendDates" to preview(c.body))) }
        on("POST", "$branch/orders") { c ->
            val order = store.createOrder(c.long(0), c.long(1), c.body)
            ok((c.body.deepCopy<JsonNode>() as ObjectNode).put("id", order.id).put("orderId", order.id))
        }
        on("GET", "$branch/orders/{orderId}/recurrences") { c -> ok(store.recurrences(c.long(0), c.long(1), c.long(2), c.query)) }
        on("GET", "$branch/orders/{orderId}/references") { c -> ok(store.referencesGroup(c.long(0), c.long(1), c.long(2), c.query)) }
        on("GET", "$branch/orders/{orderId}/references/by-send-date") { c ->
            ok(store.referencesBySendDate(c.long(0), c.long(1), c.long(2), c.query["sendDate"]!!))
        }
        on("GET", "$branch/orders/{orderId}") { c -> ok(store.orderJson(store.order(c.long(0), c.long(1), c.long(2)))) }
        on("GET", "$branch/orders/{orderId}/detail") { c -> ok(store.orderJson(store.order(c.long(0), c.long(1), c.long(2)))) }
        on("PUT", "$branch/orders/{orderId}") { c -> ok(store.orderJson(store.updateOrder(c.long(0), c.long(1), c.long(2), c.body))) }
        on("POST", "$branch/orders/{orderId}/customers") { c ->
            ok(store.orderJson(store.replaceCustomers(store.order(c.long(0), c.long(1), c.long(2)), c.body.path("customers"), replace = false)))
        }
        on("PUT", "$branch/orders/{orderId}/customers") { c ->
            ok(store.orderJson(store.replaceCustomers(store.order(c.long(0), c.long(1), c.long(2)), c.body.path("customers"))))
        }
        on("POST", "$branch/references/resend") { c -> ok(store.resend(c.long(0), c.long(1), c.query)) }
        on("PUT", "$branch/references/cancel") { c -> ok(store.cancel(c.long(0), c.long(1), c.query)) }
        on("GET", "$branch/references/{reference}") { c -> ok(store.referenceJson(store.reference(c.long(0), c.long(1), c.text(2)))) }
        on("POST", "$branch/references/{reference}/comment") { c ->
            ok(store.referenceJson(store.comment(c.long(0), c.long(1), c.text(2), c.body.path("comment").asText(""))))
        }
        on("PUT", "$branch/references/{reference}/return") { c ->
            val r = store.reference(c.long(0), c.long(1), c.text(2))
            r.productReturn = c.query["check"] == "true"
            ok(mapOf("productReturn" to r.productReturn))
        }

        // Groups
        on("GET", "$branch/groups") { c -> ok(store.groups(c.long(0), c.long(1)).map { store.groupJson(it) }) }
        on("POST", "$branch/groups") { c -> ok(store.groupJson(store.createGroup(c.long(0), c.long(1), c.body.path("groupName").asText("")))) }
        on("GET", "$branch/groups/{groupId}") { c -> ok(store.groupJson(store.group(c.long(0), c.long(1), c.long(2)))) }
        on("POST", "$branch/groups/{groupId}/customers") { c ->
            ok(mapOf("customers" to store.addToGroup(c.long(0), c.long(1), c.long(2), c.body.path("customers")).customers.map { store.customerJson(it) }))
        }
        on("PUT", "$branch/groups/{groupId}/customers") { c ->
            ok(store.groupJson(store.editGroup(c.long(0), c.long(1), c.long(2), c.body.path("customers"))))
        }

        // Store settings
        on("GET", "/stores/{storeId}/plugins/{pluginId}/settings") { c ->
            ok(mapOf("meta_data" to mapOf("links_in_app" to (store.linksInApp[c.long(0)] ?: true))))
        }
        on("GET", "/categories") { ok(ServerStore.CATEGORIES) }
    }

    /** The send dates of a FenlebexPaymentLinkPreviewRequest, as "yyyy-MM-dd". */
    private fun preview(body: JsonNode): List<String> {
        val every = body.path("every").asInt(0)
        val start = body.text("sendDate")
        if (every < 1 || start.isEmpty()) throw ApiError(400, "every and sendDate are required")
        val count = body.get("iterations")?.takeIf { it.isNumber }?.asInt() ?: body.path("totalRegisters").asInt(0)
        return SendDates.dates(
            SendDates.day(start), body.text("period").ifEmpty { body.text("periodType") }, every,
            count.takeIf { it > 0 } ?: 12, null, store.rule(body.get("specialRecurrence"))
        ).map { it.format(SendDates.DAY) }
    }

    /** One request: method, path, decoded query, JSON body and the bearer token. */
    class Call(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.rawPath
        val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split("&")
            .filter { it.isNotEmpty() }
            .associate { kv ->
                val (k, v) = (kv.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
        val bearer: String = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim() ?: ""
        val baseUrl = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1") + "/"
        val body: JsonNode = exchange.requestBody.readBytes().let {
            if (it.isEmpty()) NullNode.instance else JSON.readTree(it)
        }
        var pathParams: List<String> = emptyList()

        fun long(index: Int) = URLDecoder.decode(pathParams[index], "UTF-8").toLong()
        fun text(index: Int): String = URLDecoder.decode(pathParams[index], "UTF-8")
    }

    private class Reply(val status: Int, val body: Any?)

    class ApiError(val status: Int, message: String) : Exception(message)

    companion object {
        val JSON = ObjectMapper()

        fun ok(data: Any?, message: String = "OK") =
            mapOf("status" to "OK", "statusCode" to 200, "message" to message, "data" to data)

        fun errorBody(status: Int, message: String) =
            mapOf("status" to "ERROR", "statusCode" to status, "message" to message)

        fun okEmpty(message: String) = mapOf("status" to "OK", "statusCode" to 200, "message" to message)

        /**
         * Runs alone: `[--port N] [--token-ttl-seconds N] [--store-id N] [--branch-id N]
         * [--refresh-token T] [--settings FILE]`. What is not given comes from the app's
         * src/main/res/values/settings.xml: the port of payment_links_base_url (else 8089) and the
         * sign-in values.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val options = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
            val file = listOf(options["settings"], "src/main/res/values/settings.xml", "../src/main/res/values/settings.xml")
                .mapNotNull { it?.let(::File) }.firstOrNull { it.exists() }
            val settings = file?.readText() ?: ""
            fun value(option: String, name: String) = options[option]
                ?: Regex("<string name=\"$name\"[^>]*>([^<]*)</string>").find(settings)?.groupValues?.get(1)
                ?: throw IllegalArgumentException("--$option missing and no $name in settings.xml")
            val server = PaymentLinksServer(
                value("store-id", "sign_in_store_id").toLong(),
                value("branch-id", "sign_in_store_branch_id").toLong(),
                value("refresh-token", "sign_in_refresh_token"),
                options["token-ttl-seconds"]?.toLong() ?: 900
            )
            val port = server.start(options["port"]?.toInt()
                ?: Regex("payment_links_base_url\"[^>]*>[^<]*:(\\d+)").find(settings)?.groupValues?.get(1)?.toInt() ?: 8089)
            println("Payment-links server stand-in on http://127.0.0.1:$port/ (store ${server.storeId}, branch ${server.storeBranchId})")
        }
    }
}
