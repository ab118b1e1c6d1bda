package com.dalnotec.presentation.ui.common.validator

/**
 * Checks the params of a screen and tells which state the screen must show.
 */
interface Validator<in P, out S : ScreenState> {
    fun validate(params: P): ValidatorResult<S>
}
