/*
 * Runs the reads and writes on the CommentAttachmentLocal table through a SqlDriver. Reads return
 * Query objects that turn the ten columns of each cursor row into either a caller's mapper result
 * or a CommentAttachmentLocal. Writes run their SQL at once and then call notifyQueries. Each
 * read's Query keeps its listeners in one of four copy-on-write lists, and every write notifies
 * all four lists through database.commentAttachmentQueries, so observers of any read are told
 * about any insert, delete or update. The parameterised reads are inner classes, which lets them
 * reach the driver and the listener lists and bind their captured argument only when the query is
 * executed.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CommentAttachmentQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CommentAttachmentQueries {
  /**
   * Listeners observing getAll queries; notifyQueries reads this list after each write, and
   * copyOnWriteList lets that iteration run while listeners are added or removed.
   */
  internal val getAll: MutableList<Query<*>> = copyOnWriteList()

  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  internal val getAttachmentsByCommentId: MutableList<Query<*>> = copyOnWriteList()

  internal val getUnpostedAttachmentsByCommentId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * yields the table's columns in order, so index 0 is id and index 9 is urlResized;
   * columns 0 to 6 are asserted non-null with !! and fail on NULL, while 7 to 9 may be NULL;
   * isPosted is true only when the stored integer is exactly 1, so 0 or 2 both map to false; toInt
   * keeps only the low 32 bits of a stored long.
   */
  override fun <T : Any> getAll(mapper: (
    id: Int,
    commentId: Int,
    fileName: String,
    remoteName: String,
    filePath: String,
    mimeType: String,
    isPosted: Boolean,
    serverId: Int?,
    url: String?,
    urlResized: String?
  ) -> T): Query<T> = Query(-678714749, getAll, driver, "CommentAttachment.sq", "getAll",
      "SELECT * FROM CommentAttachmentLocal") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /**
   * Passes the ten values straight into the CommentAttachmentLocal constructor in column order, so
   * adding or reordering a column needs both lambdas and the constructor changed together.
   */
  override fun getAll(): Query<CommentAttachmentLocal> = getAll { id, commentId, fileName,
      remoteName, filePath, mimeType, isPosted, serverId, url, urlResized ->
    CommentAttachmentLocal(
      id,
      commentId,
      fileName,
      remoteName,
      filePath,
      mimeType,
      isPosted,
      serverId,
      url,
      urlResized
    )
  }

  /**
   * The row mapping matches getAll, but GetByIdQuery holds the id and binds it each time the query
   * runs rather than at this call.
   */
  override fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    commentId: Int,
    fileName: String,
    remoteName: String,
    filePath: String,
    mimeType: String,
    isPosted: Boolean,
    serverId: Int?,
    url: String?,
    urlResized: String?
  ) -> T): Query<T> = GetByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /**
   * The lambda's first parameter is named id_ so it does not shadow this method's id argument.
   */
  override fun getById(id: Int): Query<CommentAttachmentLocal> = getById(id) { id_, commentId,
      fileName, remoteName, filePath, mimeType, isPosted, serverId, url, urlResized ->
    CommentAttachmentLocal(
      id_,
      commentId,
      fileName,
      remoteName,
      filePath,
      mimeType,
      isPosted,
      serverId,
      url,
      urlResized
    )
  }

  /**
   * Same column mapping as getAll; the commentId is kept in GetAttachmentsByCommentIdQuery and
   * bound each time the query executes.
   */
  override fun <T : Any> getAttachmentsByCommentId(commentId: Int, mapper: (
    id: Int,
    commentId: Int,
    fileName: String,
    remoteName: String,
    filePath: String,
    mimeType: String,
    isPosted: Boolean,
    serverId: Int?,
    url: String?,
    urlResized: String?
  ) -> T): Query<T> = GetAttachmentsByCommentIdQuery(commentId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /**
   * commentId_ keeps the row's value apart from the filter argument, although both are equal for
   * every returned row.
   */
  override fun getAttachmentsByCommentId(commentId: Int): Query<CommentAttachmentLocal> =
      getAttachmentsByCommentId(commentId) { id, commentId_, fileName, remoteName, filePath,
      mimeType, isPosted, serverId, url, urlResized ->
    CommentAttachmentLocal(
      id,
      commentId_,
      fileName,
      remoteName,
      filePath,
      mimeType,
      isPosted,
      serverId,
      url,
      urlResized
    )
  }

  /**
   * Same column mapping as getAll, filtered at execution time to rows whose isPosted is stored as
   * 0.
   */
  override fun <T : Any> getUnpostedAttachmentsByCommentId(commentId: Int, mapper: (
    id: Int,
    commentId: Int,
    fileName: String,
    remoteName: String,
    filePath: String,
    mimeType: String,
    isPosted: Boolean,
    serverId: Int?,
    url: String?,
    urlResized: String?
  ) -> T): Query<T> = GetUnpostedAttachmentsByCommentIdQuery(commentId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /**
   * Wraps each unposted row in a CommentAttachmentLocal, with commentId_ naming the row value so
   * it does not shadow the argument.
   */
  override fun getUnpostedAttachmentsByCommentId(commentId: Int): Query<CommentAttachmentLocal> =
      getUnpostedAttachmentsByCommentId(commentId) { id, commentId_, fileName, remoteName, filePath,
      mimeType, isPosted, serverId, url, urlResized ->
    CommentAttachmentLocal(
      id,
      commentId_,
      fileName,
      remoteName,
      filePath,
      mimeType,
      isPosted,
      serverId,
      url,
      urlResized
    )
  }

  /**
   * No id is bound, so the new row's id comes from the table itself; OR REPLACE means a row
   * clashing with a uniqueness constraint is deleted and replaced rather than raising an error.
   */
  override fun insert(
    commentId: Int,
    fileName: String,
    remoteName: String,
    filePath: String,
    mimeType: String,
    isPosted: Boolean,
    serverId: Int?,
    url: String?,
    urlResized: String?
  ) {
    driver.execute(-613139759, """
        |INSERT OR REPLACE INTO CommentAttachmentLocal(commentId, fileName, remoteName, filePath, mimeType, isPosted, serverId, url, urlResized)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          bindLong(1, commentId.toLong())
          bindString(2, fileName)
          bindString(3, remoteName)
          bindString(4, filePath)
          bindString(5, mimeType)
          // Booleans are stored as 1 or 0, matching the == 1L check on read and the isPosted == 0
          // filter for unposted rows.
          bindLong(6, if (isPosted) 1L else 0L)
          // A null serverId binds SQL NULL, which the readers turn back into null.
          bindLong(7, serverId?.toLong())
          bindString(8, url)
          bindString(9, urlResized)
        }
    // All four listener lists are notified, including getById, because the new row's id is not
    // known here.
    notifyQueries(-613139759) { database.commentAttachmentQueries.getAttachmentsByCommentId +
        database.commentAttachmentQueries.getAll +
        database.commentAttachmentQueries.getUnpostedAttachmentsByCommentId +
        database.commentAttachmentQueries.getById }
  }

  /**
   * Deletes at most the rows with this id, yet still notifies every read, since the removed row
   * may appear in any of them.
   */
  override fun deleteById(id: Int) {
    driver.execute(1845441589, """DELETE FROM CommentAttachmentLocal WHERE id == ?""", 1) {
          bindLong(1, id.toLong())
        }
    notifyQueries(1845441589) { database.commentAttachmentQueries.getAttachmentsByCommentId +
        database.commentAttachmentQueries.getAll +
        database.commentAttachmentQueries.getUnpostedAttachmentsByCommentId +
        database.commentAttachmentQueries.getById }
  }

  override fun deleteByCommentId(commentId: Int) {
    driver.execute(649683840, """DELETE FROM CommentAttachmentLocal WHERE commentId == ?""", 1) {
          bindLong(1, commentId.toLong())
        }
    notifyQueries(649683840) { database.commentAttachmentQueries.getAttachmentsByCommentId +
        database.commentAttachmentQueries.getAll +
        database.commentAttachmentQueries.getUnpostedAttachmentsByCommentId +
        database.commentAttachmentQueries.getById }
  }

  /**
   * createArguments produces one placeholder per file name, for example "(?, ?)" for two names, so
   * the SQL text changes with the collection size; that is why the execute identifier is null and
   * the statement is not cached under a fixed key, while notifyQueries still uses a fixed
   * identifier.
   */
  override fun deleteByCommentIdWithExceptions(commentId: Int, fileName: Collection<String>) {
    val fileNameIndexes = createArguments(count = fileName.size)
    driver.execute(null, """
    |DELETE FROM CommentAttachmentLocal WHERE commentId == ? AND fileName NOT IN $fileNameIndexes
    """.trimMargin(), 1 + fileName.size) {
          bindLong(1, commentId.toLong())
          // Positions start at 2 because position 1 holds commentId; with names a and b, a binds
          // to 2 and b to 3.
          fileName.forEachIndexed { index, fileName_ ->
            bindString(2 + index, fileName_)
          }
        }
    notifyQueries(-289007862) { database.commentAttachmentQueries.getAttachmentsByCommentId +
        database.commentAttachmentQueries.getAll +
        database.commentAttachmentQueries.getUnpostedAttachmentsByCommentId +
        database.commentAttachmentQueries.getById }
  }

  /**
   * Matches fileName across every comment, so all attachments sharing a file name are removed.
   */
  override fun deleteByFileName(fileName: String) {
    driver.execute(-112348735, """DELETE FROM CommentAttachmentLocal WHERE fileName == ?""", 1) {
          bindString(1, fileName)
        }
    notifyQueries(-112348735) { database.commentAttachmentQueries.getAttachmentsByCommentId +
        database.commentAttachmentQueries.getAll +
        database.commentAttachmentQueries.getUnpostedAttachmentsByCommentId +
        database.commentAttachmentQueries.getById }
  }

  /**
   * Renames the remote name on every row with this fileName, whatever its comment, and leaves the
   * other columns unchanged.
   */
  override fun updateRemoteName(remoteName: String, fileName: String) {
    driver.execute(-720831566, """
    |UPDATE CommentAttachmentLocal
    |SET remoteName = ?
    |WHERE fileName == ?
    """.trimMargin(), 2) {
          bindString(1, remoteName)
          bindString(2, fileName)
        }
    notifyQueries(-720831566) { database.commentAttachmentQueries.getAttachmentsByCommentId +
        database.commentAttachmentQueries.getAll +
        database.commentAttachmentQueries.getUnpostedAttachmentsByCommentId +
        database.commentAttachmentQueries.getById }
  }

  /**
   * Overwrites six columns on every row matching fileName; commentId and serverId keep their
   * values.
   */
  override fun updateAttachmentByFileName(
    remoteName: String,
    filePath: String,
    mimeType: String,
    isPosted: Boolean,
    url: String?,
    urlResized: String?,
    fileName: String
  ) {
    driver.execute(1583939490, """
    |UPDATE CommentAttachmentLocal
    |SET remoteName = ?,
    |filePath = ?,
    |mimeType = ?,
    |isPosted = ?,
    |url = ?,
    |urlResized = ?
    |WHERE fileName == ?
    """.trimMargin(), 7) {
          // Bind positions follow the order of the SET clause, and fileName comes last for the
          // WHERE clause; reordering the SQL requires renumbering these.
          bindString(1, remoteName)
          bindString(2, filePath)
          bindString(3, mimeType)
          bindLong(4, if (isPosted) 1L else 0L)
          bindString(5, url)
          bindString(6, urlResized)
          bindString(7, fileName)
        }
    notifyQueries(1583939490) { database.commentAttachmentQueries.getAttachmentsByCommentId +
        database.commentAttachmentQueries.getAll +
        database.commentAttachmentQueries.getUnpostedAttachmentsByCommentId +
        database.commentAttachmentQueries.getById }
  }

  /**
   * Being an inner class, this query registers with this instance's getById list, so writes
   * through this class notify it.
   */
  private inner class GetByIdQuery<out T : Any>(
    public val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    /**
     * Called again each time the query is executed or re-run after a notification, binding the
     * same id captured at construction.
     */
    override fun execute(): SqlCursor = driver.executeQuery(434720560,
        """SELECT * FROM CommentAttachmentLocal WHERE id == ?""", 1) {
      bindLong(1, id.toLong())
    }

    /**
     * Names the source file and query label for debugging output.
     */
    override fun toString(): String = "CommentAttachment.sq:getById"
  }

  /**
   * Registers with the getAttachmentsByCommentId list and reruns its SELECT after every write on
   * the table.
   */
  private inner class GetAttachmentsByCommentIdQuery<out T : Any>(
    public val commentId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAttachmentsByCommentId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-2063095983,
        """SELECT * FROM CommentAttachmentLocal WHERE commentId == ?""", 1) {
      bindLong(1, commentId.toLong())
    }

    override fun toString(): String = "CommentAttachment.sq:getAttachmentsByCommentId"
  }

  /**
   * Filters on isPosted == 0, so only rows written with isPosted false are returned.
   */
  private inner class GetUnpostedAttachmentsByCommentIdQuery<out T : Any>(
    public val commentId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getUnpostedAttachmentsByCommentId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(16394377,
        """SELECT * FROM CommentAttachmentLocal WHERE commentId == ? AND isPosted == 0""", 1) {
      bindLong(1, commentId.toLong())
    }

    override fun toString(): String = "CommentAttachment.sq:getUnpostedAttachmentsByCommentId"
  }
}
