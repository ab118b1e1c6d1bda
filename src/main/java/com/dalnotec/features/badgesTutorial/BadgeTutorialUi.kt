/*
 * Holds one tutorial page: a drawable resource and its caption.
 */
package com.dalnotec.features.badgesTutorial

import androidx.annotation.DrawableRes

data class BadgeTutorialUi(
    @DrawableRes val drawableResId: Int,
    val text: String
)
