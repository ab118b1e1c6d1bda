/*
 * Runs one page load for a command and search text. It stores the command in the view state, calls
 * showProgress, then fetches the page from the interactor on the background dispatcher. A success
 * emits a LoadState with the current selected items to loadStateFlow and then calls hideProgress;
 * a failure is passed to handleError instead.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadCommand

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SelectLoadDelegateImplLoadPageClosure(
    private val model: SelectPaginatedViewModel,
    private val impl: SelectLoadDelegateImpl,
    private val loadCommand: SelectLoadCommand,
    private val search: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.reduce(scope) { it.copy(loadCommand = loadCommand) }

        with(impl) { model.showProgress() }

        val result = withContext(impl.dispatcherProvider.background()) {
            // FIRST_PAGE always requests page 1; NEXT_PAGE takes nextPage from the state as it
            // reads at this moment.
            val pageNumber = when (loadCommand) {
                SelectLoadCommand.FIRST_PAGE -> 1
                SelectLoadCommand.NEXT_PAGE -> model.getStateValue().nextPage
            }

            impl.selectPaginatedInteractor.loadPage(
                config = impl.params.selectConfig,
                page = pageNumber,
                search = search
            )
        }

        result.onSuccess { page ->
            val selectedItemsState = model.getStateValue().selectedItemsState

            impl.loadStateFlow.emit(
                SelectLoadDelegateImpl.LoadState(
                    selectedItemsState = selectedItemsState,
                    page = page,
                    loadCommand = loadCommand
                )
            )

            with(impl) { model.hideProgress() }
        }

        // hideProgress runs only on success, so the failure path depends on handleError alone.
        result.exceptionOrNull()?.let { with(impl) { model.handleError(it, loadCommand) } }
    }

}
