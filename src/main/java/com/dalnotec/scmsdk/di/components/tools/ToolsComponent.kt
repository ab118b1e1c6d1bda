/*
 * Builds the public tools and token facades on demand from a root Kodein container. Each provide
 * call creates a new direct container that extends rootScope and adds provider bindings for one
 * facade, plus its repository for tools. It then resolves that facade once and drops the
 * container, so every call returns a newly built interactor.
 */
package com.dalnotec.scmsdk.di.components.tools

import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scmsdk.api.features.tools.ScmTools
import com.dalnotec.scmsdk.data.repositories.tools.ToolsRepositoryImpl
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.di.ValidatorTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.logic.token.TokenInteractor
import com.dalnotec.scmsdk.domain.logic.tools.ToolsInteractor
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository
import com.dalnotec.scmsdk.domain.repositories.tools.ToolsRepository
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider

internal class ToolsComponent(
    private val rootScope: DI,
) {

    fun provideTools(): ScmTools {
        // The false argument stops bindings added here from silently overriding bindings that come
        // from rootScope.
        val kodein = DI.direct(false) {
            extend(rootScope)

            bind<ToolsRepository>() with provider {
                ToolsRepositoryImpl(instance())
            }
            bind<ScmTools>() with provider {
                // The untagged first argument resolves to the ToolsRepository bound just above,
                // while the tagged mapper and validator come from rootScope.
                ToolsInteractor(
                    instance(),
                    instance(tag = ExceptionMapperTag.Failure),
                    instance(tag = ValidatorTag.EmptyValue),
                )
            }
        }

        return kodein.instance()
    }

    fun provideToken(): ScmToken {
        val kodein = DI.direct(false) {
            extend(rootScope)

            bind<ScmToken>() with provider {
                // Dependencies are resolved in this order before being passed to the interactor
                val repository: TokenRepository = instance()
                val mapper: FailureMapper = instance(tag = ExceptionMapperTag.Failure)
                val provider: DeviceProvider = instance()
                // The arguments go in a different order than they were resolved: device provider,
                // then failure mapper, then repository.
                TokenInteractor(
                    provider,
                    mapper,
                    repository
                )
            }
        }

        return kodein.instance()
    }

}
