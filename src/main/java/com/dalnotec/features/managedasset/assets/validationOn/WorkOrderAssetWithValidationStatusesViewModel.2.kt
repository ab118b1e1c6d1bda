package com.dalnotec.features.managedasset.assets.validationOn

/**
 * Tab identifiers passed back through the adapter callbacks to tell which list is being refreshed,
 * retried or paged.
 */
private const val NOT_VALIDATED_TAB_ID = "NOT_VALIDATED_TAB_ID"
private const val VALIDATED_TAB_ID = "VALIDATED_TAB_ID"
