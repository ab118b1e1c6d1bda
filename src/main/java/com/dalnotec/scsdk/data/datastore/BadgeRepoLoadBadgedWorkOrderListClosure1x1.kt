/*
 * Fetches the work orders for one store within a start and end date, limited to the open and
 * in-progress statuses, by building one WorkOrdersFilters value and passing it to the repo's
 * scmWorkOrder. The class is itself a suspend function of a CoroutineScope. A caller holding a
 * BadgeRepo builds it with the dates and store id, then invokes it inside a coroutine.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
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
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersPagination
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import kotlinx.coroutines.CoroutineScope

/**
 * startDate and endDate are passed on unchanged as strings, so their format has to suit
 * WorkOrderDatesParams.Date; storeId becomes the only entry in the location list.
 */
internal class BadgeRepoLoadBadgedWorkOrderListClosure1x1(
        private val repo: BadgeRepo,
        private val startDate: String,
        private val endDate: String,
        private val storeId: Int
) : suspend (CoroutineScope) -> List<SdkWorkOrderShort> {

    /**
     * Makes a single request and returns its list as is; no further pages are requested and no
     * filtering happens here.
     */
    override suspend fun invoke(scope: CoroutineScope): List<SdkWorkOrderShort> {
        // Arguments are positional, so their order must match the WorkOrdersFilters constructor.
        // Every criterion other than the date range, the one store, the two statuses and the
        // Pagination(1, 100) page is left at All or None.
        val filters = WorkOrdersFilters(
                WorkOrdersPagination.Pagination(1, 100),
                WorkOrderCategoriesParams.All,
                WorkOrderDatesParams.All,
                WorkOrderDatesParams.Date(startDate, endDate, false),
                WorkOrderIdsParams.All,
                WorkOrderLocationsParams.Locations(listOf(storeId), emptyList()),
                WorkOrderNotToExceedAmount.None,
                WorkOrderNumbersParams.All,
                WorkOrderPrioritiesParams.All,
                WorkOrderProvidersParams.All,
                WorkOrderPurchaseNumbersParams.All,
                WorkOrderStatusesParams.Statuses(listOf(WoStatusPrimaryTypes.IN_PROGRESS.status, WoStatusPrimaryTypes.OPEN.status)),
                WorkOrderStatusesParams.All,
                WorkOrderTradesParams.All,
                WeatherTypeIdsParams.All,
                WeatherTypesParams.All,
                WorkOrderInvoicedStatusParams.All
        )
        // Results are sorted by schedule date
        return repo.scmWorkOrder.getFilteredWorkOrders(filters, "ScheduleDate")
    }
}
