/*
 * Parcelable UI snapshot of one note, where recipients is mailedTo split into non-empty entries,
 * and notes built by NoteUiMapper.wrapToNote carry id and number 0.
 */
package com.dalnotec.presentation.ui.notes.model

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteUi(
    val id: Int,
    val number: Int,
    val data: String,
    val date: Date,
    val dateString: String,
    val isActionRequired: Boolean,
    val mailedTo: String,
    val createdBy: String,
    val attachments: List<Attachment>,
    val recipients: List<String>,
    val isPinned: Boolean
) : Parcelable
