/*
 * Maps remote RFP data into one Rfp holding RfpProposal entries of id, number and status. A single
 * remote object or a list of them can be mapped, and the list form merges all proposals under the
 * first element's id.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.data.dto.proposal.RfpRemote
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.proposal.Rfp
import com.dalnotec.scsdk.domain.models.proposal.RfpProposal
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class RfpMapper @Inject constructor() : IMap<RfpRemote, Rfp> {

    override fun map(what: RfpRemote): Rfp {
        // The id is read from the remote field named rfdId. A null proposal list gives an empty
        // list.
        val rfpId = what.rfdId.orZero()
        val proposals = what.proposals?.map {
            RfpProposal(it.id, it.number, it.status.orEmpty())
        }.orEmpty()
        return Rfp(id = rfpId, proposals = proposals)
    }

    fun mapRfp(rfpRemote: List<RfpRemote>): Rfp {
        // first() throws on an empty list. The id comes only from the first element, even if later
        // elements carry other ids.
        val rfpId = rfpRemote.first().rfdId.orZero()

        val mappedProposalsDetailed = mutableListOf<RfpProposal>()
        // Elements with null or empty proposals are skipped, and the rest are concatenated in
        // order. For example, elements with 2, 0 and 1 proposals give 3 entries.
        val filteredList = rfpRemote.filter {
            !it.proposals.isNullOrEmpty()
        }
        filteredList.forEach {
            it.proposals?.map { proposal ->
                mappedProposalsDetailed.add(
                    RfpProposal(
                        proposal.id,
                        proposal.number,
                        proposal.status.orEmpty(),
                    )
                )
            }
        }

        return Rfp(id = rfpId, proposals = mappedProposalsDetailed)
    }
}
