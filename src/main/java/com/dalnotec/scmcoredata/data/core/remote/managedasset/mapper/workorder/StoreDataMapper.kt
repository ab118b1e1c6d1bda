/*
 * Builds work-order store data from a store DTO. Contact, code and name fall back to empty
 * strings, while id, subscriber id and address pass through unchecked.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scsdk.data.dto.store.StoreDTO
import javax.inject.Inject

class StoreDataMapper @Inject constructor() {

    fun map(remote: StoreDTO) = WorkOrderData.StoreData(
        remote.id,
        remote.subscriberId,
        remote.contact.orEmpty(),
        remote.address,
        remote.code.orEmpty(),
        remote.name.orEmpty()
    )
}
