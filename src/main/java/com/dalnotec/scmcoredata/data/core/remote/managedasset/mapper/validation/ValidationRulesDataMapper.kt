/*
 * Translates the SDK's validation-rules response into the app's data model. The subscriber id is
 * copied as is. Each of the five enum-valued settings goes through its own private mapper to the
 * same-named constant of the data enum. An absent setting stays null rather than receiving a
 * default.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.validation

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.AllowAssetChangeForMobileData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.AssetChangeData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.CreateAssetOnMobileData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ScanMethodData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ValidationRulesData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ValidationTypeData
import com.dalnotec.scsdk.data.dto.managedasset.validation.AllowAssetChangeForMobileRemote
import com.dalnotec.scsdk.data.dto.managedasset.validation.AssetChangeRemote
import com.dalnotec.scsdk.data.dto.managedasset.validation.CreateAssetOnMobileRemote
import com.dalnotec.scsdk.data.dto.managedasset.validation.ScanMethodRemote
import com.dalnotec.scsdk.data.dto.managedasset.validation.ValidationRulesRemote
import com.dalnotec.scsdk.data.dto.managedasset.validation.ValidationTypeRemote
import javax.inject.Inject

class ValidationRulesDataMapper @Inject constructor() {

    /**
     * Each nullable remote field goes through ?.let, so a null stays null and the private mappers
     * below are called only with a present value.
     */
    fun map(remote: ValidationRulesRemote) = ValidationRulesData(
        remote.subscriberId,
        remote.scanMethod?.let { scanMethodMap(it) },
        remote.assetChange?.let { assetChangeMap(it) },
        remote.validationType?.let { validationTypeMap(it) },
        remote.allowAssetChangeForMobile?.let { allowAssetChangeForMobileMap(it) },
        remote.createAssetOnMobile?.let { createAssetOnMobileMap(it) }
    )

    /**
     * This when is an expression with no else branch, so it must cover every ScanMethodRemote
     * constant. A new constant in that enum stops compilation here until it is given a mapping.
     */
    private fun scanMethodMap(remote: ScanMethodRemote) = when (remote) {
        ScanMethodRemote.NONE -> ScanMethodData.NONE
        ScanMethodRemote.BAR_CODE -> ScanMethodData.BAR_CODE
        ScanMethodRemote.BOTH -> ScanMethodData.BOTH
    }

    /**
     * As in every mapper here, each remote constant maps to the data constant of the same name, so
     * AssetChangeRemote.NO gives AssetChangeData.NO.
     */
    private fun assetChangeMap(remote: AssetChangeRemote) = when (remote) {
        AssetChangeRemote.YES -> AssetChangeData.YES
        AssetChangeRemote.NO -> AssetChangeData.NO
    }

    /**
     * All three validation levels are covered, and there is no fallback branch, so the data enum
     * must keep a matching constant for each one.
     */
    private fun validationTypeMap(remote: ValidationTypeRemote) = when (remote) {
        ValidationTypeRemote.NO_VALIDATION -> ValidationTypeData.NO_VALIDATION
        ValidationTypeRemote.FORCED_VALIDATION -> ValidationTypeData.FORCED_VALIDATION
        ValidationTypeRemote.REQUIRED_VALIDATION -> ValidationTypeData.REQUIRED_VALIDATION
    }

    private fun allowAssetChangeForMobileMap(remote: AllowAssetChangeForMobileRemote) =
        when (remote) {
            AllowAssetChangeForMobileRemote.YES -> AllowAssetChangeForMobileData.YES
            AllowAssetChangeForMobileRemote.NO -> AllowAssetChangeForMobileData.NO
        }

    private fun createAssetOnMobileMap(remote: CreateAssetOnMobileRemote) = when (remote) {
        CreateAssetOnMobileRemote.YES -> CreateAssetOnMobileData.YES
        CreateAssetOnMobileRemote.NO -> CreateAssetOnMobileData.NO
    }
}
