/*
 * Holds one file attached to a comment through commentId, with its local path, MIME type, remote
 * name, posted flag, and optional server id and URLs.
 */
package com.dalnotec.scmsdk.db.siteaudit

data class CommentAttachmentLocal(
    val id: Int,
    val commentId: Int,
    val fileName: String,
    val filePath: String,
    val mimeType: String,
    val remoteName: String,
    val isPosted: Boolean,
    val serverId: Int?,
    val url: String?,
    val urlResized: String?
) {
  /**
   * Prints each field on its own line for logging.
   */
  override fun toString(): String = """
  |CommentAttachmentLocal [
  |  id: $id
  |  commentId: $commentId
  |  fileName: $fileName
  |  filePath: $filePath
  |  mimeType: $mimeType
  |  remoteName: $remoteName
  |  isPosted: $isPosted
  |  serverId: $serverId
  |  url: $url
  |  urlResized: $urlResized
  |]
  """.trimMargin()
}
