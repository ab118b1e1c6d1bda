/*
 * Builds the ScmAuth entry point from its own Kodein container. provideAuth imports the core
 * module (device and SSO repositories) and the logic module (validator, exception mapper,
 * interactor), extends the root DI, and binds ScmAuth to an AuthInteractor. Each call creates a
 * new container, so the singletons here are shared within one call's scope, not across calls.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.auth.ScmAuth
import com.dalnotec.scmsdk.data.core.local.device.DeviceLocalDataSourceImpl
import com.dalnotec.scmsdk.data.datasources.local.device.DeviceLocalDataSource
import com.dalnotec.scmsdk.data.repositories.auth.SSORepositoryImpl
import com.dalnotec.scmsdk.data.repositories.device.DeviceRepositoryImpl
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.di.ValidatorTag
import com.dalnotec.scmsdk.domain.logic.auth.AuthInteractor
import com.dalnotec.scmsdk.domain.logic.auth.SsoIdValidator
import com.dalnotec.scmsdk.domain.logic.auth.mapper.SsoExceptionMapper
import com.dalnotec.scmsdk.domain.repositories.auth.SSORepository
import com.dalnotec.scmsdk.domain.repositories.device.DeviceRepository
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

internal class AuthComponent(private val rootScope: DI) {

    private val coreModule = DI.Module("authCoreModule") {

        bind<DeviceLocalDataSource>() with singleton { DeviceLocalDataSourceImpl(instance()) }
        bind<SSORepository>() with singleton { SSORepositoryImpl(instance()) }
        bind<DeviceRepository>() with singleton { DeviceRepositoryImpl(instance()) }

    }

    private val logicModule = DI.Module("authLogicModule") {
        bind<SsoIdValidator>() with singleton { SsoIdValidator() }
        bind<SsoExceptionMapper>() with singleton {
            SsoExceptionMapper(
                instance(ExceptionMapperTag.Failure)
            )
        }
        AuthComponentLogicModuleClosure(this)
        // Provider, not singleton: each lookup builds a new AuthInteractor, with its positional
        // arguments resolved by type and tag; tags not bound here must come from the closure or
        // rootScope, or resolution throws.
        bind<AuthInteractor>() with provider {
            AuthInteractor(
                instance(), instance(), instance(ExceptionMapperTag.Failure), instance(ValidatorTag.SsoId),
                instance(ValidatorTag.EmptyValue), instance(), instance(), instance(ExceptionMapperTag.SsoException),
                instance(ExceptionMapperTag.SsoRegistrationException), instance(ExceptionMapperTag.UserIdException), instance()
            )
        }
    }

    fun provideAuth(): ScmAuth {
        val scope = DI.direct {
            import(coreModule)
            import(logicModule)
            // Lets rootScope bindings satisfy dependencies these modules do not declare.
            extend(rootScope)
            bind<ScmAuth>() with provider { instance<AuthInteractor>() }
        }
        // Bindings are resolved here, so a missing one fails on this call.
        return scope.instance()
    }
}
