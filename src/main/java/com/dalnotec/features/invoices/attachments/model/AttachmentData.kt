/*
 * Parcelable attachment description carried in fragment arguments, where fileName, url and
 * description drive viewing and download.
 */
package com.dalnotec.features.invoices.attachments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentData(
    val fileType: FileType,
    val fileName: String,
    val url: String,
    val description: String,
    val date: String,
) : Parcelable
