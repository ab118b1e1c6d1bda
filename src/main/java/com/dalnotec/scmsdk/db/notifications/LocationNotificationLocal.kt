/*
 * Holds one user's push-notification settings for one location, identified by locationId and
 * userId.
 */
package com.dalnotec.scmsdk.db.notifications

data class LocationNotificationLocal(
  val locationId: Int,
  val userId: Int,
  val locationName: String,
  val isCheckInPushEnabled: Boolean,
  val isCheckOutPushEnabled: Boolean,
  val isForCompletedOnly: Boolean
) {
  /**
   * trimMargin strips each leading bar, giving one field per line inside brackets.
   */
  override fun toString(): String = """
  |LocationNotificationLocal [
  |  locationId: $locationId
  |  userId: $userId
  |  locationName: $locationName
  |  isCheckInPushEnabled: $isCheckInPushEnabled
  |  isCheckOutPushEnabled: $isCheckOutPushEnabled
  |  isForCompletedOnly: $isForCompletedOnly
  |]
  """.trimMargin()
}
