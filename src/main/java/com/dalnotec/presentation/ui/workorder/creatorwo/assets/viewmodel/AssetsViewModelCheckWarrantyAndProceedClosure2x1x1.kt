/*
 * Stores received service request info in the view state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

import androidx.lifecycle.viewModelScope

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class AssetsViewModelCheckWarrantyAndProceedClosure2x1x1(private val model: AssetsViewModel) :
    (ServiceRequestInfo) -> Unit {
    override fun invoke(serviceRequestInfo: ServiceRequestInfo) {
        // Passes viewModelScope to reduce, which ties the update to the view model's lifecycle.
        model.reduce(model.viewModelScope) { it.copy(serviceRequestInfo = serviceRequestInfo) }
    }
}
