/*
 * Fetches the reassign reasons for a work order from the data source and converts each one into a
 * domain ReassignReason.
 */
package com.dalnotec.data

import com.dalnotec.datasource.IReassignReasonDataSource
import com.dalnotec.scsdk.data.mappers.ReassignReasonMapper
import com.dalnotec.scsdk.domain.models.ReassignReason
import javax.inject.Inject

class ReassignReasonRepository @Inject constructor(
        private val reassignReasonDataSource: IReassignReasonDataSource,
        private val reassignReasonMapper: ReassignReasonMapper
) : IReassignReasonRepository {

    /**
     * Maps element by element, so an empty source list yields an empty result.
     */
    override suspend fun getReassignReasonList(workOrderId: Int): List<ReassignReason> =
            reassignReasonDataSource
                    .getReassignReasonList(workOrderId)
                    .map(reassignReasonMapper::map)

}
