/*
 * Converts a gallery Uri to the string form the picker view works with.
 */
package com.dalnotec.commonfeatures.filepicker.mapper

import android.net.Uri
import javax.inject.Inject

class GalleryUriUiMapper @Inject constructor() {
    fun map(uri: Uri): String = uri.toString()
}
