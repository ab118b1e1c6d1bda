/*
 * Converts a proposal category DTO into its domain model, defaulting id to 0, name to an empty
 * string and totalCost to 0f.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.data.dto.proposal.ProposalCategoryDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory
import javax.inject.Inject

class ProposalCategoryMapper @Inject constructor() : IMap<ProposalCategoryDTO, ProposalCategory> {

    override fun map(what: ProposalCategoryDTO) =
        ProposalCategory().apply {
            this.id = what.id ?: 0
            this.name = what.name ?: ""
            // A missing total becomes 0f, the same as a category that costs nothing.
            this.totalCost = what.totalCost ?: 0f
        }
}
