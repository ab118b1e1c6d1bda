/*
 * Supplies a Features value for a profile that has none loaded, with every constructor argument
 * set to false.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.Features

/**
 * The features of a profile that has none loaded yet: every feature switched off.
 */
class GetDefaultUserFeaturesUseCase : UseCase<Unit, Features> {
    override suspend fun execute(params: Unit): Features {
        // All arguments are passed by position, so their count must match the Features
        // constructor; a feature added there needs one more false here.
        return Features(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false)
    }
}
