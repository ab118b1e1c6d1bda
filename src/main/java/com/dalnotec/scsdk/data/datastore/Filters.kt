/*
 * Extension functions turn an optional WorkOrderFilter into the parameter objects of the
 * work-order API, one per field. Each function reads one list from the filter and maps its entries
 * to an id or a name. It returns the narrowing variant only when that result is non-empty. A null
 * filter, a null list or an empty list all give the All variant. Primary and extended statuses
 * both come from statusList, selected in different ways.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.workorder.model.params.WeatherTypesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderCategoriesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderInvoicedStatusParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderPrioritiesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderProvidersParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderStatusesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderTradesParams
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import com.dalnotec.scsdk.domain.models.status.WoStatusExtendedTypes
import com.dalnotec.toolskit.extensions.equalsIgnoreCase

fun WorkOrderFilter?.getProvidersFilter(): WorkOrderProvidersParams {
    // Providers are matched by id, while the other filters in this file send names.
    val providers = this?.providerList?.map { it.id }.orEmpty()
    return if (providers.isNotEmpty()) WorkOrderProvidersParams.Providers(providers)
    else WorkOrderProvidersParams.All
}

fun WorkOrderFilter?.getCategoriesFilter(): WorkOrderCategoriesParams {
    val categories = this?.categoryList?.map { it.name }.orEmpty()
    return if (categories.isNotEmpty()) WorkOrderCategoriesParams.Categories(categories)
    else WorkOrderCategoriesParams.All
}

fun WorkOrderFilter?.getPrioritiesFilter(): WorkOrderPrioritiesParams {
    val priorities = this?.priorityList?.map { it.name }.orEmpty()
    return if (priorities.isNotEmpty()) WorkOrderPrioritiesParams.Priorities(priorities)
    else WorkOrderPrioritiesParams.All
}

fun WorkOrderFilter?.getPrimaryStatusesFilter(): WorkOrderStatusesParams {
    // Removes the pending-confirmation status by a case-insensitive name match, then drops
    // duplicate names with a case-sensitive check, so [A, A, B] becomes [A, B]. If pending
    // confirmation was the only status chosen, the list ends up empty and the All variant is
    // returned.
    val statuses = this?.statusList
        ?.filter { !it.name.equalsIgnoreCase(WoStatusExtendedTypes.PENDING_CONFIRMATION.status) }
        ?.map { it.name }
        ?.distinct()
        .orEmpty()

    return if (statuses.isNotEmpty()) WorkOrderStatusesParams.Statuses(statuses)
    else WorkOrderStatusesParams.All
}

fun WorkOrderFilter?.getInvoicedStatusFilter(): WorkOrderInvoicedStatusParams.All {
    // Invoiced status is never narrowed by the filter
    return WorkOrderInvoicedStatusParams.All
}

fun WorkOrderFilter?.getExtendedStatusesFilter(): WorkOrderStatusesParams {
    // Keeps only statuses with a non-empty extended collection. Unlike the primary filter, it does
    // not remove duplicates or the pending-confirmation status.
    val extendedStatuses = this?.statusList?.filter { it.extended.isNotEmpty() }
        ?.mapNotNull { it.name }
        .orEmpty()

    return if (extendedStatuses.isNotEmpty()) WorkOrderStatusesParams.Statuses(extendedStatuses)
    else WorkOrderStatusesParams.All
}

fun WorkOrderFilter?.getTradesFilter(): WorkOrderTradesParams {
    val trades = this?.tradeList?.map { it.name }.orEmpty()
    // Trades are always sent with the second argument fixed to false.
    return if (trades.isNotEmpty()) WorkOrderTradesParams.Trades(trades, false)
    else WorkOrderTradesParams.All
}

fun WorkOrderFilter?.getWeatherTypesFilter(): WeatherTypesParams {
    val weatherTypes = this?.weatherTypeList?.map { it.name }.orEmpty()
    return if (weatherTypes.isNotEmpty()) WeatherTypesParams.WeatherTypes(weatherTypes)
    else WeatherTypesParams.All
}
