/*
 * Declares attribute loading, click, progress and brand lookup behaviour as extension members on
 * CreateAssetViewModel, so an implementer's bodies run with the view model as receiver.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

private const val COUNTER_MAX_LENGTH = 250

interface CreateAssetAttributeClickDelegate {

    fun CreateAssetViewModel.initialLoad()

    fun CreateAssetViewModel.attributeClick(attribute: AssetAttributeUi)

    suspend fun CreateAssetViewModel.setAssetItems(
        items: List<AssetAttributeUi>
    )

    fun CreateAssetViewModel.showProgress()

    fun CreateAssetViewModel.hideProgress()

    /**
     * The action maps an attribute to a returned AssetAttributeUi rather than mutating it in
     * place.
     */
    suspend fun CreateAssetViewModel.actionWithLastChosenItem(
        action: (AssetAttributeUi) -> AssetAttributeUi
    )

    /**
     * Suspending, so callers need a coroutine; brands are looked up per asset type id.
     */
    suspend fun CreateAssetViewModel.getBrands(assetTypeId: Int): List<TextSelect>
}
