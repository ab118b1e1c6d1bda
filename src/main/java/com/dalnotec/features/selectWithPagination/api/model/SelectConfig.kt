/*
 * Parcelable settings for a selection request, each carrying an Int requestCode.
 */
package com.dalnotec.features.selectWithPagination.api.model

import android.os.Parcelable

interface SelectConfig : Parcelable {
    val requestCode: Int
}
