/*
 * Immutable rule set for one subscriber that bundles this package's option enums into a single
 * value.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation

/**
 * Only subscriberId is required, so callers must handle a null for every other rule.
 */
data class ValidationRules(val subscriberId: Int,
                           val scanMethod: ScanMethod?,
                           val assetChange: AssetChange?,
                           val validationType: ValidationType?,
                           val allowAssetChangeForMobile: AllowAssetChangeForMobile?,
                           val createAssetOnMobile: CreateAssetOnMobile?)
