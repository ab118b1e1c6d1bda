/*
 * Turns a remote refrigerant usage type into a pair holding its key first and its value second.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration

import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantUsageTypeRemote
import javax.inject.Inject

class RefrigerantUsageTypeDataMapper @Inject constructor() {

    fun map(remote: RefrigerantUsageTypeRemote) = Pair(remote.key, remote.value)

}
