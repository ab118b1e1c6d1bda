/*
 * Declares a suspending operation that records whether the badges tutorial was shown.
 */
package com.dalnotec.scmcoredata.domain.logic.badges

interface BadgesTutorialInteractor {
    suspend fun updateIsShown(isShown: Boolean)
}
