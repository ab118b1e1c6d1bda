package com.dalnotec.network

import android.view.View
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

import com.dalnotec.network.error.ApiStatus

/**
 * This binding adapter shows the [ProgressBar] while the network request is loading
 * and hides it for any other [ApiStatus].
 */
@BindingAdapter("apiStatus")
fun bindStatus(bar: ProgressBar, status: ApiStatus?) {
    // Null and every status other than LOADING hide the bar, so it never lingers after a request
    // ends.
    when (status) {
        ApiStatus.LOADING -> {
            bar.visibility = View.VISIBLE
        }
        else -> {
            bar.visibility = View.GONE
        }
    }
}
