/*
 * Two-valued NO/YES setting, read through ValidationRulesData.allowAssetChangeForMobile.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation

enum class AllowAssetChangeForMobileData { NO, YES }
