/*
 * Holds one contact info row of a work order template, keyed by localId. toString prints each
 * field on its own indented line under the class name.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

data class SiteAuditWorkOrderContactInfoLocal(
  val localId: Int,
  val workOrderTemplateId: Int,
  val locationId: Int,
  val providerId: Int,
  val tradeName: String
) {
  override fun toString(): String = """
  |SiteAuditWorkOrderContactInfoLocal [
  |  localId: $localId
  |  workOrderTemplateId: $workOrderTemplateId
  |  locationId: $locationId
  |  providerId: $providerId
  |  tradeName: $tradeName
  |]
  """.trimMargin()
}
