package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetTypeMeterData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter

import javax.inject.Inject

/**
 * Maps a meter definition and renames several fields. inactive becomes archived, editOnWO becomes
 * editOnWorkOrder, and assetTypeId is stored in isAssetTypeMeter.
 */
class AssetTypeMeterMapper @Inject constructor() {

    fun map(data: AssetTypeMeterData) = AssetTypeMeter(
            id = data.id,
            name = data.name,
            maxValue = data.maxValue,
            notes = data.notes,
            archived = data.inactive,
            editOnWorkOrder = data.editOnWO,
            isAssetTypeMeter = data.assetTypeId,
            unitOfMeasureId = data.unitOfMeasure,
            unitOfMeasureName = data.unitOfMeasureName
    )
}
