/*
 * Holds the settings of one invoice filter: name, default flag, months-back window, amount bounds
 * kept as strings, sort key and lists of chosen criteria.
 */
package com.dalnotec.scmsdk.data.model.invoices

data class InvoiceFilterData(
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
)
