/*
 * Pairs a work order id with a Category value in one payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.category.Category

class SCEPutWorkOrderCategoryEvent(
        val workOrderId: Int,
        val category: Category
)
