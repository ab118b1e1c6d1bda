/*
 * Holds one checklist template row for display, with its selection flag.
 */
package com.dalnotec.features.siteaudit.checklisttemplates.model

data class AuditCheckListTemplateUi(
    val id: Long,
    val name: String,
    val sortOrder: Int,
    val isSelected: Boolean
)
