/*
 * Holds one issue request info row, tied to a work order template through workOrderTemplateId.
 * Besides an area id, it carries three non-null text fields for problem type, equipment type and
 * extended area name.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

data class SiteAuditWorkOrderIssueRequestInfoLocal(
  val localId: Int,
  val workOrderTemplateId: Int,
  val areaId: Int,
  val problemType: String,
  val equipmentType: String,
  val extendedAreaName: String
) {
  override fun toString(): String = """
  |SiteAuditWorkOrderIssueRequestInfoLocal [
  |  localId: $localId
  |  workOrderTemplateId: $workOrderTemplateId
  |  areaId: $areaId
  |  problemType: $problemType
  |  equipmentType: $equipmentType
  |  extendedAreaName: $extendedAreaName
  |]
  """.trimMargin()
}
