/*
 * Carries the same twenty-one audit fields as AuditInfoWithItemsCount but as a separate type;
 * because data-class equals also compares the class, an instance never equals one of that type
 * even when every value matches.
 */
package com.dalnotec.scmsdk.db.siteaudit

data class AuditInfoWithItemsCountByUserId(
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
     * Starts with the label AuditInfoWithItemsCountByUserId, then one name: value line per field,
     * so logs tell the two types apart; absent counts print as null.
     */
    override fun toString(): String {
        // The bar marks where each line begins; trimMargin strips the indentation before it, so
        // itemsCount 3 comes out as two spaces then itemsCount: 3.
        return """
            |AuditInfoWithItemsCountByUserId [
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
