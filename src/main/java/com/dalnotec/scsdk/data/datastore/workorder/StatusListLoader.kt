package com.dalnotec.scsdk.data.datastore.workorder

import com.dalnotec.scsdk.domain.models.status.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The cached status table is shared and not keyed by work order or trade, so a list limited by
 * trade is always fetched remotely rather than read from it.
 */
internal class StatusListLoader(
    private val useCache: Boolean,
    private val repository: WorkOrderRepository,
    private val isLimitStatusesByTrade: Boolean,
    private val workOrderId: Int,
    private val tradeId: Int?
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Status> {
        return if (useCache && !isLimitStatusesByTrade) {
            repository.database.statusDao().load().run { ifEmpty { getRemoteData() } }
        } else {
            getRemoteData()
        }
    }

    private suspend fun getRemoteData(): List<Status> {
        // Only the fetch and mapping run on the background dispatcher; the database writes below
        // run in the caller's context.
        return withContext(repository.dispatcherProvider.background()) {
            if (!isLimitStatusesByTrade) {
                repository.scApi.getService().getStatusList()
                    .map { repository.statusMapper.map(it) }
            } else {
                // When limiting by trade, statuses come for this work order and trade, and tradeId
                // may be null.
                repository.scmWorkOrder.getWorkOrderStatusList(workOrderId, tradeId)
                    .map { repository.statusMapper.map(it) }
            }
        }.also { list ->
            repository.database.statusDao().clear()
            repository.database.statusDao().insert(list)
            // Constraints are inserted without clearing first, so earlier rows stay unless the
            // insert replaces them.
            repository.database.constraintDao()
                .insert(list.flatMap { it.constraintList })
        }
    }

}
