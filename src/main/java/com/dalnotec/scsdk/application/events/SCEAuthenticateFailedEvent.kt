package com.dalnotec.scsdk.application.events

/**
 * Posted when the session can't be restored; isNeedUpdateApp asks the receiver to log out for an app update.
 */
class SCEAuthenticateFailedEvent(val message: String, isNeedUpdateApp: Boolean = false) {
    val isAppUpdateNeeded: Boolean = isNeedUpdateApp
}
