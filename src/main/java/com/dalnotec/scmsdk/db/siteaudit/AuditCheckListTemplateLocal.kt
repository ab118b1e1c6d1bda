/*
 * Holds one checklist entry of an audit template, with an Int id, the owning auditInfoTemplateId,
 * a name and a sortOrder.
 */
package com.dalnotec.scmsdk.db.siteaudit

data class AuditCheckListTemplateLocal(
    val id: Int,
    val auditInfoTemplateId: Int,
    val name: String,
    val sortOrder: Int
) {

    override fun toString(): String {
        return """
            |AuditCheckListTemplateLocal [
            |  id: $id
            |  auditInfoTemplateId: $auditInfoTemplateId
            |  name: $name
            |  sortOrder: $sortOrder
            |]
            """.trimMargin()
    }
}
