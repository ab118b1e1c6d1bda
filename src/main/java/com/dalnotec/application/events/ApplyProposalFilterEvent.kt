/*
 * Wraps one ProposalFilter in a read-only property, passed as a single object.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

class ApplyProposalFilterEvent(val data: ProposalFilter)
