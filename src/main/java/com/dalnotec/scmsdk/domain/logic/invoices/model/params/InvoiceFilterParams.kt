/*
 * Immutable filter criteria: a named, possibly default filter with age in months, amount bounds
 * kept as strings, a sort key and selection lists.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.model.params

data class InvoiceFilterParams(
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
