/*
 * Describes one audit issue: when and by whom it was noted, its text, whether it persists, and its
 * attachments.
 */
package com.dalnotec.scsdk.domain.models.audit

import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.util.ArrayList
import java.util.Date

open class AuditIssue {
    var date: Date? = null
    var persistent: Boolean = false
    var description: String = ""
    var attachmentList: MutableList<Attachment> = ArrayList()
    var userName: String = ""
}
