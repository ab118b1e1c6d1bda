package com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder

import androidx.fragment.app.Fragment

import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams

// Reads the argument stored under key, falling back to defaultValue when it is missing or of another type
class StopWorkOrderArgumentGetter(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : () -> Any {
    override fun invoke(): Any {
        val fragmentArgs = fragment.arguments
        val value = if (fragmentArgs != null) fragmentArgs.get(key) else null
        // Only a StopWorkOrderParams counts as present; any other stored value falls through to
        // the default.
        val isCorrectType = value is StopWorkOrderParams
        return if (isCorrectType) {
            value!!
        } else {
            // With a null default, a missing or wrongly typed argument throws
            // IllegalArgumentException naming the key.
            defaultValue ?: throw IllegalArgumentException(key)
        }
    }
}
