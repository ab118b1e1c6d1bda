package com.dalnotec.features.siteaudit.statusfilter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The status filter of the site audit list. statusType is the audit status value the filter keeps;
 * ALL keeps every audit and is never compared.
 */
@Parcelize
enum class AuditFilterStatus(val title: String, val statusType: Int) : Parcelable {
    ALL("All", 0),
    OPEN("Open", 1),
    COMPLETED("Completed", 2),
}
