/*
 * Comparator that sorts Group items newest first by reversing the createdAt comparison.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group

class RefactorLinksUtilsGroupsToShowInViewOnViewCreatedFixRvComparator<T : Group> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(b.createdAt, a.createdAt)
}
