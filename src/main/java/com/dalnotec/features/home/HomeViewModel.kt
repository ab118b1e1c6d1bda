package com.dalnotec.features.home

/**
 * Negative value outside any valid index, used as the default search type.
 */
private const val DEFAULT_SEARCH_TYPE_NUMBER = -1
