/*
 * Marker for Parcelable values that TranslucentHostActivity returns to its caller.
 */
package com.dalnotec.features.common.translucent

import android.os.Parcelable

interface TranslucentResult : Parcelable
