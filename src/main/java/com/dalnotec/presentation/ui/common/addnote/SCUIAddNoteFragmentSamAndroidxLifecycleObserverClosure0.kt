/*
 * Wraps a plain function as a LiveData Observer, handing each emitted value straight to it.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SCUIAddNoteFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so a fresh wrapper around the same
     * function compares equal to one made earlier.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
