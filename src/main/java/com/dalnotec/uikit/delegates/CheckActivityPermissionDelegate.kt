/*
 * Registers a multiple-permission request on an activity and hands out its launcher as a read-only
 * property. When results arrive, each permission is sorted into granted, don't-ask-again or
 * denied, and the matching optional callback runs. After that, onPermissionsResults receives the
 * full result map.
 */
package com.dalnotec.uikit.delegates

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate for request new permissions
 */
class CheckActivityPermissionDelegate(
    private val activity: AppCompatActivity,
    private val onGrantedPermission: ((permission: String) -> Unit)? = null,
    private val onDontAskAgain: ((permission: String) -> Unit)? = null,
    private val onPermissionsResults: ((permissions: Map<String, Boolean>) -> Unit)? = null,
    private val onNonGrantedPermission: ((permission: String) -> Unit)? = null
) : ReadOnlyProperty<AppCompatActivity, ActivityResultLauncher<Array<String>>> {

    /**
     * The request is registered here, during construction, because registerForActivityResult
     * throws once the activity has reached STARTED. The delegate therefore has to be created
     * early, for example as a property initializer.
     */
    private var resultRequest: ActivityResultLauncher<Array<String>> = getRequest(activity)

    private fun getRequest(activity: AppCompatActivity): ActivityResultLauncher<Array<String>> {
        return activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.forEach { entry ->
                checkPermissionResponse(entry.key, entry.value, activity)
            }
            onPermissionsResults?.invoke(permissions)
        }
    }

    override fun getValue(
        thisRef: AppCompatActivity,
        property: KProperty<*>
    ): ActivityResultLauncher<Array<String>> = resultRequest

    private fun checkPermissionResponse(permission: String, isGranted: Boolean, activity: AppCompatActivity) {
        when {
            isGranted -> onGrantedPermission?.invoke(permission)
            // A denial counts as don't-ask-again when the activity reports that no rationale
            // should be shown. For example, a permission mapped to false with no rationale goes to
            // onDontAskAgain.
            isDontAskAgain(permission, activity) -> onDontAskAgain?.invoke(permission)
            else -> onNonGrantedPermission?.invoke(permission)
        }
    }

    private fun isDontAskAgain(permission: String, activity: AppCompatActivity): Boolean {
        return !activity.shouldShowRequestPermissionRationale(permission)
    }
}
