/*
 * Bundles the migration kind, token data and default subscribe id that ScmMigration.migration
 * takes as its single argument.
 */
package com.dalnotec.scmsdk.api.features.migration

data class ConfigurationMigrationParams(
    val migrationType: MigrationTokenTypeParams,
    val token: String,
    val tokenType: String,
    val refreshToken: String,
    val defaultSubscribeId: Int,
)
