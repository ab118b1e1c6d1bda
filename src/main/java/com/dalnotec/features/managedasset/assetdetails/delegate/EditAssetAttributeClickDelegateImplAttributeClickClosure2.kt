/*
 * Wraps a suspend block that, when run in a coroutine, passes the captured attribute to the view
 * model's actionWithLastChosenItem inside an
 * EditAssetAttributeClickDelegateImplAttributeClickClosure2x1 wrapper.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import kotlinx.coroutines.CoroutineScope

internal class EditAssetAttributeClickDelegateImplAttributeClickClosure2(
    private val model: AssetRecordDetailsViewModel,
    private val attr: AssetAttributeUi
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and the call runs with the model as its receiver.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(model) {
            actionWithLastChosenItem(EditAssetAttributeClickDelegateImplAttributeClickClosure2x1(attr))
        }
    }
}
