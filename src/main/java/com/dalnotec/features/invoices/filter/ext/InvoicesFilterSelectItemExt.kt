/*
 * Turns the selected values of each invoice filter group into one short label: the localized word
 * for all, the name of a single selection, or otherwise the number of selections. Both label
 * functions work either from a raw list of selectable items or from an already resolved selection
 * state. They share getName, which turns a stored value into display text according to the select
 * type, using enum keys, translation helpers or the raw value.
 */
package com.dalnotec.features.invoices.filter.ext

import com.dalnotec.features.invoices.select.model.InvoiceSelectItemType
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceFilterSelectedItemsState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoicesAssignedToState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoicesFilterSort
import com.dalnotec.scsdk.domain.models.category.CategoryTypes
import com.dalnotec.scsdk.domain.models.trade.TradeTypes

// Nothing selected counts the same as everything selected.
fun List<SelectedItem>.isSelectedAll() = count { it.isSelected }.let { it == this.size || it == 0 }

/**
 * Zero selected and all selected both give the All string, so the single-item branch always sees
 * exactly one selected entry; for example, 5 items with 2 selected give "2".
 */
fun List<SelectedItem>.getInvoiceFilterItemsLabel(
    resourceProvider: ResourceProvider,
    selectItemType: InvoiceSelectItemType
): String {
    val selected = filter { it.isSelected }
    return when {
        isSelectedAll() -> resourceProvider.getString(R.string.All)
        selected.size == 1 -> selected.first().getName(resourceProvider, selectItemType)
        else -> selected.size.toString()
    }
}

/**
 * Works from a resolved state, so there is no isSelected check; a Part with an empty item list
 * falls to the count branch and yields "0".
 */
fun InvoiceFilterSelectedItemsState.getInvoiceFilterItemsLabel(
    resourceProvider: ResourceProvider,
    selectItemType: InvoiceSelectItemType
): String {
    return when (this) {
        InvoiceFilterSelectedItemsState.All -> resourceProvider.getString(R.string.All)
        is InvoiceFilterSelectedItemsState.Part -> when {
            items.size == 1 -> items.first().getName(resourceProvider, selectItemType)
            else -> items.size.toString()
        }
    }
}

/**
 * Resolves the item's value by select type. SORT_BY and ASSIGNED_TO match enum keys exactly and
 * throw NoSuchElementException when no key matches. STATUS matches ignoring case and falls back to
 * the UNKNOWN label. CATEGORY and TRADE are translated by name, and DISTRICT and PROVIDER are
 * shown as stored.
 */
fun SelectedItem.getName(
    resourceProvider: ResourceProvider,
    selectItemType: InvoiceSelectItemType
): String {
    return when (selectItemType) {
        InvoiceSelectItemType.SORT_BY -> {
            InvoicesFilterSort.values().first { it.key == value }.let {
                resourceProvider.getString(it.getNameRes())
            }
        }
        InvoiceSelectItemType.STATUS -> {
            InvoiceStatus.values().firstOrNull { it.key.equals(value, true) }?.let {
                resourceProvider.getString(it.getNameRes())
            } ?: resourceProvider.getString(InvoiceStatus.UNKNOWN.getNameRes())
        }
        InvoiceSelectItemType.ASSIGNED_TO -> {
            InvoicesAssignedToState.values().first { it.key == value }.let {
                resourceProvider.getString(it.getNameRes())
            }
        }
        InvoiceSelectItemType.CATEGORY -> CategoryTypes.getTranslationByName(value, resourceProvider)
        InvoiceSelectItemType.TRADE -> TradeTypes.getTranslationByName(value, resourceProvider)
        InvoiceSelectItemType.DISTRICT -> value
        InvoiceSelectItemType.PROVIDER -> value
    }
}

private fun InvoicesFilterSort.getNameRes() = when (this) {
    InvoicesFilterSort.AMOUNT -> R.string.AMOUNT
    InvoicesFilterSort.DATE -> R.string.DATE
    InvoicesFilterSort.TRADE -> R.string.TRADE
    InvoicesFilterSort.STATUS -> R.string.STATUS
}

private fun InvoicesAssignedToState.getNameRes() = when (this) {
    InvoicesAssignedToState.ASSIGNED_ANYONE -> R.string.proposal_assigned_to_anyone
    InvoicesAssignedToState.ASSIGNED_TO_ME -> R.string.proposal_assigned_to_me
    InvoicesAssignedToState.UNASSIGNED -> R.string.Unassigned
}

/**
 * The else branch returns the UNKNOWN string for every status not listed above, including UNKNOWN
 * itself.
 */
private fun InvoiceStatus.getNameRes() = when (this) {
    InvoiceStatus.OPEN -> R.string.OPEN
    InvoiceStatus.ON_HOLD -> R.string.ON_HOLD
    InvoiceStatus.APPROVED -> R.string.APPROVED
    InvoiceStatus.REJECTED -> R.string.REJECTED
    InvoiceStatus.REVIEWED -> R.string.REVIEWED
    InvoiceStatus.DISPUTED -> R.string.DISPUTED
    InvoiceStatus.PAID -> R.string.PAID
    else -> R.string.UNKNOWN
}
