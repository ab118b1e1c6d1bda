/*
 * Abstract base separating feature-level errors from the other SdkException subtypes.
 */
package com.dalnotec.scmsdk.api.exceptions

abstract class FeatureException : SdkException()
