/*
 * Holds one stored comment on an audit check item, with an optional server id and a persistence
 * flag.
 */
package com.dalnotec.scmsdk.db.siteaudit

data class CheckItemCommentLocal (
    val id: Int,
    val auditCheckItemId: String,
    val date: String,
    val userName: String,
    val description: String?,
    val isPersistent: Boolean,
    val serverId: Int?
) {
  /**
   * trimMargin removes everything up to each leading pipe, so every field prints on its own line,
   * indented by two spaces.
   */
  override fun toString(): String = """
  |CheckItemCommentLocal [
  |  id: $id
  |  auditCheckItemId: $auditCheckItemId
  |  date: $date
  |  userName: $userName
  |  description: $description
  |  isPersistent: $isPersistent
  |  serverId: $serverId
  |]
  """.trimMargin()
}
