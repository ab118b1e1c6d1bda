/*
 * Declares reads, inserts and value updates of name–value approval codes that belong to a work
 * order template.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter


interface AdditionalApprovalCodeQueries : Transacter {
  fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
    id: Long,
    workOrderTemplateId: Int,
    name: String,
    `value`: String
  ) -> T): Query<T>

  fun getByWorkOrderTemplateId(workOrderTemplateId: Int): Query<SiteAuditAdditionalApprovalCodeLocal>

  fun insert(
    id: Long?,
    workOrderTemplateId: Int,
    name: String,
    `value`: String
  )

  /**
   * The new value comes first, followed by workOrderTemplateId and name. Because value and name
   * are both Strings, swapping them still compiles.
   */
  fun update(
    value: String,
    workOrderTemplateId: Int,
    name: String
  )
}
