/*
 * Converts notes between SdkNote and NoteUi in both directions and builds local draft notes.
 * mapFromSdk replaces every missing field with 0, false, empty text, an empty list or the current
 * time, so even a null note yields a NoteUi. mapToSdk writes the UI fields back, and attachments
 * go through the shared AttachmentMapper both ways.
 */
package com.dalnotec.presentation.ui.notes.model

import com.dalnotec.platformtoolskit.extensions.toLongLocalizedFormat
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.presentation.ui.notes.deserializeToUtc
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scsdk.data.mappers.AttachmentMapper
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class NoteUiMapper @Inject constructor(
    private val scmUserAccess: ScmUserAccess,
    private val mobileDateProvider: MobileDateProvider,
    private val attachmentMapper: AttachmentMapper
) {

    fun mapFromSdk(what: SdkNote?): NoteUi {
        // The feature flag is queried but its value is not used for formatting
        runBlocking { scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE) }
        // A null note or createdDate falls back to the current time, which also feeds dateString
        // below.
        val date = what?.createdDate?.deserializeToUtc() ?: Date()

        // recipients splits mailedTo on commas and drops empty pieces, so "a,,b," gives [a, b];
        // spaces next to commas are kept.
        return NoteUi(
            id = what?.id.orZero(),
            number = what?.number.orZero(),
            data = what?.content ?: "",
            date = date,
            dateString = date.toLongLocalizedFormat(),
            isActionRequired = what?.actionRequired.orFalse(),
            mailedTo = what?.mailedTo ?: "",
            createdBy = what?.createdBy ?: "",
            attachments = what?.attachments?.map(attachmentMapper::mapSdk) ?: emptyList(),
            recipients = what?.mailedTo?.split(",")?.filter(String::isNotEmpty) ?: emptyList(),
            isPinned = what?.isPinned.orFalse()
        )
    }

    fun wrapToNote(
        date: Date? = null,
        data: String = "",
        attachments: List<Attachment>? = null,
        showTime: Boolean = false
    ): NoteUi {
        // Precedence is the given date, then the first attachment's timestamp, then now; with no
        // date and attachments [A at t1, B at t2], the result is t1.
        val timestamp = date ?: attachments?.firstOrNull()?.timestamp ?: Date()
        // id and number are always 0 and recipients is always empty, whatever the inputs.
        return NoteUi(
            id = 0,
            number = 0,
            data = data,
            date = timestamp,
            dateString = mobileDateProvider.formatByLocaleDaysMonthsYearsHours(
                timestamp,
                showTime
            ),
            isActionRequired = false,
            mailedTo = "",
            createdBy = "",
            attachments = attachments ?: emptyList(),
            recipients = emptyList(),
            isPinned = false
        )
    }

    fun mapToSdk(what: NoteUi): SdkNote {
        // Arguments are positional, so their order must follow SdkNote's constructor; dateString
        // is sent rather than date, recipients is dropped, and the literal slots are fixed.
        return SdkNote(
            what.id,
            what.number,
            "",
            what.isPinned,
            what.data,
            what.dateString,
            what.isActionRequired,
            what.mailedTo,
            what.createdBy,
            0,
            SdkNoteVisibility.VISIBLE_TO_EVERY_ONE,
            0,
            0,
            0,
            what.attachments.map(attachmentMapper::mapToSdk)
        )
    }
}
