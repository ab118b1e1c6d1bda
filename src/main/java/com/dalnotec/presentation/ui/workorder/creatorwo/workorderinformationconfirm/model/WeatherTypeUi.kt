/*
 * Carries a weather type as one work-order confirmation item, sharing the title, info, edit and
 * required-field settings of WorkOrderItemTypeUi.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import com.dalnotec.scsdk.domain.models.weather.WeatherType

/**
 * The item can be built with weatherType left null, and is not required unless the caller sets it.
 */
data class WeatherTypeUi(
        override val title: String,
        override val info: String,
        override val isAllowEdit: Boolean,
        override val isRequiredField: Boolean = false,
        override val requiredFieldErrorMessage: String = "",
        val weatherType: WeatherType? = null
) : WorkOrderItemTypeUi
