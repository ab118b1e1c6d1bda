/*
 * Forwards the badges tutorial shown flag unchanged to the injected repository, adding no logic of
 * its own.
 */
package com.dalnotec.scmcoredata.domain.logic.badges

import com.dalnotec.scmcoredata.domain.repositories.badges.BadgesTutorialRepository
import javax.inject.Inject

class BadgesTutorialInteractorImpl @Inject constructor(
        private val badgesTutorialRepository: BadgesTutorialRepository
) : BadgesTutorialInteractor {

    override suspend fun updateIsShown(isShown: Boolean) {
        badgesTutorialRepository.updateIsShown(isShown)
    }

}
