/*
 * Holds one attachment of a work order template: local name and path, remote name, description,
 * mime type and an isPosted flag. url and urlResized are the only nullable fields.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

data class WorkOrderAttachmentLocal(
  val id: Int,
  val workOrderTemplateId: Int,
  val woAttachmentId: String,
  val name: String,
  val path: String,
  val remoteName: String,
  val description: String,
  val mimeType: String,
  val isPosted: Boolean,
  val url: String?,
  val urlResized: String?
) {
  override fun toString(): String = """
  |WorkOrderAttachmentLocal [
  |  id: $id
  |  workOrderTemplateId: $workOrderTemplateId
  |  woAttachmentId: $woAttachmentId
  |  name: $name
  |  path: $path
  |  remoteName: $remoteName
  |  description: $description
  |  mimeType: $mimeType
  |  isPosted: $isPosted
  |  url: $url
  |  urlResized: $urlResized
  |]
  """.trimMargin()
}
