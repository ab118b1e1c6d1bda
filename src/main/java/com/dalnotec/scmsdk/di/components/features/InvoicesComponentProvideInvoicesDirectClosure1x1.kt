/*
 * Builds an InvoicesInteractor inside a Kodein binding from six dependencies taken from the direct
 * container. These are the invoices and filter repositories, the default-filters use case, the
 * user repository, a FailureMapper and the refresh-filter-data use case. Each one is found through
 * a type token built from the superType of a TypeReference subclass. Only the FailureMapper lookup
 * carries a tag, ExceptionMapperTag.Failure, and the other five use untagged bindings. A lookup
 * with no matching binding throws, so the interactor is created only when all six resolve.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.invoices.InvoicesInteractor
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceDefaultFiltersUseCase
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.RefreshInvoicesFilterDataUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object InvoicesComponentProvideInvoicesDirectClosure1x1 :
    (NoArgBindingDI<Any>) -> InvoicesInteractor {

    // Each dependency is resolved through a generic type token; the failure mapper is looked up by tag.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesInteractor {
        val aware: DirectDIAware = provider
        val directDI = aware.directDI
        // The cast to JVMTypeToken is unchecked. It holds only while InvoicesRepositoryType keeps
        // InvoicesRepository as its type argument.
        val token = typeToken(InvoicesRepositoryType().superType)
            as JVMTypeToken<InvoicesRepository>
        val repository = directDI.Instance(
            GenericJVMTypeTokenDelegate(token, InvoicesRepository::class.java),
            null
        )
        val directDI1 = aware.directDI
        val token1 = typeToken(InvoicesFilterRepositoryType().superType)
            as JVMTypeToken<InvoicesFilterRepository>
        val filterRepository = directDI1.Instance(
            GenericJVMTypeTokenDelegate(token1, InvoicesFilterRepository::class.java),
            null
        )
        val directDI2 = aware.directDI
        val token2 = typeToken(InvoicesGetDefaultFiltersUseCaseType().superType)
            as JVMTypeToken<GetInvoiceDefaultFiltersUseCase>
        val defaultFiltersUseCase = directDI2.Instance(
            GenericJVMTypeTokenDelegate(token2, GetInvoiceDefaultFiltersUseCase::class.java),
            null
        )
        val directDI3 = aware.directDI
        val token3 = typeToken(InvoicesUserRepositoryType().superType)
            as JVMTypeToken<UserRepository>
        val userRepository = directDI3.Instance(
            GenericJVMTypeTokenDelegate(token3, UserRepository::class.java),
            null
        )
        // The tag is part of the lookup key, so this finds only a FailureMapper bound under
        // ExceptionMapperTag.Failure and not an untagged one.
        val failure = ExceptionMapperTag.Failure
        val directDI4 = aware.directDI
        val token4 = typeToken(InvoicesFailureMapperType().superType)
            as JVMTypeToken<FailureMapper>
        val mapper = directDI4.Instance(
            GenericJVMTypeTokenDelegate(token4, FailureMapper::class.java),
            failure
        )
        val directDI5 = aware.directDI
        val token5 = typeToken(InvoicesRefreshFilterDataUseCaseType().superType)
            as JVMTypeToken<RefreshInvoicesFilterDataUseCase>
        val refreshFilterDataUseCase = directDI5.Instance(
            GenericJVMTypeTokenDelegate(token5, RefreshInvoicesFilterDataUseCase::class.java),
            null
        )
        // The lookup order differs from the argument order here. The mapper is fetched fifth but
        // passed fourth, and the user repository is fetched fourth but passed fifth. The
        // arguments, not the lookups, must follow the constructor's parameter order.
        return InvoicesInteractor(
            repository,
            filterRepository,
            defaultFiltersUseCase,
            mapper,
            userRepository,
            refreshFilterDataUseCase
        )
    }
}
