/*
 * Loads the user's saved work order filters into the fragment's adapter, or adds a new filter when
 * the list is empty. Loaded filters are all collapsed first, then the one equal to the saved
 * default is expanded and scrolled to.
 */
package com.dalnotec.presentation.ui.workorder.filters

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderFilterFragmentOnViewCreatedClosure2x1(
    private val fragment: WorkOrderFilterFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // get data
            val userId = scAuthorizedUser.getUserId().toInt()
            val filters = filterRepo.getWorkOrderFilterList(userId)

            // no saved filters yet: create one
            if(filters.isEmpty()) {
                addNewFilter()
            } else {
                val default = filterRepo.getWorkOrderFilterDefault(userId)
                filters.forEach {
                    it.isExpanded = false
                }
                adapter.addAll(filters)

                // Matched by equals; -1 leaves every filter collapsed.
                val position = adapter.getItems().indexOf(default)

                if(position != -1) {
                    adapter.getItems()[position].isExpanded = true
                    binding.rv.scrollToPosition(position)
                }
            }
        }
    }
}
