/*
 * Callback for the ok button click, receiving a typed value.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

/**
 * Listener encargado de hacer click en el boton de ok.
 */
interface RefactorOnClickOk<T : Any> {
    fun onClick(value:T)
}
