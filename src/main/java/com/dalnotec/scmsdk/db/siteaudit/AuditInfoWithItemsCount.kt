/*
 * Holds one audit record with its template, location, schedule, email settings and two nullable
 * item counts as an immutable data class. The primary constructor drives the generated equals,
 * hashCode and copy, while the hand-written toString replaces the generated one-line form with a
 * multi-line dump.
 */
package com.dalnotec.scmsdk.db.siteaudit

data class AuditInfoWithItemsCount(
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
    val storeId: String?,
    val checkListItemsCount: Long?,
    val itemsCount: Long?
) {
    /**
     * Prints one labelled field per line; null values such as endDate print as the text null, and
     * emails uses the list's own form, e.g. [a, b].
     */
    override fun toString(): String {
        // trimMargin cuts each line up to and including its bar and drops the blank first and last
        // lines, so output starts with the class label.
        return """
            |AuditInfoWithItemsCount [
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
            |  checkListItemsCount: $checkListItemsCount
            |  itemsCount: $itemsCount
            |]
            """.trimMargin()
    }
}
