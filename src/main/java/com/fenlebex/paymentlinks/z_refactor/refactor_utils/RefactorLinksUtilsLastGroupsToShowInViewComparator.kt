/*
 * Sorts Content items newest first by comparing createdAt in reverse order.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import com.fenlebex.repository.io.paymentlinks.add_group.Content

class RefactorLinksUtilsLastGroupsToShowInViewComparator<T : Content> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(b.createdAt, a.createdAt)
}
