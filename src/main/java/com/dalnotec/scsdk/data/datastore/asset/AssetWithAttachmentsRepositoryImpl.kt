/*
 * Combines a grouped asset search with a lookup of primary attachments, returning assets paired
 * with their attachments and chosen group. The selected group id becomes either a group filter or
 * an uncategorized flag. The search runs, the first group's assets are taken, and their ids fetch
 * attachments. Each asset is then mapped. If the attachment lookup fails, assets come back without
 * attachments.
 */
package com.dalnotec.scsdk.data.datastore.asset

import com.dalnotec.scsdk.data.mappers.assetatachments.AssetWithAttachmentsMapper
import com.dalnotec.scsdk.domain.models.assetgroup.AssetGroupType
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import com.dalnotec.scsdk.domain.models.assetwithatachment.AssetWithAttachment
import com.dalnotec.scsdk.domain.repository.AssetWithAttachmentsRepository
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository

import javax.inject.Inject

class AssetWithAttachmentsRepositoryImpl @Inject constructor(
    private val assetRepository: IAssetRepository,
    private val attachmentsRepository: IAssetAttachmentsRepo,
    private val assetWithAttachmentsMapper: AssetWithAttachmentsMapper
) : AssetWithAttachmentsRepository {

    override suspend fun findAssetWithPrimaryAttachments(
        query: String,
        subscriberId: Int,
        locationId: Int,
        selectedAssetGroupId: Int?,
        assetTypeGroups: List<AssetTypeGroup>,
        pageSize: Int,
        startIndex: Int
    ): List<AssetWithAttachment> {
        val groupIds = selectedAssetGroupId?.takeIf { it != AssetGroupType.UNDEFINE.defaultId }?.let { listOf(it) }
        // Worked cases: a selection equal to UNDEFINE.defaultId gives null groupIds and
        // uncategorizedOnly true. Any other id X gives groupIds [X] and uncategorizedOnly null. A
        // null selection gives null for both.
        val isUncategorized = selectedAssetGroupId == AssetGroupType.UNDEFINE.defaultId

        // Total cost of ownership is always requested here.
        val response = assetRepository.searchAssetsByGroupId(
            subscriberId = subscriberId,
            locationId = locationId,
            searchByText = query,
            assetTypeGroupIds = groupIds,
            startIndex = startIndex,
            pageSize = pageSize,
            uncategorizedOnly = if (isUncategorized) true else null,
            includeTotalCostOfOwnership = true
        )

        // Only the first group in the response is used, and any later groups are dropped.
        val assetGroup = response.firstOrNull() ?: return emptyList()
        val assets = assetGroup.assets
        if (assets.isEmpty()) return emptyList()

       // take the primary attachment and  map to model
        val assetIds = assets.map { it.id }
        // runCatching turns any thrown exception into an empty attachment list, so a failed lookup
        // still returns the assets.
        val assetPrimaryAttachments = runCatching {
            attachmentsRepository.getPrimaryAttachmentsByAssetIds(assetIds)
        }.getOrElse { emptyList() }

        // A null selection or an id missing from assetTypeGroups gives a null group. The same
        // group is passed to every asset.
        val assetTypeGroup = assetTypeGroups.find { selectedAssetGroupId != null && it.id == selectedAssetGroupId }
        // The full attachment list is handed to the mapper for each asset.
        return assets.map { asset ->
            assetWithAttachmentsMapper.map(
                asset = asset,
                items = assetPrimaryAttachments,
                assetTypeGroup = assetTypeGroup
            )
        }

    }

}
