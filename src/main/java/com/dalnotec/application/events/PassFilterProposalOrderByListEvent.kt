/*
 * Carries data and filterData lists of ProposalOrderBy in a plain, non-data class.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.filter.ProposalOrderBy

class PassFilterProposalOrderByListEvent(
    val data: List<ProposalOrderBy>,
    val filterData: List<ProposalOrderBy>
)
