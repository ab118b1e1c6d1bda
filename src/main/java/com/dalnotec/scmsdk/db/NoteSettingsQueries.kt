/*
 * Declares SQLDelight queries for note settings. They insert a NoteSettingsLocal, read all rows or
 * those matching an id, and delete. Each read returns NoteSettingsLocal or whatever a mapper
 * builds from the four columns.
 */
package com.dalnotec.scmsdk.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface NoteSettingsQueries : Transacter {
  fun insertNoteSettings(noteSettings: NoteSettingsLocal)
  fun getNoteSettings(): Query<NoteSettingsLocal>
  fun <T : Any> getNoteSettings(mapper: (id: Int, isMaskMoney: Boolean, isMaskPhone: Boolean, isMaskEmail: Boolean) -> T): Query<T>
  fun getNoteSettingsById(id: Int): Query<NoteSettingsLocal>
  fun <T : Any> getNoteSettingsById(id: Int, mapper: (id: Int, isMaskMoney: Boolean, isMaskPhone: Boolean, isMaskEmail: Boolean) -> T):
      Query<T>

  fun delete()
}
