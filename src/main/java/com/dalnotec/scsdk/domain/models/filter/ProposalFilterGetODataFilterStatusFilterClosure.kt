package com.dalnotec.scsdk.domain.models.filter

import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus

internal object ProposalFilterGetODataFilterStatusFilterClosure : (ProposalStatus) -> CharSequence {
    // single quotes are doubled to keep the OData string literal intact
    override fun invoke(it: ProposalStatus): CharSequence =
        "(Status/Primary eq '${it.name.uppercase().replace("'", "''")}')"
}
