package com.dalnotec.scmsdk.db

import com.squareup.sqldelight.Transacter

interface AppConfirmSettingsQueries : Transacter
