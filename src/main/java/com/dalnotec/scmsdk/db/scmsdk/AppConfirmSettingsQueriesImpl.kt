package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.AppConfirmSettingsQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class AppConfirmSettingsQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AppConfirmSettingsQueries
