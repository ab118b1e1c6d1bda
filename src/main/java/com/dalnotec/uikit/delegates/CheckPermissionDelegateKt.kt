package com.dalnotec.uikit.delegates

import androidx.fragment.app.Fragment

/**
 * Every callback is optional, and the returned delegate is bound to this fragment, so create it
 * where the fragment can still register for results.
 */
fun Fragment.requestMultiplePermissions(
    onGrantedPermission: ((String) -> Unit)? = null,
    onDontAskAgain: ((String) -> Unit)? = null,
    onPermissionsResults: ((Map<String, Boolean>) -> Unit)? = null,
    onNonGrantedPermission: ((String) -> Unit)? = null
): CheckPermissionDelegate = CheckPermissionDelegate(
    this,
    onGrantedPermission,
    onDontAskAgain,
    onPermissionsResults,
    onNonGrantedPermission
)
