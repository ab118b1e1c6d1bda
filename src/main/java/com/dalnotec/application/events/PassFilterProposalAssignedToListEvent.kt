/*
 * Pairs two ProposalAssignedTo lists, data and filterData, fixed at construction time.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.filter.ProposalAssignedTo

class PassFilterProposalAssignedToListEvent(
    val data: List<ProposalAssignedTo>,
    val filterData: List<ProposalAssignedTo>
)
