package com.dalnotec.analyticssdk.model

/**
 * While enabled is false nothing is sent to any back-end.
 */
data class Config(
    val enabled: Boolean,
    val isChineseRegion: Boolean,
) {
    val isEnabled: Boolean get() = enabled
}
