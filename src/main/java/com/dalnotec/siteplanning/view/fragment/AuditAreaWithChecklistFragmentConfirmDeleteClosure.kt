package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface
import com.dalnotec.application.SCApplication
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import java.util.Date

/**
 * Handler confirming the checklist removal
 */
internal class AuditAreaWithChecklistFragmentConfirmDeleteClosure(
    private val fragment: AuditAreaWithChecklistFragment,
    private val item: AuditCheckList
) : DialogInterface.OnClickListener {

    /**
     * Both branches change the shared current audit info in place, which is saved at the end.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        // A custom checklist is removed from its area by name; if no area matches, nothing is
        // removed.
        if (item.isCustom) { // If a custom checklist removing it by requesting an area's checklists
            val area = SCApplication.getCurrentAuditInfo()
                .areaList.firstOrNull { it.name == item.areaName }
            area?.checklistList?.removeAll { it.name == item.name }
        } else { // Otherwise marking it and its children items as deleted
            val area = SCApplication.getCurrentAuditInfo()
                .areaList.firstOrNull { it.name == item.areaName }
            val checkList = area?.checklistList?.firstOrNull { it.name == item.name }
            val items = checkList?.checkItemList
            // Removing custom items
            items?.removeAll { it.isCustom }
            // Marking children as deleted
            items?.forEach {
                // Each remaining item is set to NA with the current time before being flagged
                // deleted.
                it.commonStatus = AuditCheckItem.Status.NA
                it.date = Date()
                it.isDeleted = true
            }
            // Marking the checklist itself as deleted
            item.isDeleted = true
        }
        // In any case marking a checklist as an unlisted.
        item.unlisted = true
        di.dismiss()
        // The list is refreshed from memory before saving starts.
        fragment.adapter.notifyDataSetChanged()
        // Subscribing starts the save of the whole current audit info; its result is not observed.
        fragment.auditRepo.insertCurAuditInfoObservable(SCApplication.getCurrentAuditInfo()).subscribe()
    }
}
