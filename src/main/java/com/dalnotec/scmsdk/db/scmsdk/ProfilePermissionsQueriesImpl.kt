package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.ProfilePermissionsQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class ProfilePermissionsQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProfilePermissionsQueries
