/*
 * Supplies the creator for a Kodein no-arg binding that yields a WorkOrderInteractor, resolving
 * its seven dependencies from the container. WorkOrderRepository and ProviderMapper come from the
 * work order data module closure. The remaining dependencies must be bound in the same DI.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.logic.workorder.WorkOrderInteractor
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import com.dalnotec.scmsdk.domain.repositories.providers.ProvidersRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import com.dalnotec.scmsdk.domain.repositories.workorder.WorkOrderRepository

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

// Builds the work order interactor from the bound repositories and mappers.
internal object WorkOrderComponentProvideWorkOrderDirectClosure1x1 : (NoArgBindingDI<*>) -> WorkOrderInteractor {

    /**
     * Lookups happen when the binding is first resolved, not when modules are declared. A missing
     * binding therefore surfaces as a Kodein NotFoundException at that point.
     */
    override fun invoke(binding: NoArgBindingDI<*>): WorkOrderInteractor = with(binding) {
        WorkOrderInteractor(
            instance<WorkOrderRepository>(),
            instance<ProvidersRepository>(),
            instance<CategoriesRepository>(),
            instance<UserFeaturesUseCase>(),
            instance<UserRepository>(),
            instance<FailureMapper>(ExceptionMapperTag.Failure),
            instance<ProviderMapper>()
        )
    }
}
