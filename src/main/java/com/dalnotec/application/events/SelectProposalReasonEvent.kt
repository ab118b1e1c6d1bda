/*
 * Wraps one chosen ProposalReason in a read-only property for passing.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.proposal.ProposalReason

class SelectProposalReasonEvent(val data: ProposalReason)
