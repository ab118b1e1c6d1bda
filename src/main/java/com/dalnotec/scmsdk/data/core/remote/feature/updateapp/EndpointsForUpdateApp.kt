package com.dalnotec.scmsdk.data.core.remote.feature.updateapp

import com.dalnotec.scmsdk.domain.exceptions.CoreException

/**
 * Error code from http response
 */
private const val ERROR_CODE_FOR_UPDATE_APP = 40304

/**
 * Contains utilities for check what endpoint status for using in Update Application
 */
internal object EndpointsForUpdateApp {

    /**
     * Endpoints checked for update application
     */
    private val urls = listOf(
        "/jwt/token",
        "/oauth/token",
        "/saml/idpConfig",
        "/sso/clients/register"
    )

    /**
     * Contains the URL using for update application
     */
    fun String.isNeedToUpdateApp(): Boolean = urls.any { this.contains(it, true) || it.contains(this, true) }

    /**
     * Checks whether the internal codes of the response contain [ERROR_CODE_FOR_UPDATE_APP]
     */
    internal fun CoreException.Network.Response?.isContainsErrorCodeForUpdateApp(): Boolean {
        // Both the code list and the single code are checked; a null response never signals an
        // update.
        return this?.let { (internalCodes + internalCode).contains(ERROR_CODE_FOR_UPDATE_APP) } ?: false
    }
}
