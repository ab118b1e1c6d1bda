/*
 * Reads, replaces and clears rows of the NoteSettingsLocal table through a SqlDriver, turning each
 * row's integer id and three 0/1 mask columns into a caller-built value or a NoteSettingsLocal.
 * Each read returns a Query tied to one of two listener lists. After every write, both lists are
 * passed to notifyQueries so that live queries for all settings and for a single id re-run.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.NoteSettingsLocal
import com.dalnotec.scmsdk.db.NoteSettingsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class NoteSettingsQueriesImpl(
        private val database: ScmSdkDatabaseImpl,
        private val driver: SqlDriver
) : TransacterImpl(driver), NoteSettingsQueries {

    override fun <T : Any> getNoteSettings(mapper: (
        id: Int,
        is_mask_money: Boolean,
        is_mask_phone: Boolean,
        is_mask_email: Boolean
    ) -> T): Query<T> {
        // Columns are read by position, so the table's column order must be id followed by the
        // three mask flags. A flag is true only when stored as exactly 1, so a stored 2 would read
        // as false.
        return Query(-939408406, getNoteSettings, driver, "NoteSettings.sq", "getNoteSettings", "SELECT * FROM NoteSettingsLocal") { cursor ->
            mapper(
                cursor.getLong(0)!!.toInt(),
                cursor.getLong(1)!! == 1L,
                cursor.getLong(2)!! == 1L,
                cursor.getLong(3)!! == 1L
            )
        }
    }

    override fun getNoteSettings(): Query<NoteSettingsLocal> = getNoteSettings { id, is_mask_money, is_mask_phone, is_mask_email ->
        NoteSettingsLocal(id, is_mask_money, is_mask_phone, is_mask_email)
    }

    override fun <T : Any> getNoteSettingsById(id: Int, mapper: (
        id: Int,
        is_mask_money: Boolean,
        is_mask_phone: Boolean,
        is_mask_email: Boolean
    ) -> T): Query<T> {
        // The id is kept in the query object, so every re-execution binds the same value.
        return GetNoteSettingsByIdQuery(id) { cursor ->
            mapper(
                cursor.getLong(0)!!.toInt(),
                cursor.getLong(1)!! == 1L,
                cursor.getLong(2)!! == 1L,
                cursor.getLong(3)!! == 1L
            )
        }
    }

    override fun getNoteSettingsById(id: Int): Query<NoteSettingsLocal> = getNoteSettingsById(id) { id_, is_mask_money, is_mask_phone, is_mask_email ->
        NoteSettingsLocal(id_, is_mask_money, is_mask_phone, is_mask_email)
    }

    override fun insertNoteSettings(NoteSettingsLocal: NoteSettingsLocal) {
        // INSERT OR REPLACE overwrites a row whose id already exists instead of failing; inserting
        // id 1 twice leaves one row holding the later flags.
        driver.execute(1190320111, """INSERT OR REPLACE INTO NoteSettingsLocal VALUES (?, ?, ?, ?)""", 4) {
            bindLong(1, NoteSettingsLocal.id.toLong())
            bindLong(2, if (NoteSettingsLocal.isMaskMoney) 1L else 0L)
            bindLong(3, if (NoteSettingsLocal.isMaskPhone) 1L else 0L)
            bindLong(4, if (NoteSettingsLocal.isMaskEmail) 1L else 0L)
        }
        // Both lists are notified because a changed row can alter the full listing as well as the
        // lookup for its id.
        notifyQueries(1190320111, {database.noteSettingsQueries.getNoteSettingsById + database.noteSettingsQueries.getNoteSettings})
    }

    override fun delete() {
        // Removes every row, so later reads of either query return no rows.
        driver.execute(1116905356, """DELETE FROM NoteSettingsLocal""", 0)
        notifyQueries(1116905356, {database.noteSettingsQueries.getNoteSettingsById + database.noteSettingsQueries.getNoteSettings})
    }

    private inner class GetNoteSettingsByIdQuery<out T : Any>(val id: Int, mapper: (SqlCursor) -> T) : Query<T>(getNoteSettingsById, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(-1469477156, """SELECT * FROM NoteSettingsLocal WHERE id == ?""", 1) {
            bindLong(1, id.toLong())
        }

        override fun toString(): String = "NoteSettings.sq:getNoteSettingsById"
    }

    /**
     * Holds the getNoteSettings queries to notify; copy-on-write lets queries be added or removed
     * while a notification iterates over the list.
     */
    internal val getNoteSettings: MutableList<Query<*>> = copyOnWriteList()

    internal val getNoteSettingsById: MutableList<Query<*>> = copyOnWriteList()

}
