/*
 * Yes/no option stored in the nullable createAssetOnMobile field of ValidationRules.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation

enum class CreateAssetOnMobile {
    NO, YES }
