package com.brasario.px.mobile;

/**
 * SDK-wide changes every feature is told about.
 */
enum ManagerEvent {
    /** The user logged out or the SDK was reset: stored user data must go. */
    Reset,
    /** The SDK is shutting down. */
    Shutdown
}
