package com.dalnotec.features.home.model

/**
 * One dashboard tile. hasNoti shows the counter badge with notificationText; showBadgeNew marks a
 * feature the user has not opened yet.
 */
data class MenuItemUi(
    val menuType: MenuType,
    val hasNoti: Boolean = false,
    val notificationText: String = "",
    val showBadgeNew: Boolean = false,
) {
    val showBadge: Boolean get() = hasNoti
    val badgeText: String get() = notificationText
}
