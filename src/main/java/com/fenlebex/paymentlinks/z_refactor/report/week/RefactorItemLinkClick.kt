/*
 * Pairs a tapped row's adapter position with the Link that row displayed.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import com.fenlebex.repository.io.paymentlinks.get_links.Link

data class RefactorItemLinkClick(
    val position: Int,
    val link: Link
)
