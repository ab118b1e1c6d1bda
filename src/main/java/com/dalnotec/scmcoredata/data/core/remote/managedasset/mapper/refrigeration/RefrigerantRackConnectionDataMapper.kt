/*
 * Copies a remote refrigerant rack connection into the repository data model.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.RefrigerantRackConnectionData
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantRackConnectionRemote
import javax.inject.Inject

class RefrigerantRackConnectionDataMapper @Inject constructor() {

    /**
     * The arguments are positional, so the data constructor must keep the order active, id,
     * rackId, tagId, typeId.
     */
    fun map(remote: RefrigerantRackConnectionRemote) =
        RefrigerantRackConnectionData(remote.active, remote.id, remote.rackId, remote.tagId, remote.typeId)

}
