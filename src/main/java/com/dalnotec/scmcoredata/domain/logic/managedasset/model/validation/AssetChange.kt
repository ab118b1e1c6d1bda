/*
 * Yes/no option held in the nullable assetChange field of ValidationRules.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation

enum class AssetChange {
    NO, YES }
