/*
 * Callback for the delete button click, receiving a Boolean value.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

/**
 * Listener encargado de hacer click en el boton de delete.
 */
interface RefactorOnClickDelete {
    fun onClickDelete(value:Boolean)
}
