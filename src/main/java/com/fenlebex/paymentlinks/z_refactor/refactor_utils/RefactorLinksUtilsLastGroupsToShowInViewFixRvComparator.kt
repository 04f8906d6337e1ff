/*
 * Comparator that sorts Content items newest first by reversing the createdAt comparison.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import com.fenlebex.repository.io.paymentlinks.add_group.Content

class RefactorLinksUtilsLastGroupsToShowInViewFixRvComparator<T : Content> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(b.createdAt, a.createdAt)
}
