/*
 * Declares the database operations for comment attachments, keyed by row id, parent commentId or
 * fileName. Reads return SQLDelight queries of CommentAttachmentLocal rows or of values built by a
 * caller's mapper. Writes insert a row, update one by fileName, or delete by id, file name or
 * comment. Because it extends Transacter, several of these calls can run in one transaction.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CommentAttachmentQueries : Transacter {
  fun deleteByCommentId(commentId: Int)

  fun deleteById(id: Int)

  fun getById(id: Int): Query<CommentAttachmentLocal>

  /**
   * The mapper's ten parameters have the same types and order as the fields of
   * CommentAttachmentLocal.
   */
  fun <T : Any> getById(id: Int, mapper: (Int, Int, String, String, String, String, Boolean, Int?, String?, String?) -> T): Query<T>

  fun getAll(): Query<CommentAttachmentLocal>

  fun <T : Any> getAll(mapper: (Int, Int, String, String, String, String, Boolean, Int?, String?, String?) -> T): Query<T>

  fun getAttachmentsByCommentId(commentId: Int): Query<CommentAttachmentLocal>

  fun <T : Any> getAttachmentsByCommentId(commentId: Int, mapper: (Int, Int, String, String, String, String, Boolean, Int?, String?, String?) -> T): Query<T>

  fun getUnpostedAttachmentsByCommentId(commentId: Int): Query<CommentAttachmentLocal>

  fun <T : Any> getUnpostedAttachmentsByCommentId(commentId: Int, mapper: (Int, Int, String, String, String, String, Boolean, Int?, String?, String?) -> T): Query<T>

  fun deleteByFileName(fileName: String)

  /**
   * Takes a whole collection of file names alongside the comment id.
   */
  fun deleteByCommentIdWithExceptions(commentId: Int, fileName: Collection<String>)

  fun insert(
    commentId: Int,
    fileName: String,
    remoteName: String,
    filePath: String,
    mimeType: String,
    isPosted: Boolean,
    serverId: Int?,
    url: String?,
    urlResized: String?
  )

  /**
   * Rows are matched by fileName, not id, so fileName serves as the lookup key.
   */
  fun updateRemoteName(remoteName: String, fileName: String)

  /**
   * This also matches by fileName and takes no id or commentId, so it cannot move an attachment to
   * another comment.
   */
  fun updateAttachmentByFileName(
    remoteName: String,
    filePath: String,
    mimeType: String,
    isPosted: Boolean,
    url: String?,
    urlResized: String?,
    fileName: String
  )
}
