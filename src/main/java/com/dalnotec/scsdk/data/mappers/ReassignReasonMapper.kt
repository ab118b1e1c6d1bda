/*
 * Turns a reassign-reason DTO into the domain model, replacing a missing id with 0 and a missing
 * name with an empty string.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.ReassignReasonDTO
import com.dalnotec.scsdk.domain.models.ReassignReason
import javax.inject.Inject

class ReassignReasonMapper @Inject constructor() : IMap<ReassignReasonDTO, ReassignReason> {

    override fun map(what: ReassignReasonDTO): ReassignReason {
        return ReassignReason().apply {
            id = what.id ?: 0
            name = what.name ?: ""
        }
    }
}
