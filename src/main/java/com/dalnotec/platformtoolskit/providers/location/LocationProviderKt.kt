/*
 * Shared update settings: a 30 000 ms interval, 50 m distance and a 3 000 ms fast interval.
 */
@file:JvmName("LocationProviderKt")

package com.dalnotec.platformtoolskit.providers.location

const val UPDATE_INTERVAL = 1000.toLong() * 30
const val DISTANCE_UPDATE = 50.toFloat()
const val FAST_UPDATE_INTERVAL = 1000.toLong() * 3
