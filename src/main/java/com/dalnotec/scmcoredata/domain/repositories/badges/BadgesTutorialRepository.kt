/*
 * Exposes whether the badges tutorial was shown as a Flow, with a suspending setter.
 */
package com.dalnotec.scmcoredata.domain.repositories.badges

import kotlinx.coroutines.flow.Flow

interface BadgesTutorialRepository {

    fun subscribeIsShown(): Flow<Boolean>

    suspend fun updateIsShown(isShown: Boolean)
}
