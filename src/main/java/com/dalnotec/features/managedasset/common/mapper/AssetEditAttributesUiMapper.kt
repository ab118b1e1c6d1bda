package com.dalnotec.features.managedasset.common.mapper

/**
 * Separator between selected option values in a single stored string.
 */
private val SELECTED_OPTIONS_SEPARATOR = ','
