/*
 * Carries a List of Store values; as a plain class, it compares by identity, not by content.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.store.Store

class SCEPassStoreListEvent(val data: List<Store>)
