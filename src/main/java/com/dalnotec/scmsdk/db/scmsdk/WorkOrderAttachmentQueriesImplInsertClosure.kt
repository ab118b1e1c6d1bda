/*
 * Holds the values for one new attachment row and binds them to a prepared statement's ten
 * parameters when invoked. No id is held or bound here.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class WorkOrderAttachmentQueriesImplInsertClosure(
    private val workOrderTemplateId: Int,
    private val woAttachmentId: String,
    private val name: String,
    private val path: String,
    private val remoteName: String,
    private val description: String,
    private val mimeType: String,
    private val isPosted: Boolean,
    private val url: String?,
    private val urlResized: String?
) : Function1<SqlPreparedStatement, Unit> {
    /**
     * Parameter indexes start at 1 and must follow the placeholder order of the statement this
     * runs against.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        // The Int is widened to Long because bindLong takes a Long.
        statement.bindLong(1, workOrderTemplateId.toLong())
        statement.bindString(2, woAttachmentId)
        statement.bindString(3, name)
        statement.bindString(4, path)
        statement.bindString(5, remoteName)
        statement.bindString(6, description)
        statement.bindString(7, mimeType)
        // The Boolean is stored as 1 or 0, which the row reader turns back into true only for 1.
        statement.bindLong(8, if (isPosted) 1L else 0L)
        // url and urlResized are nullable and are passed through unchanged.
        statement.bindString(9, url)
        statement.bindString(10, urlResized)
    }
}
