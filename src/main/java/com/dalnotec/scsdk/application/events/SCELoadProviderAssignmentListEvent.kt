/*
 * Carries a read-only list of ProviderAssignment values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment

class SCELoadProviderAssignmentListEvent(val data: List<ProviderAssignment>)
