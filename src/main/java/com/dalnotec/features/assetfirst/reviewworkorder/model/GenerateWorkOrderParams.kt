/*
 * Bundles a CreateWoRequest, an optional SetupRequestConfirm, a currency code and three boolean
 * flags into one immutable value.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.model

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm

data class GenerateWorkOrderParams(
    val createWoRequest: CreateWoRequest,
    val setupRequestConfirm: SetupRequestConfirm?,
    val currencyCode: String,
    val isShowWeatherTypeFeature: Boolean,
    val isDateFormatMobileFeature: Boolean,
    val isChangeableNtePermission: Boolean,
)
