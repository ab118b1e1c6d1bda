package com.dalnotec.features.managedasset.attributelist.delegate

/**
 * Upper bound on characters for a counter field.
 */
private const val COUNTER_MAX_LENGTH = 250
