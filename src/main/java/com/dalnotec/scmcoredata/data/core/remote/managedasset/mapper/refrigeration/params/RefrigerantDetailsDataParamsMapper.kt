/*
 * Converts the app's refrigerant-details parameters into the SDK's remote parameter object. Each
 * field is passed across unchanged, with no defaults or null checks.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.params

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.params.RefrigerantDetailsDataParams
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params.RefrigerantDetailsRemoteParams
import javax.inject.Inject

class RefrigerantDetailsDataParamsMapper @Inject constructor() {

    /**
     * Arguments are positional, so their order must match the remote constructor's parameter
     * order. If two parameters of the same type were reordered there, their values would be
     * swapped without any compile error.
     */
    fun map(data: RefrigerantDetailsDataParams) = RefrigerantDetailsRemoteParams(
        data.assetId,
        data.assetLeakDetectorId,
        data.carbId,
        data.chargeDescriptionId,
        data.chargeProviderName,
        data.currentCharge,
        data.currentChargeOunces,
        data.effectiveChargeDate,
        data.hasLeakDetector,
        data.id,
        data.isCarbReporting,
        data.operationalStatus,
        data.partNumberId,
        data.rackEntityId,
        data.rackId,
        data.rackTypeId,
        data.refrigerantUsageType,
        data.systemLocation
    )
}
