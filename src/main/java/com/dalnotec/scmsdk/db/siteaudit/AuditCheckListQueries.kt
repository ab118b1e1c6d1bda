/*
 * Declares the checklist queries over AuditCheckListLocal rows: insert a whole row, read one by
 * checkListId or all for an auditAreaId, then change the unlisted flag or name, or delete, each
 * keyed by checkListId.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AuditCheckListQueries : Transacter {
  fun insert(auditCheckList: AuditCheckListLocal)

  /**
   * The mapper receives the seven columns in AuditCheckListLocal's order; the overload without a
   * mapper yields that class itself.
   */
  fun <T : Any> getById(checkListId: String, mapper: (
    checkListId: String,
    auditAreaId: String,
    name: String,
    isCustom: Boolean,
    isUnlisted: Boolean,
    sortOrder: Int,
    serverId: Int
  ) -> T): Query<T>

  fun getById(checkListId: String): Query<AuditCheckListLocal>

  fun <T : Any> getItemsByAuditAreaId(auditAreaId: String, mapper: (
    checkListId: String,
    auditAreaId: String,
    name: String,
    isCustom: Boolean,
    isUnlisted: Boolean,
    sortOrder: Int,
    serverId: Int
  ) -> T): Query<T>

  fun getItemsByAuditAreaId(auditAreaId: String): Query<AuditCheckListLocal>

  fun setUnlist(isUnlisted: Boolean, checkListId: String)

  /**
   * Both parameters are Strings, so swapping the new name and the checkListId still compiles; the
   * new value comes first.
   */
  fun updateName(name: String, checkListId: String)

  fun deleteById(checkListId: String)
}
