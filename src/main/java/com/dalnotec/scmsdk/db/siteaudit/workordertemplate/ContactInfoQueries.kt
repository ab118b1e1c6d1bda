/*
 * Declares reading, inserting and updating contact info rows for a work order template. The mapper
 * form's five parameters match SiteAuditWorkOrderContactInfoLocal's constructor.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter


interface ContactInfoQueries : Transacter {
  fun getByWorkOrderTemplateId(workOrderTemplateId: Int): Query<SiteAuditWorkOrderContactInfoLocal>

  fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
      localId: Int,
      workOrderTemplateId: Int,
      locationId: Int,
      providerId: Int,
      tradeName: String
  ) -> T): Query<T>

  fun insert(
    id: Int?,
    workOrderTemplateId: Int,
    locationId: Int,
    providerId: Int,
    tradeName: String
  )

  /**
   * Receives only providerId and tradeName as new values, so locationId cannot be changed through
   * this method. workOrderTemplateId comes last.
   */
  fun update(providerId: Int, tradeName: String, workOrderTemplateId: Int)
}
