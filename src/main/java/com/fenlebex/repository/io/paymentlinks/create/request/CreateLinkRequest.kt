/*
 * Request body of a V1 link: its data, the contacts it is sent to and the order extras.
 */
package com.fenlebex.repository.io.paymentlinks.create.request

data class CreateLinkRequest(
    val concept: String,
    val description: String,
    val amount: Double,
    val tip: Boolean,
    val msi: ArrayList<Int>,
    val customers: ArrayList<Customer>,
    val order: Order,
    val requestAddres: Boolean
)
