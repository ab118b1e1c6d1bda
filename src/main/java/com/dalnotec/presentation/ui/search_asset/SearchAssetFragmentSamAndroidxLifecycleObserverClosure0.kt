/*
 * Adapts a Kotlin function into a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package com.dalnotec.presentation.ui.search_asset

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SearchAssetFragmentSamAndroidxLifecycleObserverClosure0(val function: Function1<Any?, Unit?>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two such observers are equal when they wrap equal functions, and hashCode uses that same
     * function, so equality and hashing agree.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
