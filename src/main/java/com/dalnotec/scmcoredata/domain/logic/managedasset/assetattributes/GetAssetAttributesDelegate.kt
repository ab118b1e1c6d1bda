/*
 * Declares loading asset type attributes by asset type id and edit flag, and turning standard
 * attributes into a mutable list.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute

interface GetAssetAttributesDelegate {

    suspend fun getPreparedAssetAttributes(assetTypeId: Int, isEdit: Boolean): List<AssetTypeAttribute>

    fun modifyStandardAttributes(standardAttributes: List<AssetTypeAttribute>): MutableList<AssetTypeAttribute>
}
