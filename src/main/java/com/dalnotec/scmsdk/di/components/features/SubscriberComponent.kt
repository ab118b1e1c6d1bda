/*
 * Builds a child Kodein container over the root scope and resolves a create-work-order interactor
 * wired with subscriber and user repositories and the failure-tagged mapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.createworkorder.CreateWorkOrderInteractor
import com.dalnotec.scmsdk.domain.repositories.createworkorder.SubscribersRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class SubscriberComponent(private val rootScope: DI) {

    fun provideSubscribers(): ScmCreateWorkOrder {
        // A new container is built on every call, so each call returns a new interactor.
        val directDI = DI.direct {
            // Extending the root supplies the repositories and mapper, which must be bound there
            // or resolution fails.
            extend(rootScope)
            bind<ScmCreateWorkOrder>() with provider {
                val repository: SubscribersRepository = instance()
                val userRepository: UserRepository = instance()
                val exceptionMapper: FailureMapper = instance(tag = ExceptionMapperTag.Failure)
                CreateWorkOrderInteractor(repository, userRepository, exceptionMapper)
            }
        }
        return directDI.instance()
    }
}
