/*
 * Pairs each feature kind with the string value its flag carries.
 */
package com.dalnotec.scsdk.domain.models.environments

enum class FeaturesType(val value: String) {
    CHANGE_DATA_CENTER_ALLOW("DCSwitcher")
}
