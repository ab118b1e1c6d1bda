/*
 * Adapts a plain function to a LiveData Observer, passing each changed value to that function.
 */
package com.dalnotec.presentation.ui.feedback.reviews

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FeedbackWoFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers are equal when they wrap the same function, and hashCode follows that delegate,
     * so equals and hashCode stay consistent.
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

    override fun onChanged(value: Any?) {
        function(value)
    }
}
