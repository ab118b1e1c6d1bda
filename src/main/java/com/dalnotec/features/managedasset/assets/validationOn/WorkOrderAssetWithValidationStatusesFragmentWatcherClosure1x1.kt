/*
 * Property reference for ViewState.isLoading whose get casts the receiver to ViewState and returns
 * its isLoading flag, so any other receiver fails the cast.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import kotlin.jvm.internal.PropertyReference1Impl

internal object WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x1 : PropertyReference1Impl(
    WorkOrderAssetWithValidationStatusesViewModel.ViewState::class.java, "isLoading", "isLoading()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as WorkOrderAssetWithValidationStatusesViewModel.ViewState).isLoading
    }
}
