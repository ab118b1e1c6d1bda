/*
 * Binds the new score as parameter 1 and the check item id as parameter 2.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplUpdateScoreClosure(
    private val score: Int,
    private val checkItemId: String
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(it: SqlPreparedStatement) {
        // The Int is widened to Long for bindLong, so no value is lost.
        it.bindLong(1, score.toLong())
        it.bindString(2, checkItemId)
    }
}
