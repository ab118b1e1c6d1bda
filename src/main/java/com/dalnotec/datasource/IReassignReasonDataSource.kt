/*
 * Declares the contract for fetching the reassign reasons that apply to one work order.
 */
package com.dalnotec.datasource

import com.dalnotec.scsdk.data.dto.ReassignReasonDTO

interface IReassignReasonDataSource {

    suspend fun getReassignReasonList(workOrderId: Int): List<ReassignReasonDTO>

}
