/*
 * Supplies the user-facing text for a failed network event.
 */
package com.dalnotec.network.error

import android.content.Context

interface IFailedEvent {
    fun getMessage(context: Context?): String
}
