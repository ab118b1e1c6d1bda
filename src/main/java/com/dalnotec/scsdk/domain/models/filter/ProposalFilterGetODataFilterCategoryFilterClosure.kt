package com.dalnotec.scsdk.domain.models.filter

import com.dalnotec.scsdk.domain.models.category.Category

internal object ProposalFilterGetODataFilterCategoryFilterClosure : (Category) -> CharSequence {
    // single quotes are doubled to keep the OData string literal intact
    override fun invoke(it: Category): CharSequence =
        "(WorkOrder/Category eq '${it.name.replace("'", "''")}')"
}
