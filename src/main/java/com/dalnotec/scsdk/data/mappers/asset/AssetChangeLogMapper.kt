/*
 * Builds a domain AssetChangeLog from a change log DTO. A missing id becomes 0, and a missing wo,
 * problemCode or technician becomes an empty string; date and the primary work order status are
 * copied unchanged.
 */
package com.dalnotec.scsdk.data.mappers.asset

import com.dalnotec.scsdk.data.dto.assetchangelog.AssetChangeLogDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.asset.AssetChangeLog
import javax.inject.Inject

internal class AssetChangeLogMapper @Inject constructor(): IMap<AssetChangeLogDTO, AssetChangeLog> {

    override fun map(what: AssetChangeLogDTO): AssetChangeLog {

        return AssetChangeLog().apply {
            id = what.id ?: 0
            date = what.date
            wo = what.wo ?: ""
            problemCode = what.problemCode ?: ""
            status = what.woStatusPrimary
            technician = what.technician ?: ""
        }
    }
}
