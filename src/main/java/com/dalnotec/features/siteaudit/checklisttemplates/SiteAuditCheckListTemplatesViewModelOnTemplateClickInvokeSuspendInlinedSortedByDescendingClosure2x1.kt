/*
 * Comparator that casts both items to AuditCheckListTemplateUi and sorts them by isSelected,
 * descending.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUi

// Orders selected templates before unselected ones
class SiteAuditCheckListTemplatesViewModelOnTemplateClickInvokeSuspendInlinedSortedByDescendingClosure2x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The arguments are swapped: a selected a and an unselected b give compareValues(false,
        // true), which is negative, so a comes first.
        return compareValues((b as AuditCheckListTemplateUi).isSelected, (a as AuditCheckListTemplateUi).isSelected)
    }
}
