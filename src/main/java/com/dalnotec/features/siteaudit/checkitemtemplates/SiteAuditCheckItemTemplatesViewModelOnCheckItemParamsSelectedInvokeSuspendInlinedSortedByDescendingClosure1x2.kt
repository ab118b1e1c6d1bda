/*
 * Compares isSelected with the arguments swapped, so true sorts before false; two items with the
 * same isSelected compare as 0 and keep their order in a stable sort.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi

import kotlin.comparisons.compareValues

class SiteAuditCheckItemTemplatesViewModelOnCheckItemParamsSelectedInvokeSuspendInlinedSortedByDescendingClosure1x2 : Comparator<AuditCheckItemTemplateUi> {

    override fun compare(o1: AuditCheckItemTemplateUi, o2: AuditCheckItemTemplateUi): Int {
        return compareValues(o2.isSelected, o1.isSelected)
    }
}
