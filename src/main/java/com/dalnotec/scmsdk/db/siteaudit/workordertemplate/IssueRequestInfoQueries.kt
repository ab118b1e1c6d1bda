/*
 * Declares reading and inserting issue request info for a work order template. The mapper form
 * receives six values in SiteAuditWorkOrderIssueRequestInfoLocal's constructor order, with the
 * first named localId. insert calls that same slot id and allows it to be null.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter


interface IssueRequestInfoQueries : Transacter {
  fun getByWorkOrderTemplateId(workOrderTemplateId: Int) :
      Query<SiteAuditWorkOrderIssueRequestInfoLocal>

  fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
      localId: Int,
      workOrderTemplateId: Int,
      areaId: Int,
      problemType: String,
      equipmentType: String,
      extendedAreaName: String
  ) -> T): Query<T>

  fun insert(
    id: Int?,
    workOrderTemplateId: Int,
    areaId: Int,
    problemType: String,
    equipmentType: String,
    extendedAreaName: String
  )
}
