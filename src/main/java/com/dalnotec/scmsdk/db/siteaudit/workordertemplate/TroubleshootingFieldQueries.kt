/*
 * Declares reading a work order template's troubleshooting name–value fields, as
 * SiteAuditWorkOrderTroubleshootingFieldLocal or through a mapper, and inserting them with an id
 * that may be null.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface TroubleshootingFieldQueries : Transacter {
  fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper:
      (id: Long, workOrderTemplateId: Int, name: String, value: String) -> T): Query<T>

  fun getByWorkOrderTemplateId(workOrderTemplateId: Int):
      Query<SiteAuditWorkOrderTroubleshootingFieldLocal>

  fun insert(
    id: Long?,
    workOrderTemplateId: Int,
    name: String,
    value: String
  )
}
