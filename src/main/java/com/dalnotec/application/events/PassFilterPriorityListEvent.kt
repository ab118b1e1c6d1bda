/*
 * Same shape as the category event, with two Priority lists instead.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.Priority

class PassFilterPriorityListEvent(
    val data: List<Priority>,
    val filterData: List<Priority>
)
