/*
 * Declares a suspending check for whether migration applies, plus the migration step.
 */
package com.dalnotec.scmcoredata.api.features.migration

interface UserMigration {

    suspend fun canMigration(): Boolean

    suspend fun migration()
}
