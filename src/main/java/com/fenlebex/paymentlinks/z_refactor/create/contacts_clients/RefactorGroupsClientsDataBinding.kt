/*
 * Holds immutable UI flags for the groups and clients screen, all false by default.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

data class RefactorGroupsClientsDataBinding(
    val isLoading : Boolean = false,
    val isVisibleGroups : Boolean = false,
    val isVisibleShowMoreGroups : Boolean = false,
    val isEnableConfirmButton : Boolean  =false,
    val isVisibleNoDataMessage : Boolean = false,
)
