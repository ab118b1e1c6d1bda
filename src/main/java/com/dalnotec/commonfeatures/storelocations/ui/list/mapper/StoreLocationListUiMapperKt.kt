/*
 * Holds the one-decimal distance pattern and the zero value treated as a missing distance or
 * coordinate.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.mapper

internal const val DISTANCE_FORMAT_PATTERN = "%.1f "

internal const val MIN_DISTANCE = 0.0
