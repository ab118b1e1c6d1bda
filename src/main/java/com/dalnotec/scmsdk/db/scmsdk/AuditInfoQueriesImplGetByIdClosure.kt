package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

/**
 * Reads one 19-column row and passes the typed values to mapper. Unlike the 21-column closures, it
 * has no updatedAt or sync_on, so the indexes stop at 18.
 */
internal class AuditInfoQueriesImplGetByIdClosure(
    private val mapper: Function19<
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
            Any?
            >,
    private val impl: AuditInfoQueriesImpl
) : (SqlCursor) -> Any? {

    /**
     * The indexes must follow the query's SELECT order. Ids are read as Long and narrowed with
     * toInt, and flags are true only for exactly 1L. A NULL in any !! column throws
     * NullPointerException, while notes, extra1 to extra4, createdBy and createdAt may be null.
     * The emails string is decoded through the adapter reached via impl.database.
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
            cursor.getString(18)
            )

}
