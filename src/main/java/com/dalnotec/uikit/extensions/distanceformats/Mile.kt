/*
 * Wraps a Double mile count; getDistanceByRegion multiplies it by MILE_IN_METERS.
 */
package com.dalnotec.uikit.extensions.distanceformats

@JvmInline
value class Mile(val value: Double)
