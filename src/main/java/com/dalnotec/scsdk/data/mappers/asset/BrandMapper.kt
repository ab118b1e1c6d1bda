/*
 * Maps a brand DTO to a Brand, defaulting a missing id to 0 and a missing name to an empty string.
 */
package com.dalnotec.scsdk.data.mappers.asset

import com.dalnotec.scsdk.data.dto.asset.BrandDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.asset.Brand
import javax.inject.Inject

class BrandMapper @Inject constructor(): IMap<BrandDTO, Brand> {

    override fun map(what: BrandDTO): Brand {
        return Brand().apply {
            id = what.id ?: 0
            name = what.name ?: ""
        }
    }
}
