/*
 * Declares the queries for the local check item template table: reads by audit template id, by its
 * own String id and by check list template id, plus insert and deleteById. Each read has a variant
 * returning AuditCheckItemTemplateLocal and a generic one passing the eight columns to a mapper.
 * Extending Transacter allows these calls to be grouped in one transaction.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AuditCheckItemTemplateQueries : Transacter {
  fun getByAuditTemplateId(auditInfoTemplateId: Int): Query<AuditCheckItemTemplateLocal>

  fun <T : Any> getByAuditTemplateId(auditInfoTemplateId: Int, mapper: (
    id: String,
    auditInfoTemplateId: Int,
    auditCheckListTemplateId: Int,
    name: String,
    description: String,
    ratingSystem: Int,
    passThreshold: Int,
    range: List<Int>
  ) -> T): Query<T>

  /**
   * Keyed by the String id, unlike the two Int lookups; the returned Query may hold no rows when
   * the id is absent.
   */
  fun getById(id: String): Query<AuditCheckItemTemplateLocal>

  fun <T : Any> getById(id: String, mapper: (
    id: String,
    auditInfoTemplateId: Int,
    auditCheckListTemplateId: Int,
    name: String,
    description: String,
    ratingSystem: Int,
    passThreshold: Int,
    range: List<Int>
  ) -> T): Query<T>

  fun getByCheckListTemplateId(auditCheckListTemplateId: Int):
      Query<AuditCheckItemTemplateLocal>

  fun <T : Any> getByCheckListTemplateId(auditCheckListTemplateId: Int, mapper: (
    id: String,
    auditInfoTemplateId: Int,
    auditCheckListTemplateId: Int,
    name: String,
    description: String,
    ratingSystem: Int,
    passThreshold: Int,
    range: List<Int>
  ) -> T): Query<T>

  fun insert(auditCheckItemTemplateLocal: AuditCheckItemTemplateLocal)

  fun deleteById(id: String)
}
