/*
 * One category record as an immutable value, joining local and server ids with its subscriber and
 * its primary category's id and title.
 */
package com.dalnotec.scmsdk.db.workorder

data class CategoryLocal (
    val id: Int,
    val serverId: Int,
    val subscriberId: Int,
    val title: String,
    val primaryCategoryId: Int,
    val primaryCategoryTitle: String
) {
    /**
     * Prints each field on its own line, because trimMargin strips everything up to and including
     * each leading | marker.
     */
    override fun toString(): String = """
  |CategoryLocal [
  |  id: $id
  |  serverId: $serverId
  |  subscriberId: $subscriberId
  |  title: $title
  |  primaryCategoryId: $primaryCategoryId
  |  primaryCategoryTitle: $primaryCategoryTitle
  |]
  """.trimMargin()
}
