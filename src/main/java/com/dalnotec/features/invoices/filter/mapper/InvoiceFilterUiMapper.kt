/*
 * Builds the display model for one saved invoice filter. It copies the id, flags, months and
 * amounts, and turns each selection group into a label through getInvoiceFilterItemsLabel with
 * that group's select type. Sort-by, district, trade, provider and category use the list form,
 * which checks isSelected. Statuses and assigned-to are passed to the overload that matches their
 * model type. The injected ResourceProvider supplies every localized string, including the
 * fallback name and the months-ago text.
 */
package com.dalnotec.features.invoices.filter.mapper

import com.dalnotec.features.invoices.filter.ext.getInvoiceFilterItemsLabel
import com.dalnotec.features.invoices.filter.model.InvoicesFilterUi
import com.dalnotec.features.invoices.select.model.InvoiceSelectItemType
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import javax.inject.Inject

/**
 * Keeps no state besides the resource provider, so one instance can map any number of filters.
 */
class InvoiceFilterUiMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    /**
     * A null isExpanded defaults to true, so the model comes out expanded unless the caller passes
     * false.
     */
    fun mapToInvoicesFilterUi(model: InvoicesFilter, isExpanded: Boolean?): InvoicesFilterUi {
        // An empty name is replaced by the localized default filter name. monthsAgo is formatted
        // into the months-ago string, for example 3 as that string's argument. canDelete is the
        // inverse of isDefault, so it is false only for the default filter.
        return InvoicesFilterUi(
            id = model.id,
            isDefault = model.isDefault,
            name = model.name.takeIf { it.isNotEmpty() }
                ?: resourceProvider.getString(R.string.invoices__filter_default_name),
            monthsAgo = model.monthsAgo,
            monthsAgoLabel = resourceProvider.getString(
                R.string.Search_for_months_ago,
                model.monthsAgo
            ),
            minAmount = model.minAmount,
            maxAmount = model.maxAmount,
            sortByLabel = model.sortBy.getInvoiceFilterItemsLabel(resourceProvider, InvoiceSelectItemType.SORT_BY),
            statusesLabel = model.statuses.getInvoiceFilterItemsLabel(
                resourceProvider,
                InvoiceSelectItemType.STATUS
            ),
            assignedToLabel = model.assignedTo.getInvoiceFilterItemsLabel(
                resourceProvider,
                InvoiceSelectItemType.ASSIGNED_TO
            ),
            districtsLabel = model.districts.getInvoiceFilterItemsLabel(
                resourceProvider,
                InvoiceSelectItemType.DISTRICT
            ),
            tradesLabel = model.trades.getInvoiceFilterItemsLabel(resourceProvider, InvoiceSelectItemType.TRADE),
            providersLabel = model.providers.getInvoiceFilterItemsLabel(
                resourceProvider,
                InvoiceSelectItemType.PROVIDER
            ),
            categoriesLabel = model.categories.getInvoiceFilterItemsLabel(
                resourceProvider,
                InvoiceSelectItemType.CATEGORY
            ),
            isExpanded = isExpanded ?: true,
            canDelete = !model.isDefault
        )
    }

}
