/*
 * Marker for Parcelable params that select what TranslucentHostActivity shows.
 */
package com.dalnotec.features.common.translucent

import android.os.Parcelable

interface TranslucentNavigationParams : Parcelable
