/*
 * Maps the current SqlCursor row to a T by reading 27 columns by index and handing them, in column
 * order, to the FunctionN mapper given at construction.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN

internal class WorkOrderTemplateQueriesImplGetByAuditIdClosure<T : Any>(private val mapper: FunctionN<T>) :
    (SqlCursor) -> T {
  /**
   * Integer columns are read as Long and narrowed by toInt, column 12 goes from Double to Float,
   * and a SQL NULL in any !! column throws; only columns 3, 4, 18, 19, 20 and 26 may be null.
   */
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getLong(0)!!.toInt(),
    cursor.getLong(1)!!.toInt(),
    cursor.getString(2)!!,
    cursor.getLong(3)?.toInt(),
    cursor.getString(4),
    cursor.getString(5)!!,
    cursor.getString(6)!!,
    cursor.getString(7)!!,
    cursor.getString(8)!!,
    cursor.getString(9)!!,
    cursor.getString(10)!!,
    cursor.getString(11)!!,
    cursor.getDouble(12)!!.toFloat(),
    cursor.getLong(13)!!.toInt(),
    cursor.getString(14)!!,
    cursor.getString(15)!!,
    cursor.getString(16)!!,
    cursor.getString(17)!!,
    cursor.getLong(18)?.toInt(),
    cursor.getLong(19)?.toInt(),
    cursor.getString(20),
    cursor.getString(21)!!,
    cursor.getString(22)!!,
    cursor.getString(23)!!,
    cursor.getString(24)!!,
    cursor.getString(25)!!,
    cursor.getLong(26)?.toInt()
  )
}
