package com.dalnotec.scsdk.application.events

/**
 * Declares a type with no fields, so the type alone carries its meaning.
 */
class SCERefreshTokenFailedEvent
