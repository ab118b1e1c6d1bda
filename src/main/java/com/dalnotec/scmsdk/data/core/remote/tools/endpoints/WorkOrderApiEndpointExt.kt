/*
 * Builds work-order, location and lookup request paths from the receiver string under unversioned,
 * v1, v3 and v5 prefixes, plus attachment URL suffixes.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

fun String.workOrders() = "$this/workorders"
fun String.oData() = "$this/odata"
fun String.subscribers() = "$this/subscribers"
fun String.workOrderAttachments() = "$this/odata/workorders"
fun String.workOrderServiceRequestInfo() = "$this/subscribers/current/servicerequest/info"
fun String.weatherTypes() = "$this/weather/eventTypes"
fun String.trades() = "$this/trades"

fun String.workOrdersV1() = "$this/v1/WorkOrders"
/**
 * The trailing slash means appended segments should not begin with one.
 */
fun String.workOrdersV3() = "$this/v3/workorders/"
fun String.workOrdersV5() = "$this/v5/WorkOrders"
fun String.filteredWorkOrderV5() = "$this/v5/WorkOrders/filterBy"
fun String.priorities() = "$this/v5/WorkOrders/priorities"
fun String.validationStatusesForMultipleWorkOrders() = "$this/v3/assets/GetValidationStatusesForMultipleWorkOrders"
fun String.currencies() = "$this/v3/currencies/currencyalphabeticcode"
fun String.feedback() = "$this/v3/workorders/feedback/list"
fun String.bulkLocationsV5() = "$this/v5/Locations/filter"

/**
 * Begins with a slash and includes a query string, so it must end the URL it is appended to.
 */
const val ATTACHMENT_THUMBNAIL_URL_PART = "/thumbnail?width=400&height=300"
const val UPLOAD_ATTACHMENT_URL_PART = "/attachments"
