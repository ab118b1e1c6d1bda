/*
 * Event carrying a non-null list of Provider models as its data.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.Provider

class SCELoadProviderListForStoreEvent(val data: List<Provider>)
