/*
 * Suspending contract that returns a shareable Uri for a file named fileName.
 */
package com.dalnotec.commonfeatures.filepicker.domain

import android.net.Uri

interface FilePickerInteractor {
    suspend fun provideSharedUriForFile(fileName: String): Uri
}
