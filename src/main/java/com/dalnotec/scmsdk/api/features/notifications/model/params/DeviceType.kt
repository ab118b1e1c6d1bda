/*
 * Pairs each supported device platform constant with its string label, held in type.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

enum class DeviceType(val type: String) {

    ANDROID("Android"),
    IOS("iOS"),
    AMAZON("Amazon")
}
