/*
 * Holds one saved invoice filter. Six of its fields are lists, and the nested Adapter carries one
 * SQLDelight ColumnAdapter per list field, which encodes the list into a String column and decodes
 * it back. ScmSdkDatabase.invoke requires this Adapter.
 */
package com.dalnotec.scmsdk.db.invoice

import com.squareup.sqldelight.ColumnAdapter

data class InvoiceFilterLocal(
  val id: Int,
  val isDefault: Boolean,
  val name: String,
  val monthsAgo: Int,
  val minAmount: String,
  val maxAmount: String,
  val sortBy: String,
  val statuses: List<String>,
  val assignedTo: List<String>,
  val districts: List<String>,
  val trades: List<Int>,
  val providers: List<Int>,
  val categories: List<Int>
) {
  override fun toString(): String = """
  |InvoiceFilterLocal [
  |  id: $id
  |  isDefault: $isDefault
  |  name: $name
  |  monthsAgo: $monthsAgo
  |  minAmount: $minAmount
  |  maxAmount: $maxAmount
  |  sortBy: $sortBy
  |  statuses: $statuses
  |  assignedTo: $assignedTo
  |  districts: $districts
  |  trades: $trades
  |  providers: $providers
  |  categories: $categories
  |]
  """.trimMargin()

  /**
   * Trades, providers and categories decode to Int lists, and the other three to String lists.
   * Each adapter has to decode exactly what it encoded, or a saved filter reads back changed.
   */
  class Adapter(
    val statusesAdapter: ColumnAdapter<List<String>, String>,
    val assignedToAdapter: ColumnAdapter<List<String>, String>,
    val districtsAdapter: ColumnAdapter<List<String>, String>,
    val tradesAdapter: ColumnAdapter<List<Int>, String>,
    val providersAdapter: ColumnAdapter<List<Int>, String>,
    val categoriesAdapter: ColumnAdapter<List<Int>, String>
  )
}
