/*
 * Describes a saved invoice filter: its amount range, how many months back it looks, and the items
 * chosen for each criterion.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne

import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem

/**
 * Only districts uses InvoiceFilterSelectedItemsState, so it alone can mean all districts; every
 * other criterion is a plain list.
 */
data class InvoicesFilter(
    val id: Int,
    val isDefault: Boolean,
    val name: String,
    val monthsAgo: Int,
    val minAmount: String,
    val maxAmount: String,
    val sortBy: List<SelectedItem>,
    val statuses: List<SelectedItem>,
    val assignedTo: List<SelectedItem>,
    val districts: InvoiceFilterSelectedItemsState,
    val trades: List<SelectedItem>,
    val providers: List<SelectedItem>,
    val categories: List<SelectedItem>
)
