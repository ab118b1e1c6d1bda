/*
 * Builds an InvoicesFiltersInteractor for a no-argument Kodein binding by looking up five
 * dependencies in the direct container and handing them to its constructor. Each lookup makes a
 * JVM type token from a dedicated TypeReference subclass's superType, pairs it with the raw class,
 * and asks directDI.Instance for it. Four lookups pass a null tag; only the FailureMapper lookup
 * is tagged. The lookups run one after another, so a dependency that cannot be resolved stops
 * construction before the interactor exists.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.invoices.InvoicesFiltersInteractor
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceDefaultFiltersUseCase
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.RefreshInvoicesFilterDataUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

// Provider body that resolves the filters interactor's dependencies from the container.
internal object InvoicesComponentProvideInvoiceFiltersDirectClosure1x1 :
    (NoArgBindingDI<out Any>) -> InvoicesFiltersInteractor {

    /**
     * The cast of each typeToken result to a concrete JVMTypeToken is unchecked, so it holds only
     * while every TypeReference argument matches the type requested beside it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(invoiceFiltersDI: NoArgBindingDI<out Any>): InvoicesFiltersInteractor {
        // directDI is reached only through DirectDIAware, so a binding context that does not
        // implement it fails here with ClassCastException.
        val aware = invoiceFiltersDI as DirectDIAware
        val filtersRepository = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(
                    InvoicesComponentProvideInvoiceFiltersDirect11InvokeInlinedInstanceDefault1().superType
                ) as JVMTypeToken<InvoicesFilterRepository>,
                InvoicesFilterRepository::class.java
            ),
            null
        )
        val getInvoiceDefaultFiltersUseCase = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(
                    InvoicesComponentProvideInvoiceFiltersDirect11InvokeInlinedInstanceDefault2().superType
                ) as JVMTypeToken<GetInvoiceDefaultFiltersUseCase>,
                GetInvoiceDefaultFiltersUseCase::class.java
            ),
            null
        )
        val userRepository = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(
                    InvoicesComponentProvideInvoiceFiltersDirect11InvokeInlinedInstanceDefault3().superType
                ) as JVMTypeToken<UserRepository>,
                UserRepository::class.java
            ),
            null
        )
        // Unlike the other lookups, this one passes ExceptionMapperTag.Failure, so it resolves the
        // FailureMapper bound under that tag rather than an untagged one.
        val mapper = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(
                    InvoicesComponentProvideInvoiceFiltersDirect11InvokeInlinedInstance1().superType
                ) as JVMTypeToken<FailureMapper>,
                FailureMapper::class.java
            ),
            ExceptionMapperTag.Failure
        )
        val refreshInvoicesFilterDataUseCase = aware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(
                    InvoicesComponentProvideInvoiceFiltersDirect11InvokeInlinedInstanceDefault4().superType
                ) as JVMTypeToken<RefreshInvoicesFilterDataUseCase>,
                RefreshInvoicesFilterDataUseCase::class.java
            ),
            null
        )
        // The arguments are positional and follow a different order from the lookups: the mapper
        // goes third and userRepository fourth, so reordering them would put each object into a
        // different parameter.
        return InvoicesFiltersInteractor(
            filtersRepository,
            getInvoiceDefaultFiltersUseCase,
            mapper,
            userRepository,
            refreshInvoicesFilterDataUseCase,
        )
    }
}
