/*
 * Gathers the binding data, the next intent, a pending effect, a group id and a customer list into
 * one immutable snapshot.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer

/**
 * With every default, the state holds NoIntent, DoNothingEffect, groupId 0L and null
 * originalCustomers.
 */
data class RefactorClientsDetailViewState (
    val databinding: RefactorClientsDetailDataBinding = RefactorClientsDetailDataBinding(),
    val nextIntent: RefactorClientsDetailIntent = RefactorClientsDetailIntent.NoIntent,
    val clientsDetailEffect: RefactorClientsDetailEffect = RefactorClientsDetailEffect.DoNothingEffect,
    val groupId: Long = 0L,
    val originalCustomers: ArrayList<FenlebexGroupCustomer>? = null
)
