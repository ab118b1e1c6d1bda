/*
 * Holds an Int id together with a setupId that may be null.
 */
package com.dalnotec.scsdk.application.events

class SCEPostWorkOrderEvent(
        val id: Int,
        val setupId: Int?
)
