/*
 * Shows each non-null error as an alert dialog with one OK button and then clears it, so each
 * emitted failure is displayed once.
 */
package com.dalnotec.network.error

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.network.R

fun Error.observeError(
    owner: LifecycleOwner,
    context: Context?
){
    error.observe(owner, Observer {
        it?.let {
            context?.let {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.error_message_title)
                builder.setMessage(getErrorMessage(context))
                builder.setPositiveButton(android.R.string.ok) { di, _ ->
                    di.cancel()
                }
                builder.create().show()
            }

            // Runs even without a context, so the error is cleared with no dialog; the null this
            // sets is ignored by the same observer.
            onErrorShown()
        }
    })
}
