/*
 * Declares shared integer constants for a zero location id and for location-count categories.
 */
package com.dalnotec.scmcoredata.api.features.storelocations

const val ZERO_LOCATION_ID = 0

const val ZERO_LOCATIONS = 0

const val SINGLE_LOCATION = 1

const val MORE_THAN_ONE_LOCATION = 2
