/*
 * Comparator over AuditCheckListTemplateUi that looks only at isSelected.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUi

// Orders selected templates before unselected ones.
class SiteAuditCheckListTemplatesViewModelOnNewCheckListTitleInvokeSuspendInlinedSortedByDescendingClosure1x1 : Comparator<AuditCheckListTemplateUi> {
    /**
     * Arguments are swapped so true ranks before false; equal flags give 0, leaving their order to
     * the sort.
     */
    override fun compare(a: AuditCheckListTemplateUi, b: AuditCheckListTemplateUi): Int =
            compareValues(b.isSelected, a.isSelected)
}
