/*
 * Loads the first page for the configured selectConfig with an empty search string and returns the
 * interactor's Result as is; the scope argument is not used.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsPage

import kotlinx.coroutines.CoroutineScope

internal class SelectLoadDelegateImplLoadPageInitialFirstPageDeferredClosure2x1(
    private val impl: SelectLoadDelegateImpl
) : suspend (CoroutineScope) -> Result<SelectedItemsPage> {

    override suspend fun invoke(scope: CoroutineScope): Result<SelectedItemsPage> =
        impl.selectPaginatedInteractor.loadPage(
            config = impl.params.selectConfig,
            page = 1,
            search = ""
        )

}
