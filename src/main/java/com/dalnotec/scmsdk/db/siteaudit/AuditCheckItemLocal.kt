/*
 * Holds one locally stored audit check item row, including list and pair columns that the database
 * keeps as strings. The nested Adapter bundles the three ColumnAdapter instances that turn range,
 * quantity and existedWorkOrders into a String and back. That Adapter must be supplied wherever
 * these rows are read or written.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.ColumnAdapter

data class AuditCheckItemLocal(
        val checkItemId: String,
        val auditCheckListId: String,
        val name: String,
        val description: String,
        val date: String,
        val impact: String,
        val isUnlisted: Boolean,
        val ratingSystem: Int,
        val passThreshold: Int,
        val score: Int,
        val range: List<Int>,
        val sortOrder: Int,
        val quantity: Pair<String, Int>?,
        val quantityId: Int,
        val serverId: Int,
        val existedWorkOrders: List<Int>?
) {
    /**
     * Prints one field per line. trimMargin strips everything up to and including each leading
     * bar, so the source indentation does not reach the output.
     */
    override fun toString(): String {
        return """
        |AuditCheckItemLocal [
        |  checkItemId: $checkItemId
        |  auditCheckListId: $auditCheckListId
        |  name: $name
        |  description: $description
        |  date: $date
        |  impact: $impact
        |  isUnlisted: $isUnlisted
        |  ratingSystem: $ratingSystem
        |  passThreshold: $passThreshold
        |  score: $score
        |  range: $range
        |  sortOrder: $sortOrder
        |  quantity: $quantity
        |  quantityId: $quantityId
        |  serverId: $serverId
        |  existedWorkOrders: $existedWorkOrders
        |]
        """.trimMargin()
    }

    class Adapter(val rangeAdapter: ColumnAdapter<List<Int>, String>,
                  val quantityAdapter: ColumnAdapter<Pair<String, Int>, String>,
                  val existedWorkOrdersAdapter: ColumnAdapter<List<Int>, String>)
}
