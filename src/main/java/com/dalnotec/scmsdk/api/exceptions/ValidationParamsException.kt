/*
 * Derives from SdkException directly, not FeatureException; its single case holds no state.
 */
package com.dalnotec.scmsdk.api.exceptions

sealed class ValidationParamsException : SdkException() {

    object EmptyParamsException : ValidationParamsException()
}
