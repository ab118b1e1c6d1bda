/*
 * Converts a FeatureInfoDto into a FeatureInfo, turning null names and creators into empty
 * strings.
 */
package com.dalnotec.scsdk.domain.models.environments

import com.dalnotec.scsdk.data.dto.FeatureInfoDto
import java.util.Date
import javax.inject.Inject

class FeatureInfoMapper @Inject constructor() {

    fun map(what: FeatureInfoDto): FeatureInfo = FeatureInfo(
        id = what.id,
        name = what.name.orEmpty(),
        additionalData = what.additionalData,
        isOn = what.isOn,
        enableForAll = what.enableForAll,
        createdDate = what.createdDate ?: Date(),
        updatedDate = what.updatedDate ?: Date(),
        createdBy = what.createdBy.orEmpty()
    )
}
