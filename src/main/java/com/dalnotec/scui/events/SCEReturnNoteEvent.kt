/*
 * Holds an attachment list, note text, an isMark flag, a Date and a user string, all read-only.
 */
package com.dalnotec.scui.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.util.Date

class SCEReturnNoteEvent(val attachmentList: List<Attachment>, val note: String, val isMark: Boolean, val date: Date, val user: String)
