/*
 * Reads the same change log DTO as AssetChangeLogMapper but produces a service history entry,
 * which also keeps the completion date and renames fields (wo to trackingNumber, technician to
 * provider, problemCode to problemType). Only a missing id gets a default.
 */
package com.dalnotec.scsdk.data.mappers.asset

import com.dalnotec.scsdk.data.dto.assetchangelog.AssetChangeLogDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import javax.inject.Inject

class AssetServiceHistoryMapper @Inject constructor(): IMap<AssetChangeLogDTO, AssetServiceHistory> {

    override fun map(what: AssetChangeLogDTO): AssetServiceHistory {

        return AssetServiceHistory(
            id = what.id ?: DEFAULT_ID,
            trackingNumber = what.wo,
            completionDate = what.completedDate,
            workDate = what.date,
            problemType = what.problemCode,
            provider = what.technician,
            status = what.woStatusPrimary
        )
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
