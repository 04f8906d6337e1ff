/*
 * The signed-in store user: the session tokens and the store and branch it works for. A field
 * nobody has stored yet is null.
 */
package com.fenlebex.android.repository.database.entities

data class StoreUser(
    val jwt: String? = null,
    val refreshToken: String? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null
)
