/*
 * Turns a domain AuditArea into its display model. For each checklist it derives a sort order and
 * a finished flag from its remaining and total item counts. It then orders the checklists as three
 * groups, each sorted by name.
 */
package com.dalnotec.features.siteaudit.checklist.model

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import javax.inject.Inject

class AuditAreaUiMapper @Inject constructor() {
    fun map(model: AuditArea,
            isEditMode: Boolean): AuditAreaUi {
        // A checklist is finished only when it is listed, has at least one item and has none
        // remaining. An empty one (0 total, 0 remaining) gets sortOrder 0 but is not finished.
        val auditCheckLists = model.checkLists.map {
            AuditAreaUi.AuditCheckListUi(checkListId = it.checkListId,
                                         name = it.name,
                                         countItems = it.restOfCheckItems,
                                         isEditMode = isEditMode,
                                         sortOrder = if (it.restOfCheckItems > 0) 1 else 0,
                                         isFinished = !it.isUnlisted
                                                 && it.countCheckItems > 0
                                                 && it.restOfCheckItems == 0,
                                         isUnlisted = it.isUnlisted)
        }

        // Unlisted checklists with remaining items also have sortOrder 1, so the active list
        // excludes them.
        val conditionalCheckList = auditCheckLists.filter { it.isUnlisted }.sortedBy { it.name }
        val activeCheckList =
            auditCheckLists.filter { it.sortOrder == 1 && !it.isUnlisted }.sortedBy { it.name }
        val inactiveCheckList =
            auditCheckLists.filter { it.sortOrder == 0 && !it.isUnlisted }.sortedBy { it.name }

        // Order is active, then inactive, then unlisted. For example, listed A with 2 left, listed
        // B with 0 left and unlisted C with 1 left gives A, B, C.
        return AuditAreaUi(auditAreaId = model.auditAreaId,
                           name = model.name,
                           checkLists = activeCheckList + inactiveCheckList + conditionalCheckList,
                           isEditMode = isEditMode)
    }
}
