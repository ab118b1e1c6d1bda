/*
 * Turns a ProposalRemote into ProposalData, keeping id unchanged and giving each other field its
 * orEmpty default when the response omits it.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.proposal

import com.dalnotec.scmsdk.data.core.remote.models.response.proposal.ProposalRemote
import com.dalnotec.scmsdk.data.model.proposal.ProposalData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class ProposalRemoteMapper {

    fun map(remote: ProposalRemote) = ProposalData(
        remote.id,
        remote.proposalNumber.orEmpty(),
        remote.createdDate.orEmpty(),
        remote.status.orEmpty(),
        remote.workOrderId.orEmpty()
    )
}
