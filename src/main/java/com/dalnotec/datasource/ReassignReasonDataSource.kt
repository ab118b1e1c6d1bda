/*
 * Implements reassign-reason lookup by passing the work order id straight to the injected API
 * service and returning its list unchanged.
 */
package com.dalnotec.datasource

import com.dalnotec.scsdk.data.dto.ReassignReasonDTO
import com.dalnotec.scsdk.data.remote.retrofit.ScApi

import javax.inject.Inject

class ReassignReasonDataSource @Inject constructor(
    private val sCApi: ScApi
): IReassignReasonDataSource {

    override suspend fun getReassignReasonList(workOrderId: Int): List<ReassignReasonDTO> =
        sCApi.service.getReassignReasonList(workOrderId)

}
