/*
 * Callback for an item click, receiving the clicked item's value.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

interface RefactorOnItemClickedListener<T: Any> {
    /**
     * Llamado cuando se hace click en un item.
     */
    fun onItemClick(value: T)
}
