/*
 * Callback for the cancel button click, receiving a Boolean value.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

/**
 * Listener encargado de hacer click en el boton de cancelar.
 */
interface RefactorOnClickCancel {
    fun onClickCancel(value:Boolean)
}
