/*
 * Exposes toasts as LiveData of Event-wrapped ToastEvent values; showToast takes optional string
 * and drawable ids, both null by default.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData

import com.dalnotec.presentation.ui.common.Event

interface IAssetToast {

    val events: LiveData<Event<ToastEvent>>
    fun showToast(@StringRes resId: Int? = null, @DrawableRes drawableRes: Int? = null)
}
