/*
 * Reports and records whether the badges tutorial has been shown. Reads and writes go straight to
 * the local data store, with no caching or mapping here.
 */
package com.dalnotec.scmcoredata.data.repositories.badges

import com.dalnotec.scmcoredata.data.datasources.local.badges.BadgesTutorialDataStore
import com.dalnotec.scmcoredata.domain.repositories.badges.BadgesTutorialRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BadgesTutorialRepositoryImpl @Inject constructor(
    private val badgeTutorialDataSource: BadgesTutorialDataStore
) : BadgesTutorialRepository {

    /**
     * Returns the store's flow unchanged, so what it emits after updateIsShown depends only on the
     * store.
     */
    override fun subscribeIsShown(): Flow<Boolean> = badgeTutorialDataSource.subscribeIsShown()

    override suspend fun updateIsShown(isShown: Boolean) {
        badgeTutorialDataSource.updateIsShown(isShown)
    }
}
