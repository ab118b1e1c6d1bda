/*
 * Reduces a BrandRemote to an (id, name) Pair, where a missing name becomes an empty string.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scsdk.data.dto.managedasset.BrandRemote
import javax.inject.Inject

internal class BrandDataMapper @Inject constructor() {

    fun map(remote: BrandRemote): Pair<Int, String> {
        return Pair(remote.id, remote.name.orEmpty())
    }
}
