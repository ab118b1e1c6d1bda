/*
 * One weather type record of local id, server id and title.
 */
package com.dalnotec.scmsdk.db.workorder

data class WeatherTypeLocal (
    val id: Int,
    val serverId: Int,
    val title: String
){
    override fun toString(): String = """
  |WeatherTypeLocal [
  |  id: $id
  |  serverId: $serverId
  |  title: $title
  |]
  """.trimMargin()
}
