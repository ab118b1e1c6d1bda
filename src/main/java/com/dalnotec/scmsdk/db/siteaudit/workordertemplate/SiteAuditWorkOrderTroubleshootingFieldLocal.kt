/*
 * Holds one troubleshooting name–value field of a work order template. Its constructor matches the
 * TroubleshootingFieldQueries mapper, so it can serve as one.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

data class SiteAuditWorkOrderTroubleshootingFieldLocal(
  val id: Long,
  val workOrderTemplateId: Int,
  val name: String,
  val value: String
) {
  override fun toString(): String = """
  |SiteAuditWorkOrderTroubleshootingFieldLocal [
  |  id: $id
  |  workOrderTemplateId: $workOrderTemplateId
  |  name: $name
  |  value: $value
  |]
  """.trimMargin()
}
