/*
 * Pairs a tapped link with the row position it held at tap time.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import com.fenlebex.repository.io.paymentlinks.get_links.Link

data class RefactorItemLinkClick(
    val position: Int,
    val link: Link
)
