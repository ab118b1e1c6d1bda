/*
 * Drives a screen where the user picks text items from a list, with optional search and editable
 * item descriptions. The view model keeps one ViewState through a delegated state holder, plus a
 * search delegate created with an input delay read from resources. Loading, search results,
 * toggles and description edits each build a new item list and reduce it into that state. Items
 * are loaded once at construction on a background dispatcher, and search results arrive from a
 * flow that is subscribed before that load starts. Applying sends a result event with the selected
 * items and request code, then a finish event.
 */
package com.dalnotec.commonfeatures.textselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.textselect.domain.TextSelectItemsInteractor
import com.dalnotec.commonfeatures.textselect.domain.model.TextSelectConfig
import com.dalnotec.commonfeatures.textselect.mapper.TextSelectUiMapper
import com.dalnotec.commonfeatures.textselect.model.DescriptionItemUi
import com.dalnotec.commonfeatures.textselect.model.SelectEvent
import com.dalnotec.commonfeatures.textselect.model.SelectMode
import com.dalnotec.commonfeatures.textselect.model.SelectParams
import com.dalnotec.commonfeatures.textselect.model.SelectedItemUi
import com.dalnotec.commonfeatures.textselect.model.StatusViewParams
import com.dalnotec.commonfeatures.textselect.model.TextItemUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import com.dalnotec.uikit.view.StatusView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The initial state comes from selectParams. The apply control is hidden only in
 * SINGLE_SELECT_WITHOUT_APPLY, because in that mode a tap applies straight away.
 */
class TextSelectViewModel(
    internal val selectParams: SelectParams,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val textSelectItemsInteractor: TextSelectItemsInteractor<TextSelectConfig>,
    private val textSelectUiMapper: TextSelectUiMapper
) : ViewModel(), ViewStateDelegate<TextSelectViewModel.ViewState, TextSelectViewModel.Event> by ViewStateDelegateImpl(
    ViewState(
        title = selectParams.title,
        requestCode = selectParams.config.requestCode,
        selectMode = selectParams.selectMode,
        isSearchEnabled = selectParams.isSearchEnabled,
        isEnableVisible = selectParams.selectMode != SelectMode.SINGLE_SELECT_WITHOUT_APPLY,
        isStatusViewEnabled = selectParams.isStatusEnabled
    )
), SearchDelegate<List<TextItemUi>> by SearchDelegateImpl(
    resourceProvider.getInteger(R.integer.scfeatures_default_search_input_delay).toLong()
) {

    /**
     * Collection of search results is launched before the initial load begins.
     */
    init {
        subscribeOnSearch()
        initData()
    }

    private fun initData() {
        // Before fetching, the state shows loading, disables apply and sets a label formatted with
        // a count of 0.
        viewModelScope.reduce {
            it.copy(
                isLoading = true,
                isEnableApply = false,
                applyLabel = resourceProvider.getString(R.string.scfeatures_select__apply_selected, 0)
            )
        }
        // Failures go to a handler built from exceptionsEmitter. The items are fetched on the
        // background dispatcher and each is mapped to a UI model.
        viewModelScope.safeLaunch(TextSelectViewModelInitDataClosure2(exceptionsEmitter)) {
            val selectItems = withContext(
                dispatcherProvider.background(),
                TextSelectViewModelInitDataItemsClosure3x1(this@TextSelectViewModel)
            ).map { textSelectUiMapper.map(it) }
            // Preselected items decide the first label, so 3 preselected items give the
            // parameterised label with 3.
            val selectedCount = selectItems.count { it.isSelected }
            val applyLabel = getApplyLabelTitle(selectedCount)
            val statusView = getStatusView(selectItems)
            reduce(TextSelectViewModelInitDataClosure3x1(selectedCount, statusView, selectItems, applyLabel))
        }.invokeOnCompletion { viewModelScope.reduce(TextSelectViewModelInitDataClosure4x1) } // runs on success and on failure
    }

    /**
     * Any count above one uses the parameterised string with that count, so 2 gives the string
     * with 2. A count of 0 or 1 uses the plain string.
     */
    private fun getApplyLabelTitle(selectedCount: Int) = if (selectedCount > 1) {
        resourceProvider.getString(R.string.scfeatures_select__apply_selected_params, selectedCount)
    } else {
        resourceProvider.getString(R.string.scfeatures_select__apply_selected)
    }

    private fun subscribeOnSearch() {
        // Each query is handed, together with this view model, to a transform that runs on the
        // background dispatcher.
        subscribeOnSearchResult(transformLatest = {
            withContext(
                dispatcherProvider.background(),
                TextSelectViewModelSubscribeOnSearchClosure1x1(it, this@TextSelectViewModel)
            )
        })
            .onEach { searchResult ->
                val selectedCount = searchResult.count { it.isSelected }
                // The label and status view are recomputed for the filtered list. getStatusView
                // reads the search text from the current state by default.
                val applyLabel = getApplyLabelTitle(selectedCount)
                val statusView = getStatusView(searchResult)
                viewModelScope.reduce(
                    TextSelectViewModelSubscribeOnSearchClosure2x1(selectedCount, statusView, searchResult, applyLabel)
                )
            }
            .launchIn(viewModelScope)
    }

    fun onBackPressed() {
        viewModelScope.sendEvent(Event.FinishFeature)
    }

    /**
     * The query is emitted first. Then every visible item is deselected and stored with the new
     * text, so each new search starts with nothing selected.
     */
    fun onSearchTextChanged(searchText: String) {
        viewModelScope.launch {
            emitQuery(searchText)
            val itemsOnUi = stateValue.itemsForUi.map { it.setSelected(false) }
            reduce(TextSelectViewModelOnSearchTextChangedClosure1x1(itemsOnUi, searchText))
        }
    }

    /**
     * A status view appears only when it is enabled and the list is empty; otherwise this returns
     * null.
     */
    private fun getStatusView(items: List<TextItemUi>, searchText: String = stateValue.searchText): StatusViewParams? {
        return if (stateValue.isStatusViewEnabled && items.isEmpty()) getEmptyStatusView(searchText) else null
    }

    private fun getEmptyStatusView(searchText: String): StatusViewParams {
        // An empty search text gives the plain "no items" label. Searching "ab" with no
        // emptyStatusLabel formats the text with "ab". With a label set, the text is formatted
        // with both the label and "ab".
        val label = if (searchText.isEmpty()) {
            resourceProvider.getString(R.string.scfeatures_select__no_items)
        } else if (selectParams.emptyStatusLabel.isNullOrEmpty()) {
            resourceProvider.getString(R.string.scfeatures_select__no_search_items, searchText)
        } else {
            resourceProvider.getString(R.string.scfeatures_select__no_label_search_items, selectParams.emptyStatusLabel, searchText)
        }
        // Only the label is filled in; the other two text fields are empty, and the mode is
        // NO_ITEMS.
        return StatusViewParams(
            StatusView.StatusViewUi(
                label,
                "",
                "",
                StatusView.StatusModes.NO_ITEMS
            )
        )
    }

    fun onSelectChanged(itemId: Int) {
        // The matching item is taken from items, not from itemsForUi. If no id matches, nothing
        // happens.
        if (stateValue.selectMode == SelectMode.SINGLE_SELECT_WITHOUT_APPLY) stateValue.items.forEach {
            if (it.id == itemId) applyClicked(listOf(it))
        } else {
            selectItem(itemId)
        }
    }

    private fun selectItem(itemId: Int) {
        viewModelScope.launch {
            // The tapped item toggles. In SINGLE_SELECT every other selected item is cleared, so
            // at most one stays selected. For example, with 2 selected, tapping 5 clears 2 and
            // selects 5, and tapping 5 again leaves none selected.
            val itemsForUi = stateValue.itemsForUi.map {
                if (it.id == itemId) it.setSelected(!it.isSelected)
                else if (stateValue.selectMode == SelectMode.SINGLE_SELECT && it.isSelected) it.setSelected(!it.isSelected)
                else it
            }
            val selectedCount = itemsForUi.count { it.isSelected }
            val applyLabel = getApplyLabelTitle(selectedCount)
            reduce(TextSelectViewModelSelectItemClosure1x1(itemsForUi, selectedCount, applyLabel))
        }
    }

    /**
     * The when has no else branch, so DescriptionItemUi and SelectedItemUi are the only subtypes,
     * and each is copied through its own data class.
     */
    private fun TextItemUi.setSelected(isSelected: Boolean): TextItemUi = when (this) {
        is DescriptionItemUi -> copy(isSelected = isSelected)
        is SelectedItemUi -> copy(isSelected = isSelected)
    }

    fun onApplyClicked() {
        // Only the currently visible items that are selected are sent.
        applyClicked(stateValue.itemsForUi.filter { it.isSelected })
    }

    private fun applyClicked(selectedItems: List<TextItemUi>) {
        viewModelScope.launch {
            // Both events are sent in one coroutine, so the result is sent before the finish
            // event.
            sendEvent(
                Event.SendSelectResult(
                    SelectEvent.SuccessSelect(
                        selectedItems,
                        stateValue.requestCode
                    )
                )
            )
            sendEvent(Event.FinishFeature)
        }
    }

    fun onDescriptionChanged(id: Int, newDescription: String) {
        viewModelScope.launch {
            val items = stateValue.itemsForUi.map {
                // Only a DescriptionItemUi with a matching id changes; an item of another type
                // with that id is left as it is.
                if (it.id == id && it is DescriptionItemUi) {
                    it.copy(description = newDescription)
                } else {
                    it
                }
            }
            reduce(TextSelectViewModelOnDescriptionChangedClosure1x1(items))
        }
    }

    /**
     * items is where SINGLE_SELECT_WITHOUT_APPLY looks up a tapped id, while itemsForUi is the
     * list that gets toggled, edited and applied.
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
        val applyLabel: String = "",
        val isStatusViewEnabled: Boolean = false,
        val isStatusViewVisible: Boolean = false,
        val statusViewParams: StatusViewParams? = null
    )

    /**
     * One-off events sent to the screen: a selection result, or a request to close the feature.
     */
    sealed interface Event {
        data class SendSelectResult(val result: SelectEvent.SuccessSelect) : Event
        object FinishFeature : Event
    }
}
