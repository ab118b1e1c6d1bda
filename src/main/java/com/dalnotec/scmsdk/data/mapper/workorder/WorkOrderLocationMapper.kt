/*
 * Copies a WorkOrderLocationData into a WorkOrderLocation by position. WorkOrderMapper.mapToItem
 * looks these up by location id and fails through requireNotNull when a work order's location is
 * absent.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderLocation
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderLocationData

internal class WorkOrderLocationMapper {

    fun map(data: WorkOrderLocationData) =
        WorkOrderLocation(
            data.id,
            data.storeId,
            data.name,
            data.city,
            data.state,
            data.zip,
            data.address1,
            data.address2,
            data.countryCode,
            data.isOpened
        )
}
