/*
 * Collects one audit's user, dates, store, template, areas, extra checklists and email settings in
 * a single record.
 */
package com.dalnotec.scsdk.domain.models.audit

import java.util.Date

data class AuditInfo(
    var userName: String = "",
    var startDate: Date? = null,
    var finishDate: Date? = null,
    var areaList: MutableList<AuditArea> = ArrayList(),
    var templateName: String = "",
    var storeId: Int = 0,
    var storeName: String = "",
    var templateTypeId: Int = 0,
    var extraCheckList: MutableList<AuditCheckList> = ArrayList(),
    var isSendEmails: Boolean = false,
    var emails: String = ""
) {
    /**
     * Accepts a nullable user name; null becomes an empty string, and every other field keeps its
     * default.
     */
    constructor(userName: String?) : this() {
        this.userName = userName ?: ""
    }
}
