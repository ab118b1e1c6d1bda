/*
 * Wraps one WorkOrder in a read-only property for passing as one object.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.WorkOrder

class UpdateWorkOrderEvent(val data: WorkOrder)
