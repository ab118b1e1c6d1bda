/*
 * Carries a List of WorkOrder values under a read-only property, with no filtering or checks.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.WorkOrder

class SCELoadWoDuplicateListEvent(val data: List<WorkOrder>)
