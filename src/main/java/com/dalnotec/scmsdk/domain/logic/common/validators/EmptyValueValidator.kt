package com.dalnotec.scmsdk.domain.logic.common.validators

import com.dalnotec.scmsdk.domain.common.validators.Validator

class EmptyValueValidator : Validator<String> {

    /**
     * Only the empty string fails; whitespace such as " " counts as valid.
     */
    override fun isValid(value: String) = value.isNotEmpty()
}
