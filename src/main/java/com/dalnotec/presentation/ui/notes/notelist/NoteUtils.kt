/*
 * Merges attachment-only notes, those with id 0, into notes that have an id before the list is
 * shown. compareAttachmentName matches by attachment name in the note text, while
 * aggregateNoteList merges by position, so the order of its input matters.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import kotlin.jvm.JvmStatic

object NoteUtils {

    /**
     * Moves attachments of notes without an id into the notes whose text mentions the attachment name.
     * Id-less notes that still have attachments left are appended after the other notes.
     */
    @JvmStatic
    fun compareAttachmentName(notes: List<NoteUi>): List<NoteUi> {
        val notesWithAttachments = notes.filter { it.id == 0 }
        val firstNote = notes.filter { it.id != 0 }

        // Exactly one note with an id and one with id 0 means there are only two notes. They are
        // merged outright without any name matching, giving a single note.
        if (notesWithAttachments.size == 1 && firstNote.size == 1) {
            val dataNote = firstNote.first()
            val attachments = dataNote.attachments + notesWithAttachments.first().attachments

            return mutableListOf(dataNote.copy(attachments = attachments))
        }

        var attachmentNotes: MutableList<NoteUi> = notesWithAttachments.toMutableList()

        // Each note with an id takes, from every remaining id-0 note, the attachments whose name
        // appears in its data. Taken attachments are removed so a later note cannot claim them
        // too. Example: data "see a.jpg" takes a.jpg.
        val dataNotes = firstNote.map { dataNote ->
            val attachments = dataNote.attachments.toMutableList()

            val filterAttachments = attachmentNotes
                .map { attachmentNote ->
                    val attachmentList = attachmentNote.attachments.toMutableList()

                    attachmentNote.attachments.forEach { attachment ->
                        if (dataNote.data.contains(attachment.name)) {
                            attachments.add(attachment)
                            attachmentList.remove(attachment)
                        }
                    }

                    attachmentNote.copy(attachments = attachmentList)
                }

            attachmentNotes = filterAttachments.toMutableList()

            dataNote.copy(attachments = attachments)
        }

        // Id-0 notes go after all notes with an id, and only if they still have attachments left.
        return (dataNotes + attachmentNotes.filter { it.attachments.isNotEmpty() })
            .toMutableList()
    }

    /**
     * Merges the attachments of the id-less notes that follow a note into that note and removes them.
     */
    @JvmStatic
    fun aggregateNoteList(notes: MutableList<NoteUi>): MutableList<NoteUi> {
        // Each note takes the attachments of the run of id-0 notes right after it, and those notes
        // are removed. The list is changed in place and returned. Example: [A id 5, n1 id 0, n2 id
        // 0, B id 7] becomes [A with its own, n1 and n2 attachments, B].
        var i = 0
        var size = notes.size

        while (i < size) {
            val firstNote = notes[i]
            val notesAttachment = mutableListOf<Attachment>().apply { addAll(firstNote.attachments) }

            var nextIndex = i + 1

            while (nextIndex < size) {
                val nextNote = notes[nextIndex]

                if (nextNote.id != 0) {
                    nextIndex = size
                } else {
                    notesAttachment.addAll(nextNote.attachments)

                    notes.removeAt(nextIndex)
                    // The decrement and increment cancel out. nextIndex stays at the slot the
                    // removed note left, which now holds the following note.
                    nextIndex --
                    size --
                    nextIndex ++
                }
            }

            // Written back even when nothing was merged, as a copy with the same attachments.
            notes[i] = firstNote.copy(attachments = notesAttachment)

            i ++
        }

        return notes
    }
}
