/*
 * Maps an AssetRefrigerantRemote to RefrigerantData inside a with block, so bare names read the
 * remote's properties, and every nullable field gets a default.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.RefrigerantData
import com.dalnotec.scsdk.data.dto.managedasset.asset.AssetRefrigerantRemote
import java.util.Date
import javax.inject.Inject

internal class RefrigerantDataMapper @Inject constructor() {

    /**
     * Numbers default to 0 or 0f, hasLeakDetector defaults to false, and strings such as rackId
     * and tagId default to empty. effectiveChargeDate defaults to a new Date created at mapping
     * time, so an asset with no charge date appears to have been charged just now.
     */
    fun map(remote: AssetRefrigerantRemote): RefrigerantData = with(remote) {
        RefrigerantData(
            userId = userId ?: 0,
            assetId = assetId ?: 0,
            assetTypeId = assetTypeId ?: 0,
            chargeProviderName = chargeProviderName.orEmpty(),
            currentCharge = currentCharge ?: 0f,
            effectiveChargeDate = effectiveChargeDate ?: Date(),
            hasLeakDetector = hasLeakDetector ?: false,
            id = id ?: 0,
            operationalStatus = operationalStatus ?: 0,
            partNumberId = partNumberId ?: 0,
            rackId = rackId.orEmpty(),
            rackType = rackType ?: 0,
            rackTypeName = rackTypeName.orEmpty(),
            refrigerantPartGroup = refrigerantPartGroup.orEmpty(),
            refrigerantUsageType = refrigerantUsageType ?: 0,
            tagId = tagId.orEmpty()
        )
    }
}
