/*
 * Copies domain RefrigerantDetailsParams into RefrigerantDetailsDataParams field for field, with
 * no conversion, defaults or checks.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.params.RefrigerantDetailsDataParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import javax.inject.Inject

class RefrigerantDetailsParamsMapper @Inject constructor() {

    /**
     * Named arguments bind each value to the field of the same name, so the output holds exactly
     * what the input held, including nulls wherever the types allow them. A field added to both
     * classes must also be added here, or the data object will carry its default, or fail to
     * compile if it has none.
     */
    fun map(domain: RefrigerantDetailsParams) =
        RefrigerantDetailsDataParams(
            assetId = domain.assetId,
            assetLeakDetectorId = domain.assetLeakDetectorId,
            carbId = domain.carbId,
            chargeDescriptionId = domain.chargeDescriptionId,
            chargeProviderName = domain.chargeProviderName,
            currentCharge = domain.currentCharge,
            currentChargeOunces = domain.currentChargeOunces,
            effectiveChargeDate = domain.effectiveChargeDate,
            hasLeakDetector = domain.hasLeakDetector,
            id = domain.id,
            isCarbReporting = domain.isCarbReporting,
            operationalStatus = domain.operationalStatus,
            partNumberId = domain.partNumberId,
            rackEntityId = domain.rackEntityId,
            rackId = domain.rackId,
            rackTypeId = domain.rackTypeId,
            refrigerantUsageType = domain.refrigerantUsageType,
            systemLocation = domain.systemLocation
        )
}
