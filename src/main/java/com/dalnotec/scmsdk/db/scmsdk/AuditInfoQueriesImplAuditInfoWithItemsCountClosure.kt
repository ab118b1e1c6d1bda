/*
 * Maps one row of the 21-column audit info result to whatever value the caller's mapper builds.
 * invoke pulls every column from the SqlCursor by fixed index, converts its type and passes the
 * values to mapper in the same order. It relies on impl only for the emails adapter found on
 * impl.database.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

/**
 * The index used for each column is tied to its position in the SELECT list. If a column is added
 * or moved in the query, these indexes must move too, or values land in the wrong parameters.
 */
internal class AuditInfoQueriesImplAuditInfoWithItemsCountClosure(
    private val mapper: Function21<
            @ParameterName(name = "auditInfoId") Long,
            @ParameterName(name = "serverId") Int,
            @ParameterName(name = "userId") Int,
            @ParameterName(name = "locationId") Int,
            @ParameterName(name = "templateName") String,
            @ParameterName(name = "templateServerId") Int,
            @ParameterName(name = "locationName") String,
            @ParameterName(name = "startDate") String,
            @ParameterName(name = "timeZone") String,
            @ParameterName(name = "notes") String?,
            @ParameterName(name = "isCompleted") Boolean,
            @ParameterName(name = "emails") List<String>,
            @ParameterName(name = "extra1") String?,
            @ParameterName(name = "extra2") String?,
            @ParameterName(name = "extra3") String?,
            @ParameterName(name = "extra4") String?,
            @ParameterName(name = "isDraft") Boolean,
            @ParameterName(name = "createdBy") String?,
            @ParameterName(name = "createdAt") String?,
            @ParameterName(name = "updatedAt") Long,
            @ParameterName(name = "sync_on") Long?,
            Any?
            >,
    private val impl: AuditInfoQueriesImpl
) : (SqlCursor) -> Any? {

    /**
     * For example, a row with column 10 equal to 1 and column 16 equal to 0 gives isCompleted true
     * and isDraft false. Any value other than 1L counts as false. Long ids outside the Int range
     * are truncated by toInt. A NULL in any column read with !! throws NullPointerException, while
     * the nullable string columns and sync_on pass null straight through.
     */
    override fun invoke(cursor: SqlCursor): Any? = mapper(
            /* auditInfoId */
            cursor.getLong(0)!!,
            /* serverId */
            cursor.getLong(1)!!.toInt(),
            /* userId */
            cursor.getLong(2)!!.toInt(),
            /* locationId */
            cursor.getLong(3)!!.toInt(),
            /* templateName */
            cursor.getString(4)!!,
            /* templateServerId */
            cursor.getLong(5)!!.toInt(),
            /* locationName */
            cursor.getString(6)!!,
            /* startDate */
            cursor.getString(7)!!,
            /* timeZone */
            cursor.getString(8)!!,
            /* notes */
            cursor.getString(9),
            /* isCompleted */
            cursor.getLong(10)!! == 1L,
            /* emails */
            impl.database.auditInfoLocalAdapter.emailsAdapter.decode(cursor.getString(11)!!),
            /* extra1 */
            cursor.getString(12),
            /* extra2 */
            cursor.getString(13),
            /* extra3 */
            cursor.getString(14),
            /* extra4 */
            cursor.getString(15),
            /* isDraft */
            cursor.getLong(16)!! == 1L,
            /* createdBy */
            cursor.getString(17),
            /* createdAt */
            cursor.getString(18),
            /* updatedAt */
            cursor.getLong(19)!!,
            /* sync_on */
            cursor.getLong(20)
            )

}
