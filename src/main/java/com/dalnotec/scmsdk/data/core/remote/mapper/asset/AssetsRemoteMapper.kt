/*
 * Converts an AssetsRemote response into AssetsData, one AssetsData.Asset per remote asset. Count
 * and each id are passed as received. Every other asset field goes through the orEmpty or orFalse
 * helper before it reaches the data model.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.asset

import com.dalnotec.scmsdk.data.core.remote.models.response.asset.AssetsRemote
import com.dalnotec.scmsdk.data.model.asset.AssetsData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

class AssetsRemoteMapper {
    fun map(remote: AssetsRemote): AssetsData {
        return AssetsData(
            count = remote.count,
            assets = (remote.assets ?: emptyList()).map { asset ->
                AssetsData.Asset(
                    id = asset.id,
                    tagId = asset.tagId.orEmpty(),
                    assetTag = asset.assetTag.orEmpty(),
                    serial = asset.serial.orEmpty(),
                    model = asset.model.orEmpty(),
                    brand = asset.brand.orEmpty(),
                    assetValidated = asset.assetValidated.orFalse(),
                    validationRequired = asset.validationRequired.orFalse(),
                    validationStatus = asset.validationStatus.orEmpty(),
                    tagValidationStatus = asset.tagValidationStatus.orEmpty()
                )
            }
        )
    }
}
