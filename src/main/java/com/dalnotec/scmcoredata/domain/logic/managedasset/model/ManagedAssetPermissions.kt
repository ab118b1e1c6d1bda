/*
 * Eight flags, one for each thing a user may do with managed assets, such as viewing, adding,
 * replacing, removing, creating or validating them.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class ManagedAssetPermissions(
    val isViewAssetEnabled: Boolean,
    val isViewValidationStatusEnabled: Boolean,
    val isAddAssetEnabled: Boolean,
    val isReplaceAssetEnabled: Boolean,
    val isRemoveAssetEnabled: Boolean,
    val isUpdateAssetAttributeEnabled: Boolean,
    val isCreateAssetEnabled: Boolean,
    val isValidateAssetEnabled: Boolean
)
