package com.dalnotec.scsdk.application.events

/**
 * Universal user login failed; the message may be empty.
 */
class SCEAuthenticateUniversalUserFailedEvent(val message: String?)
