/*
 * Persists whether the badges tutorial was shown and exposes that flag as a Flow.
 */
package com.dalnotec.scmcoredata.data.datasources.local.badges

import kotlinx.coroutines.flow.Flow

interface BadgesTutorialDataStore {

    fun subscribeIsShown(): Flow<Boolean>

    suspend fun updateIsShown(isShown: Boolean)
}
