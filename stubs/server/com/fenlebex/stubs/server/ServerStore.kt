/*
 * Stands in for the payment-links server (see PaymentLinksServer): its state, in memory. V1 links,
 * orders with their send dates and references, customers, groups and contacts, kept per store
 * and branch; statuses are worked out from the dates on each read.
 */
package com.fenlebex.stubs.server

import com.fasterxml.jackson.databind.JsonNode
import com.fenlebex.stubs.server.PaymentLinksServer.ApiError
import com.fenlebex.stubs.server.PaymentLinksServer.Companion.JSON
import com.fenlebex.stubs.server.SendDates.DAY
import com.fenlebex.stubs.server.SendDates.DAY_TIME
import com.fenlebex.stubs.server.SendDates.SHOWN_DAY
import com.fenlebex.stubs.server.SendDates.SHOWN_DAY_TIME
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.UUID

/**
 * Keeps payment links, orders with their references, and customer groups in memory, one bucket per
 * store and branch pair, which is created the first time any call names that pair. Ids for every
 * object come from one counter that all stores and branches share. An order expands into one
 * reference per customer for each send date that SendDates works out. Reference and order statuses
 * are recomputed from flags and today's date on every read, so the same data can report a
 * different status on a later day. Responses are maps shaped as JSON, with paging from the page
 * and size parameters, and failures throw ApiError with an HTTP code. Paying only sets flags and
 * builds a transaction id from the order number or reference id, and every paid response carries
 * the same fixed address.
 */
class ServerStore {

    class Contact(val id: Long, var contact: String, var contactType: String, var isWhatsApp: Boolean?)

    class Customer(
        val id: Long, var groupId: Long?, var name: String, var lastName: String,
        var customerReference: String, var contacts: MutableList<Contact>, var isActive: Boolean = true
    )

    class Group(val id: Long, val name: String, val createdAt: LocalDateTime, val customers: MutableList<Customer> = mutableListOf())

    /** A V1 link. */
    class Link(
        val externalId: String, val orderNumber: String, val storeId: Long, val storeBranchId: Long,
        val concept: String, val description: String, val amount: BigDecimal, val tip: Boolean,
        val msi: List<Int>, val contacts: List<String>, val order: JsonNode?, val shippingAddress: Boolean,
        val createAt: LocalDateTime, var status: String
    ) {
        var canceledAt: LocalDateTime? = null
        var transactionId: String? = null
        var cardHolderName: String? = null
        var promotion: String? = null
        var comment: String? = null
        /** The payer's RFC when the payer asked for an invoice. */
        var rfc: String? = null
    }

    class Order(
        val id: Long, val storeId: Long, val storeBranchId: Long, var groupId: Long?, val orderType: String,
        var amount: BigDecimal, var concept: String, var description: String, var requiresShipping: Boolean,
        var tip: Boolean, var msi: String, val paymentType: String, val linkCategory: Int?,
        var minAmount: BigDecimal?, var maxAmount: BigDecimal?, val recurrence: JsonNode?,
        val sendDates: List<LocalDate>, val createdAt: LocalDateTime
    ) {
        var updatedAt: LocalDateTime = createdAt
        var finished = false
        val customers = mutableListOf<Customer>()
        val references = mutableListOf<Reference>()
    }

    class Reference(val id: String, val order: Order, val customer: Customer, val sendDate: LocalDate) {
        var amount = order.amount
        var concept = order.concept
        var description = order.description
        var msi = order.msi
        var tip = order.tip
        var requiresShipping = order.requiresShipping
        var expirationDate: LocalDate = sendDate.plusDays(7)
        var paid = false
        var cancelStatus: String? = null
        var inactive = false
        var viewed = false
        var productReturn = false
        var comment: String? = null
        var transactionId: String? = null
        var updatedAt: LocalDate = order.createdAt.toLocalDate()

        fun status(today: LocalDate = LocalDate.now()) = when {
            inactive -> "INACTIVE"
            paid -> "PAID"
            cancelStatus != null -> cancelStatus!!
            sendDate.isAfter(today) -> "PENDING_DELIVERY"
            expirationDate.isBefore(today) -> "EXPIRED"
            sendDate == today && !viewed -> "SENT"
            else -> "PENDING_PAYMENT"
        }
    }

    private class Branch {
        val links = mutableListOf<Link>()
        val orders = mutableListOf<Order>()
        val groups = mutableListOf<Group>()
    }

    private val branches = mutableMapOf<Pair<Long, Long>, Branch>()
    private var lastId = 100L
    private fun nextId() = ++lastId

    /** Plugin setting links_in_app, per store. */
    val linksInApp = mutableMapOf<Long, Boolean>()

    private fun branch(storeId: Long, branchId: Long) = branches.getOrPut(storeId to branchId) { Branch() }

    // ---------------------------------------------------------------- V1 links

    /** Creates a V1 link from a CreateLinkRequest body (map or JSON), as POST .../links does. */
    fun createLink(storeId: Long, branchId: Long, request: Any, createAt: LocalDateTime = LocalDateTime.now()): Link {
        val body = tree(request)
        val amount = body.path("amount").decimalValue()
        if (body.text("concept").isEmpty() || amount.signum() <= 0) throw ApiError(400, "Concept and amount are required")
        val contacts = body.path("customers").map { it.text("value") }.filter { it.isNotEmpty() }
        val id = nextId()
        val link = Link(
            UUID.randomUUID().toString(), "%06d".format(id), storeId, branchId, body.text("concept"),
            body.text("description"), amount.setScale(2, RoundingMode.HALF_UP), body.path("tip").asBoolean(),
            body.path("msi").map { it.asInt() }, contacts, body.get("order"), body.path("requestAddres").asBoolean(),
            createAt, if (contacts.isEmpty()) "PENDING" else "ORDER_SENT"
        )
        branch(storeId, branchId).links += link
        return link
    }

    /** Pays a V1 link: PAYMENT_OUT with a transaction and its ticket, and an invoice when [rfc] is given. */
    fun payLink(storeId: Long, branchId: Long, externalId: String, cardHolderName: String = "Cliente", promotion: String = "000303", rfc: String? = null): Link {
        val link = link(storeId, branchId, externalId)
        link.rfc = rfc
        link.status = "PAYMENT_OUT"
        link.transactionId = "TX-" + link.orderNumber
        link.cardHolderName = cardHolderName
        link.promotion = promotion
        return link
    }

    fun link(storeId: Long, branchId: Long, externalId: String) =
        branch(storeId, branchId).links.find { it.externalId == externalId } ?: throw ApiError(404, "No link $externalId")

    fun linkIndicators(storeId: Long, branchId: Long, from: String, to: String): Any {
        val links = linksBetween(storeId, branchId, from, to)
        return mapOf(
            "paidLinks" to links.filter { it.status == "PAYMENT_OUT" }.sumOf { it.amount },
            "pendingLinks" to links.filter { it.status == "PENDING" || it.status == "ORDER_SENT" }.sumOf { it.amount }
        )
    }

    private fun linksBetween(storeId: Long, branchId: Long, from: String, to: String): List<Link> {
        val start = SendDates.parse(from)
        val end = SendDates.parse(to)
        return branch(storeId, branchId).links.filter { !it.createAt.isBefore(start) && !it.createAt.isAfter(end) }
    }

    fun links(storeId: Long, branchId: Long, q: Map<String, String>, baseUrl: String): Any {
        var links = linksBetween(storeId, branchId, q["from"] ?: "", q["to"] ?: "")
        q["search"]?.takeIf { it.isNotEmpty() }?.let { s ->
            links = links.filter { l -> listOf(l.concept, l.description, l.orderNumber).any { it.contains(s, true) } }
        }
        list(q["status"])?.let { s -> links = links.filter { it.status in s } }
        q["externalId"]?.takeIf { it.isNotEmpty() }?.let { id -> links = links.filter { it.externalId == id } }
        q["name"]?.takeIf { it.isNotEmpty() }?.let { n -> links = links.filter { l -> l.contacts.any { it.contains(n, true) } } }
        links = links.sortedBy { it.createAt }
        if (q["sort"]?.endsWith("desc") != false) links = links.reversed()
        return page(links, q) { linkJson(it, baseUrl) }
    }

    fun linkJson(l: Link, baseUrl: String) = mapOf(
        "externalId" to l.externalId, "permanlink" to "${baseUrl}pay/${l.externalId}", "concept" to l.concept,
        "description" to l.description, "amount" to l.amount.toPlainString(), "tip" to l.tip.toString(),
        "msi" to l.msi.joinToString(","), "storeBranchId" to l.storeBranchId.toString(), "storeId" to l.storeId.toString(),
        "userId" to l.storeId.toString(), "status" to l.status, "orderNumber" to l.orderNumber,
        "createAt" to l.createAt.format(DAY_TIME), "canceledAt" to l.canceledAt?.format(DAY_TIME)
    )

    fun linkCustomers(storeId: Long, branchId: Long, externalId: String): Any {
        val l = link(storeId, branchId, externalId)
        val paid = l.status == "PAYMENT_OUT"
        val address = mapOf("address" to "Av. Reforma 100", "neighborhood" to "Centro", "district" to "Cuauhtémoc", "postcode" to "06000", "state" to "CDMX")
        val shipping = paid && l.shippingAddress
        return mapOf(
            "externalId" to l.externalId, "token" to l.externalId.take(8), "status" to l.status, "concept" to l.concept,
            "description" to l.description, "amount" to l.amount, "msi" to l.msi, "orderNumber" to l.orderNumber,
            "shippingAddress" to l.shippingAddress,
            "shippingOrder" to if (shipping) mapOf("details" to address.values.joinToString(", ")) else null,
            "customers" to l.contacts.map { mapOf("contactType" to if ("@" in it) "EMAIL" else "CELLPHONE", "contact" to it) },
            "order" to mapOf(
                "tip" to (l.order?.text("tip")?.ifEmpty { null } ?: "0.0"),
                "bill" to if (paid && l.rfc != null) mapOf("enable" to true, "rfc" to l.rfc, "address" to address) else null, "shipping" to if (shipping) mapOf("address" to address) else null
            ),
            "transaction" to if (!paid) null else mapOf(
                "transactionId" to l.transactionId, "terminalId" to "T-${l.storeBranchId}", "storeBranchId" to l.storeBranchId,
                "ticket" to mapOf("promotion" to l.promotion, "cardHolderName" to l.cardHolderName)
            )
        )
    }

    fun cancelLink(storeId: Long, branchId: Long, externalId: String) {
        val l = link(storeId, branchId, externalId)
        if (l.status == "PAYMENT_OUT") throw ApiError(400, "The link is paid")
        l.status = "DISABLED"
        l.canceledAt = LocalDateTime.now()
    }

    fun deleteLink(storeId: Long, branchId: Long, externalId: String) {
        branch(storeId, branchId).links.remove(link(storeId, branchId, externalId))
    }

    /** The app names the paid link by its external id here (RefactorFragmentPaymentOutV1), or by its transaction. */
    fun commentLink(storeId: Long, branchId: Long, transactionId: String, comment: String) {
        val l = branch(storeId, branchId).links.find { it.transactionId == transactionId || it.externalId == transactionId }
            ?: throw ApiError(404, "No transaction $transactionId")
        l.comment = comment
    }

    // ---------------------------------------------------------------- orders and references

    /** Creates an order from a FenlebexCreateMassiveLinkRequest body (map or JSON), as POST .../orders does. */
    fun createOrder(storeId: Long, branchId: Long, request: Any, createdAt: LocalDateTime = LocalDateTime.now()): Order {
        val body = tree(request)
        val amount = body.path("amount").decimalValue()
        val paymentType = body.text("paymentMode").ifEmpty { "PERMANENT" }
        val groupId = body.get("groupId")?.takeIf { it.isNumber }?.asLong()
        val group = groupId?.let { id -> branch(storeId, branchId).groups.find { it.id == id } }
        var customers = body.path("customers").map { c ->
            val name = c.text("name")
            val lastName = c.text("lastName")
            val inGroup = group?.customers?.any { it.name == name && it.lastName == lastName } == true
            customer(c, if (inGroup) groupId else null, c.text("reference"))
        }
        if (customers.isEmpty() && group != null) {
            customers = group.customers.map { g ->
                Customer(nextId(), group.id, g.name, g.lastName, g.customerReference,
                    g.contacts.map { Contact(nextId(), it.contact, it.contactType, it.isWhatsApp) }.toMutableList())
            }
        }
        if ((paymentType == "PERMANENT" && amount < BigDecimal.ONE) || body.text("concept").isEmpty() || customers.isEmpty()) {
            throw ApiError(400, "Amount, concept and customers are required")
        }
        val recurrence = body.get("orderRecurrence")?.takeIf { it.isObject }
        val start = recurrence?.text("sendDate")?.ifEmpty { null }?.let { SendDates.day(it) } ?: createdAt.toLocalDate()
        val period = recurrence?.text("period")?.ifEmpty { null }
        val endDate = recurrence?.text("endDate")?.ifEmpty { null }?.let { SendDates.day(it) }
        val dates = if (period == null) listOf(start) else SendDates.dates(
            start, period, recurrence.path("every").asInt(1), recurrence.path("iterations").asInt(0).takeIf { it > 0 } ?: if (endDate != null) 366 else 12,
            endDate, rule(recurrence.get("specialRecurrence"))
        )
        val open = body.path("openAmountConfigurationRequest")
        val order = Order(
            nextId(), storeId, branchId, groupId, body.text("orderType").ifEmpty { "INDIVIDUAL" }, amount,
            body.text("concept"), body.text("description"), body.path("requestAddress").asBoolean(),
            body.path("tip").asBoolean(), body.text("msiList"), paymentType,
            body.path("linkCategoryRequest").get("customName")?.takeIf { it.isNumber }?.asInt(),
            open.get("minAmount")?.takeIf { paymentType == "OPEN" && it.isNumber }?.decimalValue(),
            open.get("maxAmount")?.takeIf { paymentType == "OPEN" && it.isNumber }?.decimalValue(),
            recurrence, dates, createdAt
        )
        customers.forEach { addToOrder(order, it) }
        branch(storeId, branchId).orders += order
        return order
    }

    /** Pays a reference (PAID), as a payer would. */
    fun payReference(reference: String): Reference {
        val r = branches.values.flatMap { b -> b.orders.flatMap { it.references } }.find { it.id == reference }
            ?: throw ApiError(404, "No reference $reference")
        r.paid = true
        r.viewed = true
        r.transactionId = "TX-" + r.id
        return r
    }

    private fun addToOrder(order: Order, customer: Customer, from: LocalDate? = null) {
        order.customers += customer
        order.sendDates.filter { from == null || it.isAfter(from) }.forEach {
            order.references += Reference("REF-%06d".format(nextId()), order, customer, it)
        }
    }

    private fun customer(c: JsonNode, groupId: Long?, reference: String) = Customer(
        c.get("id")?.takeIf { it.isNumber }?.asLong() ?: nextId(), groupId, c.text("name"), c.text("lastName"), reference,
        c.path("contacts").map { contact(it) }.toMutableList(), true
    )

    private fun contact(c: JsonNode) = Contact(
        c.get("id")?.takeIf { it.isNumber }?.asLong() ?: nextId(), c.text("contact"), c.text("contactType"),
        c.get("isWhatsApp")?.takeIf { it.isBoolean }?.asBoolean()
    )

    fun rule(special: JsonNode?) = special?.takeIf { it.isObject }?.let {
        SendDates.MonthlyRule(
            it.get("dayOfMonth")?.takeIf { d -> d.isNumber }?.asInt(), it.text("weekDay").ifEmpty { null },
            it.text("weekInMonth").ifEmpty { null }, it.get("lastDayMonth")?.asBoolean()
        )
    }

    fun order(storeId: Long, branchId: Long, orderId: Long) =
        branch(storeId, branchId).orders.find { it.id == orderId } ?: throw ApiError(404, "No order $orderId")

    fun reference(storeId: Long, branchId: Long, reference: String) =
        branch(storeId, branchId).orders.flatMap { it.references }.find { it.id == reference }
            ?: throw ApiError(404, "No reference $reference")

    private fun final(status: String) = status in setOf("PAID", "EXPIRED", "CANCELLED", "CANCELLED_PAYMENT", "INACTIVE")

    fun orderStatus(o: Order, today: LocalDate = LocalDate.now()): String {
        val statuses = o.references.map { it.status(today) }
        return when {
            o.finished || statuses.all { final(it) } -> "FINISHED"
            statuses.all { it == "PENDING_DELIVERY" || it == "INACTIVE" || it.startsWith("CANCELLED") } -> "SCHEDULED"
            else -> "ACTIVE"
        }
    }

    fun orderJson(o: Order): Map<String, Any?> {
        val today = LocalDate.now()
        val reached = o.sendDates.filter { !it.isAfter(today) }
        val sent = o.references.filter { !it.sendDate.isAfter(today) && !it.inactive }
        val last = reached.isNotEmpty() && reached.last() == o.sendDates.last()
        return mapOf(
            "id" to o.id, "storeId" to o.storeId, "storeBranchId" to o.storeBranchId, "groupId" to o.groupId,
            "userId" to o.storeId, "amount" to o.amount, "concept" to o.concept, "description" to o.description,
            "requiresShipping" to o.requiresShipping, "tip" to o.tip, "msi" to o.msi, "activatedMsi" to o.msi.isNotEmpty(),
            "isRecurrent" to (o.recurrence?.text("period")?.isNotEmpty() == true), "orderType" to o.orderType,
            "orderStatus" to orderStatus(o, today), "hasExpired" to (sent.isNotEmpty() && sent.all { it.status(today) == "EXPIRED" }),
            "lastRecurrence" to reached.lastOrNull()?.atStartOfDay()?.format(SHOWN_DAY_TIME),
            "isLastRecurrence" to last, "lastRecurrenceFlag" to last, "paymentType" to o.paymentType,
            "linkCategory" to category(o.linkCategory), "openAmountConfiguration" to openAmount(o),
            "customers" to o.customers.map { customerJson(it) },
            "orderRecurrence" to o.recurrence?.let { r ->
                mapOf(
                    "id" to o.id, "sendDate" to o.sendDates.first().format(DAY), "endDate" to if (r.text("period").isEmpty()) null else o.sendDates.last().format(DAY),
                    "iterations" to r.get("iterations")?.takeIf { it.isNumber }?.asInt(),
                    "every" to r.get("every")?.takeIf { it.isNumber }?.asInt(), "period" to r.text("period").ifEmpty { null },
                    "isDayLastOfMonth" to (r.path("specialRecurrence").path("lastDayMonth").asBoolean()),
                    "specialRecurrence" to r.get("specialRecurrence")?.takeIf { it.isObject },
                    "createdAt" to o.createdAt.format(SHOWN_DAY_TIME), "updatedAt" to o.updatedAt.format(SHOWN_DAY_TIME)
                )
            },
            "createdAt" to o.createdAt.format(SHOWN_DAY_TIME), "updatedAt" to o.updatedAt.format(SHOWN_DAY_TIME)
        )
    }

    private fun openAmount(o: Order) = mapOf("id" to if (o.minAmount != null) o.id else null, "minAmount" to o.minAmount, "maxAmount" to o.maxAmount)

    fun referenceJson(r: Reference): Map<String, Any?> {
        val o = r.order
        val status = r.status()
        return mapOf(
            "orderId" to o.id, "reference" to r.id, "status" to status, "orderStatus" to orderStatus(o),
            "amount" to r.amount, "concept" to r.concept, "description" to r.description,
            "requiresShipping" to r.requiresShipping, "tip" to r.tip, "msi" to r.msi, "activatedMsi" to r.msi.isNotEmpty(),
            "expirationDate" to r.expirationDate.format(SHOWN_DAY), "sendDate" to r.sendDate.format(SHOWN_DAY),
            "sentReference" to !r.sendDate.isAfter(LocalDate.now()), "viewed" to r.viewed, "isPaid" to r.paid,
            "isLastDayOfMonth" to (r.sendDate.dayOfMonth == r.sendDate.lengthOfMonth()), "productReturn" to r.productReturn,
            "shipping" to (r.paid && r.requiresShipping), "invoice" to false, "transactionId" to r.transactionId,
            "coments" to r.comment, "paidReference" to if (r.paid) 1 else 0,
            "pendingPaymentReference" to if (status == "SENT" || status == "PENDING_PAYMENT") 1 else 0,
            "paymentType" to o.paymentType, "linkCategory" to category(o.linkCategory), "openAmountConfiguration" to openAmount(o),
            "customer" to customerJson(r.customer), "invoiceAddress" to null,
            "shippingAddress" to if (r.paid && r.requiresShipping) mapOf(
                "street" to "Av. Reforma 100", "neighborhood" to "Centro", "city" to "Ciudad de México", "state" to "CDMX", "zipCode" to "06000"
            ) else null,
            "createdAt" to o.createdAt.format(SHOWN_DAY), "updatedAt" to r.updatedAt.format(SHOWN_DAY)
        )
    }

    fun customerJson(c: Customer) = mapOf(
        "id" to c.id, "groupId" to c.groupId, "isActive" to c.isActive, "name" to c.name, "lastName" to c.lastName,
        "customerReference" to c.customerReference,
        "contacts" to c.contacts.map {
            mapOf("id" to it.id, "contact" to it.contact, "contactType" to it.contactType, "enabled" to true, "isWhatsApp" to it.isWhatsApp)
        }
    )

    fun category(id: Int?) = CATEGORIES.find { it["id"] == id }

    private fun referencesOf(storeId: Long, branchId: Long, orderType: String, from: LocalDate, to: LocalDate) =
        branch(storeId, branchId).orders.filter { it.orderType == orderType }.flatMap { it.references }
            .filter { !it.sendDate.isBefore(from) && !it.sendDate.isAfter(to) }

    fun indicators(storeId: Long, branchId: Long, q: Map<String, String>): Any {
        val refs = referencesOf(storeId, branchId, q["orderType"] ?: "", SendDates.day(q["initialDate"]!!), SendDates.day(q["finalDate"]!!))
        return mapOf(
            "paidReference" to refs.filter { it.status() == "PAID" }.sumOf { it.amount },
            "pendingPaymentReference" to refs.filter { it.status() in setOf("SENT", "PENDING_PAYMENT") }.sumOf { it.amount }
        )
    }

    fun monthlyIndicators(storeId: Long, branchId: Long, q: Map<String, String>): Any {
        val end = SendDates.day(q["endDate"]!!)
        return (0L..3L).map { back ->
            val month = YearMonth.from(end).minusMonths(back)
            val refs = referencesOf(storeId, branchId, q["orderType"] ?: "", month.atDay(1), if (back == 0L) end else month.atEndOfMonth())
            mapOf("month" to month.monthValue, "year" to month.year, "paidReference" to refs.filter { it.paid && !it.inactive }.sumOf { it.amount })
        }
    }

    fun orders(storeId: Long, branchId: Long, q: Map<String, String>): Any {
        val from = SendDates.day(q["initialDate"]!!)
        val to = SendDates.day(q["finalDate"]!!)
        fun inRange(d: LocalDate) = !d.isBefore(from) && !d.isAfter(to)
        var orders = branch(storeId, branchId).orders.filter { o ->
            o.orderType == q["orderType"] && (inRange(o.createdAt.toLocalDate()) || o.sendDates.any { inRange(it) })
        }
        list(q["status"])?.let { s -> orders = orders.filter { orderStatus(it) in s } }
        list(q["recurrent"])?.let { s -> orders = orders.filter { (if (orderJson(it)["isRecurrent"] == true) "RECURRENT" else "NO_RECURRENT") in s } }
        list(q["other"])?.let { s ->
            fun pair(yes: String, no: String, has: (Order) -> Boolean) {
                val want = listOf(yes, no).filter { it in s }
                if (want.isNotEmpty()) orders = orders.filter { (if (has(it)) yes else no) in want }
            }
            pair("MSI", "NO_MSI") { it.msi.isNotEmpty() }
            pair("SHIPPING", "NO_SHIPPING") { it.requiresShipping }
            pair("TIP", "NO_TIP") { it.tip }
        }
        q["search"]?.takeIf { it.isNotEmpty() }?.let { s ->
            orders = orders.filter { o ->
                (listOf(o.concept, o.description, o.id.toString()) + o.customers.flatMap { listOf(it.name, it.lastName, it.customerReference) })
                    .any { it.contains(s, true) }
            }
        }
        return page(orders.sortedWith(compareByDescending<Order> { it.createdAt }.thenByDescending { it.id }), q) { orderJson(it) }
    }

    fun recurrences(storeId: Long, branchId: Long, orderId: Long, q: Map<String, String>): Any {
        var refs = order(storeId, branchId, orderId).references.sortedWith(compareBy({ it.sendDate }, { it.id }))
        list(q["status"])?.let { s -> refs = refs.filter { it.status() in s } }
        return page(refs, q) { referenceJson(it) }
    }

    fun referencesGroup(storeId: Long, branchId: Long, orderId: Long, q: Map<String, String>): Any {
        val o = order(storeId, branchId, orderId)
        val rows = o.references.groupBy { it.sendDate }.toSortedMap().map { (date, refs) ->
            mapOf(
                "sendDate" to date.format(SHOWN_DAY), "orderStatus" to orderStatus(o), "sentReference" to !date.isAfter(LocalDate.now()),
                "amount" to o.amount, "paidReference" to refs.count { it.status() == "PAID" },
                "pendingPaymentReference" to refs.count { it.status() in setOf("SENT", "PENDING_PAYMENT") },
                "paymentType" to o.paymentType, "openAmountConfiguration" to openAmount(o)
            )
        }
        return page(rows, q) { it }
    }

    fun referencesBySendDate(storeId: Long, branchId: Long, orderId: Long, sendDate: String): Any {
        val o = order(storeId, branchId, orderId)
        val day = SendDates.day(sendDate)
        return o.references.filter { it.sendDate == day }.map { r ->
            mapOf(
                "orderId" to o.id, "reference" to r.id, "amount" to r.amount, "expirationDate" to r.expirationDate.format(SHOWN_DAY),
                "sendDate" to r.sendDate.format(SHOWN_DAY), "viewed" to r.viewed, "status" to r.status(), "orderStatus" to orderStatus(o),
                "paymentType" to o.paymentType, "openAmountConfiguration" to openAmount(o),
                "customer" to mapOf(
                    "name" to r.customer.name, "lastName" to r.customer.lastName,
                    "contacts" to r.customer.contacts.map { mapOf("contact" to it.contact, "contactType" to it.contactType) }
                )
            )
        }
    }

    fun updateOrder(storeId: Long, branchId: Long, orderId: Long, request: Any): Order {
        val o = order(storeId, branchId, orderId)
        val body = tree(request)
        val amount = body.path("amount").decimalValue()
        if (o.paymentType == "PERMANENT" && amount.signum() <= 0) throw ApiError(400, "Amount must be above 0")
        o.amount = amount
        o.concept = body.text("concept")
        o.description = body.text("description")
        o.msi = body.text("msi")
        o.requiresShipping = body.path("requiresShipping").asBoolean()
        o.tip = body.path("tip").asBoolean()
        body.get("openAmountConfiguration")?.takeIf { o.paymentType == "OPEN" && it.isObject }?.let {
            o.minAmount = it.get("minAmount")?.takeIf { n -> n.isNumber }?.decimalValue()
            o.maxAmount = it.get("maxAmount")?.takeIf { n -> n.isNumber }?.decimalValue()
        }
        o.references.filter { !it.paid && it.cancelStatus == null }.forEach {
            it.amount = o.amount; it.concept = o.concept; it.description = o.description
            it.msi = o.msi; it.tip = o.tip; it.requiresShipping = o.requiresShipping
            it.updatedAt = LocalDate.now()
        }
        body.get("customers")?.takeIf { it.isArray }?.let { replaceCustomers(o, it) }
        o.updatedAt = LocalDateTime.now()
        return o
    }

    /** Adds (replace = false) or replaces the order's customers; a removed customer's unsent references turn INACTIVE. */
    fun replaceCustomers(o: Order, customers: JsonNode, replace: Boolean = true): Order {
        val today = LocalDate.now()
        val given = customers.filter { it.path("isActive").asBoolean(true) }
        if (replace) {
            val keptIds = given.mapNotNull { it.get("id")?.takeIf { n -> n.isNumber }?.asLong() }.toSet()
            o.customers.filter { it.id !in keptIds }.forEach { gone ->
                o.customers.remove(gone)
                o.references.filter { it.customer == gone && it.sendDate.isAfter(today) }.forEach { it.inactive = true }
            }
        }
        given.forEach { c ->
            val old = c.get("id")?.takeIf { it.isNumber }?.asLong()?.let { id -> o.customers.find { it.id == id } }
            if (old != null) {
                old.name = c.text("name").ifEmpty { old.name }
                old.lastName = c.text("lastName").ifEmpty { old.lastName }
                old.customerReference = c.text("customerReference").ifEmpty { c.text("reference") }.ifEmpty { old.customerReference }
                if (c.has("contacts")) old.contacts = c.path("contacts").map { contact(it) }.toMutableList()
            } else {
                val groupId = c.get("groupId")?.takeIf { it.isNumber }?.asLong()
                addToOrder(o, customer(c, groupId, c.text("customerReference").ifEmpty { c.text("reference") }), today.minusDays(1))
            }
        }
        o.updatedAt = LocalDateTime.now()
        return o
    }

    fun comment(storeId: Long, branchId: Long, reference: String, comment: String): Reference {
        val r = reference(storeId, branchId, reference)
        r.comment = comment
        return r
    }

    fun resend(storeId: Long, branchId: Long, q: Map<String, String>): String {
        val today = LocalDate.now()
        val reference = q["reference"].orEmpty()
        if (reference.isNotEmpty()) {
            val r = reference(storeId, branchId, reference)
            if (r.status(today) !in setOf("SENT", "PENDING_PAYMENT", "EXPIRED")) throw ApiError(400, "The reference can't be resent")
            again(r, today)
            return RESENT
        }
        val o = order(storeId, branchId, q["orderId"]?.toLongOrNull() ?: throw ApiError(400, "No reference or order"))
        val missing = mutableListOf<String>()
        for (status in list(q["status"]) ?: emptyList()) {
            val refs = o.references.filter { inCategory(it.status(today), status) }
            if (refs.isEmpty()) NONE[status]?.let { missing += it }
            refs.forEach { again(it, today) }
        }
        return if (missing.isEmpty()) RESENT else missing.joinToString("|")
    }

    /** A sent reference not yet viewed (SENT) is pending payment too. */
    private fun inCategory(status: String, category: String) = status == category || (status == "SENT" && category == "PENDING_PAYMENT")

    private fun again(r: Reference, today: LocalDate) {
        if (r.status(today) == "EXPIRED") r.expirationDate = today.plusDays(7)
        r.viewed = false
        r.updatedAt = today
    }

    fun cancel(storeId: Long, branchId: Long, q: Map<String, String>): String {
        val today = LocalDate.now()
        fun cancel(r: Reference) = when (r.status(today)) {
            "PENDING_DELIVERY" -> r.cancelStatus = "CANCELLED"
            "SENT", "PENDING_PAYMENT", "EXPIRED" -> r.cancelStatus = "CANCELLED_PAYMENT"
            else -> Unit
        }
        val reference = q["reference"].orEmpty()
        if (reference.isNotEmpty()) {
            val r = reference(storeId, branchId, reference)
            if (r.status(today) == "PAID") throw ApiError(400, "The reference is paid")
            cancel(r)
            return "OK"
        }
        val o = order(storeId, branchId, q["orderId"]?.toLongOrNull() ?: throw ApiError(400, "No reference or order"))
        if (q["cancelAll"] == "true") {
            o.references.forEach { cancel(it) }
            o.finished = true
            return "OK"
        }
        val missing = mutableListOf<String>()
        val wanted = (list(q["status"]) ?: emptyList()).filter { it in NONE } + if (q["isHistorical"] == "true") listOf("PENDING_DELIVERY") else emptyList()
        for (status in listOf("PENDING_PAYMENT", "EXPIRED", "PENDING_DELIVERY").filter { it in wanted }) {
            val refs = o.references.filter { inCategory(it.status(today), status) }
            if (refs.isEmpty()) missing += NONE.getValue(status)
            refs.forEach { cancel(it) }
        }
        if (o.references.none { it.status(today) == "PENDING_DELIVERY" }) o.finished = true
        return if (missing.isEmpty()) "OK" else missing.joinToString("|")
    }

    // ---------------------------------------------------------------- groups

    fun groups(storeId: Long, branchId: Long) = branch(storeId, branchId).groups.sortedByDescending { it.id }

    fun group(storeId: Long, branchId: Long, groupId: Long) =
        branch(storeId, branchId).groups.find { it.id == groupId } ?: throw ApiError(404, "No group $groupId")

    fun createGroup(storeId: Long, branchId: Long, name: String): Group {
        val groups = branch(storeId, branchId).groups
        if (name.isBlank() || groups.any { it.name.equals(name.trim(), true) }) throw ApiError(400, "Empty or repeated group name")
        return Group(nextId(), name.trim(), LocalDateTime.now()).also { groups += it }
    }

    /** Adds customers (map or JSON list of CUSTOMER) to a group, with new ids. */
    fun addToGroup(storeId: Long, branchId: Long, groupId: Long, customers: Any): Group {
        val group = group(storeId, branchId, groupId)
        tree(customers).forEach { c ->
            group.customers += Customer(nextId(), groupId, c.text("name"), c.text("lastName"), c.text("customerReference"),
                c.path("contacts").map { Contact(nextId(), it.text("contact"), it.text("contactType"), it.get("isWhatsApp")?.takeIf { w -> w.isBoolean }?.asBoolean()) }.toMutableList())
        }
        return group
    }

    fun editGroup(storeId: Long, branchId: Long, groupId: Long, customers: JsonNode): Group {
        val group = group(storeId, branchId, groupId)
        customers.forEach { c ->
            val old = group.customers.find { it.id == c.path("id").asLong() } ?: throw ApiError(404, "No customer ${c.path("id")}")
            if (!c.path("isActive").asBoolean(true)) {
                group.customers.remove(old)
            } else {
                old.name = c.text("name")
                old.lastName = c.text("lastName")
                old.customerReference = c.text("customerReference").ifEmpty { old.customerReference }
                old.contacts = c.path("contacts").map { contact(it) }.toMutableList()
            }
        }
        return group
    }

    fun groupJson(g: Group) = mapOf(
        "id" to g.id, "name" to g.name, "groupName" to g.name, "createdAt" to g.createdAt.format(DAY_TIME),
        "customers" to g.customers.map { customerJson(it) }
    )

    // ---------------------------------------------------------------- helpers

    private fun <T> page(items: List<T>, q: Map<String, String>, json: (T) -> Any?): Map<String, Any?> {
        val size = (q["size"]?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val page = (q["page"]?.toIntOrNull() ?: 0).coerceAtLeast(0)
        val content = items.drop(page * size).take(size).map(json)
        return mapOf(
            "content" to content, "pages" to (items.size + size - 1) / size,
            "elements" to content.size, "totalElements" to items.size
        )
    }

    private fun list(value: String?) = value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }

    /**
     * The seed: V1 links of today and this week in each status, one individual and
     * one massive monthly order with references in each status, one group with two customers.
     */
    fun seed(storeId: Long, branchId: Long) {
        val now = LocalDateTime.now()
        val email = listOf(mapOf("value" to "ana.lopez@correo.example", "type" to "Correo"))
        val phone = listOf(mapOf("value" to "+525550100001", "type" to "Teléfono"))
        fun v1(concept: String, amount: Double, customers: List<Map<String, String>>, daysAgo: Long) = createLink(
            storeId, branchId, mapOf("concept" to concept, "description" to "Pedido $concept", "amount" to amount, "tip" to false,
                "msi" to listOf(3, 6), "customers" to customers, "order" to mapOf("tip" to "0.0", "details" to ""), "requestAddres" to true),
            now.minusDays(daysAgo.coerceAtMost(now.dayOfWeek.value - 1L)).minusMinutes(concept.length.toLong())
        )
        v1("Playera", 150.0, emptyList(), 0)
        v1("Taza", 89.5, email, 0)
        payLink(storeId, branchId, v1("Gorra", 250.0, phone, 0).externalId, "ANA LOPEZ", rfc = "LOPA800101AB1")
        v1("Libreta", 45.0, email, 1).status = "EXPIRED"
        cancelLink(storeId, branchId, v1("Mochila", 520.0, phone, 2).externalId)

        val group = createGroup(storeId, branchId, "Clientes frecuentes")
        addToGroup(storeId, branchId, group.id, listOf(
            mapOf("name" to "Ana", "lastName" to "López", "customerReference" to "C-001",
                "contacts" to listOf(mapOf("contact" to "ana.lopez@correo.example", "contactType" to "EMAIL"))),
            mapOf("name" to "Luis", "lastName" to "Pérez", "customerReference" to "C-002",
                "contacts" to listOf(mapOf("contact" to "+525550100002", "contactType" to "PHONE")))
        ))
        val today = LocalDate.now()
        fun monthly(orderType: String, concept: String, customers: List<Map<String, Any?>>, groupId: Long?) = createOrder(
            storeId, branchId, mapOf(
                "amount" to 300, "concept" to concept, "description" to "Cuota mensual", "groupId" to groupId,
                "requestAddress" to false, "tip" to false, "msiList" to "", "orderType" to orderType, "customers" to customers,
                "orderRecurrence" to mapOf("sendDate" to today.minusMonths(2).format(DAY), "iterations" to 4, "every" to 1, "period" to "MONTH"),
                "paymentMode" to "PERMANENT", "linkCategoryRequest" to mapOf("customName" to 2)
            ), now.minusMonths(2)
        ).also { o ->
            // References two months ago: paid; one month ago: left to expire; this month: pending payment.
            o.references.filter { it.sendDate == o.sendDates[0] }.forEach { payReference(it.id) }
            o.references.filter { it.sendDate == o.sendDates[2] }.forEach { it.viewed = true }
        }
        monthly("INDIVIDUAL", "Clases de música", listOf(
            mapOf("name" to "Marta", "lastName" to "Ruiz", "reference" to "", "contacts" to listOf(mapOf("contact" to "marta.ruiz@correo.example", "contactType" to "EMAIL")))
        ), null)
        monthly("MASSIVE", "Mensualidad del club", emptyList(), group.id)
    }

    companion object {
        val CATEGORIES = listOf(
            mapOf("id" to 1, "categoryName" to "Producto", "enabled" to true),
            mapOf("id" to 2, "categoryName" to "Servicio", "enabled" to true),
            mapOf("id" to 3, "categoryName" to "Campaña", "enabled" to true)
        )
        const val RESENT = "Las referencias se reenviaron."
        val NONE = mapOf(
            "PENDING_PAYMENT" to "No hay recurrencias pendientes de pago.", "EXPIRED" to "No hay recurrencias vencidas.",
            "PENDING_DELIVERY" to "No hay recurrencias futuras."
        )

        fun tree(value: Any): JsonNode = value as? JsonNode ?: JSON.valueToTree(value)

        fun JsonNode.text(name: String): String = get(name)?.takeIf { !it.isNull }?.asText() ?: ""
    }
}
