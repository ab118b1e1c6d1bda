@file:JvmName("CheckActivityPermissionDelegateKt")

package com.dalnotec.uikit.delegates

import androidx.appcompat.app.AppCompatActivity

/**
 * Helper for creating CheckActivityPermissionDelegate
 */
fun AppCompatActivity.requestMultiplePermissions(
    onGrantedPermission: ((permission: String) -> Unit)? = null,
    onDontAskAgain: ((permission: String) -> Unit)? = null,
    onPermissionsResults: ((permissions: Map<String, Boolean>) -> Unit)? = null,
    onNonGrantedPermission: ((permission: String) -> Unit)? = null
): CheckActivityPermissionDelegate = CheckActivityPermissionDelegate(
    this,
    onGrantedPermission,
    onDontAskAgain,
    onPermissionsResults,
    onNonGrantedPermission
)
