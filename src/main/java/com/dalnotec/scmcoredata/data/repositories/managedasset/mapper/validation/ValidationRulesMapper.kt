/*
 * Converts ValidationRulesData into the domain ValidationRules. map passes subscriberId straight
 * through and sends each of the five optional settings through its own private translator, which
 * maps a data constant to the domain constant of the same name. A setting that is null in the data
 * stays null in the result. The class holds no state.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.AllowAssetChangeForMobileData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.AssetChangeData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.CreateAssetOnMobileData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ScanMethodData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ValidationRulesData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ValidationTypeData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.AllowAssetChangeForMobile
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.AssetChange
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.CreateAssetOnMobile
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ScanMethod
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationType
import javax.inject.Inject

class ValidationRulesMapper @Inject constructor() {

    /**
     * Arguments are positional and follow the ValidationRules constructor order. Each optional
     * setting is translated only when present; for example, data with scanMethod BAR_CODE and a
     * null validationType gives ScanMethod.BAR_CODE and a null validation type.
     */
    fun map(data: ValidationRulesData) =
        ValidationRules(
            data.subscriberId,
            data.scanMethod?.let(this::scanMethodMap),
            data.assetChange?.let(this::assetChangeMap),
            data.validationType?.let(this::validationTypeMap),
            data.allowAssetChangeForMobile?.let(this::allowAssetChangeForMobileMap),
            data.createAssetOnMobile?.let(this::createAssetOnMobileMap)
        )

    /**
     * Like the other translators below, this when has no else branch, so adding a constant to the
     * data type breaks compilation here until a branch is written.
     */
    private fun scanMethodMap(remote: ScanMethodData) = when (remote) {
        ScanMethodData.NONE -> ScanMethod.NONE
        ScanMethodData.BAR_CODE -> ScanMethod.BAR_CODE
        ScanMethodData.BOTH -> ScanMethod.BOTH
    }

    private fun assetChangeMap(remote: AssetChangeData) = when (remote) {
        AssetChangeData.NO -> AssetChange.NO
        AssetChangeData.YES -> AssetChange.YES
    }

    /**
     * Each validation type maps one to one; no level is merged or renamed.
     */
    private fun validationTypeMap(remote: ValidationTypeData) = when (remote) {
        ValidationTypeData.NO_VALIDATION -> ValidationType.NO_VALIDATION
        ValidationTypeData.REQUIRED_VALIDATION -> ValidationType.REQUIRED_VALIDATION
        ValidationTypeData.FORCED_VALIDATION -> ValidationType.FORCED_VALIDATION
    }

    private fun allowAssetChangeForMobileMap(remote: AllowAssetChangeForMobileData) = when (remote) {
        AllowAssetChangeForMobileData.NO -> AllowAssetChangeForMobile.NO
        AllowAssetChangeForMobileData.YES -> AllowAssetChangeForMobile.YES
    }

    private fun createAssetOnMobileMap(remote: CreateAssetOnMobileData) = when (remote) {
        CreateAssetOnMobileData.NO -> CreateAssetOnMobile.NO
        CreateAssetOnMobileData.YES -> CreateAssetOnMobile.YES
    }
}
