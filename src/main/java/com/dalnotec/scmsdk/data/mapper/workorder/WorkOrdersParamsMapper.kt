/*
 * Translates the SDK's WorkOrdersFilters into the WorkOrdersRemoteParams request model. Most
 * filters are a choice between an All or None case and a data case. The All or None case becomes
 * null in the request, and the data case is wrapped in the matching nested remote type. Primary
 * and extended status titles are merged into one list. The call and schedule date ranges come from
 * two helper methods that turn blank bounds into null. The mapper keeps no state between calls.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.params.WeatherTypeIdsParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WeatherTypesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderCategoriesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderDatesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderIdsParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderInvoicedStatusParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderLocationsParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderNotToExceedAmount
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderNumbersParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderPrioritiesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderProvidersParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderPurchaseNumbersParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderStatusesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderTradesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersFilters
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.params.WorkOrdersRemoteParams

internal class WorkOrdersParamsMapper {

    /**
     * Each when below names both cases and has no else branch, so it must be exhaustive. Adding a
     * case to one of those filter types stops compilation here until that case is mapped.
     */
    fun map(model: WorkOrdersFilters): WorkOrdersRemoteParams {
        // The statuses list is never null: it stays empty when neither statuses nor extended
        // statuses are specific. Primary titles are added first, each setting only primary, then
        // extended titles, each setting only extended. For example, statuses ["Open"] and extended
        // ["Waiting"] give two entries, (primary=Open) then (extended=Waiting).
        val statuses: MutableList<WorkOrdersRemoteParams.WorkOrderStatuses> = mutableListOf()
        // These are plain if checks, so any case other than Statuses adds nothing to the list.
        if(model.statuses is WorkOrderStatusesParams.Statuses)
            statuses.addAll(model.statuses.titles.map { WorkOrdersRemoteParams.WorkOrderStatuses(primary = it) })
        if(model.extendedStatuses is WorkOrderStatusesParams.Statuses)
            statuses.addAll(model.extendedStatuses.titles.map { WorkOrdersRemoteParams.WorkOrderStatuses(extended = it) })

        // Both amount bounds pass through unchanged, with no check that valueFrom is below
        // valueTo.
        val notToExceedAmount = when(model.notToExceedAmount) {
            is WorkOrderNotToExceedAmount.None -> null
            is WorkOrderNotToExceedAmount.Data -> WorkOrdersRemoteParams.NotToExceedAmount(
                valueFrom = model.notToExceedAmount.valueFrom,
                valueTo = model.notToExceedAmount.valueTo
            )
        }

        val workOrderIds = when(model.workOrderIds) {
            is WorkOrderIdsParams.All -> null
            is WorkOrderIdsParams.Ids -> WorkOrdersRemoteParams.WorkOrderIds(model.workOrderIds.ids)
        }

        val purchaseOrderNumbers = when(model.purchase) {
            is WorkOrderPurchaseNumbersParams.All -> null
            is WorkOrderPurchaseNumbersParams.PurchaseNumbers -> WorkOrdersRemoteParams.PurchaseOrderNumbers(model.purchase.titles)
        }

        val workOrderNumbers = when(model.workOrderNumbers) {
            is WorkOrderNumbersParams.All -> null
            is WorkOrderNumbersParams.WorkOrderNumbers -> WorkOrdersRemoteParams.WorkOrderNumbers(model.workOrderNumbers.titles)
        }

        // Location ids and store ids travel together in one Locations object.
        val locations = when(model.locations) {
            is WorkOrderLocationsParams.All -> null
            is WorkOrderLocationsParams.Locations -> WorkOrdersRemoteParams.Locations(
                locationIds = model.locations.locationIds,
                storeIds = model.locations.storeIds
            )
        }

        // The full-text-search flag is passed positionally before the titles, so the argument
        // order must match the Trades constructor.
        val trades = when(model.trades) {
            is WorkOrderTradesParams.All -> null
            is WorkOrderTradesParams.Trades -> WorkOrdersRemoteParams.Trades(
                model.trades.isUseFullTextSearch,
                model.trades.titles
            )
        }

        val providerIds = when(model.providers) {
            is WorkOrderProvidersParams.All -> null
            is WorkOrderProvidersParams.Providers -> WorkOrdersRemoteParams.ProviderIds(model.providers.ids)
        }

        val priorities = when(model.priorities) {
            is WorkOrderPrioritiesParams.All -> null
            is WorkOrderPrioritiesParams.Priorities -> WorkOrdersRemoteParams.Priorities(model.priorities.titles)
        }

        val categories = when(model.categories) {
            is WorkOrderCategoriesParams.All -> null
            is WorkOrderCategoriesParams.Categories -> WorkOrdersRemoteParams.Categories(model.categories.titles)
        }

        // Weather type ids and weather types are separate filters, and each is set independently
        // of the other.
        val weatherTypesId = when(model.weatherTypeIds) {
            is WeatherTypeIdsParams.All -> null
            is WeatherTypeIdsParams.WeatherTypeIds -> WorkOrdersRemoteParams.WeatherTypeId(model.weatherTypeIds.weatherTypeIds)
        }

        val weatherType = when(model.weatherTypes) {
            is WeatherTypesParams.All -> null
            is WeatherTypesParams.WeatherTypes -> WorkOrdersRemoteParams.WeatherType(model.weatherTypes.weatherTypes)
        }

        // Only the Invoiced case sends a flag, carrying its boolean as given. All leaves the
        // invoiced filter null, so both invoiced and non-invoiced orders stay unfiltered.
        val isInvoiced = when(model.isInvoiced) {
            is WorkOrderInvoicedStatusParams.All -> null
            is WorkOrderInvoicedStatusParams.Invoiced -> WorkOrdersRemoteParams.IsInvoiced(
                model.isInvoiced.isInvoiced
            )
        }

        // Named arguments tie each value to its field. The two date ranges are built here by the
        // helpers below, and workOrderStatuses is the only field that is never null.
        return WorkOrdersRemoteParams(
            callDate = getCallDate(model),
            categories = categories,
            locations = locations,
            notToExceedAmount = notToExceedAmount,
            priorities = priorities,
            providerIds = providerIds,
            purchaseOrderNumbers = purchaseOrderNumbers,
            scheduleDate = getScheduleDate(model),
            workOrderStatuses = statuses,
            trades = trades,
            workOrderIds = workOrderIds,
            workOrderNumbers = workOrderNumbers,
            weatherTypeIds = weatherTypesId,
            weatherTypes = weatherType,
            isInvoiced = isInvoiced
        )
    }

    private fun getScheduleDate(model: WorkOrdersFilters): WorkOrdersRemoteParams.ScheduleDate? {
        // For All, the return inside the when exits the method with null and skips the assignment.
        // For Date, ifBlank turns an empty or whitespace-only bound into null. For example,
        // dateFrom "" and dateTo " " both become null, while isAllowNull is copied as is.
        val remoteScheduleDate = when(model.scheduleDate) {
            is WorkOrderDatesParams.All -> return null
            is WorkOrderDatesParams.Date -> WorkOrdersRemoteParams.ScheduleDate(
                dateFrom = model.scheduleDate.dateFrom.ifBlank { null },
                dateTo = model.scheduleDate.dateTo.ifBlank { null },
                isAllowNull = model.scheduleDate.isAllowNull
            )
        }
        return remoteScheduleDate
    }

    /**
     * This follows the same blank-to-null rule as getScheduleDate, but it reads callDate and
     * builds a CallDate, which is a separate result type.
     */
    private fun getCallDate(model: WorkOrdersFilters): WorkOrdersRemoteParams.CallDate? {
        val remoteCallDate = when(model.callDate) {
            is WorkOrderDatesParams.All -> return null
            is WorkOrderDatesParams.Date -> WorkOrdersRemoteParams.CallDate(
                dateFrom = model.callDate.dateFrom.ifBlank { null },
                dateTo = model.callDate.dateTo.ifBlank { null },
                isAllowNull = model.callDate.isAllowNull
            )
        }
        return remoteCallDate
    }

}
