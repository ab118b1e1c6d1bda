/*
 * Mutable work order raised from an audit, holding scheduling, caller and problem details and an
 * attachment list that starts empty.
 */
package com.dalnotec.scsdk.domain.models.audit

import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.util.ArrayList
import java.util.Date

class AuditWorkOrder {
    var id: Int = 0
    var scheduledDate: Date? = null
    var description: String = ""
    var fullSelection: String = ""
    var callerNumber: String = ""
    var problemCode: String = ""
    var priority: String = ""
    var attachmentList: MutableList<Attachment> = ArrayList()
}
