/*
 * Holds an attachment list, note text and an isMark flag, all read-only.
 */
package com.dalnotec.scui.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment

class SCEPassNoteEvent(val attachmentList: List<Attachment>, val note: String, val isMark: Boolean)
