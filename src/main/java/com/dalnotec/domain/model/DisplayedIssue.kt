/*
 * Mutable model of one displayed issue; date starts null and every other field starts empty, zero
 * or false until assigned.
 */
package com.dalnotec.domain.model

import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.util.Date

class DisplayedIssue {
    var date: Date? = null
    var id = 0
    var isWorkOrder: Boolean = false
    var description = ""

    var attachmentList: List<Attachment> = mutableListOf()

    var problemCode = ""
    var priority = ""
    var userName = ""
}
