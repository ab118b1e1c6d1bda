/*
 * Carries a read-only list of Priority values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.Priority

class SCELoadPriorityListEvent(val data: List<Priority>)
