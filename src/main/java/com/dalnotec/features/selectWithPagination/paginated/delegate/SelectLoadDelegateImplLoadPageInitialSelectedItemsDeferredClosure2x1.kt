/*
 * Fetches the selected items state for the configured selectConfig from the interactor and returns
 * it directly; the supplied coroutine scope plays no part.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState

import kotlinx.coroutines.CoroutineScope

internal class SelectLoadDelegateImplLoadPageInitialSelectedItemsDeferredClosure2x1(
    private val impl: SelectLoadDelegateImpl
) : suspend (CoroutineScope) -> SelectedItemsState {

    override suspend fun invoke(scope: CoroutineScope): SelectedItemsState =
        impl.selectPaginatedInteractor.getSelectedItems(impl.params.selectConfig)

}
