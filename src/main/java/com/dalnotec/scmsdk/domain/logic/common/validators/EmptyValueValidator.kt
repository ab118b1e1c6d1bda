/*
 * Accepts any non-empty string, so a whitespace-only value such as " " passes.
 */
package com.dalnotec.scmsdk.domain.logic.common.validators

import com.dalnotec.scmsdk.domain.common.validators.Validator

internal class EmptyValueValidator : Validator {

    override fun isValid(value: String) = value.isNotEmpty()
}
