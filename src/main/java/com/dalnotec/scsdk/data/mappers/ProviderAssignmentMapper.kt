/*
 * Converts a provider assignment entry from the list response into the domain ProviderAssignment,
 * using 0 for a missing id and an empty string for a missing name.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.ProviderAssignmentListDTO
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment
import javax.inject.Inject

class ProviderAssignmentMapper @Inject constructor() : IMap<ProviderAssignmentListDTO.ProviderAssignmentDTO, ProviderAssignment>{

    override fun map(what: ProviderAssignmentListDTO.ProviderAssignmentDTO): ProviderAssignment {
        val it = ProviderAssignment()
        it.id = what.id ?: 0
        it.name = what.name ?: ""
        return it
    }
}
