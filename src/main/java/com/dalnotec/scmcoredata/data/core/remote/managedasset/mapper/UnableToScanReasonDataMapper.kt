/*
 * Reduces an UnableToScanReasonRemote to an (id, reason) Pair and copies both values as sent, with
 * no default for either.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scsdk.data.dto.managedasset.validation.UnableToScanReasonRemote
import javax.inject.Inject

internal class UnableToScanReasonDataMapper @Inject constructor() {

    fun map(remote: UnableToScanReasonRemote): Pair<Int, String> {
        return Pair(remote.id, remote.reason)
    }
}
