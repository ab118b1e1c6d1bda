/*
 * Suspending error handler that casts its receiver to FlowObserverEmitter<Throwable> and emits
 * each given Throwable through it.
 */
package com.dalnotec.features.invoices.list

import com.dalnotec.archkit.observers.FlowObserverEmitter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoicesViewModelOnWoDescriptionClickedClosure(private val receiver: Any?) : suspend (Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(error: Throwable) = (receiver as FlowObserverEmitter<Throwable>).emit(error)
}
