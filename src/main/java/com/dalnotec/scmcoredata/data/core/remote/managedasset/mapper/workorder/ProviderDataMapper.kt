/*
 * Maps a provider DTO to work-order provider data. Only the name is checked and throws
 * IllegalArgumentException when null; id and the default flag pass through as given.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import javax.inject.Inject

class ProviderDataMapper @Inject constructor() {

    fun map(remote: ProviderDTO) = WorkOrderData.ProviderData(
        remote.id, requireNotNull(remote.name), remote.isDefault
    )
}
