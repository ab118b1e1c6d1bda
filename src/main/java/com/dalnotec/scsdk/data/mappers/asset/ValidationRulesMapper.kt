/*
 * Turns a validation rules DTO into the domain model. The DTO id becomes subscriberId, and each of
 * the four setting enums is translated by constant name, falling back to NOT_SELECTED when the DTO
 * value is null.
 */
package com.dalnotec.scsdk.data.mappers.asset

import com.dalnotec.scsdk.data.dto.validationrules.ValidationRulesDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.validationrules.AllowAssetChangeForMobile
import com.dalnotec.scsdk.domain.models.validationrules.AssetChange
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules
import com.dalnotec.scsdk.domain.models.validationrules.ValidationType
import javax.inject.Inject

class ValidationRulesMapper @Inject constructor(): IMap<ValidationRulesDTO, ValidationRules> {

    override fun map(what: ValidationRulesDTO): ValidationRules {
        // Destructuring takes the DTO's first five components by position, so reordering the DTO's
        // properties would shift values here. A non-null value whose name the domain enum lacks
        // makes valueOf throw IllegalArgumentException.
        val (id, scanMethod, assetChange, validationType, allowAssetChangeForMobile) = what
        return ValidationRules(
            subscriberId = id,
            scanMethod = scanMethod?.let { ScanMethod.valueOf(it.name) } ?: ScanMethod.NOT_SELECTED,
            assetChange = assetChange?.let { AssetChange.valueOf(it.name) } ?: AssetChange.NOT_SELECTED,
            validationType = validationType?.let { ValidationType.valueOf(it.name) } ?: ValidationType.NOT_SELECTED,
            allowAssetChangeForMobile = allowAssetChangeForMobile?.let { AllowAssetChangeForMobile.valueOf(it.name) }
                ?: AllowAssetChangeForMobile.NOT_SELECTED
        )
    }
}
