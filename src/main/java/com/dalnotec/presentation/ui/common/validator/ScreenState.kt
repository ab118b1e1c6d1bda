package com.dalnotec.presentation.ui.common.validator

/**
 * Marker for the states a validator can report to its screen.
 */
interface ScreenState
