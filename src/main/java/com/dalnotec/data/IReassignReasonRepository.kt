/*
 * Declares a suspending lookup of reassignment reasons for one work order.
 */
package com.dalnotec.data

import com.dalnotec.scsdk.domain.models.ReassignReason

interface IReassignReasonRepository {

    suspend fun getReassignReasonList(workOrderId: Int): List<ReassignReason>
}
