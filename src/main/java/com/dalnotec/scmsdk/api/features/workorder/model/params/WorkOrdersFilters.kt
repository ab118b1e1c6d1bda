/*
 * Groups a pagination choice and sixteen filter parameters for a work order query into one
 * immutable data class value; callers can derive variants with copy.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

/**
 * All seventeen properties lack defaults, so every one must be supplied. The pairs
 * callDate/scheduleDate and statuses/extendedStatuses reuse the same parameter types.
 */
data class WorkOrdersFilters(
    val pagination: WorkOrdersPagination,
    val categories: WorkOrderCategoriesParams,
    val callDate: WorkOrderDatesParams,
    val scheduleDate: WorkOrderDatesParams,
    val workOrderIds: WorkOrderIdsParams,
    val locations: WorkOrderLocationsParams,
    val notToExceedAmount: WorkOrderNotToExceedAmount,
    val workOrderNumbers: WorkOrderNumbersParams,
    val priorities: WorkOrderPrioritiesParams,
    val providers: WorkOrderProvidersParams,
    val purchase: WorkOrderPurchaseNumbersParams,
    val statuses: WorkOrderStatusesParams,
    val extendedStatuses: WorkOrderStatusesParams,
    val trades: WorkOrderTradesParams,
    val weatherTypeIds: WeatherTypeIdsParams,
    val weatherTypes: WeatherTypesParams,
    val isInvoiced: WorkOrderInvoicedStatusParams
)
