/*
 * Wraps the background token update use case as a suspend function of Unit that ignores its
 * argument and calls the use case once.
 */
package com.dalnotec.features.main

import com.dalnotec.scmcoredata.domain.logic.user.usecase.BackgroundTokenUpdateUseCase

/**
 * Runs the background token update step.
 */
internal class AppViewModelClosure(private val tokenUpdateUseCase: BackgroundTokenUpdateUseCase) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) {
        tokenUpdateUseCase()
    }
}
