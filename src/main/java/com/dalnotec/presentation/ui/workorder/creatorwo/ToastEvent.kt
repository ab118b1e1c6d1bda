/*
 * Holds two optional resource ids for a toast, both null by default.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

data class ToastEvent(
    val resId: Int? = null,
    val drawableRes: Int? = null,
)
