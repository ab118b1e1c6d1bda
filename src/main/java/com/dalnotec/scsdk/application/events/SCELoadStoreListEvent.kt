/*
 * Event carrying a list of Store models as its immutable data payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.store.Store

class SCELoadStoreListEvent(val data: List<Store>)
