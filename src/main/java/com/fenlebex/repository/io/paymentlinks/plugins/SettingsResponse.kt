/*
 * The settings of a store plugin.
 */
package com.fenlebex.repository.io.paymentlinks.plugins

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The snake_case property names match the JSON keys directly, so no JsonProperty is needed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SettingsResponse(
    val meta_data: MetaData? = null
) {
    /**
     * links_in_app is null when the key is absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MetaData(
        val links_in_app: Boolean? = null
    )
}
