package com.dalnotec.scmsdk.domain.logic.locations

/**
 * File-private constant, visible only within this file.
 */
private const val SINGLE_VALUE = 1
