/*
 * Turns a WorkOrderAreaRemote key/value entry into an Int-String Pair with the key first, copying
 * both as received.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scsdk.data.dto.managedasset.WorkOrderAreaRemote
import javax.inject.Inject

internal class WorkOrderAreasDataMapper @Inject constructor() {

    fun map(remote: WorkOrderAreaRemote): Pair<Int, String> {
        return Pair(remote.key, remote.value)
    }
}
