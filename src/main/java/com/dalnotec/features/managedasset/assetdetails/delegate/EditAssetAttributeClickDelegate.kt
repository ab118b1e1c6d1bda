/*
 * Declares view model extension functions for showing and hiding progress, handling attribute
 * clicks and, as a suspend call, applying a mapping function.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

/**
 * File-private constant of 250, not visible outside this file.
 */
private const val COUNTER_MAX_LENGTH = 250

interface EditAssetAttributeClickDelegate {

    fun AssetRecordDetailsViewModel.showProgress()

    fun AssetRecordDetailsViewModel.hideProgress()

    fun AssetRecordDetailsViewModel.attributeClick(attribute: AssetAttributeUi)

    suspend fun AssetRecordDetailsViewModel.actionWithLastChosenItem(action: (AssetAttributeUi) -> AssetAttributeUi)

}
