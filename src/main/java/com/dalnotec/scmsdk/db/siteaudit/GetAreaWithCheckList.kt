/*
 * Holds one result row that pairs an audit area's id, name, sort order and server id with one of
 * its check lists, and adds that list's unlisted flag, local sort order and two Long counts.
 * toString prints every field on its own line.
 */
package com.dalnotec.scmsdk.db.siteaudit

data class GetAreaWithCheckList (
    val auditAreaId: String,
    val name: String,
    val sortOrder: Int,
    val serverId: Int,
    val checkListName: String,
    val checkListId: String,
    val isUnlisted: Boolean,
    val checkListLocalSortOrder: Int,
    val restOfCheckItems: Long,
    val checkListCount: Long
) {
  override fun toString(): String = """
  |GetAreaWithCheckList [
  |  auditAreaId: $auditAreaId
  |  name: $name
  |  sortOrder: $sortOrder
  |  serverId: $serverId
  |  checkListName: $checkListName
  |  checkListId: $checkListId
  |  isUnlisted: $isUnlisted
  |  checkListLocalSortOrder: $checkListLocalSortOrder
  |  restOfCheckItems: $restOfCheckItems
  |  checkListCount: $checkListCount
  |]
  """.trimMargin()
}
