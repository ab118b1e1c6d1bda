/*
 * Holds what the site audit checklist screen shows for one audit area, with edit mode set on both
 * the area and each of its checklists.
 */
package com.dalnotec.features.siteaudit.checklist.model

data class AuditAreaUi(val auditAreaId: String,
                       val name: String,
                       val checkLists: List<AuditCheckListUi>,
                       val isEditMode: Boolean) {
    /**
     * When built by AuditAreaUiMapper, countItems is the number of remaining items, not the total.
     */
    data class AuditCheckListUi(val checkListId: String,
                                val name: String,
                                val countItems: Int,
                                val isEditMode: Boolean,
                                val sortOrder: Int,//active = 1, inactive = 0
                                val isFinished: Boolean,
                                val isUnlisted: Boolean)
}
