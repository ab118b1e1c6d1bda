/*
 * Carries two ProviderAssignment lists whose fields are val, so they are never reassigned after
 * construction.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment

class PassFilterProviderListEvent(
    val data: List<ProviderAssignment>,
    val filterData: List<ProviderAssignment>
)
