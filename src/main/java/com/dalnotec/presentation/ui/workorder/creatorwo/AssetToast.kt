package com.dalnotec.presentation.ui.workorder.creatorwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dalnotec.presentation.ui.common.Event

class AssetToast : IAssetToast {

    val _events = MutableLiveData<ToastEvent>()

    /**
     * The mapped LiveData is built once; every observer shares the same Event wrappers.
     */
    override val events: LiveData<Event<ToastEvent>> =
        _events.map { event -> Event(event) }

    override fun showToast(resId: Int?, drawableRes: Int?) {
        // Setting value requires the main thread.
        _events.value = ToastEvent(resId, drawableRes)
    }
}
