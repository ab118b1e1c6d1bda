/*
 * Declares the handling of work order template attachments. Operations cover inserting without an
 * id, setting remoteName for a given name, and deleting by id, by template or by name. Reads
 * return either all of a template's attachments or only its unposted ones, each in a mapper form
 * or as WorkOrderAttachmentLocal.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter


interface WorkOrderAttachmentQueries : Transacter {
  /**
   * Unlike the id field of WorkOrderAttachmentLocal, this method takes no id parameter, so callers
   * cannot choose the row id here.
   */
  fun insert(
    workOrderTemplateId: Int,
    woAttachmentId: String,
    name: String,
    path: String,
    remoteName: String,
    description: String,
    mimeType: String,
    isPosted: Boolean,
    url: String?,
    urlResized: String?
  )

  /**
   * The new remoteName comes first and name second. Both are Strings, so swapped arguments still
   * compile.
   */
  fun updateRemoteName(remoteName: String, name: String)

  fun delete(id: Int)

  fun deleteByWorkOrderTemplateId(workOrderTemplateId: Int)

  fun deleteByName(name: String)

  fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
    id: Int,
    workOrderTemplateId: Int,
    woAttachmentId: String,
    name: String,
    path: String,
    remoteName: String,
    description: String,
    mimeType: String,
    isPosted: Boolean,
    url: String?,
    urlResized: String?
  ) -> T): Query<T>

  fun getByWorkOrderTemplateId(workOrderTemplateId: Int): Query<WorkOrderAttachmentLocal>

  fun <T : Any> getUnpostedAttachmentsByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
    id: Int,
    workOrderTemplateId: Int,
    woAttachmentId: String,
    name: String,
    path: String,
    remoteName: String,
    description: String,
    mimeType: String,
    isPosted: Boolean,
    url: String?,
    urlResized: String?
  ) -> T): Query<T>

  fun getUnpostedAttachmentsByWorkOrderTemplateId(workOrderTemplateId: Int): Query<WorkOrderAttachmentLocal>
}
