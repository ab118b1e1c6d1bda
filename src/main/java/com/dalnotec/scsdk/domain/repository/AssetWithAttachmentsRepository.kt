/*
 * Declares a paged, suspending search for assets together with their primary attachments. The
 * search is scoped by subscriber and location, and it can be narrowed to one group among the
 * supplied asset type groups.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import com.dalnotec.scsdk.domain.models.assetwithatachment.AssetWithAttachment

interface AssetWithAttachmentsRepository {

    suspend fun findAssetWithPrimaryAttachments(
        query: String,
        subscriberId: Int,
        locationId: Int,
        selectedAssetGroupId: Int?,
        assetTypeGroups: List<AssetTypeGroup>,
        pageSize: Int,
        startIndex: Int
    ): List<AssetWithAttachment>
}
