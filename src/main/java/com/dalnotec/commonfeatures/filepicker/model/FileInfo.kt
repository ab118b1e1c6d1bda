/*
 * Parcelable pairing of a file's Uri with its file name.
 */
package com.dalnotec.commonfeatures.filepicker.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileInfo(val uri: Uri, val fileName: String) : Parcelable
