package com.dalnotec.features.home

internal object HomeFragmentNotificationPermissionClosure2 : (String) -> Unit {

    /**
     * Callback exists only to satisfy the permission request API.
     */
    override fun invoke(permission: String) {
        // The permission result is ignored.
    }
}
