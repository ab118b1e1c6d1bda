/*
 * Runs on a coroutine scope to resolve a scanned value into assets for a work order. It first
 * switches the loading flag on, then suspends while the lookup block runs on impl's background
 * dispatcher. Afterwards it reports either a failure dialog or the found asset list. Nothing here
 * sets the loading flag back to false.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.features.managedasset.validation.main.ValidateErrorAnswers
import com.dalnotec.localization.R
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class AssetValidationDelegateImplFindAssetInDatabaseClosure2(
    private val onLoading: (isLoading: Boolean) -> Unit,
    private val impl: AssetValidationDelegateImpl,
    private val onValidationFailed: (params: ActionsBottomSheetDialogParams) -> Unit,
    private val onValidationSuccess: (assets: List<Asset>) -> Unit,
    private val workOrderId: Int,
    private val scanResult: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onLoading(true)
        // withContext runs the lookup block on the background dispatcher and resumes here with its
        // Assets result.
        val assets: Assets = withContext(
            impl.dispatcherProvider.background(),
            AssetValidationDelegateImplFindAssetInDatabaseAssetsClosure2x1(impl, workOrderId, scanResult)
        )

        // Zero matches is the only failure case; a count of one or more passes the whole list on.
        if (assets.count == 0) {
            val title = impl.resourceProvider.getString(R.string.asset__asset_validation_failed)
            val message = impl.resourceProvider.getString(R.string.asset__asset_can_not_find_asset)
            // Each ValidateErrorAnswers entry becomes one dialog action, its id paired with its
            // title resource, in enum declaration order.
            val items = ValidateErrorAnswers.values()
                .map { it.id to it.resTitle }
                .map(impl.bottomSheetActionsPairMapper::mapStringResources)
            // The first constructor parameter keeps its default value
            val errorParams = ActionsBottomSheetDialogParams(
                title = title,
                message = message,
                actions = items
            )
            onValidationFailed(errorParams)
        } else {
            onValidationSuccess(assets.assets)
        }
    }
}
