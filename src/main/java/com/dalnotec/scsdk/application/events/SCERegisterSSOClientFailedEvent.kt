package com.dalnotec.scsdk.application.events

/**
 * Registering the SSO client failed.
 */
class SCERegisterSSOClientFailedEvent(val message: String)
