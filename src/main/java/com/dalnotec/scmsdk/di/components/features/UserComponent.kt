/*
 * Builds the user API objects, each from its own short-lived Kodein container. Every provide
 * method creates a DirectDI that extends the root scope, adds the use cases that object's graph
 * needs, binds the API type and resolves it at once. Nothing is cached, so each call builds a new
 * container and a new instance.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsWithValueUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.ClearUserDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAllDashboardSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultAppConfirmSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultAppSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultNoteSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.RefreshAccountDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserPermissionsUseCase
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * rootScope is only read through extend, so feature bindings never leak into it.
 */
class UserComponent(private val rootScope: DI) {

    fun provideAuthorizedUser(): ScmAuthorizedUser =
        DI.direct {
            // Extending first makes root bindings resolvable here; binding a type the root already
            // binds would clash unless overriding were allowed.
            extend(rootScope)

            // A provider binding creates a fresh object on each retrieval, so these use cases are
            // not shared between lookups.
            bind<ClearUserDataUseCase>() with provider(UserComponentProvideAuthorizedUserDirectClosure1x1)
            bind<RefreshAccountDataUseCase>() with provider(UserComponentProvideAuthorizedUserDirectClosure1x2)
            // Only lookups passing ExceptionMapperTag.UniversalUserException find this mapper; an
            // untagged FailureMapper request does not.
            bind<FailureMapper>(tag = ExceptionMapperTag.UniversalUserException) with provider(UserComponentProvideAuthorizedUserDirectClosure1x3)

            // instance() below picks this binding by the declared return type.
            bind<ScmAuthorizedUser>() with provider(UserComponentProvideAuthorizedUserDirectClosure1x4)
        }.instance()

    fun provideUnauthorizedUser(): ScmUnauthorizedUser =
        DI.direct {
            extend(rootScope)

            bind<ScmUnauthorizedUser>() with provider(UserComponentProvideUnauthorizedUserDirectClosure1x1)
        }.instance()

    fun provideUserAccess(): ScmUserAccess =
        DI.direct {
            extend(rootScope)

            // These seven bindings exist only in this container, so the other provide methods
            // cannot resolve them.
            bind<UserPermissionsUseCase>() with provider(UserComponentProvideUserAccessDirectClosure1x1)
            bind<GetDefaultAppSettingsUseCase>() with provider(UserComponentProvideUserAccessDirectClosure1x2)
            bind<GetDefaultAppConfirmSettingsUseCase>() with provider(UserComponentProvideUserAccessDirectClosure1x3)
            bind<GetDefaultNoteSettingsUseCase>() with provider(UserComponentProvideUserAccessDirectClosure1x4)
            bind<GetAllDashboardSettingsUseCase>() with provider(UserComponentProvideUserAccessDirectClosure1x5)
            bind<AppSettingsUseCase>() with provider(UserComponentProvideUserAccessDirectClosure1x6)
            bind<AppSettingsWithValueUseCase>() with provider(UserComponentProvideUserAccessDirectClosure1x7)

            bind<ScmUserAccess>() with provider(UserComponentProvideUserAccessDirectClosure1x8)
        }.instance()
}
