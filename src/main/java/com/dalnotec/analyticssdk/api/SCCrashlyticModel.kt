/*
 * Bundles one reported failure with the user's identity, its throwable, a typed category, location
 * text and free-form custom values.
 */
package com.dalnotec.analyticssdk.api

data class SCCrashlyticModel(
    val userIdentifier: String,
    val userEmail: String,
    val userName: String,
    val throwable: Throwable,
    val methodUsed : String,
    val throwableName: String,
    val throwableType: ThrowableType,
    val message: String,
    val description: String,
    val coordinates: String,
    val customValues: Map<String, String>,
)
