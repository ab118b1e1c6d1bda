/*
 * Carries a read-only list of WorkOrder values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.WorkOrder

class SCELoadWorkOrderListEvent(val data: List<WorkOrder>)
