/*
 * Comparator that sorts statistic items in descending id order by passing the two items to
 * compareValues in swapped order.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

// Orders statistic items by id, highest first.
class SiteAuditCheckItemDetailsViewModelSetCheckItemInfoInvokeSuspendInlinedSortedByDescendingClosure2x1 : Comparator<StatisticItemUi> {

    /**
     * Swapping the arguments flips the usual sign: for ids 3 and 7, compareValues(7, 3) is
     * positive, so id 7 sorts first.
     */
    override fun compare(first: StatisticItemUi, second: StatisticItemUi): Int =
        compareValues(second.id, first.id)
}
