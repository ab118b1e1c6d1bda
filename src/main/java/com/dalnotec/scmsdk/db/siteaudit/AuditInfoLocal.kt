/*
 * Holds one audit's local record: the user, template and location it belongs to, its start and
 * optional end date with a time zone, email settings, a data-change flag and optional address
 * fields. The emails list has no single-column type of its own, so the nested Adapter carries a
 * ColumnAdapter that turns it into one String and back.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.ColumnAdapter

data class AuditInfoLocal(
    val auditInfoId: Long,
    val serverId: Int,
    val userId: Int,
    val templateId: Int,
    val templateName: String,
    val locationId: Int,
    val locationName: String,
    val startDate: String,
    val timeZone: String,
    val endDate: String?,
    val isSendEmail: Boolean,
    val emails: List<String>,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
    val isDataChange: Boolean,
    val address: String?,
    val storeId: String?

) {

    /**
     * emails prints through List.toString, such as [a, b], and null optional fields print as null.
     */
    override fun toString(): String {
        return """
            |AuditInfoLocal [
            |  auditInfoId: $auditInfoId
            |  serverId: $serverId
            |  userId: $userId
            |  templateId: $templateId
            |  templateName: $templateName
            |  locationId: $locationId
            |  locationName: $locationName
            |  startDate: $startDate
            |  timeZone: $timeZone
            |  endDate: $endDate
            |  isSendEmail: $isSendEmail
            |  emails: $emails
            |  city: $city
            |  state: $state
            |  zip: $zip
            |  country: $country
            |  isDataChange: $isDataChange
            |  address: $address
            |  storeId: $storeId
            |]
            """.trimMargin()
    }

    /**
     * Whoever builds the database supplies emailsAdapter; its encode and decode must round-trip,
     * or the emails read back differ from those inserted.
     */
    class Adapter(
        val emailsAdapter: ColumnAdapter<List<String>, String>
    )
}
