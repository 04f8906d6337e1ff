/*
 * Pairs a tapped row's adapter position with the link that row showed.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import com.fenlebex.repository.io.paymentlinks.get_links.Link

data class RefactorItemLinkClick(val position: Int,val link: Link)
