/*
 * Copies a remote refrigerant type into its repository data model.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.RefrigerantTypeData
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantTypeRemote
import javax.inject.Inject

class RefrigerantTypeDataMapper @Inject constructor() {

    /**
     * The arguments are positional, so the data constructor must keep the order inventoryId,
     * isOds, name, subscriberId, or values land in the wrong fields.
     */
    fun map(remote: RefrigerantTypeRemote) =
        RefrigerantTypeData(remote.inventoryId, remote.isOds, remote.name, remote.subscriberId)

}
