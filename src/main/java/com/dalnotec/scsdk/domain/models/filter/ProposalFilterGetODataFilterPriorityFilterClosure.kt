package com.dalnotec.scsdk.domain.models.filter

import com.dalnotec.scsdk.domain.models.Priority

internal object ProposalFilterGetODataFilterPriorityFilterClosure : (Priority) -> CharSequence {
    // single quotes are doubled to keep the OData string literal intact
    override fun invoke(it: Priority): CharSequence =
        "(WorkOrder/Priority eq '${it.name.replace("'", "''")}')"
}
