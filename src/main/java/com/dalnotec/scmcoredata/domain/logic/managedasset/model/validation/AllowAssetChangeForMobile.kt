/*
 * Two-valued flag, read as ValidationRules.allowAssetChangeForMobile, which may be null.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation

enum class AllowAssetChangeForMobile {
    NO, YES }
