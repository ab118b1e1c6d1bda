/*
 * Combines the query with the assetsCount it reads from the model's current state to choose a
 * message and a visibility flag. It then writes both through one reduce call on the scope it is
 * given.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.localization.R
import kotlinx.coroutines.CoroutineScope

// Shows the "no results" message when there are no assets, worded by whether a search query is set.
internal class SelectAssetViewModelValidateNoFoundMessageClosure(
    private val query: String,
    private val model: SelectAssetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // assetsCount is read from stateValue when invoke runs, so the outcome reflects whatever
        // count was reduced before this point.
        val isEmptyQueryNoAssets = query.isEmpty() && model.stateValue.assetsCount == 0
        val isQueryNoAssets = query.isNotEmpty() && model.stateValue.assetsCount == 0

        // With query "" and count 0, the model's default no-result text is used. With query "pump"
        // and count 0, the formatted string includes "pump". With any count above 0, the message
        // is empty.
        val message = when {
            isEmptyQueryNoAssets -> model.getNoResultFoundMessage()
            isQueryNoAssets -> model.resourceProvider.getString(R.string.no_result_found_for, query)
            else -> ""
        }

        // The two flags differ only in whether the query is empty, so the message is visible
        // exactly when assetsCount is 0.
        val isVisible = isQueryNoAssets || isEmptyQueryNoAssets
        model.reduce(scope) {
            it.copy(
                noAssetMessage = message,
                isNoAssetMessageVisible = isVisible,
            )
        }
    }
}
