/*
 * Holds the display-ready state of one invoice filter: amounts as text, a label per criterion, and
 * flags for expansion and whether it can be deleted.
 */
package com.dalnotec.features.invoices.filter.model

data class InvoicesFilterUi(
    val id: Int,
    val isDefault: Boolean,
    val name: String,
    val monthsAgo: Int,
    val monthsAgoLabel: String,
    val minAmount: String,
    val maxAmount: String,
    val sortByLabel: String,
    val statusesLabel: String,
    val assignedToLabel: String,
    val districtsLabel: String,
    val tradesLabel: String,
    val providersLabel: String,
    val categoriesLabel: String,
    val isExpanded: Boolean,
    val canDelete: Boolean
)
