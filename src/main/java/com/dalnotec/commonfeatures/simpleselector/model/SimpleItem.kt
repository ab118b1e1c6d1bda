/*
 * Parcelable selector entries that turn themselves into display wrappers given a Context.
 */
package com.dalnotec.commonfeatures.simpleselector.model

import android.content.Context
import android.os.Parcelable

interface SimpleItem : Parcelable {
    fun map(context: Context): SimpleItemWrapper
}
