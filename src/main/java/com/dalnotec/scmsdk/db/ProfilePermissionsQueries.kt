/*
 * Declares reading, storing and clearing the locally held profile permission flags, all usable
 * within Transacter transactions.
 */
package com.dalnotec.scmsdk.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ProfilePermissionsQueries : Transacter {
  fun getPermissions(): Query<ProfilePermissionsLocal>
  fun insertPermissions(profilePermissionsLocal: ProfilePermissionsLocal)
  fun delete()
}
