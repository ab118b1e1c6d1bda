/*
 * Holds one Store value in a read-only property; as a plain class, two instances are equal only if
 * they are the same object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.store.Store

class SCELoadStoreNotesEvent(val data: Store)
