package com.dalnotec.scsdk.application.events

/**
 * Loading the SSO settings failed.
 */
class SCEGetSSOFaledEvent(val message: String)
