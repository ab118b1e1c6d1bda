/*
 * Applies a wheel picker choice to the pending work order request. The runtime type of the chosen
 * item decides whether the category, provider, priority or weather is set on the request held in
 * state. Each branch changes that request object in place and passes it back through
 * updateWorkOrderRequest, and the work order items are then always reloaded.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherUi
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.category.Category

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnWheelPickerSelectedClosure(
    private val value: SimpleItem,
    private val viewModel: ReviewWorkOrderViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // An item of none of these types changes nothing, yet the items are still reloaded; a null
        // request makes each branch pass null.
        when (value) {
            is Category -> viewModel.updateWorkOrderRequest(viewModel.stateValue.woRequest?.apply { category = value })
            is Provider -> {
                viewModel.updateWorkOrderRequest(viewModel.stateValue.woRequest?.apply {
                    provider = value
                    contractInfo.providerId = value.id
                })
            }
            is Priority -> {
                // The schedule date is derived from the old date and the new priority before the
                // request is changed.
                val scheduleDate = viewModel.generateWorkOrderMapper.getScheduleDate(
                    viewModel.stateValue.woRequest?.scheduledDate, value)
                viewModel.updateWorkOrderRequest(viewModel.stateValue.woRequest?.apply {
                    priority = value
                    scheduledDate = scheduleDate
                })
            }
            is WeatherUi -> viewModel.updateWorkOrderRequest(viewModel.stateValue.woRequest?.apply {
                weatherType = viewModel.weatherTypeToUiMapper.map(value)
            })
        }
        viewModel.fetchWorkOrderItems()
    }
}
