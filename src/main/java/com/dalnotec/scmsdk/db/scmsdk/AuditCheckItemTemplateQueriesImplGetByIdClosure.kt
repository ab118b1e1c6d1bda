/*
 * Turns one query-cursor row into a caller-chosen type by reading eight columns by position and
 * passing them to the mapper.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

internal class AuditCheckItemTemplateQueriesImplGetByIdClosure<T : Any>(
  private val mapper: (id: String, auditInfoTemplateId: Int, auditCheckListTemplateId: Int,
      name: String, description: String, ratingSystem: Int, passThreshold: Int, range: List<Int>) -> T,
  private val impl: AuditCheckItemTemplateQueriesImpl
) : Function1<SqlCursor, T> {
  /**
   * Columns 0 to 7 must match the mapper's parameter order. A null in any column makes !! throw.
   * toInt keeps only the low 32 bits of each Long. The range text is decoded by the database's
   * adapter.
   */
  override operator fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getString(0)!!,
    cursor.getLong(1)!!.toInt(),
    cursor.getLong(2)!!.toInt(),
    cursor.getString(3)!!,
    cursor.getString(4)!!,
    cursor.getLong(5)!!.toInt(),
    cursor.getLong(6)!!.toInt(),
    impl.database.auditCheckItemTemplateLocalAdapter.rangeAdapter.decode(cursor.getString(7)!!)
  )
}
