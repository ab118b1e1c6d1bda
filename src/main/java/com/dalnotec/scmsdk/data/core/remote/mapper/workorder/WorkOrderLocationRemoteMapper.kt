/*
 * Maps one location entry of a remote work order locations response to WorkOrderLocationData,
 * passing the id through unchanged.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.locations.WorkOrderLocationsRemote
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderLocationData
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class WorkOrderLocationRemoteMapper {
    fun map(remote: WorkOrderLocationsRemote.Location): WorkOrderLocationData {
        return WorkOrderLocationData(
            id = remote.id,
            storeId = remote.storeId.orEmpty(),
            name = remote.name.orEmpty(),
            city = remote.city.orEmpty(),
            state = remote.state.orEmpty(),
            zip = remote.zip.orEmpty(),
            address1 = remote.address1.orEmpty(),
            address2 = remote.address2.orEmpty(),
            countryCode = remote.countryCode.orEmpty(),
            isOpened = remote.isOpened.orFalse()
        )
    }
}
