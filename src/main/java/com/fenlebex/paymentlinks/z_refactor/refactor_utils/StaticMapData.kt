/*
 * Holds a map point's latitude and longitude, each defaulting to 0.0, and a nullable map URL.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

data class StaticMapData(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val urlMap: String? = "",
)
