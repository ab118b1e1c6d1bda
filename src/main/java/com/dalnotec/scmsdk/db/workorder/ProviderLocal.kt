/*
 * One provider record of local id, server id and title.
 */
package com.dalnotec.scmsdk.db.workorder

data class ProviderLocal (
    val id: Int,
    val serverId: Int,
    val title: String
){
    override fun toString(): String = """
  |ProviderLocal [
  |  id: $id
  |  serverId: $serverId
  |  title: $title
  |]
  """.trimMargin()
}
