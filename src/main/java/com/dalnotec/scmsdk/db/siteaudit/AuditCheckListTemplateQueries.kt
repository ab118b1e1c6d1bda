/*
 * Declares template checklist queries: insert one AuditCheckListTemplateLocal, or read every entry
 * for an auditInfoTemplateId as that class or through a four-column mapper.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AuditCheckListTemplateQueries : Transacter {
  fun insert(auditCheckListTemplate: AuditCheckListTemplateLocal)

  fun <T : Any> getCheckListTemplatesByTemplateId(auditInfoTemplateId: Int, mapper: (
    id: Int,
    auditInfoTemplateId: Int,
    name: String,
    sortOrder: Int
  ) -> T): Query<T>

  fun getCheckListTemplatesByTemplateId(auditInfoTemplateId: Int):
      Query<AuditCheckListTemplateLocal>
}
