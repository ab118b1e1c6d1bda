/*
 * Loads selectable items page by page into a SelectPaginatedViewModel and merges them into its
 * state. The first loadItems call, while loadStateFlow is still null, starts the initial load: it
 * fetches the selection state and the first page concurrently, then emits one LoadState between
 * showing and hiding progress. Later calls go through loadPage with the search text.
 * subscribeOnLoadState turns each non-null LoadState into the view model's item list, so it must
 * be subscribed for loaded data to reach state. Failures either go to exceptionsEmitter or become
 * an error label in state.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsPage
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadCommand
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectLoadDelegateImpl constructor(
    internal val params: SelectParams,
    internal val selectPaginatedInteractor: SelectPaginatedInteractor,
    internal val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val exceptionMapper: ExceptionMapper
) : SelectLoadDelegate {

    /**
     * Stays null until the first LoadState is emitted, and loadItems uses that null to choose the
     * initial load over loadPage.
     */
    internal val loadStateFlow = MutableStateFlow<LoadState?>(null)

    override fun SelectPaginatedViewModel.subscribeOnLoadState() {
        loadStateFlow.filterNotNull().onEach {
            // Selection flags are set before merging, e.g. Part holding id 2 with loaded ids 1, 2,
            // 3 marks only item 2.
            val items = mapLoadedItems(it.selectedItemsState, it.page.items).let { items ->
                when (it.loadCommand) {
                    SelectLoadCommand.FIRST_PAGE -> items
                    // A next page is appended to the items already in state, while a first page
                    // replaces them.
                    SelectLoadCommand.NEXT_PAGE -> stateValue.items + items
                }
            }
            // The new items are written to state first, and then updateUiState gets the selection
            // state that came with them.
            reduce(viewModelScope, SelectLoadDelegateImplSubscribeOnLoadStateClosure1x1(it, items))
            updateUiState(it.selectedItemsState)
        }.launchIn(viewModelScope)
    }

    override fun SelectPaginatedViewModel.loadItems(
        loadCommand: SelectLoadCommand,
        search: String?
    ) {
        if (loadStateFlow.value == null) {
            loadPageInitial()
        } else {
            // A null search is passed on as an empty string.
            loadPage(loadCommand, search.orEmpty())
        }
    }

    private fun SelectPaginatedViewModel.loadPageInitial() {
        // Failures from either deferred land in the first lambda, which handles them with the load
        // command currently in state.
        viewModelScope.safeLaunch(
            { handleError(it, stateValue.loadCommand) },
            {
                showProgress()
                val selectedItemAsync = async(
                    block = SelectLoadDelegateImplLoadPageInitialSelectedItemsDeferredClosure2x1(this@SelectLoadDelegateImpl)
                )
                val pageAsync = async(
                    block = SelectLoadDelegateImplLoadPageInitialFirstPageDeferredClosure2x1(this@SelectLoadDelegateImpl)
                )
                // Both results are awaited before anything is emitted. getOrThrow rethrows a
                // failed page result, so no LoadState is emitted and hideProgress in this block is
                // skipped.
                loadStateFlow.emit(
                    LoadState(selectedItemAsync.await(), pageAsync.await().getOrThrow(), SelectLoadCommand.FIRST_PAGE)
                )
                hideProgress()
            }
        )
    }

    private fun SelectPaginatedViewModel.loadPage(
        loadCommand: SelectLoadCommand,
        search: String
    ) {
        viewModelScope.launch(
            block = SelectLoadDelegateImplLoadPageClosure(this, this@SelectLoadDelegateImpl, loadCommand, search)
        )
    }

    private fun mapLoadedItems(paginationState: SelectedItemsState, loadedItems: List<SelectedItemUi>): List<SelectedItemUi> {
        return when (paginationState) {
            // With All, every loaded item is marked selected regardless of its id.
            SelectedItemsState.All -> loadedItems.map {
                it.copy(isSelected = true)
            }
            is SelectedItemsState.Part -> {
                val items = paginationState.items
                loadedItems.map {
                    // Each loaded item is checked against the whole Part list by id, so the cost
                    // grows with both list sizes.
                    it.copy(isSelected = items.any { item -> item.id == it.id })
                }
            }
        }
    }

    internal fun SelectPaginatedViewModel.handleError(
        throwable: Throwable,
        loadCommand: SelectLoadCommand
    ) {
        when {
            // These two checks compare against single exception objects by equality and pass them
            // on to exceptionsEmitter without showing an error in state.
            throwable == SdkException.NetworkException.Unauthorized -> {
                viewModelScope.launch {
                    exceptionsEmitter.emit(throwable)
                }
            }
            throwable == SdkException.UpdateApplicationException -> {
                viewModelScope.launch {
                    exceptionsEmitter.emit(throwable)
                }
            }
            loadCommand == SelectLoadCommand.FIRST_PAGE -> {
                // A failed first page clears the list so no earlier results stay visible beside
                // the error.
                reduce(viewModelScope) { it.copy(items = emptyList()) }
                showError(exceptionMapper.map(throwable))
            }
            // A failed next page keeps the items already loaded and only shows the error.
            loadCommand == SelectLoadCommand.NEXT_PAGE -> showError(exceptionMapper.map(throwable))
        }
    }

    internal fun SelectPaginatedViewModel.showProgress() {
        reduce(viewModelScope, SelectLoadDelegateImplShowProgressClosure)
    }

    internal fun SelectPaginatedViewModel.hideProgress() {
        reduce(viewModelScope, SelectLoadDelegateImplHideProgressClosure)
    }

    private fun SelectPaginatedViewModel.showError(errorLabel: String) {
        reduce(viewModelScope, SelectLoadDelegateImplShowErrorClosure(errorLabel))
    }

    /**
     * Holds one load result: the selection state, the fetched page and whether it replaces or
     * extends the list.
     */
    data class LoadState(
        val selectedItemsState: SelectedItemsState,
        val page: SelectedItemsPage,
        val loadCommand: SelectLoadCommand
    )
}
