/*
 * The fragment version of the permission delegate. It registers one multiple-permission request
 * when constructed and exposes the launcher either as a delegated property or through launch. Each
 * result entry is routed in turn to the granted, don't-ask-again or denied callback, and
 * onPermissionsResults then receives the whole map.
 */
package com.dalnotec.uikit.delegates

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate for request new permissions
 */
class CheckPermissionDelegate(
    private val fragment: Fragment,
    private val onGrantedPermission: ((permission: String) -> Unit)? = null,
    private val onDontAskAgain: ((permission: String) -> Unit)? = null,
    private val onPermissionsResults: ((permissions: Map<String, Boolean>) -> Unit)? = null,
    private val onNonGrantedPermission: ((permission: String) -> Unit)? = null
) : ReadOnlyProperty<Fragment, ActivityResultLauncher<Array<String>>> {

    /**
     * The request is registered during construction, so the delegate must be created while the
     * fragment is still being set up, for example as a property initializer. Registering after the
     * fragment has been created makes registerForActivityResult throw.
     */
    private var resultRequest: ActivityResultLauncher<Array<String>> = getRequest(fragment)

    private fun getRequest(fragment: Fragment): ActivityResultLauncher<Array<String>> {
        return fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.forEach { entry ->
                checkPermissionResponse(entry.key, entry.value, fragment)
            }
            onPermissionsResults?.invoke(permissions)
        }
    }

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): ActivityResultLauncher<Array<String>> = resultRequest

    /**
     * For screens that keep the delegate itself rather than delegating a property to it.
     */
    fun launch(permissions: Array<String>) = resultRequest.launch(permissions)

    private fun checkPermissionResponse(permission: String, isGranted: Boolean, fragment: Fragment) {
        when {
            isGranted -> onGrantedPermission?.invoke(permission)
            // For a denied permission, having no rationale to show is taken to mean don't ask
            // again. A denial where a rationale should still be shown goes to
            // onNonGrantedPermission.
            isDontAskAgain(permission, fragment) -> onDontAskAgain?.invoke(permission)
            else -> onNonGrantedPermission?.invoke(permission)
        }
    }

    private fun isDontAskAgain(permission: String, fragment: Fragment): Boolean {
        return !fragment.shouldShowRequestPermissionRationale(permission)
    }
}
