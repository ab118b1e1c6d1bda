/*
 * Carries a read-only list of Provider values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.Provider

class SCELoadProviderListEvent(val data: List<Provider>)
