/*
 * Adapts a Kotlin function to a lifecycle Observer that passes each changed value straight to it;
 * equality and hashing follow the wrapped function.
 */
package com.dalnotec.presentation.ui.workorder.asset_details

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AssetDetailFragmentSamAndroidxLifecycleObserverClosure0<T> internal constructor(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Counts as equal only when the other object is both an Observer and a FunctionAdapter and
        // holds an equal function.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
