/*
 * Builds an InvoiceUpdateInteractor inside a Kodein binding. It resolves, in order, the update
 * repository, a FailureMapper and the user repository from the direct container. The two
 * repositories come from untagged bindings, while the mapper must be bound under
 * ExceptionMapperTag.Failure. A lookup that finds no binding throws before the interactor is
 * constructed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.invoices.InvoiceUpdateInteractor
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoiceUpdateRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object InvoicesComponentProvideInvoiceUpdateDirectClosure1x5 :
    (NoArgBindingDI<Any>) -> InvoiceUpdateInteractor {

    // Each dependency is resolved through a generic type token; the failure mapper is looked up by tag.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<Any>): InvoiceUpdateInteractor {
        val aware: DirectDIAware = provider
        val directDI = aware.directDI
        val token = typeToken(InvoiceUpdateInteractorRepositoryType().superType)
            as JVMTypeToken<InvoiceUpdateRepository>
        val repository = directDI.Instance(
            GenericJVMTypeTokenDelegate(token, InvoiceUpdateRepository::class.java),
            null
        )
        // The tag is part of the binding key, so an untagged FailureMapper binding does not
        // satisfy this lookup, and a different tag would give a different mapper.
        val failure = ExceptionMapperTag.Failure
        val directDI1 = aware.directDI
        val token1 = typeToken(InvoiceUpdateInteractorFailureMapperType().superType)
            as JVMTypeToken<FailureMapper>
        val mapper = directDI1.Instance(
            GenericJVMTypeTokenDelegate(token1, FailureMapper::class.java),
            failure
        )
        val directDI2 = aware.directDI
        val token2 = typeToken(InvoiceUpdateInteractorUserRepositoryType().superType)
            as JVMTypeToken<UserRepository>
        val userRepository = directDI2.Instance(
            GenericJVMTypeTokenDelegate(token2, UserRepository::class.java),
            null
        )
        // The arguments must follow the constructor's parameter order: repository, then mapper,
        // then user repository.
        return InvoiceUpdateInteractor(
            repository,
            mapper,
            userRepository
        )
    }
}
