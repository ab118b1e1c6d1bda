/*
 * Binds the new name to parameter 1 and the target checklist id to parameter 2 of a prepared
 * statement.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckListQueriesImplUpdateNameClosure(
    private val name: String,
    private val checkListId: String
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(execute: SqlPreparedStatement) {
  execute.bindString(1, name)
  execute.bindString(2, checkListId)
  }
}
