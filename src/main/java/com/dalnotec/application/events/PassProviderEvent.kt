/*
 * Wraps a single Provider in data, in a plain class compared by reference.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.Provider

class PassProviderEvent(
    val data: Provider
)
