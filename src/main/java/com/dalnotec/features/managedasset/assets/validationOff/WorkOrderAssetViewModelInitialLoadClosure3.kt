/*
 * Delegates the completion callback directly to the view model's onCompletion function.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal class WorkOrderAssetViewModelInitialLoadClosure3(
    private val receiver: WorkOrderAssetViewModel
) : (Throwable?) -> Unit by receiver::onCompletion
