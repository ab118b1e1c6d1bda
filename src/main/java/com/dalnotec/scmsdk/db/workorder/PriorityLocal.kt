/*
 * One priority record: local and server ids, subscriber, title, an eta kept as text, three yes/no
 * flags, and the location and trade, with the trade's name copied alongside its id.
 */
package com.dalnotec.scmsdk.db.workorder

data class PriorityLocal (
    val id: Int,
    val serverId: Int,
    val subscriberId: Int,
    val title: String,
    val eta: String,
    val isSkipNights: Boolean,
    val isSkipWeekends: Boolean,
    val isSelectable: Boolean,
    val locationId: Int,
    val tradeId: Int,
    val tradeName: String
) {
    /**
     * Lists every field on its own line, stripping margins at the | markers.
     */
    override fun toString(): String = """
  |PriorityLocal [
  |  id: $id
  |  serverId: $serverId
  |  subscriberId: $subscriberId
  |  title: $title
  |  eta: $eta
  |  isSkipNights: $isSkipNights
  |  isSkipWeekends: $isSkipWeekends
  |  isSelectable: $isSelectable
  |  locationId: $locationId
  |  tradeId: $tradeId
  |  tradeName: $tradeName
  |]
  """.trimMargin()
}
