/*
 * Pairs a tapped link with its adapter position for click listeners.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

import com.fenlebex.repository.io.paymentlinks.get_links.Link

data class RefactorItemLinkClick(
    val position: Int,
    val link: Link
)
