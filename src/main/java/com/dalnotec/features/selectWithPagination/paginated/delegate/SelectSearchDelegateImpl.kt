/*
 * Keeps the search text of a paginated select view model in a StateFlow. saveSearch emits into the
 * flow, and subscribeOnSearch runs its action once typing pauses for the resource-configured
 * delay.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.brandbook.R
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectSearchDelegateImpl(
    private val resourceProvider: ResourceProvider
) : SelectSearchDelegate {

    private val searchInputDelay: Long by lazy {
        resourceProvider.getInteger(R.integer.default_search_input_delay).toLong()
    }
    /**
     * Starts as null, so filterNotNull keeps the action from running until the first save. Until
     * then, search reads as an empty string.
     */
    private val searchFlow = MutableStateFlow<String?>(null)

    override val SelectPaginatedViewModel.search: String get() = searchFlow.value.orEmpty()

    /**
     * Each call starts another collector in viewModelScope, so a second call makes the action run
     * twice per change.
     */
    override fun SelectPaginatedViewModel.subscribeOnSearch(action: () -> Unit) {
        searchFlow
            .debounce(searchInputDelay)
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { action() }
            .launchIn(viewModelScope)
    }

    override fun SelectPaginatedViewModel.saveSearch(search: String) {
        viewModelScope.launch {
            searchFlow.emit(search)
        }
    }
}
