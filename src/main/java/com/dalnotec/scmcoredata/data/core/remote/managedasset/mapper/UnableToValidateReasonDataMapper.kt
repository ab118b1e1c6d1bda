/*
 * Reduces an UnableToValidateReasonRemote to an (id, reason) Pair and copies both values as sent,
 * with no default for either.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scsdk.data.dto.managedasset.validation.UnableToValidateReasonRemote
import javax.inject.Inject

internal class UnableToValidateReasonDataMapper @Inject constructor() {

    fun map(remote: UnableToValidateReasonRemote): Pair<Int, String> {
        return Pair(remote.id, remote.reason)
    }
}
