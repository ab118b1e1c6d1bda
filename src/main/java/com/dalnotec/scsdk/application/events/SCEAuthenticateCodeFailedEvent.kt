package com.dalnotec.scsdk.application.events

/**
 * Login with an access code failed.
 */
class SCEAuthenticateCodeFailedEvent(val message: String)
