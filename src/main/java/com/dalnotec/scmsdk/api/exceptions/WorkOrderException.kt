/*
 * Sealed FeatureException subtype with five singleton cases, one for each kind of unknown id, so
 * callers can branch exhaustively with when.
 */
package com.dalnotec.scmsdk.api.exceptions

sealed class WorkOrderException : FeatureException() {

    object WorkOrderUnknownWeatherTypeId : WorkOrderException()

    object WorkOrderUnknownTradeId : WorkOrderException()

    object WorkOrderUnknownProviderId : WorkOrderException()

    object WorkOrderUnknownCategoryId : WorkOrderException()

    object WorkOrderUnknownPriorityId : WorkOrderException()
}
