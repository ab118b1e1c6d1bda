/*
 * Answers whether the user may perform one action. It reads the stored permissions, falling back
 * to the all-false defaults when none are stored, and maps each UserPermissionParams value to one
 * flag or to a pair of flags.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Whether the stored permissions grant one action; with none stored, the default (nothing
 * granted) applies.
 */
class UserPermissionsUseCase(
    private val userRepository: UserRepository,
    private val getDefaultPermissionsUseCase: GetDefaultPermissionsUseCase
) : UseCase<UserPermissionParams, Boolean> {

    override suspend fun execute(params: UserPermissionParams): Boolean {
        // With no permissions stored, every query returns false.
        val permissions = userRepository.getPermissions() ?: getDefaultPermissionsUseCase(Unit)
        // The when has no else branch, so every UserPermissionParams value must be mapped here.
        return when (params) {
            UserPermissionParams.WORK_ORDER_STATUS_CHANGE -> permissions.isWorkOrderStatusChange
            UserPermissionParams.WORK_ORDER_CREATE -> permissions.isEnableCreateWorkOrder
            UserPermissionParams.WORK_ORDER_CHANGE -> permissions.isEditWorkOrder
            UserPermissionParams.WORK_ORDER_VIEW -> permissions.isPlaceServiceRequests
            // Either read flag grants this: isInvoiceRead false with isInvoicesReadAll true still
            // returns true.
            UserPermissionParams.INVOICE_VIEW -> permissions.isInvoiceRead || permissions.isInvoicesReadAll
            UserPermissionParams.NTE_CHANGE -> permissions.isChangeableNte
            // This reads the user permission, unlike AppSettingsUseCase's MASK_MONEY, which reads
            // the setup's note settings.
            UserPermissionParams.MASK_MONEY -> permissions.isMaskMoney
            UserPermissionParams.SITE_AUDIT -> permissions.isEnableSiteAudit
            UserPermissionParams.PROPOSAL_PROCESS -> permissions.isProposalProcess
            UserPermissionParams.FEEDBACK_VIEW -> permissions.isReportsRead || permissions.isReportsReadEdit
        }
    }
}
