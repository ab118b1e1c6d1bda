/*
 * Builds a new default invoice filter without saving it. The id and name come from the stored
 * filters, and the statuses and assignees depend on the user's isMliUser setting. Stored user
 * settings are read first, and the default-settings use case is called only when none exist.
 * Amount bounds are left blank, district, trade, provider and category lists are left empty, and
 * sorting is by date.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.usecase

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoicesAssignedToState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoicesFilterSort
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceFilterParams
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserSettingsUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

class GetInvoiceDefaultFiltersUseCase(
    private val filterRepository: InvoicesFilterRepository,
    private val userRepository: UserRepository,
    private val getDefaultUserSettingsUseCase: GetDefaultUserSettingsUseCase,
) : UseCase<Unit, InvoiceFilterParams> {

    companion object {
        private const val CUSTOM_NAME = "User filter"
        private const val DEFAULT_NAME = "Default"
        private const val DEFAULT_DATE_RANGE = 1
    }

    override suspend fun execute(params: Unit): InvoiceFilterParams {
        // The id is one above the highest stored id, so a maximum of 4 gives 5.
        val id = filterRepository.getMaxFilterId() + 1
        val count = filterRepository.getFiltersCount()
        // With no stored filters the name is "Default"; with 2 stored filters it becomes "User
        // filter 2".
        val name = if (count == 0) DEFAULT_NAME else "$CUSTOM_NAME $count"

        val filterByStatuses = mutableListOf(
            InvoiceStatus.OPEN.key,
            InvoiceStatus.ON_HOLD.key,
        )

        var userSetting = userRepository.getUserSettings()
        if (userSetting == null) {
            userSetting = getDefaultUserSettingsUseCase.invoke(Unit)
        }

        // When isMliUser is set, REVIEWED is added to OPEN and ON_HOLD, giving three statuses.
        if (userSetting.isMliUser) {
            filterByStatuses.add(InvoiceStatus.REVIEWED.key)
        }

        val assignedTo = mutableListOf(
            InvoicesAssignedToState.ASSIGNED_TO_ME.key,
        )
        // A user without isMliUser also gets ASSIGNED_ANYONE, while a user with it keeps only
        // ASSIGNED_TO_ME.
        if (!userSetting.isMliUser) assignedTo += InvoicesAssignedToState.ASSIGNED_ANYONE.key

        return InvoiceFilterParams(
            id = id,
            isDefault = true,
            name = name,
            monthsAgo = DEFAULT_DATE_RANGE,
            minAmount = "",
            maxAmount = "",
            sortBy = InvoicesFilterSort.DATE.key,
            statuses = filterByStatuses,
            assignedTo = assignedTo,
            districts = listOf(),
            trades = listOf(),
            providers = listOf(),
            categories = listOf(),
        )
    }
}
