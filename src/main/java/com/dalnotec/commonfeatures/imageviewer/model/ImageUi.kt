/*
 * Parcelable image description; every field has a default, so ImageUi() yields id 0 and null URLs.
 */
package com.dalnotec.commonfeatures.imageviewer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageUi(
    val id: Int = 0,
    val name: String = "",
    val thumbUrl: String? = null,
    val url: String? = null,
    val isImageChanged: Boolean = false
) : Parcelable
