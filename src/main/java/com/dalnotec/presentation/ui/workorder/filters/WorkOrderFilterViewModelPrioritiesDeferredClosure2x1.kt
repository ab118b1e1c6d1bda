package com.dalnotec.presentation.ui.workorder.filters

import com.dalnotec.scsdk.domain.models.Priority
import kotlinx.coroutines.CoroutineScope

// Loads the priority list and keeps only the selectable entries.
internal class WorkOrderFilterViewModelPrioritiesDeferredClosure2x1(
    private val viewModel: WorkOrderFilterViewModel
) : suspend (CoroutineScope) -> List<Priority> {

    /**
     * The scope parameter is unused. The result holds only priorities with isSelectable set, so an
     * empty list means none can be picked.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Priority> =
        viewModel.workOrderRepository.getPriorityList().filter { it.isSelectable }
}
