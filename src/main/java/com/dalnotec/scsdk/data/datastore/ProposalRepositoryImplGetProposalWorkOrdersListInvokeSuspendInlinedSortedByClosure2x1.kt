/*
 * Comparator that orders elements as WorkOrder by scheduledDate, ascending, through compareValues,
 * so a null date sorts before any non-null date.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.WorkOrder

class ProposalRepositoryImplGetProposalWorkOrdersListInvokeSuspendInlinedSortedByClosure2x1<T> : Comparator<T> {
    override fun compare(wo1: T, wo2: T): Int {
        // Any element that is not a WorkOrder makes the cast throw ClassCastException.
        return compareValues((wo1 as WorkOrder).scheduledDate, (wo2 as WorkOrder).scheduledDate)
    }
}
