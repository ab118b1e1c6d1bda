/*
 * Deletes a work order filter from the repository and adapter, but only while the adapter holds
 * more than one item, so the last filter stays. Afterwards the user's default filter is looked up
 * again, and if found in the adapter's originalList it is marked default, expanded and redrawn.
 */
package com.dalnotec.presentation.ui.workorder.filters

import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderFilterFragmentOnViewCreatedClosure4x1(
    private val fragment: WorkOrderFilterFragment,
    private val filter: WorkOrderFilter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            val userId = scAuthorizedUser.getUserId().toInt()

            if(adapter.itemCount > 1) {
                filterRepo.deleteWorkOrderFilter(filter)
                adapter.remove(filter)

                if(adapter.itemCount != 0) {
                    val default = filterRepo.getWorkOrderFilterDefault(userId)
                    val position = adapter.originalList.indexOf(default)

                    if(position != -1) {
                        adapter.originalList[position].isDefault = true
                        adapter.originalList[position].isExpanded = true
                        // Only that row is rebound.
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
