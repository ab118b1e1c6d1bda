package com.dalnotec.siteplanning.view.fragment

import com.dalnotec.scsdk.domain.models.audit.AuditCheckList

/**
 * Filter predicate that applies to unlisted checklists
 */
internal object AuditAreaWithChecklistFragmentOnViewCreatedClosure2x1 : (AuditCheckList) -> Boolean {
    /**
     * True for checklists flagged as unlisted, for example after removal.
     */
    override fun invoke(item: AuditCheckList) = item.unlisted
}
