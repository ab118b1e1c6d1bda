/*
 * Reducer that copies five captured feature and permission flags into the view state in one step,
 * so a single state update applies them all together.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal class ReviewWorkOrderViewModelLoadUserFeaturesClosure2(
    private val isFeatureSitePlanningAddYearFeature: Boolean,
    private val isCurrencyCodeSupportFeature: Boolean,
    private val isShowWeatherTypeFeature: Boolean,
    private val isDoNotDispatchFeature: Boolean,
    private val isChangeableNtePermission: Boolean,
) : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {
    override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        // The first flag's name differs from its target: isFeatureSitePlanningAddYearFeature is
        // written to isSitePlanningAddYearFeature. Fields not listed keep their values.
        return it.copy(
            isSitePlanningAddYearFeature = isFeatureSitePlanningAddYearFeature,
            isCurrencyCodeSupportFeature = isCurrencyCodeSupportFeature,
            isShowWeatherTypeFeature = isShowWeatherTypeFeature,
            isDoNotDispatchFeature = isDoNotDispatchFeature,
            isChangeableNtePermission = isChangeableNtePermission,
        )
    }
}
