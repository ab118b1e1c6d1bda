package com.dalnotec.uikit.tools

import androidx.annotation.AttrRes

/**
 * Status bar look of a screen: its colour as a theme attribute and whether the status bar content
 * (icons, clock) is drawn light, for dark colours.
 */
data class SystemUiParams(
    @AttrRes val statusBarColorAttr: Int,
    val isLight: Boolean,
)
