/*
 * Reassigns a work order, first rescheduling it when the location's priority list has an entry
 * named like the given priority, with case ignored; the last such entry wins. The return value is
 * the schedule date that was put, or the prior date if no priority matched.
 */
package com.dalnotec.scsdk.data.datastore.workorder

import com.dalnotec.scsdk.application.tools.extension.toFormat_yyyy_MM_dd_HH_mm_ss_ZZZZZ
import com.dalnotec.scsdk.data.dto.PutValueDTO
import com.dalnotec.scsdk.data.dto.ReassignRequestDTO
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.trade.Trade
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class WorkOrderRepositoryReassignClosure2(
    private val oldDate: Date?,
    private val repository: WorkOrderRepository,
    private val locationId: Int,
    private val trade: Trade,
    private val provider: Provider,
    private val reason: ReassignReason,
    private val workOrderId: Int,
    private val priorityName: String
) : suspend (CoroutineScope) -> Date? {
    override suspend fun invoke(scope: CoroutineScope): Date? {
        // Replaced only once the schedule date put has returned.
        var date = oldDate
        repository.scApi.service.getPriorityListByLocation(locationId).map(repository.priorityByLocationMapper::map)
            .findLast { it.name.equals(priorityName, true) }?.run {
                // Without a scheduled date the priority's ETA offset (in seconds) from now is used.
                val scheduleDate = scheduledDate ?: Date(System.currentTimeMillis() + etaOffset * 1000)
                // For example, an etaOffset of 3600 gives a date one hour ahead.
                repository.scApi.service.putWorkOrderScheduleDate(
                    workOrderId, PutValueDTO(scheduleDate.toFormat_yyyy_MM_dd_HH_mm_ss_ZZZZZ())
                ).apply { date = scheduleDate }
            }

        // Sent whether or not a priority matched; if the schedule put throws, this call is never
        // reached.
        repository.scApi.service.putWorkOrderReassign(
            workOrderId,
            ReassignRequestDTO(trade.name, provider.id, reason.id, reason.name)
        )
        return date
    }
}
