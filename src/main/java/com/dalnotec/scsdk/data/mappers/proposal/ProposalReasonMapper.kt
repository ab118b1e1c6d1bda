/*
 * Turns proposal reasons into ProposalReason objects, either from DTOs or from a string map of id
 * to name. A null input gives an empty list, and a missing id defaults to 0.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.data.dto.proposal.ProposalReasonDTO
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import javax.inject.Inject

class ProposalReasonMapper @Inject constructor() {

    fun map(what: ProposalReasonDTO): ProposalReason {
        val reason = ProposalReason()
        reason.id = what.id ?: 0
        reason.name = what.name ?: ""
        return reason
    }

    fun map(dtoList: List<ProposalReasonDTO>?): List<ProposalReason> {
        if(dtoList == null) {
            return mutableListOf()
        }

        return dtoList.map { map(it) }
    }

    /**
     * Each key becomes an id and its value the name. A key that does not parse, such as "abc",
     * gives id 0, so several reasons can share id 0. getValue cannot fail because every key comes
     * from the same map.
     */
    fun map(dtoList: Map<String, String>?): List<ProposalReason> {
        if(dtoList == null) {
            return mutableListOf()
        }

        return dtoList.keys.map {
            val reason = ProposalReason()
            reason.id = it.toIntOrNull() ?: 0
            reason.name = dtoList.getValue(it)
            reason
        }
    }
}
