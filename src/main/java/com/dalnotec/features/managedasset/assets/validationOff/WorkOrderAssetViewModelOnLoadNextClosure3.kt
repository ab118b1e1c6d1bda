/*
 * Completion callback that passes its nullable throwable unchanged to the view model's
 * onCompletion.
 */
package com.dalnotec.features.managedasset.assets.validationOff

class WorkOrderAssetViewModelOnLoadNextClosure3(
    private val receiver: WorkOrderAssetViewModel
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        receiver.onCompletion(e)
    }
}
