package com.dalnotec.commonfeatures.multicamera.model

import android.net.Uri

/**
 * One thumbnail slot of the multi-camera screen: still empty, or holding a taken photo.
 */
sealed interface Photo {
    object Empty : Photo
    data class Image(val uri: Uri) : Photo
}
