package com.dalnotec.scmsdk.api.features.workorder.model.params

/**
 * Pagination settings for work order data
 */
sealed interface WorkOrdersPagination {

    /** Server's default pagination */
    object DefaultFromServer : WorkOrdersPagination

    /** Default pagination for large data sets */
    object DefaultForLargeData : WorkOrdersPagination

    /**
     * Explicit paging with a caller-chosen start page and page size. No range check is made on
     * either value here.
     */
    data class Pagination(
        val startPage: Int,
        val pageSize: Int
    ) : WorkOrdersPagination
}
