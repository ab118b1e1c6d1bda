/*
 * Binds the unlisted flag as 1L or 0L to parameter 1 and the checklist id to parameter 2 of a
 * prepared statement.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckListQueriesImplSetUnlistClosure(
    private val isUnlisted: Boolean,
    private val checkListId: String
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(execute: SqlPreparedStatement) {
  execute.bindLong(1, if (isUnlisted) 1L else 0L)
  execute.bindString(2, checkListId)
  }
}
