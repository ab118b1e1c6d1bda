/*
 * Puts selected templates first by passing the arguments to compareValues in reverse order; for an
 * unselected o1 and a selected o2, compareValues(true, false) returns a positive value, so o2
 * sorts first.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi

import kotlin.comparisons.compareValues

class SiteAuditCheckItemTemplatesViewModelOnCheckItemParamsSelectedInvokeSuspendInlinedSortedByDescendingClosure1x1 : Comparator<AuditCheckItemTemplateUi> {

    override fun compare(o1: AuditCheckItemTemplateUi, o2: AuditCheckItemTemplateUi): Int {
        return compareValues(o2.isSelected, o1.isSelected)
    }
}
