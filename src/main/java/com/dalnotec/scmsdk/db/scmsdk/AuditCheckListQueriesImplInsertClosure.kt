/*
 * Supplies the seven parameter values of an audit checklist row insert, binding each field of the
 * held AuditCheckListLocal by position when the driver invokes it.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListLocal
import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckListQueriesImplInsertClosure(
    private val auditCheckListLocal: AuditCheckListLocal
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(execute: SqlPreparedStatement) {
  execute.bindString(1, auditCheckListLocal.checkListId)
  execute.bindString(2, auditCheckListLocal.auditAreaId)
  execute.bindString(3, auditCheckListLocal.name)
  // Booleans are stored as integers: true binds 1L, false 0L.
  execute.bindLong(4, if (auditCheckListLocal.isCustom) 1L else 0L)
  execute.bindLong(5, if (auditCheckListLocal.isUnlisted) 1L else 0L)
  execute.bindLong(6, auditCheckListLocal.sortOrder.toLong())
  execute.bindLong(7, auditCheckListLocal.serverId.toLong())
  }
}
