package com.dalnotec.scsdk.application.events

/**
 * A failed request: the error factory's code and message text.
 */
class SCEFailedEvent(val code: Int, val message: String)
