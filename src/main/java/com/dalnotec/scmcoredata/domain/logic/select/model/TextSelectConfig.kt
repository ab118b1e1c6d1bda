/*
 * Parcelable settings for a text select, told apart by their requestCode.
 */
package com.dalnotec.scmcoredata.domain.logic.select.model

import android.os.Parcelable

interface TextSelectConfig : Parcelable {
    val requestCode: Int
}
