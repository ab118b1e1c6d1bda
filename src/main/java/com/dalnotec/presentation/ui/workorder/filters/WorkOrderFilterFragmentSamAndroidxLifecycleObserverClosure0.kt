/*
 * Wraps a function as a LiveData Observer that passes each onChanged value to it. Equality and
 * hash code come from the wrapped function, so any two Observer FunctionAdapters with equal
 * delegates compare equal.
 */
package com.dalnotec.presentation.ui.workorder.filters

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WorkOrderFilterFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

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

    override fun onChanged(any: Any?) {
        function.invoke(any)
    }
}
