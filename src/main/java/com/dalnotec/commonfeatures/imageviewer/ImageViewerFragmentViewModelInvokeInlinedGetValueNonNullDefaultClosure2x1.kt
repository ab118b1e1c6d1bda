package com.dalnotec.commonfeatures.imageviewer

import androidx.fragment.app.Fragment

/**
 * Yields the argument stored under key, or defaultValue when it is absent or not a Boolean.
 */
class ImageViewerFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    // Non-Boolean argument values fall back to the default; a missing value fails with the key as message.
    override fun invoke(): Any =
        requireNotNull(fragment.arguments?.get(key)?.takeIf { it is Boolean } ?: defaultValue) { key }
}
