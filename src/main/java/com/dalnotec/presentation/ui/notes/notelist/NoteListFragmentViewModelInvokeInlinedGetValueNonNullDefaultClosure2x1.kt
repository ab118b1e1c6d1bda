/*
 * Reads a fragment argument by key and keeps it only if it is a WorkOrderDetailsParams, otherwise
 * substituting the given default. If that result is still null, it throws IllegalArgumentException
 * with the key as message.
 */
package com.dalnotec.presentation.ui.notes.notelist

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import kotlin.jvm.internal.Lambda

internal class NoteListFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(private val fragment: Fragment, private val key: String, private val defaultValue: Any?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val arguments: Bundle? = this.fragment.getArguments()
        val type: Any? = if ((arguments != null)) arguments.get(this.key) else null
        // An argument of any other type is handled exactly like a missing one.
        var value: Any? = if ((type as? WorkOrderDetailsParams) == null) this.defaultValue else type
        if (value !== null) {
            return value as Any
        }
        throw IllegalArgumentException(this.key)
    }
}
