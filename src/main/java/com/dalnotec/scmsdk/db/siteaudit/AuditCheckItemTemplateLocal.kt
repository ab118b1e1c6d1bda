/*
 * Holds one locally stored check item template row, linked to an audit template and a check list
 * template by integer ids. Its Adapter carries the ColumnAdapter that stores range as a String,
 * and toString prints one field per line.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.ColumnAdapter

data class AuditCheckItemTemplateLocal(
        val id: String,
        val auditInfoTemplateId: Int,
        val auditCheckListTemplateId: Int,
        val name: String,
        val description: String,
        val ratingSystem: Int,
        val passThreshold: Int,
        val range: List<Int>
) {
    override fun toString(): String {
        return """
        |AuditCheckItemTemplateLocal [
        |  id: $id
        |  auditInfoTemplateId: $auditInfoTemplateId
        |  auditCheckListTemplateId: $auditCheckListTemplateId
        |  name: $name
        |  description: $description
        |  ratingSystem: $ratingSystem
        |  passThreshold: $passThreshold
        |  range: $range
        |]
        """.trimMargin()
    }

    class Adapter(val rangeAdapter: ColumnAdapter<List<Int>, String>)
}
