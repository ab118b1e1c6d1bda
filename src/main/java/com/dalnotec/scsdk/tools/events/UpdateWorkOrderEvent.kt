/*
 * Event that carries an updated WorkOrder as its data.
 */
package com.dalnotec.scsdk.tools.events

import com.dalnotec.scsdk.domain.models.WorkOrder

class UpdateWorkOrderEvent(val data: WorkOrder)
