/*
 * Drives a paginated selection screen, taking its starting state from SelectParams and handing
 * loading, search text and item selection to three delegates through Kotlin interface delegation.
 * At creation it subscribes to load state and search changes, then asks for the first page with an
 * empty search. UI callbacks are forwarded to the delegates, and scrolling near the list end asks
 * for the next page. Apply emits the chosen items together with the select config before sending
 * FinishFeature.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectMode
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.features.selectWithPagination.paginated.delegate.SelectItemSelectDelegate
import com.dalnotec.features.selectWithPagination.paginated.delegate.SelectItemSelectDelegateImpl
import com.dalnotec.features.selectWithPagination.paginated.delegate.SelectLoadDelegate
import com.dalnotec.features.selectWithPagination.paginated.delegate.SelectLoadDelegateImpl
import com.dalnotec.features.selectWithPagination.paginated.delegate.SelectSearchDelegate
import com.dalnotec.features.selectWithPagination.paginated.delegate.SelectSearchDelegateImpl
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadCommand
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadState
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import kotlinx.coroutines.launch

/**
 * Select-all is offered only in multi-select mode, even when params allow it, because the flag is
 * ANDed with selectMode == MULTI_SELECT.
 */
class SelectPaginatedViewModel(
    private val params: SelectParams,
    resourceProvider: ResourceProvider,
    selectPaginatedInteractor: SelectPaginatedInteractor,
    dispatcherProvider: DispatcherProvider,
    exceptionsEmitter: FlowObserverEmitter<Throwable>,
    exceptionMapper: ExceptionMapper,
    private val selectItemEmitter: FlowObserverEmitter<SelectResult>
) : ViewModel(),
    ViewStateDelegate<SelectPaginatedViewModel.ViewState, SelectPaginatedViewModel.Event> by ViewStateDelegateImpl<SelectPaginatedViewModel.ViewState, SelectPaginatedViewModel.Event>(
        ViewState(
            titleLabel = params.title,
            allowUnselected = params.allowUnselected,
            allowSelectAll = params.allowSelectAll && params.selectMode == SelectMode.MULTI_SELECT,
        )
    ),
    SelectLoadDelegate by SelectLoadDelegateImpl(
        params,
        selectPaginatedInteractor,
        dispatcherProvider,
        exceptionsEmitter,
        exceptionMapper
    ),
    SelectSearchDelegate by SelectSearchDelegateImpl(
        resourceProvider
    ),
    SelectItemSelectDelegate by SelectItemSelectDelegateImpl(
        params,
        resourceProvider
    ) {

    /**
     * Both subscriptions are set up before the initial first-page request, which uses an empty
     * search string.
     */
    init {
        subscribeOnLoadState()
        subscribeOnSearch {
            // Every new search restarts paging from the first page and scrolls the list back to
            // the top.
            loadItems(SelectLoadCommand.FIRST_PAGE, search)
            viewModelScope.sendEvent(Event.ScrollToTop)
        }
        loadItems(SelectLoadCommand.FIRST_PAGE, "")
    }

    fun onScrolled(lastVisibleItemPosition: Int) {
        // No next page is requested while a load is running, after a failed load (retry handles
        // that case), or once hasNext is false.
        if (stateValue.loadState is SelectLoadState.Loading) return
        if (stateValue.loadState is SelectLoadState.Error) return
        if (!stateValue.hasNext) return

        // Request the next page once the user scrolls close to the end of the list
        if (lastVisibleItemPosition + LOAD_ITEMS_BOTTOM_GAP >= stateValue.items.size) {
            viewModelScope.launch {
                loadItems(SelectLoadCommand.NEXT_PAGE, search)
            }
        }
    }

    fun onRetryClicked() {
        // Retry repeats the last command, either FIRST_PAGE or NEXT_PAGE, with the current search
        // text.
        loadItems(stateValue.loadCommand, search)
    }

    fun onBackPressed() {
        viewModelScope.sendEvent(Event.FinishFeature)
    }

    fun onSearchTextChanged(search: String) {
        saveSearch(search)
    }

    fun onSelectAllClicked() {
        selectAll()
    }

    fun onSelectChanged(itemId: String) {
        selectItem(itemId)
    }

    fun onApplyClicked() {
        viewModelScope.launch {
            // The result is emitted before FinishFeature is sent, so it goes out before the screen
            // is asked to close.
            selectItemEmitter.emit(
                SelectResult.Success(
                    stateValue.selectedItemsState,
                    params.selectConfig
                )
            )
            sendEvent(Event.FinishFeature)
        }
    }

    /**
     * Paging begins at START_PAGE (1), and nextPage is always currentPage + 1.
     */
    data class ViewState(
        val titleLabel: String,
        val allowUnselected: Boolean,
        val allowSelectAll: Boolean,
        val isShowApply: Boolean = false,
        val applyLabel: String = "",
        val isSelectedAll: Boolean = false,
        val selectedItemsState: SelectedItemsState = SelectedItemsState.All,
        val items: List<SelectedItemUi> = emptyList(),
        val loadCommand: SelectLoadCommand = SelectLoadCommand.FIRST_PAGE,
        val loadState: SelectLoadState = SelectLoadState.Done,
        val isNothingFoundVisible: Boolean = false,
        val currentPage: Int = START_PAGE,
        val hasNext: Boolean = true
    ) {
        val nextPage
            get() = currentPage + 1

        /**
         * The centered progress indicator appears only while the first page is loading, and
         * next-page loading goes to the footer.
         */
        val isCenterProgressVisible
            get() = loadState is SelectLoadState.Loading && loadCommand == SelectLoadCommand.FIRST_PAGE

        /**
         * The full-screen error appears only when the first page failed and no items are listed.
         */
        val isErrorVisible
            get() = loadState is SelectLoadState.Error && loadCommand == SelectLoadCommand.FIRST_PAGE
                    && items.isEmpty()

        /**
         * The cast holds because isErrorVisible has already checked that loadState is Error.
         */
        val errorLabel
            get() = if (isErrorVisible) (loadState as SelectLoadState.Error).errorLabel else ""

        /**
         * Holds the load state as a single element only while a next page is loading or has
         * failed, so a footer row can show progress or the error.
         */
        val loadStateFooter
            get() = if ((loadState is SelectLoadState.Loading || loadState is SelectLoadState.Error)
                && loadCommand == SelectLoadCommand.NEXT_PAGE
            ) {
                listOf(loadState)
            } else {
                emptyList()
            }
    }

    sealed class Event {
        object FinishFeature : Event()
        object ScrollToTop : Event()
    }

    companion object {
        /**
         * Number of items from the end at which onScrolled starts the next-page load.
         */
        const val LOAD_ITEMS_BOTTOM_GAP = 5

        const val START_PAGE = 1
    }
}
