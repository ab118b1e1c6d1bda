package com.dalnotec.uikit.delegates

import androidx.fragment.app.Fragment

/**
 * Every callback is optional, and the returned delegate is bound to this fragment, so create it
 * where the fragment can still register for results.
 * Screens name the same callbacks differently; each name after the first four stands for the
 * first of these it is listed with: granted (onPermit, handler), don't ask again (onReject,
 * doOnPermanentlyDenied, errorCallback, onShowSettingsClick), not granted (onNonGranted,
 * onRationale), all results (onPermissionGranted, successCallback, onPermissionResult, onResult).
 */
fun Fragment.requestMultiplePermissions(
    onGrantedPermission: ((String) -> Unit)? = null,
    onDontAskAgain: ((String) -> Unit)? = null,
    onPermissionsResults: ((Map<String, Boolean>) -> Unit)? = null,
    onNonGrantedPermission: ((String) -> Unit)? = null,
    onPermit: ((String) -> Unit)? = null,
    handler: ((String) -> Unit)? = null,
    onReject: ((String) -> Unit)? = null,
    doOnPermanentlyDenied: ((String) -> Unit)? = null,
    errorCallback: ((String) -> Unit)? = null,
    onShowSettingsClick: ((String) -> Unit)? = null,
    onNonGranted: ((String) -> Unit)? = null,
    onRationale: ((String) -> Unit)? = null,
    onPermissionGranted: ((Map<String, Boolean>) -> Unit)? = null,
    successCallback: ((Map<String, Boolean>) -> Unit)? = null,
    onPermissionResult: ((Map<String, Boolean>) -> Unit)? = null,
    onResult: ((Map<String, Boolean>) -> Unit)? = null
): CheckPermissionDelegate = CheckPermissionDelegate(
    this,
    onGrantedPermission ?: onPermit ?: handler,
    onDontAskAgain ?: onReject ?: doOnPermanentlyDenied ?: errorCallback ?: onShowSettingsClick,
    onPermissionsResults ?: onPermissionGranted ?: successCallback ?: onPermissionResult ?: onResult,
    onNonGrantedPermission ?: onNonGranted ?: onRationale
)
