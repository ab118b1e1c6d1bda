/*
 * Maps an issue area DTO to an IssueArea with the location id taken from the constructor's
 * storeId, not the DTO. A null id becomes 0 and a null name becomes empty.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.issue.IssueAreaListDTO
import com.dalnotec.scsdk.domain.models.issue.IssueArea

class IssueAreaMapper(val storeId: Int) : IMap<IssueAreaListDTO.IssueAreaDTO, IssueArea> {
    override fun map(what: IssueAreaListDTO.IssueAreaDTO): IssueArea {
        val area = IssueArea()
        area.id = what.id ?: 0
        area.name = what.name ?: ""
        area.locationId = storeId
        return area
    }
}
