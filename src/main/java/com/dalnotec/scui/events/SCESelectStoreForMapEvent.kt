/*
 * Carries a Store as the payload of a map selection event.
 */
package com.dalnotec.scui.events

import com.dalnotec.scsdk.domain.models.store.Store

class SCESelectStoreForMapEvent(
    val data: Store
)
