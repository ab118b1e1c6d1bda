/*
 * Fills an insert statement from one AuditCheckItemTemplateLocal. It widens each Int to Long and
 * encodes range to text with the same adapter that decodes it on read, so rows round-trip.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateLocal
import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemTemplateQueriesImplInsertClosure(
  private val local: AuditCheckItemTemplateLocal,
  private val impl: AuditCheckItemTemplateQueriesImpl
) : Function1<SqlPreparedStatement, Unit> {
  override operator fun invoke(statement: SqlPreparedStatement) {
    // Bind indices are 1-based, unlike the 0-based cursor columns, and must follow the statement's
    // placeholder order.
    statement.bindString(1, local.id)
    statement.bindLong(2, local.auditInfoTemplateId.toLong())
    statement.bindLong(3, local.auditCheckListTemplateId.toLong())
    statement.bindString(4, local.name)
    statement.bindString(5, local.description)
    statement.bindLong(6, local.ratingSystem.toLong())
    statement.bindLong(7, local.passThreshold.toLong())
    statement.bindString(8,
        impl.database.auditCheckItemTemplateLocalAdapter.rangeAdapter.encode(local.range))
  }
}
