/*
 * Prepares domain asset type groups for display. Groups with an empty fileName also get an empty
 * thumbnailUri and uri, the list is sorted by name, and one synthetic UNDEFINE group for the given
 * subscriber is appended.
 */
package com.dalnotec.features.assetfirst.mapper

import com.dalnotec.scsdk.domain.models.assetgroup.AssetGroupType
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import javax.inject.Inject

class AssetTypeGroupsMapper @Inject constructor() {

    fun map(assetGroup: List<AssetTypeGroup>, subscriberId: Int): List<AssetTypeGroup> {

        val listWithClearedUnused = assetGroup.map {
            if (it.fileName.isEmpty()) {
                it.copy(fileName = "", thumbnailUri = "", uri = "")
            } else {
                it
            }
        }
        // Taken from the unsorted input and flattened, so the default group holds every group's
        // asset type ids, duplicates included.
        val assetTypes = assetGroup.flatMap { it.assetTypeIds }

        val sortedByName = listWithClearedUnused.sortedBy { it.name }

        // The default group always comes last, after the sort, and uses
        // AssetGroupType.UNDEFINE.defaultId as its id.
        val listWithDefaultGroup = sortedByName +
                AssetTypeGroup(
                    id = AssetGroupType.UNDEFINE.defaultId,
                    subscriberId = subscriberId,
                    assetTypeIds = assetTypes,
                    assetGroupType = AssetGroupType.UNDEFINE
                )
        return listWithDefaultGroup
    }

}
