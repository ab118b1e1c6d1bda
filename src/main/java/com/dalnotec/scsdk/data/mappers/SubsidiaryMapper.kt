/*
 * Converts a SubsidiaryDTO into a Subsidiary, copying id, name and description, with 0 for a null
 * id and an empty string for null text.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.SubsidiaryDTO
import com.dalnotec.scsdk.domain.models.Subsidiary

class SubsidiaryMapper : IMap<SubsidiaryDTO, Subsidiary> {
    override fun map(what: SubsidiaryDTO): Subsidiary {
        val subsidiary = Subsidiary()
        subsidiary.id = what.id ?: 0
        subsidiary.name = what.name ?: ""
        subsidiary.description = what.description ?: ""
        return subsidiary
    }
}
