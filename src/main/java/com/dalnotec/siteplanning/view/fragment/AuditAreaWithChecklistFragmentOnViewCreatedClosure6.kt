/*
 * Click handler for a checklist. It clears the selection flags of every area and checklist in the
 * audit, then marks the clicked checklist and each area with its area name. It saves the audit and
 * opens the check items screen only once the save emits.
 */
package com.dalnotec.siteplanning.view.fragment

import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scsdk.domain.models.audit.AuditInfo

/**
 * Selects a checklist and its area, then opens its check items
 */
internal class AuditAreaWithChecklistFragmentOnViewCreatedClosure6(private val fragment: AuditAreaWithChecklistFragment, private val currentAuditInfo: AuditInfo) : (AuditCheckList) -> Unit {

    override fun invoke(item: AuditCheckList) {
        // Clearing everything first leaves the clicked checklist as the only one selected.
        currentAuditInfo.areaList.forEach { area ->
            area.selected = false
            area.checklistList.forEach {
                it.selected = false
            }
        }
        item.selected = true
        currentAuditInfo.areaList.filter { it.name == item.areaName }
            .forEach { area -> area.selected = true }
        // Navigation runs in the save's onNext, so it waits for the write; no error handler is
        // given.
        fragment.auditRepo.insertCurAuditInfoObservable(currentAuditInfo)
            .subscribe {
                fragment.navigator.toAuditCheckItems(fragment.activity)
            }
    }
}
