/*
 * Declares the read, insert and clear operations for locally stored app confirmation settings,
 * which can run inside database transactions through Transacter.
 */
package com.dalnotec.scmsdk.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AppConfirmSettingsQueries : Transacter {
  fun getAppConfirmSettings(): Query<AppConfirmSettingsLocal>
  fun getAppConfirmSettingsById(id: Int): Query<AppConfirmSettingsLocal>
  fun insertAppConfirmSettings(appConfirmSettingsLocal: AppConfirmSettingsLocal)
  fun delete()
}
