/*
 * Holds the file name used for the SDK's local database.
 */
package com.dalnotec.scmsdk.tools

object Database {

    const val DATABASE_NAME = "scmsdkdatabase.db"
}
