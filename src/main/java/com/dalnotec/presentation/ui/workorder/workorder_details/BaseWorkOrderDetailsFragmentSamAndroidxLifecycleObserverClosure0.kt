/*
 * Adapts a plain Kotlin function to an androidx Observer and forwards each changed value to that
 * function.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BaseWorkOrderDetailsFragmentSamAndroidxLifecycleObserverClosure0<T : Any?>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing depend only on the wrapped function, so a new wrapper around the same
     * function equals an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
