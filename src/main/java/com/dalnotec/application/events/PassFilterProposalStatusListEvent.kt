/*
 * Holds data and filterData lists of ProposalStatus, both exposed as read-only properties.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus

class PassFilterProposalStatusListEvent(
    val data: List<ProposalStatus>,
    val filterData: List<ProposalStatus>
)
