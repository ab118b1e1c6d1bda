/*
 * Parcelable settings for a selection that carry a request code.
 */
package com.dalnotec.commonfeatures.textselect.domain.model

import android.os.Parcelable

interface TextSelectConfig : Parcelable {

    val requestCode: Int
}
