/*
 * Wraps a raw Double so distance functions take meters unambiguously.
 */
package com.dalnotec.uikit.extensions.distanceformats

@JvmInline
value class Meters(val value: Double)
