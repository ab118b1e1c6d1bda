/*
 * Hands received service request info straight to the model's work-order duplicates step, without
 * changing view state itself.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class AssetsViewModelCheckWarrantyAndProceedClosure2x1x2(private val model: AssetsViewModel) :
    (ServiceRequestInfo) -> Unit {
    override fun invoke(serviceRequestInfo: ServiceRequestInfo) {
        model.proceedToWorkOrdersDuplicates(serviceRequestInfo)
    }
}
