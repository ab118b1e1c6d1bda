/*
 * Item-click handler that makes the clicked item the only selected one in the selected checklist,
 * saves the current audit, then opens the edit screen once the insert emits.
 */
package com.dalnotec.siteplanning.view.fragment

import com.dalnotec.application.SCApplication
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem

internal class AuditCheckItemListFragmentOnViewCreatedClosure3(private val fragment: AuditCheckItemListFragment) : (AuditCheckItem) -> Unit {
    override fun invoke(it: AuditCheckItem) {
        // first throws NoSuchElementException when no checklist in any area is selected.
        SCApplication.getCurrentAuditInfo().areaList
                .map { it.checklistList }
                .flatten()
                .first { it.selected }
                .apply { this.checkItemList.forEach { it.selected = false } }
        it.selected = true

        fragment.auditRepo.insertCurAuditInfoObservable(SCApplication.getCurrentAuditInfo()).subscribe {
            fragment.navigator.toAuditCheckItemEdit(fragment.activity)
        }
    }
}
