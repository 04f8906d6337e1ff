/*
 * Maps a JSON category onto a dropdown item whose shown text is its name.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.paymentlinks.utils.CustomItemForDropDown

/**
 * Unknown JSON fields are ignored, and enabled falls back to false when the field is absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Category(
    @JsonProperty("id") val key: Int,
    @JsonProperty("categoryName") val category: String,
    val enabled: Boolean = false
) : CustomItemForDropDown {
    override fun buildText(): String {
        return category
    }
}
