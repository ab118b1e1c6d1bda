package com.dalnotec.gallery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A photo shown in the gallery, loaded from its url.
 */
@Parcelize
data class GalleryPhoto(val url: String) : Parcelable
