package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

data class SiteAuditAdditionalApprovalCodeLocal(
  val id: Long,
  val workOrderTemplateId: Int,
  val name: String,
  val `value`: String
) {
  override fun toString(): String = """
  |SiteAuditAdditionalApprovalCodeLocal [
  |  id: $id
  |  workOrderTemplateId: $workOrderTemplateId
  |  name: $name
  |  `value`: $`value`
  |]
  """.trimMargin()
}
