package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase

/**
 * A use case that takes no input is called as use().
 */
internal suspend operator fun <R> UseCase<Unit, R>.invoke(): R = execute(Unit)
