/*
 * Lists the two token kinds that ConfigurationMigrationParams.migrationType can name.
 */
package com.dalnotec.scmsdk.api.features.migration

enum class MigrationTokenTypeParams {
    ACCESS_TOKEN, JWT_TOKEN
}
