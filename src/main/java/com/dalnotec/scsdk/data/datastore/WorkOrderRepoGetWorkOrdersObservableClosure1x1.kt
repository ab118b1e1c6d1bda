/*
 * Packs the captured filter values into one WorkOrdersFilters request and returns the short work
 * orders that the SCM SDK's getFilteredWorkOrders yields for it. Filter parts chosen by the caller
 * pass through unchanged. Ids, numbers, purchase numbers and weather-type ids are fixed to All,
 * and the not-to-exceed amount is fixed to None. The date filter built from ceatedDateFrom gets an
 * empty string as its second value and false as its third. Only repo.scmWorkOrder is read from the
 * repository.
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
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body of getWorkOrdersObservable: asks the SCM SDK for page skip (the caller's page
 * counter, from 1) of work orders with the user's filter, created on or after ceatedDateFrom and
 * scheduled within workOrderDates, sorted by sortOrder.
 */
internal class WorkOrderRepoGetWorkOrdersObservableClosure1x1(
    private val repo: WorkOrderRepo,
    private val skip: Int,
    private val categories: WorkOrderCategoriesParams,
    private val ceatedDateFrom: String,
    private val workOrderDates: WorkOrderDatesParams,
    private val workOrderLocations: WorkOrderLocationsParams,
    private val priority: WorkOrderPrioritiesParams,
    private val providers: WorkOrderProvidersParams,
    private val scmStatus: WorkOrderStatusesParams,
    private val extendedStatus: WorkOrderStatusesParams,
    private val trades: WorkOrderTradesParams,
    private val weatherTypes: WeatherTypesParams,
    private val scmInvoicedStatus: WorkOrderInvoicedStatusParams,
    private val sortOrder: AtomicReference<String?>
) : suspend (CoroutineScope) -> List<SdkWorkOrderShort> {

    /**
     * A new filters object is built on each invoke, so running the closure twice repeats the same
     * page and filters but uses whatever sort order the AtomicReference holds at that moment.
     */
    override suspend fun invoke(scope: CoroutineScope): List<SdkWorkOrderShort> {
        // Pages are 1-based and hold PAGE_ITEM_COUNT items, as in WorkOrderRepo.
        val filters = WorkOrdersFilters(
            WorkOrdersPagination.Pagination(skip, PAGE_ITEM_COUNT),
            categories,
            WorkOrderDatesParams.Date(ceatedDateFrom, "", false),
            workOrderDates,
            WorkOrderIdsParams.All,
            workOrderLocations,
            WorkOrderNotToExceedAmount.None,
            WorkOrderNumbersParams.All,
            priority,
            providers,
            WorkOrderPurchaseNumbersParams.All,
            scmStatus,
            extendedStatus,
            trades,
            WeatherTypeIdsParams.All,
            weatherTypes,
            scmInvoicedStatus
        )
        // The sort value is read at call time and may be null. Any exception from the SDK call
        // propagates out of invoke to the coroutine running it.
        return repo.scmWorkOrder.getFilteredWorkOrders(filters, sortOrder.get())
    }

    private companion object {
        /**
         * Fixed size sent with every page request. With skip 2, for example, the request is
         * Pagination(2, 50), the second block of 50 under the 1-based paging described in invoke.
         */
        const val PAGE_ITEM_COUNT = 50
    }
}
