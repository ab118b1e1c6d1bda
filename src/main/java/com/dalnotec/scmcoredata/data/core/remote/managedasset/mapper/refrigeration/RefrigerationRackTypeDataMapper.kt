/*
 * Turns a remote refrigeration rack type into a pair holding its id first and its name second.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration

import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerationRackTypeRemote
import javax.inject.Inject

class RefrigerationRackTypeDataMapper @Inject constructor() {

    fun map(remote: RefrigerationRackTypeRemote) =
        Pair(remote.id, remote.name)

}
