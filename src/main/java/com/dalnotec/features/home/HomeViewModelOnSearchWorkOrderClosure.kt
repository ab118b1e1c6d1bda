/*
 * Adapts the receiver's openWorkOrderSimple to a function type, so invoke forwards the work-order
 * list and string unchanged.
 */
package com.dalnotec.features.home

import com.dalnotec.scsdk.domain.models.WorkOrder

internal class HomeViewModelOnSearchWorkOrderClosure(
    private val receiver: HomeViewModel
) : (List<WorkOrder>, String) -> Unit by receiver::openWorkOrderSimple
