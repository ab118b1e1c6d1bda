/*
 * Converts RefrigerantData into the domain Refrigerant. AssetMapper uses it for an asset's
 * assetRefrigerant whenever one is present.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.RefrigerantData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Refrigerant

import javax.inject.Inject

class RefrigerantMapper @Inject constructor() {

    /**
     * All sixteen fields are copied by name. These include the rack id, type and type name, the
     * current charge with its effective date and provider, the part group and number, the usage
     * type and the leak detector flag. No charge arithmetic or unit conversion is done.
     */
    fun map(data: RefrigerantData) = Refrigerant(
            id = data.id,
            assetId = data.assetId,
            rackId = data.rackId,
            rackType = data.rackType,
            operationalStatus = data.operationalStatus,
            refrigerantPartGroup = data.refrigerantPartGroup,
            partNumberId = data.partNumberId,
            userId = data.userId,
            currentCharge = data.currentCharge,
            effectiveChargeDate = data.effectiveChargeDate,
            chargeProviderName = data.chargeProviderName,
            assetTypeId = data.assetTypeId,
            hasLeakDetector = data.hasLeakDetector,
            rackTypeName = data.rackTypeName,
            refrigerantUsageType = data.refrigerantUsageType,
            tagId = data.tagId
    )
}
