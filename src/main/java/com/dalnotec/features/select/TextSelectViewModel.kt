/*
 * Drives a text item picker screen: it loads items on a background dispatcher, maps them to UI
 * models and lets the user search, toggle selection, edit descriptions and apply. Every change to
 * the shown list goes through setItemsForUi; where selection can change, updateButtonState runs
 * first and a further reduction follows with the selected count. State lives in the delegated
 * ViewState, and one-off actions leave as Event values, with a selection result always sent before
 * FinishFeature. Search is delegated to SearchDelegateImpl, and its results come back through
 * subscribeOnSearch.
 */
package com.dalnotec.features.select

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.select.mapper.TextSelectUiMapper
import com.dalnotec.features.select.model.DescriptionItemUi
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectMode
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.features.select.model.TextItemUi
import com.dalnotec.features.select.model.setSelected
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The initial state is built from selectParams. The apply control is hidden only in
 * SINGLE_SELECT_WITHOUT_APPLY mode, because a tap there applies at once. The search delay comes
 * from an integer resource, converted to Long.
 */
class TextSelectViewModel(
    internal val selectParams: SelectParams,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val textSelectItemsInteractor: TextSelectItemsInteractor<TextSelectConfig>,
    private val textSelectUiMapper: TextSelectUiMapper
) : ViewModel(),
    ViewStateDelegate<TextSelectViewModel.ViewState, TextSelectViewModel.Event> by ViewStateDelegateImpl<TextSelectViewModel.ViewState, TextSelectViewModel.Event>(
        TextSelectViewModel.ViewState(
            isSearchEnabled = selectParams.isSearchEnabled,
            title = selectParams.title,
            requestCode = selectParams.config.requestCode,
            selectMode = selectParams.selectMode,
            isEnableVisible = selectParams.selectMode != SelectMode.SINGLE_SELECT_WITHOUT_APPLY
        )
    ),
    SearchDelegate<List<TextItemUi>> by SearchDelegateImpl<List<TextItemUi>>(
        resourceProvider
            .getInteger(com.dalnotec.brandbook.R.integer.default_search_input_delay)
            .toLong()
    ) {

    init {
        // Subscribing before loading means the search result flow is already being collected when
        // the first data arrives.
        subscribeOnSearch()
        initData()
    }

    private fun initData() {
        // Until items load, the screen shows loading, apply is disabled and the label is formatted
        // with a count of 0.
        viewModelScope.reduce {
            it.copy(
                isLoading = true,
                isEnableApply = false,
                applyLabel = resourceProvider.getString(R.string.select__apply_selected, 0)
            )
        }
        // Failures in the load are handed to exceptionsEmitter rather than thrown out of the view
        // model scope.
        viewModelScope.safeLaunch(
            TextSelectViewModelInitDataClosure2(exceptionsEmitter)
        ) {
            val textSelectItems = withContext(
                dispatcherProvider.background(),
                TextSelectViewModelInitDataItemsClosure3x1(this@TextSelectViewModel)
            )
            val itemsUi = textSelectItems.map(textSelectUiMapper::map)
            val selectedItems = itemsUi.count(TextItemUi::isSelected)

            updateButtonState(itemsUi)
            setItemsForUi(itemsUi)
            reduce(TextSelectViewModelInitDataClosure3x1(itemsUi, this@TextSelectViewModel, selectedItems))
        }.invokeOnCompletion {
            // invokeOnCompletion fires whether the load finished, failed or was cancelled, so this
            // final reduction always runs once the job ends.
            viewModelScope.reduce(TextSelectViewModelInitDataClosure4x1)
        }
    }

    /**
     * The count only appears for more than one item. For example, 3 gives the parameterised string
     * with 3, while 0 or 1 give the plain label.
     */
    private fun getApplyLabelTitle(selectedItems: Int) = if (selectedItems > 1) {
        resourceProvider.getString(R.string.select__apply_selected_params, selectedItems)
    } else {
        resourceProvider.getString(R.string.select__apply_selected)
    }

    // "Apply all" when every item is selected, otherwise the selected count
    private suspend fun updateButtonState(itemsUi: List<TextItemUi>) {
        // all on an empty list is true, so an empty list gets the "apply all" label.
        val isAllSelected = itemsUi.all { it.isSelected }
        val selectedItems = itemsUi.count(TextItemUi::isSelected)
        val applyLabel = if (isAllSelected) {
            resourceProvider.getString(R.string.select__apply_all)
        } else {
            resourceProvider.getString(R.string.select__apply_selected_params, selectedItems)
        }
        reduce(TextSelectViewModelUpdateButtonStateClosure2(applyLabel))
    }

    private fun subscribeOnSearch() {
        subscribeOnSearchResult(
            transformLatest = {
                withContext(
                    dispatcherProvider.background(),
                    TextSelectViewModelSubscribeOnSearchClosure1x1(it, this@TextSelectViewModel)
                )
            }
        ).onEach {
            // The count is taken before the updates below so the closing reduction gets the number
            // for this search result.
            val selectedItems = it.count(TextItemUi::isSelected)
            updateButtonState(it)
            setItemsForUi(it)
            viewModelScope.reduce(TextSelectViewModelSubscribeOnSearchClosure2x1(this@TextSelectViewModel, selectedItems))
        }.launchIn(viewModelScope)
    }

    fun onBackPressed() = viewModelScope.sendEvent(Event.FinishFeature)

    fun onSearchTextChanged(searchText: String) {
        viewModelScope.launch {
            emitQuery(query = searchText)
            // Each new query clears every selection in the current list, so nothing stays selected
            // across searches.
            val unSelectItems = stateValue.itemsForUi.map {
                it.setSelected(false)
            }
            setItemsForUi(unSelectItems)
            reduce(TextSelectViewModelOnSearchTextChangedClosure1x1(searchText))
        }
    }

    fun onSelectChanged(itemId: Int) {
        // Here a tap applies straight away. Every item in items whose id matches triggers its own
        // applyClicked, then the method returns without touching selection.
        if (stateValue.selectMode == SelectMode.SINGLE_SELECT_WITHOUT_APPLY) {
            stateValue.items.forEach { item ->
                if (item.id == itemId) applyClicked(listOf(item))
            }
            return
        }
        selectItem(itemId)
    }

    private fun selectItem(itemId: Int) {
        viewModelScope.launch {
            val listItems = stateValue.itemsForUi.run {
                map { item ->
                    if (item.id == itemId) {
                        // The tapped item always flips, so tapping a selected item leaves it
                        // unselected.
                        item.setSelected(!item.isSelected)
                    } else if (stateValue.selectMode == SelectMode.SINGLE_SELECT) {
                        if (item.isSelected) {
                            item.setSelected(!item.isSelected)
                        } else {
                            item
                        }
                    } else {
                        item
                    }
                }
            }
            val selectedItems = listItems.count(TextItemUi::isSelected)
            updateButtonState(listItems)
            setItemsForUi(listItems)
            reduce(TextSelectViewModelSelectItemClosure1x1(this@TextSelectViewModel, selectedItems))
        }
    }

    private suspend fun setItemsForUi(itemsForUi: List<TextItemUi>) {
        reduce(TextSelectViewModelSetItemsForUiClosure2(itemsForUi))
    }

    /**
     * Only the selected entries of the shown list, itemsForUi, are sent as the result.
     */
    fun onApplyClicked() = stateValue.itemsForUi.filter { it.isSelected }.run { applyClicked(this) }

    private fun applyClicked(selectedItems: List<TextItemUi>) {
        viewModelScope.launch {
            // Both events are sent in order from one coroutine, so the result is delivered before
            // the feature is asked to finish.
            sendEvent(
                Event.SendSelectResult(
                    result = SelectEvent.SuccessSelect(
                        selectedItems = selectedItems,
                        requestCode = stateValue.requestCode,
                    )
                )
            )
            sendEvent(Event.FinishFeature)
        }
    }

    fun onDescriptionChanged(id: Int, newDescription: String) {
        viewModelScope.launch {
            // Only an item that has the matching id and is a DescriptionItemUi gets the new text.
            // Selection is unchanged, so the button state is not recomputed.
            val updatedItems = stateValue.itemsForUi.map { item ->
                if (item.id == id && item is DescriptionItemUi) {
                    item.copy(description = newDescription)
                } else {
                    item
                }
            }
            setItemsForUi(updatedItems)
        }
    }

    /**
     * Apply is always allowed when selection is optional. When selection is required it needs at
     * least one item: isRequired true with 0 selected gives false, and with 1 gives true.
     */
    internal fun isApplyEnabled(selectedItems: Int) = !selectParams.isRequired || selectedItems > 0

    sealed interface Event {
        object FinishFeature : Event

        data class SendSelectResult(val result: SelectEvent.SuccessSelect) : Event
    }

    /**
     * itemsForUi is the list the screen shows and the one that selection, search and description
     * edits rewrite. searchText holds the last typed query.
     */
    data class ViewState(
        val isSearchEnabled: Boolean,
        val isLoading: Boolean = false,
        val title: String,
        val requestCode: Int,
        val selectMode: SelectMode,
        val items: List<TextItemUi> = emptyList(),
        val itemsForUi: List<TextItemUi> = emptyList(),
        val isEnableApply: Boolean = true,
        val isEnableVisible: Boolean,
        val searchText: String = "",
        val applyLabel: String = ""
    )
}
