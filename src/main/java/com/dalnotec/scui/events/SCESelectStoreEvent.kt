/*
 * Carries the Store that was selected as the payload of an event.
 */
package com.dalnotec.scui.events

import com.dalnotec.scsdk.domain.models.store.Store

class SCESelectStoreEvent(
    val data: Store
)
