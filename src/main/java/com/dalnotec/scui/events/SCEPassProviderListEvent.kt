/*
 * Carries a list of Provider objects as the payload of an event.
 */
package com.dalnotec.scui.events

import com.dalnotec.scsdk.domain.models.Provider

class SCEPassProviderListEvent(
    val data: List<Provider>
)
