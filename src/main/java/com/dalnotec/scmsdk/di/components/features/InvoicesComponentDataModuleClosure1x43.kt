/*
 * Builds the default invoice filters use case from the filters repository, the user repository and
 * the default user settings use case, all resolved from the binding context.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceDefaultFiltersUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserSettingsUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

// Provider binding that builds the default invoice filters use case.
internal object InvoicesComponentDataModuleClosure1x43 : (NoArgBindingDI<Any>) -> GetInvoiceDefaultFiltersUseCase {

    /**
     * GetDefaultUserSettingsUseCase is resolved here, so that use case must also be bound in the
     * container.
     */
    override operator fun invoke(di: NoArgBindingDI<Any>): GetInvoiceDefaultFiltersUseCase = GetInvoiceDefaultFiltersUseCase(
        di.instance<InvoicesFilterRepository>(),
        di.instance<UserRepository>(),
        di.instance<GetDefaultUserSettingsUseCase>()
    )
}
