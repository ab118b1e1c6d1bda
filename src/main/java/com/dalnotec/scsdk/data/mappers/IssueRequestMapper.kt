/*
 * Copies area id, area name, problem type and equipment type from an IssueRequestDTO into a new
 * IssueRequest, using 0 or an empty string for any null.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.IssueRequestDTO
import com.dalnotec.scsdk.domain.models.IssueRequest

class IssueRequestMapper : IMap<IssueRequestDTO, IssueRequest> {
    override fun map(what: IssueRequestDTO): IssueRequest {
        val request = IssueRequest()
        request.areaId = what.areaId ?: 0
        request.areaName = what.areaName ?: ""
        request.problemType = what.problemType ?: ""
        request.equipmentType = what.equipmentType ?: ""
        return request
    }
}
