/*
 * Selection helpers that return copies of group models. Each copy is checked exactly when its id
 * equals the given model's id, and every other copy is unchecked.
 */
@file:JvmName("AssetTypeGroupToModelMapperKt")

package com.dalnotec.features.assetfirst.mapper

import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupModel

fun AssetGroupModel.select(assetGroupModel: AssetGroupModel?): AssetGroupModel {
    return copy(checked = assetGroupModel?.id == id)
}

fun List<AssetGroupModel>.select(assetGroupModel: AssetGroupModel?): List<AssetGroupModel> {
    return map {
        it.select(assetGroupModel)
    }
}
