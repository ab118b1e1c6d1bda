/*
 * Drives a searchable list where the user picks one or many items and returns the choice. The full
 * item list and the search text live in searchStateFlow. Loading, search edits and selection taps
 * each emit a changed copy of its value, so the collector in init is the one place the view state
 * is rebuilt. Each emission is filtered by name, then turned into the visible items, the apply
 * button label and visibility, and the select-all flag.
 */
package com.dalnotec.features.selectWithPagination.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.selectWithPagination.api.SelectInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectMode
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Select-all is offered only in multi-select mode and only when the params allow it.
 */
class SelectViewModel(
    private val params: SelectParams,
    private val resourceProvider: ResourceProvider,
    private val selectInteractor: SelectInteractor,
    private val selectItemEmitter: FlowObserverEmitter<SelectResult>
) : ViewModel(), ViewStateDelegate<SelectViewModel.ViewState, SelectViewModel.Event> by ViewStateDelegateImpl(
    ViewState(
        titleLabel = params.title,
        allowUnselected = params.allowUnselected,
        allowSelectAll = params.allowSelectAll && params.selectMode == SelectMode.MULTI_SELECT
    )
) {

    /**
     * Holds the unfiltered items, so selections on items hidden by a search survive later search
     * changes. Because it is a StateFlow, emitting a value equal to the current one does not
     * re-run the collector.
     */
    internal val searchStateFlow = MutableStateFlow(SearchState(search = "", items = emptyList()))

    init {
        viewModelScope.launch {
            searchStateFlow
                .map { searchState ->
                    // Keep only the items whose name matches the search text
                    val filteredItems =
                        if (searchState.search.isEmpty()) searchState.items
                        else searchState.items
                            .filter {
                                // Case-insensitive substring match: search "ap" matches both
                                // "Apple" and "Grape".
                                it.name.contains(searchState.search, true)
                            }
                    searchState.copy(items = filteredItems)
                }
                .collect { searchState ->
                    updateButtonState(searchState.items)
                    // isSelectedAll is computed here over the full list and replaces the value
                    // updateButtonState just set from the filtered list.
                    reduce {
                        copy(
                            filteredItems = searchState.items,
                            isSelectedAll = isSelectedAll()
                        )
                    }
                }
        }

        viewModelScope.launch {
            searchStateFlow.apply {
                // The loaded items replace the list but keep any search text typed while loading.
                val loadedItems = selectInteractor.getItems(params.selectConfig)
                emit(value.copy(items = loadedItems))
            }
        }
    }

    /**
     * An empty list counts as all selected, since 0 == 0.
     */
    private fun isSelectedAll() = searchStateFlow.value.items
        .count { it.isSelected } == searchStateFlow.value.items.size

    fun onBackPressed() {
        sendEvent(viewModelScope, Event.FinishFeature)
    }

    fun onSearchTextChanged(search: String) {
        viewModelScope.launch {
            searchStateFlow.apply {
                emit(value.copy(search = search))
            }
        }
    }

    fun onSelectAllClicked() {
        viewModelScope.launch {
            searchStateFlow.apply {
                // Reads the view-state flag, which reflects the full list, and sets the opposite
                // on every item, including those hidden by the search.
                val isSelectAll = !stateValue.isSelectedAll
                emit(
                    value.copy(
                        items = value.items
                            .map { (it.copy(isSelected = isSelectAll)) })
                )
            }
        }
    }

    fun onSelectChanged(itemId: String) {
        viewModelScope.launch {
            searchStateFlow.apply {
                emit(
                    value.copy(
                        items = value.items.map {
                            // In single-select, any other selected item is cleared. Example: with
                            // A selected, tapping B gives A off and B on; tapping B again leaves
                            // none selected.
                            when {
                                it.id == itemId -> it.copy(isSelected = !it.isSelected)
                                params.selectMode == SelectMode.SINGLE_SELECT && it.isSelected ->
                                    it.copy(isSelected = false)
                                else -> it
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * The label and the flag come from the filtered items passed in. An empty list makes all()
     * true, so the "apply all" label is shown. Visibility instead checks the full list.
     */
    internal suspend fun updateButtonState(items: List<SelectedItemUi>) {
        val isAllSelected = items.all { it.isSelected }
        val applyCount = items.count { it.isSelected }

        val selectedStr = when {
            isAllSelected -> resourceProvider.getString(R.string.select__apply_all)
            else -> resourceProvider.getString(
                R.string.select__apply_selected_params,
                applyCount
            )
        }
        reduce {
            copy(
                isShowApply = params.allowUnselected || searchStateFlow.value.items.any { it.isSelected },
                applyLabel = selectedStr,
                isSelectedAll = isAllSelected
            )
        }
    }

    fun onApplyClicked() {
        viewModelScope.launch {
            // Selections come from the full list, so items hidden by the current search are
            // included.
            val selectedItems = searchStateFlow.value.items.filter { it.isSelected }
            selectItemEmitter.emit(
                SelectResult.Success(SelectedItemsState.Part(selectedItems), params.selectConfig)
            )
            // Finish is sent only after the result emit returns.
            sendEvent(this, Event.FinishFeature)
        }
    }

    sealed class Event {
        object FinishFeature : Event()
    }

    data class ViewState(
        val titleLabel: String,
        val allowUnselected: Boolean,
        val allowSelectAll: Boolean,
        val filteredItems: List<SelectedItemUi> = emptyList(),
        val isShowApply: Boolean = false,
        val applyLabel: String = "",
        val isSelectedAll: Boolean = false
    )

    /**
     * items always holds the full list here; only the collector's mapped copy carries the filtered
     * items.
     */
    data class SearchState(
        val search: String,
        val items: List<SelectedItemUi>
    )
}
