/*
 * Suspending error handler whose body is empty, so any throwable passed to it is dropped and
 * changes neither state nor events.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesViewModelInitialLoadClosure2 : suspend (Throwable) -> Unit {

    override suspend fun invoke(p1: Throwable) {
        // Errors are ignored here.
    }
}
