package com.dalnotec.commonfeatures.textselect.model

enum class SelectMode {

    SINGLE_SELECT,

    /**
     * Distinct from SINGLE_SELECT, which by its name has an apply step this mode skips.
     */
    SINGLE_SELECT_WITHOUT_APPLY,

    MULTI_SELECT
}
