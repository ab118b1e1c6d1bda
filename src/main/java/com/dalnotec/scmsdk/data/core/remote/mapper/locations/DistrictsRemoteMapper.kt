/*
 * Wraps one remote page of districts into the data model, renaming totalPages to totalPage and
 * passing the districts value through unconverted.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.locations

import com.dalnotec.scmsdk.data.core.remote.models.response.locations.DistrictsPageRemote
import com.dalnotec.scmsdk.data.model.locations.DistrictsPageData

internal class DistrictsRemoteMapper {

    fun map(model: DistrictsPageRemote): DistrictsPageData {
        return DistrictsPageData(
            page = model.page,
            totalPage = model.totalPages,
            districts = model.districts
        )
    }

}
