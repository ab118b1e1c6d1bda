/*
 * Selects work order categories either as all of them or by a list of titles.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderCategoriesParams {
    object All : WorkOrderCategoriesParams
    data class Categories(val titles: List<String>) : WorkOrderCategoriesParams
}
