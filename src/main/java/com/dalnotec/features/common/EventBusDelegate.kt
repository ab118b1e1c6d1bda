/*
 * Declares how a subscriber is registered with and removed from an event bus.
 */
package com.dalnotec.features.common

interface EventBusDelegate {

    fun registerEventBus()

    fun unRegisterEventBus()
}
