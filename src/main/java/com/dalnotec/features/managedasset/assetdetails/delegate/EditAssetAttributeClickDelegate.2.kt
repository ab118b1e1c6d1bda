package com.dalnotec.features.managedasset.assetdetails.delegate

/**
 * Upper bound of 250 characters for the edited attribute value counter.
 */
private const val COUNTER_MAX_LENGTH = 250
