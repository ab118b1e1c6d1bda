package com.dalnotec.features.managedasset.createasset.delegate

/**
 * Upper bound for the character counter shown on attribute input.
 */
private const val COUNTER_MAX_LENGTH = 250
