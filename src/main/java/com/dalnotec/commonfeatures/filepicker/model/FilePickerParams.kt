/*
 * Parcelable arguments for FilePickerDialog. The default requestKey equals
 * FilePickerDialog.REQUEST_KEY, so the default listener receives results. An empty
 * acceptableFileMimeTypes makes the document chooser accept any type. maxPhotoCount, 256 by
 * default, is passed to the multi-camera screen.
 */
package com.dalnotec.commonfeatures.filepicker.model

import android.os.Parcelable
import com.dalnotec.platformtoolskit.activityContracts.defaultGalleryExtraMimeTypes
import com.dalnotec.uikit.view.filepicker.AttachmentSources
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilePickerParams constructor(
    val requestKey: String = "FilePickerDialog.REQUEST_KEY",
    val switchLabel: String,
    val isChecked: Boolean,
    val attachmentSources: List<AttachmentSources>,
    val acceptablePhotoMimeTypes: List<String> = defaultGalleryExtraMimeTypes.toList(),
    val acceptableFileMimeTypes: List<String>,
    val maxPhotoCount: Int = 256
) : Parcelable
