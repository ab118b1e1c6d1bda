/*
 * Assembles a UserAccessInteractor from seven container-resolved dependencies: a failure mapper,
 * permission, feature and two settings use cases, the user repository and the dashboard settings
 * lookup. Each invoke fetches all of them from the given binding context and constructs a new
 * interactor.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.UserAccessInteractor
import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsWithValueUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAllDashboardSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserPermissionsUseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

@Suppress("RemoveExplicitTypeArguments")
internal object UserComponentProvideUserAccessDirectClosure1x8 :
    Function1<NoArgBindingDI<out Any>, UserAccessInteractor> {
    operator override fun invoke(p1: NoArgBindingDI<out Any>): UserAccessInteractor =
        with(p1 as DirectDIAware) {
            // Arguments are positional, so their order must match the constructor; the
            // FailureMapper is looked up only under ExceptionMapperTag.Failure, so an untagged or
            // differently tagged binding will not satisfy it.
            UserAccessInteractor(
                instance<FailureMapper>(tag = ExceptionMapperTag.Failure),
                instance<UserPermissionsUseCase>(),
                instance<UserFeaturesUseCase>(),
                instance<AppSettingsUseCase>(),
                instance<AppSettingsWithValueUseCase>(),
                instance<UserRepository>(),
                instance<GetAllDashboardSettingsUseCase>()
            )
        }
}
