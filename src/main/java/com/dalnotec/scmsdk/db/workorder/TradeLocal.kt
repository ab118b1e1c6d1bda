/*
 * One trade record. Unlike CategoryLocal, subscriberId comes last, after title.
 */
package com.dalnotec.scmsdk.db.workorder

data class TradeLocal (
    val id: Int,
    val serverId: Int,
    val title: String,
    val subscriberId: Int
) {
    override fun toString(): String = """
  |TradeLocal [
  |  id: $id
  |  serverId: $serverId
  |  title: $title
  |  subscriberId: $subscriberId
  |]
  """.trimMargin()
}
