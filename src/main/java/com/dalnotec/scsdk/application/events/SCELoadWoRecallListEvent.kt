/*
 * Carries a List of WorkOrder values; the property cannot be reassigned after construction.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.WorkOrder

class SCELoadWoRecallListEvent(val data: List<WorkOrder>)
