package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

data class SiteAuditWorkOrderAdditionalFieldLocal(
  val id: Long,
  val workOrderTemplateId: Int,
  val name: String,
  val `value`: String
) {
  override fun toString(): String = """
  |SiteAuditWorkOrderAdditionalFieldLocal [
  |  id: $id
  |  workOrderTemplateId: $workOrderTemplateId
  |  name: $name
  |  `value`: $`value`
  |]
  """.trimMargin()
}
