/*
 * Declares one suspending entry point that takes a ConfigurationMigrationParams and returns Unit.
 */
package com.dalnotec.scmsdk.api.features.migration

interface ScmMigration {
    suspend fun migration(params: ConfigurationMigrationParams)
}
