/*
 * Binds the location and template ids of a GetByLocationAndTemplateIdQuery before it runs.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditInfoQueriesImplGetByLocationAndTemplateIdQueryExecuteClosure(
    private val query: AuditInfoQueriesImpl.GetByLocationAndTemplateIdQuery<*>
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        // Placeholder 1 takes locationId and placeholder 2 takes templateId. Swapping them would
        // filter on the wrong columns. Both Ints are widened to Long.
        statement.bindLong(1, query.locationId.toLong())
        statement.bindLong(2, query.templateId.toLong())
    }

}
