package com.dalnotec.features.login

/**
 * This is a `Long`, so it can be passed directly to millisecond APIs; 250 is a quarter second.
 */
private const val PREVENT_UI_FREEZE_DELAY = 250L
