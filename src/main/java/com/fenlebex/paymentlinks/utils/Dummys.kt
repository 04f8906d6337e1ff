/*
 * Serves fixed payment-link server responses from JSON strings held in one singleton, parsed with
 * Jackson into the same Message-wrapped response types used elsewhere. Each public getter builds a
 * fresh ObjectMapper, picks one string by a plain substring test on an order id or a reference,
 * parses it with a TypeReference so the generic wrapper keeps its type argument, logs at error
 * priority, and returns the result. getReference and getReferenceDetail form a pair: the first
 * maps an order id to a reference through listaReference, and the second maps that reference back
 * to one of six detail strings. Nothing in the object is reassigned. When a lookup matches
 * nothing, Jackson is given an empty string and the call throws instead of returning null.
 */
package com.fenlebex.paymentlinks.utils

import android.util.Log
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.Category
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse

/**
 * As a Kotlin object, every string and the list below are built once, on first access to any
 * member, and shared by all callers. All of them are read-only vals, so no call can change what a
 * later call sees.
 */
object Dummys {

    /**
     * Paged orders response with eleven orders on one page. It mixes SCHEDULED, ACTIVE and
     * FINISHED statuses, recurrent and one-off orders, and EMAIL and PHONE contacts. Unlike json2,
     * its orders have no paymentType, linkCategory or openAmountConfiguration keys.
     */
    val json =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\"Orders By StoreBranch\",\"data\":{\"content\":[{\"id\":405,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":16.84,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":true,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:59\",\"lastRecurrence\":\"29/04/2024 18:59\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":405,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"isLastRecurrence\":false},{\"id\":404,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":13.00,\"description\":\"activa\",\"concept\":\"recurrente activa\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":true,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:58\",\"lastRecurrence\":\"29/04/2024 18:58\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":498,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Ruiz\",\"customerReference\":\"\",\"contacts\":[{\"id\":800,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":404,\"sendDate\":\"2024-04-29\",\"endDate\":\"2024-05-02\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:58\",\"createdAt\":\"29/04/2024 18:58\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"isLastRecurrence\":false},{\"id\":403,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":6.00,\"description\":\"programada\",\"concept\":\"recurrente programada\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:58\",\"lastRecurrence\":\"29/04/2024 18:57\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"FINISHED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":497,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":799,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":403,\"sendDate\":\"2024-05-01\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 18:57\",\"createdAt\":\"29/04/2024 18:57\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":true},{\"id\":402,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":60.00,\"description\":\"daniel\",\"concept\":\"daniel\",\"requiresShipping\":true,\"tip\":true,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 17:43\",\"lastRecurrence\":\"29/04/2024 17:43\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":496,\"isActive\":true,\"name\":\"Daniel\",\"lastName\":\"Vega\",\"customerReference\":\"\",\"contacts\":[{\"id\":798,\"contact\":\"dvega@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":402,\"sendDate\":\"2024-04-29\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 17:43\",\"createdAt\":\"29/04/2024 17:43\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":true},{\"id\":401,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":1.00,\"description\":\"test\",\"concept\":\"test\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 17:15\",\"lastRecurrence\":\"29/04/2024 17:15\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":495,\"isActive\":true,\"name\":\"Carlos\",\"lastName\":\"Soto\",\"customerReference\":\"\",\"contacts\":[{\"id\":797,\"contact\":\"+525550100000\",\"contactType\":\"PHONE\"}]}],\"orderRecurrence\":{\"id\":401,\"sendDate\":\"2024-04-29\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 17:15\",\"createdAt\":\"29/04/2024 17:15\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":true},{\"id\":400,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":50.00,\"description\":\"test\",\"concept\":\"test\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 17:11\",\"lastRecurrence\":\"29/04/2024 17:11\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":494,\"isActive\":true,\"name\":\"jorge\",\"lastName\":\"mora\",\"customerReference\":\"\",\"contacts\":[{\"id\":796,\"contact\":\"+525550100000\",\"contactType\":\"PHONE\"}]}],\"orderRecurrence\":{\"id\":400,\"sendDate\":\"2024-04-29\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 17:11\",\"createdAt\":\"29/04/2024 17:11\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":true},{\"id\":399,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":5.66,\"description\":\"vsvs\",\"concept\":\"vaba\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 17:10\",\"lastRecurrence\":\"29/04/2024 17:10\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":493,\"isActive\":true,\"name\":\"text\",\"lastName\":\"text\",\"customerReference\":\"\",\"contacts\":[{\"id\":795,\"contact\":\"+525550100000\",\"contactType\":\"PHONE\"}]}],\"orderRecurrence\":{\"id\":399,\"sendDate\":\"2024-04-29\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 17:10\",\"createdAt\":\"29/04/2024 17:10\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":true},{\"id\":398,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":50.00,\"description\":\"sfvfg\",\"concept\":\"servicio\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 17:10\",\"lastRecurrence\":\"29/04/2024 17:10\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":492,\"isActive\":true,\"name\":\"carlos\",\"lastName\":\"sto\",\"customerReference\":\"\",\"contacts\":[{\"id\":794,\"contact\":\"+525550100000\",\"contactType\":\"PHONE\"}]}],\"orderRecurrence\":{\"id\":398,\"sendDate\":\"2024-04-29\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 17:10\",\"createdAt\":\"29/04/2024 17:10\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":true},{\"id\":397,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":50.00,\"description\":\"sfvfg\",\"concept\":\"servicio\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 17:15\",\"lastRecurrence\":\"29/04/2024 17:09\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"FINISHED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":491,\"isActive\":true,\"name\":\"carlos\",\"lastName\":\"sto\",\"customerReference\":\"\",\"contacts\":[{\"id\":793,\"contact\":\"+525550100000\",\"contactType\":\"PHONE\"}]}],\"orderRecurrence\":{\"id\":397,\"sendDate\":\"2024-04-29\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 17:10\",\"createdAt\":\"29/04/2024 17:10\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":true},{\"id\":394,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":48.18,\"description\":\"liga\",\"concept\":\"liga 2\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 14:43\",\"lastRecurrence\":\"29/04/2024 14:43\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":490,\"isActive\":true,\"name\":\"Laura\",\"lastName\":\"Ramos\",\"customerReference\":\"\",\"contacts\":[{\"id\":792,\"contact\":\"+525550100000\",\"contactType\":\"PHONE\"}]}],\"orderRecurrence\":{\"id\":394,\"sendDate\":\"2024-04-30\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 14:43\",\"createdAt\":\"29/04/2024 14:43\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":false},{\"id\":393,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":81.01,\"description\":\"liga\",\"concept\":\"liga1\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 14:42\",\"lastRecurrence\":\"29/04/2024 14:42\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":489,\"isActive\":true,\"name\":\"Carlos\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":791,\"contact\":\"clopez@mail.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":393,\"sendDate\":\"2024-04-29\",\"iterations\":0,\"every\":0,\"updatedAt\":\"2024-04-29 14:42\",\"createdAt\":\"29/04/2024 14:42\",\"isDayLastOfMonth\":false},\"isLastRecurrence\":true}],\"pages\":1,\"elements\":11,\"totalElements\":11}}"

    /**
     * Six orders with ids 405 to 408, 420 and 421; getPaymentLinksSalesDayDummy parses this
     * string. The first four are PERMANENT, covering MSI on and off and tip on and off, with every
     * openAmountConfiguration field null. The last two are OPEN, with amount 0.00 and min/max
     * bounds of 100 to 800 and 500 to 800. Every order id here also appears in listaReference and
     * in one jsonReference string, so any listed order can be followed through to a detail
     * response.
     */
    val json2 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\"Orders By StoreBranch\",\"data\":{\"content\":[{\"id\":405,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":600.00,\"description\":\"prog\",\"concept\":\"Fijo con MSI\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":true,\"msi\":\"3\",\"activatedMsi\":true,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:59\",\"lastRecurrence\":\"29/04/2024 18:59\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":405,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":1,\"categoryName\":\"Producto\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null},\"isLastRecurrence\":false},{\"id\":406,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":16.84,\"description\":\"prog\",\"concept\":\"Fijo sin MSI\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:59\",\"lastRecurrence\":\"29/04/2024 18:59\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":406,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":1,\"categoryName\":\"Producto\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null},\"isLastRecurrence\":false},{\"id\":407,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":100.00,\"description\":\"prog\",\"concept\":\"Fijo con Tip\",\"requiresShipping\":false,\"tip\":true,\"isRecurrent\":true,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:59\",\"lastRecurrence\":\"29/04/2024 18:59\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":407,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null},\"isLastRecurrence\":false},{\"id\":408,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":100.00,\"description\":\"prog\",\"concept\":\"Fijo sin Tip\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":true,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:59\",\"lastRecurrence\":\"29/04/2024 18:59\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":408,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":3,\"categoryName\":\"Campaña\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null},\"isLastRecurrence\":false},{\"id\":420,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":0.00,\"description\":\"prog\",\"concept\":\"Open con MSI\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":true,\"msi\":\"6\",\"activatedMsi\":true,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:59\",\"lastRecurrence\":\"29/04/2024 18:59\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":405,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":3,\"categoryName\":\"Campaña\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":100.00,\"maxAmount\":800.00},\"isLastRecurrence\":false},{\"id\":421,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":0.00,\"description\":\"prog\",\"concept\":\"Open sin MSI\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":false,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:59\",\"lastRecurrence\":\"29/04/2024 18:59\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":405,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":500.00,\"maxAmount\":800.00},\"isLastRecurrence\":false}],\"pages\":1,\"elements\":6,\"totalElements\":6}}"
    /**
     * Holds a single order, identical to the first entry of json2: order 405, PERMANENT, with
     * three MSI.
     */
    val json3 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\"Orders By StoreBranch\",\"data\":{\"content\":[{\"id\":405,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":600.00,\"description\":\"prog\",\"concept\":\"Fijo con MSI\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":true,\"msi\":\"3\",\"activatedMsi\":true,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"29/04/2024 18:59\",\"lastRecurrence\":\"29/04/2024 18:59\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"SCHEDULED\",\"hasExpired\":false,\"userId\":9417,\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":405,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":1,\"categoryName\":\"Producto\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null},\"isLastRecurrence\":false}],\"pages\":1,\"elements\":6,\"totalElements\":6}}"

    /**
     * The first of six detail responses. Each has an orderId taken from json2 and a reference that
     * differs from the others only in its last character. The six carry six different status
     * values. This one is order 405, PERMANENT, with msi "3", activatedMsi true and status
     * PENDING_PAYMENT.
     */
    val jsonReference1 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\" Recurrence Data\",\"data\":{\"orderId\":405,\"amount\":600.00,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"Fijo con MSI\",\"requiresShipping\":false,\"tip\":true,\"msi\":\"3\",\"expirationDate\":\"03/05/2024\",\"reference\":\"06234eaf-60c0-4e4a-8b76-87157affccf1\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":true,\"sendDate\":\"30/04/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"PENDING_PAYMENT\",\"orderStatus\":\"SCHEDULED\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":1,\"categoryName\":\"Producto\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null}}}"
    /**
     * Detail for order 406: PERMANENT, with no MSI and tip false, and status PAID.
     */
    val jsonReference2 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\" Recurrence Data\",\"data\":{\"orderId\":406,\"amount\":16.84,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"Fijo sin MSI\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"\",\"expirationDate\":\"03/05/2024\",\"reference\":\"06234eaf-60c0-4e4a-8b76-87157affccf2\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":false,\"sendDate\":\"30/04/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"PAID\",\"orderStatus\":\"SCHEDULED\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":1,\"categoryName\":\"Producto\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null}}}"
    /**
     * Detail for order 407: PERMANENT, with tip true, category id 2, and status PENDING_DELIVERY.
     */
    val jsonReference3 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\" Recurrence Data\",\"data\":{\"orderId\":407,\"amount\":100.00,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"Fijo con Tip\",\"requiresShipping\":false,\"tip\":true,\"msi\":\"\",\"expirationDate\":\"03/05/2024\",\"reference\":\"06234eaf-60c0-4e4a-8b76-87157affccf3\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":false,\"sendDate\":\"30/04/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"PENDING_DELIVERY\",\"orderStatus\":\"SCHEDULED\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null}}}"
    /**
     * Detail for order 408: PERMANENT, category id 3, status EXPIRED.
     */
    val jsonReference4 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\" Recurrence Data\",\"data\":{\"orderId\":408,\"amount\":100.00,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"Fijo sin Tip\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"\",\"expirationDate\":\"03/05/2024\",\"reference\":\"06234eaf-60c0-4e4a-8b76-87157affccf4\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":false,\"sendDate\":\"30/04/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"EXPIRED\",\"orderStatus\":\"SCHEDULED\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":3,\"categoryName\":\"Campaña\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null}}}"
    /**
     * Detail for order 420: OPEN, amount 0.00, msi "6", openAmountConfiguration from 100.00 to
     * 800.00, status INACTIVE.
     */
    val jsonReference5 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\" Recurrence Data\",\"data\":{\"orderId\":420,\"amount\":0.00,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"Open con MSI\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"6\",\"expirationDate\":\"03/05/2024\",\"reference\":\"06234eaf-60c0-4e4a-8b76-87157affccf5\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":true,\"sendDate\":\"30/04/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"INACTIVE\",\"orderStatus\":\"SCHEDULED\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":3,\"categoryName\":\"Campaña\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":100.00,\"maxAmount\":800.00}}}"
    /**
     * Detail for order 421: OPEN, with no MSI, bounds from 500.00 to 800.00, and status CANCELLED.
     */
    val jsonReference6 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\" Recurrence Data\",\"data\":{\"orderId\":421,\"amount\":0.00,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"Open sin MSI\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"\",\"expirationDate\":\"03/05/2024\",\"reference\":\"06234eaf-60c0-4e4a-8b76-87157affccf6\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":false,\"sendDate\":\"30/04/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"CANCELLED\",\"orderStatus\":\"SCHEDULED\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":500.00,\"maxAmount\":800.00}}}"

    /**
     * Order id to reference pairs that copy the orderId and reference fields of jsonReference1 to
     * jsonReference6 in the same order, and getReference reads only this list. Each id appears
     * once, so the first match from find is the only match. Worked: 420 gives the reference ending
     * in ccf5, and getReferenceDetail with that value selects jsonReference5. Adding an order
     * means adding a pair here and a detail string whose reference field holds the same value.
     */
    val listaReference = listOf(
        ReferenceItem(orderId = 405, reference = "06234eaf-60c0-4e4a-8b76-87157affccf1"),
        ReferenceItem(orderId = 406, reference = "06234eaf-60c0-4e4a-8b76-87157affccf2"),
        ReferenceItem(orderId = 407, reference = "06234eaf-60c0-4e4a-8b76-87157affccf3"),
        ReferenceItem(orderId = 408, reference = "06234eaf-60c0-4e4a-8b76-87157affccf4"),
        ReferenceItem(orderId = 420, reference = "06234eaf-60c0-4e4a-8b76-87157affccf5"),
        ReferenceItem(orderId = 421, reference = "06234eaf-60c0-4e4a-8b76-87157affccf6")
    )

    // region listado dummy
    fun getPaymentLinksSalesDayDummy() : Message<FenlebexOrdersResponse>? {
        // Returns json2 parsed as a Message of FenlebexOrdersResponse, with the orders at index 0
        // (id 405) and index 4 (id 420) set as last recurrence. Each call builds its own
        // ObjectMapper and parses the string again, so the returned object and its content list
        // belong to the caller alone. Edits made here, or by the caller, never carry over to a
        // later call.
        val objMapper = ObjectMapper()

        // Writes the whole raw string at error priority, as every log call in this object does, so
        // the output still shows when logcat is filtered to errors only.
        Log.e("Listado", json2)

        // The anonymous TypeReference subclass passes the full generic type, Message of
        // FenlebexOrdersResponse, to Jackson at runtime. With a plain class literal, erasure would
        // drop the type argument and data would not be built as the orders response.
        val response = objMapper.readValue<Message<FenlebexOrdersResponse>>(
            json2, object : TypeReference<Message<FenlebexOrdersResponse>>() {}
        )

        // copy makes a new element with only isLastRecurrence changed and leaves the list alone,
        // so the value must be written back with set inside also. The null-safe calls only skip
        // the step when data or content is null.
        response.data?.content?.get(0)?.copy(isLastRecurrence = true)?.also{
            // set requires content to be a mutable list. Replacing the element in place keeps the
            // six orders in their parsed order.
            response.data?.content?.set(0, it)
        }
        // The same rewrite for index 4, order 420, the OPEN link with six MSI. content must hold
        // at least five orders, because get on a shorter list throws and the safe calls guard only
        // null. With json2, orders 405 and 420 end up true and the other four stay false, as
        // parsed.
        response.data?.content?.get(4)?.copy(isLastRecurrence = true)?.also{
            response.data?.content?.set(4, it)
        }

        // Logged after both rewrites, so the output shows the two changed flags.
        Log.e("response", response.toString())

        // The return type is nullable, but for json2 this path either returns the parsed object or
        // throws during parsing.
        return response
    }

    /**
     * Builds three categories in memory without any parsing, as a new list on each call. Their ids
     * and names match the linkCategory objects in the JSON strings, so a category from this list
     * lines up with the categories that the parsed orders report.
     */
    fun getCategory() : List<Category> {
        return listOf(
            Category(1,"Producto", true),
            Category(2,"Servicio", true),
            Category(3,"Campaña", true)
        )

    }

    /**
     * Maps an order id to its detail reference through listaReference. It covers only the six ids
     * in json2. An id from json such as 404, or any other id not in the list, yields an empty
     * string.
     */
    fun getReference(orderId: Long) : String {

        Log.e("getReference", orderId.toString())

        // find returns the first pair with an equal id, and the elvis operator turns a miss into
        // an empty string, so callers never receive null. Worked: 408 matches the fourth pair and
        // returns the reference ending in ccf4.
        val reference = listaReference.find { it.orderId == orderId }?.reference?: ""

        Log.e("getReference", reference)

        return reference
    }

    /**
     * Parses the detail string chosen by getJsonReferenceDetail as a Message of
     * FenlebexReferenceDetailResponse. The reference is logged before the lookup, so it still
     * appears in the output when the parse throws.
     */
    fun getReferenceDetail(reference:String) : Message<FenlebexReferenceDetailResponse>{

        Log.e("getReferenceDetail", reference)
        val objMapper = ObjectMapper()

        // Uses the same TypeReference pattern as the orders call. A reference found in none of the
        // six strings reaches readValue as an empty string, and Jackson throws because there is no
        // content to map.
        val response = objMapper.readValue<Message<FenlebexReferenceDetailResponse>>(
            getJsonReferenceDetail(reference), object : TypeReference<Message<FenlebexReferenceDetailResponse>>() {}
        )

        // Logs the parsed detail so that the chosen status and payment type can be checked against
        // the string selected below.
        Log.e("getReferenceDetail", response.toString())

        return response
    }

    /**
     * Returns the first of the six detail strings whose text contains the reference, checking them
     * from 1 to 6. The test is a substring search over the whole JSON, not a comparison with the
     * reference field, so partial values also match. The prefix 06234eaf appears in all six and
     * therefore returns jsonReference1. A full reference taken from listaReference appears in
     * exactly one of the six strings.
     */
    private fun getJsonReferenceDetail(reference:String) : String {
        // Branches are tried from top to bottom and stop at the first hit. Reordering them changes
        // the result whenever a value appears in more than one string.
        return when {
            reference.isEmpty() -> ""
            jsonReference1.contains(reference) -> {
                // Each branch logs only its index. That index is the only record of which string
                // was chosen before the parsed result is logged.
                Log.e("jsonRefer", "1")
                jsonReference1
            }
            jsonReference2.contains(reference) -> {
                Log.e("jsonRefer", "2")
                jsonReference2
            }
            jsonReference3.contains(reference) -> {
                Log.e("jsonRefer", "3")
                jsonReference3
            }
            jsonReference4.contains(reference) -> {
                Log.e("jsonRefer", "4")
                jsonReference4
            }
            jsonReference5.contains(reference) -> {
                Log.e("jsonRefer", "5")
                jsonReference5
            }
            jsonReference6.contains(reference) -> {
                Log.e("jsonRefer", "6")
                jsonReference6
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Gives the same parse as getReferenceDetail, but finds the string by order id, so a caller
     * does not need getReference first. It returns one detail only: the first string that matches.
     */
    fun getReferenceDetailByOrder(orderId:Long) : Message<FenlebexReferenceDetailResponse>{

        Log.e("getReferenceDetailBO", orderId.toString())
        // A fresh mapper on each call, as with the other getters, so results are never shared
        // between calls.
        val objMapper = ObjectMapper()

        val response = objMapper.readValue<Message<FenlebexReferenceDetailResponse>>(
            getJsonReferenceDetailByOrder(orderId), object : TypeReference<Message<FenlebexReferenceDetailResponse>>() {}
        )

        // Logs under the getReferenceDetail tag, so both detail lookups share one tag in the
        // output. They can be told apart only by the entry tags getReferenceDetail and
        // getReferenceDetailBO.
        Log.e("getReferenceDetail", response.toString())

        return response
    }

    /**
     * The search text is the quoted orderId key followed by the id, so amounts, references and
     * other ids in the string cannot match. The number has no closing delimiter, so an id that is
     * a prefix of a stored one still matches. Worked: 40 gives a search text found inside the 405
     * entry of jsonReference1, 42 lands on jsonReference5, and 420 and 421 match only strings 5
     * and 6.
     */
    private fun getJsonReferenceDetailByOrder(orderId:Long) : String {
        return when {
            // The search text is rebuilt in each branch and is the same each time. Only the string
            // being searched changes.
            jsonReference1.contains("\"orderId\":${orderId}") -> {
                Log.e("jsonRefer", "1")
                jsonReference1
            }
            jsonReference2.contains("\"orderId\":${orderId}") -> {
                Log.e("jsonRefer", "2")
                jsonReference2
            }
            jsonReference3.contains("\"orderId\":${orderId}") -> {
                Log.e("jsonRefer", "3")
                jsonReference3
            }
            jsonReference4.contains("\"orderId\":${orderId}") -> {
                Log.e("jsonRefer", "4")
                jsonReference4
            }
            jsonReference5.contains("\"orderId\":${orderId}") -> {
                Log.e("jsonRefer", "5")
                jsonReference5
            }
            jsonReference6.contains("\"orderId\":${orderId}") -> {
                Log.e("jsonRefer", "6")
                jsonReference6
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Recurrence list for order 405 at a fixed amount, with four entries: one PENDING_PAYMENT
     * followed by three INACTIVE, with send and expiration dates one day apart. Each entry has its
     * own reference. The first entry reuses the reference in jsonReference3, but
     * getJsonReferenceDetail never searches this string, so that value still resolves to order
     * 407.
     */
    val jsonListadoRecurrente1 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\"Recurrence Data\",\"data\":{\"content\":[{\"orderId\":405,\"amount\":16.84,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"\",\"expirationDate\":\"03/05/2024\",\"reference\":\"06234eaf-60c0-4e4a-8b76-87157affccf3\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":false,\"sendDate\":\"30/04/2024\",\"updatedAt\":\"30/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"PENDING_PAYMENT\",\"orderStatus\":\"ACTIVE\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null}},{\"orderId\":405,\"amount\":16.84,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"\",\"expirationDate\":\"04/05/2024\",\"reference\":\"a99dbcb2-ce38-49e4-a448-a7fff7e35e5a\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":false,\"sendDate\":\"01/05/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"INACTIVE\",\"orderStatus\":\"ACTIVE\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":null,\"minAmount\":null,\"maxAmount\":null}},{\"orderId\":405,\"amount\":16.84,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"\",\"expirationDate\":\"05/05/2024\",\"reference\":\"d5d39f05-1790-4441-bbbd-09194d046d5f\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":false,\"sendDate\":\"02/05/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"INACTIVE\",\"orderStatus\":\"ACTIVE\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":null,\"maxAmount\":null}},{\"orderId\":405,\"amount\":16.84,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"\",\"expirationDate\":\"06/05/2024\",\"reference\":\"cd4b2c44-c9d3-4d47-b57b-573cd4a2deb6\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":false,\"sendDate\":\"03/05/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"INACTIVE\",\"orderStatus\":\"ACTIVE\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":null,\"maxAmount\":null}}],\"pages\":1,\"elements\":4,\"totalElements\":4}}"
    /**
     * The same four-entry shape for order 420. Every entry is OPEN with msi "6", amount null and
     * openAmountConfiguration from 100.00 to 800.00. The references repeat those in
     * jsonListadoRecurrente1 in the same order.
     */
    val jsonListadoRecurrente2 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\"Recurrence Data\",\"data\":{\"content\":[{\"orderId\":420,\"amount\":null,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"6\",\"expirationDate\":\"03/05/2024\",\"reference\":\"06234eaf-60c0-4e4a-8b76-87157affccf3\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":true,\"sendDate\":\"30/04/2024\",\"updatedAt\":\"30/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"PENDING_PAYMENT\",\"orderStatus\":\"ACTIVE\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":3,\"categoryName\":\"Campaña\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":100.00,\"maxAmount\":800.00}},{\"orderId\":420,\"amount\":null,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"6\",\"expirationDate\":\"04/05/2024\",\"reference\":\"a99dbcb2-ce38-49e4-a448-a7fff7e35e5a\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":true,\"sendDate\":\"01/05/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"INACTIVE\",\"orderStatus\":\"ACTIVE\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":3,\"categoryName\":\"Campaña\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":100.00,\"maxAmount\":800.00}},{\"orderId\":420,\"amount\":null,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"6\",\"expirationDate\":\"05/05/2024\",\"reference\":\"d5d39f05-1790-4441-bbbd-09194d046d5f\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":true,\"sendDate\":\"02/05/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"INACTIVE\",\"orderStatus\":\"ACTIVE\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":3,\"categoryName\":\"Campaña\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":100.00,\"maxAmount\":800.00}},{\"orderId\":420,\"amount\":null,\"paidReference\":0,\"pendingPaymentReference\":0,\"sentReference\":false,\"productReturn\":false,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"msi\":\"6\",\"expirationDate\":\"06/05/2024\",\"reference\":\"cd4b2c44-c9d3-4d47-b57b-573cd4a2deb6\",\"isPaid\":false,\"isLastDayOfMonth\":false,\"shipping\":false,\"invoice\":false,\"viewed\":false,\"activatedMsi\":true,\"sendDate\":\"03/05/2024\",\"updatedAt\":\"29/04/2024\",\"createdAt\":\"29/04/2024\",\"status\":\"INACTIVE\",\"orderStatus\":\"ACTIVE\",\"customer\":{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":3,\"categoryName\":\"Campaña\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":100.00,\"maxAmount\":800.00}}],\"pages\":1,\"elements\":4,\"totalElements\":4}}"

    /**
     * Returns the recurrence entries for an order, parsed as a Message of
     * FenlebexRecurrenceByOrderIdResponse. The result is a page whose content holds the four entries
     * of the chosen string.
     */
    fun getRecurrenceByOrderId(orderId: Long) : Message<FenlebexRecurrenceByOrderIdResponse>{
        // The log tag here, and the one after parsing, is getOrderById, not a tag named after this
        // method.
        Log.e("getOrderById", orderId.toString())

        val objMapper = ObjectMapper()

        // An id that neither recurrence string contains gives an empty string here, and readValue
        // throws.
        val response = objMapper.readValue<Message<FenlebexRecurrenceByOrderIdResponse>>(
            jsonListadoRecurrente(orderId), object : TypeReference<Message<FenlebexRecurrenceByOrderIdResponse>>() {}
        )

        Log.e("getOrderById", response.toString())

        return response
    }

    /**
     * Unlike the detail lookup by order, the search text here is just the digits of orderId with
     * no key, so it can match any number in the text: dates, amounts, other ids or characters
     * inside references. jsonListadoRecurrente1 is checked first and wins whenever both strings
     * contain the digits. Worked: 405 selects jsonListadoRecurrente1 through its orderId, and so
     * do 499, the customer id in both strings, and 2024, which appears in its dates.
     */
    private  fun jsonListadoRecurrente(orderId: Long) : String{
        return when {
            // toString on a Long gives plain decimal digits with no separators or sign, so the
            // test looks for exactly those characters in sequence.
            jsonListadoRecurrente1.contains(orderId.toString()) -> {
                Log.e("jsonRecurren", "1")
                jsonListadoRecurrente1
            }
            // Reached only when the digits are absent from jsonListadoRecurrente1. Any id that
            // also appears in the first string never gets this far.
            jsonListadoRecurrente2.contains(orderId.toString()) -> {
                Log.e("jsonRecurren", "2")
                jsonListadoRecurrente2
            }
            else -> {
                ""
            }
        }
    }



    /**
     * Single order 405 in the by-id shape. It has no userId and no isLastRecurrence key, and data
     * is one order rather than a page. The order is PERMANENT and ACTIVE, in category id 2, with
     * openAmountConfiguration from 500.00 to 800.00.
     */
    val jsonEdit1 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\"Preview Recurrence Dates\",\"data\":{\"id\":405,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":16.84,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":true,\"msi\":\"\",\"activatedMsi\":false,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"30/04/2024 09:00\",\"lastRecurrence\":\"30/04/2024 09:00\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":405,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"PERMANENT\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":500.00,\"maxAmount\":800.00}}}"
    /**
     * Single order 420, OPEN and ACTIVE, with msi "6" and amount 0.00. Its bounds have non-zero
     * cents, 100.55 and 800.48, so code that reads them gets non-round values.
     */
    val jsonEdit2 =
        "{\"status\":\"OK\",\"statusCode\":200,\"message\":\"Preview Recurrence Dates\",\"data\":{\"id\":420,\"storeId\":9418,\"storeBranchId\":9420,\"amount\":0.00,\"description\":\"prog\",\"concept\":\"recurrente prog\",\"requiresShipping\":false,\"tip\":false,\"isRecurrent\":true,\"msi\":\"6\",\"activatedMsi\":true,\"createdAt\":\"29/04/2024 00:00\",\"updatedAt\":\"30/04/2024 09:00\",\"lastRecurrence\":\"30/04/2024 09:00\",\"orderType\":\"INDIVIDUAL\",\"orderStatus\":\"ACTIVE\",\"customers\":[{\"id\":499,\"isActive\":true,\"name\":\"Mario\",\"lastName\":\"Lopez\",\"customerReference\":\"\",\"contacts\":[{\"id\":801,\"contact\":\"mruiz@company.example\",\"contactType\":\"EMAIL\"}]}],\"orderRecurrence\":{\"id\":420,\"sendDate\":\"2024-04-30\",\"endDate\":\"2024-05-03\",\"iterations\":0,\"every\":1,\"updatedAt\":\"2024-04-29 18:59\",\"createdAt\":\"29/04/2024 18:59\",\"isDayLastOfMonth\":false,\"period\":\"DAY\"},\"paymentType\":\"OPEN\",\"linkCategory\":{\"id\":2,\"categoryName\":\"Servicio\",\"enabled\":true},\"openAmountConfiguration\":{\"id\":1,\"minAmount\":100.55,\"maxAmount\":800.48}}}"

    /**
     * Parses the order chosen by jsonOrderEdit as a Message of FenlebexOrderByIdResponse. It returns
     * a single order in data rather than a paged list, using the same fresh-mapper steps as the
     * other getters.
     */
    fun getOrderEdit(orderId: Long) : Message<FenlebexOrderByIdResponse>{
        Log.e("getOrderEdit", orderId.toString())

        val objMapper = ObjectMapper()

        // If jsonOrderEdit finds no match, readValue receives an empty string and throws, so the
        // log line after this call is never reached.
        val response = objMapper.readValue<Message<FenlebexOrderByIdResponse>>(
            jsonOrderEdit(orderId), object : TypeReference<Message<FenlebexOrderByIdResponse>>() {}
        )

        Log.e("getOrderEdit", response.toString())

        return response
    }

    /**
     * The search text is a lowercase id key, the number and a trailing comma. The comma blocks
     * prefix matches, so 40 matches nothing here, unlike the detail lookup by order. Any key
     * ending in lowercase id can still match: the order, orderRecurrence, customer, contact,
     * linkCategory and openAmountConfiguration ids all qualify, while storeId does not because of
     * its capital I. Worked: 499, the customer id, and 2, the linkCategory id, both return
     * jsonEdit1.
     */
    private  fun jsonOrderEdit(orderId: Long) : String{
        return when {
            // Checked before jsonEdit2, so ids found in both strings, such as 499, 801, 2 and 1,
            // always return jsonEdit1. Only 420, and the number after any other id key that
            // appears only in jsonEdit2, reach the next branch.
            jsonEdit1.contains("id\":${orderId},") -> {
                Log.e("jsonOrderEdit", "1")
                jsonEdit1
            }
            jsonEdit2.contains("id\":${orderId},") -> {
                Log.e("jsonOrderEdit", "2")
                jsonEdit2
            }
            else -> {
                // Only the miss branch logs 3. The empty string it returns makes readValue throw,
                // so this log line is the last output before the exception.
                Log.e("jsonOrderEdit", "3")
                ""
            }
        }
    }
    //endregion
}
