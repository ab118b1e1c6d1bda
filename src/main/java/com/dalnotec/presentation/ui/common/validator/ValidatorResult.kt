package com.dalnotec.presentation.ui.common.validator

/**
 * The state a validator arrived at for its screen.
 */
data class ValidatorResult<out S : ScreenState>(val state: S)
