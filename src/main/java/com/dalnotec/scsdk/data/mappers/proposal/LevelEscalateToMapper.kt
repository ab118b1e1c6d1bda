/*
 * Converts an escalation DTO into its domain model, turning a missing action or escalation level
 * into an empty string, which then cannot be told apart from a real empty value.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.data.dto.proposal.LevelEscalateToDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.proposal.LevelEscalateTo
import javax.inject.Inject

class LevelEscalateToMapper @Inject constructor() : IMap<LevelEscalateToDTO, LevelEscalateTo> {

    override fun map(what: LevelEscalateToDTO) =
        LevelEscalateTo().apply {
            this.action = what.action ?: ""
            this.escalateToLevel = what.escalateToLevel ?: ""
        }
}
